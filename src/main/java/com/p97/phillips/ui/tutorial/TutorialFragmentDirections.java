/*
 * Lists the navigation actions the tutorial screen can start. Two belong to this screen, one to
 * the home screen and one to p97idNavigation, and each carries only an action id with no arguments
 * and is built fresh on every call. Every other factory returns what the same-named
 * NavigationDirections method builds, passing its arguments through unchanged. Their ids and
 * argument rules therefore live in that class. Nothing here keeps state, so the factories can be
 * called in any order.
 */
package com.p97.phillips.ui.tutorial;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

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

public class TutorialFragmentDirections {
  /**
   * Private, so the class is only a namespace for static factories.
   */
  private TutorialFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionTutorialFragmentToHomeFragment() {
    // ActionOnlyNavDirections supplies an empty argument Bundle, so no AuthAction or other value
    // reaches the home screen along this route.
    return new ActionOnlyNavDirections(R.id.action_tutorialFragment_to_homeFragment);
  }

  @NonNull
  public static NavDirections actionTutorialFragmentToP97idNavigation() {
    // Also argument-free; the id comes from this module's R resources, like the home action above.
    return new ActionOnlyNavDirections(R.id.action_tutorialFragment_to_p97idNavigation);
  }

  /**
   * offer and transitionName are marked non-null and isAuthorized has no default here; all three
   * are passed unchanged to NavigationDirections.
   */
  @NonNull
  public static ActionGlobalOfferDetailsFragment actionGlobalOfferDetailsFragment(
      @NonNull Offer offer, boolean isAuthorized, @NonNull String transitionName) {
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
  public static ActionGlobalTransactionDetailsFragment actionGlobalTransactionDetailsFragment(
      @NonNull String transactionId) {
    // The transaction id string is forwarded as given; any check for an empty id happens in
    // NavigationDirections, not here.
    return NavigationDirections.actionGlobalTransactionDetailsFragment(transactionId);
  }

  @NonNull
  public static ActionGlobalTutorialFragment actionGlobalTutorialFragment() {
    // This global tutorial action is built by NavigationDirections, not by this screen, so its
    // argument defaults are whatever that class sets.
    return NavigationDirections.actionGlobalTutorialFragment();
  }

  @NonNull
  public static ActionFragmentMoreToPrivacyAndTermsFragment actionFragmentMoreToPrivacyAndTermsFragment(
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
  public static ActionTransactionsHistoryFragmentToTransactionDetailFragment actionTransactionsHistoryFragmentToTransactionDetailFragment(
      @NonNull String transactionId) {
    // A separate action from the global transaction-details one above, although both take only a
    // transaction id; each keeps its own action id.
    return NavigationDirections.actionTransactionsHistoryFragmentToTransactionDetailFragment(transactionId);
  }

  @NonNull
  public static ActionFragmentStationsToStationDetails actionFragmentStationsToStationDetails(
      @NonNull Station station) {
    // The Station object is handed over as is, with no copying or validation here.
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
  public static ActionFragmentMoreToLoyaltyCardDetailsFragment actionFragmentMoreToLoyaltyCardDetailsFragment(
      @NonNull LoyaltyCard loyaltyCard) {
    // The LoyaltyCard is passed straight through, so the returned direction carries the same
    // object reference.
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
  public static ActionFragmentMoreToCheckRewardsCardExistFragment actionFragmentMoreToCheckRewardsCardExistFragment(
      ) {
    // Takes no arguments here but still returns the typed class that NavigationDirections defines
    // for this action.
    return NavigationDirections.actionFragmentMoreToCheckRewardsCardExistFragment();
  }

  @NonNull
  public static ActionGlobalStationDetails actionGlobalStationDetails(@NonNull Station station) {
    // Same Station parameter as the stations-to-details action above, but it routes through the
    // global action instead.
    return NavigationDirections.actionGlobalStationDetails(station);
  }

  @NonNull
  public static NavDirections actionGlobalStationsFilter() {
    return NavigationDirections.actionGlobalStationsFilter();
  }

  @NonNull
  public static ActionFragmentMoreToP66WebFlowFragment actionFragmentMoreToP66WebFlowFragment(
      @Nullable String url) {
    // url is nullable and forwarded as is; whether a null url is accepted is decided inside
    // NavigationDirections.
    return NavigationDirections.actionFragmentMoreToP66WebFlowFragment(url);
  }
}
