/*
 * Builds the navigation actions that can be fired from the step-6 enroll-rewards-card screen. The
 * action to the create-PIN screen is defined here as a nested NavDirections. It carries a required
 * KrsEnrollRequest under the key "krsData" and writes it into a Bundle when the navigation
 * controller asks for its arguments. Every other static method passes its arguments unchanged to
 * the matching factory in NavigationDirections, so the app-wide actions are reachable through this
 * class with the same arguments and return types. The outer class is never instantiated; callers
 * use only its static methods.
 */
package com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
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

public class EnrollRewardsCardStep6FragmentDirections {
  /**
   * Private so the class serves only as a holder of static factories.
   */
  private EnrollRewardsCardStep6FragmentDirections() {
  }

  /**
   * The only action built here rather than forwarded; the constructor rejects a null krsData with
   * IllegalArgumentException, so a returned action always holds a request.
   */
  @NonNull
  public static ActionEnrollRewardsCardStep6FragmentToEnrollRewardsCardCreatePinFragment actionEnrollRewardsCardStep6FragmentToEnrollRewardsCardCreatePinFragment(
      @NonNull KrsEnrollRequest krsData) {
    return new ActionEnrollRewardsCardStep6FragmentToEnrollRewardsCardCreatePinFragment(krsData);
  }

  /**
   * From here on, each factory delegates straight to NavigationDirections, so a shared action's
   * arguments and id are decided there and this class reflects them without change.
   */
  @NonNull
  public static ActionGlobalOfferDetailsFragment actionGlobalOfferDetailsFragment(
      @NonNull Offer offerItem, boolean isAuthorized, @NonNull String transitionName) {
    return NavigationDirections.actionGlobalOfferDetailsFragment(offerItem, isAuthorized, transitionName);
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
      @NonNull UserInputItem item) {
    return NavigationDirections.actionFragmentMoreToPrivacyAndTermsFragment(item);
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
      @NonNull Station item) {
    return NavigationDirections.actionFragmentStationsToStationDetails(item);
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
      @NonNull LoyaltyCard item) {
    return NavigationDirections.actionFragmentMoreToLoyaltyCardDetailsFragment(item);
  }

  @NonNull
  public static NavDirections actionFragmentMoreToPaymentsFragment() {
    return NavigationDirections.actionFragmentMoreToPaymentsFragment();
  }

  @NonNull
  public static NavDirections actionFragmentMoreToReferFriend() {
    return NavigationDirections.actionFragmentMoreToReferFriend();
  }

  @NonNull
  public static ActionFragmentMoreToCheckRewardsCardExistFragment actionFragmentMoreToCheckRewardsCardExistFragment(
      ) {
    return NavigationDirections.actionFragmentMoreToCheckRewardsCardExistFragment();
  }

  @NonNull
  public static ActionGlobalStationDetails actionGlobalStationDetails(@NonNull Station item) {
    return NavigationDirections.actionGlobalStationDetails(item);
  }

  @NonNull
  public static NavDirections actionGlobalStationsFilter() {
    return NavigationDirections.actionGlobalStationsFilter();
  }

  @NonNull
  public static ActionFragmentMoreToP66WebFlowFragment actionFragmentMoreToP66WebFlowFragment(
      @NonNull String toUrl) {
    return NavigationDirections.actionFragmentMoreToP66WebFlowFragment(toUrl);
  }

  /**
   * Holds its arguments in an untyped map keyed by argument name; "krsData" is set in the
   * constructor and again by setKrsData, and both reject null, so the key is present and non-null
   * on every instance.
   */
  public static class ActionEnrollRewardsCardStep6FragmentToEnrollRewardsCardCreatePinFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionEnrollRewardsCardStep6FragmentToEnrollRewardsCardCreatePinFragment(
        @NonNull KrsEnrollRequest krsData) {
      if (krsData == null) {
        throw new IllegalArgumentException("Argument \"krsData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("krsData", krsData);
    }

    /**
     * Replaces the stored request in place and returns this same instance so calls can be chained;
     * no new action object is created.
     */
    @NonNull
    public ActionEnrollRewardsCardStep6FragmentToEnrollRewardsCardCreatePinFragment setKrsData(
        @NonNull KrsEnrollRequest krsData) {
      if (krsData == null) {
        throw new IllegalArgumentException("Argument \"krsData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("krsData", krsData);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so a later setKrsData does not alter a Bundle
      // already handed out.
      Bundle __result = new Bundle();
      if (arguments.containsKey("krsData")) {
        KrsEnrollRequest krsData = (KrsEnrollRequest) arguments.get("krsData");
        // Picks the Bundle encoding from the declared class: Parcelable wins and Serializable is
        // the fallback; the null test would let a null value go in as a null Parcelable, though
        // construction rules out null here.
        if (Parcelable.class.isAssignableFrom(KrsEnrollRequest.class) || krsData == null) {
          __result.putParcelable("krsData", Parcelable.class.cast(krsData));
        } else if (Serializable.class.isAssignableFrom(KrsEnrollRequest.class)) {
          __result.putSerializable("krsData", Serializable.class.cast(krsData));
        } else {
          // Reached only if KrsEnrollRequest implements neither interface; the check runs when
          // arguments are requested, not when the action is created, so such a type would fail
          // only at navigation time.
          throw new UnsupportedOperationException(KrsEnrollRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public KrsEnrollRequest getKrsData() {
      // Returns the stored object itself through a cast, so the caller gets the same request
      // instance that was passed in.
      return (KrsEnrollRequest) arguments.get("krsData");
    }

    @Override
    @SuppressWarnings("RedundantIfStatement")
    public boolean equals(@Nullable Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      ActionEnrollRewardsCardStep6FragmentToEnrollRewardsCardCreatePinFragment that = (ActionEnrollRewardsCardStep6FragmentToEnrollRewardsCardCreatePinFragment) object;
      // Two actions are equal only when they agree on whether krsData is set, on its value by
      // equals, and on the action id.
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
    public int hashCode() {
      int result = 1;
      // 31-based combination of the request's hash and the action id: with a krsData hash of 5 and
      // an action id of 100, the result goes 1, then 31*1+5 = 36, then 31*36+100 = 1216.
      result = 31 * result + (getKrsData() != null ? getKrsData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionEnrollRewardsCardStep6FragmentToEnrollRewardsCardCreatePinFragment(actionId=" + getActionId() + "){"
          + "krsData=" + getKrsData()
          + "}";
    }

    @Override
    @IdRes
    public int getActionId() {
      // The resource id of this action in the navigation graph; equals, hashCode and toString all
      // include it, so two actions with the same request but different ids differ.
      return R.id.action_enrollRewardsCardStep6Fragment_to_enrollRewardsCardCreatePinFragment;
    }
  }
}
