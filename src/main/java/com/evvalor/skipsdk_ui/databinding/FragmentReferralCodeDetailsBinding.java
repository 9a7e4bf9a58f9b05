/*
 * Binds the views of the fragment_referral_code_details layout to typed, final fields, so callers
 * reach its buttons, text views, referral code input and layout sections without doing their own
 * lookups. Either inflate overload builds the view tree with a LayoutInflater, optionally adds it
 * to a parent, and passes the root to bind. bind finds twenty-three views by id under that root
 * and throws at the first one it cannot find. Otherwise it passes them all, with the root, to the
 * private constructor. The resulting object only holds references: it keeps no other state, and
 * its fields never change after construction.
 */
package com.evvalor.skipsdk_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.evvalor.skipsdk_ui.menu.custom.MenuHeaderLayout;

/**
 * Instances come only from bind, since the constructor is private, so every public field below
 * points at a view that was actually found under the root; none of them is null and none is
 * reassigned.
 */
public final class FragmentReferralCodeDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the very view passed to bind, cast to
   * ConstraintLayout, and the tree in which every other field's view was found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addReferralCodeButton;

  @NonNull
  public final ConstraintLayout addReferralCodeLayout;

  @NonNull
  public final TextView friendReferralCodeExplanation;

  @NonNull
  public final ConstraintLayout friendReferralCodeLayout;

  @NonNull
  public final TextView friendReferralCodeTitle;

  @NonNull
  public final TextView howReferralsWorkCloseText;

  @NonNull
  public final TextView howReferralsWorkExplanation;

  @NonNull
  public final ConstraintLayout howReferralsWorkExplanationLayout;

  @NonNull
  public final TextView howReferralsWorkText;

  @NonNull
  public final TextView howReferralsWorkTitle;

  @NonNull
  public final LoaderSkip loader;

  @NonNull
  public final TextInputEditText referralCodeField;

  @NonNull
  public final TextInputLayout referralCodeInput;

  @NonNull
  public final MenuHeaderLayout rewardsHeaderLayout;

  @NonNull
  public final ConstraintLayout shareButton;

  @NonNull
  public final TextView shareButtonText;

  /**
   * Looked up with the id skip_mco_imageview, the only snake-case id here, so the field name does
   * not match the id name used in the layout.
   */
  @NonNull
  public final ImageView skipMcoImageview;

  @NonNull
  public final ConstraintLayout successLayout;

  @NonNull
  public final TextView yourReferralCode;

  @NonNull
  public final ConstraintLayout yourReferralCodeAndButtonLayout;

  @NonNull
  public final TextView yourReferralCodeDescription;

  @NonNull
  public final ConstraintLayout yourReferralCodeLayout;

  @NonNull
  public final TextView yourReferralCodeTitle;

  /**
   * Only stores its arguments and does no null checks, relying on bind to have rejected any
   * missing view first. The argument order must match the call in bind: many parameters share the
   * types TextView and ConstraintLayout, so a swap would still compile.
   */
  private FragmentReferralCodeDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addReferralCodeButton,
      @NonNull ConstraintLayout addReferralCodeLayout,
      @NonNull TextView friendReferralCodeExplanation,
      @NonNull ConstraintLayout friendReferralCodeLayout,
      @NonNull TextView friendReferralCodeTitle, @NonNull TextView howReferralsWorkCloseText,
      @NonNull TextView howReferralsWorkExplanation,
      @NonNull ConstraintLayout howReferralsWorkExplanationLayout,
      @NonNull TextView howReferralsWorkText, @NonNull TextView howReferralsWorkTitle,
      @NonNull LoaderSkip loader, @NonNull TextInputEditText referralCodeField,
      @NonNull TextInputLayout referralCodeInput, @NonNull MenuHeaderLayout rewardsHeaderLayout,
      @NonNull ConstraintLayout shareButton, @NonNull TextView shareButtonText,
      @NonNull ImageView skipMcoImageview, @NonNull ConstraintLayout successLayout,
      @NonNull TextView yourReferralCode,
      @NonNull ConstraintLayout yourReferralCodeAndButtonLayout,
      @NonNull TextView yourReferralCodeDescription,
      @NonNull ConstraintLayout yourReferralCodeLayout,
      @NonNull TextView yourReferralCodeTitle) {
    this.rootView = rootView;
    this.addReferralCodeButton = addReferralCodeButton;
    this.addReferralCodeLayout = addReferralCodeLayout;
    this.friendReferralCodeExplanation = friendReferralCodeExplanation;
    this.friendReferralCodeLayout = friendReferralCodeLayout;
    this.friendReferralCodeTitle = friendReferralCodeTitle;
    this.howReferralsWorkCloseText = howReferralsWorkCloseText;
    this.howReferralsWorkExplanation = howReferralsWorkExplanation;
    this.howReferralsWorkExplanationLayout = howReferralsWorkExplanationLayout;
    this.howReferralsWorkText = howReferralsWorkText;
    this.howReferralsWorkTitle = howReferralsWorkTitle;
    this.loader = loader;
    this.referralCodeField = referralCodeField;
    this.referralCodeInput = referralCodeInput;
    this.rewardsHeaderLayout = rewardsHeaderLayout;
    this.shareButton = shareButton;
    this.shareButtonText = shareButtonText;
    this.skipMcoImageview = skipMcoImageview;
    this.successLayout = successLayout;
    this.yourReferralCode = yourReferralCode;
    this.yourReferralCodeAndButtonLayout = yourReferralCodeAndButtonLayout;
    this.yourReferralCodeDescription = yourReferralCodeDescription;
    this.yourReferralCodeLayout = yourReferralCodeLayout;
    this.yourReferralCodeTitle = yourReferralCodeTitle;
  }

  /**
   * Satisfies ViewBinding with a narrower return type, so callers get the root as a
   * ConstraintLayout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the new tree is attached nowhere, and the layout's root element
   * has no parent from which to produce layout params.
   */
  @NonNull
  public static FragmentReferralCodeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
   * then called on it directly.
   */
  @NonNull
  public static FragmentReferralCodeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asks to attach. The parent is only
    // used to create layout params for the root, and attaching is done below so that inflate
    // returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_referral_code_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the tree
    // already added to parent.
    return bind(root);
  }

  /**
   * Also usable on a view tree that this class did not inflate, as long as the tree carries every
   * id looked up below.
   */
  @NonNull
  public static FragmentReferralCodeDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found, and the error message uses it.
    int id;
    // Each lookup that returns null breaks out of this labeled block, skipping the return and
    // falling through to the throw; control reaches the constructor call only when all
    // twenty-three lookups succeed.
    missingId: {
      // Lookups run in alphabetical order of id name, so if several views are missing the message
      // reports the alphabetically first, e.g. addReferralCodeButton before loader. findViewById
      // also casts to the declared type, so a view of the wrong class with a matching id throws
      // ClassCastException instead of breaking.
      id = R.id.addReferralCodeButton;
      MaterialButton addReferralCodeButton = rootView.findViewById(id);
      if (addReferralCodeButton == null) {
        break missingId;
      }

      id = R.id.addReferralCodeLayout;
      ConstraintLayout addReferralCodeLayout = rootView.findViewById(id);
      if (addReferralCodeLayout == null) {
        break missingId;
      }

      id = R.id.friendReferralCodeExplanation;
      TextView friendReferralCodeExplanation = rootView.findViewById(id);
      if (friendReferralCodeExplanation == null) {
        break missingId;
      }

      id = R.id.friendReferralCodeLayout;
      ConstraintLayout friendReferralCodeLayout = rootView.findViewById(id);
      if (friendReferralCodeLayout == null) {
        break missingId;
      }

      id = R.id.friendReferralCodeTitle;
      TextView friendReferralCodeTitle = rootView.findViewById(id);
      if (friendReferralCodeTitle == null) {
        break missingId;
      }

      id = R.id.howReferralsWorkCloseText;
      TextView howReferralsWorkCloseText = rootView.findViewById(id);
      if (howReferralsWorkCloseText == null) {
        break missingId;
      }

      id = R.id.howReferralsWorkExplanation;
      TextView howReferralsWorkExplanation = rootView.findViewById(id);
      if (howReferralsWorkExplanation == null) {
        break missingId;
      }

      id = R.id.howReferralsWorkExplanationLayout;
      ConstraintLayout howReferralsWorkExplanationLayout = rootView.findViewById(id);
      if (howReferralsWorkExplanationLayout == null) {
        break missingId;
      }

      id = R.id.howReferralsWorkText;
      TextView howReferralsWorkText = rootView.findViewById(id);
      if (howReferralsWorkText == null) {
        break missingId;
      }

      id = R.id.howReferralsWorkTitle;
      TextView howReferralsWorkTitle = rootView.findViewById(id);
      if (howReferralsWorkTitle == null) {
        break missingId;
      }

      id = R.id.loader;
      LoaderSkip loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.referralCodeField;
      TextInputEditText referralCodeField = rootView.findViewById(id);
      if (referralCodeField == null) {
        break missingId;
      }

      id = R.id.referralCodeInput;
      TextInputLayout referralCodeInput = rootView.findViewById(id);
      if (referralCodeInput == null) {
        break missingId;
      }

      id = R.id.rewardsHeaderLayout;
      MenuHeaderLayout rewardsHeaderLayout = rootView.findViewById(id);
      if (rewardsHeaderLayout == null) {
        break missingId;
      }

      id = R.id.shareButton;
      ConstraintLayout shareButton = rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.shareButtonText;
      TextView shareButtonText = rootView.findViewById(id);
      if (shareButtonText == null) {
        break missingId;
      }

      id = R.id.skip_mco_imageview;
      ImageView skipMcoImageview = rootView.findViewById(id);
      if (skipMcoImageview == null) {
        break missingId;
      }

      id = R.id.successLayout;
      ConstraintLayout successLayout = rootView.findViewById(id);
      if (successLayout == null) {
        break missingId;
      }

      id = R.id.yourReferralCode;
      TextView yourReferralCode = rootView.findViewById(id);
      if (yourReferralCode == null) {
        break missingId;
      }

      id = R.id.yourReferralCodeAndButtonLayout;
      ConstraintLayout yourReferralCodeAndButtonLayout = rootView.findViewById(id);
      if (yourReferralCodeAndButtonLayout == null) {
        break missingId;
      }

      id = R.id.yourReferralCodeDescription;
      TextView yourReferralCodeDescription = rootView.findViewById(id);
      if (yourReferralCodeDescription == null) {
        break missingId;
      }

      id = R.id.yourReferralCodeLayout;
      ConstraintLayout yourReferralCodeLayout = rootView.findViewById(id);
      if (yourReferralCodeLayout == null) {
        break missingId;
      }

      id = R.id.yourReferralCodeTitle;
      TextView yourReferralCodeTitle = rootView.findViewById(id);
      if (yourReferralCodeTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; otherwise this cast throws ClassCastException
      // even though every child was found.
      return new FragmentReferralCodeDetailsBinding((ConstraintLayout) rootView,
          addReferralCodeButton, addReferralCodeLayout, friendReferralCodeExplanation,
          friendReferralCodeLayout, friendReferralCodeTitle, howReferralsWorkCloseText,
          howReferralsWorkExplanation, howReferralsWorkExplanationLayout, howReferralsWorkText,
          howReferralsWorkTitle, loader, referralCodeField, referralCodeInput, rewardsHeaderLayout,
          shareButton, shareButtonText, skipMcoImageview, successLayout, yourReferralCode,
          yourReferralCodeAndButtonLayout, yourReferralCodeDescription, yourReferralCodeLayout,
          yourReferralCodeTitle);
    }
    // Reached only through a break. For example, if referralCodeInput is absent, id still holds
    // that id, and getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that drops or renames one of these ids therefore fails at bind time instead of
    // producing a binding with a null field that would fail later, at its first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
