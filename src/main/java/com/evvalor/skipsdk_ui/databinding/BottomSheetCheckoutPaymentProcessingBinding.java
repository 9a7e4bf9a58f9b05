/*
 * Gives typed access to the views of the bottom_sheet_checkout_payment_processing layout: the card
 * details, cart total, store name, header and two buttons. Both inflate overloads end in bind.
 * bind looks up every required view by id under the given root. It then either builds one holder
 * through the private constructor or throws for the first view it cannot find. getRoot hands back
 * the same root that bind received.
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

public final class BottomSheetCheckoutPaymentProcessingBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, as the ViewBinding interface requires; it is the view
   * passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final TextView cardDescription;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final TextView cardLastFour;

  @NonNull
  public final TextView cartTotalText;

  @NonNull
  public final MaterialButton changePaymentButton;

  @NonNull
  public final ShoppingBottomSheetHeaderLayout headerLayout;

  @NonNull
  public final TextView paymentProcessingInstructions;

  @NonNull
  public final MaterialButton processPaymentButton;

  @NonNull
  public final TextView storeNameText;

  /**
   * Private, so bind is the only way to obtain an instance, and bind null-checks every argument
   * before passing it here.
   */
  private BottomSheetCheckoutPaymentProcessingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space bottomSpace, @NonNull TextView cardDescription, @NonNull ImageView cardImage,
      @NonNull TextView cardLastFour, @NonNull TextView cartTotalText,
      @NonNull MaterialButton changePaymentButton,
      @NonNull ShoppingBottomSheetHeaderLayout headerLayout,
      @NonNull TextView paymentProcessingInstructions, @NonNull MaterialButton processPaymentButton,
      @NonNull TextView storeNameText) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.cardDescription = cardDescription;
    this.cardImage = cardImage;
    this.cardLastFour = cardLastFour;
    this.cartTotalText = cartTotalText;
    this.changePaymentButton = changePaymentButton;
    this.headerLayout = headerLayout;
    this.paymentProcessingInstructions = paymentProcessingInstructions;
    this.processPaymentButton = processPaymentButton;
    this.storeNameText = storeNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCheckoutPaymentProcessingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no LayoutParams from a container, so its layout_
    // attributes take effect only once a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCheckoutPaymentProcessingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so the returned view is the layout root itself; a non-null parent
    // still supplies its LayoutParams.
    View root = inflater.inflate(R.layout.bottom_sheet_checkout_payment_processing, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCheckoutPaymentProcessingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block, skips the return and lands on the throw below,
    // with id still set to the lookup that failed.
    missingId: {
      id = R.id.bottomSpace;
      Space bottomSpace = (Space) rootView.findViewById(id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.cardDescription;
      TextView cardDescription = (TextView) rootView.findViewById(id);
      if (cardDescription == null) {
        break missingId;
      }

      id = R.id.cardImage;
      ImageView cardImage = (ImageView) rootView.findViewById(id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.cardLastFour;
      TextView cardLastFour = (TextView) rootView.findViewById(id);
      if (cardLastFour == null) {
        break missingId;
      }

      id = R.id.cartTotalText;
      TextView cartTotalText = (TextView) rootView.findViewById(id);
      if (cartTotalText == null) {
        break missingId;
      }

      id = R.id.changePaymentButton;
      MaterialButton changePaymentButton = (MaterialButton) rootView.findViewById(id);
      if (changePaymentButton == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ShoppingBottomSheetHeaderLayout headerLayout = (ShoppingBottomSheetHeaderLayout) rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.paymentProcessingInstructions;
      TextView paymentProcessingInstructions = (TextView) rootView.findViewById(id);
      if (paymentProcessingInstructions == null) {
        break missingId;
      }

      id = R.id.processPaymentButton;
      MaterialButton processPaymentButton = (MaterialButton) rootView.findViewById(id);
      if (processPaymentButton == null) {
        break missingId;
      }

      id = R.id.storeNameText;
      TextView storeNameText = (TextView) rootView.findViewById(id);
      if (storeNameText == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new BottomSheetCheckoutPaymentProcessingBinding((ConstraintLayout) rootView,
          bottomSpace, cardDescription, cardImage, cardLastFour, cartTotalText, changePaymentButton,
          headerLayout, paymentProcessingInstructions, processPaymentButton, storeNameText);
    }
    // Example: if cardImage is absent from the layout, the break happens just after id became
    // R.id.cardImage. The message therefore names cardImage, and the seven views after it are
    // never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
