/*
 * Gives typed access to the views of the bottom_sheet_out_of_stock_preference layout. It holds two
 * MaterialButton fields, a LoaderSkip, a BottomSheetDraggableCloseView, three TextViews and two
 * Space views. Either inflate method builds the tree and passes its root to bind, which looks each
 * view up by ID. Bind throws NullPointerException naming the first ID not found and otherwise
 * fills the final fields through the private constructor.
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
import com.evvalor.skipsdk_ui.common.LoaderSkip;
import com.evvalor.skipsdk_ui.helpers.BottomSheetDraggableCloseView;

public final class BottomSheetOutOfStockPreferenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final MaterialButton cancelOrderButton;

  @NonNull
  public final BottomSheetDraggableCloseView closeSheetView;

  @NonNull
  public final TextView itemPreferenceItem;

  @NonNull
  public final LoaderSkip loader;

  @NonNull
  public final TextView outOfStockInstructionsText;

  @NonNull
  public final MaterialButton removeItemButton;

  @NonNull
  public final Space startSpace;

  @NonNull
  public final TextView youWillNotBeChargedText;

  /**
   * Reached only from bind after all lookups succeed. It stores the references as given.
   */
  private BottomSheetOutOfStockPreferenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space bottomSpace, @NonNull MaterialButton cancelOrderButton,
      @NonNull BottomSheetDraggableCloseView closeSheetView, @NonNull TextView itemPreferenceItem,
      @NonNull LoaderSkip loader, @NonNull TextView outOfStockInstructionsText,
      @NonNull MaterialButton removeItemButton, @NonNull Space startSpace,
      @NonNull TextView youWillNotBeChargedText) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.cancelOrderButton = cancelOrderButton;
    this.closeSheetView = closeSheetView;
    this.itemPreferenceItem = itemPreferenceItem;
    this.loader = loader;
    this.outOfStockInstructionsText = outOfStockInstructionsText;
    this.removeItemButton = removeItemButton;
    this.startSpace = startSpace;
    this.youWillNotBeChargedText = youWillNotBeChargedText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetOutOfStockPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent layout params. The caller is responsible for adding
    // getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetOutOfStockPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root. parent is used only to
    // build the root's layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_out_of_stock_preference, parent, false);
    if (attachToParent) {
      // Called only when attachToParent is true, so parent must not be null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetOutOfStockPreferenceBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // The break statements leave id set to the lookup that failed. For example, if startSpace and
    // loader were both absent, loader is checked first and is the one reported.
    missingId: {
      id = R.id.bottomSpace;
      Space bottomSpace = rootView.findViewById(id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.cancelOrderButton;
      MaterialButton cancelOrderButton = rootView.findViewById(id);
      if (cancelOrderButton == null) {
        break missingId;
      }

      id = R.id.closeSheetView;
      BottomSheetDraggableCloseView closeSheetView = rootView.findViewById(id);
      if (closeSheetView == null) {
        break missingId;
      }

      id = R.id.itemPreferenceItem;
      TextView itemPreferenceItem = rootView.findViewById(id);
      if (itemPreferenceItem == null) {
        break missingId;
      }

      id = R.id.loader;
      LoaderSkip loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.outOfStockInstructionsText;
      TextView outOfStockInstructionsText = rootView.findViewById(id);
      if (outOfStockInstructionsText == null) {
        break missingId;
      }

      id = R.id.removeItemButton;
      MaterialButton removeItemButton = rootView.findViewById(id);
      if (removeItemButton == null) {
        break missingId;
      }

      id = R.id.startSpace;
      Space startSpace = rootView.findViewById(id);
      if (startSpace == null) {
        break missingId;
      }

      id = R.id.youWillNotBeChargedText;
      TextView youWillNotBeChargedText = rootView.findViewById(id);
      if (youWillNotBeChargedText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here. A root of another class fails with
      // ClassCastException after all the lookups have passed.
      return new BottomSheetOutOfStockPreferenceBinding((ConstraintLayout) rootView, bottomSpace,
          cancelOrderButton, closeSheetView, itemPreferenceItem, loader, outOfStockInstructionsText,
          removeItemButton, startSpace, youWillNotBeChargedText);
    }
    // The numeric ID is turned back into its full resource name, so the error names the layout ID
    // that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
