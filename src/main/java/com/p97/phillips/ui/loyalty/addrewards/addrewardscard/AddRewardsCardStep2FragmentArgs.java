/*
 * Carries the reward-card argument into the second add-card step and can write it back out again.
 * A destination rebuilds it with fromBundle or fromSavedStateHandle, and both reject a missing or
 * null card. toBundle and toSavedStateHandle write the card back under the same "cardInfo" key.
 * The nested Builder creates a new or changed instance. build copies the builder's map entries, so
 * later builder changes do not affect instances already built, although the card object itself is
 * shared.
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

public class AddRewardsCardStep2FragmentArgs implements NavArgs {
  /**
   * The only key is "cardInfo". Every instance made by the static factories or by a Builder
   * started from a card holds a non-null value under it.
   */
  private final HashMap arguments = new HashMap();

  private AddRewardsCardStep2FragmentArgs() {
  }

  /**
   * putAll copies the mappings into this instance's own map, so the Builder's map can keep
   * changing afterwards.
   */
  private AddRewardsCardStep2FragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AddRewardsCardStep2FragmentArgs fromBundle(@NonNull Bundle bundle) {
    AddRewardsCardStep2FragmentArgs __result = new AddRewardsCardStep2FragmentArgs();
    // Sets the loader the Bundle uses when it unparcels its values. Without the app's class
    // loader, reading a custom class stored in it can fail with ClassNotFoundException.
    bundle.setClassLoader(AddRewardsCardStep2FragmentArgs.class.getClassLoader());
    if (bundle.containsKey("cardInfo")) {
      // The check is against the declared class. A RewardCardInfo that is neither Parcelable nor
      // Serializable cannot sit in a Bundle, so it is reported as unsupported.
      if (Parcelable.class.isAssignableFrom(RewardCardInfo.class) || Serializable.class.isAssignableFrom(RewardCardInfo.class)) {
        RewardCardInfo cardInfo = (RewardCardInfo) bundle.get("cardInfo");
        // A key that exists but maps to null is rejected just like a missing key, though with a
        // different message.
        if (cardInfo == null) {
          throw new IllegalArgumentException("Argument \"cardInfo\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("cardInfo", cardInfo);
      } else {
        throw new UnsupportedOperationException(RewardCardInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // This argument has no default, so opening the screen without a card fails right here.
      throw new IllegalArgumentException("Required argument \"cardInfo\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AddRewardsCardStep2FragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AddRewardsCardStep2FragmentArgs __result = new AddRewardsCardStep2FragmentArgs();
    // Unlike fromBundle, there is no class-loader setup and no interface check. The cast alone
    // checks the stored value's type, and a value of another type throws ClassCastException.
    if (savedStateHandle.contains("cardInfo")) {
      RewardCardInfo cardInfo = (RewardCardInfo) savedStateHandle.get("cardInfo");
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
    return (RewardCardInfo) arguments.get("cardInfo");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Writes the card under "cardInfo", the key that fromBundle reads back, and applies the same
    // Parcelable-first rule used by the directions classes.
    Bundle __result = new Bundle();
    if (arguments.containsKey("cardInfo")) {
      RewardCardInfo cardInfo = (RewardCardInfo) arguments.get("cardInfo");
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
    // A new handle is made on every call; setting values on it does not change this instance's
    // map.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("cardInfo")) {
      RewardCardInfo cardInfo = (RewardCardInfo) arguments.get("cardInfo");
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

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AddRewardsCardStep2FragmentArgs that = (AddRewardsCardStep2FragmentArgs) object;
    // Key presence is compared first, because a missing key and a null value both read back as
    // null.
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
    // There is no action id here, unlike the directions classes. A card with hashCode 5 gives
    // 31*1+5 = 36, and a null card gives 31.
    result = 31 * result + (getCardInfo() != null ? getCardInfo().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AddRewardsCardStep2FragmentArgs{"
        + "cardInfo=" + getCardInfo()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies every entry of original without checks, so the builder starts from whatever original
     * held.
     */
    public Builder(AddRewardsCardStep2FragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull RewardCardInfo cardInfo) {
      if (cardInfo == null) {
        throw new IllegalArgumentException("Argument \"cardInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cardInfo", cardInfo);
    }

    @NonNull
    public AddRewardsCardStep2FragmentArgs build() {
      // Hands the map to the copying constructor, so the builder can be reused or changed after
      // build without touching this result.
      AddRewardsCardStep2FragmentArgs result = new AddRewardsCardStep2FragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setCardInfo(@NonNull RewardCardInfo cardInfo) {
      if (cardInfo == null) {
        throw new IllegalArgumentException("Argument \"cardInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cardInfo", cardInfo);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RewardCardInfo getCardInfo() {
      return (RewardCardInfo) arguments.get("cardInfo");
    }
  }
}
