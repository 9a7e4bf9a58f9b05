/*
 * Binds the fragment_shopping_list_details layout: an add-item row with a CheckBox and a name
 * EditText, a list-name EditText, an item RecyclerView, a MenuHeaderLayout header and a
 * LoaderSkip. inflate builds the tree and gives its root to bind. bind resolves all seven children
 * by id and only then constructs the binding, so every public field is non-null once an instance
 * exists.
 */
package com.evvalor.skipsdk_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvalor.skipsdk_ui.R;
import com.evvalor.skipsdk_ui.common.LoaderSkip;
import com.evvalor.skipsdk_ui.menu.custom.MenuHeaderLayout;

public final class FragmentShoppingListDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addItemRow;

  /**
   * itemCheckbox and itemNameEditText are looked up from the root, not from addItemRow. Wherever
   * they sit in the layout, bind only needs each id to be found somewhere under the root.
   */
  @NonNull
  public final CheckBox itemCheckbox;

  @NonNull
  public final RecyclerView itemListRV;

  @NonNull
  public final EditText itemNameEditText;

  @NonNull
  public final LoaderSkip loader;

  @NonNull
  public final EditText newListName;

  @NonNull
  public final MenuHeaderLayout shoppingListHeaderLayout;

  private FragmentShoppingListDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addItemRow, @NonNull CheckBox itemCheckbox,
      @NonNull RecyclerView itemListRV, @NonNull EditText itemNameEditText,
      @NonNull LoaderSkip loader, @NonNull EditText newListName,
      @NonNull MenuHeaderLayout shoppingListHeaderLayout) {
    this.rootView = rootView;
    this.addItemRow = addItemRow;
    this.itemCheckbox = itemCheckbox;
    this.itemListRV = itemListRV;
    this.itemNameEditText = itemNameEditText;
    this.loader = loader;
    this.newListName = newListName;
    this.shoppingListHeaderLayout = shoppingListHeaderLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the root that bind cast, so it encloses every view referenced by the fields.
    return rootView;
  }

  @NonNull
  public static FragmentShoppingListDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not turned into layout params at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingListDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and never attaches. The conditional addView
    // does that, and it throws when attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.fragment_shopping_list_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingListDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Missing views are reported in this lookup order. For example, if both loader and
      // newListName are absent, the error names loader.
      id = R.id.addItemRow;
      ConstraintLayout addItemRow = rootView.findViewById(id);
      if (addItemRow == null) {
        break missingId;
      }

      id = R.id.itemCheckbox;
      CheckBox itemCheckbox = rootView.findViewById(id);
      if (itemCheckbox == null) {
        break missingId;
      }

      id = R.id.itemListRV;
      RecyclerView itemListRV = rootView.findViewById(id);
      if (itemListRV == null) {
        break missingId;
      }

      id = R.id.itemNameEditText;
      EditText itemNameEditText = rootView.findViewById(id);
      if (itemNameEditText == null) {
        break missingId;
      }

      id = R.id.loader;
      LoaderSkip loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.newListName;
      EditText newListName = rootView.findViewById(id);
      if (newListName == null) {
        break missingId;
      }

      id = R.id.shoppingListHeaderLayout;
      MenuHeaderLayout shoppingListHeaderLayout = rootView.findViewById(id);
      if (shoppingListHeaderLayout == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root. Any other root type throws ClassCastException
      // here, once all seven children have been found.
      return new FragmentShoppingListDetailsBinding((ConstraintLayout) rootView, addItemRow,
          itemCheckbox, itemListRV, itemNameEditText, loader, newListName, shoppingListHeaderLayout);
    }
    // The id left from the failed step becomes a name like package:id/itemListRV. An id unknown to
    // these resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
