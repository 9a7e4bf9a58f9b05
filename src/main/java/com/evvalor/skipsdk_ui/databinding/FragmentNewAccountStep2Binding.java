/*
 * Binds the views of the second new account step to typed fields: first and last name inputs, a
 * header, a loader, a next button and a text view. The inflate overloads load that layout and call
 * bind on its root. bind then checks eight required ids in order under that root. Once all are
 * found it builds the binding; at the first absent id it throws with that id's resource name.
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

public final class FragmentNewAccountStep2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aCodeWasSentToText;

  @NonNull
  public final TextInputLayout firstNameInput;

  @NonNull
  public final TextInputEditText firstNameTextField;

  @NonNull
  public final OnboardingHeaderLayout headerLayout;

  @NonNull
  public final TextInputLayout lastNameInput;

  @NonNull
  public final TextInputEditText lastNameTextField;

  @NonNull
  public final LoaderSkip loader;

  @NonNull
  public final Button nextButton;

  /**
   * Only bind calls this, and only after each of its eight views was found, so no field is ever
   * null.
   */
  private FragmentNewAccountStep2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aCodeWasSentToText, @NonNull TextInputLayout firstNameInput,
      @NonNull TextInputEditText firstNameTextField, @NonNull OnboardingHeaderLayout headerLayout,
      @NonNull TextInputLayout lastNameInput, @NonNull TextInputEditText lastNameTextField,
      @NonNull LoaderSkip loader, @NonNull Button nextButton) {
    this.rootView = rootView;
    this.aCodeWasSentToText = aCodeWasSentToText;
    this.firstNameInput = firstNameInput;
    this.firstNameTextField = firstNameTextField;
    this.headerLayout = headerLayout;
    this.lastNameInput = lastNameInput;
    this.lastNameTextField = lastNameTextField;
    this.loader = loader;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewAccountStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewAccountStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the inflated root; an attach to parent, when
    // asked for, follows as a separate call.
    View root = inflater.inflate(R.layout.fragment_new_account_step_2, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is used directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewAccountStep2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, so the constructor call at its end runs
    // only on full success.
    missingId: {
      // Lookups follow a fixed order, so if both the first name input and the loader were absent,
      // only the first name input would be reported.
      id = R.id.aCodeWasSentToText;
      TextView aCodeWasSentToText = rootView.findViewById(id);
      if (aCodeWasSentToText == null) {
        break missingId;
      }

      id = R.id.firstNameInput;
      TextInputLayout firstNameInput = rootView.findViewById(id);
      if (firstNameInput == null) {
        break missingId;
      }

      id = R.id.firstNameTextField;
      TextInputEditText firstNameTextField = rootView.findViewById(id);
      if (firstNameTextField == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      OnboardingHeaderLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.lastNameInput;
      TextInputLayout lastNameInput = rootView.findViewById(id);
      if (lastNameInput == null) {
        break missingId;
      }

      id = R.id.lastNameTextField;
      TextInputEditText lastNameTextField = rootView.findViewById(id);
      if (lastNameTextField == null) {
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

      // The root is cast to ConstraintLayout here and throws if the layout's top element has a
      // different class.
      return new FragmentNewAccountStep2Binding((ConstraintLayout) rootView, aCodeWasSentToText,
          firstNameInput, firstNameTextField, headerLayout, lastNameInput, lastNameTextField, loader,
          nextButton);
    }
    // Maps the integer id to its full resource name, in the form package:id/entry, so the
    // exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
