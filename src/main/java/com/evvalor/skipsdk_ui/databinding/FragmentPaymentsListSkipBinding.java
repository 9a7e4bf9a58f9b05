/*
 * Binds the fragment_payments_list_skip layout to typed references: both inflate overloads build
 * the view tree and pass its root to bind, which looks up fourteen child views by id and hands
 * them, with the root, to the private constructor. Callers reach the root through getRoot and each
 * child through a public final field, so no one else needs findViewById. Lookup stops at the first
 * id that is not found and throws with that id's resource name, so a returned binding never holds
 * a null reference.
 */
package com.evvalor.skipsdk_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvalor.skipsdk_ui.R;
import com.evvalor.skipsdk_ui.menu.custom.MenuHeaderLayout;

public final class FragmentPaymentsListSkipBinding implements ViewBinding {
  /**
   * Top view of the layout, private and reachable only through getRoot; typed as ConstraintLayout
   * because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addCardImage;

  @NonNull
  public final ConstraintLayout addCardLayout;

  @NonNull
  public final TextView addCardText;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final Space leftSpace;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final TextView noCardsConnectedText;

  @NonNull
  public final ConstraintLayout noPaymentMethodsLayout;

  @NonNull
  public final RecyclerView paymentMethodsListRV;

  @NonNull
  public final MenuHeaderLayout paymentsListHeaderLayout;

  @NonNull
  public final TextView skipBalanceText;

  @NonNull
  public final TextView skipBalanceTitleText;

  @NonNull
  public final TextView tapBelowToConnectText;

  @NonNull
  public final Space topSpace;

  /**
   * Private, so instances come only from bind after every lookup has returned non-null; references
   * are stored as given, with no further checks.
   */
  private FragmentPaymentsListSkipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addCardImage, @NonNull ConstraintLayout addCardLayout,
      @NonNull TextView addCardText, @NonNull Space bottomSpace, @NonNull Space leftSpace,
      @NonNull ProgressBar loader, @NonNull TextView noCardsConnectedText,
      @NonNull ConstraintLayout noPaymentMethodsLayout, @NonNull RecyclerView paymentMethodsListRV,
      @NonNull MenuHeaderLayout paymentsListHeaderLayout, @NonNull TextView skipBalanceText,
      @NonNull TextView skipBalanceTitleText, @NonNull TextView tapBelowToConnectText,
      @NonNull Space topSpace) {
    this.rootView = rootView;
    this.addCardImage = addCardImage;
    this.addCardLayout = addCardLayout;
    this.addCardText = addCardText;
    this.bottomSpace = bottomSpace;
    this.leftSpace = leftSpace;
    this.loader = loader;
    this.noCardsConnectedText = noCardsConnectedText;
    this.noPaymentMethodsLayout = noPaymentMethodsLayout;
    this.paymentMethodsListRV = paymentMethodsListRV;
    this.paymentsListHeaderLayout = paymentsListHeaderLayout;
    this.skipBalanceText = skipBalanceText;
    this.skipBalanceTitleText = skipBalanceTitleText;
    this.tapBelowToConnectText = tapBelowToConnectText;
    this.topSpace = topSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view passed to bind, which is the inflated layout's top view when the
    // binding came from inflate.
    return rootView;
  }

  @NonNull
  public static FragmentPaymentsListSkipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout attributes are not resolved against a
    // container and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentsListSkipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from it;
    // attachToRoot stays false so inflate returns the layout's own root rather than the parent,
    // and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_payments_list_skip, parent, false);
    // Attaching needs a non-null parent; parent may be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentsListSkipBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error below.
    int id;
    // Each failed lookup jumps out of this labeled block with id still set to the id it looked
    // for; reaching the return inside means all fourteen lookups succeeded.
    missingId: {
      id = R.id.addCardImage;
      // findViewById searches rootView and its descendants; the result is cast to the local's
      // declared type, so a view with this id but another class throws ClassCastException instead
      // of yielding null.
      ImageView addCardImage = rootView.findViewById(id);
      if (addCardImage == null) {
        break missingId;
      }

      id = R.id.addCardLayout;
      ConstraintLayout addCardLayout = rootView.findViewById(id);
      if (addCardLayout == null) {
        break missingId;
      }

      id = R.id.addCardText;
      TextView addCardText = rootView.findViewById(id);
      if (addCardText == null) {
        break missingId;
      }

      id = R.id.bottomSpace;
      Space bottomSpace = rootView.findViewById(id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.leftSpace;
      Space leftSpace = rootView.findViewById(id);
      if (leftSpace == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.noCardsConnectedText;
      TextView noCardsConnectedText = rootView.findViewById(id);
      if (noCardsConnectedText == null) {
        break missingId;
      }

      id = R.id.noPaymentMethodsLayout;
      ConstraintLayout noPaymentMethodsLayout = rootView.findViewById(id);
      if (noPaymentMethodsLayout == null) {
        break missingId;
      }

      id = R.id.paymentMethodsListRV;
      RecyclerView paymentMethodsListRV = rootView.findViewById(id);
      if (paymentMethodsListRV == null) {
        break missingId;
      }

      id = R.id.paymentsListHeaderLayout;
      MenuHeaderLayout paymentsListHeaderLayout = rootView.findViewById(id);
      if (paymentsListHeaderLayout == null) {
        break missingId;
      }

      id = R.id.skipBalanceText;
      TextView skipBalanceText = rootView.findViewById(id);
      if (skipBalanceText == null) {
        break missingId;
      }

      id = R.id.skipBalanceTitleText;
      TextView skipBalanceTitleText = rootView.findViewById(id);
      if (skipBalanceTitleText == null) {
        break missingId;
      }

      id = R.id.tapBelowToConnectText;
      TextView tapBelowToConnectText = rootView.findViewById(id);
      if (tapBelowToConnectText == null) {
        break missingId;
      }

      id = R.id.topSpace;
      Space topSpace = rootView.findViewById(id);
      if (topSpace == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root throws
      // ClassCastException here even when every child was found.
      return new FragmentPaymentsListSkipBinding((ConstraintLayout) rootView, addCardImage,
          addCardLayout, addCardText, bottomSpace, leftSpace, loader, noCardsConnectedText,
          noPaymentMethodsLayout, paymentMethodsListRV, paymentsListHeaderLayout, skipBalanceText,
          skipBalanceTitleText, tapBelowToConnectText, topSpace);
    }
    // Example: if addCardImage is found but addCardLayout is not, id still holds
    // R.id.addCardLayout and the message ends with its full name in the form
    // package:id/addCardLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
