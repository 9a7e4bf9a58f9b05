/*
 * Builds the navigation directions for the card-number step of adding a rewards card, which can
 * lead to three destinations. Two of them, a second step and an activation-code screen, each carry
 * a required RewardCardInfo; the third, an enrollment step, carries an optional card number and an
 * optional activation code. All other static methods forward to NavigationDirections for actions
 * shared across the app. A caller takes an object from one factory, may adjust it with its
 * setters, and passes it to a NavController, which reads getActionId for the destination and
 * getArguments for the Bundle. Each nested class keeps its values in its own map and copies them
 * into a new Bundle on every getArguments call.
 */
package com.p97.phillips.ui.loyalty.addrewards.addrewardscard;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.p97.loyalty.data.network.response.LoyaltyCard;
import com.p97.offers.data.response.Offer;
import com.p97.phillips.NavigationDirections;
import com.p97.phillips.R;
import com.p97.phillips.ui.loyalty.businessobjects.RewardCardInfo;
import com.p97.stations.data.network.response.gasstation.Station;
import com.p97.userprofile.data.responses.UserInputItem;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Exposes only static factories; the private constructor below prevents instances.
 */
public class AddRewardsCardStep1CardNumberFragmentDirections {
  private AddRewardsCardStep1CardNumberFragmentDirections() {
  }

  /**
   * Builds the step-two action; a null cardInfo makes the constructor throw
   * IllegalArgumentException.
   */
  public static ActionAddRewardsCardStep1CardNumberFragmentToAddRewardsCardStep2Fragment actionAddRewardsCardStep1CardNumberFragmentToAddRewardsCardStep2Fragment(
      @NonNull RewardCardInfo cardInfo) {
    return new ActionAddRewardsCardStep1CardNumberFragmentToAddRewardsCardStep2Fragment(cardInfo);
  }

  /**
   * Takes the same RewardCardInfo as the step-two factory but yields a different action id, so
   * which screen opens depends only on which of the two factories the caller picks.
   */
  public static ActionAddRewardsCardStep1CardNumberFragmentToAddRewardsCardActivationCodeFragment actionAddRewardsCardStep1CardNumberFragmentToAddRewardsCardActivationCodeFragment(
      @NonNull RewardCardInfo cardInfo) {
    return new ActionAddRewardsCardStep1CardNumberFragmentToAddRewardsCardActivationCodeFragment(cardInfo);
  }

  /**
   * Neither argument is checked; both are stored as given, null included.
   */
  public static ActionAddRewardsCardStep1CardNumberFragmentToEnrollRewardsCardStep1Fragment actionAddRewardsCardStep1CardNumberFragmentToEnrollRewardsCardStep1Fragment(
      @Nullable String cardNumber, @Nullable String activationCode) {
    return new ActionAddRewardsCardStep1CardNumberFragmentToEnrollRewardsCardStep1Fragment(cardNumber, activationCode);
  }

  /**
   * This method and every one after it up to the nested classes pass their arguments unchanged to
   * the matching NavigationDirections method and return its result.
   */
  public static NavigationDirections.ActionGlobalOfferDetailsFragment actionGlobalOfferDetailsFragment(
      @NonNull Offer offer, boolean isAuthorized, @Nullable String transitionName) {
    return NavigationDirections.actionGlobalOfferDetailsFragment(offer, isAuthorized, transitionName);
  }

  public static NavDirections actionUaMessageCenterFragmentToMessageCenterFragment() {
    return NavigationDirections.actionUaMessageCenterFragmentToMessageCenterFragment();
  }

  public static NavDirections actionGlobalMapFragment() {
    return NavigationDirections.actionGlobalMapFragment();
  }

  public static NavDirections actionGlobalHomeFragment() {
    return NavigationDirections.actionGlobalHomeFragment();
  }

  public static NavigationDirections.ActionGlobalTransactionDetailsFragment actionGlobalTransactionDetailsFragment(
      @NonNull String transactionId) {
    return NavigationDirections.actionGlobalTransactionDetailsFragment(transactionId);
  }

  public static NavigationDirections.ActionGlobalTutorialFragment actionGlobalTutorialFragment() {
    return NavigationDirections.actionGlobalTutorialFragment();
  }

  public static NavigationDirections.ActionFragmentMoreToPrivacyAndTermsFragment actionFragmentMoreToPrivacyAndTermsFragment(
      @NonNull UserInputItem userInput) {
    return NavigationDirections.actionFragmentMoreToPrivacyAndTermsFragment(userInput);
  }

  public static NavDirections actionMoreFragmentToSettingsFragment() {
    return NavigationDirections.actionMoreFragmentToSettingsFragment();
  }

  public static NavDirections actionFragmentStationsToNavStationsFilter() {
    return NavigationDirections.actionFragmentStationsToNavStationsFilter();
  }

  public static NavigationDirections.ActionTransactionsHistoryFragmentToTransactionDetailFragment actionTransactionsHistoryFragmentToTransactionDetailFragment(
      @NonNull String transactionId) {
    return NavigationDirections.actionTransactionsHistoryFragmentToTransactionDetailFragment(transactionId);
  }

  public static NavigationDirections.ActionFragmentStationsToStationDetails actionFragmentStationsToStationDetails(
      @Nullable Station station) {
    return NavigationDirections.actionFragmentStationsToStationDetails(station);
  }

  public static NavDirections actionMoreFragmentToRedeemPromoCodeFragment() {
    return NavigationDirections.actionMoreFragmentToRedeemPromoCodeFragment();
  }

  public static NavDirections actionMoreFragmentToSettingsHelpFragment() {
    return NavigationDirections.actionMoreFragmentToSettingsHelpFragment();
  }

  public static NavDirections actionMoreFragmentToAboutFragment() {
    return NavigationDirections.actionMoreFragmentToAboutFragment();
  }

  public static NavigationDirections.ActionFragmentMoreToLoyaltyCardDetailsFragment actionFragmentMoreToLoyaltyCardDetailsFragment(
      @NonNull LoyaltyCard loyaltyCard) {
    return NavigationDirections.actionFragmentMoreToLoyaltyCardDetailsFragment(loyaltyCard);
  }

  public static NavDirections actionFragmentMoreToPaymentsFragment() {
    return NavigationDirections.actionFragmentMoreToPaymentsFragment();
  }

  public static NavDirections actionFragmentMoreToReferFriend() {
    return NavigationDirections.actionFragmentMoreToReferFriend();
  }

  public static NavigationDirections.ActionFragmentMoreToCheckRewardsCardExistFragment actionFragmentMoreToCheckRewardsCardExistFragment(
      ) {
    return NavigationDirections.actionFragmentMoreToCheckRewardsCardExistFragment();
  }

  public static NavigationDirections.ActionGlobalStationDetails actionGlobalStationDetails(
      @Nullable Station station) {
    return NavigationDirections.actionGlobalStationDetails(station);
  }

  public static NavDirections actionGlobalStationsFilter() {
    return NavigationDirections.actionGlobalStationsFilter();
  }

  public static NavigationDirections.ActionFragmentMoreToP66WebFlowFragment actionFragmentMoreToP66WebFlowFragment(
      @NonNull String url) {
    return NavigationDirections.actionFragmentMoreToP66WebFlowFragment(url);
  }

  /**
   * Carries one required RewardCardInfo under the key "cardInfo"; the constructor and setCardInfo
   * always put that key, so it is present on every instance.
   */
  public static class ActionAddRewardsCardStep1CardNumberFragmentToAddRewardsCardStep2Fragment implements NavDirections {
    /**
     * Raw map from argument name to value; reads cast the value back to RewardCardInfo.
     */
    private final HashMap arguments = new HashMap();

    private ActionAddRewardsCardStep1CardNumberFragmentToAddRewardsCardStep2Fragment(
        @NonNull RewardCardInfo cardInfo) {
      if (cardInfo == null) {
        throw new IllegalArgumentException("Argument \"cardInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cardInfo", cardInfo);
    }

    /**
     * Replaces the card info and returns this instance for chaining; null is refused, so the
     * stored value is never null.
     */
    @NonNull
    public ActionAddRewardsCardStep1CardNumberFragmentToAddRewardsCardStep2Fragment setCardInfo(
        @NonNull RewardCardInfo cardInfo) {
      if (cardInfo == null) {
        throw new IllegalArgumentException("Argument \"cardInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cardInfo", cardInfo);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A fresh Bundle per call keeps later setter calls from changing a Bundle already given to
      // navigation.
      Bundle __result = new Bundle();
      if (arguments.containsKey("cardInfo")) {
        RewardCardInfo cardInfo = (RewardCardInfo) arguments.get("cardInfo");
        // Decided by the declared class RewardCardInfo, not the runtime value: Parcelable first,
        // then Serializable, and if it implements neither, every call throws
        // UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(RewardCardInfo.class) || cardInfo == null) {
          __result.putParcelable("cardInfo", Parcelable.class.cast(cardInfo));
        } else if (Serializable.class.isAssignableFrom(RewardCardInfo.class)) {
          __result.putSerializable("cardInfo", Serializable.class.cast(cardInfo));
        } else {
          throw new UnsupportedOperationException(RewardCardInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    /**
     * Cannot return null in practice, because both ways of storing the value refuse null.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public RewardCardInfo getCardInfo() {
      return (RewardCardInfo) arguments.get("cardInfo");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAddRewardsCardStep1CardNumberFragmentToAddRewardsCardStep2Fragment that = (ActionAddRewardsCardStep1CardNumberFragmentToAddRewardsCardStep2Fragment) object;
      // Equality requires matching key presence, matching card info by its equals, and the same
      // action id, checked in that order.
      if (arguments.containsKey("cardInfo") != that.arguments.containsKey("cardInfo")) {
        return false;
      }
      if (getCardInfo() != null ? !getCardInfo().equals(that.getCardInfo()) : that.getCardInfo() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Example: card info hash h and action id a give 31*(31*1+h)+a = 961+31h+a, built from the
      // same fields equals compares.
      int result = 1;
      result = 31 * result + (getCardInfo() != null ? getCardInfo().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAddRewardsCardStep1CardNumberFragmentToAddRewardsCardStep2Fragment(actionId=" + getActionId() + "){"
          + "cardInfo=" + getCardInfo()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed resource id shared by every instance of this action; NavController resolves the
      // destination from it.
      return R.id.action_addRewardsCardStep1CardNumberFragment_to_addRewardsCardStep2Fragment;
    }
  }

  /**
   * Same layout and rules as the step-two class; only the class name and action id differ, so a
   * change to one usually needs the same change in the other.
   */
  public static class ActionAddRewardsCardStep1CardNumberFragmentToAddRewardsCardActivationCodeFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionAddRewardsCardStep1CardNumberFragmentToAddRewardsCardActivationCodeFragment(
        @NonNull RewardCardInfo cardInfo) {
      if (cardInfo == null) {
        throw new IllegalArgumentException("Argument \"cardInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cardInfo", cardInfo);
    }

    @NonNull
    public ActionAddRewardsCardStep1CardNumberFragmentToAddRewardsCardActivationCodeFragment setCardInfo(
        @NonNull RewardCardInfo cardInfo) {
      if (cardInfo == null) {
        throw new IllegalArgumentException("Argument \"cardInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cardInfo", cardInfo);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Each call returns a new Bundle, so a Bundle already handed out is not affected by later
      // setCardInfo calls.
      Bundle __result = new Bundle();
      if (arguments.containsKey("cardInfo")) {
        RewardCardInfo cardInfo = (RewardCardInfo) arguments.get("cardInfo");
        // Uses the same declared-class test as the step-two action, so both destinations receive
        // cardInfo under one key and in one storage form.
        if (Parcelable.class.isAssignableFrom(RewardCardInfo.class) || cardInfo == null) {
          __result.putParcelable("cardInfo", Parcelable.class.cast(cardInfo));
        } else if (Serializable.class.isAssignableFrom(RewardCardInfo.class)) {
          __result.putSerializable("cardInfo", Serializable.class.cast(cardInfo));
        } else {
          throw new UnsupportedOperationException(RewardCardInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public RewardCardInfo getCardInfo() {
      // Never null in practice, since the constructor and setter reject null.
      return (RewardCardInfo) arguments.get("cardInfo");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAddRewardsCardStep1CardNumberFragmentToAddRewardsCardActivationCodeFragment that = (ActionAddRewardsCardStep1CardNumberFragmentToAddRewardsCardActivationCodeFragment) object;
      // Compares key presence, then card info, then action id; all three must match.
      if (arguments.containsKey("cardInfo") != that.arguments.containsKey("cardInfo")) {
        return false;
      }
      if (getCardInfo() != null ? !getCardInfo().equals(that.getCardInfo()) : that.getCardInfo() != null) {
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
      // Same formula as the step-two class, 961+31h+a; equal card info still gives different
      // hashes across the two classes whenever their action ids differ.
      result = 31 * result + (getCardInfo() != null ? getCardInfo().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAddRewardsCardStep1CardNumberFragmentToAddRewardsCardActivationCodeFragment(actionId=" + getActionId() + "){"
          + "cardInfo=" + getCardInfo()
          + "}";
    }

    @Override
    public int getActionId() {
      // Differs from the step-two action only in this id, which is what sends navigation to the
      // activation-code screen.
      return R.id.action_addRewardsCardStep1CardNumberFragment_to_addRewardsCardActivationCodeFragment;
    }
  }

  /**
   * Carries two optional strings; unlike the card-info actions, no value is checked for null.
   */
  public static class ActionAddRewardsCardStep1CardNumberFragmentToEnrollRewardsCardStep1Fragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Both keys are always put, even for null values, so getArguments always writes both keys.
     */
    private ActionAddRewardsCardStep1CardNumberFragmentToEnrollRewardsCardStep1Fragment(
        @Nullable String cardNumber, @Nullable String activationCode) {
      this.arguments.put("cardNumber", cardNumber);
      this.arguments.put("activationCode", activationCode);
    }

    /**
     * Accepts null; the key stays in the map with a null value, so the destination still receives
     * the key.
     */
    @NonNull
    public ActionAddRewardsCardStep1CardNumberFragmentToEnrollRewardsCardStep1Fragment setCardNumber(
        @Nullable String cardNumber) {
      this.arguments.put("cardNumber", cardNumber);
      return this;
    }

    @NonNull
    public ActionAddRewardsCardStep1CardNumberFragmentToEnrollRewardsCardStep1Fragment setActivationCode(
        @Nullable String activationCode) {
      this.arguments.put("activationCode", activationCode);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Built fresh on every call; strings go in with putString directly, with no Parcelable or
      // Serializable test.
      Bundle __result = new Bundle();
      if (arguments.containsKey("cardNumber")) {
        String cardNumber = (String) arguments.get("cardNumber");
        // A null card number is still written, so the Bundle holds the key with a null value
        // instead of lacking it.
        __result.putString("cardNumber", cardNumber);
      }
      if (arguments.containsKey("activationCode")) {
        String activationCode = (String) arguments.get("activationCode");
        // Written under its own key whether or not the card number is set; the two values are
        // independent.
        __result.putString("activationCode", activationCode);
      }
      return __result;
    }

    /**
     * May return null, either when null was passed in or when it was set to null later.
     */
    @Nullable
    @SuppressWarnings("unchecked")
    public String getCardNumber() {
      return (String) arguments.get("cardNumber");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getActivationCode() {
      return (String) arguments.get("activationCode");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAddRewardsCardStep1CardNumberFragmentToEnrollRewardsCardStep1Fragment that = (ActionAddRewardsCardStep1CardNumberFragmentToEnrollRewardsCardStep1Fragment) object;
      // Each argument is checked for key presence and then value, card number before activation
      // code, and the action id is compared last.
      if (arguments.containsKey("cardNumber") != that.arguments.containsKey("cardNumber")) {
        return false;
      }
      if (getCardNumber() != null ? !getCardNumber().equals(that.getCardNumber()) : that.getCardNumber() != null) {
        return false;
      }
      if (arguments.containsKey("activationCode") != that.arguments.containsKey("activationCode")) {
        return false;
      }
      if (getActivationCode() != null ? !getActivationCode().equals(that.getActivationCode()) : that.getActivationCode() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Null values count as 0. Example: hashes hn and ha with action id a give
      // 31*(31*(31+hn)+ha)+a = 29791+961hn+31ha+a; with both strings null this is 29791+a.
      int result = 1;
      result = 31 * result + (getCardNumber() != null ? getCardNumber().hashCode() : 0);
      result = 31 * result + (getActivationCode() != null ? getActivationCode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints null for an unset or null argument, as string concatenation does.
      return "ActionAddRewardsCardStep1CardNumberFragmentToEnrollRewardsCardStep1Fragment(actionId=" + getActionId() + "){"
          + "cardNumber=" + getCardNumber()
          + ", activationCode=" + getActivationCode()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed resource id used for every instance; it routes to the enrollment step regardless of
      // which strings are set.
      return R.id.action_addRewardsCardStep1CardNumberFragment_to_enrollRewardsCardStep1Fragment;
    }
  }
}
