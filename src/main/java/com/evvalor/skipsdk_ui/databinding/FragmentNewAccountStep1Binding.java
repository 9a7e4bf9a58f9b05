/*
 * Binds the views of the first new account step, which holds email, verify email, password and
 * verify password inputs plus a header and a next button. The inflate overloads load that layout
 * and pass its root to bind, which looks up ten required ids in order. Only when all are found
 * does it build a binding with the root cast to ConstraintLayout; otherwise it throws, naming the
 * first id it could not find.
 */
package com.evvalor.skipsdk_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evvalor.skipsdk_ui.R;
import com.evvalor.skipsdk_ui.onboarding.custom.OnboardingHeaderLayout;

public final class FragmentNewAccountStep1Binding implements ViewBinding {
  /**
   * Exposed through getRoot; it must be the ConstraintLayout at the top of the bound layout,
   * because bind casts to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each input comes as a pair, a TextInputLayout and a TextInputEditText, and bind finds each
   * half by its own id rather than reaching through the layout, so both ids must exist.
   */
  @NonNull
  public final TextInputEditText emailField;

  @NonNull
  public final TextInputLayout emailInput;

  @NonNull
  public final OnboardingHeaderLayout headerLayout;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextInputLayout passwordInput;

  @NonNull
  public final TextInputEditText passwordTextField;

  @NonNull
  public final TextInputEditText verifyEmailField;

  @NonNull
  public final TextInputLayout verifyEmailInput;

  @NonNull
  public final TextInputEditText verifyPasswordField;

  @NonNull
  public final TextInputLayout verifyPasswordInput;

  /**
   * Private and called only from bind, once all ten lookups have returned non-null views.
   */
  private FragmentNewAccountStep1Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText emailField, @NonNull TextInputLayout emailInput,
      @NonNull OnboardingHeaderLayout headerLayout, @NonNull Button nextButton,
      @NonNull TextInputLayout passwordInput, @NonNull TextInputEditText passwordTextField,
      @NonNull TextInputEditText verifyEmailField, @NonNull TextInputLayout verifyEmailInput,
      @NonNull TextInputEditText verifyPasswordField,
      @NonNull TextInputLayout verifyPasswordInput) {
    this.rootView = rootView;
    this.emailField = emailField;
    this.emailInput = emailInput;
    this.headerLayout = headerLayout;
    this.nextButton = nextButton;
    this.passwordInput = passwordInput;
    this.passwordTextField = passwordTextField;
    this.verifyEmailField = verifyEmailField;
    this.verifyEmailInput = verifyEmailInput;
    this.verifyPasswordField = verifyPasswordField;
    this.verifyPasswordInput = verifyPasswordInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewAccountStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewAccountStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is set to false so the returned view is the layout root and not the parent;
    // attaching, if requested, is done afterwards.
    View root = inflater.inflate(R.layout.fragment_new_account_step_1, parent, false);
    // attachToParent true with a null parent fails at addView, so callers must pair true with a
    // real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewAccountStep1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Ten lookups run in a fixed order; the first null breaks here to the error path with id still
    // holding the failing lookup.
    missingId: {
      id = R.id.emailField;
      // The generic findViewById casts to the declared field type, so a view with this id but an
      // incompatible class throws ClassCastException instead of breaking out.
      TextInputEditText emailField = rootView.findViewById(id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.emailInput;
      TextInputLayout emailInput = rootView.findViewById(id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      OnboardingHeaderLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = rootView.findViewById(id);
      if (nextButton == null) {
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

      id = R.id.verifyEmailField;
      TextInputEditText verifyEmailField = rootView.findViewById(id);
      if (verifyEmailField == null) {
        break missingId;
      }

      id = R.id.verifyEmailInput;
      TextInputLayout verifyEmailInput = rootView.findViewById(id);
      if (verifyEmailInput == null) {
        break missingId;
      }

      id = R.id.verifyPasswordField;
      TextInputEditText verifyPasswordField = rootView.findViewById(id);
      if (verifyPasswordField == null) {
        break missingId;
      }

      id = R.id.verifyPasswordInput;
      TextInputLayout verifyPasswordInput = rootView.findViewById(id);
      if (verifyPasswordInput == null) {
        break missingId;
      }

      // Reached only when all ten views were found; the cast fails if the root is not a
      // ConstraintLayout.
      return new FragmentNewAccountStep1Binding((ConstraintLayout) rootView, emailField, emailInput,
          headerLayout, nextButton, passwordInput, passwordTextField, verifyEmailField,
          verifyEmailInput, verifyPasswordField, verifyPasswordInput);
    }
    // Builds the message from the full resource name of the failing id; for example, if
    // passwordInput is absent, it names passwordInput, which is the fifth lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
