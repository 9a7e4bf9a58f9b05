/*
 * Inflates or wraps the R.layout.fragment_code_resent view tree and keeps typed references to its
 * root and seven required child views. Both inflate overloads end in bind. bind looks up each id
 * under the root, and only a complete set of views reaches the private constructor, so every field
 * of a returned binding is non-null. Nothing is looked up again after construction, so the fields
 * keep whatever views existed when bind ran.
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

/**
 * Instances come only from bind, called directly or through inflate, because the constructor is
 * private.
 */
public final class FragmentCodeResentBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout; getRoot hands back this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aNewCodeHasBeenSentTo;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final MaterialButton changeNumberButton;

  @NonNull
  public final TextView codeResentText;

  @NonNull
  public final MaterialButton okayButton;

  @NonNull
  public final TextView phoneNumberText;

  @NonNull
  public final Space topSpace;

  /**
   * Only stores what bind already checked, so it does no null checks of its own.
   */
  private FragmentCodeResentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aNewCodeHasBeenSentTo, @NonNull Space bottomSpace,
      @NonNull MaterialButton changeNumberButton, @NonNull TextView codeResentText,
      @NonNull MaterialButton okayButton, @NonNull TextView phoneNumberText,
      @NonNull Space topSpace) {
    this.rootView = rootView;
    this.aNewCodeHasBeenSentTo = aNewCodeHasBeenSentTo;
    this.bottomSpace = bottomSpace;
    this.changeNumberButton = changeNumberButton;
    this.codeResentText = codeResentText;
    this.okayButton = okayButton;
    this.phoneNumberText = phoneNumberText;
    this.topSpace = topSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCodeResentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters from the XML are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCodeResentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attaching is left to the next step, so attachToParent set to true relies on parent being
    // non-null.
    View root = inflater.inflate(R.layout.fragment_code_resent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCodeResentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name. If codeResentText and topSpace were both
      // absent, the message would name codeResentText only.
      id = R.id.aNewCodeHasBeenSentTo;
      TextView aNewCodeHasBeenSentTo = rootView.findViewById(id);
      if (aNewCodeHasBeenSentTo == null) {
        break missingId;
      }

      id = R.id.bottomSpace;
      Space bottomSpace = rootView.findViewById(id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.changeNumberButton;
      MaterialButton changeNumberButton = rootView.findViewById(id);
      if (changeNumberButton == null) {
        break missingId;
      }

      id = R.id.codeResentText;
      TextView codeResentText = rootView.findViewById(id);
      if (codeResentText == null) {
        break missingId;
      }

      id = R.id.okayButton;
      MaterialButton okayButton = rootView.findViewById(id);
      if (okayButton == null) {
        break missingId;
      }

      id = R.id.phoneNumberText;
      TextView phoneNumberText = rootView.findViewById(id);
      if (phoneNumberText == null) {
        break missingId;
      }

      id = R.id.topSpace;
      Space topSpace = rootView.findViewById(id);
      if (topSpace == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a ConstraintLayout, even if
      // all seven children were found.
      return new FragmentCodeResentBinding((ConstraintLayout) rootView, aNewCodeHasBeenSentTo,
          bottomSpace, changeNumberButton, codeResentText, okayButton, phoneNumberText, topSpace);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
