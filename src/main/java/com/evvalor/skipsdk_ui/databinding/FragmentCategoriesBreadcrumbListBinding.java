/*
 * Holds typed references to the views of the category breadcrumb list layout: back controls, a
 * horizontal category header, a shopping header, a list header with a title, and a RecyclerView.
 * inflate builds R.layout.fragment_categories_breadcrumb_list, attaches it only on request, and
 * passes the root to bind. bind finds the eight children by id in order. It returns a new instance
 * only if all exist, and otherwise throws with the first absent id.
 */
package com.evvalor.skipsdk_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvalor.skipsdk_ui.R;
import com.evvalor.skipsdk_ui.shopping.categories.header.CategoriesHorizontalListHeaderView;
import com.evvalor.skipsdk_ui.shopping.custom.ShoppingHeaderLayout;

public final class FragmentCategoriesBreadcrumbListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  /**
   * backArrow, backButton and backText are three separate views, each with its own id, and each
   * must be present for bind to succeed.
   */
  @NonNull
  public final Button backButton;

  @NonNull
  public final TextView backText;

  /**
   * A custom view type; the view under this id must be this class or a subclass, or the cast in
   * bind throws.
   */
  @NonNull
  public final CategoriesHorizontalListHeaderView categoriesHorizontalHeader;

  @NonNull
  public final ShoppingHeaderLayout headerLayout;

  @NonNull
  public final ConstraintLayout itemListHeader;

  @NonNull
  public final RecyclerView selectedCategoryItemListRV;

  @NonNull
  public final TextView titleText;

  /**
   * Called only from bind once all eight lookups succeeded; because several parameters share a
   * type, their order must match that call exactly.
   */
  private FragmentCategoriesBreadcrumbListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrow, @NonNull Button backButton, @NonNull TextView backText,
      @NonNull CategoriesHorizontalListHeaderView categoriesHorizontalHeader,
      @NonNull ShoppingHeaderLayout headerLayout, @NonNull ConstraintLayout itemListHeader,
      @NonNull RecyclerView selectedCategoryItemListRV, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.backButton = backButton;
    this.backText = backText;
    this.categoriesHorizontalHeader = categoriesHorizontalHeader;
    this.headerLayout = headerLayout;
    this.itemListHeader = itemListHeader;
    this.selectedCategoryItemListRV = selectedCategoryItemListRV;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoriesBreadcrumbListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout attributes are ignored, and the caller must attach
    // the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoriesBreadcrumbListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when a parent is given; attaching is handled below so it happens at
    // most once.
    View root = inflater.inflate(R.layout.fragment_categories_breadcrumb_list, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoriesBreadcrumbListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Each missing lookup breaks out here with id set to that lookup. For example, if backArrow
    // and backButton are found but backText is not, id is R.id.backText and the message names it.
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = (ImageView) rootView.findViewById(id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.backButton;
      Button backButton = (Button) rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.backText;
      TextView backText = (TextView) rootView.findViewById(id);
      if (backText == null) {
        break missingId;
      }

      id = R.id.categoriesHorizontalHeader;
      CategoriesHorizontalListHeaderView categoriesHorizontalHeader = (CategoriesHorizontalListHeaderView) rootView.findViewById(id);
      if (categoriesHorizontalHeader == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ShoppingHeaderLayout headerLayout = (ShoppingHeaderLayout) rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.itemListHeader;
      ConstraintLayout itemListHeader = (ConstraintLayout) rootView.findViewById(id);
      if (itemListHeader == null) {
        break missingId;
      }

      id = R.id.selectedCategoryItemListRV;
      RecyclerView selectedCategoryItemListRV = (RecyclerView) rootView.findViewById(id);
      if (selectedCategoryItemListRV == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The bound root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentCategoriesBreadcrumbListBinding((ConstraintLayout) rootView, backArrow,
          backButton, backText, categoriesHorizontalHeader, headerLayout, itemListHeader,
          selectedCategoryItemListRV, titleText);
    }
    // Converts the failing numeric id into its package:type/entry resource name so the exception
    // text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
