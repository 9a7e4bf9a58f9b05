/*
 * Exposes the eight views of the parking-details bottom sheet as typed, non-null fields of one
 * object. Both inflate methods build the view tree from the layout resource and end in bind, and
 * callers with an already inflated view can call bind directly. bind resolves every view under the
 * root before the private constructor runs, so a binding exists only once all lookups have
 * succeeded; otherwise bind throws instead of returning a partly filled object.
 */
package com.evvalor.skipsdk_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.evvalor.skipsdk_ui.R;
import com.evvalor.skipsdk_ui.common.LoaderSkip;
import com.evvalor.skipsdk_ui.shopping.custom.ShoppingBottomSheetHeaderLayout;

public final class BottomSheetParkingDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final ShoppingBottomSheetHeaderLayout headerLayout;

  @NonNull
  public final LoaderSkip loader;

  @NonNull
  public final EditText parkingDetailEditText;

  @NonNull
  public final Space parkingDetailStartingSpace;

  @NonNull
  public final MaterialButton skipButton;

  @NonNull
  public final MaterialButton submitParkingDetailsButton;

  @NonNull
  public final TextView whereDidYouParkTitleText;

  /**
   * Private so that instances come only from bind, after every lookup has passed. It stores the
   * references and runs no checks of its own.
   */
  private BottomSheetParkingDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space bottomSpace, @NonNull ShoppingBottomSheetHeaderLayout headerLayout,
      @NonNull LoaderSkip loader, @NonNull EditText parkingDetailEditText,
      @NonNull Space parkingDetailStartingSpace, @NonNull MaterialButton skipButton,
      @NonNull MaterialButton submitParkingDetailsButton,
      @NonNull TextView whereDidYouParkTitleText) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.headerLayout = headerLayout;
    this.loader = loader;
    this.parkingDetailEditText = parkingDetailEditText;
    this.parkingDetailStartingSpace = parkingDetailStartingSpace;
    this.skipButton = skipButton;
    this.submitParkingDetailsButton = submitParkingDetailsButton;
    this.whereDidYouParkTitleText = whereDidYouParkTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetParkingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetParkingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded here, because inflating with attach set to true would
    // return the parent rather than the new view. Attaching separately below keeps bind working on
    // the layout's own root.
    View root = inflater.inflate(R.layout.bottom_sheet_parking_details, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetParkingDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.bottomSpace;
      // findViewById also searches descendants. Its result is cast to the declared type, so a view
      // with the right ID but another class fails with a ClassCastException instead of yielding
      // null.
      Space bottomSpace = rootView.findViewById(id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ShoppingBottomSheetHeaderLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.loader;
      LoaderSkip loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.parkingDetailEditText;
      EditText parkingDetailEditText = rootView.findViewById(id);
      if (parkingDetailEditText == null) {
        break missingId;
      }

      id = R.id.parkingDetailStartingSpace;
      Space parkingDetailStartingSpace = rootView.findViewById(id);
      if (parkingDetailStartingSpace == null) {
        break missingId;
      }

      id = R.id.skipButton;
      MaterialButton skipButton = rootView.findViewById(id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.submitParkingDetailsButton;
      MaterialButton submitParkingDetailsButton = rootView.findViewById(id);
      if (submitParkingDetailsButton == null) {
        break missingId;
      }

      id = R.id.whereDidYouParkTitleText;
      TextView whereDidYouParkTitleText = rootView.findViewById(id);
      if (whereDidYouParkTitleText == null) {
        break missingId;
      }

      return new BottomSheetParkingDetailsBinding((ConstraintLayout) rootView, bottomSpace,
          headerLayout, loader, parkingDetailEditText, parkingDetailStartingSpace, skipButton,
          submitParkingDetailsButton, whereDidYouParkTitleText);
    }
    // For example, if only skipButton is absent, the first five lookups pass and id is
    // R.id.skipButton at the break. The message then names that resource by its name rather than
    // its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
