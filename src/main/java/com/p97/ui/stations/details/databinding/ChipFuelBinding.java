/*
 * Wraps the chip_fuel layout, whose root view is itself a Chip, so getRoot is the only view it
 * exposes. Both inflate overloads create the view and hand it to bind, which checks it and casts
 * it.
 */
package com.p97.ui.stations.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.p97.ui.stations.details.R;

import java.util.Objects;

/**
 * A view binding for the layout file chip_fuel.
 */
public final class ChipFuelBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private ChipFuelBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipFuelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipFuelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching makes the Chip itself the return value. When attachToParent is
    // true, the parent must be non-null for addView to work.
    View root = inflater.inflate(R.layout.chip_fuel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipFuelBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    return new ChipFuelBinding((Chip) rootView);
  }
}
