/*
 * Binds the fragment_onboarding_sdk_login_with_password layout to typed fields for its eleven
 * child views. These are two text input layouts with their edit fields, two TextViews, two
 * MaterialButtons, a Space and two custom views. Both inflate methods inflate the layout and hand
 * its root to bind. bind checks each view in declaration order and throws naming the first missing
 * id; only when all eleven are present does it build the instance. After that the object just
 * carries the root and the final references set in the constructor.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evvalor.skipsdk_ui.R;
import com.evvalor.skipsdk_ui.common.LoaderSkip;
import com.evvalor.skipsdk_ui.onboarding.custom.OnboardingHeaderLayout;

public final class FragmentOnboardingSdkLoginWithPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout emailAddressInput;

  @NonNull
  public final TextInputEditText emailField;

  @NonNull
  public final TextView exitProgramText;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final OnboardingHeaderLayout headerLayout;

  @NonNull
  public final LoaderSkip loader;

  @NonNull
  public final MaterialButton loginWithCodeButton;

  @NonNull
  public final TextInputLayout passwordInput;

  @NonNull
  public final TextInputEditText passwordTextField;

  @NonNull
  public final MaterialButton submitButton;

  /**
   * Required like every other field, so bind throws if this Space is absent even though a Space
   * draws nothing.
   */
  @NonNull
  public final Space submitButtonTopSpace;

  /**
   * Private, so the only route to an instance is bind, after all eleven lookups have returned
   * non-null views.
   */
  private FragmentOnboardingSdkLoginWithPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout emailAddressInput, @NonNull TextInputEditText emailField,
      @NonNull TextView exitProgramText, @NonNull TextView forgotPassword,
      @NonNull OnboardingHeaderLayout headerLayout, @NonNull LoaderSkip loader,
      @NonNull MaterialButton loginWithCodeButton, @NonNull TextInputLayout passwordInput,
      @NonNull TextInputEditText passwordTextField, @NonNull MaterialButton submitButton,
      @NonNull Space submitButtonTopSpace) {
    this.rootView = rootView;
    this.emailAddressInput = emailAddressInput;
    this.emailField = emailField;
    this.exitProgramText = exitProgramText;
    this.forgotPassword = forgotPassword;
    this.headerLayout = headerLayout;
    this.loader = loader;
    this.loginWithCodeButton = loginWithCodeButton;
    this.passwordInput = passwordInput;
    this.passwordTextField = passwordTextField;
    this.submitButton = submitButton;
    this.submitButtonTopSpace = submitButtonTopSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingSdkLoginWithPasswordBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching; the returned root is detached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingSdkLoginWithPasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout root; parent is passed only so the inflater
    // can make layout params for that root.
    View root = inflater.inflate(R.layout.fragment_onboarding_sdk_login_with_password, parent, false);
    // If attachToParent is true, parent must be non-null, or this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingSdkLoginWithPasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in the same order as the fields, and id is set before each one, so the exception
    // reports the earliest missing view. For example, with emailAddressInput and emailField found
    // but exitProgramText missing, id is R.id.exitProgramText when the block is left.
    missingId: {
      id = R.id.emailAddressInput;
      TextInputLayout emailAddressInput = rootView.findViewById(id);
      if (emailAddressInput == null) {
        break missingId;
      }

      id = R.id.emailField;
      TextInputEditText emailField = rootView.findViewById(id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.exitProgramText;
      TextView exitProgramText = rootView.findViewById(id);
      if (exitProgramText == null) {
        break missingId;
      }

      id = R.id.forgotPassword;
      TextView forgotPassword = rootView.findViewById(id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      OnboardingHeaderLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.loader;
      LoaderSkip loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.loginWithCodeButton;
      MaterialButton loginWithCodeButton = rootView.findViewById(id);
      if (loginWithCodeButton == null) {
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

      id = R.id.submitButton;
      MaterialButton submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.submitButtonTopSpace;
      Space submitButtonTopSpace = rootView.findViewById(id);
      if (submitButtonTopSpace == null) {
        break missingId;
      }

      // Reached only after every lookup passed; the cast throws ClassCastException if rootView is
      // not a ConstraintLayout.
      return new FragmentOnboardingSdkLoginWithPasswordBinding((ConstraintLayout) rootView,
          emailAddressInput, emailField, exitProgramText, forgotPassword, headerLayout, loader,
          loginWithCodeButton, passwordInput, passwordTextField, submitButton, submitButtonTopSpace);
    }
    // Runs only after a break; the resource name makes the message identify which required view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
