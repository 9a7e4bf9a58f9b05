/*
 * Builds the navigation actions for the enrollment step-one screen. This screen's own action goes
 * to step two and carries a KrsEnrollRequest under "krsData". The remaining static methods forward
 * unchanged to NavigationDirections for app-wide destinations. Unlike the optional card action on
 * the create-PIN screen, this action rejects a null request in both its constructor and its setter
 * by throwing IllegalArgumentException. As a result, every instance holds a non-null krsData that
 * getArguments packs into a Bundle. The consumer reads getActionId and getArguments, while equals
 * and hashCode compare the request and the action id.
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

public class EnrollRewardsCardStep1FragmentDirections {
  /**
   * The private constructor blocks instantiation; all members are static or nested.
   */
  private EnrollRewardsCardStep1FragmentDirections() {
  }

  /**
   * Each call returns a new action, and a null krsData throws immediately rather than at
   * navigation time.
   */
  @NonNull
  public static ActionEnrollRewardsCardStep1FragmentToEnrollRewardsCardStep2Fragment actionEnrollRewardsCardStep1FragmentToEnrollRewardsCardStep2Fragment(
      @NonNull KrsEnrollRequest krsData) {
    return new ActionEnrollRewardsCardStep1FragmentToEnrollRewardsCardStep2Fragment(krsData);
  }

  /**
   * This and each method below return exactly what the matching NavigationDirections method
   * returns. To change a global destination, change NavigationDirections; these wrappers add no
   * behaviour.
   */
  @NonNull
  public static NavigationDirections.ActionGlobalOfferDetailsFragment actionGlobalOfferDetailsFragment(
      @NonNull Offer offer, boolean isAuthorized, @Nullable String transitionName) {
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
      @Nullable String transactionId) {
    return NavigationDirections.actionGlobalTransactionDetailsFragment(transactionId);
  }

  @NonNull
  public static NavigationDirections.ActionGlobalTutorialFragment actionGlobalTutorialFragment() {
    return NavigationDirections.actionGlobalTutorialFragment();
  }

  @NonNull
  public static NavigationDirections.ActionFragmentMoreToPrivacyAndTermsFragment actionFragmentMoreToPrivacyAndTermsFragment(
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
  public static NavigationDirections.ActionTransactionsHistoryFragmentToTransactionDetailFragment actionTransactionsHistoryFragmentToTransactionDetailFragment(
      @Nullable String transactionId) {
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
      @NonNull LoyaltyCard loyaltyCard) {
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
      @Nullable String url) {
    return NavigationDirections.actionFragmentMoreToP66WebFlowFragment(url);
  }

  /**
   * Pairs the fixed step-two action id with the required krsData argument.
   */
  public static class ActionEnrollRewardsCardStep1FragmentToEnrollRewardsCardStep2Fragment implements NavDirections {
    /**
     * The map is keyed by argument name. Here "krsData" is always present and never null, because
     * the constructor and setter both reject null.
     */
    private final HashMap arguments = new HashMap();

    private ActionEnrollRewardsCardStep1FragmentToEnrollRewardsCardStep2Fragment(
        @NonNull KrsEnrollRequest krsData) {
      // @NonNull is only an annotation, so this runtime check is what actually keeps null out of
      // the map.
      if (krsData == null) {
        throw new IllegalArgumentException("Argument \"krsData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("krsData", krsData);
    }

    @NonNull
    public ActionEnrollRewardsCardStep1FragmentToEnrollRewardsCardStep2Fragment setKrsData(
        @NonNull KrsEnrollRequest krsData) {
      // Repeats the constructor's check, so that setter chaining cannot bring null back in.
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
      Bundle __outArguments = new Bundle();
      // The key is always present here, so the returned Bundle always contains "krsData".
      if (arguments.containsKey("krsData")) {
        KrsEnrollRequest krsData = (KrsEnrollRequest) arguments.get("krsData");
        // krsData is never null, so only the declared type KrsEnrollRequest chooses the branch,
        // and every call takes the same path.
        if (Parcelable.class.isAssignableFrom(KrsEnrollRequest.class) || krsData == null) {
          __outArguments.putParcelable("krsData", (Parcelable) Parcelable.class.cast(krsData));
        } else if (Serializable.class.isAssignableFrom(KrsEnrollRequest.class)) {
          __outArguments.putSerializable("krsData", (Serializable) Serializable.class.cast(krsData));
        } else {
          // Reached only if KrsEnrollRequest implements neither interface. It fails when the
          // arguments are read, not when the action is built.
          throw new UnsupportedOperationException(KrsEnrollRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outArguments;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public KrsEnrollRequest getKrsData() {
      // Never returns null, because null cannot be stored.
      return (KrsEnrollRequest) arguments.get("krsData");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionEnrollRewardsCardStep1FragmentToEnrollRewardsCardStep2Fragment that = (ActionEnrollRewardsCardStep1FragmentToEnrollRewardsCardStep2Fragment) object;
      // Both sides always hold the key, so in this class this check never returns false; the
      // comparison below decides.
      if (arguments.containsKey("krsData") != that.arguments.containsKey("krsData")) {
        return false;
      }
      // Delegates to KrsEnrollRequest.equals; if that type does not override it, two separately
      // built requests with the same fields will not compare equal.
      if (getKrsData() != null ? !getKrsData().equals(that.getKrsData()) : that.getKrsData() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: for a request whose hashCode is h, the result goes 1 → 31 + h → 31*(31 + h) +
      // actionId. This hashes the same fields that equals compares.
      result = 31 * result + (getKrsData() != null ? getKrsData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionEnrollRewardsCardStep1FragmentToEnrollRewardsCardStep2Fragment(actionId=" + getActionId() + "){"
          + "krsData=" + getKrsData()
          + "}";
    }

    @Override
    public int getActionId() {
      // The id comes from the generated R resources and must match the step-one-to-step-two action
      // in the navigation graph.
      return R.id.action_enrollRewardsCardStep1Fragment_to_enrollRewardsCardStep2Fragment;
    }
  }
}
