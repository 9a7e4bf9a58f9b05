/*
 * Binds the fragment_favorites_list layout into a holder exposing its favorites list, loader and
 * header as final fields. The inflate overloads create the view tree, optionally add it to a
 * parent, then pass it to bind, which checks each required view and throws when one is absent.
 * getRoot returns the ConstraintLayout the whole holder was built from.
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
import com.evvalor.skipsdk_ui.common.LoaderSkip;
import com.evvalor.skipsdk_ui.menu.custom.MenuHeaderLayout;

public final class FragmentFavoritesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView favoritesListRV;

  @NonNull
  public final LoaderSkip loader;

  @NonNull
  public final MenuHeaderLayout rewardsHeaderLayout;

  private FragmentFavoritesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView favoritesListRV, @NonNull LoaderSkip loader,
      @NonNull MenuHeaderLayout rewardsHeaderLayout) {
    this.rootView = rootView;
    this.favoritesListRV = favoritesListRV;
    this.loader = loader;
    this.rewardsHeaderLayout = rewardsHeaderLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoritesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller decides later where the
    // returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoritesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_favorites_list, parent, false);
    // Only when attaching is the parent used directly, so this branch requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoritesListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.favoritesListRV;
      // findViewById searches the root and all its descendants, so this list may sit at any depth
      // in the layout, not only as a direct child.
      RecyclerView favoritesListRV = rootView.findViewById(id);
      if (favoritesListRV == null) {
        break missingId;
      }

      id = R.id.loader;
      LoaderSkip loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.rewardsHeaderLayout;
      MenuHeaderLayout rewardsHeaderLayout = rootView.findViewById(id);
      if (rewardsHeaderLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentFavoritesListBinding((ConstraintLayout) rootView, favoritesListRV, loader,
          rewardsHeaderLayout);
    }
    // If, say, the list and loader exist but the header does not, id still holds
    // R.id.rewardsHeaderLayout, and that resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
