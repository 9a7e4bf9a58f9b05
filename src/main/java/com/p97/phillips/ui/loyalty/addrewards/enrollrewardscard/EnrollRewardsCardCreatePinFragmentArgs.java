/*
 * Carries the required krsData enrollment request into the PIN-creation screen and moves it
 * between a Bundle, a SavedStateHandle and a typed object. Readers pull the value from a Bundle or
 * handle into a private map, getKrsData returns it, and the writers put it back under the same
 * "krsData" key. Every public path that stores a value rejects null with IllegalArgumentException,
 * and each reader also throws when the key is absent. So any instance reached through public
 * methods holds a non-null krsData. The Builder collects the value and passes its map to the
 * private constructor, which copies it.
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

public class EnrollRewardsCardCreatePinFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private EnrollRewardsCardCreatePinFragmentArgs() {
  }

  /**
   * Copies the entries so later Builder calls do not change the built instance; the request object
   * itself is shared by reference.
   */
  private EnrollRewardsCardCreatePinFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EnrollRewardsCardCreatePinFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EnrollRewardsCardCreatePinFragmentArgs __result = new EnrollRewardsCardCreatePinFragmentArgs();
    // Sets the class loader first so the Bundle can unmarshal the KrsEnrollRequest class when the
    // value is read.
    bundle.setClassLoader(EnrollRewardsCardCreatePinFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("krsData")) {
      KrsEnrollRequest krsData;
      // A type test on the class, made before reading: if KrsEnrollRequest were neither Parcelable
      // nor Serializable no Bundle could carry it, so the read is refused outright.
      if (Parcelable.class.isAssignableFrom(KrsEnrollRequest.class) || Serializable.class.isAssignableFrom(KrsEnrollRequest.class)) {
        krsData = (KrsEnrollRequest) bundle.get("krsData");
      } else {
        throw new UnsupportedOperationException(KrsEnrollRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // Rejects a key that is present but holds null, so a null value fails the same way on every
      // path; the loyaltyCard argument class above keeps such a null instead.
      if (krsData == null) {
        throw new IllegalArgumentException("Argument \"krsData\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("krsData", krsData);
    } else {
      throw new IllegalArgumentException("Required argument \"krsData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EnrollRewardsCardCreatePinFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    EnrollRewardsCardCreatePinFragmentArgs __result = new EnrollRewardsCardCreatePinFragmentArgs();
    if (savedStateHandle.contains("krsData")) {
      KrsEnrollRequest krsData;
      // Read without a type test or class loader step; if the handle holds another type, the
      // assignment throws ClassCastException.
      krsData = savedStateHandle.get("krsData");
      if (krsData == null) {
        throw new IllegalArgumentException("Argument \"krsData\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("krsData", krsData);
    } else {
      throw new IllegalArgumentException("Required argument \"krsData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public KrsEnrollRequest getKrsData() {
    return (KrsEnrollRequest) arguments.get("krsData");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("krsData")) {
      KrsEnrollRequest krsData = (KrsEnrollRequest) arguments.get("krsData");
      // Because every path stores a non-null value, the null test never decides the branch here;
      // the choice rests on whether KrsEnrollRequest is Parcelable or only Serializable.
      if (Parcelable.class.isAssignableFrom(KrsEnrollRequest.class) || krsData == null) {
        __result.putParcelable("krsData", (Parcelable) Parcelable.class.cast(krsData));
      } else if (Serializable.class.isAssignableFrom(KrsEnrollRequest.class)) {
        __result.putSerializable("krsData", (Serializable) Serializable.class.cast(krsData));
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
      // Same branch choice as toBundle, so fromSavedStateHandle reads back an equal value.
      if (Parcelable.class.isAssignableFrom(KrsEnrollRequest.class) || krsData == null) {
        __result.set("krsData", (Parcelable) Parcelable.class.cast(krsData));
      } else if (Serializable.class.isAssignableFrom(KrsEnrollRequest.class)) {
        __result.set("krsData", (Serializable) Serializable.class.cast(krsData));
      } else {
        throw new UnsupportedOperationException(KrsEnrollRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    EnrollRewardsCardCreatePinFragmentArgs that = (EnrollRewardsCardCreatePinFragmentArgs) object;
    // Key presence is checked apart from the value so that a missing key and a stored null would
    // not compare equal.
    if (arguments.containsKey("krsData") != that.arguments.containsKey("krsData")) {
      return false;
    }
    if (getKrsData() != null ? !getKrsData().equals(that.getKrsData()) : that.getKrsData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A request whose hashCode is 7 gives 31 * 1 + 7 = 38; equal requests give equal hashes,
    // matching equals.
    result = 31 * result + (getKrsData() != null ? getKrsData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EnrollRewardsCardCreatePinFragmentArgs{"
        + "krsData=" + getKrsData()
        + "}";
  }

  /**
   * Builds instances from a request or from an existing instance; the copy constructor takes over
   * the original's non-null value, so every built instance holds one.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull KrsEnrollRequest krsData) {
      if (krsData == null) {
        throw new IllegalArgumentException("Argument \"krsData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("krsData", krsData);
    }

    public Builder(@NonNull EnrollRewardsCardCreatePinFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public EnrollRewardsCardCreatePinFragmentArgs build() {
      EnrollRewardsCardCreatePinFragmentArgs result = new EnrollRewardsCardCreatePinFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setKrsData(@NonNull KrsEnrollRequest krsData) {
      // Same check as the constructor, so the builder's map never holds null and build() cannot
      // produce an instance without a request.
      if (krsData == null) {
        throw new IllegalArgumentException("Argument \"krsData\" is marked as non-null but was passed a null value.");
      }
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
