/*
 * Offers the navigation actions available from the check-rewards-card-exist screen as static
 * factories that return NavDirections. Two actions are local. One goes to the enroll step-1 screen
 * and carries an optional card number and activation code; the other goes to the add-rewards-card
 * switch-type screen and takes no arguments. Every other method forwards its arguments unchanged
 * to the method of the same name in NavigationDirections. Consumers of NavDirections, such as
 * NavController.navigate, read getActionId and getArguments from the returned object.
 */
package com.p97.phillips.ui.loyalty.addrewards.checkrewardscardexist;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.p97.loyalty.data.network.response.LoyaltyCard;
import com.p97.offers.data.response.Offer;
import com.p97.phillips.NavigationDirections;
import com.p97.phillips.R;
import com.p97.stations.data.network.response.gasstation.Station;
import com.p97.userprofile.data.responses.UserInputItem;

import java.util.HashMap;

public class CheckRewardsCardExistFragmentDirections {
  /**
   * Private, so the class serves only as a holder of static factories.
   */
  private CheckRewardsCardExistFragmentDirections() {
  }

  @NonNull
  public static ActionCheckRewardsCardExistFragmentToEnrollRewardsCardStep1Fragment actionCheckRewardsCardExistFragmentToEnrollRewardsCardStep1Fragment(
      @Nullable String cardNumber, @Nullable String activationCode) {
    // Either value may be null (enrollment without a card); the arguments map always holds both
    // keys from construction onward.
    return new ActionCheckRewardsCardExistFragmentToEnrollRewardsCardStep1Fragment(cardNumber, activationCode);
  }

  @NonNull
  public static NavDirections actionCheckRewardsCardExistFragmentToAddRewardsCardSwitchTypeFragment(
      ) {
    // ActionOnlyNavDirections carries only the action id and gives an empty argument Bundle.
    return new ActionOnlyNavDirections(R.id.action_checkRewardsCardExistFragment_to_addRewardsCardSwitchTypeFragment);
  }

  /**
   * Returns whatever NavigationDirections builds for the same three arguments; each method from
   * here to the nested class forwards in this way and adds no checks of its own.
   */
  @NonNull
  public static NavigationDirections.ActionGlobalOfferDetailsFragment actionGlobalOfferDetailsFragment(
      @NonNull Offer currentOffer, boolean fromBrowse, @NonNull String transitionName) {
    return NavigationDirections.actionGlobalOfferDetailsFragment(currentOffer, fromBrowse, transitionName);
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
      @NonNull String p97TransactionId) {
    return NavigationDirections.actionGlobalTransactionDetailsFragment(p97TransactionId);
  }

  @NonNull
  public static NavigationDirections.ActionGlobalTutorialFragment actionGlobalTutorialFragment() {
    return NavigationDirections.actionGlobalTutorialFragment();
  }

  @NonNull
  public static NavigationDirections.ActionFragmentMoreToPrivacyAndTermsFragment actionFragmentMoreToPrivacyAndTermsFragment(
      @NonNull UserInputItem userInputItem) {
    return NavigationDirections.actionFragmentMoreToPrivacyAndTermsFragment(userInputItem);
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
      @NonNull String p97TransactionId) {
    return NavigationDirections.actionTransactionsHistoryFragmentToTransactionDetailFragment(p97TransactionId);
  }

  /**
   * station is declared nullable here, so it is forwarded without a null check.
   */
  @NonNull
  public static NavigationDirections.ActionFragmentStationsToStationDetails actionFragmentStationsToStationDetails(
      @Nullable Station station) {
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

  /**
   * Takes no arguments; the object returned by NavigationDirections is passed back as is.
   */
  @NonNull
  public static NavigationDirections.ActionFragmentMoreToCheckRewardsCardExistFragment actionFragmentMoreToCheckRewardsCardExistFragment(
      ) {
    return NavigationDirections.actionFragmentMoreToCheckRewardsCardExistFragment();
  }

  @NonNull
  public static NavigationDirections.ActionGlobalStationDetails actionGlobalStationDetails(
      @Nullable Station station) {
    return NavigationDirections.actionGlobalStationDetails(station);
  }

  @NonNull
  public static NavDirections actionGlobalStationsFilter() {
    return NavigationDirections.actionGlobalStationsFilter();
  }

  @NonNull
  public static NavigationDirections.ActionFragmentMoreToP66WebFlowFragment actionFragmentMoreToP66WebFlowFragment(
      @NonNull String url) {
    // url goes through unchanged; it is not checked or encoded here.
    return NavigationDirections.actionFragmentMoreToP66WebFlowFragment(url);
  }

  /**
   * Pairs the fixed action id for the enroll step-1 destination with two nullable string arguments
   * held in a map. The setters change this instance in place and return it for chaining.
   */
  public static class ActionCheckRewardsCardExistFragmentToEnrollRewardsCardStep1Fragment implements NavDirections {
    /**
     * The constructor puts both keys and nothing removes them, so every containsKey test in this
     * class is true for any instance.
     */
    private final HashMap arguments = new HashMap();

    private ActionCheckRewardsCardExistFragmentToEnrollRewardsCardStep1Fragment(
        String cardNumber, String activationCode) {
      // Stored as given, with no null check; either may be null.
      this.arguments.put("cardNumber", cardNumber);
      this.arguments.put("activationCode", activationCode);
    }

    @NonNull
    public ActionCheckRewardsCardExistFragmentToEnrollRewardsCardStep1Fragment setCardNumber(
        String cardNumber) {
      // Overwrites the stored value, null included, so equals and hashCode results change after
      // the call.
      this.arguments.put("cardNumber", cardNumber);
      return this;
    }

    @NonNull
    public ActionCheckRewardsCardExistFragmentToEnrollRewardsCardStep1Fragment setActivationCode(
        String activationCode) {
      this.arguments.put("activationCode", activationCode);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Because both keys are always present, a null value is written as an explicit null entry
      // rather than left out, and the destination sees the key holding a null string.
      if (arguments.containsKey("cardNumber")) {
        String cardNumber = (String) arguments.get("cardNumber");
        __result.putString("cardNumber", cardNumber);
      }
      if (arguments.containsKey("activationCode")) {
        String activationCode = (String) arguments.get("activationCode");
        __result.putString("activationCode", activationCode);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Constant id of this action in the navigation graph; it also takes part in equals and
      // hashCode.
      return R.id.action_checkRewardsCardExistFragment_to_enrollRewardsCardStep1Fragment;
    }

    @SuppressWarnings("unchecked")
    public String getCardNumber() {
      return (String) arguments.get("cardNumber");
    }

    @SuppressWarnings("unchecked")
    public String getActivationCode() {
      return (String) arguments.get("activationCode");
    }

    @Override
    @SuppressWarnings("RedundantIfStatement")
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionCheckRewardsCardExistFragmentToEnrollRewardsCardStep1Fragment that = (ActionCheckRewardsCardExistFragmentToEnrollRewardsCardStep1Fragment) object;
      // Checks key presence before values; with both keys always present, the result depends only
      // on the two strings.
      if (arguments.containsKey("cardNumber") != that.arguments.containsKey("cardNumber")) {
        return false;
      }
      if (getCardNumber() != null ? !getCardNumber().equals(that.getCardNumber()) : that.getCardNumber() != null) {
        return false;
      }
      if (arguments.containsKey("activationCode") != that.arguments.containsKey("activationCode")) {
        return false;
      }
      if (getActivationCode() != null ? !getActivationCode().equals(that.getActivationCode()) : that.getActivationCode() != null) {
        return false;
      }
      // Compared last; for two instances of this class it always matches, because getActionId
      // returns a constant.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: with both strings null the result is 31*(31*(31*1+0)+0) + actionId, that is 29791
      // + actionId; larger values wrap silently on int overflow.
      result = 31 * result + (getCardNumber() != null ? getCardNumber().hashCode() : 0);
      result = 31 * result + (getActivationCode() != null ? getActivationCode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // String concatenation prints a null card number or activation code as the text null.
      return "ActionCheckRewardsCardExistFragmentToEnrollRewardsCardStep1Fragment(actionId=" + getActionId() + "){"
          + "cardNumber=" + getCardNumber()
          + ", activationCode=" + getActivationCode()
          + "}";
    }
  }
}
