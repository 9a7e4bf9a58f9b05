/*
 * Offers the navigation actions reachable from the second enrollment step screen as static factory
 * methods that return the Navigation library's NavDirections type, pairing an action id with an
 * argument Bundle. Only the move to the third step is defined here. It goes through a nested class
 * that holds a required KrsEnrollRequest under "krsData" and turns it into a Bundle when asked.
 * Every other method passes its parameters unchanged to the matching method on
 * NavigationDirections and returns that result. The private constructor leaves the class as a
 * holder of static methods only.
 */
package com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.p97.loyalty.data.network.request.KrsEnrollRequest;
import com.p97.loyalty.data.network.response.LoyaltyCard;
import com.p97.offers.data.response.Offer;
import com.p97.phillips.NavigationDirections;
import com.p97.phillips.R;
import com.p97.stations.data.network.response.gasstation.Station;
import com.p97.userprofile.data.responses.UserInputItem;

import java.io.Serializable;
import java.util.HashMap;

public class EnrollRewardsCardStep2FragmentDirections {
    private EnrollRewardsCardStep2FragmentDirections() {
    }

    @NonNull
    public static ActionEnrollRewardsCardStep2FragmentToEnrollRewardsCardStep3Fragment actionEnrollRewardsCardStep2FragmentToEnrollRewardsCardStep3Fragment(
            @NonNull KrsEnrollRequest krsData) {
        return new ActionEnrollRewardsCardStep2FragmentToEnrollRewardsCardStep3Fragment(krsData);
    }

    @NonNull
    public static NavigationDirections.ActionGlobalOfferDetailsFragment actionGlobalOfferDetailsFragment(
            @NonNull Offer offer,
            boolean isAuthorized,
            String transitionName) {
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
        return NavigationDirections.actionGlobalTransactionDetailsFragment(transactionId);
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
            @NonNull String transactionId) {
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
            @NonNull LoyaltyCard data) {
        return NavigationDirections.actionFragmentMoreToLoyaltyCardDetailsFragment(data);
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
            String url) {
        return NavigationDirections.actionFragmentMoreToP66WebFlowFragment(url);
    }

    /**
     * The action to step three. Its id comes from getActionId, and its single argument lives in a
     * HashMap under "krsData". The private constructor means instances come only from the outer
     * factory method.
     */
    public static class ActionEnrollRewardsCardStep2FragmentToEnrollRewardsCardStep3Fragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionEnrollRewardsCardStep2FragmentToEnrollRewardsCardStep3Fragment(
                @NonNull KrsEnrollRequest krsData) {
            if (krsData == null) {
                throw new IllegalArgumentException("Argument \"krsData\" is marked as non-null but was passed a null value.");
            }
            // Stored under the key that EnrollRewardsCardStep3FragmentArgs.fromBundle looks up. If
            // the keys did not match, that method would throw for a missing argument.
            this.arguments.put("krsData", krsData);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionEnrollRewardsCardStep2FragmentToEnrollRewardsCardStep3Fragment setKrsData(
                @NonNull KrsEnrollRequest krsData) {
            if (krsData == null) {
                throw new IllegalArgumentException("Argument \"krsData\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("krsData", krsData);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("krsData")) {
                KrsEnrollRequest krsData = (KrsEnrollRequest) arguments.get("krsData");
                // If the key ever held null, the null would go to putParcelable, because
                // Parcelable.class.cast(null) returns null.
                if (Parcelable.class.isAssignableFrom(KrsEnrollRequest.class) || krsData == null) {
                    __result.putParcelable("krsData", Parcelable.class.cast(krsData));
                } else if (Serializable.class.isAssignableFrom(KrsEnrollRequest.class)) {
                    __result.putSerializable("krsData", Serializable.class.cast(krsData));
                } else {
                    throw new UnsupportedOperationException(KrsEnrollRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public KrsEnrollRequest getKrsData() {
            return (KrsEnrollRequest) arguments.get("krsData");
        }

        @Override
        @SuppressWarnings("unchecked")
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionEnrollRewardsCardStep2FragmentToEnrollRewardsCardStep3Fragment that = (ActionEnrollRewardsCardStep2FragmentToEnrollRewardsCardStep3Fragment) object;
            if (arguments.containsKey("krsData") != that.arguments.containsKey("krsData")) {
                return false;
            }
            if (getKrsData() != null ? !getKrsData().equals(that.getKrsData()) : that.getKrsData() != null) {
                return false;
            }
            // Kept in the comparison so that equality agrees with hashCode, which also folds in
            // the id.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getKrsData() != null ? getKrsData().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // The text shows the action id followed by the request's own toString output.
            return "ActionEnrollRewardsCardStep2FragmentToEnrollRewardsCardStep3Fragment(actionId=" + getActionId() + "){"
                    + "krsData=" + getKrsData()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_enrollRewardsCardStep2Fragment_to_enrollRewardsCardStep3Fragment;
        }
    }
}
