/*
 * Binds the vehicle chooser layout and holds its root together with a title text, a checkmark
 * image, a leading Space and a RecyclerView of vehicle options. Both inflate overloads end in
 * bind, which finds the four children by id and builds the holder, or throws a
 * NullPointerException naming the first id that is absent. The root is stored both as the private
 * rootView and as the public chooseYourVehicleLayout field.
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

public final class LayoutChooseVehicleOalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind assigns the root view itself, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout chooseYourVehicleLayout;

  @NonNull
  public final TextView chooseYourVehicleTitle;

  @NonNull
  public final ImageView choseVehicleCheckmark;

  @NonNull
  public final Space choseVehicleStartSpace;

  @NonNull
  public final RecyclerView vehicleOptionsRV;

  private LayoutChooseVehicleOalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout chooseYourVehicleLayout,
      @NonNull TextView chooseYourVehicleTitle, @NonNull ImageView choseVehicleCheckmark,
      @NonNull Space choseVehicleStartSpace, @NonNull RecyclerView vehicleOptionsRV) {
    this.rootView = rootView;
    this.chooseYourVehicleLayout = chooseYourVehicleLayout;
    this.chooseYourVehicleTitle = chooseYourVehicleTitle;
    this.choseVehicleCheckmark = choseVehicleCheckmark;
    this.choseVehicleStartSpace = choseVehicleStartSpace;
    this.vehicleOptionsRV = vehicleOptionsRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChooseVehicleOalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChooseVehicleOalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root directly; attachment, when requested, is the explicit
    // addView that follows, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_choose_vehicle_oal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChooseVehicleOalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before id is first assigned, so a root of the wrong type fails with
      // ClassCastException and never reaches the missing-view path; the same cast is repeated for
      // the constructor's first argument.
      ConstraintLayout chooseYourVehicleLayout = (ConstraintLayout) rootView;

      id = R.id.chooseYourVehicleTitle;
      TextView chooseYourVehicleTitle = rootView.findViewById(id);
      if (chooseYourVehicleTitle == null) {
        break missingId;
      }

      id = R.id.choseVehicleCheckmark;
      ImageView choseVehicleCheckmark = rootView.findViewById(id);
      if (choseVehicleCheckmark == null) {
        break missingId;
      }

      id = R.id.choseVehicleStartSpace;
      Space choseVehicleStartSpace = rootView.findViewById(id);
      if (choseVehicleStartSpace == null) {
        break missingId;
      }

      id = R.id.vehicleOptionsRV;
      RecyclerView vehicleOptionsRV = rootView.findViewById(id);
      if (vehicleOptionsRV == null) {
        break missingId;
      }

      return new LayoutChooseVehicleOalBinding((ConstraintLayout) rootView,
          chooseYourVehicleLayout, chooseYourVehicleTitle, choseVehicleCheckmark,
          choseVehicleStartSpace, vehicleOptionsRV);
    }
    // id holds the lookup that broke out of the block, for example R.id.vehicleOptionsRV when only
    // the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
