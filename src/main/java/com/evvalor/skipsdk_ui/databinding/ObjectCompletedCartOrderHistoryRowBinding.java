/*
 * Binds the object_completed_cart_order_history_row layout to typed references: three TextViews,
 * two ImageViews and five Space views. inflate creates the row and passes its root to bind, which
 * looks up all ten children by id in a fixed order. A missing child ends the lookups with a
 * NullPointerException naming its id. Only a complete set reaches the private constructor, and the
 * fields stay fixed after that.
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

/**
 * Holds one row's views, so each row built with inflate gets its own instance and its own set of
 * view references.
 */
public final class ObjectCompletedCartOrderHistoryRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of five Space views. A Space draws nothing, so code can only change its size or
   * visibility.
   */
  @NonNull
  public final Space cartTotalEndSpace;

  @NonNull
  public final TextView cartTotalText;

  /**
   * An ImageView. A view of another class under this id makes bind throw ClassCastException at the
   * lookup.
   */
  @NonNull
  public final ImageView cartTypeIcon;

  @NonNull
  public final Space endSpace;

  @NonNull
  public final Space retailerStartSpace;

  @NonNull
  public final TextView retailerText;

  @NonNull
  public final ImageView seeDetailsArrow;

  @NonNull
  public final Space startSpace;

  @NonNull
  public final Space tenderedDateTimeSpace;

  @NonNull
  public final TextView tenderedDateTimeText;

  /**
   * Private, so instances come only from bind, after all ten null checks have passed.
   */
  private ObjectCompletedCartOrderHistoryRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space cartTotalEndSpace, @NonNull TextView cartTotalText,
      @NonNull ImageView cartTypeIcon, @NonNull Space endSpace,
      @NonNull Space retailerStartSpace, @NonNull TextView retailerText,
      @NonNull ImageView seeDetailsArrow, @NonNull Space startSpace,
      @NonNull Space tenderedDateTimeSpace, @NonNull TextView tenderedDateTimeText) {
    this.rootView = rootView;
    this.cartTotalEndSpace = cartTotalEndSpace;
    this.cartTotalText = cartTotalText;
    this.cartTypeIcon = cartTypeIcon;
    this.endSpace = endSpace;
    this.retailerStartSpace = retailerStartSpace;
    this.retailerText = retailerText;
    this.seeDetailsArrow = seeDetailsArrow;
    this.startSpace = startSpace;
    this.tenderedDateTimeSpace = tenderedDateTimeSpace;
    this.tenderedDateTimeText = tenderedDateTimeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObjectCompletedCartOrderHistoryRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, giving a detached row without parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObjectCompletedCartOrderHistoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root LayoutParams that match the parent's type
    // without attaching it.
    View root = inflater.inflate(R.layout.object_completed_cart_order_history_row, parent, false);
    // This branch requires a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any ConstraintLayout whose subtree contains the ten ids, including a root inflated
   * earlier by other code.
   */
  @NonNull
  public static ObjectCompletedCartOrderHistoryRowBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // cartTotalEndSpace is checked first. If it and tenderedDateTimeText are both missing, the
      // message names cartTotalEndSpace.
      id = R.id.cartTotalEndSpace;
      Space cartTotalEndSpace = rootView.findViewById(id);
      if (cartTotalEndSpace == null) {
        break missingId;
      }

      id = R.id.cartTotalText;
      TextView cartTotalText = rootView.findViewById(id);
      if (cartTotalText == null) {
        break missingId;
      }

      id = R.id.cartTypeIcon;
      ImageView cartTypeIcon = rootView.findViewById(id);
      if (cartTypeIcon == null) {
        break missingId;
      }

      id = R.id.endSpace;
      Space endSpace = rootView.findViewById(id);
      if (endSpace == null) {
        break missingId;
      }

      id = R.id.retailerStartSpace;
      Space retailerStartSpace = rootView.findViewById(id);
      if (retailerStartSpace == null) {
        break missingId;
      }

      id = R.id.retailerText;
      TextView retailerText = rootView.findViewById(id);
      if (retailerText == null) {
        break missingId;
      }

      id = R.id.seeDetailsArrow;
      ImageView seeDetailsArrow = rootView.findViewById(id);
      if (seeDetailsArrow == null) {
        break missingId;
      }

      id = R.id.startSpace;
      Space startSpace = rootView.findViewById(id);
      if (startSpace == null) {
        break missingId;
      }

      id = R.id.tenderedDateTimeSpace;
      Space tenderedDateTimeSpace = rootView.findViewById(id);
      if (tenderedDateTimeSpace == null) {
        break missingId;
      }

      // The last lookup. Reaching the constructor means every one of the ten views was found.
      id = R.id.tenderedDateTimeText;
      TextView tenderedDateTimeText = rootView.findViewById(id);
      if (tenderedDateTimeText == null) {
        break missingId;
      }

      // The cast of the root runs only here, so a root of another type with all ids present fails
      // with ClassCastException rather than the missing-view message.
      return new ObjectCompletedCartOrderHistoryRowBinding((ConstraintLayout) rootView,
          cartTotalEndSpace, cartTotalText, cartTypeIcon, endSpace, retailerStartSpace,
          retailerText, seeDetailsArrow, startSpace, tenderedDateTimeSpace, tenderedDateTimeText);
    }
    // getResourceName returns package:type/entry, so a missing retailerText is reported with a
    // name ending in :id/retailerText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
