/*
 * Binds the views of the new account phone verification screen to typed fields. The inflate
 * overloads load that layout and hand its root to bind, which looks up eight required ids under it
 * in a fixed order. If every lookup succeeds, it builds the binding with the root cast to
 * ConstraintLayout; at the first lookup that returns null it throws, naming that id. The binding
 * keeps these references unchanged from then on.
 */
package com.evvalor.skipsdk_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evvalor.skipsdk_ui.R;
import com.evvalor.skipsdk_ui.common.LoaderSkip;
import com.evvalor.skipsdk_ui.onboarding.custom.OnboardingHeaderLayout;

public final class FragmentNewAccountPhoneVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView enterTheCodeYouReceived;

  /**
   * OnboardingHeaderLayout and LoaderSkip are project view classes, so the layout must declare
   * these ids with those classes or subclasses for the casts in bind to succeed.
   */
  @NonNull
  public final OnboardingHeaderLayout headerLayout;

  @NonNull
  public final LoaderSkip loader;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextInputLayout phoneNumberInput;

  @NonNull
  public final TextInputEditText phoneTextField;

  @NonNull
  public final TextView thisIsNotForMarketing;

  @NonNull
  public final TextView whyWeNeedYourNumberText;

  /**
   * Reachable only from bind, after each view has been null-checked.
   */
  private FragmentNewAccountPhoneVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView enterTheCodeYouReceived, @NonNull OnboardingHeaderLayout headerLayout,
      @NonNull LoaderSkip loader, @NonNull Button nextButton,
      @NonNull TextInputLayout phoneNumberInput, @NonNull TextInputEditText phoneTextField,
      @NonNull TextView thisIsNotForMarketing, @NonNull TextView whyWeNeedYourNumberText) {
    this.rootView = rootView;
    this.enterTheCodeYouReceived = enterTheCodeYouReceived;
    this.headerLayout = headerLayout;
    this.loader = loader;
    this.nextButton = nextButton;
    this.phoneNumberInput = phoneNumberInput;
    this.phoneTextField = phoneTextField;
    this.thisIsNotForMarketing = thisIsNotForMarketing;
    this.whyWeNeedYourNumberText = whyWeNeedYourNumberText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewAccountPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewAccountPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false yields the layout root itself, which bind needs;
    // attaching, when requested, happens in the next step.
    View root = inflater.inflate(R.layout.fragment_new_account_phone_verification, parent, false);
    // A true attachToParent requires a non-null parent, since parent.addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewAccountPhoneVerificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the shared error path with id set to the view that was not
    // found.
    missingId: {
      id = R.id.enterTheCodeYouReceived;
      TextView enterTheCodeYouReceived = rootView.findViewById(id);
      if (enterTheCodeYouReceived == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      // Lookups are limited to this root's subtree, so the same id name appearing in other layouts
      // does not interfere here.
      OnboardingHeaderLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.loader;
      LoaderSkip loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.phoneNumberInput;
      TextInputLayout phoneNumberInput = rootView.findViewById(id);
      if (phoneNumberInput == null) {
        break missingId;
      }

      id = R.id.phoneTextField;
      TextInputEditText phoneTextField = rootView.findViewById(id);
      if (phoneTextField == null) {
        break missingId;
      }

      id = R.id.thisIsNotForMarketing;
      TextView thisIsNotForMarketing = rootView.findViewById(id);
      if (thisIsNotForMarketing == null) {
        break missingId;
      }

      id = R.id.whyWeNeedYourNumberText;
      TextView whyWeNeedYourNumberText = rootView.findViewById(id);
      if (whyWeNeedYourNumberText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws even though all eight views were
      // found.
      return new FragmentNewAccountPhoneVerificationBinding((ConstraintLayout) rootView,
          enterTheCodeYouReceived, headerLayout, loader, nextButton, phoneNumberInput, phoneTextField,
          thisIsNotForMarketing, whyWeNeedYourNumberText);
    }
    // Turns the failing id into its full resource name, in the form package:id/entry, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
