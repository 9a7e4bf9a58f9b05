/*
 * Wraps the chip_services layout, whose root is a single Chip and is the only view exposed. Both
 * inflate overloads end in bind, which rejects null and casts.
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
 * A view binding for the layout file chip_services.
 */
public final class ChipServicesBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private ChipServicesBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the inflated Chip as the value returned.
    // With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.chip_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipServicesBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    // A root that is not a Chip fails this cast with ClassCastException. A null root has already
    // been rejected above with the message "rootView".
    return new ChipServicesBinding((Chip) rootView);
  }
}
