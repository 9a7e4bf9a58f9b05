/*
 * Wraps the root of R.layout.fragment_signout_alert and exposes its six required children as final
 * public fields: two text views, two spaces and two material buttons. Either inflate overload
 * inflates the layout and calls bind. bind finds each child by id and builds the instance through
 * the private constructor. It throws a NullPointerException naming the first id it cannot find.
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

public final class FragmentSignoutAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView areYouSureText;

  @NonNull
  public final Space buttonTopSpace;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final Space middleSpace;

  @NonNull
  public final MaterialButton signOutButton;

  @NonNull
  public final TextView signOutOfAccountText;

  private FragmentSignoutAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView areYouSureText, @NonNull Space buttonTopSpace,
      @NonNull MaterialButton cancelButton, @NonNull Space middleSpace,
      @NonNull MaterialButton signOutButton, @NonNull TextView signOutOfAccountText) {
    this.rootView = rootView;
    this.areYouSureText = areYouSureText;
    this.buttonTopSpace = buttonTopSpace;
    this.cancelButton = cancelButton;
    this.middleSpace = middleSpace;
    this.signOutButton = signOutButton;
    this.signOutOfAccountText = signOutOfAccountText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignoutAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignoutAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent, if any, only shapes the layout params, and
    // addView attaches the view when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_signout_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignoutAlertBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared and stop at the first null. For example, if
    // cancelButton is missing, areYouSureText and buttonTopSpace were already found, id equals
    // R.id.cancelButton, and the later ids are never searched.
    missingId: {
      id = R.id.areYouSureText;
      TextView areYouSureText = rootView.findViewById(id);
      if (areYouSureText == null) {
        break missingId;
      }

      id = R.id.buttonTopSpace;
      Space buttonTopSpace = rootView.findViewById(id);
      if (buttonTopSpace == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      MaterialButton cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.middleSpace;
      Space middleSpace = rootView.findViewById(id);
      if (middleSpace == null) {
        break missingId;
      }

      id = R.id.signOutButton;
      MaterialButton signOutButton = rootView.findViewById(id);
      if (signOutButton == null) {
        break missingId;
      }

      id = R.id.signOutOfAccountText;
      TextView signOutOfAccountText = rootView.findViewById(id);
      if (signOutOfAccountText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other view type fails this cast with a
      // ClassCastException after all six children were found.
      return new FragmentSignoutAlertBinding((ConstraintLayout) rootView, areYouSureText,
          buttonTopSpace, cancelButton, middleSpace, signOutButton, signOutOfAccountText);
    }
    // The message uses the resource name of the id that broke the block, not its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
