/*
 * Holds the single required argument of the sixth enrollment step, the KrsEnrollRequest that the
 * step-5 action writes under "krsData". fromBundle and fromSavedStateHandle read it and throw
 * IllegalArgumentException if it is absent or null. The Builder builds an instance in code.
 * toBundle and toSavedStateHandle store the value again for the matching factory to read back.
 * Equality, hashing and text form depend on that one value.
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

public class EnrollRewardsCardStep6FragmentArgs implements NavArgs {
    /**
     * Keyed by argument name; it holds only "krsData", and no method hands the map out.
     */
    private final HashMap arguments = new HashMap();

    private EnrollRewardsCardStep6FragmentArgs() {
    }

    /**
     * Takes a copy of the builder's entries, so the builder can be reused afterwards without
     * altering this instance.
     */
    private EnrollRewardsCardStep6FragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static EnrollRewardsCardStep6FragmentArgs fromBundle(Bundle bundle) {
        EnrollRewardsCardStep6FragmentArgs __result = new EnrollRewardsCardStep6FragmentArgs();
        // Setting this class's loader lets the bundle resolve the KrsEnrollRequest class when it
        // unparcels the value.
        bundle.setClassLoader(EnrollRewardsCardStep6FragmentArgs.class.getClassLoader());
        if (bundle.containsKey("krsData")) {
            KrsEnrollRequest krsData;
            // Decided by the declared type, not the value; the else branch runs only if the class
            // implements neither Parcelable nor Serializable.
            if (Parcelable.class.isAssignableFrom(KrsEnrollRequest.class) || Serializable.class.isAssignableFrom(KrsEnrollRequest.class)) {
                krsData = (KrsEnrollRequest) bundle.get("krsData");
            } else {
                throw new UnsupportedOperationException(KrsEnrollRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A present key with a null value fails the same way as a missing key, so every
            // instance from here holds a non-null request.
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
    public static EnrollRewardsCardStep6FragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        EnrollRewardsCardStep6FragmentArgs __result = new EnrollRewardsCardStep6FragmentArgs();
        if (savedStateHandle.contains("krsData")) {
            KrsEnrollRequest krsData;
            // No Parcelable or Serializable check on this path; the generic get relies on the
            // assignment's cast, which throws ClassCastException for a value of another type.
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

    @SuppressWarnings("unchecked")
    public KrsEnrollRequest getKrsData() {
        // Null only if the key is missing, which the factories and the value-taking Builder
        // constructor prevent.
        return (KrsEnrollRequest) arguments.get("krsData");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // An instance without the key yields an empty bundle, which fromBundle would then reject
        // as missing.
        if (arguments.containsKey("krsData")) {
            KrsEnrollRequest krsData = (KrsEnrollRequest) arguments.get("krsData");
            // Parcelable storage is preferred whenever the type implements it; the null check
            // sends a null value down the same branch.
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
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("krsData")) {
            KrsEnrollRequest krsData = (KrsEnrollRequest) arguments.get("krsData");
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        EnrollRewardsCardStep6FragmentArgs that = (EnrollRewardsCardStep6FragmentArgs) object;
        // Instances differ if only one of them has the key, before any value comparison.
        if (arguments.containsKey("krsData") != that.arguments.containsKey("krsData")) {
            return false;
        }
        // Compares the requests with KrsEnrollRequest.equals, treating two nulls as equal.
        if (getKrsData() != null ? !getKrsData().equals(that.getKrsData()) : that.getKrsData() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Same single-field scheme as equals: a value with hashCode 0 gives 31, and one with
        // hashCode -1 gives 30.
        result = 31 * result + (getKrsData() != null ? getKrsData().hashCode() : 0);
        return result;

    }

    @Override
    public String toString() {
        return "EnrollRewardsCardStep6FragmentArgs{"
                + "krsData=" + getKrsData()
                + "}";
    }

    /**
     * Lets code build args directly; null is refused by the value constructor and by setKrsData.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(KrsEnrollRequest krsData) {
            if (krsData == null) {
                throw new IllegalArgumentException("Argument \"krsData\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("krsData", krsData);
        }

        public Builder(EnrollRewardsCardStep6FragmentArgs original) {
            // Copies the original's entries as they are, with no null check.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public EnrollRewardsCardStep6FragmentArgs build() {
            // Each call produces a new instance from a copy of the current map.
            EnrollRewardsCardStep6FragmentArgs result = new EnrollRewardsCardStep6FragmentArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setKrsData(@NonNull KrsEnrollRequest krsData) {
            if (krsData == null) {
                throw new IllegalArgumentException("Argument \"krsData\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("krsData", krsData);
            return this;
        }

        @SuppressWarnings(
                {"unchecked"
                })
        @NonNull
        public KrsEnrollRequest getKrsData() {
            // Returns whatever value the builder currently holds, including one set by setKrsData.
            return (KrsEnrollRequest) arguments.get("krsData");
        }
    }
}
