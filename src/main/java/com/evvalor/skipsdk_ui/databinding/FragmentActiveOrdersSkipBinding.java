/*
 * Binds a layout with a ConstraintLayout root containing a MenuHeaderLayout header, a RecyclerView
 * list and a Space, and exposes each as a final field. inflate builds the tree from
 * R.layout.fragment_active_orders_skip, and bind looks up the three views in order, returning a
 * binding only if all exist and otherwise throwing NullPointerException with the first missing ID.
 * No adapter or layout-manager setup happens here; the RecyclerView is handed over exactly as
 * inflated.
 */
package com.evvalor.skipsdk_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvalor.skipsdk_ui.R;
import com.evvalor.skipsdk_ui.menu.custom.MenuHeaderLayout;

public final class FragmentActiveOrdersSkipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MenuHeaderLayout activeOrdersListHeaderLayout;

  /**
   * Returned as inflated; its adapter and layout manager are left to whoever holds the binding.
   */
  @NonNull
  public final RecyclerView activeOrdersListRV;

  /**
   * A Space draws nothing and only takes up room in the layout, yet bind still requires it, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Space topSpace;

  private FragmentActiveOrdersSkipBinding(@NonNull ConstraintLayout rootView,
      @NonNull MenuHeaderLayout activeOrdersListHeaderLayout,
      @NonNull RecyclerView activeOrdersListRV, @NonNull Space topSpace) {
    this.rootView = rootView;
    this.activeOrdersListHeaderLayout = activeOrdersListHeaderLayout;
    this.activeOrdersListRV = activeOrdersListRV;
    this.topSpace = topSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActiveOrdersSkipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActiveOrdersSkipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to generate layout params; attaching happens through addView
    // below, so the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_active_orders_skip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActiveOrdersSkipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is header, list, space; if both the list and the space are absent, the
      // message names activeOrdersListRV.
      id = R.id.activeOrdersListHeaderLayout;
      MenuHeaderLayout activeOrdersListHeaderLayout = rootView.findViewById(id);
      if (activeOrdersListHeaderLayout == null) {
        break missingId;
      }

      id = R.id.activeOrdersListRV;
      RecyclerView activeOrdersListRV = rootView.findViewById(id);
      if (activeOrdersListRV == null) {
        break missingId;
      }

      id = R.id.topSpace;
      Space topSpace = rootView.findViewById(id);
      if (topSpace == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException even when
      // all three views exist.
      return new FragmentActiveOrdersSkipBinding((ConstraintLayout) rootView,
          activeOrdersListHeaderLayout, activeOrdersListRV, topSpace);
    }
    // Converts the missing ID to its package:type/entry name, so the exception identifies the view
    // by its resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
