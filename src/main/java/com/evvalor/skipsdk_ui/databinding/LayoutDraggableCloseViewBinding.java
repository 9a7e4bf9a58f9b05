/*
 * Binds the draggable close view layout, a root ConstraintLayout holding one plain View,
 * closeSheetBar. inflate builds the tree, and bind finds that single child by id, then returns the
 * holder or throws a NullPointerException naming the id if the child is absent.
 */
package com.evvalor.skipsdk_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvalor.skipsdk_ui.R;

public final class LayoutDraggableCloseViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View closeSheetBar;

  private LayoutDraggableCloseViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View closeSheetBar) {
    this.rootView = rootView;
    this.closeSheetBar = closeSheetBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDraggableCloseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDraggableCloseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_draggable_close_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDraggableCloseViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With a single lookup, R.id.closeSheetBar is the only id this block can break out with.
    missingId: {
      id = R.id.closeSheetBar;
      View closeSheetBar = rootView.findViewById(id);
      if (closeSheetBar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new LayoutDraggableCloseViewBinding((ConstraintLayout) rootView, closeSheetBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
