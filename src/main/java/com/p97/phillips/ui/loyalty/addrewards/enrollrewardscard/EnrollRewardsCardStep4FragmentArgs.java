/*
 * Holds and converts the one required argument that the fourth enrollment step receives: a
 * KrsEnrollRequest stored under "krsData". fromBundle and fromSavedStateHandle read it in and fail
 * with IllegalArgumentException when the key is absent or its value is null. toBundle and
 * toSavedStateHandle write it back out under the same key, trying Parcelable before Serializable.
 * Builder creates or copies an instance and can change krsData before build, while a built
 * instance has no setter. The Bundle that the step-three action's getArguments produces is the
 * input fromBundle expects.
 */
package com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.p97.loyalty.data.network.request.KrsEnrollRequest;

import java.io.Serializable;
import java.util.HashMap;

public class EnrollRewardsCardStep4FragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two static readers, which fill the map themselves after construction.
   */
  private EnrollRewardsCardStep4FragmentArgs() {
  }

  private EnrollRewardsCardStep4FragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to a Builder's map do not reach this instance. The
    // KrsEnrollRequest object itself is shared, not copied.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EnrollRewardsCardStep4FragmentArgs fromBundle(@NonNull Bundle bundle) {
    EnrollRewardsCardStep4FragmentArgs __result = new EnrollRewardsCardStep4FragmentArgs();
    // Sets the class loader before any value is read, so the Bundle can rebuild KrsEnrollRequest
    // from this class's loader. It must come before the bundle.get call below.
    bundle.setClassLoader(EnrollRewardsCardStep4FragmentArgs.class.getClassLoader());
    if (bundle.containsKey("krsData")) {
      // This check depends only on the declared type, so it either always passes or always throws,
      // whatever the Bundle holds.
      if (!Parcelable.class.isAssignableFrom(KrsEnrollRequest.class) && !Serializable.class.isAssignableFrom(KrsEnrollRequest.class)) {
        throw new UnsupportedOperationException(KrsEnrollRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A value of another type stored under this key raises ClassCastException here.
      KrsEnrollRequest krsData = (KrsEnrollRequest) bundle.get("krsData");
      if (krsData == null) {
        throw new IllegalArgumentException("Argument \"krsData\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("krsData", krsData);
    } else {
      // The argument has no default, so a Bundle without "krsData" cannot produce an instance.
      throw new IllegalArgumentException("Required argument \"krsData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static EnrollRewardsCardStep4FragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    EnrollRewardsCardStep4FragmentArgs __result = new EnrollRewardsCardStep4FragmentArgs();
    // Unlike fromBundle, this reader sets no class loader and does no type check, because a
    // SavedStateHandle holds objects directly.
    if (savedStateHandle.contains("krsData")) {
      KrsEnrollRequest krsData = (KrsEnrollRequest) savedStateHandle.get("krsData");
      if (krsData == null) {
        throw new IllegalArgumentException("Argument \"krsData\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("krsData", krsData);
    } else {
      throw new IllegalArgumentException("Required argument \"krsData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public KrsEnrollRequest getKrsData() {
    // Never null on an instance from either reader, since both reject a missing or null value.
    return (KrsEnrollRequest) arguments.get("krsData");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("krsData")) {
      KrsEnrollRequest krsData = (KrsEnrollRequest) arguments.get("krsData");
      // Same branch order as the step-three action's getArguments, so a Bundle written here can be
      // read by fromBundle.
      if (Parcelable.class.isAssignableFrom(KrsEnrollRequest.class) || krsData == null) {
        __result.putParcelable("krsData", Parcelable.class.cast(krsData));
      } else if (Serializable.class.isAssignableFrom(KrsEnrollRequest.class)) {
        __result.putSerializable("krsData", Serializable.class.cast(krsData));
      } else {
        throw new UnsupportedOperationException(KrsEnrollRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("krsData")) {
      KrsEnrollRequest krsData = (KrsEnrollRequest) arguments.get("krsData");
      if (Parcelable.class.isAssignableFrom(KrsEnrollRequest.class) || krsData == null) {
        // Stores the argument under the same key that fromSavedStateHandle reads, so the round
        // trip keeps krsData.
        __result.set("krsData", Parcelable.class.cast(krsData));
      } else if (Serializable.class.isAssignableFrom(KrsEnrollRequest.class)) {
        __result.set("krsData", Serializable.class.cast(krsData));
      } else {
        throw new UnsupportedOperationException(KrsEnrollRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The hash uses only krsData, not an action id. For example, an argument hash of 7 gives 31 ×
    // 1 + 7 = 38.
    result = 31 * result + (getKrsData() != null ? getKrsData().hashCode() : 0);
    return result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    EnrollRewardsCardStep4FragmentArgs that = (EnrollRewardsCardStep4FragmentArgs) object;
    // Checks key presence before value equality, so an instance without the key never equals one
    // that holds it.
    if (arguments.containsKey("krsData") != that.arguments.containsKey("krsData")) {
      return false;
    }
    if (getKrsData() != null ? !getKrsData().equals(that.getKrsData()) : that.getKrsData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    return "EnrollRewardsCardStep4FragmentArgs{"
        + "krsData=" + getKrsData()
        + "}";
  }

  /**
   * Mutable counterpart of the args class. It starts either from a required krsData or from a copy
   * of an existing instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull KrsEnrollRequest krsData) {
      // Rejects null at runtime, just as the action's constructor does.
      if (krsData == null) {
        throw new IllegalArgumentException("Argument \"krsData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("krsData", krsData);
    }

    public Builder(@NonNull EnrollRewardsCardStep4FragmentArgs original) {
      // Copies the original's entries, so setKrsData on this builder leaves the original
      // unchanged. A null original raises NullPointerException here.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public EnrollRewardsCardStep4FragmentArgs build() {
      // build does no further validation. Each call hands a separate copy of the map to a new
      // instance, so one builder can produce several independent objects.
      EnrollRewardsCardStep4FragmentArgs result = new EnrollRewardsCardStep4FragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setKrsData(@NonNull KrsEnrollRequest krsData) {
      if (krsData == null) {
        throw new IllegalArgumentException("Argument \"krsData\" is marked as non-null but was passed a null value.");
      }
      // Replaces the single entry, and returns the builder so calls can be chained.
      this.arguments.put("krsData", krsData);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public KrsEnrollRequest getKrsData() {
      return (KrsEnrollRequest) arguments.get("krsData");
    }
  }
}
