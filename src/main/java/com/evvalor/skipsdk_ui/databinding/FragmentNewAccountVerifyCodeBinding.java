/*
 * Binds the fragment_new_account_verify_code layout to typed fields so callers reach its ten child
 * views without doing their own lookups. Both inflate methods inflate the layout and then pass its
 * root to bind. Callers may also pass an already inflated view straight to bind. bind looks up
 * each required view by id in a fixed order and builds the instance only when all ten are found.
 * Otherwise it throws an exception naming the first missing id, and each instance then only holds
 * references set once in the private constructor.
 */
package com.evvalor.skipsdk_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentNewAccountVerifyCodeBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and handed out only through getRoot; the cast in bind means
   * it is always a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aCodeWasSentToText;

  @NonNull
  public final TextInputLayout codeInput;

  @NonNull
  public final TextInputEditText codeTextField;

  @NonNull
  public final TextView didntReceiveCode;

  @NonNull
  public final TextView didntReceiveCodeInstructionsText;

  @NonNull
  public final TextView enterTheCodeYouReceived;

  @NonNull
  public final OnboardingHeaderLayout headerLayout;

  @NonNull
  public final MaterialButton iHaveMyCodeButton;

  @NonNull
  public final LoaderSkip loader;

  @NonNull
  public final MaterialButton nextButton;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores the references.
   */
  private FragmentNewAccountVerifyCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aCodeWasSentToText, @NonNull TextInputLayout codeInput,
      @NonNull TextInputEditText codeTextField, @NonNull TextView didntReceiveCode,
      @NonNull TextView didntReceiveCodeInstructionsText,
      @NonNull TextView enterTheCodeYouReceived, @NonNull OnboardingHeaderLayout headerLayout,
      @NonNull MaterialButton iHaveMyCodeButton, @NonNull LoaderSkip loader,
      @NonNull MaterialButton nextButton) {
    this.rootView = rootView;
    this.aCodeWasSentToText = aCodeWasSentToText;
    this.codeInput = codeInput;
    this.codeTextField = codeTextField;
    this.didntReceiveCode = didntReceiveCode;
    this.didntReceiveCodeInstructionsText = didntReceiveCodeInstructionsText;
    this.enterTheCodeYouReceived = enterTheCodeYouReceived;
    this.headerLayout = headerLayout;
    this.iHaveMyCodeButton = iHaveMyCodeButton;
    this.loader = loader;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewAccountVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the inflater has no container to build the
    // root's layout params from, and the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewAccountVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below, so bind gets the
    // layout's own root rather than the parent; parent is still passed so the inflater can make
    // matching layout params.
    View root = inflater.inflate(R.layout.fragment_new_account_verify_code, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewAccountVerifyCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the id that failed. For
    // example, if aCodeWasSentToText and codeInput are found but codeTextField is not, id is
    // R.id.codeTextField at the break and later views are never looked up.
    missingId: {
      id = R.id.aCodeWasSentToText;
      TextView aCodeWasSentToText = rootView.findViewById(id);
      if (aCodeWasSentToText == null) {
        break missingId;
      }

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

      id = R.id.didntReceiveCodeInstructionsText;
      TextView didntReceiveCodeInstructionsText = rootView.findViewById(id);
      if (didntReceiveCodeInstructionsText == null) {
        break missingId;
      }

      id = R.id.enterTheCodeYouReceived;
      TextView enterTheCodeYouReceived = rootView.findViewById(id);
      if (enterTheCodeYouReceived == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      OnboardingHeaderLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.iHaveMyCodeButton;
      MaterialButton iHaveMyCodeButton = rootView.findViewById(id);
      if (iHaveMyCodeButton == null) {
        break missingId;
      }

      id = R.id.loader;
      LoaderSkip loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MaterialButton nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentNewAccountVerifyCodeBinding((ConstraintLayout) rootView,
          aCodeWasSentToText, codeInput, codeTextField, didntReceiveCode,
          didntReceiveCodeInstructionsText, enterTheCodeYouReceived, headerLayout,
          iHaveMyCodeButton, loader, nextButton);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // names the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
