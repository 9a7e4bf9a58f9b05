/*
 * Gives typed access to the auth_input_field_item layout, a TextInputLayout root around one
 * TextInputEditText. Either inflate overload ends in bind. bind finds the edit text by id and
 * throws NullPointerException naming the id if it is absent.
 */
package com.p97.authui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.p97.authui.R;

/** View binding of the layout auth_input_field_item. */
public final class AuthInputFieldItemBinding implements ViewBinding {
  @NonNull
  private final com.google.android.material.textfield.TextInputLayout rootView;

  /**
   * The root itself, cast in bind, so it and rootView are always the same object.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutField;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputField;

  private AuthInputFieldItemBinding(@NonNull com.google.android.material.textfield.TextInputLayout rootView, @NonNull com.google.android.material.textfield.TextInputLayout inputLayoutField, @NonNull com.google.android.material.textfield.TextInputEditText inputField) {
    this.rootView = rootView;
    this.inputLayoutField = inputLayoutField;
    this.inputField = inputField;
  }

  @Override
  @NonNull
  public com.google.android.material.textfield.TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthInputFieldItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthInputFieldItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the inflater derive layout params from it. The addView
    // below then attaches the root, which needs a non-null parent.
    View root = inflater.inflate(R.layout.auth_input_field_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthInputFieldItemBinding bind(@NonNull View rootView) {
    com.google.android.material.textfield.TextInputLayout inputLayoutField = (com.google.android.material.textfield.TextInputLayout) rootView;
    // findViewById searches the root and all its descendants, so the edit text may sit at any
    // depth inside the layout.
    com.google.android.material.textfield.TextInputEditText inputField = rootView.findViewById(R.id.input_field);
    if (inputField == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.input_field));
    }
    return new AuthInputFieldItemBinding((com.google.android.material.textfield.TextInputLayout) rootView, inputLayoutField, inputField);
  }
}
