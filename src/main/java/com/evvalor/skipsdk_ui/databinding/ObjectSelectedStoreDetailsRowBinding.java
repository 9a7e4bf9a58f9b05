/*
 * Gives typed access to the object_selected_store_details_row layout. inflate builds the view
 * tree, optionally adds it to a parent, and delegates to bind, which finds eight child views by id
 * and passes them with the root to the private constructor. A missing id stops bind with a
 * NullPointerException, so a returned binding has all eight fields set.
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

public final class ObjectSelectedStoreDetailsRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final ImageView distanceIcon;

  /**
   * A nested ConstraintLayout inside the root; distanceIcon and distanceText are found by
   * searching the whole tree from the root, not from this layout.
   */
  @NonNull
  public final ConstraintLayout distanceLayout;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final Space endSpace;

  @NonNull
  public final TextView openHoursText;

  @NonNull
  public final Space startSpace;

  @NonNull
  public final TextView storeNameText;

  private ObjectSelectedStoreDetailsRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressText, @NonNull ImageView distanceIcon,
      @NonNull ConstraintLayout distanceLayout, @NonNull TextView distanceText,
      @NonNull Space endSpace, @NonNull TextView openHoursText, @NonNull Space startSpace,
      @NonNull TextView storeNameText) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.distanceIcon = distanceIcon;
    this.distanceLayout = distanceLayout;
    this.distanceText = distanceText;
    this.endSpace = endSpace;
    this.openHoursText = openHoursText;
    this.startSpace = startSpace;
    this.storeNameText = storeNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the row is neither attached nor sized against a container.
   */
  @NonNull
  public static ObjectSelectedStoreDetailsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater itself never attaches; addView here does, and only when attachToParent is true,
   * which then needs a non-null parent.
   */
  @NonNull
  public static ObjectSelectedStoreDetailsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.object_selected_store_details_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in the order listed, addressText first and storeNameText last. If distanceText and
   * openHoursText are both absent, the exception names distanceText, the fourth lookup.
   */
  @NonNull
  public static ObjectSelectedStoreDetailsRowBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.addressText;
      TextView addressText = rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.distanceIcon;
      ImageView distanceIcon = rootView.findViewById(id);
      if (distanceIcon == null) {
        break missingId;
      }

      id = R.id.distanceLayout;
      ConstraintLayout distanceLayout = rootView.findViewById(id);
      if (distanceLayout == null) {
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

      id = R.id.openHoursText;
      TextView openHoursText = rootView.findViewById(id);
      if (openHoursText == null) {
        break missingId;
      }

      id = R.id.startSpace;
      Space startSpace = rootView.findViewById(id);
      if (startSpace == null) {
        break missingId;
      }

      id = R.id.storeNameText;
      TextView storeNameText = rootView.findViewById(id);
      if (storeNameText == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout requires the layout's top element to be one.
      return new ObjectSelectedStoreDetailsRowBinding((ConstraintLayout) rootView, addressText,
          distanceIcon, distanceLayout, distanceText, endSpace, openHoursText, startSpace,
          storeNameText);
    }
    // id still holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
