/*
 * View binding for the chipitem_filter layout: it inflates the layout or wraps an existing view
 * and hands the Chip back through getRoot, with no variables or observers.
 */
package com.p97.ui.stations.filter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.p97.ui.stations.filter.R;

import java.util.Objects;

/**
 * View binding for the chipitem_filter layout, whose root is a {@link Chip}.
 */
public final class ChipitemFilterBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private ChipitemFilterBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipitemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipitemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards; attachToParent true with a null
    // parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.chipitem_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipitemFilterBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException whose message is rootView.
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the root view is not a Chip.
    return new ChipitemFilterBinding((Chip) rootView);
  }
}
