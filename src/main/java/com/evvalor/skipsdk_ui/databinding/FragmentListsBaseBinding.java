/*
 * Binds the fragment_lists_base layout: a MenuHeaderLayout header, two text views and a Space
 * under a ConstraintLayout root. Callers inflate through inflate(), which delegates to bind(), or
 * call bind() on a root they already have. bind() checks the views in a fixed order and builds the
 * binding only when all are present. Otherwise it throws with the name of the first absent id.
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
import com.evvalor.skipsdk_ui.menu.custom.MenuHeaderLayout;

public final class FragmentListsBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the library's own MenuHeaderLayout, so the layout must declare that class or a
   * subclass for this id.
   */
  @NonNull
  public final MenuHeaderLayout listsHeaderLayout;

  @NonNull
  public final TextView shoppingListsText;

  /**
   * This Space only reserves room, but its id is still required by bind().
   */
  @NonNull
  public final Space startTopSpace;

  @NonNull
  public final TextView storeFavoritesText;

  private FragmentListsBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull MenuHeaderLayout listsHeaderLayout, @NonNull TextView shoppingListsText,
      @NonNull Space startTopSpace, @NonNull TextView storeFavoritesText) {
    this.rootView = rootView;
    this.listsHeaderLayout = listsHeaderLayout;
    this.shoppingListsText = shoppingListsText;
    this.startTopSpace = startTopSpace;
    this.storeFavoritesText = storeFavoritesText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListsBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent leaves the root without LayoutParams from a container until
    // something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListsBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root. Attachment, when asked for, is done
    // on the next lines, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_lists_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListsBaseBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first view that was not found.
    int id;
    missingId: {
      // The header is checked first, so if it and a text view are both missing, only the header is
      // named.
      id = R.id.listsHeaderLayout;
      // The assignment casts the found view to MenuHeaderLayout, and a different class throws
      // ClassCastException.
      MenuHeaderLayout listsHeaderLayout = rootView.findViewById(id);
      if (listsHeaderLayout == null) {
        break missingId;
      }

      id = R.id.shoppingListsText;
      TextView shoppingListsText = rootView.findViewById(id);
      if (shoppingListsText == null) {
        break missingId;
      }

      id = R.id.startTopSpace;
      Space startTopSpace = rootView.findViewById(id);
      if (startTopSpace == null) {
        break missingId;
      }

      id = R.id.storeFavoritesText;
      TextView storeFavoritesText = rootView.findViewById(id);
      if (storeFavoritesText == null) {
        break missingId;
      }

      // Every lookup succeeded; the root cast to ConstraintLayout is the last thing that can fail.
      return new FragmentListsBaseBinding((ConstraintLayout) rootView, listsHeaderLayout,
          shoppingListsText, startTopSpace, storeFavoritesText);
    }
    // id is whatever lookup broke out of the block, converted to its package:id/name resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
