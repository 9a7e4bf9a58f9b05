/*
 * Binds the object_category_list_root layout, giving typed access to a CircleView, a category
 * ImageView, a category name TextView and one Space view. inflate creates the tree and hands its
 * root to bind. bind looks up the four ids in order and throws a NullPointerException for the
 * first one it cannot find. When all four are found, it returns a holder whose fields cannot be
 * reassigned.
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

public final class ObjectCategoryListRootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same CircleView type as in the horizontal header item, but looked up here inside this layout's
   * own root.
   */
  @NonNull
  public final CircleView backgroundColor;

  @NonNull
  public final ImageView categoryImage;

  @NonNull
  public final TextView categoryNameText;

  @NonNull
  public final Space startSpace;

  /**
   * Private, so every instance carries four non-null views checked by bind.
   */
  private ObjectCategoryListRootBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleView backgroundColor, @NonNull ImageView categoryImage,
      @NonNull TextView categoryNameText, @NonNull Space startSpace) {
    this.rootView = rootView;
    this.backgroundColor = backgroundColor;
    this.categoryImage = categoryImage;
    this.categoryNameText = categoryNameText;
    this.startSpace = startSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObjectCategoryListRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObjectCategoryListRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only. The row is attached, at most once, by the addView below.
    View root = inflater.inflate(R.layout.object_category_list_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root. A root of another type passes every lookup but fails the
   * cast with ClassCastException.
   */
  @NonNull
  public static ObjectCategoryListRootBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Order decides the message: if backgroundColor and startSpace are both absent,
      // backgroundColor is reported.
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

      id = R.id.categoryNameText;
      TextView categoryNameText = rootView.findViewById(id);
      if (categoryNameText == null) {
        break missingId;
      }

      id = R.id.startSpace;
      Space startSpace = rootView.findViewById(id);
      if (startSpace == null) {
        break missingId;
      }

      return new ObjectCategoryListRootBinding((ConstraintLayout) rootView, backgroundColor,
          categoryImage, categoryNameText, startSpace);
    }
    // id holds the value from the lookup that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
