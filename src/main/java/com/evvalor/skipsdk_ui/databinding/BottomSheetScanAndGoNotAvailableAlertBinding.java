/*
 * Binds the four views of the bottom_sheet_scan_and_go_not_available_alert layout to typed fields.
 * The inflate overloads inflate that layout without attaching it, optionally add it to the parent,
 * and pass it to bind. bind returns a binding only when every id is present and the root is a
 * ConstraintLayout.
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

public final class BottomSheetScanAndGoNotAvailableAlertBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final BottomSheetDraggableCloseView closeSheetView;

  public final TextView notAvailableInstructions;

  public final TextView notAvailableTitle;

  public final MaterialButton okayButton;

  /**
   * This constructor is private, so bind is the only way to get an instance, which means every
   * field is already checked to be non-null.
   */
  private BottomSheetScanAndGoNotAvailableAlertBinding(ConstraintLayout rootView,
      BottomSheetDraggableCloseView closeSheetView, TextView notAvailableInstructions,
      TextView notAvailableTitle, MaterialButton okayButton) {
    this.rootView = rootView;
    this.closeSheetView = closeSheetView;
    this.notAvailableInstructions = notAvailableInstructions;
    this.notAvailableTitle = notAvailableTitle;
    this.okayButton = okayButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetScanAndGoNotAvailableAlertBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetScanAndGoNotAvailableAlertBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams but is never attached by the inflater. addView runs only
    // when attachToParent is true, and in that case a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_scan_and_go_not_available_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetScanAndGoNotAvailableAlertBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, and the first null one breaks out with id still set to it.
    missingId: {
      id = R.id.closeSheetView;
      BottomSheetDraggableCloseView closeSheetView = rootView.findViewById(id);
      if (closeSheetView == null) {
        break missingId;
      }

      id = R.id.notAvailableInstructions;
      TextView notAvailableInstructions = rootView.findViewById(id);
      if (notAvailableInstructions == null) {
        break missingId;
      }

      id = R.id.notAvailableTitle;
      TextView notAvailableTitle = rootView.findViewById(id);
      if (notAvailableTitle == null) {
        break missingId;
      }

      id = R.id.okayButton;
      MaterialButton okayButton = rootView.findViewById(id);
      if (okayButton == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root cast can still throw
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new BottomSheetScanAndGoNotAvailableAlertBinding((ConstraintLayout) rootView,
          closeSheetView, notAvailableInstructions, notAvailableTitle, okayButton);
    }
    // The missing id is resolved to its package:type/entry resource name, so a failure for
    // okayButton names okayButton rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
