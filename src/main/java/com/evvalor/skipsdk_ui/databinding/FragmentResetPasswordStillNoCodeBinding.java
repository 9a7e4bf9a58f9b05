/*
 * Binds the views of the fragment_reset_password_still_no_code layout: the ConstraintLayout root
 * plus two MaterialButtons, three TextViews and a Space, each held in a final, non-null field. The
 * inflate overloads inflate that layout and pass the result to bind. bind looks up all six
 * children by ID and throws, naming the first absent one, so a returned instance never has an
 * unset field.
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

public final class FragmentResetPasswordStillNoCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton chatSupportButton;

  @NonNull
  public final MaterialButton iHaveMyCodeButton;

  @NonNull
  public final TextView resetPasswordTitleText;

  @NonNull
  public final TextView stillNoCodeDescription;

  @NonNull
  public final TextView stillNoCodeTitle;

  @NonNull
  public final Space topLeftSpace;

  /**
   * Only bind calls this constructor, after checking each view for null.
   */
  private FragmentResetPasswordStillNoCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton chatSupportButton, @NonNull MaterialButton iHaveMyCodeButton,
      @NonNull TextView resetPasswordTitleText, @NonNull TextView stillNoCodeDescription,
      @NonNull TextView stillNoCodeTitle, @NonNull Space topLeftSpace) {
    this.rootView = rootView;
    this.chatSupportButton = chatSupportButton;
    this.iHaveMyCodeButton = iHaveMyCodeButton;
    this.resetPasswordTitleText = resetPasswordTitleText;
    this.stillNoCodeDescription = stillNoCodeDescription;
    this.stillNoCodeTitle = stillNoCodeTitle;
    this.topLeftSpace = topLeftSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordStillNoCodeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordStillNoCodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root, which bind needs;
    // the parent is used only to build layout params.
    View root = inflater.inflate(R.layout.fragment_reset_password_still_no_code, parent, false);
    // Attaching is done manually afterwards; a null parent here throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordStillNoCodeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A break from any check skips the return and reaches the throw with id set to the view that
    // was not found.
    missingId: {
      id = R.id.chatSupportButton;
      MaterialButton chatSupportButton = rootView.findViewById(id);
      if (chatSupportButton == null) {
        break missingId;
      }

      id = R.id.iHaveMyCodeButton;
      MaterialButton iHaveMyCodeButton = rootView.findViewById(id);
      if (iHaveMyCodeButton == null) {
        break missingId;
      }

      id = R.id.resetPasswordTitleText;
      TextView resetPasswordTitleText = rootView.findViewById(id);
      if (resetPasswordTitleText == null) {
        break missingId;
      }

      id = R.id.stillNoCodeDescription;
      TextView stillNoCodeDescription = rootView.findViewById(id);
      if (stillNoCodeDescription == null) {
        break missingId;
      }

      id = R.id.stillNoCodeTitle;
      TextView stillNoCodeTitle = rootView.findViewById(id);
      if (stillNoCodeTitle == null) {
        break missingId;
      }

      id = R.id.topLeftSpace;
      Space topLeftSpace = rootView.findViewById(id);
      if (topLeftSpace == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentResetPasswordStillNoCodeBinding((ConstraintLayout) rootView,
          chatSupportButton, iHaveMyCodeButton, resetPasswordTitleText, stillNoCodeDescription,
          stillNoCodeTitle, topLeftSpace);
    }
    // The resource name, such as one ending in :id/chatSupportButton, makes the error point to the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
