/*
 * Holds the single required cardInfo argument of the activation-code screen in a private map, and
 * converts it to and from a Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle read
 * the key "cardInfo" and throw when it is missing or null. The Builder applies the same null rule,
 * so every instance built by these paths carries a non-null card. toBundle and toSavedStateHandle
 * write the value back under the same key, using the Parcelable path when the type allows it and
 * the Serializable path otherwise. equals, hashCode and toString all read the card through
 * getCardInfo.
 */
package com.p97.phillips.ui.loyalty.addrewards.addrewardscard;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.p97.phillips.ui.loyalty.businessobjects.RewardCardInfo;

import java.io.Serializable;
import java.util.HashMap;

public class AddRewardsCardActivationCodeFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name. It is a raw HashMap, so values come back as Object and each getter
   * casts them. Builder's copy constructor also reads it directly.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two from... factories, which fill the map before they return.
   */
  private AddRewardsCardActivationCodeFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private AddRewardsCardActivationCodeFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AddRewardsCardActivationCodeFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AddRewardsCardActivationCodeFragmentArgs __result = new AddRewardsCardActivationCodeFragmentArgs();
    // Set before reading so the bundle can unmarshal the card class with this class's loader when
    // it rebuilds a parceled custom type.
    bundle.setClassLoader(AddRewardsCardActivationCodeFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("cardInfo")) {
      // The check is made on the declared class, not on the value, so it gives the same outcome on
      // every call. A class that is neither Parcelable nor Serializable is rejected even when the
      // key is present.
      if (Parcelable.class.isAssignableFrom(RewardCardInfo.class) || Serializable.class.isAssignableFrom(RewardCardInfo.class)) {
        RewardCardInfo cardInfo = (RewardCardInfo) bundle.get("cardInfo");
        // A key that is present but holds null is rejected rather than stored, which keeps
        // getCardInfo non-null.
        if (cardInfo == null) {
          throw new IllegalArgumentException("Argument \"cardInfo\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("cardInfo", cardInfo);
      } else {
        throw new UnsupportedOperationException(RewardCardInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // No default value exists, so a bundle without cardInfo cannot produce an instance.
      throw new IllegalArgumentException("Required argument \"cardInfo\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AddRewardsCardActivationCodeFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AddRewardsCardActivationCodeFragmentArgs __result = new AddRewardsCardActivationCodeFragmentArgs();
    // Unlike fromBundle, this path makes no Parcelable or Serializable check; the handle's typed
    // get returns the stored value as RewardCardInfo.
    if (savedStateHandle.contains("cardInfo")) {
      RewardCardInfo cardInfo = savedStateHandle.get("cardInfo");
      if (cardInfo == null) {
        throw new IllegalArgumentException("Argument \"cardInfo\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("cardInfo", cardInfo);
    } else {
      throw new IllegalArgumentException("Required argument \"cardInfo\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public RewardCardInfo getCardInfo() {
    // Non-null for instances made by fromBundle, fromSavedStateHandle or Builder, since each of
    // them rejects null.
    return (RewardCardInfo) arguments.get("cardInfo");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("cardInfo")) {
      RewardCardInfo cardInfo = (RewardCardInfo) arguments.get("cardInfo");
      // The null test would send a null value through putParcelable, where casting null succeeds
      // for any type. A non-null card takes the Parcelable branch first when RewardCardInfo
      // implements both interfaces.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("cardInfo")) {
      RewardCardInfo cardInfo = (RewardCardInfo) arguments.get("cardInfo");
      // Uses the same branch order as toBundle and stores the value under the key that
      // fromSavedStateHandle reads.
      if (Parcelable.class.isAssignableFrom(RewardCardInfo.class) || cardInfo == null) {
        __result.set("cardInfo", Parcelable.class.cast(cardInfo));
      } else if (Serializable.class.isAssignableFrom(RewardCardInfo.class)) {
        __result.set("cardInfo", Serializable.class.cast(cardInfo));
      } else {
        throw new UnsupportedOperationException(RewardCardInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    AddRewardsCardActivationCodeFragmentArgs that = (AddRewardsCardActivationCodeFragmentArgs) object;
    // Key presence is compared before the value, so an instance lacking the key differs from one
    // that holds null under it.
    if (arguments.containsKey("cardInfo") != that.arguments.containsKey("cardInfo")) {
      return false;
    }
    if (getCardInfo() != null ? !getCardInfo().equals(that.getCardInfo()) : that.getCardInfo() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1 and folds in the card's hash with the factor 31, so equal cards give equal
    // hashes, which matches equals.
    result = 31 * result + (getCardInfo() != null ? getCardInfo().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AddRewardsCardActivationCodeFragmentArgs{"
        + "cardInfo=" + getCardInfo()
        +"}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(AddRewardsCardActivationCodeFragmentArgs original) {
      // Copies the original's entries, so edits made through this builder leave the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(RewardCardInfo cardInfo) {
      // Applies the same non-null rule as the factories at construction, so build never yields a
      // missing card.
      if (cardInfo == null) {
        throw new IllegalArgumentException("Argument \"cardInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cardInfo", cardInfo);
    }

    @NonNull
    public AddRewardsCardActivationCodeFragmentArgs build() {
      AddRewardsCardActivationCodeFragmentArgs result = new AddRewardsCardActivationCodeFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setCardInfo(@NonNull RewardCardInfo cardInfo) {
      // The check runs even though the parameter is annotated @NonNull, because the annotation
      // alone does not stop a null at run time.
      if (cardInfo == null) {
        throw new IllegalArgumentException("Argument \"cardInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cardInfo", cardInfo);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RewardCardInfo getCardInfo() {
      // Returns the builder's current value, which reflects the latest constructor or setCardInfo
      // call.
      return (RewardCardInfo) arguments.get("cardInfo");
    }
  }
}
