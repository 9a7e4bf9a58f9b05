/*
 * Builds the navigation requests that leave the bottom-navigation container screen. Each request
 * is a NavDirections object that pairs an action id with an argument Bundle. Actions starting from
 * the home tab have their own nested classes here, and the rest of the static factories pass
 * straight through to NavigationDirections. Each nested class keeps its arguments in a private map
 * that the constructor and setters fill. getArguments then turns that map into a Bundle when
 * navigation runs, and equals, hashCode and toString read the same map through its getters.
 */
package com.p97.phillips.ui.bottomnav;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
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
 * Static entry point. Callers never instantiate it; they call one of its factories and pass the
 * result to a navigation controller.
 */
public class BottomNavContainerFragmentDirections {
  /**
   * The private constructor prevents instances, so only the static methods below are reachable.
   */
  private BottomNavContainerFragmentDirections() {
  }

  /**
   * Passes the three offer-detail arguments to the private constructor. There, a null offer throws
   * IllegalArgumentException, while the other two arguments are stored unchecked.
   */
  @NonNull
  public static ActionFragmentHomeToOfferDetailsFragment actionFragmentHomeToOfferDetailsFragment(
      @NonNull Offer offer, boolean isAuthorized, @NonNull String transitionName) {
    return new ActionFragmentHomeToOfferDetailsFragment(offer, isAuthorized, transitionName);
  }

  /**
   * Returns a direction whose single loyaltyCard argument is required. A null card is rejected in
   * the constructor.
   */
  @NonNull
  public static ActionFragmentHomeToLoyaltyCardDetailsFragment actionFragmentHomeToLoyaltyCardDetailsFragment(
      @NonNull LoyaltyCard loyaltyCard) {
    return new ActionFragmentHomeToLoyaltyCardDetailsFragment(loyaltyCard);
  }

  /**
   * Takes no arguments. The optional transition name can be added later through setTransitionName,
   * and otherwise getArguments writes a fixed default.
   */
  @NonNull
  public static ActionFragmentHomeToCheckRewardsCardExistFragment actionFragmentHomeToCheckRewardsCardExistFragment(
      ) {
    return new ActionFragmentHomeToCheckRewardsCardExistFragment();
  }

  /**
   * Only the station is required here. hideSelectStoreButton stays absent until
   * setHideSelectStoreButton is called, and the Bundle then carries false.
   */
  @NonNull
  public static ActionFragmentHomeToStationDetails actionFragmentHomeToStationDetails(
      @NonNull Station station) {
    return new ActionFragmentHomeToStationDetails(station);
  }

  /**
   * Builds the direction for the first rewards-card verification step. Both cardInfo and the
   * openCardDetailsAfterVerify flag are stored at construction, so both always reach the Bundle.
   */
  @NonNull
  public static ActionFragmentHomeToVerifyRewardsCardStep1Fragment actionFragmentHomeToVerifyRewardsCardStep1Fragment(
      @NonNull RewardCardInfo cardInfo, boolean openCardDetailsAfterVerify) {
    return new ActionFragmentHomeToVerifyRewardsCardStep1Fragment(cardInfo, openCardDetailsAfterVerify);
  }

  /**
   * From here to the end of the static factories, each method forwards its parameters unchanged to
   * the same-named method of NavigationDirections and returns that result. The shared actions are
   * therefore reachable from this class without duplicating their argument logic.
   */
  @NonNull
  public static NavigationDirections.ActionGlobalOfferDetailsFragment actionGlobalOfferDetailsFragment(
      @NonNull Offer offer, boolean isAuthorized, @Nullable String transitionName) {
    return NavigationDirections.actionGlobalOfferDetailsFragment(offer, isAuthorized, transitionName);
  }

  /**
   * Returns the plain NavDirections from NavigationDirections. The type exposes no setters, so no
   * arguments can be added at the call site.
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
   * The transaction id goes straight to NavigationDirections. Any null handling is whatever that
   * method applies.
   */
  @NonNull
  public static NavigationDirections.ActionGlobalTransactionDetailsFragment actionGlobalTransactionDetailsFragment(
      @NonNull String transactionId) {
    return NavigationDirections.actionGlobalTransactionDetailsFragment(transactionId);
  }

  @NonNull
  public static NavigationDirections.ActionGlobalTutorialFragment actionGlobalTutorialFragment() {
    return NavigationDirections.actionGlobalTutorialFragment();
  }

  /**
   * userInput is declared nullable here, so passing null is allowed at this layer.
   */
  @NonNull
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

  /**
   * Same forwarding pattern as actionGlobalTransactionDetailsFragment, but it returns a
   * differently named direction type from NavigationDirections.
   */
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
  public static NavigationDirections.ActionGlobalStationDetails actionGlobalStationDetails(
      @NonNull Station station) {
    return NavigationDirections.actionGlobalStationDetails(station);
  }

  @NonNull
  public static NavDirections actionGlobalStationsFilter() {
    return NavigationDirections.actionGlobalStationsFilter();
  }

  /**
   * The url string is forwarded unchanged. Building or checking it is left to the caller and to
   * NavigationDirections.
   */
  @NonNull
  public static NavigationDirections.ActionFragmentMoreToP66WebFlowFragment actionFragmentMoreToP66WebFlowFragment(
      @NonNull String url) {
    return NavigationDirections.actionFragmentMoreToP66WebFlowFragment(url);
  }

  /**
   * Direction from home to offer details, carrying an offer, an authorization flag and a
   * transition name.
   */
  public static class ActionFragmentHomeToOfferDetailsFragment implements NavDirections {
    /**
     * Raw HashMap keyed by Bundle key names. Primitives are autoboxed on put and unboxed on get,
     * which is why the accessors carry unchecked-warning suppressions.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFragmentHomeToOfferDetailsFragment(@Nullable Offer offer, boolean isAuthorized,
        @Nullable String transitionName) {
      // The offer is the only argument checked for null. The message names the Bundle key, which
      // helps match a failure to the destination's argument.
      if (offer == null) {
        throw new IllegalArgumentException("Argument \"offer\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("offer", offer);
      // The flag is stored even when it is false. Because the key is always present,
      // getIsAuthorized can unbox it without a presence check.
      this.arguments.put("isAuthorized", isAuthorized);
      this.arguments.put("transitionName", transitionName);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFragmentHomeToOfferDetailsFragment setOffer(@Nullable Offer offer) {
      if (offer == null) {
        throw new IllegalArgumentException("Argument \"offer\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("offer", offer);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFragmentHomeToOfferDetailsFragment setIsAuthorized(boolean isAuthorized) {
      // Overwrites the stored flag. The key already exists from construction, so this changes only
      // the value, never key presence.
      this.arguments.put("isAuthorized", isAuthorized);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFragmentHomeToOfferDetailsFragment setTransitionName(
        @Nullable String transitionName) {
      // Accepts null and stores it. getArguments then writes a null string under transitionName
      // rather than leaving the key out.
      this.arguments.put("transitionName", transitionName);
      return this;
    }

    @SuppressLint("RestrictedApi")
    @Override
    @NonNull
    public Bundle getArguments() {
      // Copies each present map entry into a fresh Bundle under the same key, so the map can keep
      // changing after the Bundle is built.
      Bundle __result = new Bundle();
      if (arguments.containsKey("offer")) {
        Offer offer = (Offer) arguments.get("offer");
        // The storage method is chosen from the declared class, not the runtime object. If Offer
        // implements Parcelable, putParcelable is used; otherwise Serializable is tried. The null
        // clause routes a null value through putParcelable.
        if (Parcelable.class.isAssignableFrom(Offer.class) || offer == null) {
          __result.putParcelable("offer", (Parcelable) Parcelable.class.cast(offer));
        } else if (Serializable.class.isAssignableFrom(Offer.class)) {
          __result.putSerializable("offer", (Serializable) Serializable.class.cast(offer));
        } else {
          // Reached only when Offer implements neither interface. The failure then happens each
          // time the Bundle is built, not at construction.
          throw new UnsupportedOperationException(Offer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Booleans go in with putBoolean. The key is present from construction, so this branch
      // always runs for this class.
      if (arguments.containsKey("isAuthorized")) {
        boolean isAuthorized = (boolean) arguments.get("isAuthorized");
        __result.putBoolean("isAuthorized", isAuthorized);
      }
      if (arguments.containsKey("transitionName")) {
        String transitionName = (String) arguments.get("transitionName");
        __result.putString("transitionName", transitionName);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // The resource id of the navigation-graph action. equals and hashCode also use it, so two
      // directions with the same arguments but different actions never compare equal.
      return R.id.action_fragmentHome_to_offerDetailsFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Offer getOffer() {
      return (Offer) arguments.get("offer");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsAuthorized() {
      // The unboxing here cannot meet a missing key, because the constructor always stores
      // isAuthorized.
      return (boolean) arguments.get("isAuthorized");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTransitionName() {
      return (String) arguments.get("transitionName");
    }

    @Override
    public boolean equals(Object object) {
      // Compares in a fixed order: identity, exact class, then for each argument its key presence
      // followed by its value, and last the action id. The first mismatch returns false.
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentHomeToOfferDetailsFragment that = (ActionFragmentHomeToOfferDetailsFragment) object;
      // Checking presence before value keeps a missing key apart from a stored value when the
      // getter would return the same thing for both.
      if (arguments.containsKey("offer") != that.arguments.containsKey("offer")) {
        return false;
      }
      // Null-aware comparison: two null offers are equal, and a null on one side only is unequal.
      // The offer's own equals decides the rest.
      if (getOffer() != null ? !getOffer().equals(that.getOffer()) : that.getOffer() != null) {
        return false;
      }
      if (arguments.containsKey("isAuthorized") != that.arguments.containsKey("isAuthorized")) {
        return false;
      }
      if (getIsAuthorized() != that.getIsAuthorized()) {
        return false;
      }
      if (arguments.containsKey("transitionName") != that.arguments.containsKey("transitionName")) {
        return false;
      }
      if (getTransitionName() != null ? !getTransitionName().equals(that.getTransitionName()) : that.getTransitionName() != null) {
        return false;
      }
      // The action id is compared last, after every argument matches.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds each field into a running total with multiplier 31. With a null offer, authorized
      // true and a null transition name: 31*1+0=31, then 31*31+1=962, then 962*31+0=29822, and
      // finally 29822*31 plus the action id.
      int result = 1;
      result = 31 * result + (getOffer() != null ? getOffer().hashCode() : 0);
      result = 31 * result + (getIsAuthorized() ? 1 : 0);
      result = 31 * result + (getTransitionName() != null ? getTransitionName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Includes the action id and every argument value, read through the getters, so unset values
      // print as null.
      return "ActionFragmentHomeToOfferDetailsFragment(actionId=" + getActionId() + "){"
          + "offer=" + getOffer()
          + ", isAuthorized=" + getIsAuthorized()
          + ", transitionName=" + getTransitionName()
          + "}";
    }
  }

  /**
   * Direction from home to loyalty-card details, with one required argument.
   */
  public static class ActionFragmentHomeToLoyaltyCardDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFragmentHomeToLoyaltyCardDetailsFragment(@Nullable LoyaltyCard loyaltyCard) {
      // Rejecting null here, and again in setLoyaltyCard, keeps the stored card non-null for the
      // lifetime of the object.
      if (loyaltyCard == null) {
        throw new IllegalArgumentException("Argument \"loyaltyCard\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("loyaltyCard", loyaltyCard);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFragmentHomeToLoyaltyCardDetailsFragment setLoyaltyCard(
        @Nullable LoyaltyCard loyaltyCard) {
      if (loyaltyCard == null) {
        throw new IllegalArgumentException("Argument \"loyaltyCard\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("loyaltyCard", loyaltyCard);
      return this;
    }

    @SuppressLint("RestrictedApi")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("loyaltyCard")) {
        LoyaltyCard loyaltyCard = (LoyaltyCard) arguments.get("loyaltyCard");
        // Same Parcelable-then-Serializable choice as for offers, decided from the LoyaltyCard
        // class rather than the instance.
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
      // Action id for the home-to-loyalty-card transition. hashCode and equals include it.
      return R.id.action_fragmentHome_to_loyaltyCardDetailsFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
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
      ActionFragmentHomeToLoyaltyCardDetailsFragment that = (ActionFragmentHomeToLoyaltyCardDetailsFragment) object;
      // Presence check first, then a null-aware value comparison, then the action id.
      if (arguments.containsKey("loyaltyCard") != that.arguments.containsKey("loyaltyCard")) {
        return false;
      }
      if (getLoyaltyCard() != null ? !getLoyaltyCard().equals(that.getLoyaltyCard()) : that.getLoyaltyCard() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // For example, a card whose hashCode is 5 gives 31*1+5=36, and the result is 36*31 plus the
      // action id.
      int result = 1;
      result = 31 * result + (getLoyaltyCard() != null ? getLoyaltyCard().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentHomeToLoyaltyCardDetailsFragment(actionId=" + getActionId() + "){"
          + "loyaltyCard=" + getLoyaltyCard()
          + "}";
    }
  }

  /**
   * Direction from home to the rewards-card existence check. Its only argument, transition_name,
   * is optional.
   */
  public static class ActionFragmentHomeToCheckRewardsCardExistFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The constructor takes no arguments and stores nothing, so the map starts empty.
     */
    private ActionFragmentHomeToCheckRewardsCardExistFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFragmentHomeToCheckRewardsCardExistFragment setTransitionName(
        @NonNull String transitionName) {
      // Rejects null even though the parameter is annotated non-null. The key used here is
      // transition_name, with an underscore, unlike the transitionName key of the offer direction.
      if (transitionName == null) {
        throw new IllegalArgumentException("Argument \"transition_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transition_name", transitionName);
      return this;
    }

    @SuppressLint("RestrictedApi")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // A set value is copied as is. If the key is absent, the else branch writes "loyalty" so the
      // destination always finds the argument.
      if (arguments.containsKey("transition_name")) {
        String transitionName = (String) arguments.get("transition_name");
        __result.putString("transition_name", transitionName);
      } else {
        __result.putString("transition_name", "loyalty");
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_fragmentHome_to_checkRewardsCardExistFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTransitionName() {
      // Reads only the map, so before setTransitionName is called this returns null rather than
      // the Bundle default.
      return (String) arguments.get("transition_name");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentHomeToCheckRewardsCardExistFragment that = (ActionFragmentHomeToCheckRewardsCardExistFragment) object;
      // Two directions that were both built without a name compare equal: both lack the key, and
      // both getters return null.
      if (arguments.containsKey("transition_name") != that.arguments.containsKey("transition_name")) {
        return false;
      }
      if (getTransitionName() != null ? !getTransitionName().equals(that.getTransitionName()) : that.getTransitionName() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Without a name: 31*1+0=31, then 31*31=961 plus the action id.
      int result = 1;
      result = 31 * result + (getTransitionName() != null ? getTransitionName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentHomeToCheckRewardsCardExistFragment(actionId=" + getActionId() + "){"
          + "transitionName=" + getTransitionName()
          + "}";
    }
  }

  /**
   * Direction from home to station details, with a required station and an optional flag for the
   * select-store button.
   */
  public static class ActionFragmentHomeToStationDetails implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFragmentHomeToStationDetails(@Nullable Station station) {
      if (station == null) {
        throw new IllegalArgumentException("Argument \"station\" is marked as non-null but was passed a null value.");
      }
      // Only the station is stored. The flag key stays absent until its setter runs, which equals
      // and getArguments both treat as a distinct state.
      this.arguments.put("station", station);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFragmentHomeToStationDetails setStation(@Nullable Station station) {
      if (station == null) {
        throw new IllegalArgumentException("Argument \"station\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("station", station);
      return this;
    }

    /**
     * Setting the flag adds its key, so even an explicit false makes this object unequal to one
     * that never called the setter.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFragmentHomeToStationDetails setHideSelectStoreButton(
        boolean hideSelectStoreButton) {
      this.arguments.put("hideSelectStoreButton", hideSelectStoreButton);
      return this;
    }

    @SuppressLint("RestrictedApi")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("station")) {
        Station station = (Station) arguments.get("station");
        // Same type-based storage choice as the other parcelable arguments, decided from the
        // Station class.
        if (Parcelable.class.isAssignableFrom(Station.class) || station == null) {
          __result.putParcelable("station", (Parcelable) Parcelable.class.cast(station));
        } else if (Serializable.class.isAssignableFrom(Station.class)) {
          __result.putSerializable("station", (Serializable) Serializable.class.cast(station));
        } else {
          throw new UnsupportedOperationException(Station.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // When the flag was never set, the else branch writes false, so the destination always
      // receives a boolean under this key.
      if (arguments.containsKey("hideSelectStoreButton")) {
        boolean hideSelectStoreButton = (boolean) arguments.get("hideSelectStoreButton");
        __result.putBoolean("hideSelectStoreButton", hideSelectStoreButton);
      } else {
        __result.putBoolean("hideSelectStoreButton",false);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_fragmentHome_to_stationDetails;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Station getStation() {
      return (Station) arguments.get("station");
    }

    @SuppressWarnings("unchecked")
    public boolean getHideSelectStoreButton() {
      // Unboxes the value stored by setHideSelectStoreButton, and otherwise returns the same
      // false default written by getArguments.
      if (!arguments.containsKey("hideSelectStoreButton")) {
        return false;
      }
      return (boolean) arguments.get("hideSelectStoreButton");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentHomeToStationDetails that = (ActionFragmentHomeToStationDetails) object;
      if (arguments.containsKey("station") != that.arguments.containsKey("station")) {
        return false;
      }
      if (getStation() != null ? !getStation().equals(that.getStation()) : that.getStation() != null) {
        return false;
      }
      // An explicit false and an unset flag both read as false through the getter, but they differ
      // here by key presence, so equals returns false for them. hashCode still gives both the same
      // value, which the equals and hashCode contract allows.
      if (arguments.containsKey("hideSelectStoreButton") != that.arguments.containsKey("hideSelectStoreButton")) {
        return false;
      }
      if (getHideSelectStoreButton() != that.getHideSelectStoreButton()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // For example, a station hashing to 7 with the flag true gives 31+7=38, then 38*31+1=1179,
      // then 1179*31 plus the action id.
      int result = 1;
      result = 31 * result + (getStation() != null ? getStation().hashCode() : 0);
      result = 31 * result + (getHideSelectStoreButton() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentHomeToStationDetails(actionId=" + getActionId() + "){"
          + "station=" + getStation()
          + ", hideSelectStoreButton=" + getHideSelectStoreButton()
          + "}";
    }
  }

  /**
   * Direction from home to the first rewards-card verification step.
   */
  public static class ActionFragmentHomeToVerifyRewardsCardStep1Fragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFragmentHomeToVerifyRewardsCardStep1Fragment(@Nullable RewardCardInfo cardInfo,
        boolean openCardDetailsAfterVerify) {
      // Only cardInfo is null-checked. The boolean cannot be null, and it is stored immediately
      // after.
      if (cardInfo == null) {
        throw new IllegalArgumentException("Argument \"cardInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cardInfo", cardInfo);
      // Storing the flag at construction means every Bundle from this object carries it, and the
      // getter's unboxing always finds a value.
      this.arguments.put("openCardDetailsAfterVerify", openCardDetailsAfterVerify);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFragmentHomeToVerifyRewardsCardStep1Fragment setCardInfo(
        @Nullable RewardCardInfo cardInfo) {
      if (cardInfo == null) {
        throw new IllegalArgumentException("Argument \"cardInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cardInfo", cardInfo);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFragmentHomeToVerifyRewardsCardStep1Fragment setOpenCardDetailsAfterVerify(
        boolean openCardDetailsAfterVerify) {
      this.arguments.put("openCardDetailsAfterVerify", openCardDetailsAfterVerify);
      return this;
    }

    @SuppressLint("RestrictedApi")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("cardInfo")) {
        RewardCardInfo cardInfo = (RewardCardInfo) arguments.get("cardInfo");
        // The RewardCardInfo class decides between Parcelable and Serializable. If it implements
        // neither, getArguments throws UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(RewardCardInfo.class) || cardInfo == null) {
          __result.putParcelable("cardInfo", (Parcelable) Parcelable.class.cast(cardInfo));
        } else if (Serializable.class.isAssignableFrom(RewardCardInfo.class)) {
          __result.putSerializable("cardInfo", (Serializable) Serializable.class.cast(cardInfo));
        } else {
          throw new UnsupportedOperationException(RewardCardInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Always true for this class, since the constructor puts the flag. The branch has no default
      // path.
      if (arguments.containsKey("openCardDetailsAfterVerify")) {
        boolean openCardDetailsAfterVerify = (boolean) arguments.get("openCardDetailsAfterVerify");
        __result.putBoolean("openCardDetailsAfterVerify", openCardDetailsAfterVerify);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_fragmentHome_to_VerifyRewardsCardStep1Fragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public RewardCardInfo getCardInfo() {
      return (RewardCardInfo) arguments.get("cardInfo");
    }

    @SuppressWarnings("unchecked")
    public boolean getOpenCardDetailsAfterVerify() {
      // Unboxes directly without a presence check, which relies on the constructor having stored
      // the flag.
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
      ActionFragmentHomeToVerifyRewardsCardStep1Fragment that = (ActionFragmentHomeToVerifyRewardsCardStep1Fragment) object;
      // Compares cardInfo presence and value, then the flag, then the action id, in the same order
      // as the other directions.
      if (arguments.containsKey("cardInfo") != that.arguments.containsKey("cardInfo")) {
        return false;
      }
      if (getCardInfo() != null ? !getCardInfo().equals(that.getCardInfo()) : that.getCardInfo() != null) {
        return false;
      }
      if (arguments.containsKey("openCardDetailsAfterVerify") != that.arguments.containsKey("openCardDetailsAfterVerify")) {
        return false;
      }
      if (getOpenCardDetailsAfterVerify() != that.getOpenCardDetailsAfterVerify()) {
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
      // The card's hashCode, or 0 if it is absent, enters first, and the flag then adds 1 for true
      // or 0 for false before the action id.
      result = 31 * result + (getCardInfo() != null ? getCardInfo().hashCode() : 0);
      result = 31 * result + (getOpenCardDetailsAfterVerify() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The output lists the action id first and then both arguments, in the same order that
      // equals checks them.
      return "ActionFragmentHomeToVerifyRewardsCardStep1Fragment(actionId=" + getActionId() + "){"
          + "cardInfo=" + getCardInfo()
          + ", openCardDetailsAfterVerify=" + getOpenCardDetailsAfterVerify()
          + "}";
    }
  }
}
