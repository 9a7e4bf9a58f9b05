/*
 * Binds R.layout.fragment_create_account_start_fragment, keeping its root and 31 required child
 * views as final fields. Twenty-four of those views form four groups of six that share a name
 * prefix: a MaterialButton, an ImageView, a ConstraintLayout, a start Space, a TextView and a text
 * Space. The other seven are standalone TextViews and Spaces. inflate produces the tree and hands
 * it to bind, which fetches the 31 ids in alphabetical order and stops at the first absent one
 * with a NullPointerException, so a returned binding never holds a null field.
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
import com.evvalor.skipsdk_ui.R;

/**
 * Instances exist only through bind, because the 32-parameter constructor is private; this keeps
 * every null check in one place.
 */
public final class FragmentCreateAccountStartFragmentBinding implements ViewBinding {
  /**
   * The outer ConstraintLayout given to bind. The four ...ButtonLayout fields are separate fields,
   * found by their own ids under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Space fields hold no content but are still required; dropping one from the XML makes bind
   * throw for it.
   */
  @NonNull
  public final Space agreeBottomSpace;

  @NonNull
  public final TextView agreeToPPAndTOSText;

  @NonNull
  public final TextView alreadyHaveAnAccountText;

  /**
   * Starts the first six-view group. All four groups have the same member types in the same order,
   * so adding a group needs six fields, six constructor parameters, six assignments and six
   * lookups in bind.
   */
  @NonNull
  public final MaterialButton appleButton;

  @NonNull
  public final ImageView appleButtonImage;

  /**
   * Typed as ConstraintLayout, so the view with this id must be a ConstraintLayout or a subclass;
   * any other ViewGroup makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout appleButtonLayout;

  @NonNull
  public final Space appleButtonStartSpace;

  @NonNull
  public final TextView appleButtonText;

  /**
   * Closes its group. Its name lacks the Button infix that the other five members share, which
   * matters when matching lookups to fields.
   */
  @NonNull
  public final Space appleTextSpace;

  @NonNull
  public final MaterialButton facebookButton;

  @NonNull
  public final ImageView facebookButtonImage;

  @NonNull
  public final ConstraintLayout facebookButtonLayout;

  @NonNull
  public final Space facebookButtonStartSpace;

  @NonNull
  public final TextView facebookButtonText;

  @NonNull
  public final Space facebookTextSpace;

  @NonNull
  public final MaterialButton googleButton;

  @NonNull
  public final ImageView googleButtonImage;

  @NonNull
  public final ConstraintLayout googleButtonLayout;

  @NonNull
  public final Space googleButtonStartSpace;

  @NonNull
  public final TextView googleButtonText;

  @NonNull
  public final Space googleTextSpace;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final TextView howCreateAccount;

  @NonNull
  public final MaterialButton passwordButton;

  @NonNull
  public final ImageView passwordButtonImage;

  @NonNull
  public final ConstraintLayout passwordButtonLayout;

  @NonNull
  public final Space passwordButtonStartSpace;

  @NonNull
  public final TextView passwordButtonText;

  @NonNull
  public final Space passwordTextSpace;

  @NonNull
  public final Space thirdPartyButtonsBottomSpace;

  /**
   * The last field and the last lookup in bind, so it is the final check before the binding is
   * constructed.
   */
  @NonNull
  public final TextView welcomeText;

  /**
   * Parameter order matches field declaration order, and bind passes its arguments in that order.
   * Many neighbouring parameters share a type (Space, TextView), so a transposed pair would
   * compile and quietly swap two fields.
   */
  private FragmentCreateAccountStartFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space agreeBottomSpace, @NonNull TextView agreeToPPAndTOSText,
      @NonNull TextView alreadyHaveAnAccountText, @NonNull MaterialButton appleButton,
      @NonNull ImageView appleButtonImage, @NonNull ConstraintLayout appleButtonLayout,
      @NonNull Space appleButtonStartSpace, @NonNull TextView appleButtonText,
      @NonNull Space appleTextSpace, @NonNull MaterialButton facebookButton,
      @NonNull ImageView facebookButtonImage, @NonNull ConstraintLayout facebookButtonLayout,
      @NonNull Space facebookButtonStartSpace, @NonNull TextView facebookButtonText,
      @NonNull Space facebookTextSpace, @NonNull MaterialButton googleButton,
      @NonNull ImageView googleButtonImage, @NonNull ConstraintLayout googleButtonLayout,
      @NonNull Space googleButtonStartSpace, @NonNull TextView googleButtonText,
      @NonNull Space googleTextSpace, @NonNull TextView helpText, @NonNull TextView howCreateAccount,
      @NonNull MaterialButton passwordButton, @NonNull ImageView passwordButtonImage,
      @NonNull ConstraintLayout passwordButtonLayout, @NonNull Space passwordButtonStartSpace,
      @NonNull TextView passwordButtonText, @NonNull Space passwordTextSpace,
      @NonNull Space thirdPartyButtonsBottomSpace, @NonNull TextView welcomeText) {
    // Only assignments; the constructor relies on bind having already rejected nulls.
    this.rootView = rootView;
    this.agreeBottomSpace = agreeBottomSpace;
    this.agreeToPPAndTOSText = agreeToPPAndTOSText;
    this.alreadyHaveAnAccountText = alreadyHaveAnAccountText;
    this.appleButton = appleButton;
    this.appleButtonImage = appleButtonImage;
    this.appleButtonLayout = appleButtonLayout;
    this.appleButtonStartSpace = appleButtonStartSpace;
    this.appleButtonText = appleButtonText;
    this.appleTextSpace = appleTextSpace;
    this.facebookButton = facebookButton;
    this.facebookButtonImage = facebookButtonImage;
    this.facebookButtonLayout = facebookButtonLayout;
    this.facebookButtonStartSpace = facebookButtonStartSpace;
    this.facebookButtonText = facebookButtonText;
    this.facebookTextSpace = facebookTextSpace;
    this.googleButton = googleButton;
    this.googleButtonImage = googleButtonImage;
    this.googleButtonLayout = googleButtonLayout;
    this.googleButtonStartSpace = googleButtonStartSpace;
    this.googleButtonText = googleButtonText;
    this.googleTextSpace = googleTextSpace;
    this.helpText = helpText;
    this.howCreateAccount = howCreateAccount;
    this.passwordButton = passwordButton;
    this.passwordButtonImage = passwordButtonImage;
    this.passwordButtonLayout = passwordButtonLayout;
    this.passwordButtonStartSpace = passwordButtonStartSpace;
    this.passwordButtonText = passwordButtonText;
    this.passwordTextSpace = passwordTextSpace;
    this.thirdPartyButtonsBottomSpace = thirdPartyButtonsBottomSpace;
    this.welcomeText = welcomeText;
  }

  /**
   * Returns the view given to bind, so after inflate(inflater, parent, true) this is the child
   * just added to parent, not parent itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateAccountStartFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached, and the caller is responsible for adding it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateAccountStartFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; when attachToParent is false, a non-null parent is
    // left unmodified.
    View root = inflater.inflate(R.layout.fragment_create_account_start_fragment, parent, false);
    if (attachToParent) {
      // Calling addView explicitly, instead of using inflate's own attach flag, keeps the
      // inflater's return value equal to the layout root that bind needs. This path requires a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateAccountStartFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Each of the 31 lookups sets id before calling findViewById, so the code after the block
      // knows which one failed. A lookup added without updating id would report the previous
      // view's name.
      id = R.id.agreeBottomSpace;
      Space agreeBottomSpace = rootView.findViewById(id);
      if (agreeBottomSpace == null) {
        break missingId;
      }

      id = R.id.agreeToPPAndTOSText;
      TextView agreeToPPAndTOSText = rootView.findViewById(id);
      if (agreeToPPAndTOSText == null) {
        break missingId;
      }

      id = R.id.alreadyHaveAnAccountText;
      TextView alreadyHaveAnAccountText = rootView.findViewById(id);
      if (alreadyHaveAnAccountText == null) {
        break missingId;
      }

      // The first of the four six-view groups starts here, after three standalone text and space
      // lookups.
      id = R.id.appleButton;
      MaterialButton appleButton = rootView.findViewById(id);
      if (appleButton == null) {
        break missingId;
      }

      id = R.id.appleButtonImage;
      ImageView appleButtonImage = rootView.findViewById(id);
      if (appleButtonImage == null) {
        break missingId;
      }

      id = R.id.appleButtonLayout;
      ConstraintLayout appleButtonLayout = rootView.findViewById(id);
      if (appleButtonLayout == null) {
        break missingId;
      }

      id = R.id.appleButtonStartSpace;
      Space appleButtonStartSpace = rootView.findViewById(id);
      if (appleButtonStartSpace == null) {
        break missingId;
      }

      id = R.id.appleButtonText;
      TextView appleButtonText = rootView.findViewById(id);
      if (appleButtonText == null) {
        break missingId;
      }

      id = R.id.appleTextSpace;
      Space appleTextSpace = rootView.findViewById(id);
      if (appleTextSpace == null) {
        break missingId;
      }

      // The second group of six begins; its members are looked up in the same member order as the
      // first group's.
      id = R.id.facebookButton;
      MaterialButton facebookButton = rootView.findViewById(id);
      if (facebookButton == null) {
        break missingId;
      }

      id = R.id.facebookButtonImage;
      ImageView facebookButtonImage = rootView.findViewById(id);
      if (facebookButtonImage == null) {
        break missingId;
      }

      id = R.id.facebookButtonLayout;
      ConstraintLayout facebookButtonLayout = rootView.findViewById(id);
      if (facebookButtonLayout == null) {
        break missingId;
      }

      id = R.id.facebookButtonStartSpace;
      Space facebookButtonStartSpace = rootView.findViewById(id);
      if (facebookButtonStartSpace == null) {
        break missingId;
      }

      id = R.id.facebookButtonText;
      TextView facebookButtonText = rootView.findViewById(id);
      if (facebookButtonText == null) {
        break missingId;
      }

      id = R.id.facebookTextSpace;
      Space facebookTextSpace = rootView.findViewById(id);
      if (facebookTextSpace == null) {
        break missingId;
      }

      id = R.id.googleButton;
      MaterialButton googleButton = rootView.findViewById(id);
      if (googleButton == null) {
        break missingId;
      }

      id = R.id.googleButtonImage;
      ImageView googleButtonImage = rootView.findViewById(id);
      if (googleButtonImage == null) {
        break missingId;
      }

      id = R.id.googleButtonLayout;
      ConstraintLayout googleButtonLayout = rootView.findViewById(id);
      if (googleButtonLayout == null) {
        break missingId;
      }

      id = R.id.googleButtonStartSpace;
      Space googleButtonStartSpace = rootView.findViewById(id);
      if (googleButtonStartSpace == null) {
        break missingId;
      }

      id = R.id.googleButtonText;
      TextView googleButtonText = rootView.findViewById(id);
      if (googleButtonText == null) {
        break missingId;
      }

      id = R.id.googleTextSpace;
      Space googleTextSpace = rootView.findViewById(id);
      if (googleTextSpace == null) {
        break missingId;
      }

      // helpText and howCreateAccount fall between the third and fourth groups only because
      // lookups follow alphabetical id order.
      id = R.id.helpText;
      TextView helpText = rootView.findViewById(id);
      if (helpText == null) {
        break missingId;
      }

      id = R.id.howCreateAccount;
      TextView howCreateAccount = rootView.findViewById(id);
      if (howCreateAccount == null) {
        break missingId;
      }

      // Starts the fourth group. passwordButton is the 24th lookup, so if it is absent, bind
      // throws after 23 successful lookups.
      id = R.id.passwordButton;
      MaterialButton passwordButton = rootView.findViewById(id);
      if (passwordButton == null) {
        break missingId;
      }

      id = R.id.passwordButtonImage;
      ImageView passwordButtonImage = rootView.findViewById(id);
      if (passwordButtonImage == null) {
        break missingId;
      }

      id = R.id.passwordButtonLayout;
      ConstraintLayout passwordButtonLayout = rootView.findViewById(id);
      if (passwordButtonLayout == null) {
        break missingId;
      }

      id = R.id.passwordButtonStartSpace;
      Space passwordButtonStartSpace = rootView.findViewById(id);
      if (passwordButtonStartSpace == null) {
        break missingId;
      }

      id = R.id.passwordButtonText;
      TextView passwordButtonText = rootView.findViewById(id);
      if (passwordButtonText == null) {
        break missingId;
      }

      id = R.id.passwordTextSpace;
      Space passwordTextSpace = rootView.findViewById(id);
      if (passwordTextSpace == null) {
        break missingId;
      }

      id = R.id.thirdPartyButtonsBottomSpace;
      Space thirdPartyButtonsBottomSpace = rootView.findViewById(id);
      if (thirdPartyButtonsBottomSpace == null) {
        break missingId;
      }

      id = R.id.welcomeText;
      TextView welcomeText = rootView.findViewById(id);
      if (welcomeText == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout causes
      // ClassCastException only when all 31 children exist; a missing child is reported first.
      return new FragmentCreateAccountStartFragmentBinding((ConstraintLayout) rootView,
          agreeBottomSpace, agreeToPPAndTOSText, alreadyHaveAnAccountText, appleButton,
          appleButtonImage, appleButtonLayout, appleButtonStartSpace, appleButtonText,
          appleTextSpace, facebookButton, facebookButtonImage, facebookButtonLayout,
          facebookButtonStartSpace, facebookButtonText, facebookTextSpace, googleButton,
          googleButtonImage, googleButtonLayout, googleButtonStartSpace, googleButtonText,
          googleTextSpace, helpText, howCreateAccount, passwordButton, passwordButtonImage,
          passwordButtonLayout, passwordButtonStartSpace, passwordButtonText, passwordTextSpace,
          thirdPartyButtonsBottomSpace, welcomeText);
    }
    // If passwordButton is absent, id holds R.id.passwordButton here, and the message is "Missing
    // required view with ID: " followed by that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Every earlier lookup result is discarded; no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
