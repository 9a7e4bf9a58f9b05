/*
 * Binds the fragment_onboarding_help layout to typed fields for its seven child views: four
 * TextViews and three MaterialButtons. Both inflate methods funnel into bind, which checks each
 * view in declaration order. bind returns an instance only when every lookup succeeds, and
 * otherwise throws with the name of the first missing id. Instances are immutable holders of those
 * references plus the root.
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
import com.evvalor.skipsdk_ui.R;

public final class FragmentOnboardingHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView assistanceTitleText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView chooseAnOptionBelowText;

  @NonNull
  public final MaterialButton existingAccountLoginButton;

  @NonNull
  public final TextView howCanWeAssistText;

  @NonNull
  public final MaterialButton newAccountSignupButton;

  @NonNull
  public final MaterialButton otherQuestionsButton;

  /**
   * Only reachable from bind, so every argument here has already passed a null check.
   */
  private FragmentOnboardingHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView assistanceTitleText, @NonNull TextView cancelText,
      @NonNull TextView chooseAnOptionBelowText, @NonNull MaterialButton existingAccountLoginButton,
      @NonNull TextView howCanWeAssistText, @NonNull MaterialButton newAccountSignupButton,
      @NonNull MaterialButton otherQuestionsButton) {
    this.rootView = rootView;
    this.assistanceTitleText = assistanceTitleText;
    this.cancelText = cancelText;
    this.chooseAnOptionBelowText = chooseAnOptionBelowText;
    this.existingAccountLoginButton = existingAccountLoginButton;
    this.howCanWeAssistText = howCanWeAssistText;
    this.newAccountSignupButton = newAccountSignupButton;
    this.otherQuestionsButton = otherQuestionsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout root that bind expects;
    // attaching is then done explicitly.
    View root = inflater.inflate(R.layout.fragment_onboarding_help, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingHelpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before every lookup, so after a break it holds the id of the first view
    // that came back null. If only otherQuestionsButton is absent, six lookups pass and id ends as
    // R.id.otherQuestionsButton.
    missingId: {
      id = R.id.assistanceTitleText;
      TextView assistanceTitleText = rootView.findViewById(id);
      if (assistanceTitleText == null) {
        break missingId;
      }

      id = R.id.cancelText;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.chooseAnOptionBelowText;
      TextView chooseAnOptionBelowText = rootView.findViewById(id);
      if (chooseAnOptionBelowText == null) {
        break missingId;
      }

      id = R.id.existingAccountLoginButton;
      MaterialButton existingAccountLoginButton = rootView.findViewById(id);
      if (existingAccountLoginButton == null) {
        break missingId;
      }

      id = R.id.howCanWeAssistText;
      TextView howCanWeAssistText = rootView.findViewById(id);
      if (howCanWeAssistText == null) {
        break missingId;
      }

      id = R.id.newAccountSignupButton;
      MaterialButton newAccountSignupButton = rootView.findViewById(id);
      if (newAccountSignupButton == null) {
        break missingId;
      }

      id = R.id.otherQuestionsButton;
      MaterialButton otherQuestionsButton = rootView.findViewById(id);
      if (otherQuestionsButton == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new FragmentOnboardingHelpBinding((ConstraintLayout) rootView, assistanceTitleText,
          cancelText, chooseAnOptionBelowText, existingAccountLoginButton, howCanWeAssistText,
          newAccountSignupButton, otherQuestionsButton);
    }
    // Converts the failed id to its resource name for the message; this line runs only after a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
