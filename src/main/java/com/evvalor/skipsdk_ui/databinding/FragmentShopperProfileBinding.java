/*
 * Wraps the inflated shopper profile layout and exposes each of its views as a typed final field,
 * so callers never repeat id lookups. Control enters through either inflate overload, which
 * inflates R.layout.fragment_shopper_profile, optionally adds the result to a parent, and hands
 * the root to bind. bind resolves every id under that root in one fixed sequence and then calls
 * the private constructor, which only stores references. If any id cannot be found, bind throws a
 * NullPointerException naming the first absent id, so a binding never exists with some views
 * unset. The class keeps no state beyond these references, and getRoot returns the same root that
 * bind received.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evvalor.skipsdk_ui.R;
import com.evvalor.skipsdk_ui.common.LoaderSkip;
import com.evvalor.skipsdk_ui.menu.custom.MenuHeaderLayout;

/**
 * Implementing ViewBinding lets code that only knows the interface reach the root through getRoot.
 * Every field is final and assigned once in the constructor. A live binding keeps all referenced
 * views reachable for as long as it is held.
 */
public final class FragmentShopperProfileBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts the view it receives to that
   * type. The layout's outermost element must therefore be a ConstraintLayout, or binding fails
   * after all lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The apple, email, facebook and google rows each share the same five-view shape: a status
   * TextView, two ImageViews, a ConstraintLayout container and a title TextView. A change to one
   * row's views usually means touching the matching fields, constructor parameters and lookups for
   * that row.
   */
  @NonNull
  public final TextView appleConnectionStatusText;

  @NonNull
  public final ImageView appleLoggedIn;

  @NonNull
  public final ImageView appleLoggedInArrow;

  @NonNull
  public final ConstraintLayout appleLoggedInLayout;

  @NonNull
  public final TextView appleLoggedInTitle;

  /**
   * The birthday, email, first name, last name and phone groups each pair a TextInputLayout with
   * the TextInputEditText inside it, plus two plain TextViews. Text is typed into and read from
   * the edit field, while error and hint styling belong to the TextInputLayout.
   */
  @NonNull
  public final TextInputLayout birthdayInput;

  @NonNull
  public final TextView birthdayText;

  @NonNull
  public final TextInputEditText birthdayTextField;

  @NonNull
  public final TextView birthdayTitleText;

  /**
   * Space views draw nothing, but bind requires them like any other view. Removing one from the
   * layout XML makes bind throw unless its field, parameter and lookup are also removed.
   */
  @NonNull
  public final Space bottomEndSpace;

  @NonNull
  public final Space bottomStartSpace;

  /**
   * The three MaterialButton fields below are resolved the same way as TextViews. Their declared
   * type must match the element in the layout, or the implicit cast in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final MaterialButton changeEmailButton;

  @NonNull
  public final TextView changePasswordText;

  @NonNull
  public final MaterialButton changePhoneButton;

  @NonNull
  public final MaterialButton changePhotoButton;

  @NonNull
  public final TextView editPhotoTitle;

  /**
   * This is an inner container distinct from rootView. getRoot never returns it, so code that
   * needs it must use this field directly.
   */
  @NonNull
  public final ConstraintLayout editingProfileLayout;

  @NonNull
  public final Space editingSecondColumnStartSpace;

  @NonNull
  public final Space editingTopSpace;

  @NonNull
  public final TextView emailConnectionStatusText;

  /**
   * Note the naming split within each input group: the Input suffix is the TextInputLayout wrapper
   * and the TextField suffix is the editable child inside it.
   */
  @NonNull
  public final TextInputLayout emailInput;

  @NonNull
  public final ImageView emailLoggedIn;

  @NonNull
  public final ImageView emailLoggedInArrow;

  @NonNull
  public final ConstraintLayout emailLoggedInLayout;

  @NonNull
  public final TextView emailLoggedInTitle;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextInputEditText emailTextField;

  @NonNull
  public final TextView emailTitleText;

  @NonNull
  public final TextView facebookConnectionStatusText;

  @NonNull
  public final ImageView facebookLoggedIn;

  @NonNull
  public final ImageView facebookLoggedInArrow;

  @NonNull
  public final ConstraintLayout facebookLoggedInLayout;

  @NonNull
  public final TextView facebookLoggedInTitle;

  @NonNull
  public final TextInputLayout firstNameInput;

  @NonNull
  public final TextView firstNameText;

  @NonNull
  public final TextInputEditText firstNameTextField;

  @NonNull
  public final TextView firstNameTitleText;

  @NonNull
  public final TextView googleConnectionStatusText;

  @NonNull
  public final ImageView googleLoggedIn;

  @NonNull
  public final ImageView googleLoggedInArrow;

  @NonNull
  public final ConstraintLayout googleLoggedInLayout;

  @NonNull
  public final TextView googleLoggedInTitle;

  @NonNull
  public final TextInputLayout lastNameInput;

  @NonNull
  public final TextView lastNameText;

  @NonNull
  public final TextInputEditText lastNameTextField;

  @NonNull
  public final TextView lastNameTitleText;

  /**
   * The field is declared as LoaderSkip, so the element carrying R.id.loader in the layout must be
   * that class or a subclass. Otherwise the assignment in bind throws a ClassCastException instead
   * of the NullPointerException used for absent ids.
   */
  @NonNull
  public final LoaderSkip loader;

  @NonNull
  public final TextInputLayout phoneInput;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextInputEditText phoneTextField;

  @NonNull
  public final TextView phoneTitleText;

  @NonNull
  public final TextView photoTitleText;

  /**
   * Like loader, this custom type must match the layout element with R.id.profileHeaderLayout
   * exactly in class hierarchy for bind to succeed.
   */
  @NonNull
  public final MenuHeaderLayout profileHeaderLayout;

  /**
   * This is a second inner ConstraintLayout alongside editingProfileLayout. Both are separate
   * objects from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout profileLayout;

  @NonNull
  public final TextView rewardsText;

  @NonNull
  public final TextView rewardsTitleText;

  @NonNull
  public final Space secondColumnStartSpace;

  /**
   * Two separate ShapeableImageView instances are held here, one under each picture id. Setting an
   * image on one leaves the other unchanged.
   */
  @NonNull
  public final ShapeableImageView shopperEditProfilePicture;

  @NonNull
  public final ShapeableImageView shopperProfilePicture;

  @NonNull
  public final TextView signOutText;

  @NonNull
  public final TextView signedInWithTitleText;

  @NonNull
  public final Space startTopSpace;

  /**
   * Private so that bind is the only way to build an instance, which guarantees every field was
   * checked non-null first. Arguments are positional and many share a type, such as the many
   * TextView parameters. Swapping two of them in the call from bind still compiles but wires the
   * wrong views to the fields.
   */
  private FragmentShopperProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appleConnectionStatusText, @NonNull ImageView appleLoggedIn,
      @NonNull ImageView appleLoggedInArrow, @NonNull ConstraintLayout appleLoggedInLayout,
      @NonNull TextView appleLoggedInTitle, @NonNull TextInputLayout birthdayInput,
      @NonNull TextView birthdayText, @NonNull TextInputEditText birthdayTextField,
      @NonNull TextView birthdayTitleText, @NonNull Space bottomEndSpace,
      @NonNull Space bottomStartSpace, @NonNull MaterialButton changeEmailButton,
      @NonNull TextView changePasswordText, @NonNull MaterialButton changePhoneButton,
      @NonNull MaterialButton changePhotoButton, @NonNull TextView editPhotoTitle,
      @NonNull ConstraintLayout editingProfileLayout,
      @NonNull Space editingSecondColumnStartSpace, @NonNull Space editingTopSpace,
      @NonNull TextView emailConnectionStatusText, @NonNull TextInputLayout emailInput,
      @NonNull ImageView emailLoggedIn, @NonNull ImageView emailLoggedInArrow,
      @NonNull ConstraintLayout emailLoggedInLayout, @NonNull TextView emailLoggedInTitle,
      @NonNull TextView emailText, @NonNull TextInputEditText emailTextField,
      @NonNull TextView emailTitleText, @NonNull TextView facebookConnectionStatusText,
      @NonNull ImageView facebookLoggedIn, @NonNull ImageView facebookLoggedInArrow,
      @NonNull ConstraintLayout facebookLoggedInLayout, @NonNull TextView facebookLoggedInTitle,
      @NonNull TextInputLayout firstNameInput, @NonNull TextView firstNameText,
      @NonNull TextInputEditText firstNameTextField, @NonNull TextView firstNameTitleText,
      @NonNull TextView googleConnectionStatusText, @NonNull ImageView googleLoggedIn,
      @NonNull ImageView googleLoggedInArrow, @NonNull ConstraintLayout googleLoggedInLayout,
      @NonNull TextView googleLoggedInTitle, @NonNull TextInputLayout lastNameInput,
      @NonNull TextView lastNameText, @NonNull TextInputEditText lastNameTextField,
      @NonNull TextView lastNameTitleText, @NonNull LoaderSkip loader,
      @NonNull TextInputLayout phoneInput, @NonNull TextView phoneText,
      @NonNull TextInputEditText phoneTextField, @NonNull TextView phoneTitleText,
      @NonNull TextView photoTitleText, @NonNull MenuHeaderLayout profileHeaderLayout,
      @NonNull ConstraintLayout profileLayout, @NonNull TextView rewardsText,
      @NonNull TextView rewardsTitleText, @NonNull Space secondColumnStartSpace,
      @NonNull ShapeableImageView shopperEditProfilePicture,
      @NonNull ShapeableImageView shopperProfilePicture, @NonNull TextView signOutText,
      @NonNull TextView signedInWithTitleText, @NonNull Space startTopSpace) {
    // Each assignment stores the reference it was given. The binding and the view tree therefore
    // share the same view objects, and changes through a field show up on screen.
    this.rootView = rootView;
    this.appleConnectionStatusText = appleConnectionStatusText;
    this.appleLoggedIn = appleLoggedIn;
    this.appleLoggedInArrow = appleLoggedInArrow;
    this.appleLoggedInLayout = appleLoggedInLayout;
    this.appleLoggedInTitle = appleLoggedInTitle;
    this.birthdayInput = birthdayInput;
    this.birthdayText = birthdayText;
    this.birthdayTextField = birthdayTextField;
    this.birthdayTitleText = birthdayTitleText;
    this.bottomEndSpace = bottomEndSpace;
    this.bottomStartSpace = bottomStartSpace;
    this.changeEmailButton = changeEmailButton;
    this.changePasswordText = changePasswordText;
    this.changePhoneButton = changePhoneButton;
    this.changePhotoButton = changePhotoButton;
    this.editPhotoTitle = editPhotoTitle;
    this.editingProfileLayout = editingProfileLayout;
    this.editingSecondColumnStartSpace = editingSecondColumnStartSpace;
    this.editingTopSpace = editingTopSpace;
    this.emailConnectionStatusText = emailConnectionStatusText;
    this.emailInput = emailInput;
    this.emailLoggedIn = emailLoggedIn;
    this.emailLoggedInArrow = emailLoggedInArrow;
    this.emailLoggedInLayout = emailLoggedInLayout;
    this.emailLoggedInTitle = emailLoggedInTitle;
    this.emailText = emailText;
    this.emailTextField = emailTextField;
    this.emailTitleText = emailTitleText;
    this.facebookConnectionStatusText = facebookConnectionStatusText;
    this.facebookLoggedIn = facebookLoggedIn;
    this.facebookLoggedInArrow = facebookLoggedInArrow;
    this.facebookLoggedInLayout = facebookLoggedInLayout;
    this.facebookLoggedInTitle = facebookLoggedInTitle;
    this.firstNameInput = firstNameInput;
    this.firstNameText = firstNameText;
    this.firstNameTextField = firstNameTextField;
    this.firstNameTitleText = firstNameTitleText;
    this.googleConnectionStatusText = googleConnectionStatusText;
    this.googleLoggedIn = googleLoggedIn;
    this.googleLoggedInArrow = googleLoggedInArrow;
    this.googleLoggedInLayout = googleLoggedInLayout;
    this.googleLoggedInTitle = googleLoggedInTitle;
    this.lastNameInput = lastNameInput;
    this.lastNameText = lastNameText;
    this.lastNameTextField = lastNameTextField;
    this.lastNameTitleText = lastNameTitleText;
    this.loader = loader;
    this.phoneInput = phoneInput;
    this.phoneText = phoneText;
    this.phoneTextField = phoneTextField;
    this.phoneTitleText = phoneTitleText;
    this.photoTitleText = photoTitleText;
    this.profileHeaderLayout = profileHeaderLayout;
    this.profileLayout = profileLayout;
    this.rewardsText = rewardsText;
    this.rewardsTitleText = rewardsTitleText;
    this.secondColumnStartSpace = secondColumnStartSpace;
    this.shopperEditProfilePicture = shopperEditProfilePicture;
    this.shopperProfilePicture = shopperProfilePicture;
    this.signOutText = signOutText;
    this.signedInWithTitleText = signedInWithTitleText;
    this.startTopSpace = startTopSpace;
  }

  /**
   * Satisfies ViewBinding by returning the stored root. This is the object to hand back from a
   * fragment's view creation or add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This returns the exact view passed to bind, already cast, so callers get ConstraintLayout
    // methods without a cast of their own.
    return rootView;
  }

  /**
   * Convenience form for callers with no container. It forwards a null parent and false, so the
   * returned root is attached nowhere and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentShopperProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent from which to derive layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. When attachToParent is true, parent is
   * dereferenced in the addView call below.
   */
  @NonNull
  public static FragmentShopperProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asked for attachment. With
    // attach set to true, LayoutInflater returns the parent rather than the inflated root, and
    // bind would then cast the parent and search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_shopper_profile, parent, false);
    // Attachment is done by hand after inflation, so the inflated layout is still the view handed
    // to bind. For example, inflate(inflater, container, true) inflates the root, calls
    // container.addView(root), then binds root, not container.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure in bind happens after addView, so when attaching, an absent id throws with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, or a view whose subtree contains all the ids.
   * findViewById searches rootView and its descendants and returns the first match, so a duplicate
   * id elsewhere in the subtree could be picked up instead.
   */
  @NonNull
  public static FragmentShopperProfileBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    // The labelled block turns a long chain of checks into one exit path. Each break jumps
    // straight past the return to the error code below, carrying the failing id in the local
    // variable id. Only a successful lookup of every view reaches the return, so the lines after
    // the block run solely on failure.
    missingId: {
      // Lookups run in the same order as the fields. That order matters only for which id is
      // reported when several are absent. For example, if both birthdayInput and loader are
      // absent, birthdayInput is checked first and is the one named in the exception.
      id = R.id.appleConnectionStatusText;
      TextView appleConnectionStatusText = rootView.findViewById(id);
      if (appleConnectionStatusText == null) {
        break missingId;
      }

      id = R.id.appleLoggedIn;
      ImageView appleLoggedIn = rootView.findViewById(id);
      if (appleLoggedIn == null) {
        break missingId;
      }

      id = R.id.appleLoggedInArrow;
      ImageView appleLoggedInArrow = rootView.findViewById(id);
      if (appleLoggedInArrow == null) {
        break missingId;
      }

      id = R.id.appleLoggedInLayout;
      ConstraintLayout appleLoggedInLayout = rootView.findViewById(id);
      if (appleLoggedInLayout == null) {
        break missingId;
      }

      id = R.id.appleLoggedInTitle;
      TextView appleLoggedInTitle = rootView.findViewById(id);
      if (appleLoggedInTitle == null) {
        break missingId;
      }

      // From here the text input groups begin. Each of TextInputLayout, TextView and
      // TextInputEditText is checked separately, so any single absent element is reported by its
      // own id.
      id = R.id.birthdayInput;
      TextInputLayout birthdayInput = rootView.findViewById(id);
      if (birthdayInput == null) {
        break missingId;
      }

      id = R.id.birthdayText;
      TextView birthdayText = rootView.findViewById(id);
      if (birthdayText == null) {
        break missingId;
      }

      id = R.id.birthdayTextField;
      TextInputEditText birthdayTextField = rootView.findViewById(id);
      if (birthdayTextField == null) {
        break missingId;
      }

      id = R.id.birthdayTitleText;
      TextView birthdayTitleText = rootView.findViewById(id);
      if (birthdayTitleText == null) {
        break missingId;
      }

      id = R.id.bottomEndSpace;
      Space bottomEndSpace = rootView.findViewById(id);
      if (bottomEndSpace == null) {
        break missingId;
      }

      id = R.id.bottomStartSpace;
      Space bottomStartSpace = rootView.findViewById(id);
      if (bottomStartSpace == null) {
        break missingId;
      }

      // Buttons are checked with the same null test. A button present with the wrong class fails
      // at the assignment, before this test is reached.
      id = R.id.changeEmailButton;
      MaterialButton changeEmailButton = rootView.findViewById(id);
      if (changeEmailButton == null) {
        break missingId;
      }

      id = R.id.changePasswordText;
      TextView changePasswordText = rootView.findViewById(id);
      if (changePasswordText == null) {
        break missingId;
      }

      id = R.id.changePhoneButton;
      MaterialButton changePhoneButton = rootView.findViewById(id);
      if (changePhoneButton == null) {
        break missingId;
      }

      id = R.id.changePhotoButton;
      MaterialButton changePhotoButton = rootView.findViewById(id);
      if (changePhotoButton == null) {
        break missingId;
      }

      id = R.id.editPhotoTitle;
      TextView editPhotoTitle = rootView.findViewById(id);
      if (editPhotoTitle == null) {
        break missingId;
      }

      id = R.id.editingProfileLayout;
      ConstraintLayout editingProfileLayout = rootView.findViewById(id);
      if (editingProfileLayout == null) {
        break missingId;
      }

      id = R.id.editingSecondColumnStartSpace;
      Space editingSecondColumnStartSpace = rootView.findViewById(id);
      if (editingSecondColumnStartSpace == null) {
        break missingId;
      }

      id = R.id.editingTopSpace;
      Space editingTopSpace = rootView.findViewById(id);
      if (editingTopSpace == null) {
        break missingId;
      }

      // The email views are looked up in two runs, the connection row first and then the input
      // group, following the alphabetical order used throughout.
      id = R.id.emailConnectionStatusText;
      TextView emailConnectionStatusText = rootView.findViewById(id);
      if (emailConnectionStatusText == null) {
        break missingId;
      }

      id = R.id.emailInput;
      TextInputLayout emailInput = rootView.findViewById(id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.emailLoggedIn;
      ImageView emailLoggedIn = rootView.findViewById(id);
      if (emailLoggedIn == null) {
        break missingId;
      }

      id = R.id.emailLoggedInArrow;
      ImageView emailLoggedInArrow = rootView.findViewById(id);
      if (emailLoggedInArrow == null) {
        break missingId;
      }

      id = R.id.emailLoggedInLayout;
      ConstraintLayout emailLoggedInLayout = rootView.findViewById(id);
      if (emailLoggedInLayout == null) {
        break missingId;
      }

      id = R.id.emailLoggedInTitle;
      TextView emailLoggedInTitle = rootView.findViewById(id);
      if (emailLoggedInTitle == null) {
        break missingId;
      }

      id = R.id.emailText;
      TextView emailText = rootView.findViewById(id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.emailTextField;
      TextInputEditText emailTextField = rootView.findViewById(id);
      if (emailTextField == null) {
        break missingId;
      }

      id = R.id.emailTitleText;
      TextView emailTitleText = rootView.findViewById(id);
      if (emailTitleText == null) {
        break missingId;
      }

      id = R.id.facebookConnectionStatusText;
      TextView facebookConnectionStatusText = rootView.findViewById(id);
      if (facebookConnectionStatusText == null) {
        break missingId;
      }

      id = R.id.facebookLoggedIn;
      ImageView facebookLoggedIn = rootView.findViewById(id);
      if (facebookLoggedIn == null) {
        break missingId;
      }

      id = R.id.facebookLoggedInArrow;
      ImageView facebookLoggedInArrow = rootView.findViewById(id);
      if (facebookLoggedInArrow == null) {
        break missingId;
      }

      id = R.id.facebookLoggedInLayout;
      ConstraintLayout facebookLoggedInLayout = rootView.findViewById(id);
      if (facebookLoggedInLayout == null) {
        break missingId;
      }

      id = R.id.facebookLoggedInTitle;
      TextView facebookLoggedInTitle = rootView.findViewById(id);
      if (facebookLoggedInTitle == null) {
        break missingId;
      }

      id = R.id.firstNameInput;
      TextInputLayout firstNameInput = rootView.findViewById(id);
      if (firstNameInput == null) {
        break missingId;
      }

      id = R.id.firstNameText;
      TextView firstNameText = rootView.findViewById(id);
      if (firstNameText == null) {
        break missingId;
      }

      id = R.id.firstNameTextField;
      TextInputEditText firstNameTextField = rootView.findViewById(id);
      if (firstNameTextField == null) {
        break missingId;
      }

      id = R.id.firstNameTitleText;
      TextView firstNameTitleText = rootView.findViewById(id);
      if (firstNameTitleText == null) {
        break missingId;
      }

      id = R.id.googleConnectionStatusText;
      TextView googleConnectionStatusText = rootView.findViewById(id);
      if (googleConnectionStatusText == null) {
        break missingId;
      }

      id = R.id.googleLoggedIn;
      ImageView googleLoggedIn = rootView.findViewById(id);
      if (googleLoggedIn == null) {
        break missingId;
      }

      id = R.id.googleLoggedInArrow;
      ImageView googleLoggedInArrow = rootView.findViewById(id);
      if (googleLoggedInArrow == null) {
        break missingId;
      }

      id = R.id.googleLoggedInLayout;
      ConstraintLayout googleLoggedInLayout = rootView.findViewById(id);
      if (googleLoggedInLayout == null) {
        break missingId;
      }

      id = R.id.googleLoggedInTitle;
      TextView googleLoggedInTitle = rootView.findViewById(id);
      if (googleLoggedInTitle == null) {
        break missingId;
      }

      id = R.id.lastNameInput;
      TextInputLayout lastNameInput = rootView.findViewById(id);
      if (lastNameInput == null) {
        break missingId;
      }

      id = R.id.lastNameText;
      TextView lastNameText = rootView.findViewById(id);
      if (lastNameText == null) {
        break missingId;
      }

      id = R.id.lastNameTextField;
      TextInputEditText lastNameTextField = rootView.findViewById(id);
      if (lastNameTextField == null) {
        break missingId;
      }

      id = R.id.lastNameTitleText;
      TextView lastNameTitleText = rootView.findViewById(id);
      if (lastNameTitleText == null) {
        break missingId;
      }

      // This is the first custom view type among the lookups. Its assignment narrows the found
      // View to LoaderSkip, so a type mismatch surfaces as a ClassCastException here rather than
      // through the break.
      id = R.id.loader;
      LoaderSkip loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.phoneInput;
      TextInputLayout phoneInput = rootView.findViewById(id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.phoneText;
      TextView phoneText = rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.phoneTextField;
      TextInputEditText phoneTextField = rootView.findViewById(id);
      if (phoneTextField == null) {
        break missingId;
      }

      id = R.id.phoneTitleText;
      TextView phoneTitleText = rootView.findViewById(id);
      if (phoneTitleText == null) {
        break missingId;
      }

      id = R.id.photoTitleText;
      TextView photoTitleText = rootView.findViewById(id);
      if (photoTitleText == null) {
        break missingId;
      }

      // This is the second custom type lookup. The same type-matching rule as for loader applies.
      id = R.id.profileHeaderLayout;
      MenuHeaderLayout profileHeaderLayout = rootView.findViewById(id);
      if (profileHeaderLayout == null) {
        break missingId;
      }

      id = R.id.profileLayout;
      ConstraintLayout profileLayout = rootView.findViewById(id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.rewardsText;
      TextView rewardsText = rootView.findViewById(id);
      if (rewardsText == null) {
        break missingId;
      }

      id = R.id.rewardsTitleText;
      TextView rewardsTitleText = rootView.findViewById(id);
      if (rewardsTitleText == null) {
        break missingId;
      }

      id = R.id.secondColumnStartSpace;
      Space secondColumnStartSpace = rootView.findViewById(id);
      if (secondColumnStartSpace == null) {
        break missingId;
      }

      // Both ShapeableImageView lookups follow. Each id must resolve to its own element, or a
      // shared id would leave both fields pointing at one view.
      id = R.id.shopperEditProfilePicture;
      ShapeableImageView shopperEditProfilePicture = rootView.findViewById(id);
      if (shopperEditProfilePicture == null) {
        break missingId;
      }

      id = R.id.shopperProfilePicture;
      ShapeableImageView shopperProfilePicture = rootView.findViewById(id);
      if (shopperProfilePicture == null) {
        break missingId;
      }

      id = R.id.signOutText;
      TextView signOutText = rootView.findViewById(id);
      if (signOutText == null) {
        break missingId;
      }

      id = R.id.signedInWithTitleText;
      TextView signedInWithTitleText = rootView.findViewById(id);
      if (signedInWithTitleText == null) {
        break missingId;
      }

      // This is the last check. Passing it means every local holds a non-null view, which is the
      // precondition the constructor relies on.
      id = R.id.startTopSpace;
      Space startTopSpace = rootView.findViewById(id);
      if (startTopSpace == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after every lookup has passed. A root of
      // another type therefore fails with a ClassCastException, never with the missing-view
      // exception. The argument order must stay in step with the constructor's parameter list.
      return new FragmentShopperProfileBinding((ConstraintLayout) rootView,
          appleConnectionStatusText, appleLoggedIn, appleLoggedInArrow, appleLoggedInLayout,
          appleLoggedInTitle, birthdayInput, birthdayText, birthdayTextField, birthdayTitleText,
          bottomEndSpace, bottomStartSpace, changeEmailButton, changePasswordText,
          changePhoneButton, changePhotoButton, editPhotoTitle, editingProfileLayout,
          editingSecondColumnStartSpace, editingTopSpace, emailConnectionStatusText, emailInput,
          emailLoggedIn, emailLoggedInArrow, emailLoggedInLayout, emailLoggedInTitle, emailText,
          emailTextField, emailTitleText, facebookConnectionStatusText, facebookLoggedIn,
          facebookLoggedInArrow, facebookLoggedInLayout, facebookLoggedInTitle, firstNameInput,
          firstNameText, firstNameTextField, firstNameTitleText, googleConnectionStatusText,
          googleLoggedIn, googleLoggedInArrow, googleLoggedInLayout, googleLoggedInTitle,
          lastNameInput, lastNameText, lastNameTextField, lastNameTitleText, loader, phoneInput,
          phoneText, phoneTextField, phoneTitleText, photoTitleText, profileHeaderLayout,
          profileLayout, rewardsText, rewardsTitleText, secondColumnStartSpace,
          shopperEditProfilePicture, shopperProfilePicture, signOutText, signedInWithTitleText,
          startTopSpace);
    }
    // This line is reached only through a break. getResourceName turns the integer id into its
    // full package, type and entry name, so the message names the view rather than showing a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the fixed prefix followed by that resource name. No binding is
    // returned, and callers see the failure as an unchecked exception from bind or from either
    // inflate overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
