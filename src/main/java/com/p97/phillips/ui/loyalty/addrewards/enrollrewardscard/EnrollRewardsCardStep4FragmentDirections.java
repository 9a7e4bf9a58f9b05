/*
 * Supplies the navigation actions available on the fourth enrollment step. The one action defined
 * locally moves the user to the fifth step and carries the same KrsEnrollRequest under "krsData".
 * The remaining factories delegate without change to NavigationDirections, so global destinations
 * keep their names and argument rules here. A navigation controller reads a returned action's id
 * to find the destination and its argument Bundle to fill it. This is the same shape as the
 * step-three actions, one step further along the flow.
 */
package com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.p97.loyalty.data.network.request.KrsEnrollRequest;
import com.p97.loyalty.data.network.response.LoyaltyCard;
import com.p97.offers.data.response.Offer;
import com.p97.phillips.NavigationDirections;
import com.p97.phillips.NavigationDirections.ActionFragmentMoreToCheckRewardsCardExistFragment;
import com.p97.phillips.NavigationDirections.ActionFragmentMoreToLoyaltyCardDetailsFragment;
import com.p97.phillips.NavigationDirections.ActionFragmentMoreToP66WebFlowFragment;
import com.p97.phillips.NavigationDirections.ActionFragmentMoreToPrivacyAndTermsFragment;
import com.p97.phillips.NavigationDirections.ActionFragmentStationsToStationDetails;
import com.p97.phillips.NavigationDirections.ActionGlobalOfferDetailsFragment;
import com.p97.phillips.NavigationDirections.ActionGlobalStationDetails;
import com.p97.phillips.NavigationDirections.ActionGlobalTransactionDetailsFragment;
import com.p97.phillips.NavigationDirections.ActionGlobalTutorialFragment;
import com.p97.phillips.NavigationDirections.ActionTransactionsHistoryFragmentToTransactionDetailFragment;
import com.p97.phillips.R;
import com.p97.stations.data.network.response.gasstation.Station;
import com.p97.userprofile.data.responses.UserInputItem;

import java.io.Serializable;
import java.util.HashMap;

public class EnrollRewardsCardStep4FragmentDirections {
  /**
   * Only static factories live here, so the private constructor rules out instances.
   */
  private EnrollRewardsCardStep4FragmentDirections() {
  }

  /**
   * Every call returns a new action. A null krsData is refused by the action's constructor with
   * IllegalArgumentException.
   */
  @NonNull
  public static ActionEnrollRewardsCardStep4FragmentToEnrollRewardsCardStep5Fragment actionEnrollRewardsCardStep4FragmentToEnrollRewardsCardStep5Fragment(
      @NonNull KrsEnrollRequest krsData) {
    return new ActionEnrollRewardsCardStep4FragmentToEnrollRewardsCardStep5Fragment(krsData);
  }

  @NonNull
  public static ActionGlobalOfferDetailsFragment actionGlobalOfferDetailsFragment(
      @NonNull Offer offer, boolean isAuthorized, @Nullable String transitionName) {
    // Forwards all three values in order. A null transitionName is allowed by the annotation on
    // this signature.
    return NavigationDirections.actionGlobalOfferDetailsFragment(offer, isAuthorized, transitionName);
  }

  @NonNull
  public static NavDirections actionUaMessageCenterFragmentToMessageCenterFragment() {
    return NavigationDirections.actionUaMessageCenterFragmentToMessageCenterFragment();
  }

  @NonNull
  public static NavDirections actionGlobalMapFragment() {
    return NavigationDirections.actionGlobalMapFragment();
  }

  @NonNull
  public static NavDirections actionGlobalHomeFragment() {
    return NavigationDirections.actionGlobalHomeFragment();
  }

  /**
   * The transaction id is passed through as is. Any null check happens inside the
   * NavigationDirections method.
   */
  @NonNull
  public static ActionGlobalTransactionDetailsFragment actionGlobalTransactionDetailsFragment(
      @NonNull String transactionId) {
    return NavigationDirections.actionGlobalTransactionDetailsFragment(transactionId);
  }

  @NonNull
  public static ActionGlobalTutorialFragment actionGlobalTutorialFragment() {
    return NavigationDirections.actionGlobalTutorialFragment();
  }

  @NonNull
  public static ActionFragmentMoreToPrivacyAndTermsFragment actionFragmentMoreToPrivacyAndTermsFragment(
      @NonNull UserInputItem userInput) {
    return NavigationDirections.actionFragmentMoreToPrivacyAndTermsFragment(userInput);
  }

  @NonNull
  public static NavDirections actionMoreFragmentToSettingsFragment() {
    return NavigationDirections.actionMoreFragmentToSettingsFragment();
  }

  @NonNull
  public static NavDirections actionFragmentStationsToNavStationsFilter() {
    return NavigationDirections.actionFragmentStationsToNavStationsFilter();
  }

  @NonNull
  public static ActionTransactionsHistoryFragmentToTransactionDetailFragment actionTransactionsHistoryFragmentToTransactionDetailFragment(
      @NonNull String transactionId) {
    return NavigationDirections.actionTransactionsHistoryFragmentToTransactionDetailFragment(transactionId);
  }

  @NonNull
  public static ActionFragmentStationsToStationDetails actionFragmentStationsToStationDetails(
      @NonNull Station station) {
    return NavigationDirections.actionFragmentStationsToStationDetails(station);
  }

  @NonNull
  public static NavDirections actionMoreFragmentToRedeemPromoCodeFragment() {
    return NavigationDirections.actionMoreFragmentToRedeemPromoCodeFragment();
  }

  @NonNull
  public static NavDirections actionMoreFragmentToSettingsHelpFragment() {
    return NavigationDirections.actionMoreFragmentToSettingsHelpFragment();
  }

  @NonNull
  public static NavDirections actionMoreFragmentToAboutFragment() {
    return NavigationDirections.actionMoreFragmentToAboutFragment();
  }

  @NonNull
  public static ActionFragmentMoreToLoyaltyCardDetailsFragment actionFragmentMoreToLoyaltyCardDetailsFragment(
      @NonNull LoyaltyCard loyaltyCard) {
    return NavigationDirections.actionFragmentMoreToLoyaltyCardDetailsFragment(loyaltyCard);
  }

  @NonNull
  public static NavDirections actionFragmentMoreToPaymentsFragment() {
    return NavigationDirections.actionFragmentMoreToPaymentsFragment();
  }

  @NonNull
  public static NavDirections actionFragmentMoreToReferFriend() {
    return NavigationDirections.actionFragmentMoreToReferFriend();
  }

  /**
   * This forwarder takes no arguments but still returns a dedicated action type rather than plain
   * NavDirections.
   */
  @NonNull
  public static ActionFragmentMoreToCheckRewardsCardExistFragment actionFragmentMoreToCheckRewardsCardExistFragment(
      ) {
    return NavigationDirections.actionFragmentMoreToCheckRewardsCardExistFragment();
  }

  @NonNull
  public static ActionGlobalStationDetails actionGlobalStationDetails(@NonNull Station station) {
    return NavigationDirections.actionGlobalStationDetails(station);
  }

  @NonNull
  public static NavDirections actionGlobalStationsFilter() {
    return NavigationDirections.actionGlobalStationsFilter();
  }

  /**
   * The url string is handed on unchanged to the NavigationDirections factory of the same name.
   */
  @NonNull
  public static ActionFragmentMoreToP66WebFlowFragment actionFragmentMoreToP66WebFlowFragment(
      @NonNull String url) {
    return NavigationDirections.actionFragmentMoreToP66WebFlowFragment(url);
  }

  /**
   * Describes the move from step four to step five. Its raw map holds the one argument keyed by
   * name, and the controller reads it through getActionId and getArguments.
   */
  public static class ActionEnrollRewardsCardStep4FragmentToEnrollRewardsCardStep5Fragment implements NavDirections {
    /**
     * The constructor puts "krsData" in this map, and setKrsData is the only other method that
     * writes to it.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionEnrollRewardsCardStep4FragmentToEnrollRewardsCardStep5Fragment(
        @NonNull KrsEnrollRequest krsData) {
      // Enforces @NonNull at runtime, because the annotation alone does not block a null argument.
      if (krsData == null) {
        throw new IllegalArgumentException("Argument \"krsData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("krsData", krsData);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionEnrollRewardsCardStep4FragmentToEnrollRewardsCardStep5Fragment setKrsData(
        @NonNull KrsEnrollRequest krsData) {
      if (krsData == null) {
        throw new IllegalArgumentException("Argument \"krsData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("krsData", krsData);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Holds true for every instance, since the constructor always stores the key.
      if (arguments.containsKey("krsData")) {
        KrsEnrollRequest krsData = (KrsEnrollRequest) arguments.get("krsData");
        // The branch is chosen from KrsEnrollRequest's declared type, never from the runtime
        // object. Parcelable is preferred, and a null value would be written as a null Parcelable.
        if (Parcelable.class.isAssignableFrom(KrsEnrollRequest.class) || krsData == null) {
          __result.putParcelable("krsData", Parcelable.class.cast(krsData));
        } else if (Serializable.class.isAssignableFrom(KrsEnrollRequest.class)) {
          __result.putSerializable("krsData", Serializable.class.cast(krsData));
        } else {
          // Thrown only when KrsEnrollRequest is neither Parcelable nor Serializable, and only
          // when arguments are requested, not when the action is built.
          throw new UnsupportedOperationException(KrsEnrollRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public KrsEnrollRequest getKrsData() {
      // Hands back the stored object itself, not a copy.
      return (KrsEnrollRequest) arguments.get("krsData");
    }

    @Override
    public int getActionId() {
      // Must name an action defined on the step-four destination in the navigation graph, or
      // navigating with this object fails.
      return R.id.action_enrollRewardsCardStep4Fragment_to_enrollRewardsCardStep5Fragment;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Standard 31-based hash over the argument and the action id. For example, an argument hash
      // of 2 gives 31 + 2 = 33, then 33 × 31 + actionId = 1023 + actionId.
      result = 31 * result + (getKrsData() != null ? getKrsData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Requires the exact same class, so subclasses never compare equal to this action.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionEnrollRewardsCardStep4FragmentToEnrollRewardsCardStep5Fragment that = (ActionEnrollRewardsCardStep4FragmentToEnrollRewardsCardStep5Fragment) object;
      // Compares key presence, then krsData through its own equals, then the action id. This is
      // the same set of inputs hashCode uses.
      if (arguments.containsKey("krsData") != that.arguments.containsKey("krsData")) {
        return false;
      }
      if (getKrsData() != null ? !getKrsData().equals(that.getKrsData()) : that.getKrsData() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public String toString() {
      // The argument part of the text comes from KrsEnrollRequest.toString.
      return "ActionEnrollRewardsCardStep4FragmentToEnrollRewardsCardStep5Fragment(actionId=" + getActionId() + "){"
          + "krsData=" + getKrsData()
          +  "}";
    }
  }
}
