/*
 * Builds the NavDirections a splash screen hands to the navigation controller when it leaves. Two
 * actions belong to this screen: one to the home screen with no arguments, and one to the tutorial
 * that carries an optional AuthAction. Every other factory returns whatever the same-named
 * NavigationDirections method builds, so code here can reach the shared actions without importing
 * that class. The tutorial action keeps its argument in a map and turns it into a Bundle only when
 * getArguments is called. At that point it writes AuthAction.NONE if nothing was set, which is the
 * same default TutorialFragmentArgs uses when reading.
 */
package com.p97.phillips.ui.splash;

import android.os.Bundle;
import android.os.Parcelable;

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
import com.p97.phillips.ui.tutorial.TutorialFragment.AuthAction;
import com.p97.stations.data.network.response.gasstation.Station;
import com.p97.userprofile.data.responses.UserInputItem;

import java.io.Serializable;
import java.util.HashMap;

public class SplashFragmentDirections {
  /**
   * Private, so the class serves only as a holder of static factories and is never instantiated.
   */
  private SplashFragmentDirections() {
  }

  /**
   * Returns a new direction with no authAction stored; call setAuthAction on it before navigating
   * to pass a value, otherwise the tutorial screen receives AuthAction.NONE.
   */
  @NonNull
  public static ActionSplashFragmentToTutorialFragment actionSplashFragmentToTutorialFragment() {
    return new ActionSplashFragmentToTutorialFragment();
  }

  /**
   * Carries only the action id, so the home screen receives an empty argument Bundle from this
   * route.
   */
  @NonNull
  public static NavDirections actionSplashFragmentToFragmentHome() {
    return new ActionOnlyNavDirections(R.id.action_splashFragment_to_fragmentHome);
  }

  /**
   * From here on each factory forwards its arguments unchanged to NavigationDirections, so the
   * action ids, argument types and null handling come from that class rather than from this
   * screen.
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
    return NavigationDirections.actionGlobalTransactionDetailsFragment(transactionId);
  }

  @NonNull
  public static ActionGlobalTutorialFragment actionGlobalTutorialFragment() {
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
    return NavigationDirections.actionTransactionsHistoryFragmentToTransactionDetailFragment(transactionId);
  }

  @NonNull
  public static ActionFragmentStationsToStationDetails actionFragmentStationsToStationDetails(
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
  public static ActionFragmentMoreToLoyaltyCardDetailsFragment actionFragmentMoreToLoyaltyCardDetailsFragment(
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
  public static ActionFragmentMoreToCheckRewardsCardExistFragment actionFragmentMoreToCheckRewardsCardExistFragment(
      ) {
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

  /**
   * url is nullable and passed on as is; whether a null url is accepted is decided inside
   * NavigationDirections.
   */
  @NonNull
  public static ActionFragmentMoreToP66WebFlowFragment actionFragmentMoreToP66WebFlowFragment(
      @Nullable String url) {
    return NavigationDirections.actionFragmentMoreToP66WebFlowFragment(url);
  }

  /**
   * Direction for the splash-to-tutorial action; equality and hashing cover both the stored
   * argument and the fixed action id.
   */
  public static class ActionSplashFragmentToTutorialFragment implements NavDirections {
    /**
     * Raw map keyed by argument name; an absent "authAction" key means "not set", which equals
     * treats differently from an explicit NONE.
     */
    private final HashMap arguments = new HashMap();

    private ActionSplashFragmentToTutorialFragment() {
    }

    /**
     * Stores the value and returns this so calls can chain, for example
     * actionSplashFragmentToTutorialFragment().setAuthAction(x); the explicit null test still
     * fires when a caller ignores the annotation, throwing IllegalArgumentException instead of
     * storing null.
     */
    @NonNull
    public ActionSplashFragmentToTutorialFragment setAuthAction(@NonNull AuthAction authAction) {
      if (authAction == null) {
        throw new IllegalArgumentException("Argument \"authAction\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("authAction", authAction);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changing a returned Bundle does not alter this
      // direction.
      Bundle __result = new Bundle();
      if (arguments.containsKey("authAction")) {
        AuthAction authAction = (AuthAction) arguments.get("authAction");
        // The branch is chosen from the declared AuthAction class, not from the runtime value: a
        // Parcelable type goes in with putParcelable, a Serializable one (every Java enum is) with
        // putSerializable, and a type that is neither throws.
        if (Parcelable.class.isAssignableFrom(AuthAction.class) || authAction == null) {
          __result.putParcelable("authAction", (Parcelable) Parcelable.class.cast(authAction));
        } else if (Serializable.class.isAssignableFrom(AuthAction.class)) {
          __result.putSerializable("authAction", (Serializable) Serializable.class.cast(authAction));
        } else {
          throw new UnsupportedOperationException(AuthAction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset argument falls back to NONE, so the receiving screen always finds a value under
        // "authAction".
        __result.putSerializable("authAction", AuthAction.NONE);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AuthAction getAuthAction() {
      // Reads the map directly, so this returns null when setAuthAction was never called, even
      // though getArguments would report NONE.
      return (AuthAction) arguments.get("authAction");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSplashFragmentToTutorialFragment that = (ActionSplashFragmentToTutorialFragment) object;
      // Presence is compared first, so a direction with NONE set explicitly is not equal to one
      // left unset, although both produce the same Bundle.
      if (arguments.containsKey("authAction") != that.arguments.containsKey("authAction")) {
        return false;
      }
      // Null-tolerant comparison: two unset values are equal, while an unset value never equals a
      // set one.
      if (getAuthAction() != null ? !getAuthAction().equals(that.getAuthAction()) : that.getAuthAction() != null) {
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
      // Uses the usual 31-multiplier scheme; with authAction unset the first step gives 31*1+0 =
      // 31, and the next step gives 31*31 + actionId = 961 + actionId.
      result = 31 * result + (getAuthAction() != null ? getAuthAction().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // With no argument set this prints "authAction=null", not NONE, because it goes through
      // getAuthAction.
      return "ActionSplashFragmentToTutorialFragment(actionId=" + getActionId() + "){"
          + "authAction=" + getAuthAction()
          + "}";
    }

    @Override
    public int getActionId() {
      // The same resource id for every instance; the navigation controller resolves the
      // destination from it.
      return R.id.action_splashFragment_to_tutorialFragment;
    }
  }
}
