/*
 * Builds the navigation requests that leave the phone-number step of adding a rewards card. The
 * one action declared here carries a required RewardCardInfo to the second step. Its static
 * factory checks the card and stores it in a private map under the key "cardInfo". When the action
 * is handed to a NavController's navigate, the controller reads the target from getActionId and
 * the payload from getArguments, which packs the card into a Bundle. The other static methods pass
 * their arguments to NavigationDirections and return its result, so app-wide actions can also be
 * reached through this screen's class.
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
import com.p97.phillips.ui.loyalty.businessobjects.RewardCardInfo;
import com.p97.stations.data.network.response.gasstation.Station;
import com.p97.userprofile.data.responses.UserInputItem;

import java.io.Serializable;
import java.util.HashMap;

public class AddRewardsCardStep1PhoneNumberFragmentDirections {
  /**
   * Private, so the class is used only through its static factories and nothing outside can create
   * an instance.
   */
  private AddRewardsCardStep1PhoneNumberFragmentDirections() {
  }

  /**
   * This is the only way to get the step-two action from outside, because the action's constructor
   * is private. A null cardInfo throws IllegalArgumentException there, so the error shows up at
   * the call site rather than at navigation time.
   */
  @NonNull
  public static ActionAddRewardsCardStep1PhoneNumberFragmentToAddRewardsCardStep2Fragment actionAddRewardsCardStep1PhoneNumberFragmentToAddRewardsCardStep2Fragment(@NonNull
      RewardCardInfo cardInfo) {
    return new ActionAddRewardsCardStep1PhoneNumberFragmentToAddRewardsCardStep2Fragment(cardInfo);
  }

  /**
   * Each factory from here up to the nested class returns what NavigationDirections returns for
   * the same arguments, unchanged. Null handling and argument checks are whatever that class
   * enforces; nothing is added here.
   */
  @NonNull
  public static NavigationDirections.ActionGlobalOfferDetailsFragment actionGlobalOfferDetailsFragment(
      @NonNull Offer offer, boolean isAuthorized, @Nullable String transitionName) {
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

  @NonNull
  public static NavigationDirections.ActionGlobalTransactionDetailsFragment actionGlobalTransactionDetailsFragment(
      @Nullable String transactionId) {
    return NavigationDirections.actionGlobalTransactionDetailsFragment(transactionId);
  }

  @NonNull
  public static NavigationDirections.ActionGlobalTutorialFragment actionGlobalTutorialFragment() {
    return NavigationDirections.actionGlobalTutorialFragment();
  }

  @NonNull
  public static NavigationDirections.ActionFragmentMoreToPrivacyAndTermsFragment actionFragmentMoreToPrivacyAndTermsFragment(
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
  public static NavigationDirections.ActionTransactionsHistoryFragmentToTransactionDetailFragment actionTransactionsHistoryFragmentToTransactionDetailFragment(
      @Nullable String transactionId) {
    return NavigationDirections.actionTransactionsHistoryFragmentToTransactionDetailFragment(transactionId);
  }

  @NonNull
  public static NavigationDirections.ActionFragmentStationsToStationDetails actionFragmentStationsToStationDetails(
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
  public static NavigationDirections.ActionFragmentMoreToLoyaltyCardDetailsFragment actionFragmentMoreToLoyaltyCardDetailsFragment(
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

  @NonNull
  public static NavigationDirections.ActionFragmentMoreToCheckRewardsCardExistFragment actionFragmentMoreToCheckRewardsCardExistFragment(
      ) {
    return NavigationDirections.actionFragmentMoreToCheckRewardsCardExistFragment();
  }

  @NonNull
  public static NavigationDirections.ActionGlobalStationDetails actionGlobalStationDetails(@NonNull Station station) {
    return NavigationDirections.actionGlobalStationDetails(station);
  }

  @NonNull
  public static NavDirections actionGlobalStationsFilter() {
    return NavigationDirections.actionGlobalStationsFilter();
  }

  @NonNull
  public static NavigationDirections.ActionFragmentMoreToP66WebFlowFragment actionFragmentMoreToP66WebFlowFragment(
      @Nullable String url) {
    return NavigationDirections.actionFragmentMoreToP66WebFlowFragment(url);
  }

  /**
   * Holds the card as a mutable argument. setCardInfo can replace it before navigating, and
   * equality depends on both the card and the action id.
   */
  public static class ActionAddRewardsCardStep1PhoneNumberFragmentToAddRewardsCardStep2Fragment implements NavDirections {
    /**
     * Raw map keyed by argument name. The only key used is "cardInfo", and getArguments,
     * getCardInfo, equals and hashCode all read it from here.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionAddRewardsCardStep1PhoneNumberFragmentToAddRewardsCardStep2Fragment(
        @NonNull RewardCardInfo cardInfo) {
      // @NonNull is not enforced at runtime, so this explicit check is what actually rejects a
      // null card.
      if (cardInfo == null) {
        throw new IllegalArgumentException("Argument \"cardInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cardInfo", cardInfo);
    }

    /**
     * Returns this so a replacement can be chained onto the factory call. The put overwrites the
     * earlier card under the same key, so the last card set wins.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionAddRewardsCardStep1PhoneNumberFragmentToAddRewardsCardStep2Fragment setCardInfo(
        @NonNull RewardCardInfo cardInfo) {
      if (cardInfo == null) {
        throw new IllegalArgumentException("Argument \"cardInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cardInfo", cardInfo);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on every call, so changes the receiver makes to it never reach
      // this action's map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("cardInfo")) {
        RewardCardInfo cardInfo = (RewardCardInfo) arguments.get("cardInfo");
        // The check is on the declared class, not on the instance. If RewardCardInfo implements
        // Parcelable, the card is stored as a Parcelable. A null card also takes this branch,
        // because casting null succeeds for any type.
        if (Parcelable.class.isAssignableFrom(RewardCardInfo.class) || cardInfo == null) {
          __result.putParcelable("cardInfo", Parcelable.class.cast(cardInfo));
        } else if (Serializable.class.isAssignableFrom(RewardCardInfo.class)) {
          // Reached only when RewardCardInfo is not Parcelable but is Serializable. The card is
          // then stored as a Serializable value under the same key.
          __result.putSerializable("cardInfo", Serializable.class.cast(cardInfo));
        } else {
          // If the class implements neither interface, the card cannot go into a Bundle, so
          // navigation fails here instead of silently dropping the argument.
          throw new UnsupportedOperationException(RewardCardInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RewardCardInfo getCardInfo() {
      // Unchecked cast from the raw map. The result is non-null because both the constructor and
      // setCardInfo refuse null.
      return (RewardCardInfo) arguments.get("cardInfo");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Compares getClass rather than using instanceof, so an instance of a subclass is never
      // equal to this one.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAddRewardsCardStep1PhoneNumberFragmentToAddRewardsCardStep2Fragment that = (ActionAddRewardsCardStep1PhoneNumberFragmentToAddRewardsCardStep2Fragment) object;
      // Key presence is compared on its own, because get returns null both for a missing key and
      // for a stored null.
      if (arguments.containsKey("cardInfo") != that.arguments.containsKey("cardInfo")) {
        return false;
      }
      // Null-safe comparison: two null cards match, and otherwise RewardCardInfo.equals decides.
      if (getCardInfo() != null ? !getCardInfo().equals(that.getCardInfo()) : that.getCardInfo() != null) {
        return false;
      }
      // A matching card is not enough; the destination action id must match as well.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Uses the usual 31-based combination. A card whose hashCode is 5 with an action id of 10
      // gives 31*(31*1+5)+10 = 1126, and a null card contributes 0. Int overflow simply wraps.
      result = 31 * result + (getCardInfo() != null ? getCardInfo().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id and the card's own toString; a null card prints as null.
      return "ActionAddRewardsCardStep1PhoneNumberFragmentToAddRewardsCardStep2Fragment(actionId=" + getActionId() + "){"
          + "cardInfo=" + getCardInfo()
          + "}";
    }

    @Override
    public int getActionId() {
      // navigate looks this id up from the current destination, so the navigation graph must
      // define the action there, or navigation fails.
      return R.id.action_addRewardsCardStep1PhoneNumberFragment_to_addRewardsCardStep2Fragment;
    }
  }
}
