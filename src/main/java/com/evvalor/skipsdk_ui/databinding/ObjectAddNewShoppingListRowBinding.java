/*
 * Gives typed access to the views of the object_add_new_shopping_list_row layout: an icon, a text
 * label and a space, all under a ConstraintLayout root. Both inflate overloads end in bind, which
 * callers may also use on a view tree they inflated themselves. bind either returns an instance
 * with every field filled or throws, so no field of a returned binding is null.
 */
package com.evvalor.skipsdk_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvalor.skipsdk_ui.R;

public final class ObjectAddNewShoppingListRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final TextView addNewShoppingList;

  @NonNull
  public final Space startSpace;

  private ObjectAddNewShoppingListRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addIcon, @NonNull TextView addNewShoppingList,
      @NonNull Space startSpace) {
    this.rootView = rootView;
    this.addIcon = addIcon;
    this.addNewShoppingList = addNewShoppingList;
    this.startSpace = startSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObjectAddNewShoppingListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params from, so the root's layout
    // attributes from the XML are dropped and the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObjectAddNewShoppingListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params, and attaching is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.object_add_new_shopping_list_row, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObjectAddNewShoppingListRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The lookups run in a fixed order, and id always holds the id of the latest lookup, so a
    // break leaves it naming the first missing view.
    missingId: {
      id = R.id.addIcon;
      ImageView addIcon = rootView.findViewById(id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.addNewShoppingList;
      TextView addNewShoppingList = rootView.findViewById(id);
      if (addNewShoppingList == null) {
        break missingId;
      }

      id = R.id.startSpace;
      Space startSpace = rootView.findViewById(id);
      if (startSpace == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout for this cast to succeed.
      return new ObjectAddNewShoppingListRowBinding((ConstraintLayout) rootView, addIcon,
          addNewShoppingList, startSpace);
    }
    // If addIcon and startSpace are both absent, the message names addIcon, because it is looked
    // up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
