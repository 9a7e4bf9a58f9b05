/*
 * Holds typed references to the optional-coupon bottom sheet: the coupon texts, the apply and
 * save-for-later buttons, the close handle and two spacer views. Callers either inflate the layout
 * or pass an existing root to bind, which resolves each child by id in a fixed order. The first
 * absent child stops binding with a NullPointerException naming its resource, so a binding is
 * returned only when every field is present. The root is not repeated as a named field and is
 * reached only through getRoot.
 */
package com.evvalor.skipsdk_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.evvalor.skipsdk_ui.R;
import com.evvalor.skipsdk_ui.helpers.BottomSheetDraggableCloseView;

public final class BottomSheetOptionalCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final BottomSheetDraggableCloseView closeSheetView;

  @NonNull
  public final TextView couponFoundTitle;

  @NonNull
  public final TextView couponSavings;

  @NonNull
  public final TextView couponTitle;

  @NonNull
  public final TextView doYouWantToApplyText;

  @NonNull
  public final Space endSpace;

  @NonNull
  public final MaterialButton saveForLaterButton;

  @NonNull
  public final Space startSpace;

  /**
   * Private, so every instance comes from bind and holds nine non-null child references plus the
   * root.
   */
  private BottomSheetOptionalCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton applyButton, @NonNull BottomSheetDraggableCloseView closeSheetView,
      @NonNull TextView couponFoundTitle, @NonNull TextView couponSavings,
      @NonNull TextView couponTitle, @NonNull TextView doYouWantToApplyText,
      @NonNull Space endSpace, @NonNull MaterialButton saveForLaterButton,
      @NonNull Space startSpace) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.closeSheetView = closeSheetView;
    this.couponFoundTitle = couponFoundTitle;
    this.couponSavings = couponSavings;
    this.couponTitle = couponTitle;
    this.doYouWantToApplyText = doYouWantToApplyText;
    this.endSpace = endSpace;
    this.saveForLaterButton = saveForLaterButton;
    this.startSpace = startSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into layout params, and the root
   * stays detached.
   */
  @NonNull
  public static BottomSheetOptionalCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetOptionalCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root that bind expects. If
    // attachToParent is true, the root is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.bottom_sheet_optional_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetOptionalCouponBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each failed lookup leaves id at that view's id before breaking out. For example, a missing
    // couponSavings after three successful lookups leaves id equal to R.id.couponSavings.
    missingId: {
      id = R.id.applyButton;
      MaterialButton applyButton = rootView.findViewById(id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.closeSheetView;
      BottomSheetDraggableCloseView closeSheetView = rootView.findViewById(id);
      if (closeSheetView == null) {
        break missingId;
      }

      id = R.id.couponFoundTitle;
      TextView couponFoundTitle = rootView.findViewById(id);
      if (couponFoundTitle == null) {
        break missingId;
      }

      id = R.id.couponSavings;
      TextView couponSavings = rootView.findViewById(id);
      if (couponSavings == null) {
        break missingId;
      }

      id = R.id.couponTitle;
      TextView couponTitle = rootView.findViewById(id);
      if (couponTitle == null) {
        break missingId;
      }

      id = R.id.doYouWantToApplyText;
      TextView doYouWantToApplyText = rootView.findViewById(id);
      if (doYouWantToApplyText == null) {
        break missingId;
      }

      id = R.id.endSpace;
      Space endSpace = rootView.findViewById(id);
      if (endSpace == null) {
        break missingId;
      }

      id = R.id.saveForLaterButton;
      MaterialButton saveForLaterButton = rootView.findViewById(id);
      if (saveForLaterButton == null) {
        break missingId;
      }

      id = R.id.startSpace;
      Space startSpace = rootView.findViewById(id);
      if (startSpace == null) {
        break missingId;
      }

      // Casting the root requires the layout to have a ConstraintLayout at its root; otherwise
      // ClassCastException is thrown, even after all lookups succeed.
      return new BottomSheetOptionalCouponBinding((ConstraintLayout) rootView, applyButton,
          closeSheetView, couponFoundTitle, couponSavings, couponTitle, doYouWantToApplyText,
          endSpace, saveForLaterButton, startSpace);
    }
    // getResourceName yields the full package:id/name string, so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
