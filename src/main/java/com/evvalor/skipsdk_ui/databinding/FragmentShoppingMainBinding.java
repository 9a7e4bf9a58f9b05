/*
 * Binds the fragment_shopping_main layout, which exposes no child views, only its ConstraintLayout
 * root. inflate builds the tree and passes the root to bind, which checks it for null and wraps
 * it.
 */
package com.evvalor.skipsdk_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvalor.skipsdk_ui.R;

public final class FragmentShoppingMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentShoppingMainBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's XML layout attributes unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so parent only supplies layout params. The addView below needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_shopping_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingMainBinding bind(@NonNull View rootView) {
    // There are no child lookups here that could fail first, and casting null never throws.
    // Without this check, a null root would produce a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root that is not a ConstraintLayout throws ClassCastException here.
    return new FragmentShoppingMainBinding((ConstraintLayout) rootView);
  }
}
