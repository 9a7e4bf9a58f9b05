/*
 * Holds the two arguments the second verification step receives: a required non-null
 * RewardCardInfo and a required boolean. They convert to and from a Bundle and a SavedStateHandle,
 * or are assembled through a builder. fromBundle and fromSavedStateHandle validate on the way in,
 * throwing IllegalArgumentException when a key is missing or the card is null, so every instance
 * holds both values. toBundle and toSavedStateHandle write them back under the same keys, and
 * Builder edits a separate copy of the map.
 */
package com.p97.phillips.ui.loyalty.addrewards.verifyrewards;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.p97.phillips.ui.loyalty.businessobjects.RewardCardInfo;

import java.io.Serializable;
import java.util.HashMap;

public class VerifyRewardsCardStep2FragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; the same names are used in the Bundle and the
   * SavedStateHandle.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Private, so empty instances exist only briefly inside the two factory methods before they are
   * filled.
   */
  private VerifyRewardsCardStep2FragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private VerifyRewardsCardStep2FragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static VerifyRewardsCardStep2FragmentArgs fromBundle(@NonNull Bundle bundle) {
    VerifyRewardsCardStep2FragmentArgs __result = new VerifyRewardsCardStep2FragmentArgs();
    // Gives the Bundle this class's loader so that app classes such as RewardCardInfo can be
    // resolved when its values are unparcelled.
    bundle.setClassLoader(VerifyRewardsCardStep2FragmentArgs.class.getClassLoader());
    if (bundle.containsKey("cardInfo")) {
      // Type check on the declared class before reading. It fails for every bundle if
      // RewardCardInfo implements neither interface.
      if (!Parcelable.class.isAssignableFrom(RewardCardInfo.class)
          && !Serializable.class.isAssignableFrom(RewardCardInfo.class)) {
        throw new UnsupportedOperationException(
            RewardCardInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // bundle.get returns whichever form was stored, Parcelable or Serializable, and the cast
      // restores the type.
      RewardCardInfo cardInfo = (RewardCardInfo) bundle.get("cardInfo");
      if (cardInfo == null) {
        throw new IllegalArgumentException("Argument \"cardInfo\" is marked as non-null but was passed a null value.");
      } else {
        __result.arguments.put("cardInfo", cardInfo);
      }
    } else {
      throw new IllegalArgumentException("Required argument \"cardInfo\" is missing and does not have an android:defaultValue");
    }
    // getBoolean runs only after containsKey, so its false default for absent keys never acts as a
    // silent fallback.
    if (bundle.containsKey("openCardDetailsAfterVerify")) {
      boolean openCardDetailsAfterVerify = bundle.getBoolean("openCardDetailsAfterVerify");
      __result.arguments.put("openCardDetailsAfterVerify", openCardDetailsAfterVerify);
    } else {
      throw new IllegalArgumentException("Required argument \"openCardDetailsAfterVerify\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @RequiresApi(api = android.os.Build.VERSION_CODES.M)
  public static VerifyRewardsCardStep2FragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Mirrors fromBundle without the class-loader step or type check, since the handle already
    // holds values as objects.
    VerifyRewardsCardStep2FragmentArgs __result = new VerifyRewardsCardStep2FragmentArgs();
    if (savedStateHandle.contains("cardInfo")) {
      RewardCardInfo cardInfo = (RewardCardInfo) savedStateHandle.get("cardInfo");
      if (cardInfo == null) {
        throw new IllegalArgumentException("Argument \"cardInfo\" is marked as non-null but was passed a null value.");
      } else {
        __result.arguments.put("cardInfo", cardInfo);
      }
    } else {
      throw new IllegalArgumentException("Required argument \"cardInfo\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("openCardDetailsAfterVerify")) {
      // The cast unboxes the stored value; a stored null here throws NullPointerException instead
      // of IllegalArgumentException.
      boolean openCardDetailsAfterVerify = (boolean) savedStateHandle.get("openCardDetailsAfterVerify");
      __result.arguments.put("openCardDetailsAfterVerify", openCardDetailsAfterVerify);
    } else {
      throw new IllegalArgumentException("Required argument \"openCardDetailsAfterVerify\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public RewardCardInfo getCardInfo() {
    return (RewardCardInfo) arguments.get("cardInfo");
  }

  @SuppressWarnings("unchecked")
  public boolean getOpenCardDetailsAfterVerify() {
    // Unboxes the stored flag, which every instance holds because each creation path stores it.
    return (boolean) arguments.get("openCardDetailsAfterVerify");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("cardInfo")) {
      RewardCardInfo cardInfo = (RewardCardInfo) arguments.get("cardInfo");
      // Same choice by declared type as the action's getArguments, so both sides store the card in
      // the same form.
      if (Parcelable.class.isAssignableFrom(RewardCardInfo.class) || cardInfo == null) {
        __result.putParcelable("cardInfo", (Parcelable) Parcelable.class.cast(cardInfo));
      } else if (Serializable.class.isAssignableFrom(RewardCardInfo.class)) {
        __result.putSerializable("cardInfo", (Serializable) Serializable.class.cast(cardInfo));
      } else {
        throw new UnsupportedOperationException(RewardCardInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("openCardDetailsAfterVerify")) {
      boolean openCardDetailsAfterVerify = (boolean) arguments.get("openCardDetailsAfterVerify");
      __result.putBoolean("openCardDetailsAfterVerify", openCardDetailsAfterVerify);
    }
    return __result;
  }

  @RequiresApi(api = android.os.Build.VERSION_CODES.M)
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Same writing rules as toBundle, but into a new handle.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("cardInfo")) {
      RewardCardInfo cardInfo = (RewardCardInfo) arguments.get("cardInfo");
      if (Parcelable.class.isAssignableFrom(RewardCardInfo.class) || cardInfo == null) {
        __result.set("cardInfo", (Parcelable) Parcelable.class.cast(cardInfo));
      } else if (Serializable.class.isAssignableFrom(RewardCardInfo.class)) {
        __result.set("cardInfo", (Serializable) Serializable.class.cast(cardInfo));
      } else {
        throw new UnsupportedOperationException(RewardCardInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("openCardDetailsAfterVerify")) {
      boolean openCardDetailsAfterVerify = (boolean) arguments.get("openCardDetailsAfterVerify");
      __result.set("openCardDetailsAfterVerify", openCardDetailsAfterVerify);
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

    VerifyRewardsCardStep2FragmentArgs that = (VerifyRewardsCardStep2FragmentArgs) object;
    // Unlike the action's equals, no action id is compared here, only the two arguments.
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
    return true;
  }

  @Override
  public int hashCode() {
    int __result = 1;
    // With card hash h and flag false: (31+h)*31+0 = 961+31h.
    __result = 31 * __result + (getCardInfo() != null ? getCardInfo().hashCode() : 0);
    __result = 31 * __result + (getOpenCardDetailsAfterVerify() ? 1 : 0);
    return __result;
  }

  @Override
  public String toString() {
    return "VerifyRewardsCardStep2FragmentArgs{"
        + "cardInfo=" + getCardInfo()
        + ", openCardDetailsAfterVerify=" + getOpenCardDetailsAfterVerify()
        + "}";
  }

  /**
   * Owns its own argument map, which setters change freely; each build copies it into a new args
   * instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map so that setters here leave the original unchanged.
     */
    public Builder(VerifyRewardsCardStep2FragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Same null rule as fromBundle, applied when the values are given directly.
     */
    public Builder(@NonNull RewardCardInfo cardInfo, boolean openCardDetailsAfterVerify) {
      if (cardInfo == null) {
        throw new IllegalArgumentException("Argument \"cardInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cardInfo", cardInfo);
      this.arguments.put("openCardDetailsAfterVerify", openCardDetailsAfterVerify);
    }

    @NonNull
    public VerifyRewardsCardStep2FragmentArgs build() {
      VerifyRewardsCardStep2FragmentArgs result = new VerifyRewardsCardStep2FragmentArgs(arguments);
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

    @NonNull
    public Builder setOpenCardDetailsAfterVerify(boolean openCardDetailsAfterVerify) {
      this.arguments.put("openCardDetailsAfterVerify", openCardDetailsAfterVerify);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RewardCardInfo getCardInfo() {
      return (RewardCardInfo) arguments.get("cardInfo");
    }

    @SuppressWarnings("unchecked")
    public boolean getOpenCardDetailsAfterVerify() {
      return (boolean) arguments.get("openCardDetailsAfterVerify");
    }
  }
}
