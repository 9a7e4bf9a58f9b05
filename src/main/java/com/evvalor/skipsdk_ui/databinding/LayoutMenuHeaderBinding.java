/*
 * Binds the menu header layout and holds its root plus six children: a back arrow image, two Space
 * views, and three texts for edit, save and title. inflate creates the tree from the layout
 * resource, and bind resolves each child by id in field order before building the holder. If the
 * layout lacks any of the six ids, bind throws a NullPointerException with that id's resource
 * name, so the layout file and this class must keep the same ids.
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

public final class LayoutMenuHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final Space endSpace;

  @NonNull
  public final TextView headerEditText;

  @NonNull
  public final TextView headerSaveText;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final Space topLeftSpace;

  /**
   * Called only from bind, once all six lookups have succeeded.
   */
  private LayoutMenuHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backArrow,
      @NonNull Space endSpace, @NonNull TextView headerEditText, @NonNull TextView headerSaveText,
      @NonNull TextView headerTitle, @NonNull Space topLeftSpace) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.endSpace = endSpace;
    this.headerEditText = headerEditText;
    this.headerSaveText = headerSaveText;
    this.headerTitle = headerTitle;
    this.topLeftSpace = topLeftSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters for the root come from parent when one is given; attachment happens only
    // through the addView below when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_menu_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // findViewById searches the root and its descendants, so if an id appears more than once, the
    // lookup gets the first match found.
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = rootView.findViewById(id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.endSpace;
      Space endSpace = rootView.findViewById(id);
      if (endSpace == null) {
        break missingId;
      }

      id = R.id.headerEditText;
      TextView headerEditText = rootView.findViewById(id);
      if (headerEditText == null) {
        break missingId;
      }

      id = R.id.headerSaveText;
      TextView headerSaveText = rootView.findViewById(id);
      if (headerSaveText == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = rootView.findViewById(id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.topLeftSpace;
      Space topLeftSpace = rootView.findViewById(id);
      if (topLeftSpace == null) {
        break missingId;
      }

      return new LayoutMenuHeaderBinding((ConstraintLayout) rootView, backArrow, endSpace,
          headerEditText, headerSaveText, headerTitle, topLeftSpace);
    }
    // id here holds the last lookup attempted, for example R.id.headerSaveText when the save text
    // is absent, since each earlier lookup succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
