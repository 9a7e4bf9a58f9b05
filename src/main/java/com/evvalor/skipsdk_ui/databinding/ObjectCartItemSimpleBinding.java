/*
 * Binds the object_cart_item_simple layout to typed fields for a simple cart row: a checkbox, a
 * description text, a price text with a progress bar next to it, a delete icon inside a delete
 * layout, a background view and two spaces, all under a ConstraintLayout root. Callers obtain a
 * binding by inflating the layout or by calling bind on an existing tree. bind looks up the ten
 * children in a fixed order and throws at the first id with no view, so any binding it returns has
 * all fields set.
 */
package com.evvalor.skipsdk_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvalor.skipsdk_ui.R;

public final class ObjectCartItemSimpleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ConstraintLayout deleteRowLayout;

  @NonNull
  public final Space endSpace;

  @NonNull
  public final CheckBox itemCheckbox;

  @NonNull
  public final Space itemDescriptionStartSpace;

  @NonNull
  public final TextView itemDescriptionText;

  @NonNull
  public final ProgressBar itemPriceLoaderView;

  @NonNull
  public final TextView itemPriceText;

  /**
   * This field is typed as plain View, so any view class under this id satisfies bind.
   */
  @NonNull
  public final View rowBackground;

  @NonNull
  public final Space startSpace;

  private ObjectCartItemSimpleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteIcon, @NonNull ConstraintLayout deleteRowLayout,
      @NonNull Space endSpace, @NonNull CheckBox itemCheckbox,
      @NonNull Space itemDescriptionStartSpace, @NonNull TextView itemDescriptionText,
      @NonNull ProgressBar itemPriceLoaderView, @NonNull TextView itemPriceText,
      @NonNull View rowBackground, @NonNull Space startSpace) {
    this.rootView = rootView;
    this.deleteIcon = deleteIcon;
    this.deleteRowLayout = deleteRowLayout;
    this.endSpace = endSpace;
    this.itemCheckbox = itemCheckbox;
    this.itemDescriptionStartSpace = itemDescriptionStartSpace;
    this.itemDescriptionText = itemDescriptionText;
    this.itemPriceLoaderView = itemPriceLoaderView;
    this.itemPriceText = itemPriceText;
    this.rowBackground = rowBackground;
    this.startSpace = startSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObjectCartItemSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root keeps no layout params taken from its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObjectCartItemSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root in this call; when attachToParent is true the root is
    // added to the parent just below.
    View root = inflater.inflate(R.layout.object_cart_item_simple, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObjectCartItemSimpleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Breaking out of this block skips the return and reaches the throw with id still set to the
    // failed lookup.
    missingId: {
      id = R.id.deleteIcon;
      ImageView deleteIcon = rootView.findViewById(id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.deleteRowLayout;
      ConstraintLayout deleteRowLayout = rootView.findViewById(id);
      if (deleteRowLayout == null) {
        break missingId;
      }

      id = R.id.endSpace;
      Space endSpace = rootView.findViewById(id);
      if (endSpace == null) {
        break missingId;
      }

      id = R.id.itemCheckbox;
      // Assigning to a CheckBox casts the result, so a view of another class under this id throws
      // ClassCastException.
      CheckBox itemCheckbox = rootView.findViewById(id);
      if (itemCheckbox == null) {
        break missingId;
      }

      id = R.id.itemDescriptionStartSpace;
      Space itemDescriptionStartSpace = rootView.findViewById(id);
      if (itemDescriptionStartSpace == null) {
        break missingId;
      }

      id = R.id.itemDescriptionText;
      TextView itemDescriptionText = rootView.findViewById(id);
      if (itemDescriptionText == null) {
        break missingId;
      }

      // The progress bar is a required view like the others, so the price loader must exist in the
      // layout even when it is not shown.
      id = R.id.itemPriceLoaderView;
      ProgressBar itemPriceLoaderView = rootView.findViewById(id);
      if (itemPriceLoaderView == null) {
        break missingId;
      }

      id = R.id.itemPriceText;
      TextView itemPriceText = rootView.findViewById(id);
      if (itemPriceText == null) {
        break missingId;
      }

      id = R.id.rowBackground;
      View rowBackground = rootView.findViewById(id);
      if (rowBackground == null) {
        break missingId;
      }

      id = R.id.startSpace;
      Space startSpace = rootView.findViewById(id);
      if (startSpace == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ObjectCartItemSimpleBinding((ConstraintLayout) rootView, deleteIcon,
          deleteRowLayout, endSpace, itemCheckbox, itemDescriptionStartSpace, itemDescriptionText,
          itemPriceLoaderView, itemPriceText, rowBackground, startSpace);
    }
    // If deleteIcon is present but deleteRowLayout is not, the search stops at the second lookup
    // and the message names deleteRowLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
