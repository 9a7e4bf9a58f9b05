/*
 * Binds the object_swipe_to_checkout layout, whose root is a MotionLayout, to thirteen typed child
 * fields. inflate builds the tree and passes it to bind. bind looks up each child by ID, stops at
 * the first one missing with a NullPointerException naming its resource, and otherwise builds the
 * binding through the private constructor. The binding only holds references and does not start or
 * configure any motion on the root.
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
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.evvalor.skipsdk_ui.R;

public final class ObjectSwipeToCheckoutBinding implements ViewBinding {
  /**
   * Typed as MotionLayout, so getRoot gives callers MotionLayout methods without a cast.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final Space arrowSpace;

  @NonNull
  public final View background;

  /**
   * A second plain View besides background; both are typed only as View, so nothing beyond the
   * View API is exposed through them.
   */
  @NonNull
  public final View backgroundDraggable;

  @NonNull
  public final ImageView cartIcon;

  @NonNull
  public final Space cartIconSpace;

  @NonNull
  public final TextView cartTotalText;

  @NonNull
  public final Space endSpace;

  @NonNull
  public final TextView itemCountText;

  /**
   * Typed as ShapeableImageView, not as a button, so the element with ID paymentButton in the
   * layout must be a ShapeableImageView or a subclass of it.
   */
  @NonNull
  public final ShapeableImageView paymentButton;

  @NonNull
  public final TextView swipeInstructionsText;

  @NonNull
  public final ImageView tapToChangeImage;

  @NonNull
  public final TextView tapToChangeText;

  @NonNull
  public final ImageView threeArrows;

  /**
   * Reached only from bind, after every one of the thirteen children has been found.
   */
  private ObjectSwipeToCheckoutBinding(@NonNull MotionLayout rootView, @NonNull Space arrowSpace,
      @NonNull View background, @NonNull View backgroundDraggable, @NonNull ImageView cartIcon,
      @NonNull Space cartIconSpace, @NonNull TextView cartTotalText, @NonNull Space endSpace,
      @NonNull TextView itemCountText, @NonNull ShapeableImageView paymentButton,
      @NonNull TextView swipeInstructionsText, @NonNull ImageView tapToChangeImage,
      @NonNull TextView tapToChangeText, @NonNull ImageView threeArrows) {
    this.rootView = rootView;
    this.arrowSpace = arrowSpace;
    this.background = background;
    this.backgroundDraggable = backgroundDraggable;
    this.cartIcon = cartIcon;
    this.cartIconSpace = cartIconSpace;
    this.cartTotalText = cartTotalText;
    this.endSpace = endSpace;
    this.itemCountText = itemCountText;
    this.paymentButton = paymentButton;
    this.swipeInstructionsText = swipeInstructionsText;
    this.tapToChangeImage = tapToChangeImage;
    this.tapToChangeText = tapToChangeText;
    this.threeArrows = threeArrows;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    // Returns the same MotionLayout instance that bind cast and stored, not a copy.
    return rootView;
  }

  @NonNull
  public static ObjectSwipeToCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root has no layout params from a container
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObjectSwipeToCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the MotionLayout root itself, which bind
    // needs; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.object_swipe_to_checkout, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObjectSwipeToCheckoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID for the error message.
    int id;
    // id is updated before each lookup; if tapToChangeText is the first ID not found, the eleven
    // lookups before it succeed and the exception names tapToChangeText.
    missingId: {
      id = R.id.arrowSpace;
      Space arrowSpace = rootView.findViewById(id);
      if (arrowSpace == null) {
        break missingId;
      }

      id = R.id.background;
      View background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.backgroundDraggable;
      View backgroundDraggable = rootView.findViewById(id);
      if (backgroundDraggable == null) {
        break missingId;
      }

      id = R.id.cartIcon;
      ImageView cartIcon = rootView.findViewById(id);
      if (cartIcon == null) {
        break missingId;
      }

      id = R.id.cartIconSpace;
      Space cartIconSpace = rootView.findViewById(id);
      if (cartIconSpace == null) {
        break missingId;
      }

      id = R.id.cartTotalText;
      TextView cartTotalText = rootView.findViewById(id);
      if (cartTotalText == null) {
        break missingId;
      }

      id = R.id.endSpace;
      Space endSpace = rootView.findViewById(id);
      if (endSpace == null) {
        break missingId;
      }

      id = R.id.itemCountText;
      TextView itemCountText = rootView.findViewById(id);
      if (itemCountText == null) {
        break missingId;
      }

      id = R.id.paymentButton;
      // Assigned to a ShapeableImageView variable, so a view of another class with this ID fails
      // with ClassCastException rather than being skipped as missing.
      ShapeableImageView paymentButton = rootView.findViewById(id);
      if (paymentButton == null) {
        break missingId;
      }

      id = R.id.swipeInstructionsText;
      TextView swipeInstructionsText = rootView.findViewById(id);
      if (swipeInstructionsText == null) {
        break missingId;
      }

      id = R.id.tapToChangeImage;
      ImageView tapToChangeImage = rootView.findViewById(id);
      if (tapToChangeImage == null) {
        break missingId;
      }

      id = R.id.tapToChangeText;
      TextView tapToChangeText = rootView.findViewById(id);
      if (tapToChangeText == null) {
        break missingId;
      }

      id = R.id.threeArrows;
      ImageView threeArrows = rootView.findViewById(id);
      if (threeArrows == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the bound view is not a MotionLayout.
      return new ObjectSwipeToCheckoutBinding((MotionLayout) rootView, arrowSpace, background,
          backgroundDraggable, cartIcon, cartIconSpace, cartTotalText, endSpace, itemCountText,
          paymentButton, swipeInstructionsText, tapToChangeImage, tapToChangeText, threeArrows);
    }
    // Only runs after a break, with id holding the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
