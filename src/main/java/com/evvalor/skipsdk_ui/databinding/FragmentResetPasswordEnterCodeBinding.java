/*
 * Binds the nine views of the fragment_reset_password_enter_code layout to final fields, among
 * them a code input and text field, two MaterialButtons and several text views. inflate creates
 * the tree and calls bind, which looks up each view by id under the root. bind either throws on
 * the first missing view or builds the binding through the private constructor.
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

public final class FragmentResetPasswordEnterCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView codeHasntArrivedInstructions;

  @NonNull
  public final TextInputLayout codeInput;

  @NonNull
  public final TextInputEditText codeTextField;

  @NonNull
  public final TextView didntReceiveCode;

  /**
   * iHaveMyCodeButton and nextButton share the type MaterialButton, so if their ids were swapped
   * in the layout, bind would still succeed, with each field holding the other button.
   */
  @NonNull
  public final MaterialButton iHaveMyCodeButton;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final TextView resetPasswordTitleText;

  @NonNull
  public final Space topLeftSpace;

  @NonNull
  public final TextView weSentAResetCodeText;

  /**
   * Stores references only; bind, not this constructor, ensures that none is null.
   */
  private FragmentResetPasswordEnterCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView codeHasntArrivedInstructions, @NonNull TextInputLayout codeInput,
      @NonNull TextInputEditText codeTextField, @NonNull TextView didntReceiveCode,
      @NonNull MaterialButton iHaveMyCodeButton, @NonNull MaterialButton nextButton,
      @NonNull TextView resetPasswordTitleText, @NonNull Space topLeftSpace,
      @NonNull TextView weSentAResetCodeText) {
    this.rootView = rootView;
    this.codeHasntArrivedInstructions = codeHasntArrivedInstructions;
    this.codeInput = codeInput;
    this.codeTextField = codeTextField;
    this.didntReceiveCode = didntReceiveCode;
    this.iHaveMyCodeButton = iHaveMyCodeButton;
    this.nextButton = nextButton;
    this.resetPasswordTitleText = resetPasswordTitleText;
    this.topLeftSpace = topLeftSpace;
    this.weSentAResetCodeText = weSentAResetCodeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordEnterCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordEnterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the return value as the layout root; when attaching is asked for,
    // parent.addView does it below, and with a null parent that call throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_reset_password_enter_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view is reported only after the root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordEnterCodeBinding bind(@NonNull View rootView) {
    int id;
    // Ids are tried alphabetically, from codeHasntArrivedInstructions to weSentAResetCodeText; the
    // first null result breaks out with id still on that view, skipping the constructor call.
    missingId: {
      id = R.id.codeHasntArrivedInstructions;
      TextView codeHasntArrivedInstructions = rootView.findViewById(id);
      if (codeHasntArrivedInstructions == null) {
        break missingId;
      }

      // codeInput and codeTextField are separate ids, and each is required on its own.
      id = R.id.codeInput;
      TextInputLayout codeInput = rootView.findViewById(id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.codeTextField;
      TextInputEditText codeTextField = rootView.findViewById(id);
      if (codeTextField == null) {
        break missingId;
      }

      id = R.id.didntReceiveCode;
      TextView didntReceiveCode = rootView.findViewById(id);
      if (didntReceiveCode == null) {
        break missingId;
      }

      id = R.id.iHaveMyCodeButton;
      MaterialButton iHaveMyCodeButton = rootView.findViewById(id);
      if (iHaveMyCodeButton == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MaterialButton nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.resetPasswordTitleText;
      TextView resetPasswordTitleText = rootView.findViewById(id);
      if (resetPasswordTitleText == null) {
        break missingId;
      }

      id = R.id.topLeftSpace;
      Space topLeftSpace = rootView.findViewById(id);
      if (topLeftSpace == null) {
        break missingId;
      }

      id = R.id.weSentAResetCodeText;
      TextView weSentAResetCodeText = rootView.findViewById(id);
      if (weSentAResetCodeText == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; otherwise this cast throws ClassCastException
      // although all nine children were found.
      return new FragmentResetPasswordEnterCodeBinding((ConstraintLayout) rootView,
          codeHasntArrivedInstructions, codeInput, codeTextField, didntReceiveCode,
          iHaveMyCodeButton, nextButton, resetPasswordTitleText, topLeftSpace,
          weSentAResetCodeText);
    }
    // Reached only through a break; the error gives the missing id's resource name instead of
    // returning a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
