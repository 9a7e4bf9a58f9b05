/*
 * Wraps the object_cart_action_bottom_layout_skip layout in typed fields: an action image and an
 * action text, an item name text and two inner ConstraintLayouts, all held under a
 * ConstraintLayout root. Callers get an instance either through inflate, which builds the tree and
 * may attach it to a parent, or through bind on a tree that already exists. bind checks the five
 * children one after another and stops at the first missing one. Every field of a returned
 * instance is therefore set.
 */
package com.evvalor.skipsdk_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvalor.skipsdk_ui.R;

public final class ObjectCartActionBottomLayoutSkipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The child fields are public and final, so callers read and change these views directly, and an
   * instance always points at the same views.
   */
  @NonNull
  public final ImageView itemActionImage;

  @NonNull
  public final ConstraintLayout itemActionLayout;

  @NonNull
  public final TextView itemActionText;

  @NonNull
  public final TextView itemNameText;

  @NonNull
  public final ConstraintLayout scanScreenBackground;

  private ObjectCartActionBottomLayoutSkipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemActionImage, @NonNull ConstraintLayout itemActionLayout,
      @NonNull TextView itemActionText, @NonNull TextView itemNameText,
      @NonNull ConstraintLayout scanScreenBackground) {
    this.rootView = rootView;
    this.itemActionImage = itemActionImage;
    this.itemActionLayout = itemActionLayout;
    this.itemActionText = itemActionText;
    this.itemNameText = itemNameText;
    this.scanScreenBackground = scanScreenBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObjectCartActionBottomLayoutSkipBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the root's layout attributes from the XML are not turned into layout
    // params, so a caller that needs them should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObjectCartActionBottomLayoutSkipBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is done separately below so bind always receives
    // the inflated root itself.
    View root = inflater.inflate(R.layout.object_cart_action_bottom_layout_skip, parent, false);
    // Passing true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObjectCartActionBottomLayoutSkipBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The checks run in the order itemActionImage, itemActionLayout, itemActionText, itemNameText,
    // scanScreenBackground, and id tracks the one being checked.
    missingId: {
      id = R.id.itemActionImage;
      ImageView itemActionImage = rootView.findViewById(id);
      if (itemActionImage == null) {
        break missingId;
      }

      id = R.id.itemActionLayout;
      ConstraintLayout itemActionLayout = rootView.findViewById(id);
      if (itemActionLayout == null) {
        break missingId;
      }

      id = R.id.itemActionText;
      TextView itemActionText = rootView.findViewById(id);
      if (itemActionText == null) {
        break missingId;
      }

      id = R.id.itemNameText;
      TextView itemNameText = rootView.findViewById(id);
      if (itemNameText == null) {
        break missingId;
      }

      id = R.id.scanScreenBackground;
      // The two nested layouts are found by id under the root like the other views and must be
      // ConstraintLayouts.
      ConstraintLayout scanScreenBackground = rootView.findViewById(id);
      if (scanScreenBackground == null) {
        break missingId;
      }

      // The cast needs the bound root to be a ConstraintLayout.
      return new ObjectCartActionBottomLayoutSkipBinding((ConstraintLayout) rootView,
          itemActionImage, itemActionLayout, itemActionText, itemNameText, scanScreenBackground);
    }
    // For example, if only itemNameText is absent, the first three lookups pass, id holds
    // itemNameText, and the exception message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
