/*
 * Binds the object_shopping_list_picker_list layout, a ConstraintLayout root with two required
 * children, to typed fields through inflate and then bind, in the same way as the other bindings
 * here.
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
import androidx.viewbinding.ViewBinding;

import com.evvalor.skipsdk_ui.R;

public final class ObjectShoppingListPickerListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView shoppingListName;

  @NonNull
  public final Space startSpace;

  /**
   * Only bind calls this constructor, so both children are known to be present.
   */
  private ObjectShoppingListPickerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView shoppingListName, @NonNull Space startSpace) {
    this.rootView = rootView;
    this.shoppingListName = shoppingListName;
    this.startSpace = startSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObjectShoppingListPickerListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller places getRoot() in a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObjectShoppingListPickerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root; attaching happens on
    // the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.object_shopping_list_picker_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObjectShoppingListPickerListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID for the error message.
    int id;
    // shoppingListName is checked before startSpace, so if both are missing the exception names
    // shoppingListName.
    missingId: {
      id = R.id.shoppingListName;
      TextView shoppingListName = rootView.findViewById(id);
      if (shoppingListName == null) {
        break missingId;
      }

      id = R.id.startSpace;
      Space startSpace = rootView.findViewById(id);
      if (startSpace == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new ObjectShoppingListPickerListBinding((ConstraintLayout) rootView, shoppingListName,
          startSpace);
    }
    // Runs only after a break, with id still holding the first missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
