/*
 * Binds the nine views of the fragment_reset_password_create_new_password layout to final fields:
 * a loader, two password input and text field pairs, two text views, a submit button and a space.
 * inflate builds the tree and passes its root to bind. bind finds each view by id and throws if
 * any is absent; otherwise it builds the binding, which from then on only holds the references.
 */
package com.evvalor.skipsdk_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evvalor.skipsdk_ui.R;
import com.evvalor.skipsdk_ui.common.LoaderSkip;

public final class FragmentResetPasswordCreateNewPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoaderSkip loader;

  /**
   * passwordInput and verifyPasswordInput are separate lookups with separate ids; nothing here
   * links either one to a text field or compares the two entries.
   */
  @NonNull
  public final TextInputLayout passwordInput;

  @NonNull
  public final TextInputEditText passwordTextField;

  @NonNull
  public final TextView resetPasswordTitleText;

  @NonNull
  public final TextView setNewPasswordText;

  @NonNull
  public final Button submitButton;

  /**
   * A Space view, bound like the others, so a layout that removes it fails bind even though a
   * Space draws nothing.
   */
  @NonNull
  public final Space topLeftSpace;

  @NonNull
  public final TextInputLayout verifyPasswordInput;

  @NonNull
  public final TextInputEditText verifyPasswordTextField;

  /**
   * Private, so it is reached only from bind, which guarantees that all nine arguments are
   * non-null. The two TextInputLayout and two TextInputEditText parameters must keep their order,
   * or the password and verify fields would be swapped without a compile error.
   */
  private FragmentResetPasswordCreateNewPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoaderSkip loader, @NonNull TextInputLayout passwordInput,
      @NonNull TextInputEditText passwordTextField, @NonNull TextView resetPasswordTitleText,
      @NonNull TextView setNewPasswordText, @NonNull Button submitButton,
      @NonNull Space topLeftSpace, @NonNull TextInputLayout verifyPasswordInput,
      @NonNull TextInputEditText verifyPasswordTextField) {
    this.rootView = rootView;
    this.loader = loader;
    this.passwordInput = passwordInput;
    this.passwordTextField = passwordTextField;
    this.resetPasswordTitleText = resetPasswordTitleText;
    this.setNewPasswordText = setNewPasswordText;
    this.submitButton = submitButton;
    this.topLeftSpace = topLeftSpace;
    this.verifyPasswordInput = verifyPasswordInput;
    this.verifyPasswordTextField = verifyPasswordTextField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordCreateNewPasswordBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller gets a detached tree whose root has no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordCreateNewPasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the layout root itself; if attachToParent is true, the
    // root is added below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_reset_password_create_new_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordCreateNewPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out here with id left on the missing view, so the message names the
    // first absent view in lookup order, which is alphabetical: loader is checked first,
    // verifyPasswordTextField last.
    missingId: {
      id = R.id.loader;
      LoaderSkip loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.passwordInput;
      TextInputLayout passwordInput = rootView.findViewById(id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.passwordTextField;
      TextInputEditText passwordTextField = rootView.findViewById(id);
      if (passwordTextField == null) {
        break missingId;
      }

      id = R.id.resetPasswordTitleText;
      TextView resetPasswordTitleText = rootView.findViewById(id);
      if (resetPasswordTitleText == null) {
        break missingId;
      }

      id = R.id.setNewPasswordText;
      TextView setNewPasswordText = rootView.findViewById(id);
      if (setNewPasswordText == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.topLeftSpace;
      Space topLeftSpace = rootView.findViewById(id);
      if (topLeftSpace == null) {
        break missingId;
      }

      id = R.id.verifyPasswordInput;
      TextInputLayout verifyPasswordInput = rootView.findViewById(id);
      if (verifyPasswordInput == null) {
        break missingId;
      }

      id = R.id.verifyPasswordTextField;
      TextInputEditText verifyPasswordTextField = rootView.findViewById(id);
      if (verifyPasswordTextField == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentResetPasswordCreateNewPasswordBinding((ConstraintLayout) rootView, loader,
          passwordInput, passwordTextField, resetPasswordTitleText, setNewPasswordText,
          submitButton, topLeftSpace, verifyPasswordInput, verifyPasswordTextField);
    }
    // Reached only through a break; the resource name built from id identifies which required view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
