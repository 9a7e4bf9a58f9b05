/*
 * Gives typed access to the loyalty header row, a ConstraintLayout with a title text view and a
 * leading Space. Construction is private, so instances come only from bind, called directly or
 * through either inflate overload, and bind confirms both children exist before building one.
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

import com.evvalor.skipsdk_ui.R;

public final class ObjectLoyaltyHeaderRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final Space startSpace;

  private ObjectLoyaltyHeaderRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headerTitle, @NonNull Space startSpace) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
    this.startSpace = startSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObjectLoyaltyHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObjectLoyaltyHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is inflated detached and then added
    // with addView, so calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.object_loyalty_header_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObjectLoyaltyHeaderRowBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.headerTitle;
      TextView headerTitle = rootView.findViewById(id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.startSpace;
      Space startSpace = rootView.findViewById(id);
      if (startSpace == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root is cast to ConstraintLayout, so binding a
      // view with another root type throws ClassCastException.
      return new ObjectLoyaltyHeaderRowBinding((ConstraintLayout) rootView, headerTitle,
          startSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
