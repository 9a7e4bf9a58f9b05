/*
 * Builds the navigation requests that leave the second step of adding a rewards card. Its own
 * action passes the required RewardCardInfo on to the third step. The factory checks the card and
 * keeps it in a private map under "cardInfo". navigate then reads the target from getActionId and
 * the card from getArguments. The other static methods return NavigationDirections' results
 * unchanged, which exposes the app-wide actions through this class as well.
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

public class AddRewardsCardStep2FragmentDirections {
  /**
   * Private, so this class serves only as a holder of static factories.
   */
  private AddRewardsCardStep2FragmentDirections() {
  }

  /**
   * The action's constructor is private, so this factory is how callers obtain it. A null card is
   * rejected with IllegalArgumentException as soon as the action is created.
   */
  @NonNull
  public static ActionAddRewardsCardStep2FragmentToAddRewardsCardStep3Fragment actionAddRewardsCardStep2FragmentToAddRewardsCardStep3Fragment(@NonNull
      RewardCardInfo cardInfo) {
    return new ActionAddRewardsCardStep2FragmentToAddRewardsCardStep3Fragment(cardInfo);
  }

  /**
   * This factory and the ones after it, up to the nested class, only delegate to
   * NavigationDirections. They add no checks and return its object as is.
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
  public static NavigationDirections.ActionFragmentMoreToCheckRewardsCardExistFragment actionFragmentMoreToCheckRewardsCardExistFragment(
      ) {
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
  public static NavigationDirections.ActionFragmentMoreToP66WebFlowFragment actionFragmentMoreToP66WebFlowFragment(
      @Nullable String url) {
    return NavigationDirections.actionFragmentMoreToP66WebFlowFragment(url);
  }

  /**
   * A mutable request: the card can be swapped with setCardInfo until the action is passed to
   * navigate.
   */
  public static class ActionAddRewardsCardStep2FragmentToAddRewardsCardStep3Fragment implements NavDirections {
    /**
     * Raw map with the single key "cardInfo". Every reader in this class goes through it, so the
     * key spelling must match the destination's argument name.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionAddRewardsCardStep2FragmentToAddRewardsCardStep3Fragment(
        @NonNull RewardCardInfo cardInfo) {
      // The annotation alone does not stop null at runtime; this throw does.
      if (cardInfo == null) {
        throw new IllegalArgumentException("Argument \"cardInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cardInfo", cardInfo);
    }

    /**
     * Returns the same instance for chaining, and the new card replaces the old one under the same
     * key.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionAddRewardsCardStep2FragmentToAddRewardsCardStep3Fragment setCardInfo(
        @NonNull RewardCardInfo cardInfo) {
      if (cardInfo == null) {
        throw new IllegalArgumentException("Argument \"cardInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cardInfo", cardInfo);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so the action's own map is never exposed to the
      // receiver.
      Bundle __result = new Bundle();
      if (arguments.containsKey("cardInfo")) {
        RewardCardInfo cardInfo = (RewardCardInfo) arguments.get("cardInfo");
        // Chosen by the declared type of RewardCardInfo. Parcelable wins if it is implemented, and
        // a null card also goes through putParcelable, since casting null never fails.
        if (Parcelable.class.isAssignableFrom(RewardCardInfo.class) || cardInfo == null) {
          __result.putParcelable("cardInfo", Parcelable.class.cast(cardInfo));
        } else if (Serializable.class.isAssignableFrom(RewardCardInfo.class)) {
          // Used only when the class is Serializable and not Parcelable.
          __result.putSerializable("cardInfo", Serializable.class.cast(cardInfo));
        } else {
          // Thrown when the card type can go into a Bundle neither way, so the argument is never
          // lost silently.
          throw new UnsupportedOperationException(RewardCardInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RewardCardInfo getCardInfo() {
      // Non-null after construction, because every path that stores a card checks it first.
      return (RewardCardInfo) arguments.get("cardInfo");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // An exact class match is required; a subclass never compares equal.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAddRewardsCardStep2FragmentToAddRewardsCardStep3Fragment that = (ActionAddRewardsCardStep2FragmentToAddRewardsCardStep3Fragment) object;
      // Checked before the values, because a missing key and a null value both come back as null.
      if (arguments.containsKey("cardInfo") != that.arguments.containsKey("cardInfo")) {
        return false;
      }
      // Two null cards count as equal; otherwise the card's own equals decides.
      if (getCardInfo() != null ? !getCardInfo().equals(that.getCardInfo()) : that.getCardInfo() != null) {
        return false;
      }
      // Two actions with the same card but different ids are different requests.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With a card hashCode of 7 and an action id of 3, the result is 31*(31+7)+3 = 1181. A null
      // card adds 0, and int overflow wraps.
      result = 31 * result + (getCardInfo() != null ? getCardInfo().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the action id and the card's toString, which helps when logging a navigation call.
      return "ActionAddRewardsCardStep2FragmentToAddRewardsCardStep3Fragment(actionId=" + getActionId() + "){"
          + "cardInfo=" + getCardInfo()
          + "}";
    }

    @Override
    public int getActionId() {
      // The current destination must define this action id in the graph, or navigate fails.
      return R.id.action_addRewardsCardStep2Fragment_to_addRewardsCardStep3Fragment;
    }
  }
}
