/*
 * Holds direct references to the views of the object_cart_overview_row layout, so callers can fill
 * its items count, loyalty, payment, tax and total sections without looking views up again. Either
 * inflate overload creates the layout and passes its root to bind, or a caller hands an already
 * inflated root straight to bind. bind looks up each of the seventeen child views by id, stops at
 * the first one it cannot find and throws, and calls the private constructor only when all of them
 * are present. So an instance never exists with a view missing, and its final fields stay fixed
 * after construction.
 */
package com.evvalor.skipsdk_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvalor.skipsdk_ui.R;

public final class ObjectCartOverviewRowBinding implements ViewBinding {
  /**
   * Root of the row. It is private and reachable only through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemsCountLayout;

  @NonNull
  public final TextView itemsCountText;

  @NonNull
  public final TextView itemsCountTitle;

  /**
   * Typed as ImageView rather than TextView, so bind throws ClassCastException at this lookup if
   * the view under this id has another type.
   */
  @NonNull
  public final ImageView loyaltyArrow;

  @NonNull
  public final ConstraintLayout loyaltyLayout;

  @NonNull
  public final TextView loyaltyText;

  @NonNull
  public final TextView loyaltyTitle;

  @NonNull
  public final ImageView paymentArrow;

  @NonNull
  public final ConstraintLayout paymentLayout;

  @NonNull
  public final TextView paymentText;

  @NonNull
  public final TextView paymentTitle;

  @NonNull
  public final ConstraintLayout taxLayout;

  @NonNull
  public final TextView taxText;

  @NonNull
  public final TextView taxTitle;

  @NonNull
  public final ConstraintLayout totalLayout;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView totalTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ObjectCartOverviewRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemsCountLayout, @NonNull TextView itemsCountText,
      @NonNull TextView itemsCountTitle, @NonNull ImageView loyaltyArrow,
      @NonNull ConstraintLayout loyaltyLayout, @NonNull TextView loyaltyText,
      @NonNull TextView loyaltyTitle, @NonNull ImageView paymentArrow,
      @NonNull ConstraintLayout paymentLayout, @NonNull TextView paymentText,
      @NonNull TextView paymentTitle, @NonNull ConstraintLayout taxLayout,
      @NonNull TextView taxText, @NonNull TextView taxTitle,
      @NonNull ConstraintLayout totalLayout, @NonNull TextView totalText,
      @NonNull TextView totalTitle) {
    this.rootView = rootView;
    this.itemsCountLayout = itemsCountLayout;
    this.itemsCountText = itemsCountText;
    this.itemsCountTitle = itemsCountTitle;
    this.loyaltyArrow = loyaltyArrow;
    this.loyaltyLayout = loyaltyLayout;
    this.loyaltyText = loyaltyText;
    this.loyaltyTitle = loyaltyTitle;
    this.paymentArrow = paymentArrow;
    this.paymentLayout = paymentLayout;
    this.paymentText = paymentText;
    this.paymentTitle = paymentTitle;
    this.taxLayout = taxLayout;
    this.taxText = taxText;
    this.taxTitle = taxTitle;
    this.totalLayout = totalLayout;
    this.totalText = totalText;
    this.totalTitle = totalTitle;
  }

  /**
   * Returns the same ConstraintLayout on every call. Add it to a parent to show the row.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with no parent means the root's layout_ attributes get no LayoutParams from a
   * parent, and the root stays detached for the caller to add.
   */
  @NonNull
  public static ObjectCartOverviewRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, or parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ObjectCartOverviewRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams that match the parent's type
    // without attaching the root. The root is then attached at most once, by the addView below.
    View root = inflater.inflate(R.layout.object_cart_overview_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception is thrown while the root
    // is already in the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all seventeen ids. The root itself must also be a
   * ConstraintLayout, because the cast at the end throws ClassCastException otherwise.
   */
  @NonNull
  public static ObjectCartOverviewRowBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Checks run in this fixed order. If itemsCountText and taxText are both missing, the
      // message names itemsCountText, the earlier one.
      id = R.id.itemsCountLayout;
      ConstraintLayout itemsCountLayout = rootView.findViewById(id);
      if (itemsCountLayout == null) {
        break missingId;
      }

      id = R.id.itemsCountText;
      TextView itemsCountText = rootView.findViewById(id);
      if (itemsCountText == null) {
        break missingId;
      }

      id = R.id.itemsCountTitle;
      TextView itemsCountTitle = rootView.findViewById(id);
      if (itemsCountTitle == null) {
        break missingId;
      }

      id = R.id.loyaltyArrow;
      ImageView loyaltyArrow = rootView.findViewById(id);
      if (loyaltyArrow == null) {
        break missingId;
      }

      id = R.id.loyaltyLayout;
      ConstraintLayout loyaltyLayout = rootView.findViewById(id);
      if (loyaltyLayout == null) {
        break missingId;
      }

      id = R.id.loyaltyText;
      TextView loyaltyText = rootView.findViewById(id);
      if (loyaltyText == null) {
        break missingId;
      }

      id = R.id.loyaltyTitle;
      TextView loyaltyTitle = rootView.findViewById(id);
      if (loyaltyTitle == null) {
        break missingId;
      }

      id = R.id.paymentArrow;
      ImageView paymentArrow = rootView.findViewById(id);
      if (paymentArrow == null) {
        break missingId;
      }

      id = R.id.paymentLayout;
      ConstraintLayout paymentLayout = rootView.findViewById(id);
      if (paymentLayout == null) {
        break missingId;
      }

      id = R.id.paymentText;
      TextView paymentText = rootView.findViewById(id);
      if (paymentText == null) {
        break missingId;
      }

      id = R.id.paymentTitle;
      TextView paymentTitle = rootView.findViewById(id);
      if (paymentTitle == null) {
        break missingId;
      }

      id = R.id.taxLayout;
      ConstraintLayout taxLayout = rootView.findViewById(id);
      if (taxLayout == null) {
        break missingId;
      }

      id = R.id.taxText;
      TextView taxText = rootView.findViewById(id);
      if (taxText == null) {
        break missingId;
      }

      id = R.id.taxTitle;
      TextView taxTitle = rootView.findViewById(id);
      if (taxTitle == null) {
        break missingId;
      }

      id = R.id.totalLayout;
      ConstraintLayout totalLayout = rootView.findViewById(id);
      if (totalLayout == null) {
        break missingId;
      }

      id = R.id.totalText;
      TextView totalText = rootView.findViewById(id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.totalTitle;
      TextView totalTitle = rootView.findViewById(id);
      if (totalTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast here is the first point at
      // which the root's own type is checked.
      return new ObjectCartOverviewRowBinding((ConstraintLayout) rootView, itemsCountLayout,
          itemsCountText, itemsCountTitle, loyaltyArrow, loyaltyLayout, loyaltyText, loyaltyTitle,
          paymentArrow, paymentLayout, paymentText, paymentTitle, taxLayout, taxText, taxTitle,
          totalLayout, totalText, totalTitle);
    }
    // getResourceName returns the full package:type/entry form, so a missing total text view shows
    // up as a name ending in :id/totalText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
