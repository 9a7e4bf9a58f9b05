/*
 * Holds typed references to the root ConstraintLayout of the horizontal categories list header and
 * to its two children, a RecyclerView and a plain View. The inflate overloads build the tree from
 * the layout resource and pass it to bind. bind looks up both children by id in order and throws a
 * NullPointerException naming the first id it cannot find.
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

public final class LayoutCategoriesHorizontalListHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView horizontalCategoriesRV;

  @NonNull
  public final View view;

  /**
   * Private, so instances exist only through bind after both lookups have returned non-null views.
   */
  private LayoutCategoriesHorizontalListHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView horizontalCategoriesRV, @NonNull View view) {
    this.rootView = rootView;
    this.horizontalCategoriesRV = horizontalCategoriesRV;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCategoriesHorizontalListHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCategoriesHorizontalListHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the parent only supplies layout parameters for the
    // root; adding the root to the parent is left to the addView below, which runs only on
    // request.
    View root = inflater.inflate(R.layout.layout_categories_horizontal_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCategoriesHorizontalListHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.horizontalCategoriesRV;
      RecyclerView horizontalCategoriesRV = rootView.findViewById(id);
      if (horizontalCategoriesRV == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root itself is not looked up but cast, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new LayoutCategoriesHorizontalListHeaderBinding((ConstraintLayout) rootView,
          horizontalCategoriesRV, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
