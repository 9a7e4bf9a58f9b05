/*
 * Binds the object_cart_rewards_row layout to typed references: one SwitchMaterial, two Space
 * views and three TextViews. inflate creates the row and hands its root to bind. bind finds each
 * of the six children by id and builds the instance only if all are found; otherwise it throws a
 * NullPointerException naming the first missing id. Callers then work on the public fields
 * directly, and the fields cannot be reassigned.
 */
package com.evvalor.skipsdk_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.evvalor.skipsdk_ui.R;

public final class ObjectCartRewardsRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A SwitchMaterial from the Material Components library. A view of any other class under this id
   * makes bind throw ClassCastException at the lookup.
   */
  @NonNull
  public final SwitchMaterial applySwitch;

  /**
   * A Space draws nothing, so through this reference code can change only its size or visibility.
   */
  @NonNull
  public final Space endSpace;

  @NonNull
  public final TextView rewardsNumber;

  @NonNull
  public final TextView rewardsStatusText;

  @NonNull
  public final TextView rewardsTitleText;

  @NonNull
  public final Space startSpace;

  private ObjectCartRewardsRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchMaterial applySwitch, @NonNull Space endSpace,
      @NonNull TextView rewardsNumber, @NonNull TextView rewardsStatusText,
      @NonNull TextView rewardsTitleText, @NonNull Space startSpace) {
    this.rootView = rootView;
    this.applySwitch = applySwitch;
    this.endSpace = endSpace;
    this.rewardsNumber = rewardsNumber;
    this.rewardsStatusText = rewardsStatusText;
    this.rewardsTitleText = rewardsTitleText;
    this.startSpace = startSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObjectCartRewardsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObjectCartRewardsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource id picks which XML is inflated, and bind then requires each id below to
    // exist in it.
    View root = inflater.inflate(R.layout.object_cart_rewards_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a ConstraintLayout root that holds all six ids. Any other views in the layout are
   * ignored.
   */
  @NonNull
  public static ObjectCartRewardsRowBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // applySwitch is looked up first. If it and any later view are both absent, the error names
      // applySwitch.
      id = R.id.applySwitch;
      SwitchMaterial applySwitch = rootView.findViewById(id);
      if (applySwitch == null) {
        break missingId;
      }

      id = R.id.endSpace;
      Space endSpace = rootView.findViewById(id);
      if (endSpace == null) {
        break missingId;
      }

      id = R.id.rewardsNumber;
      TextView rewardsNumber = rootView.findViewById(id);
      if (rewardsNumber == null) {
        break missingId;
      }

      id = R.id.rewardsStatusText;
      TextView rewardsStatusText = rootView.findViewById(id);
      if (rewardsStatusText == null) {
        break missingId;
      }

      id = R.id.rewardsTitleText;
      TextView rewardsTitleText = rootView.findViewById(id);
      if (rewardsTitleText == null) {
        break missingId;
      }

      id = R.id.startSpace;
      Space startSpace = rootView.findViewById(id);
      if (startSpace == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed. A root of another type with every id
      // present therefore fails here with ClassCastException, not with the missing-view message.
      return new ObjectCartRewardsRowBinding((ConstraintLayout) rootView, applySwitch, endSpace,
          rewardsNumber, rewardsStatusText, rewardsTitleText, startSpace);
    }
    // id still holds the value from the failed lookup, because each break exits right after the
    // assignment that came before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
