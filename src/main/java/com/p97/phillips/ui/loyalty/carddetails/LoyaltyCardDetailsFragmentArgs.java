/*
 * Carries the one required loyalty-card argument of the card details screen, converting it between
 * a Bundle or SavedStateHandle and a typed object. fromBundle and fromSavedStateHandle read the
 * "loyaltyCard" key and throw IllegalArgumentException when it is missing or null. toBundle and
 * toSavedStateHandle write it back under the same key. The nested Builder assembles the same kind
 * of map by hand, and build copies it into a new instance.
 */
package com.p97.phillips.ui.loyalty.carddetails;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.p97.loyalty.data.network.response.LoyaltyCard;

import java.io.Serializable;
import java.util.HashMap;

public class LoyaltyCardDetailsFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name. fromBundle, fromSavedStateHandle and both Builder paths each put a
   * non-null card here, so getLoyaltyCard returns non-null for instances they create.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two static readers, which fill the map after construction.
   */
  private LoyaltyCardDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private LoyaltyCardDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LoyaltyCardDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LoyaltyCardDetailsFragmentArgs __result = new LoyaltyCardDetailsFragmentArgs();
    // The class loader is set before any read, so that unmarshalling a parcelled card can resolve
    // the LoyaltyCard class.
    bundle.setClassLoader(LoyaltyCardDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("loyaltyCard")) {
      LoyaltyCard loyaltyCard;
      // This check looks only at the declared type. If the stored value is of some other type, the
      // cast on bundle.get throws ClassCastException.
      if (Parcelable.class.isAssignableFrom(LoyaltyCard.class) || Serializable.class.isAssignableFrom(LoyaltyCard.class)) {
        loyaltyCard = (LoyaltyCard) bundle.get("loyaltyCard");
      } else {
        throw new UnsupportedOperationException(LoyaltyCard.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but holds null is rejected like a missing key, only with a different
      // message.
      if (loyaltyCard == null) {
        throw new IllegalArgumentException("Argument \"loyaltyCard\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("loyaltyCard", loyaltyCard);
    } else {
      throw new IllegalArgumentException("Required argument \"loyaltyCard\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LoyaltyCardDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    LoyaltyCardDetailsFragmentArgs __result = new LoyaltyCardDetailsFragmentArgs();
    // Unlike fromBundle, no class loader is set and no type check is made. A stored value of
    // another type fails with ClassCastException when assigned to loyaltyCard.
    if (savedStateHandle.contains("loyaltyCard")) {
      LoyaltyCard loyaltyCard;
      loyaltyCard = savedStateHandle.get("loyaltyCard");
      if (loyaltyCard == null) {
        throw new IllegalArgumentException("Argument \"loyaltyCard\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("loyaltyCard", loyaltyCard);
    } else {
      throw new IllegalArgumentException("Required argument \"loyaltyCard\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public LoyaltyCard getLoyaltyCard() {
    return (LoyaltyCard) arguments.get("loyaltyCard");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("loyaltyCard")) {
      LoyaltyCard loyaltyCard = (LoyaltyCard) arguments.get("loyaltyCard");
      // Same branch rule as the navigation action's getArguments: LoyaltyCard's declared type
      // decides, and a null value goes through putParcelable.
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
    if (arguments.containsKey("loyaltyCard")) {
      LoyaltyCard loyaltyCard = (LoyaltyCard) arguments.get("loyaltyCard");
      if (Parcelable.class.isAssignableFrom(LoyaltyCard.class) || loyaltyCard == null) {
        // Both branches pass the same card to set; they differ only in the cast applied first.
        __result.set("loyaltyCard", (Parcelable) Parcelable.class.cast(loyaltyCard));
      } else if (Serializable.class.isAssignableFrom(LoyaltyCard.class)) {
        __result.set("loyaltyCard", (Serializable) Serializable.class.cast(loyaltyCard));
      } else {
        throw new UnsupportedOperationException(LoyaltyCard.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Equal when both hold or both lack the card entry and the cards are equal. Unlike the
   * navigation action, there is no action id to compare.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    LoyaltyCardDetailsFragmentArgs that = (LoyaltyCardDetailsFragmentArgs) object;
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
    // Only the card contributes. A card hash of 5 gives 31 * 1 + 5 = 36, and a null card gives 31.
    result = 31 * result + (getLoyaltyCard() != null ? getLoyaltyCard().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LoyaltyCardDetailsFragmentArgs{"
        + "loyaltyCard=" + getLoyaltyCard()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull LoyaltyCardDetailsFragmentArgs original) {
      // Copies the original's entries, so edits made through this builder leave the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull LoyaltyCard loyaltyCard) {
      if (loyaltyCard == null) {
        throw new IllegalArgumentException("Argument \"loyaltyCard\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("loyaltyCard", loyaltyCard);
    }

    @NonNull
    public LoyaltyCardDetailsFragmentArgs build() {
      // Each call creates a new args object with its own copy of the map, so one builder can
      // produce several independent instances.
      LoyaltyCardDetailsFragmentArgs result = new LoyaltyCardDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setLoyaltyCard(@NonNull LoyaltyCard loyaltyCard) {
      // Same null rule as the constructor, so every built object carries a card.
      if (loyaltyCard == null) {
        throw new IllegalArgumentException("Argument \"loyaltyCard\" is marked as non-null but was passed a null value.");
      }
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
