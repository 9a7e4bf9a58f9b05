/*
 * Binds the object_store_favorites_list_item layout to typed fields: a ConstraintLayout root plus
 * a MaterialButton, an ImageView, two TextViews and three Space views. inflate builds the tree and
 * passes it to bind. bind finds the seven children in order and stops at the first one missing
 * with a NullPointerException naming its resource, or else passes them all to the private
 * constructor.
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

import com.google.android.material.button.MaterialButton;
import com.evvalor.skipsdk_ui.R;

public final class ObjectStoreFavoritesListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as MaterialButton, so the layout element with ID createButton must be that class or a
   * subclass; otherwise the assignment from findViewById fails with ClassCastException.
   */
  @NonNull
  public final MaterialButton createButton;

  /**
   * Declared as a plain TextView, so callers get only the TextView API through this field.
   */
  @NonNull
  public final TextView editText;

  @NonNull
  public final Space endCreateButtonSpace;

  @NonNull
  public final Space endSpace;

  @NonNull
  public final ImageView retailerLogo;

  @NonNull
  public final TextView retailerNameText;

  @NonNull
  public final Space startSpace;

  /**
   * All seven child references arrive already checked for null by bind and are stored without
   * change.
   */
  private ObjectStoreFavoritesListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton createButton, @NonNull TextView editText,
      @NonNull Space endCreateButtonSpace, @NonNull Space endSpace,
      @NonNull ImageView retailerLogo, @NonNull TextView retailerNameText,
      @NonNull Space startSpace) {
    this.rootView = rootView;
    this.createButton = createButton;
    this.editText = editText;
    this.endCreateButtonSpace = endCreateButtonSpace;
    this.endSpace = endSpace;
    this.retailerLogo = retailerLogo;
    this.retailerNameText = retailerNameText;
    this.startSpace = startSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObjectStoreFavoritesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is not attached and has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObjectStoreFavoritesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params here, because the inflater is told
    // not to attach and the next step does that.
    View root = inflater.inflate(R.layout.object_store_favorites_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObjectStoreFavoritesListItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID for the error message.
    int id;
    // The order of lookups decides which ID the error names; with createButton and retailerLogo
    // both missing, only createButton is reported.
    missingId: {
      id = R.id.createButton;
      MaterialButton createButton = rootView.findViewById(id);
      if (createButton == null) {
        break missingId;
      }

      id = R.id.editText;
      TextView editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.endCreateButtonSpace;
      Space endCreateButtonSpace = rootView.findViewById(id);
      if (endCreateButtonSpace == null) {
        break missingId;
      }

      id = R.id.endSpace;
      Space endSpace = rootView.findViewById(id);
      if (endSpace == null) {
        break missingId;
      }

      id = R.id.retailerLogo;
      ImageView retailerLogo = rootView.findViewById(id);
      if (retailerLogo == null) {
        break missingId;
      }

      id = R.id.retailerNameText;
      TextView retailerNameText = rootView.findViewById(id);
      if (retailerNameText == null) {
        break missingId;
      }

      id = R.id.startSpace;
      Space startSpace = rootView.findViewById(id);
      if (startSpace == null) {
        break missingId;
      }

      // The root cast fails if the bound view is not a ConstraintLayout.
      return new ObjectStoreFavoritesListItemBinding((ConstraintLayout) rootView, createButton,
          editText, endCreateButtonSpace, endSpace, retailerLogo, retailerNameText, startSpace);
    }
    // id is never reassigned after the failing lookup, so it names the first view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
