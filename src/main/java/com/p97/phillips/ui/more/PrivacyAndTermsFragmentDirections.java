/*
 * Provides the navigation actions reachable from the Privacy and Terms screen. Most methods
 * forward their arguments unchanged to the matching NavigationDirections factory.
 * actionFragmentPrivacyAndTermsToGDPRCompleteFragment instead builds a local action class that
 * carries an email string and a GDPRCompleteFragment.Mode. That class keeps both values in a
 * HashMap, packs them into a Bundle in getArguments and reports a fixed action id from R.
 */
package com.p97.phillips.ui.more;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.p97.loyalty.data.network.response.LoyaltyCard;
import com.p97.offers.data.response.Offer;
import com.p97.phillips.NavigationDirections;
import com.p97.phillips.R;
import com.p97.stations.data.network.response.gasstation.Station;
import com.p97.uigdpr.GDPRCompleteFragment;
import com.p97.userprofile.data.responses.UserInputItem;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds no instance state. The shared factories below return whatever NavigationDirections builds.
 */
public class PrivacyAndTermsFragmentDirections {
  /**
   * Private, so the class is used only through its static methods.
   */
  private PrivacyAndTermsFragmentDirections() {
  }

  /**
   * The only factory here that does not delegate. It calls the private constructor of the nested
   * action, which rejects a null mode but not a null email.
   */
  @androidx.annotation.NonNull
  public static ActionFragmentPrivacyAndTermsToGDPRCompleteFragment actionFragmentPrivacyAndTermsToGDPRCompleteFragment(
          @androidx.annotation.NonNull String email, @androidx.annotation.NonNull GDPRCompleteFragment.Mode mode) {
    return new ActionFragmentPrivacyAndTermsToGDPRCompleteFragment(email, mode);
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
   * Returns the specific action class, so callers can use its own members without a cast.
   * transactionId is forwarded unchanged.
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
   * Takes the same Station parameter as actionFragmentStationsToStationDetails; the two differ
   * only in which NavigationDirections factory is called.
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

  @androidx.annotation.NonNull
  public static NavigationDirections.ActionFragmentMoreToP66WebFlowFragment actionFragmentMoreToP66WebFlowFragment(
          @androidx.annotation.NonNull String url) {
    return NavigationDirections.actionFragmentMoreToP66WebFlowFragment(url);
  }

  /**
   * A mutable action object. The setters change the stored values in place and return this, so
   * calls can be chained before the object is used for navigation.
   */
  public static class ActionFragmentPrivacyAndTermsToGDPRCompleteFragment implements NavDirections {
    /**
     * Maps "email" and "mode" to their values. Both keys are always present, because the only
     * constructor puts both before returning.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from actionFragmentPrivacyAndTermsToGDPRCompleteFragment.
     */
    private ActionFragmentPrivacyAndTermsToGDPRCompleteFragment(@NonNull String email,
        @NonNull GDPRCompleteFragment.Mode mode) {
      // email is stored without a null test, while mode below is tested and rejected.
      this.arguments.put("email", email);
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mode", mode);
    }

    /**
     * Replaces email in place. Like the constructor, it stores null without complaint.
     */
    public ActionFragmentPrivacyAndTermsToGDPRCompleteFragment setEmail(@NonNull String email) {
      this.arguments.put("email", email);
      return this;
    }

    public ActionFragmentPrivacyAndTermsToGDPRCompleteFragment setMode(
        @NonNull GDPRCompleteFragment.Mode mode) {
      // Applies the same null rule as the constructor, so mode can never become null after
      // construction.
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mode", mode);
      return this;
    }

    /**
     * Builds a new Bundle on each call, so edits to the returned Bundle do not reach this action's
     * map.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("email")) {
        String email = (String) arguments.get("email");
        // A null email is written as a null entry under "email".
        __result.putString("email", email);
      }
      if (arguments.containsKey("mode")) {
        GDPRCompleteFragment.Mode mode = (GDPRCompleteFragment.Mode) arguments.get("mode");
        // Chooses by the declared Mode class: a Parcelable class goes to putParcelable, otherwise
        // a Serializable class goes to putSerializable. A Java enum is Serializable by the
        // language, so an enum Mode that does not implement Parcelable takes the putSerializable
        // branch.
        if (Parcelable.class.isAssignableFrom(GDPRCompleteFragment.Mode.class) || mode == null) {
          __result.putParcelable("mode", Parcelable.class.cast(mode));
        } else if (Serializable.class.isAssignableFrom(GDPRCompleteFragment.Mode.class)) {
          __result.putSerializable("mode", Serializable.class.cast(mode));
        } else {
          throw new UnsupportedOperationException(GDPRCompleteFragment.Mode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getEmail() {
      return (String) arguments.get("email");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public GDPRCompleteFragment.Mode getMode() {
      return (GDPRCompleteFragment.Mode) arguments.get("mode");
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
      ActionFragmentPrivacyAndTermsToGDPRCompleteFragment that = (ActionFragmentPrivacyAndTermsToGDPRCompleteFragment) object;
      if (arguments.containsKey("email") != that.arguments.containsKey("email")) {
        return false;
      }
      if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
        return false;
      }
      if (arguments.containsKey("mode") != that.arguments.containsKey("mode")) {
        return false;
      }
      if (getMode() != null ? !getMode().equals(that.getMode()) : that.getMode() != null) {
        return false;
      }
      // The action id is also compared, though for this class it is always the same resource id.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
      result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);
      // Worked case, with a null email and a mode whose hash is 2: 31 * (31 + 0) + 2 = 963, then
      // 31 * 963 + actionId = 29853 + actionId. int arithmetic wraps on overflow.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Puts the action id first, then email and mode as read through the getters.
      return "ActionFragmentPrivacyAndTermsToGDPRCompleteFragment(actionId=" + getActionId() + "){"
          + "email=" + getEmail()
          + ", mode=" + getMode()
          + "}";
    }

    /**
     * The navigation library looks up this resource id in the graph to find the destination. It is
     * constant for every instance.
     */
    @Override
    public int getActionId() {
      return R.id.action_fragmentPrivacyAndTerms_to_GDPRCompleteFragment;
    }
  }
}
