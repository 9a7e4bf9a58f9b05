/*
 * Binds the fragment_shopping_lists layout, which holds a LoaderSkip, a MenuHeaderLayout header
 * and a RecyclerView of lists. inflate builds the tree and passes its root to bind. bind looks up
 * the three children by id and creates the binding only if all three are present; otherwise it
 * throws.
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

public final class FragmentShoppingListsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoaderSkip loader;

  @NonNull
  public final MenuHeaderLayout shoppingListHeaderLayout;

  @NonNull
  public final RecyclerView shoppingListsRV;

  private FragmentShoppingListsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoaderSkip loader, @NonNull MenuHeaderLayout shoppingListHeaderLayout,
      @NonNull RecyclerView shoppingListsRV) {
    this.rootView = rootView;
    this.loader = loader;
    this.shoppingListHeaderLayout = shoppingListHeaderLayout;
    this.shoppingListsRV = shoppingListsRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This returns the root cast in bind, which contains the three child fields.
    return rootView;
  }

  @NonNull
  public static FragmentShoppingListsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's XML layout attributes are dropped until it is added somewhere
    // with layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent, because attach is false. The addView below attaches,
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_shopping_lists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingListsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // The checks run loader, then header, then list. With loader and shoppingListsRV both
      // missing, the error names loader.
      id = R.id.loader;
      LoaderSkip loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.shoppingListHeaderLayout;
      MenuHeaderLayout shoppingListHeaderLayout = rootView.findViewById(id);
      if (shoppingListHeaderLayout == null) {
        break missingId;
      }

      id = R.id.shoppingListsRV;
      RecyclerView shoppingListsRV = rootView.findViewById(id);
      if (shoppingListsRV == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or it throws ClassCastException after all three
      // lookups succeed.
      return new FragmentShoppingListsBinding((ConstraintLayout) rootView, loader,
          shoppingListHeaderLayout, shoppingListsRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
