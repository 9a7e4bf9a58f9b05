/*
 * Binds the views of the fragment_reset_password_enter_email layout: the ConstraintLayout root
 * plus twelve child views, each held in a final, non-null public field. Both inflate overloads
 * inflate that layout and hand the result to bind; a caller with an already inflated view can call
 * bind directly. bind looks up every child by resource ID and builds the object only when all
 * twelve are found; otherwise it throws before any instance exists. As a result, a held instance
 * never has an unset field.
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

public final class FragmentResetPasswordEnterEmailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, the accessor the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space buttonTopSpace;

  @NonNull
  public final Space cancelBottomSpace;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextInputLayout emailAddressInput;

  @NonNull
  public final TextInputEditText emailAddressTextField;

  @NonNull
  public final TextView enterEmailInstructions;

  @NonNull
  public final TextView forgotYourPassword;

  @NonNull
  public final MaterialButton iHaveACodeButton;

  @NonNull
  public final LoaderSkip loader;

  @NonNull
  public final TextView resetPasswordTitleText;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final Space topLeftSpace;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private FragmentResetPasswordEnterEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space buttonTopSpace, @NonNull Space cancelBottomSpace,
      @NonNull TextView cancelText, @NonNull TextInputLayout emailAddressInput,
      @NonNull TextInputEditText emailAddressTextField, @NonNull TextView enterEmailInstructions,
      @NonNull TextView forgotYourPassword, @NonNull MaterialButton iHaveACodeButton,
      @NonNull LoaderSkip loader, @NonNull TextView resetPasswordTitleText,
      @NonNull MaterialButton submitButton, @NonNull Space topLeftSpace) {
    this.rootView = rootView;
    this.buttonTopSpace = buttonTopSpace;
    this.cancelBottomSpace = cancelBottomSpace;
    this.cancelText = cancelText;
    this.emailAddressInput = emailAddressInput;
    this.emailAddressTextField = emailAddressTextField;
    this.enterEmailInstructions = enterEmailInstructions;
    this.forgotYourPassword = forgotYourPassword;
    this.iHaveACodeButton = iHaveACodeButton;
    this.loader = loader;
    this.resetPasswordTitleText = resetPasswordTitleText;
    this.submitButton = submitButton;
    this.topLeftSpace = topLeftSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordEnterEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout_ attributes get no parent to build layout
    // params from, and the view is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordEnterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than the parent; the parent still supplies the layout params for it.
    View root = inflater.inflate(R.layout.fragment_reset_password_enter_email, parent, false);
    // Attaches by hand after inflating; passing attachToParent as true with a null parent fails
    // here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordEnterEmailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below, with id still
    // holding the ID that failed; only the path where all twelve views are found returns.
    missingId: {
      id = R.id.buttonTopSpace;
      // findViewById searches the whole subtree under rootView, not just its direct children; if
      // the view under this ID is not a Space, the assignment throws ClassCastException.
      Space buttonTopSpace = rootView.findViewById(id);
      if (buttonTopSpace == null) {
        break missingId;
      }

      id = R.id.cancelBottomSpace;
      Space cancelBottomSpace = rootView.findViewById(id);
      if (cancelBottomSpace == null) {
        break missingId;
      }

      id = R.id.cancelText;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.emailAddressInput;
      TextInputLayout emailAddressInput = rootView.findViewById(id);
      if (emailAddressInput == null) {
        break missingId;
      }

      id = R.id.emailAddressTextField;
      TextInputEditText emailAddressTextField = rootView.findViewById(id);
      if (emailAddressTextField == null) {
        break missingId;
      }

      id = R.id.enterEmailInstructions;
      TextView enterEmailInstructions = rootView.findViewById(id);
      if (enterEmailInstructions == null) {
        break missingId;
      }

      id = R.id.forgotYourPassword;
      TextView forgotYourPassword = rootView.findViewById(id);
      if (forgotYourPassword == null) {
        break missingId;
      }

      id = R.id.iHaveACodeButton;
      MaterialButton iHaveACodeButton = rootView.findViewById(id);
      if (iHaveACodeButton == null) {
        break missingId;
      }

      id = R.id.loader;
      LoaderSkip loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.resetPasswordTitleText;
      TextView resetPasswordTitleText = rootView.findViewById(id);
      if (resetPasswordTitleText == null) {
        break missingId;
      }

      id = R.id.submitButton;
      MaterialButton submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.topLeftSpace;
      Space topLeftSpace = rootView.findViewById(id);
      if (topLeftSpace == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new FragmentResetPasswordEnterEmailBinding((ConstraintLayout) rootView,
          buttonTopSpace, cancelBottomSpace, cancelText, emailAddressInput, emailAddressTextField,
          enterEmailInstructions, forgotYourPassword, iHaveACodeButton, loader,
          resetPasswordTitleText, submitButton, topLeftSpace);
    }
    // Turns the numeric ID into its full resource name, of the form package:id/entry, so a missing
    // loader is reported with a name ending in :id/loader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
