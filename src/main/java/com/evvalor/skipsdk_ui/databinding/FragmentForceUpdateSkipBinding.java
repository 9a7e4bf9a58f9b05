/*
 * Binds the fragment_force_update_skip layout, which holds a text view and a MaterialButton under
 * a ConstraintLayout root. Both inflate() overloads finish in bind(), which requires both views
 * and reports the first missing one by resource name. getRoot() hands back the root for display.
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

public final class FragmentForceUpdateSkipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView skipMcoTextview;

  @NonNull
  public final MaterialButton updateButton;

  private FragmentForceUpdateSkipBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView skipMcoTextview, @NonNull MaterialButton updateButton) {
    this.rootView = rootView;
    this.skipMcoTextview = skipMcoTextview;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForceUpdateSkipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForceUpdateSkipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; the add is done separately so that bind() gets
    // the layout root and not parent.
    View root = inflater.inflate(R.layout.fragment_force_update_skip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForceUpdateSkipBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first view that was not found.
    int id;
    missingId: {
      // The field skipMcoTextview is found under the id skip_mco_textview, so field and id names
      // differ here. Renaming the id in the layout means changing this line.
      id = R.id.skip_mco_textview;
      TextView skipMcoTextview = rootView.findViewById(id);
      if (skipMcoTextview == null) {
        break missingId;
      }

      id = R.id.updateButton;
      // A view with this id that is not a MaterialButton throws ClassCastException at the
      // assignment.
      MaterialButton updateButton = rootView.findViewById(id);
      if (updateButton == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout.
      return new FragmentForceUpdateSkipBinding((ConstraintLayout) rootView, skipMcoTextview,
          updateButton);
    }
    // If skip_mco_textview is absent, id still holds its value, so the message names
    // id/skip_mco_textview and the button is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
