/*
 * Binds the bottom_sheet_error_layout views (a title, two message texts, a button, a close view
 * and two spaces) to final fields. bind resolves them by id in order and throws for the first one
 * missing. Both inflate variants inflate the layout and pass its root to bind.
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

import com.google.android.material.button.MaterialButton;
import com.evvalor.skipsdk_ui.R;
import com.evvalor.skipsdk_ui.helpers.BottomSheetDraggableCloseView;

public final class BottomSheetErrorLayoutBinding implements ViewBinding {
  /**
   * The same view bind received, held so getRoot can return it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomSheetDraggableCloseView closeSheetView;

  @NonNull
  public final Space endSpace;

  @NonNull
  public final MaterialButton errorButton;

  @NonNull
  public final TextView errorMessage1;

  @NonNull
  public final TextView errorMessage2;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final Space startSpace;

  /**
   * Private; instances come only from bind, so the fields are set once with views already known to
   * be non-null.
   */
  private BottomSheetErrorLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomSheetDraggableCloseView closeSheetView, @NonNull Space endSpace,
      @NonNull MaterialButton errorButton, @NonNull TextView errorMessage1,
      @NonNull TextView errorMessage2, @NonNull TextView errorTitle, @NonNull Space startSpace) {
    this.rootView = rootView;
    this.closeSheetView = closeSheetView;
    this.endSpace = endSpace;
    this.errorButton = errorButton;
    this.errorMessage1 = errorMessage1;
    this.errorMessage2 = errorMessage2;
    this.errorTitle = errorTitle;
    this.startSpace = startSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach; layout_ attributes on the root are
    // then not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding the view, so the returned View is the layout
    // root that bind expects.
    View root = inflater.inflate(R.layout.bottom_sheet_error_layout, parent, false);
    // parent is dereferenced here, so it must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetErrorLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null check breaks to the code after this block, where id names the view that was not
    // found.
    missingId: {
      id = R.id.closeSheetView;
      // A view found under this id but of another class fails with ClassCastException, not with
      // the missing-view message.
      BottomSheetDraggableCloseView closeSheetView = (BottomSheetDraggableCloseView) rootView.findViewById(id);
      if (closeSheetView == null) {
        break missingId;
      }

      id = R.id.endSpace;
      Space endSpace = (Space) rootView.findViewById(id);
      if (endSpace == null) {
        break missingId;
      }

      id = R.id.errorButton;
      MaterialButton errorButton = (MaterialButton) rootView.findViewById(id);
      if (errorButton == null) {
        break missingId;
      }

      id = R.id.errorMessage1;
      TextView errorMessage1 = (TextView) rootView.findViewById(id);
      if (errorMessage1 == null) {
        break missingId;
      }

      id = R.id.errorMessage2;
      TextView errorMessage2 = (TextView) rootView.findViewById(id);
      if (errorMessage2 == null) {
        break missingId;
      }

      id = R.id.errorTitle;
      TextView errorTitle = (TextView) rootView.findViewById(id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.startSpace;
      Space startSpace = (Space) rootView.findViewById(id);
      if (startSpace == null) {
        break missingId;
      }

      // Every lookup succeeded; the root is cast to ConstraintLayout, which throws if the layout
      // root has another type.
      return new BottomSheetErrorLayoutBinding((ConstraintLayout) rootView, closeSheetView,
          endSpace, errorButton, errorMessage1, errorMessage2, errorTitle, startSpace);
    }
    // Example: if errorMessage2 is missing, id was last set to R.id.errorMessage2. That name is
    // reported even when errorTitle and startSpace are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
