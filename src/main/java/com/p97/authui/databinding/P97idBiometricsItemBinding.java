/*
 * Binds the p97id_biometrics_item layout, a RelativeLayout root holding a switch and a title text,
 * to typed fields. Both inflate overloads end in bind. bind looks up each child by id and builds
 * the instance through the private constructor. The root view itself is also exposed as
 * enableBiometrics, so that field and rootView refer to the same object.
 */
package com.p97.authui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.p97.authui.R;

/** View binding of the layout p97id_biometrics_item. */
public final class P97idBiometricsItemBinding implements ViewBinding {
  /**
   * The same view object as enableBiometrics, and the one getRoot returns.
   */
  @NonNull
  private final android.widget.RelativeLayout rootView;

  @NonNull
  public final android.widget.RelativeLayout enableBiometrics;

  @NonNull
  public final com.google.android.material.switchmaterial.SwitchMaterial switchEnableBiometrics;

  @NonNull
  public final android.widget.TextView textviewEnableBiometricsTitle;

  private P97idBiometricsItemBinding(@NonNull android.widget.RelativeLayout rootView, @NonNull android.widget.RelativeLayout enableBiometrics, @NonNull com.google.android.material.switchmaterial.SwitchMaterial switchEnableBiometrics, @NonNull android.widget.TextView textviewEnableBiometricsTitle) {
    this.rootView = rootView;
    this.enableBiometrics = enableBiometrics;
    this.switchEnableBiometrics = switchEnableBiometrics;
    this.textviewEnableBiometricsTitle = textviewEnableBiometricsTitle;
  }

  @Override
  @NonNull
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root is returned unattached and its layout parameters are not
   * built for any container.
   */
  @NonNull
  public static P97idBiometricsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P97idBiometricsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are built for it, but attaching is left
    // to addView below. With true here, inflate would return the parent rather than the item root,
    // and bind would cast the wrong view.
    View root = inflater.inflate(R.layout.p97id_biometrics_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P97idBiometricsItemBinding bind(@NonNull View rootView) {
    // The root must be a RelativeLayout; any other root type throws ClassCastException here.
    android.widget.RelativeLayout enableBiometrics = (android.widget.RelativeLayout) rootView;
    com.google.android.material.switchmaterial.SwitchMaterial switchEnableBiometrics = rootView.findViewById(R.id.switch_enable_biometrics);
    // A layout without this id fails at bind time with a NullPointerException that names the
    // missing resource, rather than failing later on first use.
    if (switchEnableBiometrics == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.switch_enable_biometrics));
    }
    android.widget.TextView textviewEnableBiometricsTitle = rootView.findViewById(R.id.textview_enable_biometrics_title);
    if (textviewEnableBiometricsTitle == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.textview_enable_biometrics_title));
    }
    return new P97idBiometricsItemBinding((android.widget.RelativeLayout) rootView, enableBiometrics, switchEnableBiometrics, textviewEnableBiometricsTitle);
  }
}
