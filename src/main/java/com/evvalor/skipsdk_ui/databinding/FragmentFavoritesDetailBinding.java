/*
 * Binds the fragment_favorites_detail layout, resolving its header, lists, loader, text, spacer
 * and add-favorites container from one inflated tree into public final fields. Inflation always
 * ends in bind, so a holder exists only when every required view is present, and a missing one
 * aborts with a NullPointerException naming its resource. The fields keep the same view instances
 * for the holder's lifetime, so callers read them directly instead of searching the tree again.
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
import com.evvalor.skipsdk_ui.menu.custom.MenuHeaderLayout;

public final class FragmentFavoritesDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addFavoritesLayout;

  @NonNull
  public final MenuHeaderLayout favoriteHeaderLayout;

  @NonNull
  public final RecyclerView favoriteItemsList;

  @NonNull
  public final LoaderSkip loader;

  @NonNull
  public final RecyclerView potentialFavoriteItemsList;

  @NonNull
  public final TextView selectFavoriteItemsText;

  @NonNull
  public final Space startSpace;

  /**
   * Private, so the seven child references it stores are only ever ones that bind has already
   * checked for null.
   */
  private FragmentFavoritesDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addFavoritesLayout,
      @NonNull MenuHeaderLayout favoriteHeaderLayout, @NonNull RecyclerView favoriteItemsList,
      @NonNull LoaderSkip loader, @NonNull RecyclerView potentialFavoriteItemsList,
      @NonNull TextView selectFavoriteItemsText, @NonNull Space startSpace) {
    this.rootView = rootView;
    this.addFavoritesLayout = addFavoritesLayout;
    this.favoriteHeaderLayout = favoriteHeaderLayout;
    this.favoriteItemsList = favoriteItemsList;
    this.loader = loader;
    this.potentialFavoriteItemsList = potentialFavoriteItemsList;
    this.selectFavoriteItemsText = selectFavoriteItemsText;
    this.startSpace = startSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoritesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container, and the returned tree is
    // attached nowhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoritesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_favorites_detail, parent, false);
    // Adding happens after inflation so the same root object is both placed in the parent and
    // passed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoritesDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so after a break the variable still names the view
      // not found; for example, if the first two views exist but favoriteItemsList does not, id
      // equals R.id.favoriteItemsList when control leaves the block.
      id = R.id.addFavoritesLayout;
      ConstraintLayout addFavoritesLayout = rootView.findViewById(id);
      if (addFavoritesLayout == null) {
        break missingId;
      }

      id = R.id.favoriteHeaderLayout;
      MenuHeaderLayout favoriteHeaderLayout = rootView.findViewById(id);
      if (favoriteHeaderLayout == null) {
        break missingId;
      }

      id = R.id.favoriteItemsList;
      RecyclerView favoriteItemsList = rootView.findViewById(id);
      if (favoriteItemsList == null) {
        break missingId;
      }

      id = R.id.loader;
      LoaderSkip loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.potentialFavoriteItemsList;
      RecyclerView potentialFavoriteItemsList = rootView.findViewById(id);
      if (potentialFavoriteItemsList == null) {
        break missingId;
      }

      id = R.id.selectFavoriteItemsText;
      TextView selectFavoriteItemsText = rootView.findViewById(id);
      if (selectFavoriteItemsText == null) {
        break missingId;
      }

      id = R.id.startSpace;
      Space startSpace = rootView.findViewById(id);
      if (startSpace == null) {
        break missingId;
      }

      // Reaching this line means all seven lookups returned non-null, which is what the @NonNull
      // annotations on the fields promise.
      return new FragmentFavoritesDetailBinding((ConstraintLayout) rootView, addFavoritesLayout,
          favoriteHeaderLayout, favoriteItemsList, loader, potentialFavoriteItemsList,
          selectFavoriteItemsText, startSpace);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
