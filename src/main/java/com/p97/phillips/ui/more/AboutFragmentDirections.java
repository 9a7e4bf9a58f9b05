/*
 * Supplies static factories that the About screen uses to get navigation actions. Each method
 * passes its arguments, unchanged and in the same order, to the factory of the same name on
 * NavigationDirections and returns that result. No state is held and no checks run here, so any
 * argument validation and the action ids come from NavigationDirections. The returned
 * NavDirections carry an action id and an argument Bundle, which is what navigation needs.
 */
package com.p97.phillips.ui.more;

import androidx.navigation.NavDirections;

import com.p97.loyalty.data.network.response.LoyaltyCard;
import com.p97.offers.data.response.Offer;
import com.p97.phillips.NavigationDirections;
import com.p97.stations.data.network.response.gasstation.Station;
import com.p97.userprofile.data.responses.UserInputItem;

/**
 * Has no fields and only static methods, so calls share nothing and each call returns whatever
 * NavigationDirections builds for it.
 */
public class AboutFragmentDirections {
  /**
   * Private, so the type is used only through its static methods and is never instantiated.
   */
  private AboutFragmentDirections() {
  }

  @androidx.annotation.NonNull
  public static NavigationDirections.ActionGlobalOfferDetailsFragment actionGlobalOfferDetailsFragment(
          @androidx.annotation.NonNull Offer offer, boolean isAuthorized, @androidx.annotation.NonNull String transitionName) {
    return NavigationDirections.actionGlobalOfferDetailsFragment(offer, isAuthorized, transitionName);
  }

  /**
   * Parameterless factories such as this one are typed as plain NavDirections, so callers can only
   * read the action id and the argument Bundle from the result.
   */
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
   * Typed as the specific action class rather than NavDirections, so callers can use that class's
   * own members without a cast. transactionId is passed on unchanged.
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

  /**
   * Both this method and actionGlobalStationDetails take a Station and forward it unchanged. They
   * differ only in which NavigationDirections factory is called.
   */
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

  @androidx.annotation.NonNull
  public static NavigationDirections.ActionFragmentMoreToCheckRewardsCardExistFragment actionFragmentMoreToCheckRewardsCardExistFragment(
      ) {
    return NavigationDirections.actionFragmentMoreToCheckRewardsCardExistFragment();
  }

  /**
   * Takes the same Station argument as actionFragmentStationsToStationDetails but routes it
   * through the global factory.
   */
  @androidx.annotation.NonNull
  public static NavigationDirections.ActionGlobalStationDetails actionGlobalStationDetails(
          @androidx.annotation.NonNull Station station) {
    return NavigationDirections.actionGlobalStationDetails(station);
  }

  @androidx.annotation.NonNull
  public static NavDirections actionGlobalStationsFilter(
      ) {
    return NavigationDirections.actionGlobalStationsFilter();
  }

  /**
   * The url string is forwarded unchanged, with no format or emptiness check here.
   */
  @androidx.annotation.NonNull
  public static NavigationDirections.ActionFragmentMoreToP66WebFlowFragment actionFragmentMoreToP66WebFlowFragment(
          @androidx.annotation.NonNull String url) {
    return NavigationDirections.actionFragmentMoreToP66WebFlowFragment(url);
  }
}
