/*
 * Binds a one-line add-new-favorite row: an add icon, its text and a start spacer under a
 * ConstraintLayout root. inflate creates the view tree and hands it to bind. bind finds the three
 * children by id and throws a NullPointerException naming the first one absent, so every returned
 * instance is fully populated.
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

/**
 * A view binding class for the {@code object_add_new_favorite_row.xml} layout file.
 */
public final class ObjectAddNewFavoriteRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final TextView addNewFavoriteText;

  @NonNull
  public final Space startSpace;

  /**
   * Private; reached only through bind once all three child views are known to be non-null.
   */
  private ObjectAddNewFavoriteRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addIcon, @NonNull TextView addNewFavoriteText,
      @NonNull Space startSpace) {
    this.rootView = rootView;
    this.addIcon = addIcon;
    this.addNewFavoriteText = addNewFavoriteText;
    this.startSpace = startSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObjectAddNewFavoriteRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObjectAddNewFavoriteRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; attachment, if requested, is done
    // next and needs a non-null parent.
    View root = inflater.inflate(R.layout.object_add_new_favorite_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObjectAddNewFavoriteRowBinding bind(@NonNull View rootView) {
    // On the first view not found, leave the block with its id for the error below.
    int id;
    // Order is addIcon, addNewFavoriteText, startSpace; if addIcon is missing the block exits at
    // once and the other two are not looked up.
    missingId: {
      id = R.id.addIcon;
      ImageView addIcon = rootView.findViewById(id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.addNewFavoriteText;
      TextView addNewFavoriteText = rootView.findViewById(id);
      if (addNewFavoriteText == null) {
        break missingId;
      }

      id = R.id.startSpace;
      Space startSpace = rootView.findViewById(id);
      if (startSpace == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new ObjectAddNewFavoriteRowBinding((ConstraintLayout) rootView, addIcon,
          addNewFavoriteText, startSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
