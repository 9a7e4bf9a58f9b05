/*
 * Binds the object_tobacco_spinner_item layout, whose root is itself a TextView with no required
 * children, so bind only checks for null and casts.
 */
package com.evvalor.skipsdk_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvalor.skipsdk_ui.R;

public final class ObjectTobaccoSpinnerItemBinding implements ViewBinding {
  /**
   * The root is the only view in this binding, so no child fields exist.
   */
  @NonNull
  private final TextView rootView;

  private ObjectTobaccoSpinnerItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ObjectTobaccoSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObjectTobaccoSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the TextView root itself, as the inflater is not asked to attach; a given parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.object_tobacco_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObjectTobaccoSpinnerItemBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this null check is the only validation; the exception message
    // is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a TextView.
    return new ObjectTobaccoSpinnerItemBinding((TextView) rootView);
  }
}
