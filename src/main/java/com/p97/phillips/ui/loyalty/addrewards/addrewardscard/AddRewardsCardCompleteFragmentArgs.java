/*
 * Carries one argument, loyaltyCard, for the completion screen. The value is stored in a private
 * map and can be converted to and from a Bundle or a SavedStateHandle. The key itself is required,
 * since both from... factories throw when it is missing. The value may be null, and no path here
 * rejects it, so getLoyaltyCard can return null. Writing back chooses putParcelable or
 * putSerializable from the declared type of LoyaltyCard, and equals and hashCode compare only that
 * one value.
 */
package com.p97.phillips.ui.loyalty.addrewards.addrewardscard;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.p97.loyalty.data.network.response.LoyaltyCard;

import java.io.Serializable;
import java.util.HashMap;

public class AddRewardsCardCompleteFragmentArgs implements NavArgs {
  /**
   * Instances made by the factories or the Builder always hold the loyaltyCard key, possibly
   * mapped to null.
   */
  private final HashMap arguments = new HashMap();

  private AddRewardsCardCompleteFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private AddRewardsCardCompleteFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AddRewardsCardCompleteFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AddRewardsCardCompleteFragmentArgs __result = new AddRewardsCardCompleteFragmentArgs();
    // Lets the bundle load the LoyaltyCard class when it unmarshals the stored value.
    bundle.setClassLoader(AddRewardsCardCompleteFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("loyaltyCard")) {
      if (Parcelable.class.isAssignableFrom(LoyaltyCard.class) || Serializable.class.isAssignableFrom(LoyaltyCard.class)) {
        LoyaltyCard loyaltyCard = (LoyaltyCard) bundle.get("loyaltyCard");
        // A null value is stored as it is; only a missing key counts as an error.
        __result.arguments.put("loyaltyCard", loyaltyCard);
      } else {
        throw new UnsupportedOperationException(LoyaltyCard.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"loyaltyCard\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AddRewardsCardCompleteFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AddRewardsCardCompleteFragmentArgs __result = new AddRewardsCardCompleteFragmentArgs();
    if (savedStateHandle.contains("loyaltyCard")) {
      // No Parcelable or Serializable check is made on this path. A null value is stored just as
      // fromBundle stores it.
      LoyaltyCard loyaltyCard = savedStateHandle.get("loyaltyCard");
      __result.arguments.put("loyaltyCard", loyaltyCard);
    } else {
      throw new IllegalArgumentException("Required argument \"loyaltyCard\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public LoyaltyCard getLoyaltyCard() {
    // May be null, since every path that sets the value accepts null.
    return (LoyaltyCard) arguments.get("loyaltyCard");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("loyaltyCard")) {
      LoyaltyCard loyaltyCard = (LoyaltyCard) arguments.get("loyaltyCard");
      // A null card takes the Parcelable branch, so the bundle still gets the key, holding null.
      // fromBundle can then read it back without throwing.
      if (Parcelable.class.isAssignableFrom(LoyaltyCard.class) || loyaltyCard == null) {
        __result.putParcelable("loyaltyCard", Parcelable.class.cast(loyaltyCard));
      } else if (Serializable.class.isAssignableFrom(LoyaltyCard.class)) {
        __result.putSerializable("loyaltyCard", Serializable.class.cast(loyaltyCard));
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
    if (arguments.containsKey("loyaltyCard")) {
      LoyaltyCard loyaltyCard = (LoyaltyCard) arguments.get("loyaltyCard");
      // Uses the same branch order as toBundle. A null card is still set under the key, so
      // contains finds it in fromSavedStateHandle.
      if (Parcelable.class.isAssignableFrom(LoyaltyCard.class) || loyaltyCard == null) {
        __result.set("loyaltyCard", Parcelable.class.cast(loyaltyCard));
      } else if (Serializable.class.isAssignableFrom(LoyaltyCard.class)) {
        __result.set("loyaltyCard", Serializable.class.cast(loyaltyCard));
      } else {
        throw new UnsupportedOperationException(LoyaltyCard.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AddRewardsCardCompleteFragmentArgs that = (AddRewardsCardCompleteFragmentArgs) object;
    // Key presence is compared first, then the values, and two null cards count as equal.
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
    // A null card adds 0, so an instance holding a null card hashes to 31*1 + 0 = 31.
    result = 31 * result + (getLoyaltyCard() != null ? getLoyaltyCard().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AddRewardsCardCompleteFragmentArgs{"
        + "loyaltyCard=" + getLoyaltyCard()
        +"}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@Nullable LoyaltyCard loyaltyCard) {
      // No null check is made, so the Builder starts with the key present even when the card is
      // null.
      this.arguments.put("loyaltyCard", loyaltyCard);
    }

    @SuppressWarnings("unchecked")
    public Builder(AddRewardsCardCompleteFragmentArgs original) {
      // Copies the original's entries, so later setter calls leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AddRewardsCardCompleteFragmentArgs build() {
      AddRewardsCardCompleteFragmentArgs result = new AddRewardsCardCompleteFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setLoyaltyCard(@Nullable LoyaltyCard loyaltyCard) {
      // Replaces the value in place and returns this for chaining. Null is allowed here, as in the
      // constructor.
      this.arguments.put("loyaltyCard", loyaltyCard);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public LoyaltyCard getLoyaltyCard() {
      return (LoyaltyCard) arguments.get("loyaltyCard");
    }
  }
}
