/*
 * Binds the object_shopping_list_details_item_row layout, exposing its ImageView, CheckBox and
 * EditText as final fields beside the ConstraintLayout root. inflate creates the tree and bind
 * finds the three views by id, so a returned binding has none of them null.
 */
package com.evvalor.skipsdk_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvalor.skipsdk_ui.R;

public final class ObjectShoppingListDetailsItemRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteItem;

  @NonNull
  public final CheckBox itemCheckbox;

  @NonNull
  public final EditText itemNameEditText;

  /**
   * Private, so it is reachable only from bind after all three lookups succeed.
   */
  private ObjectShoppingListDetailsItemRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteItem, @NonNull CheckBox itemCheckbox,
      @NonNull EditText itemNameEditText) {
    this.rootView = rootView;
    this.deleteItem = deleteItem;
    this.itemCheckbox = itemCheckbox;
    this.itemNameEditText = itemNameEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObjectShoppingListDetailsItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation does not attach; addView runs only when attachToParent is true, which needs parent
   * to be non-null.
   */
  @NonNull
  public static ObjectShoppingListDetailsItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.object_shopping_list_details_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up deleteItem, itemCheckbox and itemNameEditText in that order. If the checkbox and the
   * edit text are both missing, the exception names itemCheckbox, the first of the two checked.
   */
  @NonNull
  public static ObjectShoppingListDetailsItemRowBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.deleteItem;
      ImageView deleteItem = rootView.findViewById(id);
      if (deleteItem == null) {
        break missingId;
      }

      id = R.id.itemCheckbox;
      CheckBox itemCheckbox = rootView.findViewById(id);
      if (itemCheckbox == null) {
        break missingId;
      }

      id = R.id.itemNameEditText;
      EditText itemNameEditText = rootView.findViewById(id);
      if (itemNameEditText == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new ObjectShoppingListDetailsItemRowBinding((ConstraintLayout) rootView, deleteItem,
          itemCheckbox, itemNameEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
