/*
 * Holds typed references to the four required children of a bottom-sheet header layout: a back
 * arrow image, an invisible back button, a title text and a start spacer. inflate builds the view
 * tree from the layout resource and passes its root to bind. bind looks up each child by id and
 * either returns a complete instance or throws naming the first absent id.
 */
package com.evvalor.skipsdk_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvalor.skipsdk_ui.R;

/**
 * A view binding class for the {@link com.evvalor.skipsdk_ui.R.layout#layout_shopping_bottom_sheet_header layout_shopping_bottom_sheet_header.xml} layout file.
 */
public final class LayoutShoppingBottomSheetHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final Button backButtonInvisible;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final Space startSpace;

  /**
   * Only bind calls this, after confirming each child view is non-null.
   */
  private LayoutShoppingBottomSheetHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrow, @NonNull Button backButtonInvisible,
      @NonNull TextView headerTitle, @NonNull Space startSpace) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.backButtonInvisible = backButtonInvisible;
    this.headerTitle = headerTitle;
    this.startSpace = startSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so layout params from the root element's XML attributes are dropped.
   */
  @NonNull
  public static LayoutShoppingBottomSheetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShoppingBottomSheetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps inflate returning the new root rather than the parent; attachment,
    // when asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.layout_shopping_bottom_sheet_header, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShoppingBottomSheetHeaderBinding bind(@NonNull View rootView) {
    // On the first view not found, leave the block with its id for the error below.
    int id;
    // Ids are tried in the order backArrow, backButtonInvisible, headerTitle, startSpace; e.g.
    // with only headerTitle missing, id is left at R.id.headerTitle when the block is exited.
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = rootView.findViewById(id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.backButtonInvisible;
      Button backButtonInvisible = rootView.findViewById(id);
      if (backButtonInvisible == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = rootView.findViewById(id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.startSpace;
      Space startSpace = rootView.findViewById(id);
      if (startSpace == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so binding a tree whose root is another view
      // type throws ClassCastException here.
      return new LayoutShoppingBottomSheetHeaderBinding((ConstraintLayout) rootView, backArrow,
          backButtonInvisible, headerTitle, startSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
