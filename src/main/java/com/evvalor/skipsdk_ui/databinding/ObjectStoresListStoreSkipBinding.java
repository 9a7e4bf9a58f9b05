/*
 * Binds the object_stores_list_store_skip layout to typed fields: a ConstraintLayout root and
 * fifteen children, two of which, directionsLayout and hereLayout, are ConstraintLayouts
 * themselves. inflate creates the tree from the layout and passes it to bind. bind looks up every
 * child from the root by ID and throws a NullPointerException naming the first ID it cannot find.
 * Otherwise it hands all sixteen references to the private constructor. The fields are final, so
 * the binding stays tied to the tree it was built from.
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

public final class ObjectStoresListStoreSkipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomBorder;

  @NonNull
  public final ImageView directionsIcon;

  /**
   * A nested ConstraintLayout exposed on its own, beside directionsIcon; bind looks both up from
   * the root, so the binding works whether or not the icon sits inside this layout.
   */
  @NonNull
  public final ConstraintLayout directionsLayout;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final Space endSpace;

  @NonNull
  public final ImageView hereIcon;

  /**
   * Like directionsLayout, a nested container exposed beside hereIcon and hereText, which are
   * separate fields.
   */
  @NonNull
  public final ConstraintLayout hereLayout;

  @NonNull
  public final TextView hereText;

  @NonNull
  public final Space logoStartSpace;

  @NonNull
  public final ImageView retailerLogo;

  @NonNull
  public final TextView storeAddress;

  @NonNull
  public final Space storeDetailsStartSpace;

  @NonNull
  public final TextView storeFeatures;

  @NonNull
  public final TextView storeHours;

  @NonNull
  public final TextView storeName;

  /**
   * Private; bind is the only caller, and it passes nothing it has not checked for null.
   */
  private ObjectStoresListStoreSkipBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomBorder, @NonNull ImageView directionsIcon,
      @NonNull ConstraintLayout directionsLayout, @NonNull TextView distanceText,
      @NonNull Space endSpace, @NonNull ImageView hereIcon, @NonNull ConstraintLayout hereLayout,
      @NonNull TextView hereText, @NonNull Space logoStartSpace, @NonNull ImageView retailerLogo,
      @NonNull TextView storeAddress, @NonNull Space storeDetailsStartSpace,
      @NonNull TextView storeFeatures, @NonNull TextView storeHours, @NonNull TextView storeName) {
    this.rootView = rootView;
    this.bottomBorder = bottomBorder;
    this.directionsIcon = directionsIcon;
    this.directionsLayout = directionsLayout;
    this.distanceText = distanceText;
    this.endSpace = endSpace;
    this.hereIcon = hereIcon;
    this.hereLayout = hereLayout;
    this.hereText = hereText;
    this.logoStartSpace = logoStartSpace;
    this.retailerLogo = retailerLogo;
    this.storeAddress = storeAddress;
    this.storeDetailsStartSpace = storeDetailsStartSpace;
    this.storeFeatures = storeFeatures;
    this.storeHours = storeHours;
    this.storeName = storeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObjectStoresListStoreSkipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the caller must attach getRoot() and set its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObjectStoresListStoreSkipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the return value is this layout's root even when a parent is
    // given, which keeps bind working on the right view.
    View root = inflater.inflate(R.layout.object_stores_list_store_skip, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObjectStoresListStoreSkipBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID for the error message.
    int id;
    // The fifteen lookups run in alphabetical order of ID, and the block exits at the first null,
    // so only one missing view is reported per failure; with storeHours and bottomBorder both
    // absent, the message names bottomBorder.
    missingId: {
      id = R.id.bottomBorder;
      View bottomBorder = rootView.findViewById(id);
      if (bottomBorder == null) {
        break missingId;
      }

      id = R.id.directionsIcon;
      ImageView directionsIcon = rootView.findViewById(id);
      if (directionsIcon == null) {
        break missingId;
      }

      id = R.id.directionsLayout;
      // findViewById searches the whole subtree, so views nested inside directionsLayout or
      // hereLayout are found from the outer root.
      ConstraintLayout directionsLayout = rootView.findViewById(id);
      if (directionsLayout == null) {
        break missingId;
      }

      id = R.id.distanceText;
      TextView distanceText = rootView.findViewById(id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.endSpace;
      Space endSpace = rootView.findViewById(id);
      if (endSpace == null) {
        break missingId;
      }

      id = R.id.hereIcon;
      ImageView hereIcon = rootView.findViewById(id);
      if (hereIcon == null) {
        break missingId;
      }

      id = R.id.hereLayout;
      ConstraintLayout hereLayout = rootView.findViewById(id);
      if (hereLayout == null) {
        break missingId;
      }

      id = R.id.hereText;
      TextView hereText = rootView.findViewById(id);
      if (hereText == null) {
        break missingId;
      }

      id = R.id.logoStartSpace;
      Space logoStartSpace = rootView.findViewById(id);
      if (logoStartSpace == null) {
        break missingId;
      }

      id = R.id.retailerLogo;
      ImageView retailerLogo = rootView.findViewById(id);
      if (retailerLogo == null) {
        break missingId;
      }

      id = R.id.storeAddress;
      TextView storeAddress = rootView.findViewById(id);
      if (storeAddress == null) {
        break missingId;
      }

      id = R.id.storeDetailsStartSpace;
      Space storeDetailsStartSpace = rootView.findViewById(id);
      if (storeDetailsStartSpace == null) {
        break missingId;
      }

      id = R.id.storeFeatures;
      TextView storeFeatures = rootView.findViewById(id);
      if (storeFeatures == null) {
        break missingId;
      }

      id = R.id.storeHours;
      TextView storeHours = rootView.findViewById(id);
      if (storeHours == null) {
        break missingId;
      }

      id = R.id.storeName;
      TextView storeName = rootView.findViewById(id);
      if (storeName == null) {
        break missingId;
      }

      // The outer root must be a ConstraintLayout, or this cast throws ClassCastException after
      // all children were found.
      return new ObjectStoresListStoreSkipBinding((ConstraintLayout) rootView, bottomBorder,
          directionsIcon, directionsLayout, distanceText, endSpace, hereIcon, hereLayout, hereText,
          logoStartSpace, retailerLogo, storeAddress, storeDetailsStartSpace, storeFeatures,
          storeHours, storeName);
    }
    // Only reached when the block was left by a break; id then holds the ID of the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
