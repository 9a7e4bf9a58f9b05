/*
 * Binds the fragment_loyalty_list_skip layout, which holds a RecyclerView and a MenuHeaderLayout
 * under a ConstraintLayout root. inflate() creates the views and passes the root to bind(), which
 * looks up both by id and constructs the binding. A missing view produces a NullPointerException
 * naming its id.
 */
package com.evvalor.skipsdk_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvalor.skipsdk_ui.R;
import com.evvalor.skipsdk_ui.menu.custom.MenuHeaderLayout;

public final class FragmentLoyaltyListSkipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding only holds the RecyclerView; its adapter and layout manager must be set by the
   * caller.
   */
  @NonNull
  public final RecyclerView loyaltyCardsRV;

  /**
   * The name paymentsListHeaderLayout comes from the id of the same name in this layout.
   */
  @NonNull
  public final MenuHeaderLayout paymentsListHeaderLayout;

  private FragmentLoyaltyListSkipBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView loyaltyCardsRV, @NonNull MenuHeaderLayout paymentsListHeaderLayout) {
    this.rootView = rootView;
    this.loyaltyCardsRV = loyaltyCardsRV;
    this.paymentsListHeaderLayout = paymentsListHeaderLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoyaltyListSkipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoyaltyListSkipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams, and the root is added by hand when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_loyalty_list_skip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoyaltyListSkipBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first view that was not found.
    int id;
    missingId: {
      // The RecyclerView is looked up first, so if both views are missing, the message names
      // loyaltyCardsRV.
      id = R.id.loyaltyCardsRV;
      RecyclerView loyaltyCardsRV = rootView.findViewById(id);
      if (loyaltyCardsRV == null) {
        break missingId;
      }

      id = R.id.paymentsListHeaderLayout;
      MenuHeaderLayout paymentsListHeaderLayout = rootView.findViewById(id);
      if (paymentsListHeaderLayout == null) {
        break missingId;
      }

      // This is reached only after both views were found, and it requires rootView to be a
      // ConstraintLayout.
      return new FragmentLoyaltyListSkipBinding((ConstraintLayout) rootView, loyaltyCardsRV,
          paymentsListHeaderLayout);
    }
    // For example, if only the header is absent, id holds R.id.paymentsListHeaderLayout and the
    // message ends in id/paymentsListHeaderLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
