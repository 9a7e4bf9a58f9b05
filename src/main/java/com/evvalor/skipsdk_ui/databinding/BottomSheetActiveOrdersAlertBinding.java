/*
 * Binds the bottom_sheet_active_orders_alert layout, whose root is a ConstraintLayout, to six
 * final fields: two texts, a spacer view, a BottomSheetDraggableCloseView and two MaterialButtons.
 * Either inflate overload ends in bind, so a holder exists only once every child has been found.
 * The first child that cannot be found aborts construction with a NullPointerException carrying
 * its resource name.
 */
package com.evvalor.skipsdk_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.evvalor.skipsdk_ui.R;
import com.evvalor.skipsdk_ui.helpers.BottomSheetDraggableCloseView;

public final class BottomSheetActiveOrdersAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activeOrdersExplanationText;

  /**
   * Typed as plain View, so the lookup accepts any widget class under this id.
   */
  @NonNull
  public final View bottomSpaceView;

  @NonNull
  public final BottomSheetDraggableCloseView closeSheetView;

  @NonNull
  public final TextView programNameText;

  @NonNull
  public final MaterialButton startNewOrderButton;

  @NonNull
  public final MaterialButton viewActiveOrdersButton;

  private BottomSheetActiveOrdersAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activeOrdersExplanationText, @NonNull View bottomSpaceView,
      @NonNull BottomSheetDraggableCloseView closeSheetView, @NonNull TextView programNameText,
      @NonNull MaterialButton startNewOrderButton, @NonNull MaterialButton viewActiveOrdersButton) {
    this.rootView = rootView;
    this.activeOrdersExplanationText = activeOrdersExplanationText;
    this.bottomSpaceView = bottomSpaceView;
    this.closeSheetView = closeSheetView;
    this.programNameText = programNameText;
    this.startNewOrderButton = startNewOrderButton;
    this.viewActiveOrdersButton = viewActiveOrdersButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetActiveOrdersAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetActiveOrdersAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given, so the parent only supplies layout params;
    // the addView below does the attaching.
    View root = inflater.inflate(R.layout.bottom_sheet_active_orders_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetActiveOrdersAlertBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Lookups follow the constructor's argument order, and id is reassigned before each one so
    // that on a break it holds exactly the failing id.
    missingId: {
      id = R.id.activeOrdersExplanationText;
      TextView activeOrdersExplanationText = rootView.findViewById(id);
      if (activeOrdersExplanationText == null) {
        break missingId;
      }

      id = R.id.bottomSpaceView;
      View bottomSpaceView = rootView.findViewById(id);
      if (bottomSpaceView == null) {
        break missingId;
      }

      id = R.id.closeSheetView;
      // findViewById infers its type from this local, so a view of another class under
      // closeSheetView fails with ClassCastException instead of reaching the null check.
      BottomSheetDraggableCloseView closeSheetView = rootView.findViewById(id);
      if (closeSheetView == null) {
        break missingId;
      }

      id = R.id.programNameText;
      TextView programNameText = rootView.findViewById(id);
      if (programNameText == null) {
        break missingId;
      }

      id = R.id.startNewOrderButton;
      MaterialButton startNewOrderButton = rootView.findViewById(id);
      if (startNewOrderButton == null) {
        break missingId;
      }

      id = R.id.viewActiveOrdersButton;
      MaterialButton viewActiveOrdersButton = rootView.findViewById(id);
      if (viewActiveOrdersButton == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root is cast to ConstraintLayout to match
      // the type getRoot returns.
      return new BottomSheetActiveOrdersAlertBinding((ConstraintLayout) rootView,
          activeOrdersExplanationText, bottomSpaceView, closeSheetView, programNameText,
          startNewOrderButton, viewActiveOrdersButton);
    }
    // For example, if startNewOrderButton is absent, the four lookups before it succeed, id is
    // left at R.id.startNewOrderButton, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
