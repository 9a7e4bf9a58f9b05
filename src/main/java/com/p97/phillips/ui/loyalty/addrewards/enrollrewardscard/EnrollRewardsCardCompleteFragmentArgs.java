/*
 * Carries the single loyaltyCard argument into the enrollment-complete screen and converts it
 * between a Bundle, a SavedStateHandle and a typed object. fromBundle or fromSavedStateHandle
 * reads the value into a private map, getLoyaltyCard reads it back, and toBundle or
 * toSavedStateHandle writes it out under the same "loyaltyCard" key. The Builder fills its own map
 * and hands it to the private constructor, which copies it, so later Builder changes do not reach
 * an instance that is already built. Both readers throw IllegalArgumentException when the key is
 * absent.
 */
package com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.p97.loyalty.data.network.response.LoyaltyCard;

import java.io.Serializable;
import java.util.HashMap;

public class EnrollRewardsCardCompleteFragmentArgs implements NavArgs {
  /**
   * Holds argument values keyed by name; only "loyaltyCard" is ever stored here, and equals,
   * hashCode, toString and both writers all read it from this map.
   */
  private final HashMap arguments = new HashMap();

  private EnrollRewardsCardCompleteFragmentArgs() {
  }

  /**
   * Copies the entries instead of keeping the Builder's map, so calling setLoyaltyCard on the
   * Builder after build() leaves the built instance unchanged; the card object itself is shared by
   * reference.
   */
  private EnrollRewardsCardCompleteFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EnrollRewardsCardCompleteFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EnrollRewardsCardCompleteFragmentArgs __result = new EnrollRewardsCardCompleteFragmentArgs();
    // Points the Bundle at this class's class loader before reading, so unmarshalling the
    // LoyaltyCard object can find its class; the default loader may fail with
    // ClassNotFoundException.
    bundle.setClassLoader(EnrollRewardsCardCompleteFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("loyaltyCard")) {
      LoyaltyCard loyaltyCard;
      // This tests the declared type, not the value: it decides whether a LoyaltyCard can come out
      // of a Bundle at all. A present key holding null passes through and is stored as null,
      // because no null check follows.
      if (Parcelable.class.isAssignableFrom(LoyaltyCard.class) || Serializable.class.isAssignableFrom(LoyaltyCard.class)) {
        loyaltyCard = (LoyaltyCard) bundle.get("loyaltyCard");
      } else {
        throw new UnsupportedOperationException(LoyaltyCard.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("loyaltyCard", loyaltyCard);
    } else {
      throw new IllegalArgumentException("Required argument \"loyaltyCard\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EnrollRewardsCardCompleteFragmentArgs fromSavedStateHandle( @NonNull SavedStateHandle savedStateHandle) {
    EnrollRewardsCardCompleteFragmentArgs __result = new EnrollRewardsCardCompleteFragmentArgs();
    // Unlike fromBundle, this reads the value straight from the handle, with no type test and no
    // class loader step; a present key holding null is stored as null.
    if (savedStateHandle.contains("loyaltyCard")) {
      LoyaltyCard loyaltyCard;
      loyaltyCard = savedStateHandle.get("loyaltyCard");
      __result.arguments.put("loyaltyCard", loyaltyCard);
    } else {
      throw new IllegalArgumentException("Required argument \"loyaltyCard\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public LoyaltyCard getLoyaltyCard() {
    return (LoyaltyCard) arguments.get("loyaltyCard");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // An instance without the key yields an empty Bundle rather than an error. Parcelable is tried
    // first, and a null card also takes this branch because casting null succeeds, so it is
    // written as a null Parcelable entry.
    if (arguments.containsKey("loyaltyCard")) {
      LoyaltyCard loyaltyCard = (LoyaltyCard) arguments.get("loyaltyCard");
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

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Mirrors toBundle and picks the same branch, so reading the result back with
    // fromSavedStateHandle gives an equal instance.
    if (arguments.containsKey("loyaltyCard")) {
      LoyaltyCard loyaltyCard = (LoyaltyCard) arguments.get("loyaltyCard");
      if (Parcelable.class.isAssignableFrom(LoyaltyCard.class) || loyaltyCard == null) {
        __result.set("loyaltyCard", (Parcelable) Parcelable.class.cast(loyaltyCard));
      } else if (Serializable.class.isAssignableFrom(LoyaltyCard.class)) {
        __result.set("loyaltyCard", (Serializable) Serializable.class.cast(loyaltyCard));
      } else {
        throw new UnsupportedOperationException(LoyaltyCard.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    EnrollRewardsCardCompleteFragmentArgs that = (EnrollRewardsCardCompleteFragmentArgs) object;
    // Key presence is compared on its own because a missing key and a key holding null both make
    // getLoyaltyCard return null and would otherwise look equal.
    if (arguments.containsKey("loyaltyCard") != that.arguments.containsKey("loyaltyCard")) {
      return false;
    }
    if (getLoyaltyCard() != null ? !getLoyaltyCard().equals(that.getLoyaltyCard()) : that.getLoyaltyCard() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1 and mixes in the card's hash: a null card gives 31, and a card whose hashCode
    // is 5 gives 31 * 1 + 5 = 36, so equal instances hash alike.
    result = 31 * result + (getLoyaltyCard() != null ? getLoyaltyCard().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EnrollRewardsCardCompleteFragmentArgs{"
        + "loyaltyCard=" + getLoyaltyCard()
        + "}";
  }

  /**
   * Assembles arguments before build(); the first constructor starts from a card, the second
   * copies every entry of an existing instance so one value can be changed without touching the
   * original.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull LoyaltyCard loyaltyCard) {
      this.arguments.put("loyaltyCard", loyaltyCard);
    }

    public Builder(@NonNull EnrollRewardsCardCompleteFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public EnrollRewardsCardCompleteFragmentArgs build() {
      EnrollRewardsCardCompleteFragmentArgs result = new EnrollRewardsCardCompleteFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setLoyaltyCard(@NonNull LoyaltyCard loyaltyCard) {
      // No null check is made here, so a null card is stored and later written by toBundle as a
      // null Parcelable entry.
      this.arguments.put("loyaltyCard", loyaltyCard);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public LoyaltyCard getLoyaltyCard() {
      return (LoyaltyCard) arguments.get("loyaltyCard");
    }
  }
}
