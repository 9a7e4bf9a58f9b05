/*
 * Builds the navigation directions used on the screen shown after a rewards card is added. The one
 * action defined here goes to the loyalty card details destination and carries a LoyaltyCard;
 * every other static method forwards to NavigationDirections for actions shared across the app. A
 * caller takes an object from one of these factories and hands it to a NavController, which reads
 * getActionId to pick the destination and getArguments for the Bundle that destination receives.
 * The nested action class keeps its argument in a map and copies it into a fresh Bundle each time
 * getArguments is called.
 */
package com.p97.phillips.ui.loyalty.addrewards.addrewardscard;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.p97.loyalty.data.network.response.LoyaltyCard;
import com.p97.offers.data.response.Offer;
import com.p97.phillips.NavigationDirections;
import com.p97.phillips.R;
import com.p97.stations.data.network.response.gasstation.Station;
import com.p97.userprofile.data.responses.UserInputItem;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Exposes only static factories; the private constructor below prevents instances.
 */
public class AddRewardsCardCompleteFragmentDirections {
  private AddRewardsCardCompleteFragmentDirections() {
  }

  /**
   * Builds the card-details action; a null card makes the constructor throw
   * IllegalArgumentException before any object is returned.
   */
  public static ActionAddRewardsCardCompleteFragmentToLoyaltyCardDetailsFragment actionAddRewardsCardCompleteFragmentToLoyaltyCardDetailsFragment(
      @NonNull LoyaltyCard loyaltyCard) {
    return new ActionAddRewardsCardCompleteFragmentToLoyaltyCardDetailsFragment(loyaltyCard);
  }

  /**
   * This method and every one after it up to the nested class pass their arguments unchanged to
   * the matching NavigationDirections method and return its result, so their action ids and
   * argument rules come from those shared actions.
   */
  public static NavigationDirections.ActionGlobalOfferDetailsFragment actionGlobalOfferDetailsFragment(
      @NonNull Offer offer, boolean isAuthorized, @Nullable String transitionName) {
    return NavigationDirections.actionGlobalOfferDetailsFragment(offer, isAuthorized, transitionName);
  }

  public static NavDirections actionUaMessageCenterFragmentToMessageCenterFragment() {
    return NavigationDirections.actionUaMessageCenterFragmentToMessageCenterFragment();
  }

  public static NavDirections actionGlobalMapFragment() {
    return NavigationDirections.actionGlobalMapFragment();
  }

  public static NavDirections actionGlobalHomeFragment() {
    return NavigationDirections.actionGlobalHomeFragment();
  }

  public static NavigationDirections.ActionGlobalTransactionDetailsFragment actionGlobalTransactionDetailsFragment(
      @NonNull String transactionId) {
    return NavigationDirections.actionGlobalTransactionDetailsFragment(transactionId);
  }

  public static NavigationDirections.ActionGlobalTutorialFragment actionGlobalTutorialFragment() {
    return NavigationDirections.actionGlobalTutorialFragment();
  }

  public static NavigationDirections.ActionFragmentMoreToPrivacyAndTermsFragment actionFragmentMoreToPrivacyAndTermsFragment(
      @NonNull UserInputItem userInput) {
    return NavigationDirections.actionFragmentMoreToPrivacyAndTermsFragment(userInput);
  }

  public static NavDirections actionMoreFragmentToSettingsFragment() {
    return NavigationDirections.actionMoreFragmentToSettingsFragment();
  }

  public static NavDirections actionFragmentStationsToNavStationsFilter() {
    return NavigationDirections.actionFragmentStationsToNavStationsFilter();
  }

  public static NavigationDirections.ActionTransactionsHistoryFragmentToTransactionDetailFragment actionTransactionsHistoryFragmentToTransactionDetailFragment(
      @NonNull String transactionId) {
    return NavigationDirections.actionTransactionsHistoryFragmentToTransactionDetailFragment(transactionId);
  }

  public static NavigationDirections.ActionFragmentStationsToStationDetails actionFragmentStationsToStationDetails(
      @Nullable Station station) {
    return NavigationDirections.actionFragmentStationsToStationDetails(station);
  }

  public static NavDirections actionMoreFragmentToRedeemPromoCodeFragment() {
    return NavigationDirections.actionMoreFragmentToRedeemPromoCodeFragment();
  }

  public static NavDirections actionMoreFragmentToSettingsHelpFragment() {
    return NavigationDirections.actionMoreFragmentToSettingsHelpFragment();
  }

  public static NavDirections actionMoreFragmentToAboutFragment() {
    return NavigationDirections.actionMoreFragmentToAboutFragment();
  }

  public static NavigationDirections.ActionFragmentMoreToLoyaltyCardDetailsFragment actionFragmentMoreToLoyaltyCardDetailsFragment(
      @NonNull LoyaltyCard loyaltyCard) {
    return NavigationDirections.actionFragmentMoreToLoyaltyCardDetailsFragment(loyaltyCard);
  }

  public static NavDirections actionFragmentMoreToPaymentsFragment() {
    return NavigationDirections.actionFragmentMoreToPaymentsFragment();
  }

  public static NavDirections actionFragmentMoreToReferFriend() {
    return NavigationDirections.actionFragmentMoreToReferFriend();
  }

  public static NavigationDirections.ActionFragmentMoreToCheckRewardsCardExistFragment actionFragmentMoreToCheckRewardsCardExistFragment(
      ) {
    return NavigationDirections.actionFragmentMoreToCheckRewardsCardExistFragment();
  }

  public static NavigationDirections.ActionGlobalStationDetails actionGlobalStationDetails(
      @Nullable Station station) {
    return NavigationDirections.actionGlobalStationDetails(station);
  }

  public static NavDirections actionGlobalStationsFilter() {
    return NavigationDirections.actionGlobalStationsFilter();
  }

  public static NavigationDirections.ActionFragmentMoreToP66WebFlowFragment actionFragmentMoreToP66WebFlowFragment(
      @NonNull String url) {
    return NavigationDirections.actionFragmentMoreToP66WebFlowFragment(url);
  }

  /**
   * Carries one required LoyaltyCard under the key "loyaltyCard"; the constructor and
   * setLoyaltyCard always put that key, so it is present on every instance.
   */
  public static class ActionAddRewardsCardCompleteFragmentToLoyaltyCardDetailsFragment implements NavDirections {
    /**
     * Raw map from argument name to value; each read casts the value back to its declared type.
     */
    private final HashMap arguments = new HashMap();

    private ActionAddRewardsCardCompleteFragmentToLoyaltyCardDetailsFragment(
        @NonNull LoyaltyCard loyaltyCard) {
      if (loyaltyCard == null) {
        throw new IllegalArgumentException("Argument \"loyaltyCard\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("loyaltyCard", loyaltyCard);
    }

    /**
     * Replaces the card and returns this instance for chaining; null is rejected here as in the
     * constructor, so the map never holds null for this key.
     */
    @NonNull
    public ActionAddRewardsCardCompleteFragmentToLoyaltyCardDetailsFragment setLoyaltyCard(
        @NonNull LoyaltyCard loyaltyCard) {
      if (loyaltyCard == null) {
        throw new IllegalArgumentException("Argument \"loyaltyCard\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("loyaltyCard", loyaltyCard);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changing the card afterwards does not alter a
      // Bundle already handed out.
      Bundle __result = new Bundle();
      if (arguments.containsKey("loyaltyCard")) {
        LoyaltyCard loyaltyCard = (LoyaltyCard) arguments.get("loyaltyCard");
        // The branch is chosen from the declared class, not the runtime object: if LoyaltyCard
        // implements Parcelable the card goes in with putParcelable, otherwise Serializable is
        // tried, and if neither applies every call throws UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(LoyaltyCard.class) || loyaltyCard == null) {
          __result.putParcelable("loyaltyCard", (Parcelable) Parcelable.class.cast(loyaltyCard));
        } else if (Serializable.class.isAssignableFrom(LoyaltyCard.class)) {
          __result.putSerializable("loyaltyCard", (Serializable) Serializable.class.cast(loyaltyCard));
        } else {
          throw new UnsupportedOperationException(LoyaltyCard.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    /**
     * Cannot return null in practice, because the constructor and the setter both refuse null
     * before storing.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public LoyaltyCard getLoyaltyCard() {
      return (LoyaltyCard) arguments.get("loyaltyCard");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAddRewardsCardCompleteFragmentToLoyaltyCardDetailsFragment that = (ActionAddRewardsCardCompleteFragmentToLoyaltyCardDetailsFragment) object;
      // Two instances are equal only when key presence, the card's own equals and the action id
      // all match, checked in that order.
      if (arguments.containsKey("loyaltyCard") != that.arguments.containsKey("loyaltyCard")) {
        return false;
      }
      if (getLoyaltyCard() != null ? !getLoyaltyCard().equals(that.getLoyaltyCard()) : that.getLoyaltyCard() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Example: with card hash h and action id a the result is 31*(31*1+h)+a, i.e. 961+31h+a; it
      // uses the same fields as equals, so equal instances hash the same.
      int result = 1;
      result = 31 * result + (getLoyaltyCard() != null ? getLoyaltyCard().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Includes the action id and the card's own toString.
      return "ActionAddRewardsCardCompleteFragmentToLoyaltyCardDetailsFragment(actionId=" + getActionId() + "){"
          + "loyaltyCard=" + getLoyaltyCard()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_addRewardsCardCompleteFragment_to_loyaltyCardDetailsFragment;
    }
  }
}
