/*
 * Holds typed references to the views of the onboarding startup layout so callers can reach each
 * child without repeated lookups. Instances come only from inflate or bind. inflate builds the
 * tree from R.layout.fragment_onboarding_startup_fragment and hands its root to bind. bind looks
 * up every child by id and stops at the first required one that is absent; otherwise it passes
 * them all to the private constructor. The resulting object never changes, and each field points
 * at a view inside the tree that getRoot returns.
 */
package com.evvalor.skipsdk_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class FragmentOnboardingStartupFragmentBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind casts the view it receives to ConstraintLayout before
   * construction, so a layout whose root is another class fails with ClassCastException and never
   * reaches this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton appleButton;

  @NonNull
  public final ConstraintLayout appleButtonLayout;

  @NonNull
  public final TextView appleText;

  @NonNull
  public final TextView dontHaveAnAccountSignUpHere;

  @NonNull
  public final TextInputLayout emailAddressInput;

  @NonNull
  public final TextInputEditText emailTextField;

  @NonNull
  public final MaterialButton facebookButton;

  @NonNull
  public final ConstraintLayout facebookButtonLayout;

  @NonNull
  public final ImageView facebookImage;

  @NonNull
  public final TextView facebookText;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final MaterialButton googleButton;

  @NonNull
  public final ConstraintLayout googleButtonLayout;

  @NonNull
  public final ImageView googleImage;

  @NonNull
  public final TextView googleText;

  @NonNull
  public final TextView helloAgainText;

  @NonNull
  public final TextView helpText;

  /**
   * May be null. bind looks this up without the missing-id check, so a layout that lacks the id
   * still binds and leaves the field null. Callers must check it before use, and the same applies
   * to orLoginWithText and rightLine.
   */
  @Nullable
  public final View leftLine;

  @NonNull
  public final LoaderSkip loader;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final TextView loginInBelow;

  @Nullable
  public final TextView orLoginWithText;

  @NonNull
  public final TextInputLayout passwordInput;

  @NonNull
  public final TextInputEditText passwordTextField;

  @Nullable
  public final View rightLine;

  @NonNull
  public final TextView sandboxText;

  @NonNull
  public final Space thirdPartyButtonsTopSpace;

  private FragmentOnboardingStartupFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton appleButton, @NonNull ConstraintLayout appleButtonLayout,
      @NonNull TextView appleText, @NonNull TextView dontHaveAnAccountSignUpHere,
      @NonNull TextInputLayout emailAddressInput, @NonNull TextInputEditText emailTextField,
      @NonNull MaterialButton facebookButton, @NonNull ConstraintLayout facebookButtonLayout,
      @NonNull ImageView facebookImage, @NonNull TextView facebookText,
      @NonNull TextView forgotPassword, @NonNull MaterialButton googleButton,
      @NonNull ConstraintLayout googleButtonLayout, @NonNull ImageView googleImage,
      @NonNull TextView googleText, @NonNull TextView helloAgainText, @NonNull TextView helpText,
      @Nullable View leftLine, @NonNull LoaderSkip loader, @NonNull MaterialButton loginButton,
      @NonNull TextView loginInBelow, @Nullable TextView orLoginWithText,
      @NonNull TextInputLayout passwordInput, @NonNull TextInputEditText passwordTextField,
      @Nullable View rightLine, @NonNull TextView sandboxText,
      @NonNull Space thirdPartyButtonsTopSpace) {
    this.rootView = rootView;
    this.appleButton = appleButton;
    this.appleButtonLayout = appleButtonLayout;
    this.appleText = appleText;
    this.dontHaveAnAccountSignUpHere = dontHaveAnAccountSignUpHere;
    this.emailAddressInput = emailAddressInput;
    this.emailTextField = emailTextField;
    this.facebookButton = facebookButton;
    this.facebookButtonLayout = facebookButtonLayout;
    this.facebookImage = facebookImage;
    this.facebookText = facebookText;
    this.forgotPassword = forgotPassword;
    this.googleButton = googleButton;
    this.googleButtonLayout = googleButtonLayout;
    this.googleImage = googleImage;
    this.googleText = googleText;
    this.helloAgainText = helloAgainText;
    this.helpText = helpText;
    this.leftLine = leftLine;
    this.loader = loader;
    this.loginButton = loginButton;
    this.loginInBelow = loginInBelow;
    this.orLoginWithText = orLoginWithText;
    this.passwordInput = passwordInput;
    this.passwordTextField = passwordTextField;
    this.rightLine = rightLine;
    this.sandboxText = sandboxText;
    this.thirdPartyButtonsTopSpace = thirdPartyButtonsTopSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The caller must add getRoot() to a hierarchy itself,
   * and the root's layout attributes have no container to resolve against.
   */
  @NonNull
  public static FragmentOnboardingStartupFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingStartupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the layout's own top view. With true it would
    // return parent, and bind would then search the whole container. parent is still passed so the
    // root gets layout params suited to it.
    View root = inflater.inflate(R.layout.fragment_onboarding_startup_fragment, parent, false);
    // Attaching is done by hand, so when attachToParent is true parent must be non-null, or the
    // addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the children under rootView in a fixed order, one findViewById per view. Before each
   * required lookup its id is stored in id, so when a lookup returns null the break leaves id
   * naming that view. For example, if appleButton is found but appleButtonLayout is not, the
   * second check breaks with id = R.id.appleButtonLayout, and the exception names that resource.
   */
  @NonNull
  public static FragmentOnboardingStartupFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block. A break from any check skips the return and falls through to the throw,
    // giving one failure path for every missing view.
    missingId: {
      id = R.id.appleButton;
      // findViewById matches rootView itself or any descendant, and the result is cast to the
      // declared local type. A view with the right id but a different class therefore fails with
      // ClassCastException rather than the missing-id error.
      MaterialButton appleButton = rootView.findViewById(id);
      if (appleButton == null) {
        break missingId;
      }

      id = R.id.appleButtonLayout;
      ConstraintLayout appleButtonLayout = rootView.findViewById(id);
      if (appleButtonLayout == null) {
        break missingId;
      }

      id = R.id.appleText;
      TextView appleText = rootView.findViewById(id);
      if (appleText == null) {
        break missingId;
      }

      id = R.id.dontHaveAnAccountSignUpHere;
      TextView dontHaveAnAccountSignUpHere = rootView.findViewById(id);
      if (dontHaveAnAccountSignUpHere == null) {
        break missingId;
      }

      id = R.id.emailAddressInput;
      TextInputLayout emailAddressInput = rootView.findViewById(id);
      if (emailAddressInput == null) {
        break missingId;
      }

      id = R.id.emailTextField;
      TextInputEditText emailTextField = rootView.findViewById(id);
      if (emailTextField == null) {
        break missingId;
      }

      id = R.id.facebookButton;
      MaterialButton facebookButton = rootView.findViewById(id);
      if (facebookButton == null) {
        break missingId;
      }

      id = R.id.facebookButtonLayout;
      ConstraintLayout facebookButtonLayout = rootView.findViewById(id);
      if (facebookButtonLayout == null) {
        break missingId;
      }

      id = R.id.facebookImage;
      ImageView facebookImage = rootView.findViewById(id);
      if (facebookImage == null) {
        break missingId;
      }

      id = R.id.facebookText;
      TextView facebookText = rootView.findViewById(id);
      if (facebookText == null) {
        break missingId;
      }

      id = R.id.forgotPassword;
      TextView forgotPassword = rootView.findViewById(id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.googleButton;
      MaterialButton googleButton = rootView.findViewById(id);
      if (googleButton == null) {
        break missingId;
      }

      id = R.id.googleButtonLayout;
      ConstraintLayout googleButtonLayout = rootView.findViewById(id);
      if (googleButtonLayout == null) {
        break missingId;
      }

      id = R.id.googleImage;
      ImageView googleImage = rootView.findViewById(id);
      if (googleImage == null) {
        break missingId;
      }

      id = R.id.googleText;
      TextView googleText = rootView.findViewById(id);
      if (googleText == null) {
        break missingId;
      }

      id = R.id.helloAgainText;
      TextView helloAgainText = rootView.findViewById(id);
      if (helloAgainText == null) {
        break missingId;
      }

      id = R.id.helpText;
      TextView helpText = rootView.findViewById(id);
      if (helpText == null) {
        break missingId;
      }

      // Optional lookup with no id assignment and no null check, so its absence is not an error.
      // id keeps the previous required id, which does no harm because this step can never break.
      View leftLine = rootView.findViewById(R.id.leftLine);
      id = R.id.loader;
      LoaderSkip loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.loginButton;
      MaterialButton loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.loginInBelow;
      TextView loginInBelow = rootView.findViewById(id);
      if (loginInBelow == null) {
        break missingId;
      }

      // Optional in the same way as leftLine: a null result goes straight into the constructor.
      TextView orLoginWithText = rootView.findViewById(R.id.orLoginWithText);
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

      // Also optional; the null check resumes with sandboxText below.
      View rightLine = rootView.findViewById(R.id.rightLine);
      id = R.id.sandboxText;
      TextView sandboxText = rootView.findViewById(id);
      if (sandboxText == null) {
        break missingId;
      }

      id = R.id.thirdPartyButtonsTopSpace;
      Space thirdPartyButtonsTopSpace = rootView.findViewById(id);
      if (thirdPartyButtonsTopSpace == null) {
        break missingId;
      }

      // Reached only when every required lookup is non-null. The cast requires the layout root to
      // be a ConstraintLayout.
      return new FragmentOnboardingStartupFragmentBinding((ConstraintLayout) rootView, appleButton,
          appleButtonLayout, appleText, dontHaveAnAccountSignUpHere, emailAddressInput,
          emailTextField, facebookButton, facebookButtonLayout, facebookImage, facebookText,
          forgotPassword, googleButton, googleButtonLayout, googleImage, googleText, helloAgainText,
          helpText, leftLine, loader, loginButton, loginInBelow, orLoginWithText, passwordInput,
          passwordTextField, rightLine, sandboxText, thirdPartyButtonsTopSpace);
    }
    // Converts the numeric id of the first missing view into its full package:id/entry resource
    // name, so the message points at the layout entry that lacks it.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of inflate or bind never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
