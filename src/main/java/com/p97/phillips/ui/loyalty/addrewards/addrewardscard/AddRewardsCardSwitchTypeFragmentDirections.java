/*
 * Lists the navigation actions reachable from the screen that switches how a rewards card is
 * added. Two actions are local and carry no arguments: each wraps a fixed action id in an
 * ActionOnlyNavDirections, one leading to the first step by card number and the other to the first
 * step by phone number. Each remaining static method forwards unchanged to NavigationDirections.
 * These forwarders have the same names and parameters as those in the step-three directions class,
 * so global actions are called the same way from either screen.
 */
package com.p97.phillips.ui.loyalty.addrewards.addrewardscard;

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

public class AddRewardsCardSwitchTypeFragmentDirections {
  /**
   * Private, so the class serves only as a holder of static factories.
   */
  private AddRewardsCardSwitchTypeFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionAddRewardsCardSwitchTypeFragmentToAddRewardsCardStep1CardNumberFragment(
      ) {
    // Returns a new object on each call; ActionOnlyNavDirections pairs the fixed id with an empty
    // argument Bundle.
    return new ActionOnlyNavDirections(R.id.action_addRewardsCardSwitchTypeFragment_to_addRewardsCardStep1CardNumberFragment);
  }

  @NonNull
  public static NavDirections actionAddRewardsCardSwitchTypeFragmentToAddRewardsCardStep1PhoneNumberFragment(
      ) {
    // Same shape as the card-number action; only the action id differs, so destination choice
    // rests entirely on which factory the caller uses.
    return new ActionOnlyNavDirections(R.id.action_addRewardsCardSwitchTypeFragment_to_addRewardsCardStep1PhoneNumberFragment);
  }

  @NonNull
  public static NavigationDirections.ActionGlobalOfferDetailsFragment actionGlobalOfferDetailsFragment(
      @Nullable Offer offer, boolean isAuthorized, String transitionName) {
    // offer may be null; isAuthorized and transitionName are passed through without any check
    // here.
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
      @NonNull String transactionId) {
    // The @NonNull on transactionId is not enforced in this method; a null value is passed on to
    // NavigationDirections as is.
    return NavigationDirections.actionGlobalTransactionDetailsFragment(transactionId);
  }

  @NonNull
  public static NavigationDirections.ActionGlobalTutorialFragment actionGlobalTutorialFragment() {
    return NavigationDirections.actionGlobalTutorialFragment();
  }

  @NonNull
  public static NavigationDirections.ActionFragmentMoreToPrivacyAndTermsFragment actionFragmentMoreToPrivacyAndTermsFragment(
      @NonNull UserInputItem userInput) {
    // userInput is handed on without a check; this method adds nothing beyond the delegation.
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
      @NonNull String transactionId) {
    return NavigationDirections.actionTransactionsHistoryFragmentToTransactionDetailFragment(transactionId);
  }

  @NonNull
  public static NavigationDirections.ActionFragmentStationsToStationDetails actionFragmentStationsToStationDetails(
      @NonNull Station station) {
    // Forwards the station unchanged and returns the typed action that NavigationDirections
    // builds.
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
    // The loyalty card goes straight through; unlike the local actions above, this one carries an
    // argument defined outside this class.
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
    // Returns NavigationDirections' own action type rather than plain NavDirections, so callers
    // keep that type.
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
      @NonNull String url) {
    // The url is passed on unchecked; an empty or malformed value is not handled in this method.
    return NavigationDirections.actionFragmentMoreToP66WebFlowFragment(url);
  }
}
