/*
 * Provides typed references into the modifier product row, a ConstraintLayout with description and
 * price text views framed by start and end Space views. Callers obtain an instance through inflate
 * or bind; bind looks up the four children in order and only then calls the private constructor,
 * so every public field is non-null on any returned binding. A missing child aborts with a
 * NullPointerException naming it.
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

public final class ObjectModifierListProductRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Space views draw nothing and only occupy room in the layout.
   */
  @NonNull
  public final Space endSpace;

  @NonNull
  public final TextView modifierDescription;

  @NonNull
  public final TextView modifierPrice;

  @NonNull
  public final Space startSpace;

  private ObjectModifierListProductRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space endSpace, @NonNull TextView modifierDescription,
      @NonNull TextView modifierPrice, @NonNull Space startSpace) {
    this.rootView = rootView;
    this.endSpace = endSpace;
    this.modifierDescription = modifierDescription;
    this.modifierPrice = modifierPrice;
    this.startSpace = startSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObjectModifierListProductRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObjectModifierListProductRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false yields parent-appropriate layout params without
    // adding the view; the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.object_modifier_list_product_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObjectModifierListProductRowBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // endSpace is checked first, so a row missing both Space views reports R.id.endSpace, not
    // R.id.startSpace.
    missingId: {
      id = R.id.endSpace;
      Space endSpace = rootView.findViewById(id);
      if (endSpace == null) {
        break missingId;
      }

      id = R.id.modifierDescription;
      TextView modifierDescription = rootView.findViewById(id);
      if (modifierDescription == null) {
        break missingId;
      }

      id = R.id.modifierPrice;
      TextView modifierPrice = rootView.findViewById(id);
      if (modifierPrice == null) {
        break missingId;
      }

      id = R.id.startSpace;
      Space startSpace = rootView.findViewById(id);
      if (startSpace == null) {
        break missingId;
      }

      return new ObjectModifierListProductRowBinding((ConstraintLayout) rootView, endSpace,
          modifierDescription, modifierPrice, startSpace);
    }
    // Runs only after a break; id holds the last id set, which is the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
