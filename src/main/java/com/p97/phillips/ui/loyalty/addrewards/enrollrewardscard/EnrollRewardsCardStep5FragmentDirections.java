/*
 * Supplies the navigation actions available from the fifth enrollment step. One action is specific
 * to this screen: it goes to the sixth step and carries krsData. The remaining static methods pass
 * their arguments unchanged to NavigationDirections for app-wide actions. Each returned
 * NavDirections reports its destination through getActionId and its arguments through
 * getArguments, which the Navigation library reads when navigating. The step-6 action writes the
 * request under "krsData", the key that EnrollRewardsCardStep6FragmentArgs.fromBundle requires.
 */
package com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class EnrollRewardsCardStep5FragmentDirections {
    /**
     * Private constructor; the class is used only through its static methods.
     */
    private EnrollRewardsCardStep5FragmentDirections() {
    }

    @NonNull
    public static ActionEnrollRewardsCardStep5FragmentToEnrollRewardsCardStep6Fragment actionEnrollRewardsCardStep5FragmentToEnrollRewardsCardStep6Fragment(@NonNull KrsEnrollRequest krsData) {
        return new ActionEnrollRewardsCardStep5FragmentToEnrollRewardsCardStep6Fragment(krsData);
    }

    @NonNull
    public static NavigationDirections.ActionGlobalOfferDetailsFragment actionGlobalOfferDetailsFragment(@NonNull Offer offer,
                                                                                    boolean isAuthorized,
                                                                                    @NonNull String transitionName) {
        // Forwards its arguments unchanged and returns NavigationDirections' object as is, so any
        // argument checks happen there; the methods below follow the same pattern.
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
    public static NavigationDirections.ActionGlobalTransactionDetailsFragment actionGlobalTransactionDetailsFragment(@NonNull String transactionId) {
        return NavigationDirections.actionGlobalTransactionDetailsFragment(transactionId);
    }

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

    @NonNull
    public static NavigationDirections.ActionTransactionsHistoryFragmentToTransactionDetailFragment actionTransactionsHistoryFragmentToTransactionDetailFragment(@NonNull String transactionId) {
        return NavigationDirections.actionTransactionsHistoryFragmentToTransactionDetailFragment(transactionId);
    }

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
    public static NavigationDirections.ActionFragmentMoreToLoyaltyCardDetailsFragment actionFragmentMoreToLoyaltyCardDetailsFragment(@Nullable LoyaltyCard loyaltyCard) {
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

    @NonNull
    public static NavigationDirections.ActionFragmentMoreToP66WebFlowFragment actionFragmentMoreToP66WebFlowFragment(@NonNull String url) {
        return NavigationDirections.actionFragmentMoreToP66WebFlowFragment(url);
    }

    /**
     * Navigation action to the sixth step that carries krsData; instances are created only through
     * the factory method above.
     */
    public static class ActionEnrollRewardsCardStep5FragmentToEnrollRewardsCardStep6Fragment implements NavDirections {
        /**
         * Holds the single "krsData" entry; setKrsData replaces it in place.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionEnrollRewardsCardStep5FragmentToEnrollRewardsCardStep6Fragment(@NonNull KrsEnrollRequest krsData) {
            if (krsData == null) {
                throw new IllegalArgumentException("Argument \"krsData\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("krsData", krsData);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionEnrollRewardsCardStep5FragmentToEnrollRewardsCardStep6Fragment setKrsData(@NonNull KrsEnrollRequest krsData) {
            if (krsData == null) {
                throw new IllegalArgumentException("Argument \"krsData\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("krsData", krsData);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // Built fresh on each call from the current map contents, so a later setKrsData shows
            // up in the next call.
            Bundle __result = new Bundle();
            if (arguments.containsKey("krsData")) {
                KrsEnrollRequest krsData = (KrsEnrollRequest) arguments.get("krsData");
                // The null case is routed to putParcelable because a null value has no runtime
                // type to test; the constructor and setter keep null out of the map anyway.
                if (Parcelable.class.isAssignableFrom(KrsEnrollRequest.class) || krsData == null) {
                    __result.putParcelable("krsData", (Parcelable) Parcelable.class.cast(krsData));
                } else if (Serializable.class.isAssignableFrom(KrsEnrollRequest.class)) {
                    __result.putSerializable("krsData", (Serializable) Serializable.class.cast(krsData));
                } else {
                    throw new UnsupportedOperationException(KrsEnrollRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // Resource id of the navigation action; equals and hashCode include it along with
            // krsData.
            return R.id.action_enrollRewardsCardStep5Fragment_to_enrollRewardsCardStep6Fragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public KrsEnrollRequest getKrsData() {
            return (KrsEnrollRequest) arguments.get("krsData");
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionEnrollRewardsCardStep5FragmentToEnrollRewardsCardStep6Fragment that = (ActionEnrollRewardsCardStep5FragmentToEnrollRewardsCardStep6Fragment) object;
            // Key presence is checked before the values, so an action without the key differs from
            // one that holds it.
            if (arguments.containsKey("krsData") != that.arguments.containsKey("krsData")) {
                return false;
            }
            if (getKrsData() != null ? !getKrsData().equals(that.getKrsData()) : that.getKrsData() != null) {
                return false;
            }
            // getActionId returns a constant, so two instances of this class that got this far
            // always agree here.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getKrsData() != null ? getKrsData().hashCode() : 0);
            // Folds in the action id after the value: with value hash h and action id a, the
            // result is 31*(31+h)+a = 961+31h+a.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Shows the action id and the current krsData, in that order.
            return "ActionEnrollRewardsCardStep5FragmentToEnrollRewardsCardStep6Fragment(actionId=" + getActionId() + "){"
                    + "krsData=" + getKrsData()
                    + "}";
        }
    }
}
