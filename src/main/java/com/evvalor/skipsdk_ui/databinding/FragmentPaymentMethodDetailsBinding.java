/*
 * Binds the payment method details layout to typed fields. The layout holds card nickname, number,
 * expiry, CVV and ZIP inputs, a preferred switch, delete and submit buttons, a progress loader and
 * a MenuHeaderLayout header. inflate builds the tree from R.layout.fragment_payment_method_details
 * without attaching it, optionally adds it to a parent, and hands it to bind. bind looks up all
 * seventeen child views, every one of them required, and throws on the first absent one. The card
 * number, CVV and expiry fields use the Braintree card-form edit text classes, so the layout must
 * declare those classes under these ids.
 */
package com.evvalor.skipsdk_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.braintreepayments.cardform.view.CardEditText;
import com.braintreepayments.cardform.view.CvvEditText;
import com.braintreepayments.cardform.view.ExpirationDateEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evvalor.skipsdk_ui.R;
import com.evvalor.skipsdk_ui.menu.custom.MenuHeaderLayout;

public final class FragmentPaymentMethodDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each form entry has two separately bound views, an edit field and a TextInputLayout, with
   * distinct ids. Both must exist in the layout or bind fails.
   */
  @NonNull
  public final TextInputEditText cardNicknameField;

  @NonNull
  public final TextInputLayout cardNicknameInput;

  /**
   * Typed as the card-form library's CardEditText. The assignment in bind casts to this class, so
   * a plain edit text under this id raises ClassCastException.
   */
  @NonNull
  public final CardEditText cardNumberField;

  @NonNull
  public final TextInputLayout cardNumberInput;

  @NonNull
  public final CvvEditText cvvField;

  @NonNull
  public final TextInputLayout cvvInput;

  @NonNull
  public final MaterialButton deleteButton;

  @NonNull
  public final ExpirationDateEditText expirationField;

  @NonNull
  public final TextInputLayout expirationInput;

  /**
   * Here loader is a plain ProgressBar, unlike the LoaderSkip in the onboarding bindings. Code
   * shared between these screens cannot treat the two loader fields as one type.
   */
  @NonNull
  public final ProgressBar loader;

  /**
   * Must be a MenuHeaderLayout, because bind casts the found view to that class.
   */
  @NonNull
  public final MenuHeaderLayout paymentsListHeaderLayout;

  @NonNull
  public final SwitchMaterial preferredSwitch;

  @NonNull
  public final Space rightSpace;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final Space topLeftSpace;

  @NonNull
  public final TextInputEditText zipField;

  @NonNull
  public final TextInputLayout zipInput;

  /**
   * Private, and only bind calls it, after every argument has passed its null check. No field in
   * this binding can be null.
   */
  private FragmentPaymentMethodDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText cardNicknameField, @NonNull TextInputLayout cardNicknameInput,
      @NonNull CardEditText cardNumberField, @NonNull TextInputLayout cardNumberInput,
      @NonNull CvvEditText cvvField, @NonNull TextInputLayout cvvInput,
      @NonNull MaterialButton deleteButton, @NonNull ExpirationDateEditText expirationField,
      @NonNull TextInputLayout expirationInput, @NonNull ProgressBar loader,
      @NonNull MenuHeaderLayout paymentsListHeaderLayout, @NonNull SwitchMaterial preferredSwitch,
      @NonNull Space rightSpace, @NonNull MaterialButton submitButton, @NonNull Space topLeftSpace,
      @NonNull TextInputEditText zipField, @NonNull TextInputLayout zipInput) {
    this.rootView = rootView;
    this.cardNicknameField = cardNicknameField;
    this.cardNicknameInput = cardNicknameInput;
    this.cardNumberField = cardNumberField;
    this.cardNumberInput = cardNumberInput;
    this.cvvField = cvvField;
    this.cvvInput = cvvInput;
    this.deleteButton = deleteButton;
    this.expirationField = expirationField;
    this.expirationInput = expirationInput;
    this.loader = loader;
    this.paymentsListHeaderLayout = paymentsListHeaderLayout;
    this.preferredSwitch = preferredSwitch;
    this.rightSpace = rightSpace;
    this.submitButton = submitButton;
    this.topLeftSpace = topLeftSpace;
    this.zipField = zipField;
    this.zipInput = zipInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentMethodDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container. The caller must attach getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentMethodDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's own top view as the return value. parent only informs the root's
    // layout params.
    View root = inflater.inflate(R.layout.fragment_payment_method_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There are no optional views, so any of the seventeen lookups returning null aborts binding.
   * The order of the checks decides which id is reported: if both cvvField and zipInput are
   * missing, the message names cvvField because it is checked earlier.
   */
  @NonNull
  public static FragmentPaymentMethodDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardNicknameField;
      TextInputEditText cardNicknameField = rootView.findViewById(id);
      if (cardNicknameField == null) {
        break missingId;
      }

      id = R.id.cardNicknameInput;
      TextInputLayout cardNicknameInput = rootView.findViewById(id);
      if (cardNicknameInput == null) {
        break missingId;
      }

      id = R.id.cardNumberField;
      // findViewById searches rootView and its descendants. The result is cast to CardEditText
      // when assigned, so a type mismatch fails here and not at the missing-id throw.
      CardEditText cardNumberField = rootView.findViewById(id);
      if (cardNumberField == null) {
        break missingId;
      }

      id = R.id.cardNumberInput;
      TextInputLayout cardNumberInput = rootView.findViewById(id);
      if (cardNumberInput == null) {
        break missingId;
      }

      id = R.id.cvvField;
      CvvEditText cvvField = rootView.findViewById(id);
      if (cvvField == null) {
        break missingId;
      }

      id = R.id.cvvInput;
      TextInputLayout cvvInput = rootView.findViewById(id);
      if (cvvInput == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      MaterialButton deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.expirationField;
      ExpirationDateEditText expirationField = rootView.findViewById(id);
      if (expirationField == null) {
        break missingId;
      }

      id = R.id.expirationInput;
      TextInputLayout expirationInput = rootView.findViewById(id);
      if (expirationInput == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.paymentsListHeaderLayout;
      MenuHeaderLayout paymentsListHeaderLayout = rootView.findViewById(id);
      if (paymentsListHeaderLayout == null) {
        break missingId;
      }

      id = R.id.preferredSwitch;
      SwitchMaterial preferredSwitch = rootView.findViewById(id);
      if (preferredSwitch == null) {
        break missingId;
      }

      id = R.id.rightSpace;
      Space rightSpace = rootView.findViewById(id);
      if (rightSpace == null) {
        break missingId;
      }

      id = R.id.submitButton;
      MaterialButton submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.topLeftSpace;
      Space topLeftSpace = rootView.findViewById(id);
      if (topLeftSpace == null) {
        break missingId;
      }

      id = R.id.zipField;
      TextInputEditText zipField = rootView.findViewById(id);
      if (zipField == null) {
        break missingId;
      }

      id = R.id.zipInput;
      TextInputLayout zipInput = rootView.findViewById(id);
      if (zipInput == null) {
        break missingId;
      }

      // The (ConstraintLayout) cast is first checked here. A root of another class fails with
      // ClassCastException only after every child lookup has succeeded.
      return new FragmentPaymentMethodDetailsBinding((ConstraintLayout) rootView, cardNicknameField,
          cardNicknameInput, cardNumberField, cardNumberInput, cvvField, cvvInput, deleteButton,
          expirationField, expirationInput, loader, paymentsListHeaderLayout, preferredSwitch,
          rightSpace, submitButton, topLeftSpace, zipField, zipInput);
    }
    // getResourceName turns the int id left by the last assignment before the break into a
    // readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
