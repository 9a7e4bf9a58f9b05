/*
 * Binds the welcome-back onboarding layout,
 * R.layout.fragment_onboarding_welcome_back_sdk_fragment, to typed fields. inflate creates the
 * tree without attaching it, optionally adds it to a parent, then calls bind. bind looks up each
 * child by id and either builds the holder or throws, naming the first required view that is
 * absent. Only howWouldYouLikeToLoginTopSpace is optional and may be null. headerLayout and loader
 * must be instances of OnboardingHeaderLayout and LoaderSkip.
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
import com.evvalor.skipsdk_ui.R;
import com.evvalor.skipsdk_ui.common.LoaderSkip;
import com.evvalor.skipsdk_ui.onboarding.custom.OnboardingHeaderLayout;

public final class FragmentOnboardingWelcomeBackSdkFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView anAccountWasFound;

  @NonNull
  public final Space buttonTopSpace;

  @NonNull
  public final MaterialButton emailMeACodeButton;

  @NonNull
  public final MaterialButton enterSkipPasswordButton;

  @NonNull
  public final OnboardingHeaderLayout headerLayout;

  @NonNull
  public final TextView howWouldYouLikeToLoginText;

  /**
   * Null when the layout has no view with this id, because bind skips the missing-id check for it.
   * Check it before use.
   */
  @Nullable
  public final Space howWouldYouLikeToLoginTopSpace;

  @NonNull
  public final TextView iHaveACodeText;

  @NonNull
  public final LoaderSkip loader;

  @NonNull
  public final Space startTopSpace;

  @NonNull
  public final TextView welcomeBackText;

  /**
   * Private, and bind is its only caller. bind has null-checked every argument here except
   * howWouldYouLikeToLoginTopSpace.
   */
  private FragmentOnboardingWelcomeBackSdkFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView anAccountWasFound, @NonNull Space buttonTopSpace,
      @NonNull MaterialButton emailMeACodeButton,
      @NonNull MaterialButton enterSkipPasswordButton,
      @NonNull OnboardingHeaderLayout headerLayout,
      @NonNull TextView howWouldYouLikeToLoginText,
      @Nullable Space howWouldYouLikeToLoginTopSpace, @NonNull TextView iHaveACodeText,
      @NonNull LoaderSkip loader, @NonNull Space startTopSpace,
      @NonNull TextView welcomeBackText) {
    this.rootView = rootView;
    this.anAccountWasFound = anAccountWasFound;
    this.buttonTopSpace = buttonTopSpace;
    this.emailMeACodeButton = emailMeACodeButton;
    this.enterSkipPasswordButton = enterSkipPasswordButton;
    this.headerLayout = headerLayout;
    this.howWouldYouLikeToLoginText = howWouldYouLikeToLoginText;
    this.howWouldYouLikeToLoginTopSpace = howWouldYouLikeToLoginTopSpace;
    this.iHaveACodeText = iHaveACodeText;
    this.loader = loader;
    this.startTopSpace = startTopSpace;
    this.welcomeBackText = welcomeBackText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingWelcomeBackSdkFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingWelcomeBackSdkFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the returned view is the layout's own root.
    // parent, when given, only shapes that root's layout params.
    View root = inflater.inflate(R.layout.fragment_onboarding_welcome_back_sdk_fragment, parent, false);
    // Attaching happens through addView on parent directly, so a true flag with a null parent
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in declaration order and updates id before each required lookup, so the throw
   * after the block reports the first one missing. If anAccountWasFound and buttonTopSpace are
   * both absent, only anAccountWasFound is named.
   */
  @NonNull
  public static FragmentOnboardingWelcomeBackSdkFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.anAccountWasFound;
      TextView anAccountWasFound = rootView.findViewById(id);
      if (anAccountWasFound == null) {
        break missingId;
      }

      id = R.id.buttonTopSpace;
      Space buttonTopSpace = rootView.findViewById(id);
      if (buttonTopSpace == null) {
        break missingId;
      }

      id = R.id.emailMeACodeButton;
      MaterialButton emailMeACodeButton = rootView.findViewById(id);
      if (emailMeACodeButton == null) {
        break missingId;
      }

      id = R.id.enterSkipPasswordButton;
      MaterialButton enterSkipPasswordButton = rootView.findViewById(id);
      if (enterSkipPasswordButton == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      // The found view is cast to OnboardingHeaderLayout. A view of a different class under this
      // id fails with ClassCastException instead of the missing-id message.
      OnboardingHeaderLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.howWouldYouLikeToLoginText;
      TextView howWouldYouLikeToLoginText = rootView.findViewById(id);
      if (howWouldYouLikeToLoginText == null) {
        break missingId;
      }

      // Optional lookup that neither updates id nor checks for null, so it can never end the
      // block.
      Space howWouldYouLikeToLoginTopSpace = rootView.findViewById(R.id.howWouldYouLikeToLoginTopSpace);
      id = R.id.iHaveACodeText;
      TextView iHaveACodeText = rootView.findViewById(id);
      if (iHaveACodeText == null) {
        break missingId;
      }

      id = R.id.loader;
      LoaderSkip loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.startTopSpace;
      Space startTopSpace = rootView.findViewById(id);
      if (startTopSpace == null) {
        break missingId;
      }

      id = R.id.welcomeBackText;
      TextView welcomeBackText = rootView.findViewById(id);
      if (welcomeBackText == null) {
        break missingId;
      }

      // Every required reference is non-null here. rootView itself must be a ConstraintLayout for
      // the cast to succeed.
      return new FragmentOnboardingWelcomeBackSdkFragmentBinding((ConstraintLayout) rootView,
          anAccountWasFound, buttonTopSpace, emailMeACodeButton, enterSkipPasswordButton,
          headerLayout, howWouldYouLikeToLoginText, howWouldYouLikeToLoginTopSpace, iHaveACodeText,
          loader, startTopSpace, welcomeBackText);
    }
    // id still holds the last value set before the break, which belongs to the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
