/*
 * Exposes, under this fragment's name, navigation actions that are defined in
 * NavigationDirections, so code for the notifications screen can build them through its own class.
 * Each method forwards its arguments unchanged and returns exactly what the matching
 * NavigationDirections method returns. Nothing is checked, stored or cached here. Return types
 * follow NavigationDirections: some methods return plain NavDirections and others return its
 * nested action types, including two methods that take no arguments.
 */
package com.p97.ui.notifications;

import androidx.navigation.NavDirections;

import com.p97.loyalty.data.network.response.LoyaltyCard;
import com.p97.offers.data.response.Offer;
import com.p97.phillips.NavigationDirections;
import com.p97.stations.data.network.response.gasstation.Station;
import com.p97.userprofile.data.responses.UserInputItem;

public class NotificationsFragmentDirections {
  /**
   * Private and empty, so the class cannot be instantiated from outside and serves only its static
   * methods.
   */
  private NotificationsFragmentDirections() {
  }

  /**
   * offer, isAuthorized and transitionName pass through in the same order, with no null check on
   * offer or transitionName.
   */
  public static NavigationDirections.ActionGlobalOfferDetailsFragment actionGlobalOfferDetailsFragment(Offer offer,
      boolean isAuthorized, String transitionName) {
    return NavigationDirections.actionGlobalOfferDetailsFragment(offer, isAuthorized, transitionName);
  }

  public static NavDirections actionUaMessageCenterFragmentToMessageCenterFragment(
      ) {
    return NavigationDirections.actionUaMessageCenterFragmentToMessageCenterFragment();
  }

  public static NavDirections actionGlobalMapFragment() {
    return NavigationDirections.actionGlobalMapFragment();
  }

  public static NavDirections actionGlobalHomeFragment() {
    return NavigationDirections.actionGlobalHomeFragment();
  }

  /**
   * transactionId is passed as it is, and a null or empty id is not rejected here.
   */
  public static NavigationDirections.ActionGlobalTransactionDetailsFragment actionGlobalTransactionDetailsFragment(
      String transactionId) {
    return NavigationDirections.actionGlobalTransactionDetailsFragment(transactionId);
  }

  /**
   * Takes no arguments but still returns the nested action type rather than plain NavDirections,
   * matching what NavigationDirections declares.
   */
  public static NavigationDirections.ActionGlobalTutorialFragment actionGlobalTutorialFragment() {
    return NavigationDirections.actionGlobalTutorialFragment();
  }

  /**
   * userInput is forwarded as it is, with no null check.
   */
  public static NavigationDirections.ActionFragmentMoreToPrivacyAndTermsFragment actionFragmentMoreToPrivacyAndTermsFragment(
      UserInputItem userInput) {
    return NavigationDirections.actionFragmentMoreToPrivacyAndTermsFragment(userInput);
  }

  public static NavDirections actionMoreFragmentToSettingsFragment(
      ) {
    return NavigationDirections.actionMoreFragmentToSettingsFragment();
  }

  public static NavDirections actionFragmentStationsToNavStationsFilter() {
    return NavigationDirections.actionFragmentStationsToNavStationsFilter();
  }

  /**
   * Takes the same single transactionId as actionGlobalTransactionDetailsFragment, but delegates
   * to a separate NavigationDirections method and returns a different type, so the two are not
   * interchangeable at the call site.
   */
  public static NavigationDirections.ActionTransactionsHistoryFragmentToTransactionDetailFragment actionTransactionsHistoryFragmentToTransactionDetailFragment(
      String transactionId) {
    return NavigationDirections.actionTransactionsHistoryFragmentToTransactionDetailFragment(transactionId);
  }

  public static NavigationDirections.ActionFragmentStationsToStationDetails actionFragmentStationsToStationDetails(
      Station station) {
    return NavigationDirections.actionFragmentStationsToStationDetails(station);
  }

  public static NavDirections actionMoreFragmentToRedeemPromoCodeFragment(
      ) {
    return NavigationDirections.actionMoreFragmentToRedeemPromoCodeFragment();
  }

  public static NavDirections actionMoreFragmentToSettingsHelpFragment(
      ) {
    return NavigationDirections.actionMoreFragmentToSettingsHelpFragment();
  }

  public static NavDirections actionMoreFragmentToAboutFragment() {
    return NavigationDirections.actionMoreFragmentToAboutFragment();
  }

  /**
   * loyaltyCard is passed by reference, and this method itself makes no copy of it.
   */
  public static NavigationDirections.ActionFragmentMoreToLoyaltyCardDetailsFragment actionFragmentMoreToLoyaltyCardDetailsFragment(
      LoyaltyCard loyaltyCard) {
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

  /**
   * Takes the same Station argument as actionFragmentStationsToStationDetails but calls a
   * different NavigationDirections method with a different return type.
   */
  public static NavigationDirections.ActionGlobalStationDetails actionGlobalStationDetails(Station station) {
    return NavigationDirections.actionGlobalStationDetails(station);
  }

  public static NavDirections actionGlobalStationsFilter() {
    return NavigationDirections.actionGlobalStationsFilter();
  }

  /**
   * url is forwarded without any check on its format or on null.
   */
  public static NavigationDirections.ActionFragmentMoreToP66WebFlowFragment actionFragmentMoreToP66WebFlowFragment(
      String url) {
    return NavigationDirections.actionFragmentMoreToP66WebFlowFragment(url);
  }
}
