/*
 * Holds typed references to the views of the location-permission rationale bottom sheet, so
 * callers can reach each one without repeated lookups. Either inflate method builds the layout and
 * hands its root to bind. bind looks up each required child by id, stops at the first one that is
 * absent and reports its resource name in a NullPointerException. A successful bind returns an
 * instance whose fields are all non-null and never reassigned, and getRoot returns the
 * ConstraintLayout that was passed in.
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

public final class BottomSheetLocationPermissionRationalAlertSkipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton allowLocationButton;

  @NonNull
  public final TextView cantAccessLocationText;

  @NonNull
  public final BottomSheetDraggableCloseView closeSheetView;

  @NonNull
  public final Space endSpace;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final TextView seeStoresInstructions;

  @NonNull
  public final Space startSpace;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found in the view tree.
   */
  private BottomSheetLocationPermissionRationalAlertSkipBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton allowLocationButton, @NonNull TextView cantAccessLocationText,
      @NonNull BottomSheetDraggableCloseView closeSheetView, @NonNull Space endSpace,
      @NonNull TextView privacyText, @NonNull TextView seeStoresInstructions,
      @NonNull Space startSpace, @NonNull TextView title) {
    this.rootView = rootView;
    this.allowLocationButton = allowLocationButton;
    this.cantAccessLocationText = cantAccessLocationText;
    this.closeSheetView = closeSheetView;
    this.endSpace = endSpace;
    this.privacyText = privacyText;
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
  public static BottomSheetLocationPermissionRationalAlertSkipBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLocationPermissionRationalAlertSkipBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached. parent, when given, only supplies layout params, and
    // attaching is done separately below, so bind sees the same view either way.
    View root = inflater.inflate(R.layout.bottom_sheet_location_permission_rational_alert_skip, parent, false);
    // Passing attachToParent as true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLocationPermissionRationalAlertSkipBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in this order, so when several views are missing only the first one listed is
    // reported. For example, with both privacyText and title absent, the message names
    // privacyText.
    missingId: {
      id = R.id.allowLocationButton;
      MaterialButton allowLocationButton = rootView.findViewById(id);
      if (allowLocationButton == null) {
        break missingId;
      }

      id = R.id.cantAccessLocationText;
      TextView cantAccessLocationText = rootView.findViewById(id);
      if (cantAccessLocationText == null) {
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

      id = R.id.privacyText;
      TextView privacyText = rootView.findViewById(id);
      if (privacyText == null) {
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

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even after every child was found.
      return new BottomSheetLocationPermissionRationalAlertSkipBinding((ConstraintLayout) rootView,
          allowLocationButton, cantAccessLocationText, closeSheetView, endSpace, privacyText,
          seeStoresInstructions, startSpace, title);
    }
    // Reached only after a break, so id holds the missing view's id. getResourceName turns it into
    // the package:id/name form, for example one ending in id/privacyText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
