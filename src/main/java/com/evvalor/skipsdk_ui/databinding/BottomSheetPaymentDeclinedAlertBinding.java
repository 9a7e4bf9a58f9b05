/*
 * Gives typed, non-null access to the eight views of the payment-declined alert bottom sheet:
 * three text views, a card image, two buttons, a header layout and a spacer. Both inflate methods
 * create the view tree and delegate to bind. bind looks every view up under the root and only then
 * builds the object through the private constructor. A binding is therefore either complete or
 * never created, because bind throws on the first lookup that finds nothing.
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
import com.evvalor.skipsdk_ui.shopping.custom.ShoppingBottomSheetHeaderLayout;

public final class BottomSheetPaymentDeclinedAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bankResponseTest;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final TextView cardDetails;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final MaterialButton changePaymentButton;

  @NonNull
  public final ShoppingBottomSheetHeaderLayout headerLayout;

  @NonNull
  public final TextView paymentDeclinedTitle;

  @NonNull
  public final MaterialButton tryAgainButton;

  private BottomSheetPaymentDeclinedAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bankResponseTest, @NonNull Space bottomSpace,
      @NonNull TextView cardDetails, @NonNull ImageView cardImage,
      @NonNull MaterialButton changePaymentButton,
      @NonNull ShoppingBottomSheetHeaderLayout headerLayout,
      @NonNull TextView paymentDeclinedTitle, @NonNull MaterialButton tryAgainButton) {
    this.rootView = rootView;
    this.bankResponseTest = bankResponseTest;
    this.bottomSpace = bottomSpace;
    this.cardDetails = cardDetails;
    this.cardImage = cardImage;
    this.changePaymentButton = changePaymentButton;
    this.headerLayout = headerLayout;
    this.paymentDeclinedTitle = paymentDeclinedTitle;
    this.tryAgainButton = tryAgainButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPaymentDeclinedAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root has no parent layout parameters until a
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPaymentDeclinedAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves here only to build layout parameters for the new root. Whether the root is
    // attached is decided on the next lines.
    View root = inflater.inflate(R.layout.bottom_sheet_payment_declined_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPaymentDeclinedAlertBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return inside it. The
    // lines after the block therefore run only on failure, with id still holding the ID that was
    // tried last.
    missingId: {
      id = R.id.bankResponseTest;
      // Lookups run in the same order as the fields are declared, and only the earliest missing
      // view is reported. For example, with cardImage and tryAgainButton both absent, the message
      // names cardImage.
      TextView bankResponseTest = rootView.findViewById(id);
      if (bankResponseTest == null) {
        break missingId;
      }

      id = R.id.bottomSpace;
      Space bottomSpace = rootView.findViewById(id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.cardDetails;
      TextView cardDetails = rootView.findViewById(id);
      if (cardDetails == null) {
        break missingId;
      }

      id = R.id.cardImage;
      ImageView cardImage = rootView.findViewById(id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.changePaymentButton;
      MaterialButton changePaymentButton = rootView.findViewById(id);
      if (changePaymentButton == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ShoppingBottomSheetHeaderLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.paymentDeclinedTitle;
      TextView paymentDeclinedTitle = rootView.findViewById(id);
      if (paymentDeclinedTitle == null) {
        break missingId;
      }

      id = R.id.tryAgainButton;
      MaterialButton tryAgainButton = rootView.findViewById(id);
      if (tryAgainButton == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. bind on a view of another
      // class throws ClassCastException here, after all eight lookups have passed.
      return new BottomSheetPaymentDeclinedAlertBinding((ConstraintLayout) rootView,
          bankResponseTest, bottomSpace, cardDetails, cardImage, changePaymentButton, headerLayout,
          paymentDeclinedTitle, tryAgainButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
