/*
 * Builds navigation actions for the settings screen in two ways. Five routes that belong to this
 * screen are created here as ActionOnlyNavDirections around ids from R.id. Every other method
 * forwards to the factory of the same name in NavigationDirections, so the settings screen shares
 * those routes with the rest of the app. The local routes carry no arguments, while the shared
 * ones may return typed actions holding an Offer, Station, LoyaltyCard, UserInputItem, url or
 * transaction id. Nothing is cached, so a fresh object is returned on each call and the methods
 * can be called in any order.
 */
package com.p97.phillips.ui.settings;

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

public class SettingsFragmentDirections {
  /**
   * The private constructor prevents instantiation, because all members are static.
   */
  private SettingsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionFragmentSettingsToProfileFragment() {
    // ActionOnlyNavDirections holds only the action id, and its arguments Bundle is empty, so the
    // destination gets no data from this call.
    return new ActionOnlyNavDirections(R.id.action_fragmentSettings_to_profileFragment);
  }

  @NonNull
  public static NavDirections actionFragmentSettingsToNotificationsFragment() {
    // Each call creates a new ActionOnlyNavDirections. The R.id reference makes the build fail if
    // the action id is removed from the navigation resources.
    return new ActionOnlyNavDirections(R.id.action_fragmentSettings_to_notificationsFragment);
  }

  @NonNull
  public static NavDirections actionFragmentSettingsToDevModeFragment() {
    // This has the same shape as the two above: just an action id, with no arguments to set.
    return new ActionOnlyNavDirections(R.id.action_fragmentSettings_to_devModeFragment);
  }

  @NonNull
  public static NavDirections actionSettingsFragmentToSecurityFragment() {
    // The id uses the settingsFragment prefix, while the three ids above use fragmentSettings.
    // Each method name follows whichever id it wraps.
    return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_securityFragment);
  }

  @NonNull
  public static NavDirections actionSettingsFragmentToThemeFragment() {
    // This is the last of the five argument-free routes defined locally. The methods after it all
    // forward to NavigationDirections.
    return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_themeFragment);
  }

  /**
   * @param offer The Offer object to display
   * @param isAuthorized Flag to indicate auth status.
   * @param transitionName name to be used for name of transition
   */
  @NonNull
  public static ActionGlobalOfferDetailsFragment actionGlobalOfferDetailsFragment(
      @NonNull Offer offer, boolean isAuthorized, @NonNull String transitionName) {
    // From here on, the methods return whatever NavigationDirections builds, with the arguments
    // passed through unchanged.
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

  /**
   * @param transactionId The ID to display.
   */
  @NonNull
  public static ActionGlobalTransactionDetailsFragment actionGlobalTransactionDetailsFragment(
      @Nullable String transactionId) {
    // transactionId is @Nullable, so null is valid here and is forwarded untouched.
    return NavigationDirections.actionGlobalTransactionDetailsFragment(transactionId);
  }

  @NonNull
  public static ActionGlobalTutorialFragment actionGlobalTutorialFragment() {
    return NavigationDirections.actionGlobalTutorialFragment();
  }

  @NonNull
  public static ActionFragmentMoreToPrivacyAndTermsFragment actionFragmentMoreToPrivacyAndTermsFragment(
      @NonNull UserInputItem userInput) {
    // The UserInputItem is not read by this class. The @NonNull mark only informs tooling and is
    // not checked at runtime.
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

  /**
   * @param transactionId The ID to display.
   */
  @NonNull
  public static ActionTransactionsHistoryFragmentToTransactionDetailFragment actionTransactionsHistoryFragmentToTransactionDetailFragment(
      @Nullable String transactionId) {
    // Takes the same nullable id as actionGlobalTransactionDetailsFragment but returns a separate
    // action class, so choosing the method chooses the route.
    return NavigationDirections.actionTransactionsHistoryFragmentToTransactionDetailFragment(transactionId);
  }

  @NonNull
  public static ActionFragmentStationsToStationDetails actionFragmentStationsToStationDetails(
      @NonNull Station station) {
    // actionGlobalStationDetails further down also takes one Station but returns a different
    // action class.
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

  /**
   * @param loyaltyCard Loyalty card to show details for.
   */
  @NonNull
  public static ActionFragmentMoreToLoyaltyCardDetailsFragment actionFragmentMoreToLoyaltyCardDetailsFragment(
      @NonNull LoyaltyCard loyaltyCard) {
    // The LoyaltyCard is handed on as it is.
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
    // It has no parameters, but it still returns its own action class rather than NavDirections.
    return NavigationDirections.actionFragmentMoreToCheckRewardsCardExistFragment();
  }

  @NonNull
  public static ActionGlobalStationDetails actionGlobalStationDetails(@NonNull Station station) {
    return NavigationDirections.actionGlobalStationDetails(station);
  }

  @NonNull
  public static NavDirections actionGlobalStationsFilter() {
    return NavigationDirections.actionGlobalStationsFilter();
  }

  @NonNull
  public static ActionFragmentMoreToP66WebFlowFragment actionFragmentMoreToP66WebFlowFragment(
      @NonNull String url) {
    // The url is not validated before it goes into the action.
    return NavigationDirections.actionFragmentMoreToP66WebFlowFragment(url);
  }
}
