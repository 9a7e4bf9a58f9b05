/*
 * Carries the two arguments the card-verification step-1 screen needs: a non-null RewardCardInfo
 * under "cardInfo" and a boolean under "openCardDetailsAfterVerify". An instance is read from
 * either a Bundle or a SavedStateHandle. Both paths reject a missing key or a null card with
 * IllegalArgumentException, and the values can be written back to either form. The nested Builder
 * creates or edits a set of arguments and passes its map to build(), which copies it. Every
 * construction path that completes fills both keys, so the getters cast and unbox without null
 * checks.
 */
package com.p97.phillips.ui.loyalty.addrewards.verifyrewards;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.p97.phillips.ui.loyalty.businessobjects.RewardCardInfo;

import java.io.Serializable;
import java.util.HashMap;

public class VerifyRewardsCardStep1FragmentArgs implements NavArgs {
  /**
   * Untyped store keyed by argument name; the getters, both write-out methods, equals and hashCode
   * all read from it.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private VerifyRewardsCardStep1FragmentArgs() {
  }

  /**
   * Copies the builder's entries into this instance's own map, so changing the Builder after
   * build() does not alter arguments already built.
   */
  private VerifyRewardsCardStep1FragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static VerifyRewardsCardStep1FragmentArgs fromBundle(@NonNull Bundle bundle) {
    VerifyRewardsCardStep1FragmentArgs __result = new VerifyRewardsCardStep1FragmentArgs();
    // Sets this class's loader on the Bundle so that the stored RewardCardInfo object can be
    // rebuilt when it is read back.
    bundle.setClassLoader(VerifyRewardsCardStep1FragmentArgs.class.getClassLoader());
    if (bundle.containsKey("cardInfo")) {
      // Fails with UnsupportedOperationException before any read if RewardCardInfo could not have
      // been stored in a Bundle as either Parcelable or Serializable.
      if (!Parcelable.class.isAssignableFrom(RewardCardInfo.class) && !Serializable.class.isAssignableFrom(RewardCardInfo.class)) {
        throw new UnsupportedOperationException(RewardCardInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      RewardCardInfo cardInfo;
      // bundle.get returns whatever object was stored under the key; a stored null is rejected
      // just below rather than kept.
      cardInfo = (RewardCardInfo) bundle.get("cardInfo");
      if (cardInfo == null) {
        throw new IllegalArgumentException("Argument \"cardInfo\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("cardInfo", cardInfo);
    } else {
      throw new IllegalArgumentException("Required argument \"cardInfo\" is missing and does not have an android:defaultValue");
    }
    // Presence is checked first because getBoolean returns false for a missing key, which would
    // hide an omitted argument.
    if (bundle.containsKey("openCardDetailsAfterVerify")) {
      boolean openCardDetailsAfterVerify;
      openCardDetailsAfterVerify = bundle.getBoolean("openCardDetailsAfterVerify");
      __result.arguments.put("openCardDetailsAfterVerify", openCardDetailsAfterVerify);
    } else {
      throw new IllegalArgumentException("Required argument \"openCardDetailsAfterVerify\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static VerifyRewardsCardStep1FragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Follows fromBundle with the same required keys and the same null rule, but without the
    // class-loader step or the type check.
    VerifyRewardsCardStep1FragmentArgs __result = new VerifyRewardsCardStep1FragmentArgs();
    if (savedStateHandle.contains("cardInfo")) {
      RewardCardInfo cardInfo;
      cardInfo = savedStateHandle.get("cardInfo");
      if (cardInfo == null) {
        throw new IllegalArgumentException("Argument \"cardInfo\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("cardInfo", cardInfo);
    } else {
      throw new IllegalArgumentException("Required argument \"cardInfo\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("openCardDetailsAfterVerify")) {
      boolean openCardDetailsAfterVerify;
      openCardDetailsAfterVerify = savedStateHandle.get("openCardDetailsAfterVerify");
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
    // Casts and unboxes directly; this relies on every completed construction path having stored
    // this key.
    return (boolean) arguments.get("openCardDetailsAfterVerify");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Writes only the keys present in the map; for any instance built by the shown paths that
    // means both of them.
    Bundle __result = new Bundle();
    if (arguments.containsKey("cardInfo")) {
      RewardCardInfo cardInfo = (RewardCardInfo) arguments.get("cardInfo");
      // Same encoding choice as the write-out elsewhere: Parcelable first, Serializable as the
      // fallback, and an exception if neither applies.
      if (Parcelable.class.isAssignableFrom(RewardCardInfo.class) || cardInfo == null) {
        __result.putParcelable("cardInfo", Parcelable.class.cast(cardInfo));
      } else if (Serializable.class.isAssignableFrom(RewardCardInfo.class)) {
        __result.putSerializable("cardInfo", Serializable.class.cast(cardInfo));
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

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Stores into a new SavedStateHandle, using the same Parcelable-then-Serializable choice for
    // the card as toBundle.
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
    if (arguments.containsKey("openCardDetailsAfterVerify")) {
      boolean openCardDetailsAfterVerify = (boolean) arguments.get("openCardDetailsAfterVerify");
      __result.set("openCardDetailsAfterVerify", openCardDetailsAfterVerify);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("RedundantIfStatement")
  public boolean equals(@Nullable Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }

    VerifyRewardsCardStep1FragmentArgs that = (VerifyRewardsCardStep1FragmentArgs) object;
    // Instances are equal only when they agree on which keys are set, on the card by equals, and
    // on the flag.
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
    int result = 1;
    // 31-based combination in which true counts as 1: a card hash of 7 with the flag true gives
    // 31*1+7 = 38, then 31*38+1 = 1179.
    result = 31 * result + (getCardInfo() != null ? getCardInfo().hashCode() : 0);
    result = 31 * result + (getOpenCardDetailsAfterVerify() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "VerifyRewardsCardStep1FragmentArgs{"
        + "cardInfo=" + getCardInfo()
        + ", openCardDetailsAfterVerify=" + getOpenCardDetailsAfterVerify()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's map, so edits made through this Builder leave
     * that instance unchanged.
     */
    public Builder(VerifyRewardsCardStep1FragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Sets both required values at once; a null card throws IllegalArgumentException here rather
     * than later at build().
     */
    public Builder(@NonNull RewardCardInfo cardInfo, boolean openCardDetailsAfterVerify) {
      if (cardInfo == null) {
        throw new IllegalArgumentException("Argument \"cardInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cardInfo", cardInfo);
      this.arguments.put("openCardDetailsAfterVerify", openCardDetailsAfterVerify);
    }

    @NonNull
    public VerifyRewardsCardStep1FragmentArgs build() {
      // Each call returns a new instance holding its own copy of the map, so one Builder can
      // produce several independent argument sets.
      VerifyRewardsCardStep1FragmentArgs result = new VerifyRewardsCardStep1FragmentArgs(arguments);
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
      // Accepts either boolean value and stores it boxed in the map.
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
      // Unboxes without a check; both public constructors set this key, so it is present by the
      // time this getter can be called.
      return (boolean) arguments.get("openCardDetailsAfterVerify");
    }
  }
}
