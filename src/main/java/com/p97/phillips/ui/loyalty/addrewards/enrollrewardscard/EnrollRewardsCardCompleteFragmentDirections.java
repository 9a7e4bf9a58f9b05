/*
 * Lists the navigation actions available from the enrollment-complete screen. Most methods just
 * forward to the matching factory in NavigationDirections and return its result, so this screen
 * reaches the app-wide destinations through the same calls other screens use. The one action owned
 * here leads to the loyalty card details screen. Its factory builds an
 * ActionEnrollRewardsCardCompleteFragmentToLoyaltyCardDetailsFragment, which holds a non-null
 * LoyaltyCard and gives the navigation controller its action id and argument Bundle.
 */
package com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.p97.loyalty.data.network.response.LoyaltyCard;
import com.p97.offers.data.response.Offer;
import com.p97.phillips.NavigationDirections;
import com.p97.phillips.R;
import com.p97.stations.data.network.response.gasstation.Station;
import com.p97.userprofile.data.responses.UserInputItem;

import java.io.Serializable;
import java.util.HashMap;

public class EnrollRewardsCardCompleteFragmentDirections {
  /**
   * Private, so the class only serves as a holder of static factories and cannot be instantiated.
   */
  private EnrollRewardsCardCompleteFragmentDirections() {
  }

  /**
   * Passes all three values through unchanged; whatever checks apply to them happen inside
   * NavigationDirections, not here.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static NavigationDirections.ActionGlobalOfferDetailsFragment actionGlobalOfferDetailsFragment(
      @NonNull Offer offer, boolean userLoggedIn, @NonNull String transitionName) {
    return NavigationDirections.actionGlobalOfferDetailsFragment(offer, userLoggedIn, transitionName);
  }

  /**
   * Actions that take no arguments return the plain NavDirections from NavigationDirections as it
   * is.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public static NavigationDirections.ActionGlobalTransactionDetailsFragment actionGlobalTransactionDetailsFragment(
      @NonNull String id) {
    return NavigationDirections.actionGlobalTransactionDetailsFragment(id);
  }

  /**
   * Returns the concrete action type from NavigationDirections rather than plain NavDirections,
   * unlike the argument-free actions around it.
   */
  public static NavigationDirections.ActionGlobalTutorialFragment actionGlobalTutorialFragment() {
    return NavigationDirections.actionGlobalTutorialFragment();
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static NavigationDirections.ActionFragmentMoreToPrivacyAndTermsFragment actionFragmentMoreToPrivacyAndTermsFragment(
      @NonNull UserInputItem type) {
    return NavigationDirections.actionFragmentMoreToPrivacyAndTermsFragment(type);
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
   * Takes the id as a String and passes it on unchanged, so a caller holding a numeric id must
   * convert it first.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static NavigationDirections.ActionTransactionsHistoryFragmentToTransactionDetailFragment actionTransactionsHistoryFragmentToTransactionDetailFragment(
      @NonNull String id) {
    return NavigationDirections.actionTransactionsHistoryFragmentToTransactionDetailFragment(id);
  }

  @SuppressWarnings("unchecked")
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

  @SuppressWarnings("unchecked")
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

  /**
   * Takes no arguments but still returns the concrete NavigationDirections type rather than plain
   * NavDirections.
   */
  @NonNull
  public static NavigationDirections.ActionFragmentMoreToCheckRewardsCardExistFragment actionFragmentMoreToCheckRewardsCardExistFragment(
      ) {
    return NavigationDirections.actionFragmentMoreToCheckRewardsCardExistFragment();
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static NavigationDirections.ActionGlobalStationDetails actionGlobalStationDetails(
      @NonNull Station station) {
    return NavigationDirections.actionGlobalStationDetails(station);
  }

  @NonNull
  public static NavDirections actionGlobalStationsFilter() {
    return NavigationDirections.actionGlobalStationsFilter();
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static NavigationDirections.ActionFragmentMoreToP66WebFlowFragment actionFragmentMoreToP66WebFlowFragment(
      @NonNull String url) {
    return NavigationDirections.actionFragmentMoreToP66WebFlowFragment(url);
  }

  /**
   * The only action built locally rather than forwarded; the private constructor it calls rejects
   * a null card.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static ActionEnrollRewardsCardCompleteFragmentToLoyaltyCardDetailsFragment actionEnrollRewardsCardCompleteFragmentToLoyaltyCardDetailsFragment(
      @NonNull LoyaltyCard loyaltyCard) {
    return new ActionEnrollRewardsCardCompleteFragmentToLoyaltyCardDetailsFragment(loyaltyCard);
  }

  /**
   * Navigation request to the loyalty card details screen: NavController.navigate reads
   * getActionId to pick the route and getArguments to build the destination's arguments from the
   * card in this map.
   */
  public static class ActionEnrollRewardsCardCompleteFragmentToLoyaltyCardDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionEnrollRewardsCardCompleteFragmentToLoyaltyCardDetailsFragment(
        @NonNull LoyaltyCard loyaltyCard) {
      // Checked at run time because the NonNull annotation alone does not stop a null; failing
      // here reports the error at the call site instead of when the details screen reads its
      // arguments.
      if (loyaltyCard == null) {
        throw new IllegalArgumentException("Argument \"loyaltyCard\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("loyaltyCard", loyaltyCard);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionEnrollRewardsCardCompleteFragmentToLoyaltyCardDetailsFragment setLoyaltyCard(
        @NonNull LoyaltyCard loyaltyCard) {
      // Repeats the constructor's check so the stored card can never become null; returning this
      // lets calls be chained before navigating.
      if (loyaltyCard == null) {
        throw new IllegalArgumentException("Argument \"loyaltyCard\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("loyaltyCard", loyaltyCard);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("loyaltyCard")) {
        LoyaltyCard loyaltyCard = (LoyaltyCard) arguments.get("loyaltyCard");
        // With a non-null card always present, this uses putParcelable when LoyaltyCard is
        // Parcelable and putSerializable when it is only Serializable. The "loyaltyCard" key must
        // match the name the details screen reads.
        if (Parcelable.class.isAssignableFrom(LoyaltyCard.class) || loyaltyCard == null) {
          __result.putParcelable("loyaltyCard", (Parcelable) Parcelable.class.cast(loyaltyCard));
        } else if (Serializable.class.isAssignableFrom(LoyaltyCard.class)) {
          __result.putSerializable("loyaltyCard", (Serializable) Serializable.class.cast(loyaltyCard));
        } else {
          throw new UnsupportedOperationException(LoyaltyCard.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Resource id of the action in the navigation graph; the controller looks it up from the
      // current destination when navigating.
      return R.id.action_enrollRewardsCardCompleteFragment_to_loyaltyCardDetailsFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public LoyaltyCard getLoyaltyCard() {
      return (LoyaltyCard) arguments.get("loyaltyCard");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionEnrollRewardsCardCompleteFragmentToLoyaltyCardDetailsFragment that = (ActionEnrollRewardsCardCompleteFragmentToLoyaltyCardDetailsFragment) object;
      if (arguments.containsKey("loyaltyCard") != that.arguments.containsKey("loyaltyCard")) {
        return false;
      }
      if (getLoyaltyCard() != null ? !getLoyaltyCard().equals(that.getLoyaltyCard()) : that.getLoyaltyCard() != null) {
        return false;
      }
      // Compared after the card; in this class it is always the same constant, so equality in
      // practice rests on the card.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getLoyaltyCard() != null ? getLoyaltyCard().hashCode() : 0);
      // Example: a card whose hashCode is 5 gives 31 * 1 + 5 = 36, and the result is then 36 * 31
      // plus the action id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Puts both the action id and the card into the text, which helps tell actions apart in
      // logs.
      return "ActionEnrollRewardsCardCompleteFragmentToLoyaltyCardDetailsFragment(actionId=" + getActionId() + "){"
          + "loyaltyCard=" + getLoyaltyCard()
          + "}";
    }
  }
}
