/*
 * Holds typed references to the three child views of the top-level categories layout: a
 * RecyclerView, a shopping header and a loader. inflate builds
 * R.layout.fragment_categories_shopping_skip and passes the root to bind, which looks each id up
 * in order and throws naming the first one that is missing.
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
import com.evvalor.skipsdk_ui.shopping.custom.ShoppingHeaderLayout;

public final class FragmentCategoriesShoppingSkipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categoriesRootRV;

  @NonNull
  public final ShoppingHeaderLayout headerLayout;

  @NonNull
  public final LoaderSkip loader;

  /**
   * Reached only from bind after all three lookups succeed, so none of these references is ever
   * null.
   */
  private FragmentCategoriesShoppingSkipBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView categoriesRootRV, @NonNull ShoppingHeaderLayout headerLayout,
      @NonNull LoaderSkip loader) {
    this.rootView = rootView;
    this.categoriesRootRV = categoriesRootRV;
    this.headerLayout = headerLayout;
    this.loader = loader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoriesShoppingSkipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout attributes are dropped and the caller must
    // attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoriesShoppingSkipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_categories_shopping_skip, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoriesShoppingSkipBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Order matters for the error. If categoriesRootRV exists but headerLayout does not, id holds
    // R.id.headerLayout at the break, and that is the name in the exception.
    missingId: {
      id = R.id.categoriesRootRV;
      RecyclerView categoriesRootRV = (RecyclerView) rootView.findViewById(id);
      if (categoriesRootRV == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ShoppingHeaderLayout headerLayout = (ShoppingHeaderLayout) rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.loader;
      LoaderSkip loader = (LoaderSkip) rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws even though all three children
      // were found.
      return new FragmentCategoriesShoppingSkipBinding((ConstraintLayout) rootView,
          categoriesRootRV, headerLayout, loader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
