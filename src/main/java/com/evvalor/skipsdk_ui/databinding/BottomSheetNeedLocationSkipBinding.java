/*
 * Binds the need-location bottom sheet, whose only looked-up child is the allow-location-access
 * button. The root is exposed both through getRoot and as needLocationBottomSheetSkip, and inflate
 * builds the layout and hands its root to bind.
 */
package com.evvalor.skipsdk_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.evvalor.skipsdk_ui.R;

public final class BottomSheetNeedLocationSkipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton allowLocationAccessButton;

  /**
   * Same object as rootView, obtained by casting the root instead of by a lookup.
   */
  @NonNull
  public final ConstraintLayout needLocationBottomSheetSkip;

  private BottomSheetNeedLocationSkipBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton allowLocationAccessButton,
      @NonNull ConstraintLayout needLocationBottomSheetSkip) {
    this.rootView = rootView;
    this.allowLocationAccessButton = allowLocationAccessButton;
    this.needLocationBottomSheetSkip = needLocationBottomSheetSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetNeedLocationSkipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetNeedLocationSkipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root. Attaching happens only when asked
    // for, and then parent must be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_need_location_skip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetNeedLocationSkipBinding bind(@NonNull View rootView) {
    // With only one required child there is no labelled block: the single check throws at once,
    // naming the button's resource id.
    int id = R.id.allowLocationAccessButton;
    MaterialButton allowLocationAccessButton = rootView.findViewById(id);
    if (allowLocationAccessButton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Cannot be null, but throws ClassCastException if the root is not a ConstraintLayout.
    ConstraintLayout needLocationBottomSheetSkip = (ConstraintLayout) rootView;

    return new BottomSheetNeedLocationSkipBinding((ConstraintLayout) rootView,
        allowLocationAccessButton, needLocationBottomSheetSkip);
  }
}
