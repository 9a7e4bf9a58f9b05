/*
 * Binds the object_category_horizontal_header_item layout, giving typed access to a CircleView, a
 * category ImageView and TextView, an inner ConstraintLayout and three Space views. inflate builds
 * the view tree and passes its root to bind, which looks up each of the seven children by id in a
 * fixed order. A missing child stops the lookups and raises a NullPointerException carrying that
 * id's resource name. Only a complete set reaches the private constructor, so every public field
 * of an instance is non-null.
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
import com.scottymack.circleview.CircleView;

public final class ObjectCategoryHorizontalHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CircleView. A view of any other class under this id makes bind throw
   * ClassCastException at its lookup.
   */
  @NonNull
  public final CircleView backgroundColor;

  @NonNull
  public final ImageView categoryImage;

  @NonNull
  public final TextView categoryText;

  /**
   * A ConstraintLayout found by id inside the root. It is a separate object from rootView, which
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout firstButtonLayout;

  @NonNull
  public final Space imageSpace;

  @NonNull
  public final Space leftSpacing;

  @NonNull
  public final Space rightSpacing;

  /**
   * Reachable only from bind, after all seven lookups have returned non-null.
   */
  private ObjectCategoryHorizontalHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleView backgroundColor, @NonNull ImageView categoryImage,
      @NonNull TextView categoryText, @NonNull ConstraintLayout firstButtonLayout,
      @NonNull Space imageSpace, @NonNull Space leftSpacing, @NonNull Space rightSpacing) {
    this.rootView = rootView;
    this.backgroundColor = backgroundColor;
    this.categoryImage = categoryImage;
    this.categoryText = categoryText;
    this.firstButtonLayout = firstButtonLayout;
    this.imageSpace = imageSpace;
    this.leftSpacing = leftSpacing;
    this.rightSpacing = rightSpacing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObjectCategoryHorizontalHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add getRoot to a container to
    // show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObjectCategoryHorizontalHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true while parent is null, the addView call below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.object_category_horizontal_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the given view and its descendants. If two views share one of these ids,
   * the binding holds whichever one the search reaches first.
   */
  @NonNull
  public static ObjectCategoryHorizontalHeaderItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // backgroundColor is checked first. If it and categoryText are both missing, the message
      // names backgroundColor.
      id = R.id.backgroundColor;
      CircleView backgroundColor = rootView.findViewById(id);
      if (backgroundColor == null) {
        break missingId;
      }

      id = R.id.categoryImage;
      ImageView categoryImage = rootView.findViewById(id);
      if (categoryImage == null) {
        break missingId;
      }

      id = R.id.categoryText;
      TextView categoryText = rootView.findViewById(id);
      if (categoryText == null) {
        break missingId;
      }

      id = R.id.firstButtonLayout;
      ConstraintLayout firstButtonLayout = rootView.findViewById(id);
      if (firstButtonLayout == null) {
        break missingId;
      }

      id = R.id.imageSpace;
      Space imageSpace = rootView.findViewById(id);
      if (imageSpace == null) {
        break missingId;
      }

      id = R.id.leftSpacing;
      Space leftSpacing = rootView.findViewById(id);
      if (leftSpacing == null) {
        break missingId;
      }

      id = R.id.rightSpacing;
      Space rightSpacing = rootView.findViewById(id);
      if (rightSpacing == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even when
      // every child was found.
      return new ObjectCategoryHorizontalHeaderItemBinding((ConstraintLayout) rootView,
          backgroundColor, categoryImage, categoryText, firstButtonLayout, imageSpace, leftSpacing,
          rightSpacing);
    }
    // The resource name is read from the root's Resources. For a missing rightSpacing, it ends in
    // :id/rightSpacing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
