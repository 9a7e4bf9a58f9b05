/*
 * Gives typed access to the four children of the object_category_expandable_row layout: a
 * description TextView, a nextArrow ImageView, and start and end Space views. A binding comes
 * either from inflate, which calls bind on the new root, or from bind on a view inflated
 * elsewhere. bind throws a NullPointerException naming the first id it cannot find. Otherwise it
 * wraps the views in a holder whose fields cannot be reassigned.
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

public final class ObjectCategoryExpandableRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final Space endSpace;

  @NonNull
  public final ImageView nextArrow;

  @NonNull
  public final Space startSpace;

  /**
   * Private, so every instance has passed the null checks in bind.
   */
  private ObjectCategoryExpandableRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionText, @NonNull Space endSpace, @NonNull ImageView nextArrow,
      @NonNull Space startSpace) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.endSpace = endSpace;
    this.nextArrow = nextArrow;
    this.startSpace = startSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObjectCategoryExpandableRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row whose root has no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObjectCategoryExpandableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build LayoutParams. Attaching is left to the addView below, so it
    // happens once.
    View root = inflater.inflate(R.layout.object_category_expandable_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up descriptionText, endSpace, nextArrow and startSpace in that order. If nextArrow and
   * startSpace are both absent, the message names nextArrow.
   */
  @NonNull
  public static ObjectCategoryExpandableRowBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.descriptionText;
      TextView descriptionText = rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.endSpace;
      Space endSpace = rootView.findViewById(id);
      if (endSpace == null) {
        break missingId;
      }

      id = R.id.nextArrow;
      ImageView nextArrow = rootView.findViewById(id);
      if (nextArrow == null) {
        break missingId;
      }

      id = R.id.startSpace;
      Space startSpace = rootView.findViewById(id);
      if (startSpace == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if bind was given a root of
      // another type.
      return new ObjectCategoryExpandableRowBinding((ConstraintLayout) rootView, descriptionText,
          endSpace, nextArrow, startSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
