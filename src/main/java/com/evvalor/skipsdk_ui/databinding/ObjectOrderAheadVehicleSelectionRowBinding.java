/*
 * Wraps the object_order_ahead_vehicle_selection_row layout: an inflate overload produces the view
 * tree, bind resolves four child views by id in a fixed order, and the private constructor stores
 * them in final fields next to the root.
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

public final class ObjectOrderAheadVehicleSelectionRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout distinct from the root returned by getRoot; bind finds it by
   * searching down from the root.
   */
  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final TextView vehicleColorTypeText;

  @NonNull
  public final ImageView vehicleIcon;

  @NonNull
  public final TextView vehicleMakeModelText;

  private ObjectOrderAheadVehicleSelectionRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonLayout, @NonNull TextView vehicleColorTypeText,
      @NonNull ImageView vehicleIcon, @NonNull TextView vehicleMakeModelText) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.vehicleColorTypeText = vehicleColorTypeText;
    this.vehicleIcon = vehicleIcon;
    this.vehicleMakeModelText = vehicleMakeModelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObjectOrderAheadVehicleSelectionRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches on its own; when attachToParent is true, the view is added to
   * parent here, so parent must then be non-null.
   */
  @NonNull
  public static ObjectOrderAheadVehicleSelectionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.object_order_ahead_vehicle_selection_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns only when buttonLayout, vehicleColorTypeText, vehicleIcon and vehicleMakeModelText are
   * all found, checked in that order. Otherwise the first absent one is named in a
   * NullPointerException. The root itself must also be a ConstraintLayout for the cast.
   */
  @NonNull
  public static ObjectOrderAheadVehicleSelectionRowBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.buttonLayout;
      ConstraintLayout buttonLayout = rootView.findViewById(id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.vehicleColorTypeText;
      TextView vehicleColorTypeText = rootView.findViewById(id);
      if (vehicleColorTypeText == null) {
        break missingId;
      }

      id = R.id.vehicleIcon;
      ImageView vehicleIcon = rootView.findViewById(id);
      if (vehicleIcon == null) {
        break missingId;
      }

      id = R.id.vehicleMakeModelText;
      TextView vehicleMakeModelText = rootView.findViewById(id);
      if (vehicleMakeModelText == null) {
        break missingId;
      }

      return new ObjectOrderAheadVehicleSelectionRowBinding((ConstraintLayout) rootView,
          buttonLayout, vehicleColorTypeText, vehicleIcon, vehicleMakeModelText);
    }
    // Builds the error text from the resource name of the id being looked up when the block was
    // left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
