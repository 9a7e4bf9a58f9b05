/*
 * Holds typed references to the views of the camera-permission rationale sheet: a title, two
 * texts, an allow-camera button, a close handle and two spacers. bind looks up all seven under the
 * root, in alphabetical order of the field names, and builds the holder only when each exists. The
 * first absent id ends the search and is named in the thrown exception.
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

public final class BottomSheetCameraRationaleAlertSkipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton allowCameraButton;

  @NonNull
  public final TextView cantAccessCameraText;

  @NonNull
  public final BottomSheetDraggableCloseView closeSheetView;

  @NonNull
  public final Space endSpace;

  @NonNull
  public final TextView seeStoresInstructions;

  @NonNull
  public final Space startSpace;

  @NonNull
  public final TextView title;

  private BottomSheetCameraRationaleAlertSkipBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton allowCameraButton, @NonNull TextView cantAccessCameraText,
      @NonNull BottomSheetDraggableCloseView closeSheetView, @NonNull Space endSpace,
      @NonNull TextView seeStoresInstructions, @NonNull Space startSpace,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.allowCameraButton = allowCameraButton;
    this.cantAccessCameraText = cantAccessCameraText;
    this.closeSheetView = closeSheetView;
    this.endSpace = endSpace;
    this.seeStoresInstructions = seeStoresInstructions;
    this.startSpace = startSpace;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCameraRationaleAlertSkipBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned unattached and
    // without layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCameraRationaleAlertSkipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the sheet root that bind expects. When
    // attachToParent is true, the caller must pass a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.bottom_sheet_camera_rationale_alert_skip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCameraRationaleAlertSkipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // For example, if every view except endSpace is found, the break leaves id at R.id.endSpace,
    // and seeStoresInstructions, startSpace and title are never searched.
    missingId: {
      id = R.id.allowCameraButton;
      MaterialButton allowCameraButton = rootView.findViewById(id);
      if (allowCameraButton == null) {
        break missingId;
      }

      id = R.id.cantAccessCameraText;
      TextView cantAccessCameraText = rootView.findViewById(id);
      if (cantAccessCameraText == null) {
        break missingId;
      }

      id = R.id.closeSheetView;
      BottomSheetDraggableCloseView closeSheetView = rootView.findViewById(id);
      if (closeSheetView == null) {
        break missingId;
      }

      id = R.id.endSpace;
      Space endSpace = rootView.findViewById(id);
      if (endSpace == null) {
        break missingId;
      }

      id = R.id.seeStoresInstructions;
      TextView seeStoresInstructions = rootView.findViewById(id);
      if (seeStoresInstructions == null) {
        break missingId;
      }

      id = R.id.startSpace;
      Space startSpace = rootView.findViewById(id);
      if (startSpace == null) {
        break missingId;
      }

      // findViewById checks the root and then searches its children in order, returning the first
      // view with this id. Another view with the id title found earlier in that search would be
      // taken instead.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new BottomSheetCameraRationaleAlertSkipBinding((ConstraintLayout) rootView,
          allowCameraButton, cantAccessCameraText, closeSheetView, endSpace, seeStoresInstructions,
          startSpace, title);
    }
    // getResourceName yields the full package:type/entry name, which is appended after the fixed
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
