/*
 * Binds the fragment_favorites_shopping_skip layout, whose add button, empty-state text, shopping
 * header, recycler list and loader become public final fields of one holder. Both inflate
 * overloads end in bind, and bind finds every view before the constructor runs, so a holder never
 * carries a null view. A missing view stops construction with a NullPointerException naming the
 * first absent id in lookup order. The root passed to bind must be a ConstraintLayout, because the
 * holder stores and returns it as that type.
 */
package com.evvalor.skipsdk_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.evvalor.skipsdk_ui.R;
import com.evvalor.skipsdk_ui.common.LoaderSkip;
import com.evvalor.skipsdk_ui.shopping.custom.ShoppingHeaderLayout;

public final class FragmentFavoritesShoppingSkipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addFavoritesButton;

  @NonNull
  public final TextView emptyFavoritesText;

  @NonNull
  public final ShoppingHeaderLayout favoritesHeaderLayout;

  @NonNull
  public final RecyclerView favoritesRV;

  @NonNull
  public final LoaderSkip loader;

  /**
   * Private, so callers cannot build a holder from views that bind has not looked up and checked.
   */
  private FragmentFavoritesShoppingSkipBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addFavoritesButton, @NonNull TextView emptyFavoritesText,
      @NonNull ShoppingHeaderLayout favoritesHeaderLayout, @NonNull RecyclerView favoritesRV,
      @NonNull LoaderSkip loader) {
    this.rootView = rootView;
    this.addFavoritesButton = addFavoritesButton;
    this.emptyFavoritesText = emptyFavoritesText;
    this.favoritesHeaderLayout = favoritesHeaderLayout;
    this.favoritesRV = favoritesRV;
    this.loader = loader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoritesShoppingSkipBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and attach false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoritesShoppingSkipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters; attachment is done by hand below,
    // so a true flag with a null parent cannot work.
    View root = inflater.inflate(R.layout.fragment_favorites_shopping_skip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoritesShoppingSkipBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several views are missing: with both the
      // button and the loader absent, the break happens here and the message names only
      // addFavoritesButton.
      id = R.id.addFavoritesButton;
      MaterialButton addFavoritesButton = rootView.findViewById(id);
      if (addFavoritesButton == null) {
        break missingId;
      }

      id = R.id.emptyFavoritesText;
      TextView emptyFavoritesText = rootView.findViewById(id);
      if (emptyFavoritesText == null) {
        break missingId;
      }

      id = R.id.favoritesHeaderLayout;
      ShoppingHeaderLayout favoritesHeaderLayout = rootView.findViewById(id);
      if (favoritesHeaderLayout == null) {
        break missingId;
      }

      id = R.id.favoritesRV;
      RecyclerView favoritesRV = rootView.findViewById(id);
      if (favoritesRV == null) {
        break missingId;
      }

      id = R.id.loader;
      LoaderSkip loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }

      // All five lookups have succeeded by this point, so every field of the new holder is
      // non-null.
      return new FragmentFavoritesShoppingSkipBinding((ConstraintLayout) rootView,
          addFavoritesButton, emptyFavoritesText, favoritesHeaderLayout, favoritesRV, loader);
    }
    // The id left from the failed lookup is turned into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
