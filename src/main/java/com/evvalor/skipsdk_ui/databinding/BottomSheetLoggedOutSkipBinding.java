/*
 * Binds the logged-out bottom sheet's views. inflate creates the layout and passes its root to
 * bind, which finds the two buttons by id and throws a NullPointerException naming the first id it
 * cannot find. The root view is exposed twice, through getRoot and as loggedOutBottomSheetSkip.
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

public final class BottomSheetLoggedOutSkipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton createAccountButton;

  /**
   * Refers to the same object as rootView, taken from the root by a cast rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout loggedOutBottomSheetSkip;

  @NonNull
  public final MaterialButton loginButton;

  private BottomSheetLoggedOutSkipBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton createAccountButton,
      @NonNull ConstraintLayout loggedOutBottomSheetSkip, @NonNull MaterialButton loginButton) {
    this.rootView = rootView;
    this.createAccountButton = createAccountButton;
    this.loggedOutBottomSheetSkip = loggedOutBottomSheetSkip;
    this.loginButton = loginButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLoggedOutSkipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLoggedOutSkipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so bind receives the layout root itself. parent is used
    // only for layout params, and when attachToParent is true it must be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_logged_out_skip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLoggedOutSkipBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.createAccountButton;
      MaterialButton createAccountButton = rootView.findViewById(id);
      if (createAccountButton == null) {
        break missingId;
      }

      // This is a cast, not a search, so it cannot be null. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout loggedOutBottomSheetSkip = (ConstraintLayout) rootView;

      id = R.id.loginButton;
      MaterialButton loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      return new BottomSheetLoggedOutSkipBinding((ConstraintLayout) rootView, createAccountButton,
          loggedOutBottomSheetSkip, loginButton);
    }
    // id still holds whichever button lookup failed, so the message names that button. For
    // example, it names loginButton when createAccountButton was found but loginButton was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
