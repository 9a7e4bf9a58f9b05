/*
 * Holds typed references to the views of the auth_input_field_bool_item layout: a RelativeLayout
 * root with a switch and a title text. Both inflate overloads build the layout and hand it to
 * bind. bind looks up each child by id and throws NullPointerException naming the missing id, so a
 * layout change shows up as soon as it binds. The root itself serves as boolInputContainer.
 */
package com.p97.authui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.p97.authui.R;

/** View binding of the layout auth_input_field_bool_item. */
public final class AuthInputFieldBoolItemBinding implements ViewBinding {
  @NonNull
  private final android.widget.RelativeLayout rootView;

  /**
   * The same object as rootView: bind casts the root to this type.
   */
  @NonNull
  public final android.widget.RelativeLayout boolInputContainer;

  @NonNull
  public final com.google.android.material.switchmaterial.SwitchMaterial inputSwitch;

  @NonNull
  public final android.widget.TextView tvInputTitle;

  private AuthInputFieldBoolItemBinding(@NonNull android.widget.RelativeLayout rootView, @NonNull android.widget.RelativeLayout boolInputContainer, @NonNull com.google.android.material.switchmaterial.SwitchMaterial inputSwitch, @NonNull android.widget.TextView tvInputTitle) {
    this.rootView = rootView;
    this.boolInputContainer = boolInputContainer;
    this.inputSwitch = inputSwitch;
    this.tvInputTitle = tvInputTitle;
  }

  @Override
  @NonNull
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthInputFieldBoolItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthInputFieldBoolItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the inflater build the root's layout
    // params from that parent while the root is still returned. When attachToParent is true, the
    // parent must be non-null for the manual addView.
    View root = inflater.inflate(R.layout.auth_input_field_bool_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthInputFieldBoolItemBinding bind(@NonNull View rootView) {
    // The cast assumes the layout's root is a RelativeLayout; any other root throws
    // ClassCastException.
    android.widget.RelativeLayout boolInputContainer = (android.widget.RelativeLayout) rootView;
    com.google.android.material.switchmaterial.SwitchMaterial inputSwitch = rootView.findViewById(R.id.input_switch);
    if (inputSwitch == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.input_switch));
    }
    android.widget.TextView tvInputTitle = rootView.findViewById(R.id.tv_input_title);
    if (tvInputTitle == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_input_title));
    }
    return new AuthInputFieldBoolItemBinding((android.widget.RelativeLayout) rootView, boolInputContainer, inputSwitch, tvInputTitle);
  }
}
