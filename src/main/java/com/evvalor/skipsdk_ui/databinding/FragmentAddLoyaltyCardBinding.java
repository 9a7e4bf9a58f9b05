/*
 * Holds typed references to the views of the add-loyalty-card layout, so callers reach them
 * without repeated lookups. An instance comes either from inflate, which builds
 * R.layout.fragment_add_loyalty_card and hands the new root to bind, or from bind called directly
 * on a view tree that already exists. bind resolves fourteen child views by id. It builds the
 * object only when every one is found, and otherwise throws naming the first id it could not find.
 * Every field is final and set once in the private constructor, so an instance never changes after
 * bind returns.
 */
package com.evvalor.skipsdk_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evvalor.skipsdk_ui.R;
import com.evvalor.skipsdk_ui.menu.custom.MenuHeaderLayout;

public final class FragmentAddLoyaltyCardBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, as the ViewBinding interface requires; it is the
   * view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final Space cardImageSpacing;

  @NonNull
  public final MaterialButton deleteButton;

  @NonNull
  public final TextInputEditText idField;

  @NonNull
  public final TextInputLayout idInput;

  @NonNull
  public final ConstraintLayout idLayout;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final TextInputEditText passwordField;

  @NonNull
  public final TextInputLayout passwordInput;

  @NonNull
  public final MenuHeaderLayout rewardsHeaderLayout;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextInputEditText usernameField;

  @NonNull
  public final TextInputLayout usernameInput;

  @NonNull
  public final ConstraintLayout usernamePasswordLayout;

  private FragmentAddLoyaltyCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cardImage, @NonNull Space cardImageSpacing,
      @NonNull MaterialButton deleteButton, @NonNull TextInputEditText idField,
      @NonNull TextInputLayout idInput, @NonNull ConstraintLayout idLayout,
      @NonNull ProgressBar loader, @NonNull TextInputEditText passwordField,
      @NonNull TextInputLayout passwordInput, @NonNull MenuHeaderLayout rewardsHeaderLayout,
      @NonNull MaterialButton submitButton, @NonNull TextInputEditText usernameField,
      @NonNull TextInputLayout usernameInput, @NonNull ConstraintLayout usernamePasswordLayout) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.cardImageSpacing = cardImageSpacing;
    this.deleteButton = deleteButton;
    this.idField = idField;
    this.idInput = idInput;
    this.idLayout = idLayout;
    this.loader = loader;
    this.passwordField = passwordField;
    this.passwordInput = passwordInput;
    this.rewardsHeaderLayout = rewardsHeaderLayout;
    this.submitButton = submitButton;
    this.usernameField = usernameField;
    this.usernameInput = usernameInput;
    this.usernamePasswordLayout = usernamePasswordLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root's XML layout attributes are not resolved against
   * any container and the caller must add the root itself.
   */
  @NonNull
  public static FragmentAddLoyaltyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddLoyaltyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here: the parent, if given, only supplies matching layout params, and
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_add_loyalty_card, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants. Each result is cast to its expected type,
   * so a view with a matching id but a different class fails with ClassCastException instead of
   * the missing-view exception.
   */
  @NonNull
  public static FragmentAddLoyaltyCardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block and skips the return. Lookups run in the listed
    // order, so only the first absent id is reported. Example: if cardImage and cardImageSpacing
    // are found but deleteButton is absent, id still holds R.id.deleteButton at the break, and the
    // message names it.
    missingId: {
      id = R.id.cardImage;
      ImageView cardImage = (ImageView) rootView.findViewById(id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.cardImageSpacing;
      Space cardImageSpacing = (Space) rootView.findViewById(id);
      if (cardImageSpacing == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      MaterialButton deleteButton = (MaterialButton) rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.idField;
      TextInputEditText idField = (TextInputEditText) rootView.findViewById(id);
      if (idField == null) {
        break missingId;
      }

      id = R.id.idInput;
      TextInputLayout idInput = (TextInputLayout) rootView.findViewById(id);
      if (idInput == null) {
        break missingId;
      }

      id = R.id.idLayout;
      ConstraintLayout idLayout = (ConstraintLayout) rootView.findViewById(id);
      if (idLayout == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = (ProgressBar) rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.passwordField;
      TextInputEditText passwordField = (TextInputEditText) rootView.findViewById(id);
      if (passwordField == null) {
        break missingId;
      }

      id = R.id.passwordInput;
      TextInputLayout passwordInput = (TextInputLayout) rootView.findViewById(id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.rewardsHeaderLayout;
      MenuHeaderLayout rewardsHeaderLayout = (MenuHeaderLayout) rootView.findViewById(id);
      if (rewardsHeaderLayout == null) {
        break missingId;
      }

      id = R.id.submitButton;
      MaterialButton submitButton = (MaterialButton) rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.usernameField;
      TextInputEditText usernameField = (TextInputEditText) rootView.findViewById(id);
      if (usernameField == null) {
        break missingId;
      }

      id = R.id.usernameInput;
      TextInputLayout usernameInput = (TextInputLayout) rootView.findViewById(id);
      if (usernameInput == null) {
        break missingId;
      }

      id = R.id.usernamePasswordLayout;
      ConstraintLayout usernamePasswordLayout = (ConstraintLayout) rootView.findViewById(id);
      if (usernamePasswordLayout == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws even though all children
      // were found.
      return new FragmentAddLoyaltyCardBinding((ConstraintLayout) rootView, cardImage,
          cardImageSpacing, deleteButton, idField, idInput, idLayout, loader, passwordField,
          passwordInput, rewardsHeaderLayout, submitButton, usernameField, usernameInput,
          usernamePasswordLayout);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
