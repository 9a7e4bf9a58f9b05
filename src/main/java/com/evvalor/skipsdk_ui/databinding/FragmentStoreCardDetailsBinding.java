/*
 * Wraps the root of R.layout.fragment_store_card_details and exposes its eleven required children
 * as final public fields. They are two TextInputEditText fields, two TextInputLayouts, two
 * material buttons, a MenuHeaderLayout, an image, a text view and two spaces. The inflate
 * overloads inflate the layout and pass the root to bind, which finds each child by id in
 * declaration order and builds the binding through the private constructor. Any missing id ends
 * binding with a NullPointerException naming it.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evvalor.skipsdk_ui.R;
import com.evvalor.skipsdk_ui.menu.custom.MenuHeaderLayout;

public final class FragmentStoreCardDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of the two TextInputEditText fields and the two TextInputLayout fields is found by its
   * own id; bind never reaches one through another.
   */
  @NonNull
  public final TextInputEditText cardNicknameField;

  @NonNull
  public final MaterialButton deleteButton;

  @NonNull
  public final TextInputLayout emailAddressInput;

  /**
   * A MenuHeaderLayout found by id; if a view of another class has this id, the assignment in bind
   * throws a ClassCastException.
   */
  @NonNull
  public final MenuHeaderLayout paymentsListHeaderLayout;

  @NonNull
  public final TextInputEditText pinField;

  @NonNull
  public final TextInputLayout pinInput;

  @NonNull
  public final ImageView retailerLogo;

  @NonNull
  public final Space rightSpace;

  @NonNull
  public final TextView storeCardName;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final Space topLeftSpace;

  private FragmentStoreCardDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText cardNicknameField, @NonNull MaterialButton deleteButton,
      @NonNull TextInputLayout emailAddressInput,
      @NonNull MenuHeaderLayout paymentsListHeaderLayout, @NonNull TextInputEditText pinField,
      @NonNull TextInputLayout pinInput, @NonNull ImageView retailerLogo,
      @NonNull Space rightSpace, @NonNull TextView storeCardName,
      @NonNull MaterialButton submitButton, @NonNull Space topLeftSpace) {
    this.rootView = rootView;
    this.cardNicknameField = cardNicknameField;
    this.deleteButton = deleteButton;
    this.emailAddressInput = emailAddressInput;
    this.paymentsListHeaderLayout = paymentsListHeaderLayout;
    this.pinField = pinField;
    this.pinInput = pinInput;
    this.retailerLogo = retailerLogo;
    this.rightSpace = rightSpace;
    this.storeCardName = storeCardName;
    this.submitButton = submitButton;
    this.topLeftSpace = topLeftSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent supplies layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root; addView attaches it only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_store_card_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreCardDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each of the eleven lookups sets id first and breaks out on null, so id always names the view
    // that was missing. With pinInput absent, for example, the first five views were found, id is
    // R.id.pinInput, and retailerLogo through topLeftSpace are never searched.
    missingId: {
      id = R.id.cardNicknameField;
      TextInputEditText cardNicknameField = rootView.findViewById(id);
      if (cardNicknameField == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      MaterialButton deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.emailAddressInput;
      TextInputLayout emailAddressInput = rootView.findViewById(id);
      if (emailAddressInput == null) {
        break missingId;
      }

      id = R.id.paymentsListHeaderLayout;
      MenuHeaderLayout paymentsListHeaderLayout = rootView.findViewById(id);
      if (paymentsListHeaderLayout == null) {
        break missingId;
      }

      id = R.id.pinField;
      TextInputEditText pinField = rootView.findViewById(id);
      if (pinField == null) {
        break missingId;
      }

      id = R.id.pinInput;
      TextInputLayout pinInput = rootView.findViewById(id);
      if (pinInput == null) {
        break missingId;
      }

      id = R.id.retailerLogo;
      ImageView retailerLogo = rootView.findViewById(id);
      if (retailerLogo == null) {
        break missingId;
      }

      id = R.id.rightSpace;
      Space rightSpace = rootView.findViewById(id);
      if (rightSpace == null) {
        break missingId;
      }

      id = R.id.storeCardName;
      TextView storeCardName = rootView.findViewById(id);
      if (storeCardName == null) {
        break missingId;
      }

      id = R.id.submitButton;
      MaterialButton submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every field is filled with a non-null view.
      id = R.id.topLeftSpace;
      Space topLeftSpace = rootView.findViewById(id);
      if (topLeftSpace == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast fails with a ClassCastException.
      return new FragmentStoreCardDetailsBinding((ConstraintLayout) rootView, cardNicknameField,
          deleteButton, emailAddressInput, paymentsListHeaderLayout, pinField, pinInput, retailerLogo,
          rightSpace, storeCardName, submitButton, topLeftSpace);
    }
    // Turns the failing int id into its resource name, so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
