/*
 * Binds the views of the fragment_rewards_base layout: the ConstraintLayout root plus three
 * TextViews, a MenuHeaderLayout and a Space, each held in a final, non-null field. The inflate
 * overloads inflate the layout and pass it to bind. bind finds all five children by ID and either
 * returns a fully populated instance or throws, naming the first missing view.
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

import com.evvalor.skipsdk_ui.R;
import com.evvalor.skipsdk_ui.menu.custom.MenuHeaderLayout;

public final class FragmentRewardsBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView promoCodesText;

  @NonNull
  public final TextView referralCodesText;

  @NonNull
  public final MenuHeaderLayout rewardsHeaderLayout;

  @NonNull
  public final Space startTopSpace;

  @NonNull
  public final TextView storeLoyaltyProgramsText;

  /**
   * Private, so instances are only created by bind once every view is confirmed non-null.
   */
  private FragmentRewardsBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView promoCodesText, @NonNull TextView referralCodesText,
      @NonNull MenuHeaderLayout rewardsHeaderLayout, @NonNull Space startTopSpace,
      @NonNull TextView storeLoyaltyProgramsText) {
    this.rootView = rootView;
    this.promoCodesText = promoCodesText;
    this.referralCodesText = referralCodesText;
    this.rewardsHeaderLayout = rewardsHeaderLayout;
    this.startTopSpace = startTopSpace;
    this.storeLoyaltyProgramsText = storeLoyaltyProgramsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardsBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardsBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent; the parent
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_rewards_base, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardsBaseBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Any null lookup breaks straight to the throw below, leaving id set to the ID that failed.
    missingId: {
      id = R.id.promoCodesText;
      TextView promoCodesText = rootView.findViewById(id);
      if (promoCodesText == null) {
        break missingId;
      }

      id = R.id.referralCodesText;
      TextView referralCodesText = rootView.findViewById(id);
      if (referralCodesText == null) {
        break missingId;
      }

      id = R.id.rewardsHeaderLayout;
      // The generic findViewById result is cast to MenuHeaderLayout on assignment, so a view of
      // another type under this ID throws ClassCastException.
      MenuHeaderLayout rewardsHeaderLayout = rootView.findViewById(id);
      if (rewardsHeaderLayout == null) {
        break missingId;
      }

      id = R.id.startTopSpace;
      Space startTopSpace = rootView.findViewById(id);
      if (startTopSpace == null) {
        break missingId;
      }

      id = R.id.storeLoyaltyProgramsText;
      TextView storeLoyaltyProgramsText = rootView.findViewById(id);
      if (storeLoyaltyProgramsText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new FragmentRewardsBaseBinding((ConstraintLayout) rootView, promoCodesText,
          referralCodesText, rewardsHeaderLayout, startTopSpace, storeLoyaltyProgramsText);
    }
    // getResourceName yields a name of the form package:id/entry, so a missing header shows up as
    // ending in :id/rewardsHeaderLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
