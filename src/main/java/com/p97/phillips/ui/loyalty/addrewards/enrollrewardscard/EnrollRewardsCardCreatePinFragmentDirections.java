/*
 * Builds the navigation actions that the create-PIN screen can start. One action is specific to
 * this screen: it goes to the completion screen and carries a LoyaltyCard that may be null. The
 * remaining static methods forward unchanged to NavigationDirections for app-wide destinations.
 * The screen's own action keeps its argument in a map, so that getArguments can pack it into a
 * Bundle under "loyaltyCard" and so that equals and hashCode can compare it. A caller gets an
 * instance from the factory method and may replace the card with setLoyaltyCard. Whoever consumes
 * the NavDirections then reads getActionId and getArguments.
 */
package com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard;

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

public class EnrollRewardsCardCreatePinFragmentDirections {
  /**
   * The private constructor means no instance can be made, so every member is reached statically.
   */
  private EnrollRewardsCardCreatePinFragmentDirections() {
  }

  /**
   * Returns a new action object on each call, so changing one caller's card through setLoyaltyCard
   * never affects another caller's action.
   */
  @NonNull
  public static ActionEnrollRewardsCardCreatePinFragmentToEnrollRewardsCardCompleteFragment actionEnrollRewardsCardCreatePinFragmentToEnrollRewardsCardCompleteFragment(
      @Nullable LoyaltyCard loyaltyCard) {
    return new ActionEnrollRewardsCardCreatePinFragmentToEnrollRewardsCardCompleteFragment(loyaltyCard);
  }

  /**
   * This and each method below return exactly what the matching NavigationDirections method
   * returns. To change a global destination or its arguments, change NavigationDirections; these
   * wrappers add no behaviour of their own.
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
  public static NavigationDirections.ActionFragmentMoreToCheckRewardsCardExistFragment actionFragmentMoreToCheckRewardsCardExistFragment() {
    return NavigationDirections.actionFragmentMoreToCheckRewardsCardExistFragment();
  }

  @NonNull
  public static NavigationDirections.ActionGlobalStationDetails actionGlobalStationDetails(
      @NonNull Station station) {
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
   * Pairs the fixed action id with a single optional loyaltyCard argument. This pair is what
   * navigation reads and what equality compares.
   */
  public static class ActionEnrollRewardsCardCreatePinFragmentToEnrollRewardsCardCompleteFragment implements NavDirections {
    /**
     * The map is keyed by argument name, and a present key holding null is distinct from an absent
     * key. The constructor always puts "loyaltyCard", so for this class the key is always present.
     */
    private final HashMap arguments = new HashMap();

    private ActionEnrollRewardsCardCreatePinFragmentToEnrollRewardsCardCompleteFragment(
        @Nullable LoyaltyCard loyaltyCard) {
      // A null card is stored as a null value under the key rather than left out, so getArguments
      // still writes the entry.
      this.arguments.put("loyaltyCard", loyaltyCard);
    }

    /**
     * Returns this so calls can be chained, and replaces the previous card, including with null.
     */
    @NonNull
    public ActionEnrollRewardsCardCreatePinFragmentToEnrollRewardsCardCompleteFragment setLoyaltyCard(
        @Nullable LoyaltyCard loyaltyCard) {
      this.arguments.put("loyaltyCard", loyaltyCard);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // The key is always present here, so the returned Bundle always has a "loyaltyCard" entry,
      // possibly null.
      if (arguments.containsKey("loyaltyCard")) {
        LoyaltyCard loyaltyCard = (LoyaltyCard) arguments.get("loyaltyCard");
        // The type checks use the declared class LoyaltyCard, not the runtime value, so every call
        // picks the same branch. The "|| loyaltyCard == null" lets a null go through putParcelable
        // even if the type were not Parcelable, because casting null never fails.
        if (Parcelable.class.isAssignableFrom(LoyaltyCard.class) || loyaltyCard == null) {
          __outArguments.putParcelable("loyaltyCard", (Parcelable) Parcelable.class.cast(loyaltyCard));
        } else if (Serializable.class.isAssignableFrom(LoyaltyCard.class)) {
          __outArguments.putSerializable("loyaltyCard", (Serializable) Serializable.class.cast(loyaltyCard));
        } else {
          // Reached only if LoyaltyCard implements neither interface, and then only with a
          // non-null card. The failure surfaces when the arguments are read, not when the action
          // is built.
          throw new UnsupportedOperationException(LoyaltyCard.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outArguments;
    }

    @SuppressWarnings("unchecked")
    @Nullable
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
      ActionEnrollRewardsCardCreatePinFragmentToEnrollRewardsCardCompleteFragment that = (ActionEnrollRewardsCardCreatePinFragmentToEnrollRewardsCardCompleteFragment) object;
      // Compares key presence first, so that an absent key and a null value are not treated as
      // equal.
      if (arguments.containsKey("loyaltyCard") != that.arguments.containsKey("loyaltyCard")) {
        return false;
      }
      // Null matches only null; otherwise LoyaltyCard.equals decides.
      if (getLoyaltyCard() != null ? !getLoyaltyCard().equals(that.getLoyaltyCard()) : that.getLoyaltyCard() != null) {
        return false;
      }
      // The id is a constant, so between two instances of this class this check always passes.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: with a null card the result goes from 1 to 31*1+0 = 31, and then to 31*31 +
      // actionId = 961 + actionId. It uses the same fields as equals, so equal actions hash alike.
      result = 31 * result + (getLoyaltyCard() != null ? getLoyaltyCard().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionEnrollRewardsCardCreatePinFragmentToEnrollRewardsCardCompleteFragment(actionId=" + getActionId() + "){"
          + "loyaltyCard=" + getLoyaltyCard()
          + "}";
    }

    @Override
    public int getActionId() {
      // The id comes from the generated R resources and must match the action declared in the
      // navigation graph.
      return R.id.action_enrollRewardsCardCreatePinFragment_to_enrollRewardsCardCompleteFragment;
    }
  }
}
