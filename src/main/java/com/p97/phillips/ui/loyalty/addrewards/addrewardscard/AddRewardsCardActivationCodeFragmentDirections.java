/*
 * Supplies the navigation actions available from the activation-code screen. One action, to the
 * first enrollment step, is defined here as a NavDirections carrying a card number and an
 * activation code as strings. Its getArguments builds a Bundle from those strings, and getActionId
 * returns a fixed resource id. Every other static method forwards to NavigationDirections and
 * returns its result unchanged, so the argument handling and ids of those actions are decided
 * there. The class keeps no state of its own.
 */
package com.p97.phillips.ui.loyalty.addrewards.addrewardscard;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.p97.loyalty.data.network.response.LoyaltyCard;
import com.p97.offers.data.response.Offer;
import com.p97.phillips.NavigationDirections;
import com.p97.phillips.R;
import com.p97.stations.data.network.response.gasstation.Station;
import com.p97.userprofile.data.responses.UserInputItem;

import java.util.HashMap;

public class AddRewardsCardActivationCodeFragmentDirections {
  /**
   * Private, so the class serves only as a holder of static factory methods.
   */
  private AddRewardsCardActivationCodeFragmentDirections() {
  }

  @NonNull
  public static ActionAddRewardsCardActivationCodeFragmentToEnrollRewardsCardStep1Fragment actionAddRewardsCardActivationCodeFragmentToEnrollRewardsCardStep1Fragment(
      String cardNumber, String activationCode) {
    // Both values are stored as given. Null is accepted for either one, because no check is made
    // anywhere on this path.
    return new ActionAddRewardsCardActivationCodeFragmentToEnrollRewardsCardStep1Fragment(cardNumber, activationCode);
  }

  public static class ActionAddRewardsCardActivationCodeFragmentToEnrollRewardsCardStep1Fragment implements NavDirections {
    /**
     * Maps argument names to values. The constructor puts both keys, so each key is present for
     * the life of the instance.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionAddRewardsCardActivationCodeFragmentToEnrollRewardsCardStep1Fragment(
        String cardNumber, String activationCode) {
      // Both keys are put even when a value is null, which makes containsKey true for both in
      // getArguments and equals on every instance.
      this.arguments.put("cardNumber", cardNumber);
      this.arguments.put("activationCode", activationCode);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionAddRewardsCardActivationCodeFragmentToEnrollRewardsCardStep1Fragment setCardNumber(
        String cardNumber) {
      // Changes this instance in place rather than copying it, and returns this so the setters can
      // be chained.
      this.arguments.put("cardNumber", cardNumber);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionAddRewardsCardActivationCodeFragmentToEnrollRewardsCardStep1Fragment setActivationCode(
        String activationCode) {
      this.arguments.put("activationCode", activationCode);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each key is checked separately. A null value is still written as a null string entry
      // rather than skipped, so the bundle always holds both keys.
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

    @SuppressWarnings("unchecked")
    public String getCardNumber() {
      return (String) arguments.get("cardNumber");
    }

    @SuppressWarnings("unchecked")
    public String getActivationCode() {
      return (String) arguments.get("activationCode");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAddRewardsCardActivationCodeFragmentToEnrollRewardsCardStep1Fragment that = (ActionAddRewardsCardActivationCodeFragmentToEnrollRewardsCardStep1Fragment) object;
      // For each argument in turn, this compares key presence and then the value with a null-safe
      // equals. Any mismatch returns false at once.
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
      // The action id is part of equality to match hashCode, which also mixes it in.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds in cardNumber, then activationCode, then the action id, using the factor 31 from a
      // start of 1. A null value adds 0. For example, with both values null: 31*1 = 31, then 31*31
      // = 961, then 31*961 + id = 29791 + id.
      result = 31 * result + (getCardNumber() != null ? getCardNumber().hashCode() : 0);
      result = 31 * result + (getActivationCode() != null ? getActivationCode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Places the action id in parentheses before the argument values.
      return "ActionAddRewardsCardActivationCodeFragmentToEnrollRewardsCardStep1Fragment(actionId=" + getActionId() + "){"
          + "cardNumber=" + getCardNumber()
          + ", activationCode=" + getActivationCode()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of this action in the navigation graph. Navigation resolves the destination
      // from this id and takes the arguments from getArguments.
      return R.id.action_addRewardsCardActivationCodeFragment_to_enrollRewardsCardStep1Fragment;
    }
  }

  @NonNull
  public static NavigationDirections.ActionGlobalOfferDetailsFragment actionGlobalOfferDetailsFragment(
      Offer offer, boolean fromMoreTab, String globalActionId) {
    // Passes the offer, the flag and the id string on unchanged to NavigationDirections.
    return NavigationDirections.actionGlobalOfferDetailsFragment(offer, fromMoreTab, globalActionId);
  }

  @NonNull
  public static NavDirections actionUaMessageCenterFragmentToMessageCenterFragment() {
    // Takes no arguments and returns the plain NavDirections that NavigationDirections supplies.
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
      String transactionId) {
    // The transaction id is forwarded as given, with no check for null or empty values.
    return NavigationDirections.actionGlobalTransactionDetailsFragment(transactionId);
  }

  @NonNull
  public static NavigationDirections.ActionGlobalTutorialFragment actionGlobalTutorialFragment(
      ) {
    // Takes no arguments but returns NavigationDirections' own action type, unlike the
    // parameterless actions that return plain NavDirections.
    return NavigationDirections.actionGlobalTutorialFragment();
  }

  @NonNull
  public static NavigationDirections.ActionFragmentMoreToPrivacyAndTermsFragment actionFragmentMoreToPrivacyAndTermsFragment(
      UserInputItem userAgreement) {
    // Forwards the UserInputItem unchanged; any validation happens in NavigationDirections.
    return NavigationDirections.actionFragmentMoreToPrivacyAndTermsFragment(userAgreement);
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
      String transactionId) {
    // Has the same String-only signature as actionGlobalTransactionDetailsFragment but forwards to
    // a different action in NavigationDirections.
    return NavigationDirections.actionTransactionsHistoryFragmentToTransactionDetailFragment(transactionId);
  }

  @NonNull
  public static NavigationDirections.ActionFragmentStationsToStationDetails actionFragmentStationsToStationDetails(
      Station location) {
    // Forwards the Station argument unchanged, like actionGlobalStationDetails further down, but
    // to a different action.
    return NavigationDirections.actionFragmentStationsToStationDetails(location);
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
      LoyaltyCard card) {
    // The LoyaltyCard is handed straight through, without copying or checking it.
    return NavigationDirections.actionFragmentMoreToLoyaltyCardDetailsFragment(card);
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
    // Another parameterless action that returns NavigationDirections' own type rather than plain
    // NavDirections.
    return NavigationDirections.actionFragmentMoreToCheckRewardsCardExistFragment();
  }

  @NonNull
  public static NavigationDirections.ActionGlobalStationDetails actionGlobalStationDetails(
      Station location) {
    return NavigationDirections.actionGlobalStationDetails(location);
  }

  @NonNull
  public static NavDirections actionGlobalStationsFilter() {
    return NavigationDirections.actionGlobalStationsFilter();
  }

  @NonNull
  public static NavigationDirections.ActionFragmentMoreToP66WebFlowFragment actionFragmentMoreToP66WebFlowFragment(
      String url) {
    // Forwards the url string unchanged. It is the last of the delegating methods.
    return NavigationDirections.actionFragmentMoreToP66WebFlowFragment(url);
  }
}
