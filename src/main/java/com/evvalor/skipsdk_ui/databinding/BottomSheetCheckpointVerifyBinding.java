/*
 * Wraps the bottom_sheet_checkpoint_verify layout in an object holding its thirteen required
 * views, among them a RecyclerView, a QR code image and text, and two nested ConstraintLayouts.
 * inflate creates the view tree and passes it to bind. bind resolves each view by id in a fixed
 * order, throws on the first absent one, and otherwise fills the private constructor. Callers keep
 * the binding and reach the tree through getRoot.
 */
package com.evvalor.skipsdk_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvalor.skipsdk_ui.R;
import com.evvalor.skipsdk_ui.helpers.BottomSheetDraggableCloseView;

public final class BottomSheetCheckpointVerifyBinding implements ViewBinding {
  /**
   * The root of the inflated tree; unlike numberLayout and qrCodeLayout below, it is not found by
   * id but is the view bind was handed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the RecyclerView reference is held here; this class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView checkpointItemsListRV;

  @NonNull
  public final BottomSheetDraggableCloseView closeSheetView;

  @NonNull
  public final TextView itemCountInstructions;

  @NonNull
  public final TextView itemCountNumber;

  @NonNull
  public final TextView itemsInCartText;

  /**
   * A ConstraintLayout nested inside the root, looked up by its own id like the other views.
   */
  @NonNull
  public final ConstraintLayout numberLayout;

  @NonNull
  public final TextView orderCompleteDateTime;

  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final TextView qrCodeInstructions;

  @NonNull
  public final ConstraintLayout qrCodeLayout;

  @NonNull
  public final TextView showQRCodeText;

  @NonNull
  public final TextView troubleScanningText;

  @NonNull
  public final TextView verifyOrderText;

  /**
   * Called only from bind, after every argument has passed a null check; the fields are final and
   * are not reassigned afterwards.
   */
  private BottomSheetCheckpointVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView checkpointItemsListRV,
      @NonNull BottomSheetDraggableCloseView closeSheetView,
      @NonNull TextView itemCountInstructions, @NonNull TextView itemCountNumber,
      @NonNull TextView itemsInCartText, @NonNull ConstraintLayout numberLayout,
      @NonNull TextView orderCompleteDateTime, @NonNull ImageView qrCodeImage,
      @NonNull TextView qrCodeInstructions, @NonNull ConstraintLayout qrCodeLayout,
      @NonNull TextView showQRCodeText, @NonNull TextView troubleScanningText,
      @NonNull TextView verifyOrderText) {
    this.rootView = rootView;
    this.checkpointItemsListRV = checkpointItemsListRV;
    this.closeSheetView = closeSheetView;
    this.itemCountInstructions = itemCountInstructions;
    this.itemCountNumber = itemCountNumber;
    this.itemsInCartText = itemsInCartText;
    this.numberLayout = numberLayout;
    this.orderCompleteDateTime = orderCompleteDateTime;
    this.qrCodeImage = qrCodeImage;
    this.qrCodeInstructions = qrCodeInstructions;
    this.qrCodeLayout = qrCodeLayout;
    this.showQRCodeText = showQRCodeText;
    this.troubleScanningText = troubleScanningText;
    this.verifyOrderText = verifyOrderText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCheckpointVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides later where the returned
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCheckpointVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false and any requested attaching happens on the next lines, so
    // bind always receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.bottom_sheet_checkpoint_verify, parent, false);
    // Requires a non-null parent whenever attachToParent is true; addView on null throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCheckpointVerifyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run in field order; a break at any step ends the block and falls through to the
    // error report below.
    missingId: {
      id = R.id.checkpointItemsListRV;
      RecyclerView checkpointItemsListRV = (RecyclerView) rootView.findViewById(id);
      if (checkpointItemsListRV == null) {
        break missingId;
      }

      id = R.id.closeSheetView;
      // The cast succeeds only if the view with this id is a BottomSheetDraggableCloseView or a
      // subclass of it. Otherwise it throws ClassCastException rather than the missing-view error.
      BottomSheetDraggableCloseView closeSheetView = (BottomSheetDraggableCloseView) rootView.findViewById(id);
      if (closeSheetView == null) {
        break missingId;
      }

      id = R.id.itemCountInstructions;
      TextView itemCountInstructions = (TextView) rootView.findViewById(id);
      if (itemCountInstructions == null) {
        break missingId;
      }

      id = R.id.itemCountNumber;
      TextView itemCountNumber = (TextView) rootView.findViewById(id);
      if (itemCountNumber == null) {
        break missingId;
      }

      id = R.id.itemsInCartText;
      TextView itemsInCartText = (TextView) rootView.findViewById(id);
      if (itemsInCartText == null) {
        break missingId;
      }

      id = R.id.numberLayout;
      ConstraintLayout numberLayout = (ConstraintLayout) rootView.findViewById(id);
      if (numberLayout == null) {
        break missingId;
      }

      id = R.id.orderCompleteDateTime;
      TextView orderCompleteDateTime = (TextView) rootView.findViewById(id);
      if (orderCompleteDateTime == null) {
        break missingId;
      }

      id = R.id.qrCodeImage;
      ImageView qrCodeImage = (ImageView) rootView.findViewById(id);
      if (qrCodeImage == null) {
        break missingId;
      }

      id = R.id.qrCodeInstructions;
      TextView qrCodeInstructions = (TextView) rootView.findViewById(id);
      if (qrCodeInstructions == null) {
        break missingId;
      }

      id = R.id.qrCodeLayout;
      ConstraintLayout qrCodeLayout = (ConstraintLayout) rootView.findViewById(id);
      if (qrCodeLayout == null) {
        break missingId;
      }

      id = R.id.showQRCodeText;
      TextView showQRCodeText = (TextView) rootView.findViewById(id);
      if (showQRCodeText == null) {
        break missingId;
      }

      id = R.id.troubleScanningText;
      TextView troubleScanningText = (TextView) rootView.findViewById(id);
      if (troubleScanningText == null) {
        break missingId;
      }

      id = R.id.verifyOrderText;
      TextView verifyOrderText = (TextView) rootView.findViewById(id);
      if (verifyOrderText == null) {
        break missingId;
      }

      // All thirteen views were found; casting rootView fails with ClassCastException if the root
      // element of the layout is some other type.
      return new BottomSheetCheckpointVerifyBinding((ConstraintLayout) rootView,
          checkpointItemsListRV, closeSheetView, itemCountInstructions, itemCountNumber,
          itemsInCartText, numberLayout, orderCompleteDateTime, qrCodeImage, qrCodeInstructions,
          qrCodeLayout, showQRCodeText, troubleScanningText, verifyOrderText);
    }
    // getResourceName gives the full package:type/entry name, ending in id/qrCodeImage when that
    // view is absent, because id still holds the last value assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
