/*
 * Navigation directions for the interstitial ad dialog. Each static method forwards to the factory
 * of the same name in NavigationDirections and returns its result unchanged, so code in this
 * dialog can build directions for the app's shared and global actions without naming the shared
 * class. Arguments such as an offer, station, transaction id, loyalty card, user input or url pass
 * straight through. The class holds no state, and the order of calls does not matter.
 */
package com.p97.phillips.ui.widgets.interstitial;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.p97.loyalty.data.network.response.LoyaltyCard;
import com.p97.offers.data.response.Offer;
import com.p97.phillips.NavigationDirections;
import com.p97.stations.data.network.response.gasstation.Station;
import com.p97.userprofile.data.responses.UserInputItem;

public class InterstitialAdDialogFragmentDirections {
    /**
     * The constructor is private because the class only groups static factories and is never
     * instantiated.
     */
    private InterstitialAdDialogFragmentDirections() {
    }

    /**
     * Builds the offer-details action from three values passed through as given. Only
     * transitionName may be null; offer must be non-null.
     */
    @NonNull
    public static NavigationDirections.ActionGlobalOfferDetailsFragment actionGlobalOfferDetailsFragment(@NonNull Offer offer, boolean isAuthorized, @Nullable String transitionName) {
        return NavigationDirections.actionGlobalOfferDetailsFragment(offer, isAuthorized, transitionName);
    }

    /**
     * Returns plain NavDirections because this action carries no typed arguments.
     */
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
     * One of two factories that take a transaction id. This one gives the global action type; the
     * history-to-detail factory further down gives a different type, so pick the one that matches
     * the action the caller uses.
     */
    @NonNull
    public static NavigationDirections.ActionGlobalTransactionDetailsFragment actionGlobalTransactionDetailsFragment(@NonNull String transactionId) {
        return NavigationDirections.actionGlobalTransactionDetailsFragment(transactionId);
    }

    /**
     * Returns the typed action class even though it takes no parameters, so callers get that type
     * rather than plain NavDirections.
     */
    @NonNull
    public static NavigationDirections.ActionGlobalTutorialFragment actionGlobalTutorialFragment() {
        return NavigationDirections.actionGlobalTutorialFragment();
    }

    @NonNull
    public static NavigationDirections.ActionFragmentMoreToPrivacyAndTermsFragment actionFragmentMoreToPrivacyAndTermsFragment(@NonNull UserInputItem userInput) {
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
     * This is the history-to-detail variant of the transaction-id action. It shares the parameter
     * with the global one but returns its own action type.
     */
    @NonNull
    public static NavigationDirections.ActionTransactionsHistoryFragmentToTransactionDetailFragment actionTransactionsHistoryFragmentToTransactionDetailFragment(@NonNull String transactionId) {
        return NavigationDirections.actionTransactionsHistoryFragmentToTransactionDetailFragment(transactionId);
    }

    /**
     * This station action starts from the stations screen; actionGlobalStationDetails below takes
     * the same Station but returns the global action type.
     */
    @NonNull
    public static NavigationDirections.ActionFragmentStationsToStationDetails actionFragmentStationsToStationDetails(@NonNull Station station) {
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
    public static NavigationDirections.ActionFragmentMoreToLoyaltyCardDetailsFragment actionFragmentMoreToLoyaltyCardDetailsFragment(@NonNull LoyaltyCard loyaltyCard) {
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
     * Like the tutorial action, this returns a typed action with no parameters.
     */
    @NonNull
    public static NavigationDirections.ActionFragmentMoreToCheckRewardsCardExistFragment actionFragmentMoreToCheckRewardsCardExistFragment() {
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

    /**
     * The url must be non-null and is forwarded unchanged into the web-flow action.
     */
    @NonNull
    public static NavigationDirections.ActionFragmentMoreToP66WebFlowFragment actionFragmentMoreToP66WebFlowFragment(@NonNull String url) {
        return NavigationDirections.actionFragmentMoreToP66WebFlowFragment(url);
    }
}
