/*
 * Gives typed access to the nearby-stores list bottom sheet: its close handle, title, refresh
 * image, RecyclerView and two spacer views. Inflating passes the layout root to bind, which finds
 * each child by id in a fixed order and throws a NullPointerException naming the first missing
 * one. The root doubles as storesListBottomSheet, so that field and getRoot return the same
 * object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvalor.skipsdk_ui.R;
import com.evvalor.skipsdk_ui.helpers.BottomSheetDraggableCloseView;

public final class BottomSheetNearbyStoresListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomSheetDraggableCloseView closeSheetView;

  @NonNull
  public final TextView nearbyStoresTitleText;

  @NonNull
  public final ImageView refreshImage;

  /**
   * Not a child: bind fills this field with the root view itself, so it is identical to rootView.
   */
  @NonNull
  public final ConstraintLayout storesListBottomSheet;

  @NonNull
  public final RecyclerView storesListRV;

  @NonNull
  public final Space topLeftSpace;

  @NonNull
  public final Space topRightSpace;

  /**
   * Only bind calls this, and only after every reference has been found non-null.
   */
  private BottomSheetNearbyStoresListBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomSheetDraggableCloseView closeSheetView,
      @NonNull TextView nearbyStoresTitleText, @NonNull ImageView refreshImage,
      @NonNull ConstraintLayout storesListBottomSheet, @NonNull RecyclerView storesListRV,
      @NonNull Space topLeftSpace, @NonNull Space topRightSpace) {
    this.rootView = rootView;
    this.closeSheetView = closeSheetView;
    this.nearbyStoresTitleText = nearbyStoresTitleText;
    this.refreshImage = refreshImage;
    this.storesListBottomSheet = storesListBottomSheet;
    this.storesListRV = storesListRV;
    this.topLeftSpace = topLeftSpace;
    this.topRightSpace = topRightSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetNearbyStoresListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetNearbyStoresListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned view is the layout root rather than parent,
    // which lets bind cast it and search beneath it. Setting attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_nearby_stores_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetNearbyStoresListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // findViewById checks the root and then its descendants, so if two views share an id, the
    // first one met in that search is the one bound.
    missingId: {
      id = R.id.closeSheetView;
      BottomSheetDraggableCloseView closeSheetView = rootView.findViewById(id);
      if (closeSheetView == null) {
        break missingId;
      }

      id = R.id.nearbyStoresTitleText;
      TextView nearbyStoresTitleText = rootView.findViewById(id);
      if (nearbyStoresTitleText == null) {
        break missingId;
      }

      id = R.id.refreshImage;
      ImageView refreshImage = rootView.findViewById(id);
      if (refreshImage == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so no id is set and nothing can break out here. A
      // root that is not a ConstraintLayout throws ClassCastException instead.
      ConstraintLayout storesListBottomSheet = (ConstraintLayout) rootView;

      id = R.id.storesListRV;
      RecyclerView storesListRV = rootView.findViewById(id);
      if (storesListRV == null) {
        break missingId;
      }

      id = R.id.topLeftSpace;
      Space topLeftSpace = rootView.findViewById(id);
      if (topLeftSpace == null) {
        break missingId;
      }

      id = R.id.topRightSpace;
      Space topRightSpace = rootView.findViewById(id);
      if (topRightSpace == null) {
        break missingId;
      }

      return new BottomSheetNearbyStoresListBinding((ConstraintLayout) rootView, closeSheetView,
          nearbyStoresTitleText, refreshImage, storesListBottomSheet, storesListRV, topLeftSpace,
          topRightSpace);
    }
    // The failing id is the last one assigned. For example, it is R.id.storesListRV if the first
    // three lookups succeeded and the RecyclerView was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
