/*
 * Holds typed references to the views of the add-payment-method alert sheet. Both inflate
 * overloads end in bind, which finds the add-card button, the instructions text and the header
 * layout under the root. It builds the holder only when all three exist, and otherwise throws with
 * the name of the first absent id.
 */
package com.evvalor.skipsdk_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.evvalor.skipsdk_ui.R;
import com.evvalor.skipsdk_ui.shopping.custom.ShoppingBottomSheetHeaderLayout;

public final class BottomSheetAddPaymentMethodAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addCardButton;

  @NonNull
  public final TextView addPaymentMethodInstructionsText;

  @NonNull
  public final ShoppingBottomSheetHeaderLayout headerLayout;

  private BottomSheetAddPaymentMethodAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addCardButton, @NonNull TextView addPaymentMethodInstructionsText,
      @NonNull ShoppingBottomSheetHeaderLayout headerLayout) {
    this.rootView = rootView;
    this.addCardButton = addCardButton;
    this.addPaymentMethodInstructionsText = addPaymentMethodInstructionsText;
    this.headerLayout = headerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAddPaymentMethodAlertBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAddPaymentMethodAlertBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the sheet's own root rather than the
    // parent. The parent is still passed so that the root's layout attributes become layout
    // params.
    View root = inflater.inflate(R.layout.bottom_sheet_add_payment_method_alert, parent, false);
    // Attaching is done by hand, so parent must be non-null whenever attachToParent is true, or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAddPaymentMethodAlertBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id is set before its lookup, so after a break it names the missing view. For example,
    // with the button and text present but no header, the message names headerLayout.
    missingId: {
      id = R.id.addCardButton;
      MaterialButton addCardButton = rootView.findViewById(id);
      if (addCardButton == null) {
        break missingId;
      }

      id = R.id.addPaymentMethodInstructionsText;
      TextView addPaymentMethodInstructionsText = rootView.findViewById(id);
      if (addPaymentMethodInstructionsText == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ShoppingBottomSheetHeaderLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after every lookup succeeds, so a root of another type
      // throws ClassCastException here.
      return new BottomSheetAddPaymentMethodAlertBinding((ConstraintLayout) rootView, addCardButton,
          addPaymentMethodInstructionsText, headerLayout);
    }
    // getResourceName returns the full package:type/entry form, which is appended to the fixed
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
