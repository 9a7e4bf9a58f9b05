/*
 * Builds the navigation actions that leave the first card-verification screen. One action is
 * local: it carries a RewardCardInfo and a flag to the second step. The other methods pass through
 * and return whatever NavigationDirections builds for shared global and menu routes. The local
 * action keeps its two arguments in a map, which its constructor and chainable setters fill. It
 * turns them into a Bundle only when getArguments is called, using the same keys that
 * VerifyRewardsCardStep2FragmentArgs reads back.
 */
package com.p97.phillips.ui.loyalty.addrewards.verifyrewards;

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

public class VerifyRewardsCardStep1FragmentDirections {
  /**
   * Private, so the class only holds static factories and is never instantiated.
   */
  private VerifyRewardsCardStep1FragmentDirections() {
  }

  /**
   * This is the only route defined in this class itself. Passing a null cardInfo fails here with
   * IllegalArgumentException rather than later during navigation.
   */
  @NonNull
  public static ActionVerifyRewardsCardStep1FragmentToVerifyRewardsCardStep2Fragment actionVerifyRewardsCardStep1FragmentToVerifyRewardsCardStep2Fragment(
          @NonNull RewardCardInfo cardInfo, boolean openCardDetailsAfterVerify) {
    return new ActionVerifyRewardsCardStep1FragmentToVerifyRewardsCardStep2Fragment(cardInfo, openCardDetailsAfterVerify);
  }

  /**
   * Each forwarding factory returns the NavigationDirections result unchanged, so arguments, null
   * checks and action ids are all decided there.
   */
  public static NavigationDirections.ActionGlobalOfferDetailsFragment actionGlobalOfferDetailsFragment(
          @NonNull Offer offer, boolean isAuthorized, @Nullable String transitionName) {
    return NavigationDirections.actionGlobalOfferDetailsFragment(offer, isAuthorized, transitionName);
  }

  @NonNull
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
          @Nullable UserInputItem userInput) {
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

  public static NavigationDirections.ActionTransactionsHistoryFragmentToTransactionDetailFragment actionTransactionsHistoryFragmentToTransactionDetailFragment(
          @NonNull String transactionId) {
    return NavigationDirections.actionTransactionsHistoryFragmentToTransactionDetailFragment(transactionId);
  }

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
  public static NavigationDirections.ActionFragmentMoreToCheckRewardsCardExistFragment actionFragmentMoreToCheckRewardsCardExistFragment(
          ) {
    return NavigationDirections.actionFragmentMoreToCheckRewardsCardExistFragment();
  }

  public static NavigationDirections.ActionGlobalStationDetails actionGlobalStationDetails(
          @NonNull Station station) {
    return NavigationDirections.actionGlobalStationDetails(station);
  }

  @NonNull
  public static NavDirections actionGlobalStationsFilter() {
    return NavigationDirections.actionGlobalStationsFilter();
  }

  public static NavigationDirections.ActionFragmentMoreToP66WebFlowFragment actionFragmentMoreToP66WebFlowFragment(
          @NonNull String url) {
    return NavigationDirections.actionFragmentMoreToP66WebFlowFragment(url);
  }

  /**
   * The action id is fixed, but the arguments stay changeable through setters. Equality and
   * hashing cover both arguments and the action id, so two instances built from equal values
   * compare equal.
   */
  public static class ActionVerifyRewardsCardStep1FragmentToVerifyRewardsCardStep2Fragment implements NavDirections {
    /**
     * Raw map keyed by argument name. After construction it always holds both keys, because the
     * only constructor puts them and the setters only overwrite.
     */
    private final HashMap arguments = new HashMap();

    private ActionVerifyRewardsCardStep1FragmentToVerifyRewardsCardStep2Fragment(
        @NonNull RewardCardInfo cardInfo, boolean openCardDetailsAfterVerify) {
      // Checked explicitly because @NonNull is only an annotation and does not stop a null at
      // runtime.
      if (cardInfo == null) {
        throw new IllegalArgumentException("Argument \"cardInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cardInfo", cardInfo);
      this.arguments.put("openCardDetailsAfterVerify", openCardDetailsAfterVerify);
    }

    /**
     * Returns this so calls can be chained, e.g.
     * action.setCardInfo(info).setOpenCardDetailsAfterVerify(true). The same null rule as the
     * constructor applies.
     */
    @NonNull
    public ActionVerifyRewardsCardStep1FragmentToVerifyRewardsCardStep2Fragment setCardInfo(
        @NonNull RewardCardInfo cardInfo) {
      if (cardInfo == null) {
        throw new IllegalArgumentException("Argument \"cardInfo\" is marked as non-null but was passed a null value.");
      } else {
        this.arguments.put("cardInfo", cardInfo);
        return this;
      }
    }

    @NonNull
    public ActionVerifyRewardsCardStep1FragmentToVerifyRewardsCardStep2Fragment setOpenCardDetailsAfterVerify(
        boolean openCardDetailsAfterVerify) {
      // The boolean is autoboxed into the map and unboxed again by the getter and by getArguments.
      this.arguments.put("openCardDetailsAfterVerify", openCardDetailsAfterVerify);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so values changed later through setters appear only
      // in later calls.
      Bundle __result = new Bundle();
      if (arguments.containsKey("cardInfo")) {
        RewardCardInfo cardInfo = (RewardCardInfo) arguments.get("cardInfo");
        // The branch depends on the declared type, not the instance. If RewardCardInfo implements
        // Parcelable, every value goes through putParcelable. The null clause lets a null take
        // that path too, since casting null succeeds.
        if (Parcelable.class.isAssignableFrom(RewardCardInfo.class) || cardInfo == null) {
          __result.putParcelable("cardInfo", (Parcelable) Parcelable.class.cast(cardInfo));
        } else if (Serializable.class.isAssignableFrom(RewardCardInfo.class)) {
          __result.putSerializable("cardInfo", (Serializable) Serializable.class.cast(cardInfo));
        } else {
          // Reached only when RewardCardInfo implements neither interface; in that case every call
          // to getArguments ends here.
          throw new UnsupportedOperationException(RewardCardInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Stored with putBoolean under the same key that fromBundle in the receiving args class
      // reads.
      if (arguments.containsKey("openCardDetailsAfterVerify")) {
        boolean openCardDetailsAfterVerify = (boolean) arguments.get("openCardDetailsAfterVerify");
        __result.putBoolean("openCardDetailsAfterVerify", openCardDetailsAfterVerify);
      }
      return __result;
    }

    /**
     * Plain map lookup, non-null because the constructor and the setter both reject null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public RewardCardInfo getCardInfo() {
      return (RewardCardInfo) arguments.get("cardInfo");
    }

    /**
     * The cast unboxes the stored Boolean; the key is always present because the constructor
     * stores it.
     */
    @SuppressWarnings("unchecked")
    public boolean getOpenCardDetailsAfterVerify() {
      return (boolean) arguments.get("openCardDetailsAfterVerify");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      ActionVerifyRewardsCardStep1FragmentToVerifyRewardsCardStep2Fragment that = (ActionVerifyRewardsCardStep1FragmentToVerifyRewardsCardStep2Fragment) object;
      // Key presence is compared first, so a map lacking a key never matches one that has it, even
      // when both getters would return null.
      if (arguments.containsKey("cardInfo") != that.arguments.containsKey("cardInfo")) {
        return false;
      }
      // Null-tolerant comparison that delegates to RewardCardInfo.equals.
      if (getCardInfo() != null ? !getCardInfo().equals(that.getCardInfo()) : that.getCardInfo() != null) {
        return false;
      }
      if (arguments.containsKey("openCardDetailsAfterVerify") != that.arguments.containsKey("openCardDetailsAfterVerify")) {
        return false;
      }
      if (getOpenCardDetailsAfterVerify() != that.getOpenCardDetailsAfterVerify()) {
        return false;
      }
      // The action id also takes part in equality, matching its use in hashCode.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int __result = 1;
      __result = 31 * __result + (getCardInfo() != null ? getCardInfo().hashCode() : 0);
      __result = 31 * __result + (getOpenCardDetailsAfterVerify() ? 1 : 0);
      // With card hash h and flag true: ((1*31+h)*31+1)*31+id = 29822+961h+id. Int overflow simply
      // wraps.
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      return "ActionVerifyRewardsCardStep1FragmentToVerifyRewardsCardStep2Fragment(actionId=" + getActionId() + "){"
          + "cardInfo=" + getCardInfo()
          + ", openCardDetailsAfterVerify=" + getOpenCardDetailsAfterVerify()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id from R that names this action in the navigation graph.
      return R.id.action_verifyRewardsCardStep1Fragment_to_verifyRewardsCardStep2Fragment;
    }
  }
}
