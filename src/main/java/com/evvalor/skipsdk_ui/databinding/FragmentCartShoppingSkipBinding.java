/*
 * Holds typed references to the views of the shopping cart layout, including a nested binding for
 * the swipe-to-checkout area. inflate builds R.layout.fragment_cart_shopping_skip and passes the
 * root to bind. bind resolves fourteen ids in order and stops at the first one missing. For
 * swipeToPay, it binds the found view through ObjectSwipeToCheckoutBinding.bind instead of keeping
 * the raw view, so the checkout views are reached through that object. The private constructor
 * runs only after every lookup succeeds, so every field is non-null.
 */
package com.evvalor.skipsdk_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvalor.skipsdk_ui.R;
import com.evvalor.skipsdk_ui.common.LoaderSkip;
import com.evvalor.skipsdk_ui.shopping.custom.ShoppingHeaderLayout;

public final class FragmentCartShoppingSkipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShoppingHeaderLayout cartHeaderLayout;

  @NonNull
  public final RecyclerView cartRV;

  @NonNull
  public final ConstraintLayout cartSummaryLayout;

  @NonNull
  public final LoaderSkip loader;

  @NonNull
  public final Space subtotalSpace;

  @NonNull
  public final TextView summaryCardText;

  @NonNull
  public final Space summaryEndSpace;

  @NonNull
  public final TextView summaryItemCountText;

  @NonNull
  public final Space summaryStartSpace;

  @NonNull
  public final TextView summarySubtotalText;

  @NonNull
  public final TextView summarySubtotalTitle;

  /**
   * Unlike the other fields, this holds a binding object, not a View; its own getRoot is the view
   * found under R.id.swipeToPay.
   */
  @NonNull
  public final ObjectSwipeToCheckoutBinding swipeToPay;

  @NonNull
  public final TextView taxText;

  @NonNull
  public final TextView taxTitle;

  /**
   * Only bind calls this, and the argument order must match the call at the end of bind, since
   * several parameters share a type and a swap would still compile.
   */
  private FragmentCartShoppingSkipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShoppingHeaderLayout cartHeaderLayout, @NonNull RecyclerView cartRV,
      @NonNull ConstraintLayout cartSummaryLayout, @NonNull LoaderSkip loader,
      @NonNull Space subtotalSpace, @NonNull TextView summaryCardText,
      @NonNull Space summaryEndSpace, @NonNull TextView summaryItemCountText,
      @NonNull Space summaryStartSpace, @NonNull TextView summarySubtotalText,
      @NonNull TextView summarySubtotalTitle,
      @NonNull ObjectSwipeToCheckoutBinding swipeToPay, @NonNull TextView taxText,
      @NonNull TextView taxTitle) {
    this.rootView = rootView;
    this.cartHeaderLayout = cartHeaderLayout;
    this.cartRV = cartRV;
    this.cartSummaryLayout = cartSummaryLayout;
    this.loader = loader;
    this.subtotalSpace = subtotalSpace;
    this.summaryCardText = summaryCardText;
    this.summaryEndSpace = summaryEndSpace;
    this.summaryItemCountText = summaryItemCountText;
    this.summaryStartSpace = summaryStartSpace;
    this.summarySubtotalText = summarySubtotalText;
    this.summarySubtotalTitle = summarySubtotalTitle;
    this.swipeToPay = swipeToPay;
    this.taxText = taxText;
    this.taxTitle = taxTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartShoppingSkipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root's layout attributes from XML are not applied, and the
    // caller must add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartShoppingSkipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build layout params suited to that
    // parent without adding the view yet.
    View root = inflater.inflate(R.layout.fragment_cart_shopping_skip, parent, false);
    // A true attachToParent with a null parent fails on this addView call before bind ever runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches rootView and its whole subtree, and each result is cast to its declared
   * type, so a view whose id matches but whose class differs throws ClassCastException.
   */
  @NonNull
  public static FragmentCartShoppingSkipBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Control reaches the code after this block only through a break, so falling out of it always
    // means some id was missing.
    missingId: {
      id = R.id.cartHeaderLayout;
      ShoppingHeaderLayout cartHeaderLayout = (ShoppingHeaderLayout) rootView.findViewById(id);
      if (cartHeaderLayout == null) {
        break missingId;
      }

      id = R.id.cartRV;
      RecyclerView cartRV = (RecyclerView) rootView.findViewById(id);
      if (cartRV == null) {
        break missingId;
      }

      id = R.id.cartSummaryLayout;
      ConstraintLayout cartSummaryLayout = (ConstraintLayout) rootView.findViewById(id);
      if (cartSummaryLayout == null) {
        break missingId;
      }

      id = R.id.loader;
      LoaderSkip loader = (LoaderSkip) rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.subtotalSpace;
      Space subtotalSpace = (Space) rootView.findViewById(id);
      if (subtotalSpace == null) {
        break missingId;
      }

      id = R.id.summaryCardText;
      TextView summaryCardText = (TextView) rootView.findViewById(id);
      if (summaryCardText == null) {
        break missingId;
      }

      id = R.id.summaryEndSpace;
      Space summaryEndSpace = (Space) rootView.findViewById(id);
      if (summaryEndSpace == null) {
        break missingId;
      }

      id = R.id.summaryItemCountText;
      TextView summaryItemCountText = (TextView) rootView.findViewById(id);
      if (summaryItemCountText == null) {
        break missingId;
      }

      id = R.id.summaryStartSpace;
      Space summaryStartSpace = (Space) rootView.findViewById(id);
      if (summaryStartSpace == null) {
        break missingId;
      }

      id = R.id.summarySubtotalText;
      TextView summarySubtotalText = (TextView) rootView.findViewById(id);
      if (summarySubtotalText == null) {
        break missingId;
      }

      id = R.id.summarySubtotalTitle;
      TextView summarySubtotalTitle = (TextView) rootView.findViewById(id);
      if (summarySubtotalTitle == null) {
        break missingId;
      }

      id = R.id.swipeToPay;
      // Kept as a plain View because it is handed to the nested binding below instead of being
      // cast.
      View swipeToPay = rootView.findViewById(id);
      if (swipeToPay == null) {
        break missingId;
      }
      // The nested bind runs before taxText and taxTitle are looked up, so an exception raised
      // inside it surfaces before those two ids are checked.
      ObjectSwipeToCheckoutBinding binding_swipeToPay = ObjectSwipeToCheckoutBinding.bind(swipeToPay);

      id = R.id.taxText;
      TextView taxText = (TextView) rootView.findViewById(id);
      if (taxText == null) {
        break missingId;
      }

      id = R.id.taxTitle;
      TextView taxTitle = (TextView) rootView.findViewById(id);
      if (taxTitle == null) {
        break missingId;
      }

      // Passes binding_swipeToPay, not the raw view. The root must be a ConstraintLayout, or this
      // cast throws.
      return new FragmentCartShoppingSkipBinding((ConstraintLayout) rootView, cartHeaderLayout,
          cartRV, cartSummaryLayout, loader, subtotalSpace, summaryCardText, summaryEndSpace,
          summaryItemCountText, summaryStartSpace, summarySubtotalText, summarySubtotalTitle,
          binding_swipeToPay, taxText, taxTitle);
    }
    // The id still holds the value of the failing lookup; getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
