/*
 * Supplies static factories for the navigation actions available from the Settings Help screen.
 * Every method forwards its arguments, unchanged and in order, to the NavigationDirections factory
 * of the same name and returns its result. There is no state, no validation and no branching.
 * Action ids and argument Bundles therefore come entirely from NavigationDirections.
 */
package com.p97.phillips.ui.more;

import androidx.navigation.NavDirections;

import com.p97.loyalty.data.network.response.LoyaltyCard;
import com.p97.offers.data.response.Offer;
import com.p97.phillips.NavigationDirections;
import com.p97.stations.data.network.response.gasstation.Station;
import com.p97.userprofile.data.responses.UserInputItem;

/**
 * Contains no state. Each call delegates to NavigationDirections and returns its result without
 * change.
 */
public class SettingsHelpFragmentDirections {
  /**
   * Private constructor, because the class only holds static factories.
   */
  private SettingsHelpFragmentDirections() {
  }

  @androidx.annotation.NonNull
  public static NavigationDirections.ActionGlobalOfferDetailsFragment actionGlobalOfferDetailsFragment(
          @androidx.annotation.NonNull Offer offer, boolean isAuthorized, @androidx.annotation.NonNull String transitionName) {
    return NavigationDirections.actionGlobalOfferDetailsFragment(offer, isAuthorized, transitionName);
  }

  @androidx.annotation.NonNull
  public static NavDirections actionUaMessageCenterFragmentToMessageCenterFragment(
      ) {
    return NavigationDirections.actionUaMessageCenterFragmentToMessageCenterFragment();
  }

  @androidx.annotation.NonNull
  public static NavDirections actionGlobalMapFragment(
      ) {
    return NavigationDirections.actionGlobalMapFragment();
  }

  @androidx.annotation.NonNull
  public static NavDirections actionGlobalHomeFragment(
      ) {
    return NavigationDirections.actionGlobalHomeFragment();
  }

  /**
   * Both this method and actionTransactionsHistoryFragmentToTransactionDetailFragment take a
   * transactionId string and forward it unchanged. They differ only in which factory, and
   * therefore which action type, is returned.
   */
  @androidx.annotation.NonNull
  public static NavigationDirections.ActionGlobalTransactionDetailsFragment actionGlobalTransactionDetailsFragment(
          @androidx.annotation.NonNull String transactionId) {
    return NavigationDirections.actionGlobalTransactionDetailsFragment(transactionId);
  }

  @androidx.annotation.NonNull
  public static NavigationDirections.ActionGlobalTutorialFragment actionGlobalTutorialFragment(
      ) {
    return NavigationDirections.actionGlobalTutorialFragment();
  }

  /**
   * userInput is forwarded by reference. Nothing here copies or validates it.
   */
  @androidx.annotation.NonNull
  public static NavigationDirections.ActionFragmentMoreToPrivacyAndTermsFragment actionFragmentMoreToPrivacyAndTermsFragment(
          @androidx.annotation.NonNull UserInputItem userInput) {
    return NavigationDirections.actionFragmentMoreToPrivacyAndTermsFragment(userInput);
  }

  @androidx.annotation.NonNull
  public static NavDirections actionMoreFragmentToSettingsFragment(
      ) {
    return NavigationDirections.actionMoreFragmentToSettingsFragment();
  }

  @androidx.annotation.NonNull
  public static NavDirections actionFragmentStationsToNavStationsFilter(
      ) {
    return NavigationDirections.actionFragmentStationsToNavStationsFilter();
  }

  @androidx.annotation.NonNull
  public static NavigationDirections.ActionTransactionsHistoryFragmentToTransactionDetailFragment actionTransactionsHistoryFragmentToTransactionDetailFragment(
          @androidx.annotation.NonNull String transactionId) {
    return NavigationDirections.actionTransactionsHistoryFragmentToTransactionDetailFragment(transactionId);
  }

  @androidx.annotation.NonNull
  public static NavigationDirections.ActionFragmentStationsToStationDetails actionFragmentStationsToStationDetails(
          @androidx.annotation.NonNull Station station) {
    return NavigationDirections.actionFragmentStationsToStationDetails(station);
  }

  @androidx.annotation.NonNull
  public static NavDirections actionMoreFragmentToRedeemPromoCodeFragment(
      ) {
    return NavigationDirections.actionMoreFragmentToRedeemPromoCodeFragment();
  }

  @androidx.annotation.NonNull
  public static NavDirections actionMoreFragmentToSettingsHelpFragment(
      ) {
    return NavigationDirections.actionMoreFragmentToSettingsHelpFragment();
  }

  @androidx.annotation.NonNull
  public static NavDirections actionMoreFragmentToAboutFragment(
      ) {
    return NavigationDirections.actionMoreFragmentToAboutFragment();
  }

  @androidx.annotation.NonNull
  public static NavigationDirections.ActionFragmentMoreToLoyaltyCardDetailsFragment actionFragmentMoreToLoyaltyCardDetailsFragment(
          @androidx.annotation.NonNull LoyaltyCard loyaltyCard) {
    return NavigationDirections.actionFragmentMoreToLoyaltyCardDetailsFragment(loyaltyCard);
  }

  @androidx.annotation.NonNull
  public static NavDirections actionFragmentMoreToPaymentsFragment(
      ) {
    return NavigationDirections.actionFragmentMoreToPaymentsFragment();
  }

  @androidx.annotation.NonNull
  public static NavDirections actionFragmentMoreToReferFriend(
      ) {
    return NavigationDirections.actionFragmentMoreToReferFriend();
  }

  /**
   * Typed as NavigationDirections.ActionFragmentMoreToCheckRewardsCardExistFragment although it
   * takes no parameters. Callers therefore get that class's members without a cast, unlike with
   * the parameterless factories typed as plain NavDirections.
   */
  @androidx.annotation.NonNull
  public static NavigationDirections.ActionFragmentMoreToCheckRewardsCardExistFragment actionFragmentMoreToCheckRewardsCardExistFragment(
      ) {
    return NavigationDirections.actionFragmentMoreToCheckRewardsCardExistFragment();
  }

  @androidx.annotation.NonNull
  public static NavigationDirections.ActionGlobalStationDetails actionGlobalStationDetails(
          @androidx.annotation.NonNull Station station) {
    return NavigationDirections.actionGlobalStationDetails(station);
  }

  /**
   * Parameterless and typed as NavDirections, so the result exposes only an action id and an
   * argument Bundle.
   */
  @androidx.annotation.NonNull
  public static NavDirections actionGlobalStationsFilter(
      ) {
    return NavigationDirections.actionGlobalStationsFilter();
  }

  /**
   * url passes through as given, with no format or emptiness check in this method.
   */
  @androidx.annotation.NonNull
  public static NavigationDirections.ActionFragmentMoreToP66WebFlowFragment actionFragmentMoreToP66WebFlowFragment(
          @androidx.annotation.NonNull String url) {
    return NavigationDirections.actionFragmentMoreToP66WebFlowFragment(url);
  }
}
