/*
 * Holds typed references to the eleven child views of the object_payment_method_row layout plus
 * its ConstraintLayout root. A caller inflates through either inflate overload or passes an
 * existing tree to bind. bind looks each id up in a fixed order and either builds the object with
 * every reference set or throws on the first id it cannot find. The references are final, so one
 * binding always points at the tree it was created from.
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

import com.evvalor.skipsdk_ui.R;

public final class ObjectPaymentMethodRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cardDescription;

  @NonNull
  public final Space endSpace;

  @NonNull
  public final TextView lastFour;

  @NonNull
  public final Space lastFourSpacing;

  /**
   * This field and preferredCardTopLayout are nested ConstraintLayouts found inside the root;
   * neither is the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout paymentMethodDetailsLayout;

  @NonNull
  public final ImageView paymentMethodImage;

  /**
   * Declared as plain View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View preferredBorderView;

  @NonNull
  public final TextView preferredCardStarText;

  @NonNull
  public final TextView preferredCardText;

  @NonNull
  public final ConstraintLayout preferredCardTopLayout;

  @NonNull
  public final Space startSpace;

  /**
   * Private, so instances come only from bind, after it has confirmed each argument is non-null.
   */
  private ObjectPaymentMethodRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cardDescription, @NonNull Space endSpace, @NonNull TextView lastFour,
      @NonNull Space lastFourSpacing, @NonNull ConstraintLayout paymentMethodDetailsLayout,
      @NonNull ImageView paymentMethodImage, @NonNull View preferredBorderView,
      @NonNull TextView preferredCardStarText, @NonNull TextView preferredCardText,
      @NonNull ConstraintLayout preferredCardTopLayout, @NonNull Space startSpace) {
    this.rootView = rootView;
    this.cardDescription = cardDescription;
    this.endSpace = endSpace;
    this.lastFour = lastFour;
    this.lastFourSpacing = lastFourSpacing;
    this.paymentMethodDetailsLayout = paymentMethodDetailsLayout;
    this.paymentMethodImage = paymentMethodImage;
    this.preferredBorderView = preferredBorderView;
    this.preferredCardStarText = preferredCardStarText;
    this.preferredCardText = preferredCardText;
    this.preferredCardTopLayout = preferredCardTopLayout;
    this.startSpace = startSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching; the caller must add getRoot() to a container.
   */
  @NonNull
  public static ObjectPaymentMethodRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the view by hand when attachToParent is true, so the
   * binding's root is the row itself, not parent. That path requires a non-null parent.
   */
  @NonNull
  public static ObjectPaymentMethodRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.object_payment_method_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the same order as the constructor's parameters, from cardDescription to
   * startSpace. For example, in a tree with every id except lastFour and startSpace, the block
   * stops at the third lookup and the exception names lastFour.
   */
  @NonNull
  public static ObjectPaymentMethodRowBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.cardDescription;
      TextView cardDescription = rootView.findViewById(id);
      if (cardDescription == null) {
        break missingId;
      }

      id = R.id.endSpace;
      Space endSpace = rootView.findViewById(id);
      if (endSpace == null) {
        break missingId;
      }

      id = R.id.lastFour;
      TextView lastFour = rootView.findViewById(id);
      if (lastFour == null) {
        break missingId;
      }

      id = R.id.lastFourSpacing;
      Space lastFourSpacing = rootView.findViewById(id);
      if (lastFourSpacing == null) {
        break missingId;
      }

      id = R.id.paymentMethodDetailsLayout;
      ConstraintLayout paymentMethodDetailsLayout = rootView.findViewById(id);
      if (paymentMethodDetailsLayout == null) {
        break missingId;
      }

      id = R.id.paymentMethodImage;
      ImageView paymentMethodImage = rootView.findViewById(id);
      if (paymentMethodImage == null) {
        break missingId;
      }

      id = R.id.preferredBorderView;
      View preferredBorderView = rootView.findViewById(id);
      if (preferredBorderView == null) {
        break missingId;
      }

      id = R.id.preferredCardStarText;
      TextView preferredCardStarText = rootView.findViewById(id);
      if (preferredCardStarText == null) {
        break missingId;
      }

      id = R.id.preferredCardText;
      TextView preferredCardText = rootView.findViewById(id);
      if (preferredCardText == null) {
        break missingId;
      }

      id = R.id.preferredCardTopLayout;
      ConstraintLayout preferredCardTopLayout = rootView.findViewById(id);
      if (preferredCardTopLayout == null) {
        break missingId;
      }

      id = R.id.startSpace;
      Space startSpace = rootView.findViewById(id);
      if (startSpace == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // all eleven lookups succeeded.
      return new ObjectPaymentMethodRowBinding((ConstraintLayout) rootView, cardDescription,
          endSpace, lastFour, lastFourSpacing, paymentMethodDetailsLayout, paymentMethodImage,
          preferredBorderView, preferredCardStarText, preferredCardText, preferredCardTopLayout,
          startSpace);
    }
    // Reached only through a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
