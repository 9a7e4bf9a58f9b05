/*
 * Builds the navigation requests that screens pass to the AndroidX Navigation component. Each
 * static factory returns a NavDirections that carries one action id from R.id. Actions without
 * arguments are wrapped in ActionOnlyNavDirections. Actions with arguments get a nested class that
 * keeps its values in a private HashMap keyed by argument name and copies them into a fresh Bundle
 * each time getArguments is called. Required arguments are null-checked in the private constructor
 * and again in their setter, optional ones are added through chainable setters, and a few keys get
 * a default that is written only into the Bundle.
 */
package com.p97.phillips;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.p97.loyalty.data.network.response.LoyaltyCard;
import com.p97.offers.data.response.Offer;
import com.p97.phillips.ui.tutorial.TutorialFragment.AuthAction;
import com.p97.stations.data.network.response.gasstation.Station;
import com.p97.userprofile.data.responses.UserInputItem;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factory methods and the nested direction classes; the private constructor
 * below stops anyone from creating an instance of the holder itself.
 */
public class NavigationDirections {
  private NavigationDirections() {
  }

  /**
   * offer is required, and the constructor throws IllegalArgumentException if it is null.
   * isAuthorized and transitionName are stored as given, including a null transitionName, so the
   * returned object always holds all three keys.
   */
  @NonNull
  public static ActionGlobalOfferDetailsFragment actionGlobalOfferDetailsFragment(
      @NonNull Offer offer, boolean isAuthorized, String transitionName) {
    return new ActionGlobalOfferDetailsFragment(offer, isAuthorized, transitionName);
  }

  /**
   * Actions with no arguments need no nested class: ActionOnlyNavDirections wraps just the action
   * id, and every factory of this kind follows the same pattern.
   */
  @NonNull
  public static NavDirections actionUaMessageCenterFragmentToMessageCenterFragment() {
    return new ActionOnlyNavDirections(R.id.action_uaMessageCenterFragment_to_messageCenterFragment);
  }

  @NonNull
  public static NavDirections actionGlobalMapFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_mapFragment);
  }

  @NonNull
  public static NavDirections actionGlobalHomeFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_homeFragment);
  }

  /**
   * Takes the same transactionId as actionTransactionsHistoryFragmentToTransactionDetailFragment
   * but builds a different class with a different action id, so the two results never compare
   * equal.
   */
  @NonNull
  public static ActionGlobalTransactionDetailsFragment actionGlobalTransactionDetailsFragment(
      @NonNull String transactionId) {
    return new ActionGlobalTransactionDetailsFragment(transactionId);
  }

  /**
   * Starts with no authAction stored. Unless setAuthAction is called on the result, getArguments
   * supplies AuthAction.NONE.
   */
  @NonNull
  public static ActionGlobalTutorialFragment actionGlobalTutorialFragment() {
    return new ActionGlobalTutorialFragment();
  }

  /**
   * userInput carries no non-null annotation and no check, so null is accepted and passed through
   * to the Bundle.
   */
  @NonNull
  public static ActionFragmentMoreToPrivacyAndTermsFragment actionFragmentMoreToPrivacyAndTermsFragment(
      UserInputItem userInput) {
    return new ActionFragmentMoreToPrivacyAndTermsFragment(userInput);
  }

  @NonNull
  public static NavDirections actionMoreFragmentToSettingsFragment() {
    return new ActionOnlyNavDirections(R.id.action_moreFragment_to_settingsFragment);
  }

  @NonNull
  public static NavDirections actionFragmentStationsToNavStationsFilter() {
    return new ActionOnlyNavDirections(R.id.action_fragmentStations_to_navStationsFilter);
  }

  @NonNull
  public static ActionTransactionsHistoryFragmentToTransactionDetailFragment actionTransactionsHistoryFragmentToTransactionDetailFragment(
      @NonNull String transactionId) {
    return new ActionTransactionsHistoryFragmentToTransactionDetailFragment(transactionId);
  }

  /**
   * Only station is fixed here. hideSelectStoreButton is left unset and can be added afterwards
   * with the chainable setter.
   */
  @NonNull
  public static ActionFragmentStationsToStationDetails actionFragmentStationsToStationDetails(
      @NonNull Station station) {
    return new ActionFragmentStationsToStationDetails(station);
  }

  @NonNull
  public static NavDirections actionMoreFragmentToRedeemPromoCodeFragment() {
    return new ActionOnlyNavDirections(R.id.action_moreFragment_to_redeemPromoCodeFragment);
  }

  @NonNull
  public static NavDirections actionMoreFragmentToSettingsHelpFragment() {
    return new ActionOnlyNavDirections(R.id.action_moreFragment_to_settingsHelpFragment);
  }

  @NonNull
  public static NavDirections actionMoreFragmentToAboutFragment() {
    return new ActionOnlyNavDirections(R.id.action_moreFragment_to_aboutFragment);
  }

  @NonNull
  public static ActionFragmentMoreToLoyaltyCardDetailsFragment actionFragmentMoreToLoyaltyCardDetailsFragment(
      @NonNull LoyaltyCard loyaltyCard) {
    return new ActionFragmentMoreToLoyaltyCardDetailsFragment(loyaltyCard);
  }

  @NonNull
  public static NavDirections actionFragmentMoreToPaymentsFragment() {
    return new ActionOnlyNavDirections(R.id.action_fragmentMore_to_paymentsFragment);
  }

  @NonNull
  public static NavDirections actionFragmentMoreToReferFriend() {
    return new ActionOnlyNavDirections(R.id.action_fragmentMore_to_referFriend);
  }

  /**
   * Takes no arguments. The transition name is supplied later through setTransitionName, or else
   * defaults to "loyalty" inside getArguments.
   */
  @NonNull
  public static ActionFragmentMoreToCheckRewardsCardExistFragment actionFragmentMoreToCheckRewardsCardExistFragment(
      ) {
    return new ActionFragmentMoreToCheckRewardsCardExistFragment();
  }

  /**
   * Same arguments as actionFragmentStationsToStationDetails, but it returns a separate class that
   * reports R.id.action_global_station_details.
   */
  @NonNull
  public static ActionGlobalStationDetails actionGlobalStationDetails(@NonNull Station station) {
    return new ActionGlobalStationDetails(station);
  }

  @NonNull
  public static NavDirections actionGlobalStationsFilter() {
    return new ActionOnlyNavDirections(R.id.action_global_stations_filter);
  }

  /**
   * url is required and is carried as a plain string; the constructor rejects null.
   */
  @NonNull
  public static ActionFragmentMoreToP66WebFlowFragment actionFragmentMoreToP66WebFlowFragment(
      @NonNull String url) {
    return new ActionFragmentMoreToP66WebFlowFragment(url);
  }

  /**
   * Direction toward the offer details destination. It carries a required offer, an isAuthorized
   * flag and a nullable transitionName, and it is built only through
   * actionGlobalOfferDetailsFragment.
   */
  public static class ActionGlobalOfferDetailsFragment implements NavDirections {
    /**
     * Maps each argument name to its value. Whether a key is present decides what getArguments
     * writes and what equals compares. The map uses the raw HashMap type, so every put is an
     * unchecked call, which the SuppressWarnings annotations silence; values are read back with
     * casts.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from the outer factory. The null check runs before any put,
     * so a rejected call never produces a half-filled object.
     */
    @SuppressWarnings("unchecked")
    private ActionGlobalOfferDetailsFragment(@NonNull Offer offer, boolean isAuthorized,
        String transitionName) {
      if (offer == null) {
        throw new IllegalArgumentException("Argument \"offer\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("offer", offer);
      this.arguments.put("isAuthorized", isAuthorized);
      this.arguments.put("transitionName", transitionName);
    }

    /**
     * Changes this instance and returns it so calls can be chained, for example
     * actionGlobalOfferDetailsFragment(o, false, null).setIsAuthorized(true). Null is rejected
     * just as in the constructor.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionGlobalOfferDetailsFragment setOffer(@NonNull Offer offer) {
      if (offer == null) {
        throw new IllegalArgumentException("Argument \"offer\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("offer", offer);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionGlobalOfferDetailsFragment setIsAuthorized(boolean isAuthorized) {
      this.arguments.put("isAuthorized", isAuthorized);
      return this;
    }

    /**
     * Accepts null, which is stored as a present key with a null value, not as a removed key.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionGlobalOfferDetailsFragment setTransitionName(String transitionName) {
      this.arguments.put("transitionName", transitionName);
      return this;
    }

    /**
     * Builds a new Bundle from the current map on every call. A setter called later shows up in
     * the next call but not in Bundles already returned.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("offer")) {
        Offer offer = (Offer) arguments.get("offer");
        // The branch is picked from the declared class Offer, not from the runtime object. A
        // Parcelable type goes in through putParcelable and a Serializable type through
        // putSerializable; a type with neither makes this call throw
        // UnsupportedOperationException, so that failure appears only when the arguments are
        // built, not at construction. A null value always takes the first branch and is stored as
        // a null Parcelable.
        if (Parcelable.class.isAssignableFrom(Offer.class) || offer == null) {
          __outBundle.putParcelable("offer", (Parcelable) Parcelable.class.cast(offer));
        } else if (Serializable.class.isAssignableFrom(Offer.class)) {
          __outBundle.putSerializable("offer", (Serializable) Serializable.class.cast(offer));
        } else {
          throw new UnsupportedOperationException(Offer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("isAuthorized")) {
        // The cast unboxes a Boolean. The constructor always stores one under this key, so the
        // value is never null here.
        boolean isAuthorized = (boolean) arguments.get("isAuthorized");
        __outBundle.putBoolean("isAuthorized", isAuthorized);
      }
      if (arguments.containsKey("transitionName")) {
        String transitionName = (String) arguments.get("transitionName");
        __outBundle.putString("transitionName", transitionName);
      }
      return __outBundle;
    }

    /**
     * Reads the map directly. The constructor and setOffer both reject null, so a stored offer is
     * never null.
     */
    @NonNull
    public Offer getOffer() {
      return (Offer) arguments.get("offer");
    }

    /**
     * Has no containsKey guard because the constructor always stores isAuthorized; the cast
     * unboxes the stored Boolean.
     */
    public boolean getIsAuthorized() {
      return (boolean) arguments.get("isAuthorized");
    }

    public String getTransitionName() {
      return (String) arguments.get("transitionName");
    }

    /**
     * Equal only when the other object has exactly the same class (getClass, so a subclass never
     * matches), the same set of keys, equal values for each key with null matching null, and the
     * same action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object != null && getClass() == object.getClass()) {
        ActionGlobalOfferDetailsFragment that = (ActionGlobalOfferDetailsFragment) object;
        if (arguments.containsKey("offer") != that.arguments.containsKey("offer")) {
          return false;
        }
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
        if (getActionId() != that.getActionId()) {
          return false;
        }
        return true;
      }
      return false;
    }

    /**
     * Uses the usual 31-multiplier fold over the same fields that equals compares, so equal
     * objects hash alike. Example: offer null, isAuthorized true, transitionName null and action
     * id A give 1, then 31, then 962, then 29822, and finally 924482 + A. With real hash codes the
     * int can overflow and simply wraps.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getOffer() != null ? getOffer().hashCode() : 0);
      result = 31 * result + (getIsAuthorized() ? 1 : 0);
      result = 31 * result + (getTransitionName() != null ? getTransitionName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Shows the numeric action id and each argument's own toString; meant for logs and debugging,
     * not for parsing.
     */
    @Override
    public String toString() {
      return "ActionGlobalOfferDetailsFragment(actionId=" + getActionId() + "){"
          + "offer=" + getOffer()
          + ", isAuthorized=" + getIsAuthorized()
          + ", transitionName=" + getTransitionName()
          + "}";
    }

    /**
     * Fixed for this class. The navigation controller looks this id up in the graph, and the id
     * also takes part in equals and hashCode.
     */
    @Override
    public int getActionId() {
      return R.id.action_global_offerDetailsFragment;
    }
  }

  /**
   * Carries one required transactionId string. It differs from
   * ActionGlobalTransactionDetailsFragment only in the action id it reports and in its class
   * identity.
   */
  public static class ActionTransactionsHistoryFragmentToTransactionDetailFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Rejects null before storing, so the "transactionId" key is always present once an instance
     * exists.
     */
    @SuppressWarnings("unchecked")
    private ActionTransactionsHistoryFragmentToTransactionDetailFragment(@NonNull String transactionId) {
      if (transactionId == null) {
        throw new IllegalArgumentException("Argument \"transactionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transactionId", transactionId);
    }

    /**
     * Replaces the stored id and returns this for chaining; null is rejected.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionTransactionsHistoryFragmentToTransactionDetailFragment setTransactionId(
        @NonNull String transactionId) {
      if (transactionId == null) {
        throw new IllegalArgumentException("Argument \"transactionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transactionId", transactionId);
      return this;
    }

    /**
     * A String needs no Parcelable or Serializable choice; it is written straight in with
     * putString.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("transactionId")) {
        String transactionId = (String) arguments.get("transactionId");
        __outBundle.putString("transactionId", transactionId);
      }
      return __outBundle;
    }

    @NonNull
    public String getTransactionId() {
      return (String) arguments.get("transactionId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object != null && getClass() == object.getClass()) {
        ActionTransactionsHistoryFragmentToTransactionDetailFragment that = (ActionTransactionsHistoryFragmentToTransactionDetailFragment) object;
        if (arguments.containsKey("transactionId") != that.arguments.containsKey("transactionId")) {
          return false;
        }
        if (getTransactionId() != null ? !getTransactionId().equals(that.getTransactionId()) : that.getTransactionId() != null) {
          return false;
        }
        if (getActionId() != that.getActionId()) {
          return false;
        }
        return true;
      }
      return false;
    }

    /**
     * Example: transactionId "a" (hashCode 97) gives 31 + 97 = 128, then 31 × 128 = 3968, plus the
     * action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getTransactionId() != null ? getTransactionId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTransactionsHistoryFragmentToTransactionDetailFragment(actionId=" + getActionId() + "){"
          + "transactionId=" + getTransactionId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_transactionsHistoryFragment_to_transactionDetailFragment;
    }
  }

  /**
   * Direction to the station details destination from the stations screen. It holds a required
   * station and an optional hideSelectStoreButton flag.
   */
  public static class ActionFragmentStationsToStationDetails implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFragmentStationsToStationDetails(@NonNull Station station) {
      if (station == null) {
        throw new IllegalArgumentException("Argument \"station\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("station", station);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFragmentStationsToStationDetails setStation(@NonNull Station station) {
      if (station == null) {
        throw new IllegalArgumentException("Argument \"station\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("station", station);
      return this;
    }

    /**
     * Not part of the constructor, so the key stays absent from the map until this setter is
     * called.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFragmentStationsToStationDetails setHideSelectStoreButton(
        boolean hideSelectStoreButton) {
      this.arguments.put("hideSelectStoreButton", hideSelectStoreButton);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("station")) {
        Station station = (Station) arguments.get("station");
        // Uses the same class-based choice as the other object arguments: the declared type
        // Station decides between putParcelable and putSerializable, and a type with neither
        // throws here.
        if (Parcelable.class.isAssignableFrom(Station.class) || station == null) {
          __outBundle.putParcelable("station", (Parcelable) Parcelable.class.cast(station));
        } else if (Serializable.class.isAssignableFrom(Station.class)) {
          __outBundle.putSerializable("station", (Serializable) Serializable.class.cast(station));
        } else {
          throw new UnsupportedOperationException(Station.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // An unset flag is written as false, so the destination always finds the key.
      // getHideSelectStoreButton also returns false for an unset flag.
      if (arguments.containsKey("hideSelectStoreButton")) {
        boolean hideSelectStoreButton = (boolean) arguments.get("hideSelectStoreButton");
        __outBundle.putBoolean("hideSelectStoreButton", hideSelectStoreButton);
      } else {
        __outBundle.putBoolean("hideSelectStoreButton", false);
      }
      return __outBundle;
    }

    /**
     * Never null, because the constructor and setStation both reject null.
     */
    @NonNull
    public Station getStation() {
      return (Station) arguments.get("station");
    }

    /**
     * This returns false when the flag is unset, matching the false written by getArguments.
     */
    public boolean getHideSelectStoreButton() {
      return arguments.containsKey("hideSelectStoreButton") && (boolean) arguments.get("hideSelectStoreButton");
    }

    /**
     * Key presence is compared before the values. An instance on which
     * setHideSelectStoreButton(false) was called is therefore not equal to one on which it never
     * was, even though both produce false in their Bundles and have the same hashCode.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object != null && getClass() == object.getClass()) {
        ActionFragmentStationsToStationDetails that = (ActionFragmentStationsToStationDetails) object;
        if (arguments.containsKey("station") != that.arguments.containsKey("station")) {
          return false;
        }
        if (getStation() != null ? !getStation().equals(that.getStation()) : that.getStation() != null) {
          return false;
        }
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
      return false;
    }

    /**
     * The flag adds 1 when true and 0 when false or unset, so those last two cases hash the same.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getStation() != null ? getStation().hashCode() : 0);
      result = 31 * result + (getHideSelectStoreButton() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentStationsToStationDetails(actionId=" + getActionId() + "){"
          + "station=" + getStation()
          + ", hideSelectStoreButton=" + getHideSelectStoreButton()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_fragmentStations_to_stationDetails;
    }
  }

  /**
   * Direction to the privacy and terms destination, carrying one optional userInput value.
   */
  public static class ActionFragmentMoreToPrivacyAndTermsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * No null check here. The key is always stored, so getArguments always writes a "userInput"
     * entry, which may be null.
     */
    @SuppressWarnings("unchecked")
    private ActionFragmentMoreToPrivacyAndTermsFragment(UserInputItem userInput) {
      this.arguments.put("userInput", userInput);
    }

    /**
     * Accepts null and overwrites whatever was stored before, returning this for chaining.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFragmentMoreToPrivacyAndTermsFragment setUserInput(UserInputItem userInput) {
      this.arguments.put("userInput", userInput);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("userInput")) {
        UserInputItem userInput = (UserInputItem) arguments.get("userInput");
        // A null userInput takes the Parcelable branch whatever UserInputItem implements, so an
        // absent value is written as a null entry instead of reaching the exception.
        if (Parcelable.class.isAssignableFrom(UserInputItem.class) || userInput == null) {
          __outBundle.putParcelable("userInput", (Parcelable) Parcelable.class.cast(userInput));
        } else if (Serializable.class.isAssignableFrom(UserInputItem.class)) {
          __outBundle.putSerializable("userInput", (Serializable) Serializable.class.cast(userInput));
        } else {
          throw new UnsupportedOperationException(UserInputItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    /**
     * May return null, since neither the constructor nor the setter rejects it.
     */
    public UserInputItem getUserInput() {
      return (UserInputItem) arguments.get("userInput");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object != null && getClass() == object.getClass()) {
        ActionFragmentMoreToPrivacyAndTermsFragment that = (ActionFragmentMoreToPrivacyAndTermsFragment) object;
        if (arguments.containsKey("userInput") != that.arguments.containsKey("userInput")) {
          return false;
        }
        if (getUserInput() != null ? !getUserInput().equals(that.getUserInput()) : that.getUserInput() != null) {
          return false;
        }
        if (getActionId() != that.getActionId()) {
          return false;
        }
        return true;
      }
      return false;
    }

    /**
     * A null userInput contributes 0: the result is 31 × 1 + 0 = 31, then 961 plus the action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getUserInput() != null ? getUserInput().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentMoreToPrivacyAndTermsFragment(actionId=" + getActionId() + "){"
          + "userInput=" + getUserInput()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_fragmentMore_to_privacyAndTermsFragment;
    }
  }

  /**
   * Direction to the rewards-card check destination. Its only argument, a transition name, is
   * optional when building the direction and has a Bundle-side default.
   */
  public static class ActionFragmentMoreToCheckRewardsCardExistFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Leaves the map empty; nothing is stored until setTransitionName is called.
     */
    @SuppressWarnings("unchecked")
    private ActionFragmentMoreToCheckRewardsCardExistFragment() {
    }

    /**
     * The Java name is transitionName, but the map and Bundle key is "transition_name", and the
     * error message uses that key name too. Null is rejected.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFragmentMoreToCheckRewardsCardExistFragment setTransitionName(
        @NonNull String transitionName) {
      if (transitionName == null) {
        throw new IllegalArgumentException("Argument \"transition_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transition_name", transitionName);
      return this;
    }

    /**
     * When the key is absent, "loyalty" is written into the Bundle only. The map stays empty, so
     * getTransitionName, equals, hashCode and toString keep treating the value as unset.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("transition_name")) {
        String transitionName = (String) arguments.get("transition_name");
        __outBundle.putString("transition_name", transitionName);
      } else {
        __outBundle.putString("transition_name", "loyalty");
      }
      return __outBundle;
    }

    /**
     * Reads the map, not the Bundle, so the "loyalty" default from getArguments does not show up
     * here.
     */
    @NonNull
    public String getTransitionName() {
      return (String) arguments.get("transition_name");
    }

    /**
     * An unset instance and one set explicitly to "loyalty" differ in key presence, so they are
     * not equal, although both yield the same Bundle.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object != null && getClass() == object.getClass()) {
        ActionFragmentMoreToCheckRewardsCardExistFragment that = (ActionFragmentMoreToCheckRewardsCardExistFragment) object;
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
      return false;
    }

    /**
     * With no name set the result is 31, then 961 plus the action id. A set name folds in its
     * String hash instead of 0.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getTransitionName() != null ? getTransitionName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentMoreToCheckRewardsCardExistFragment(actionId=" + getActionId() + "){"
          + "transitionName=" + getTransitionName()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_fragmentMore_to_checkRewardsCardExistFragment;
    }
  }

  /**
   * Direction to the tutorial destination, carrying an optional AuthAction. It is created through
   * actionGlobalTutorialFragment with no arguments.
   */
  public static class ActionGlobalTutorialFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalTutorialFragment() {
    }

    /**
     * Rejects null and returns this for chaining. Until it is called, the map has no "authAction"
     * key.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionGlobalTutorialFragment setAuthAction(@NonNull AuthAction authAction) {
      if (authAction == null) {
        throw new IllegalArgumentException("Argument \"authAction\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("authAction", authAction);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("authAction")) {
        AuthAction authAction = (AuthAction) arguments.get("authAction");
        // A value that was set goes through the class-based Parcelable or Serializable choice, and
        // a null stored value would take the Parcelable branch. The setter rejects null, though,
        // so only a non-null value reaches this point.
        if (Parcelable.class.isAssignableFrom(AuthAction.class) || authAction == null) {
          __outBundle.putParcelable("authAction", (Parcelable) Parcelable.class.cast(authAction));
        } else if (Serializable.class.isAssignableFrom(AuthAction.class)) {
          __outBundle.putSerializable("authAction", (Serializable) Serializable.class.cast(authAction));
        } else {
          throw new UnsupportedOperationException(AuthAction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // The default is always written with putSerializable, without the class test used for a
        // value that was set.
        __outBundle.putSerializable("authAction", AuthAction.NONE);
      }
      return __outBundle;
    }

    /**
     * Reads the map, so the NONE default applied in getArguments does not show up here.
     */
    @NonNull
    public AuthAction getAuthAction() {
      return (AuthAction) arguments.get("authAction");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object != null && getClass() == object.getClass()) {
        ActionGlobalTutorialFragment that = (ActionGlobalTutorialFragment) object;
        if (arguments.containsKey("authAction") != that.arguments.containsKey("authAction")) {
          return false;
        }
        if (getAuthAction() != null ? !getAuthAction().equals(that.getAuthAction()) : that.getAuthAction() != null) {
          return false;
        }
        if (getActionId() != that.getActionId()) {
          return false;
        }
        return true;
      }
      return false;
    }

    /**
     * The AuthAction's own hashCode is folded in first, then the action id; an unset value
     * contributes 0.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getAuthAction() != null ? getAuthAction().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalTutorialFragment(actionId=" + getActionId() + "){"
          + "authAction=" + getAuthAction()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_global_tutorialFragment;
    }
  }

  /**
   * Direction to the loyalty card details destination, carrying one required LoyaltyCard.
   */
  public static class ActionFragmentMoreToLoyaltyCardDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Rejects null before storing, so the "loyaltyCard" key is present for the life of the
     * instance.
     */
    @SuppressWarnings("unchecked")
    private ActionFragmentMoreToLoyaltyCardDetailsFragment(@NonNull LoyaltyCard loyaltyCard) {
      if (loyaltyCard == null) {
        throw new IllegalArgumentException("Argument \"loyaltyCard\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("loyaltyCard", loyaltyCard);
    }

    /**
     * Replaces the card and returns this for chaining; null throws IllegalArgumentException.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFragmentMoreToLoyaltyCardDetailsFragment setLoyaltyCard(
        @NonNull LoyaltyCard loyaltyCard) {
      if (loyaltyCard == null) {
        throw new IllegalArgumentException("Argument \"loyaltyCard\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("loyaltyCard", loyaltyCard);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("loyaltyCard")) {
        LoyaltyCard loyaltyCard = (LoyaltyCard) arguments.get("loyaltyCard");
        // The declared class LoyaltyCard, not the runtime value, picks putParcelable or
        // putSerializable; a type with neither throws when the Bundle is built.
        if (Parcelable.class.isAssignableFrom(LoyaltyCard.class) || loyaltyCard == null) {
          __outBundle.putParcelable("loyaltyCard", (Parcelable) Parcelable.class.cast(loyaltyCard));
        } else if (Serializable.class.isAssignableFrom(LoyaltyCard.class)) {
          __outBundle.putSerializable("loyaltyCard", (Serializable) Serializable.class.cast(loyaltyCard));
        } else {
          throw new UnsupportedOperationException(LoyaltyCard.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    /**
     * Never null, given the checks in the constructor and setter.
     */
    @NonNull
    public LoyaltyCard getLoyaltyCard() {
      return (LoyaltyCard) arguments.get("loyaltyCard");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object != null && getClass() == object.getClass()) {
        ActionFragmentMoreToLoyaltyCardDetailsFragment that = (ActionFragmentMoreToLoyaltyCardDetailsFragment) object;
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
      return false;
    }

    /**
     * The card's hashCode is folded in first, then the action id, so two directions to different
     * cards usually hash apart.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getLoyaltyCard() != null ? getLoyaltyCard().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentMoreToLoyaltyCardDetailsFragment(actionId=" + getActionId() + "){"
          + "loyaltyCard=" + getLoyaltyCard()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_fragmentMore_to_loyaltyCardDetailsFragment;
    }
  }

  /**
   * Carries the same single transactionId as
   * ActionTransactionsHistoryFragmentToTransactionDetailFragment. Because equals uses getClass, an
   * instance of this class never equals one of that class, even when both hold the same id.
   */
  public static class ActionGlobalTransactionDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Rejects null before storing, so getArguments always finds the key and writes it.
     */
    @SuppressWarnings("unchecked")
    private ActionGlobalTransactionDetailsFragment(@NonNull String transactionId) {
      if (transactionId == null) {
        throw new IllegalArgumentException("Argument \"transactionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transactionId", transactionId);
    }

    /**
     * Replaces the stored id and returns this for chaining; null is rejected.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionGlobalTransactionDetailsFragment setTransactionId(
        @NonNull String transactionId) {
      if (transactionId == null) {
        throw new IllegalArgumentException("Argument \"transactionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transactionId", transactionId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("transactionId")) {
        String transactionId = (String) arguments.get("transactionId");
        __outBundle.putString("transactionId", transactionId);
      }
      return __outBundle;
    }

    @NonNull
    public String getTransactionId() {
      return (String) arguments.get("transactionId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object != null && getClass() == object.getClass()) {
        ActionGlobalTransactionDetailsFragment that = (ActionGlobalTransactionDetailsFragment) object;
        if (arguments.containsKey("transactionId") != that.arguments.containsKey("transactionId")) {
          return false;
        }
        if (getTransactionId() != null ? !getTransactionId().equals(that.getTransactionId()) : that.getTransactionId() != null) {
          return false;
        }
        if (getActionId() != that.getActionId()) {
          return false;
        }
        return true;
      }
      return false;
    }

    /**
     * Same fold as the other transaction direction, but with a different action id in the last
     * step, so equal ids usually hash differently across the two classes.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getTransactionId() != null ? getTransactionId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalTransactionDetailsFragment(actionId=" + getActionId() + "){"
          + "transactionId=" + getTransactionId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_global_transactionDetailsFragment;
    }
  }

  /**
   * Same arguments as ActionFragmentStationsToStationDetails, a required station and an optional
   * hideSelectStoreButton flag, but it reports the global station details action id.
   */
  public static class ActionGlobalStationDetails implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Rejects a null station before storing it; the flag is not set here.
     */
    @SuppressWarnings("unchecked")
    private ActionGlobalStationDetails(@NonNull Station station) {
      if (station == null) {
        throw new IllegalArgumentException("Argument \"station\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("station", station);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionGlobalStationDetails setStation(@NonNull Station station) {
      if (station == null) {
        throw new IllegalArgumentException("Argument \"station\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("station", station);
      return this;
    }

    /**
     * Sets the flag and returns this for chaining. Before this call the key is absent from the
     * map.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionGlobalStationDetails setHideSelectStoreButton(boolean hideSelectStoreButton) {
      this.arguments.put("hideSelectStoreButton", hideSelectStoreButton);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("station")) {
        Station station = (Station) arguments.get("station");
        // The declared class Station picks the Bundle method; a null value would take the
        // Parcelable branch, but the constructor and setter never let a null in.
        if (Parcelable.class.isAssignableFrom(Station.class) || station == null) {
          __outBundle.putParcelable("station", (Parcelable) Parcelable.class.cast(station));
        } else if (Serializable.class.isAssignableFrom(Station.class)) {
          __outBundle.putSerializable("station", (Serializable) Serializable.class.cast(station));
        } else {
          throw new UnsupportedOperationException(Station.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Writes false when the flag was never set, so the key is always present in the Bundle.
      if (arguments.containsKey("hideSelectStoreButton")) {
        boolean hideSelectStoreButton = (boolean) arguments.get("hideSelectStoreButton");
        __outBundle.putBoolean("hideSelectStoreButton", hideSelectStoreButton);
      } else {
        __outBundle.putBoolean("hideSelectStoreButton", false);
      }
      return __outBundle;
    }

    @NonNull
    public Station getStation() {
      return (Station) arguments.get("station");
    }

    /**
     * Checks for the key before casting. A missing key would make get return null, and unboxing
     * that null in the cast would throw NullPointerException.
     */
    public boolean getHideSelectStoreButton() {
      return arguments.containsKey("hideSelectStoreButton") && (boolean) arguments.get("hideSelectStoreButton");
    }

    /**
     * As with the other station direction, an unset flag and a flag explicitly set to false are
     * unequal here because key presence is compared first.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object != null && getClass() == object.getClass()) {
        ActionGlobalStationDetails that = (ActionGlobalStationDetails) object;
        if (arguments.containsKey("station") != that.arguments.containsKey("station")) {
          return false;
        }
        if (getStation() != null ? !getStation().equals(that.getStation()) : that.getStation() != null) {
          return false;
        }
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
      return false;
    }

    /**
     * The station hash, then 1 or 0 for the flag, then the action id are folded in with the
     * multiplier 31.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getStation() != null ? getStation().hashCode() : 0);
      result = 31 * result + (getHideSelectStoreButton() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalStationDetails(actionId=" + getActionId() + "){"
          + "station=" + getStation()
          + ", hideSelectStoreButton=" + getHideSelectStoreButton()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_global_station_details;
    }
  }

  /**
   * Direction that carries one required url string to its destination.
   */
  public static class ActionFragmentMoreToP66WebFlowFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Rejects null, so the "url" key is always present and getArguments always writes it.
     */
    @SuppressWarnings("unchecked")
    private ActionFragmentMoreToP66WebFlowFragment(@NonNull String url) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
    }

    /**
     * Replaces the url and returns this for chaining; null throws IllegalArgumentException.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFragmentMoreToP66WebFlowFragment setUrl(@NonNull String url) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      return this;
    }

    /**
     * The url is written as a plain string. No other keys are stored, so the Bundle holds exactly
     * one entry.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("url")) {
        String url = (String) arguments.get("url");
        __outBundle.putString("url", url);
      }
      return __outBundle;
    }

    @NonNull
    public String getUrl() {
      return (String) arguments.get("url");
    }

    /**
     * Compares the url strings by value and the action id. Because of the getClass check, a
     * different direction class that holds the same url never matches.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object != null && getClass() == object.getClass()) {
        ActionFragmentMoreToP66WebFlowFragment that = (ActionFragmentMoreToP66WebFlowFragment) object;
        if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
          return false;
        }
        if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
          return false;
        }
        if (getActionId() != that.getActionId()) {
          return false;
        }
        return true;
      }
      return false;
    }

    /**
     * Example: url "a" gives 31 + 97 = 128, then 3968 plus the action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentMoreToP66WebFlowFragment(actionId=" + getActionId() + "){"
          + "url=" + getUrl()
          + "}";
    }

    /**
     * The id the navigation controller resolves in the graph; it is also folded into hashCode and
     * compared in equals.
     */
    @Override
    public int getActionId() {
      return R.id.action_fragmentMore_to_p66WebFlowFragment;
    }
  }
}
