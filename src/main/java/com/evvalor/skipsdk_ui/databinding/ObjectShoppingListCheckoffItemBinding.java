/*
 * Binds the object_shopping_list_checkoff_item layout, whose ConstraintLayout root holds one
 * required TextView; inflate produces the tree, and bind looks up that view and wraps both.
 */
package com.evvalor.skipsdk_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvalor.skipsdk_ui.R;

public final class ObjectShoppingListCheckoffItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView shoppingListItem;

  private ObjectShoppingListCheckoffItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView shoppingListItem) {
    this.rootView = rootView;
    this.shoppingListItem = shoppingListItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObjectShoppingListCheckoffItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent adds the inflated root to parent, which then must not be null.
   */
  @NonNull
  public static ObjectShoppingListCheckoffItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.object_shopping_list_checkoff_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one view to find, the check is a direct if rather than a labeled block; a missing
   * shoppingListItem throws a NullPointerException naming its resource.
   */
  @NonNull
  public static ObjectShoppingListCheckoffItemBinding bind(@NonNull View rootView) {
    int id = R.id.shoppingListItem;
    TextView shoppingListItem = rootView.findViewById(id);
    if (shoppingListItem == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ObjectShoppingListCheckoffItemBinding((ConstraintLayout) rootView, shoppingListItem);
  }
}
