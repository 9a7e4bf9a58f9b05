/*
 * Binds the fragment_recents_shopping_skip layout to typed references for its root, an empty-state
 * text, a ShoppingHeaderLayout and a RecyclerView. Both inflate overloads inflate the layout and
 * delegate to bind, which finds the three children by id in order and builds the binding only when
 * all exist, otherwise throwing with the first missing id's name. Callers reach the views through
 * public final fields and the root through getRoot.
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

import com.evvalor.skipsdk_ui.R;
import com.evvalor.skipsdk_ui.shopping.custom.ShoppingHeaderLayout;

public final class FragmentRecentsShoppingSkipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of three children resolved by bind; like the others it is non-null in any returned
   * binding.
   */
  @NonNull
  public final TextView emptyRecentsText;

  @NonNull
  public final ShoppingHeaderLayout recentsHeaderLayout;

  @NonNull
  public final RecyclerView recentsRV;

  private FragmentRecentsShoppingSkipBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyRecentsText, @NonNull ShoppingHeaderLayout recentsHeaderLayout,
      @NonNull RecyclerView recentsRV) {
    this.rootView = rootView;
    this.emptyRecentsText = emptyRecentsText;
    this.recentsHeaderLayout = recentsHeaderLayout;
    this.recentsRV = recentsRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecentsShoppingSkipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecentsShoppingSkipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for the root's layout params only; attaching is done below so the binding
    // wraps the layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_recents_shopping_skip, parent, false);
    // When true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecentsShoppingSkipBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error below.
    int id;
    // Lookups run in the order emptyRecentsText, recentsHeaderLayout, recentsRV; the first that
    // fails ends the block with id set to it.
    missingId: {
      id = R.id.emptyRecentsText;
      TextView emptyRecentsText = rootView.findViewById(id);
      if (emptyRecentsText == null) {
        break missingId;
      }

      id = R.id.recentsHeaderLayout;
      ShoppingHeaderLayout recentsHeaderLayout = rootView.findViewById(id);
      if (recentsHeaderLayout == null) {
        break missingId;
      }

      id = R.id.recentsRV;
      RecyclerView recentsRV = rootView.findViewById(id);
      if (recentsRV == null) {
        break missingId;
      }

      // All three children were found; the root must be a ConstraintLayout for this cast to
      // succeed.
      return new FragmentRecentsShoppingSkipBinding((ConstraintLayout) rootView, emptyRecentsText,
          recentsHeaderLayout, recentsRV);
    }
    // The resource name of the failed id, such as package:id/recentsRV, becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
