/*
 * Carries the one required KrsEnrollRequest argument for the second enrollment step screen under
 * the key "krsData", and converts it to and from a Bundle or a SavedStateHandle. The fromBundle
 * and fromSavedStateHandle factories fill a private HashMap, and they reject a missing or null
 * value. The Builder fills its own map and hands it to the private map-copying constructor.
 * toBundle and toSavedStateHandle write the value back under the same key, trying Parcelable
 * storage before Serializable. A round trip through either form therefore gives an instance equal
 * by equals and hashCode.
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

public class EnrollRewardsCardStep2FragmentArgs implements NavArgs {
    /**
     * Map keyed by argument name. The only key ever put is "krsData", and every path that puts it
     * has first rejected null, so getKrsData returns a non-null value on instances from the
     * factories or the Builder.
     */
    private final HashMap arguments = new HashMap();

    private EnrollRewardsCardStep2FragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private EnrollRewardsCardStep2FragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static EnrollRewardsCardStep2FragmentArgs fromBundle(@NonNull Bundle bundle) {
        EnrollRewardsCardStep2FragmentArgs __result = new EnrollRewardsCardStep2FragmentArgs();
        // The class loader is set before any value is read, so a parceled Bundle can rebuild the
        // KrsEnrollRequest object with a loader that knows this class.
        bundle.setClassLoader(EnrollRewardsCardStep2FragmentArgs.class.getClassLoader());
        if (bundle.containsKey("krsData")) {
            // Checked at runtime. The value is read only when KrsEnrollRequest implements
            // Parcelable or Serializable; otherwise an UnsupportedOperationException is thrown
            // even though the key exists.
            if (Parcelable.class.isAssignableFrom(KrsEnrollRequest.class) || Serializable.class.isAssignableFrom(KrsEnrollRequest.class)) {
                // bundle.get returns Object, so this cast throws ClassCastException if a value of
                // another type was stored under the key.
                KrsEnrollRequest krsData = (KrsEnrollRequest) bundle.get("krsData");
                if (krsData == null) {
                    throw new IllegalArgumentException("Argument \"krsData\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("krsData", krsData);
            } else {
                throw new UnsupportedOperationException(KrsEnrollRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"krsData\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static EnrollRewardsCardStep2FragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        EnrollRewardsCardStep2FragmentArgs __result = new EnrollRewardsCardStep2FragmentArgs();
        if (savedStateHandle.contains("krsData")) {
            KrsEnrollRequest krsData = savedStateHandle.get("krsData");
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
        return (KrsEnrollRequest) arguments.get("krsData");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("krsData")) {
            KrsEnrollRequest krsData = (KrsEnrollRequest) arguments.get("krsData");
            // Parcelable is tried first, so a type that implements both interfaces is stored as a
            // Parcelable. When krsData is null, Parcelable.class.cast(null) returns null instead
            // of throwing.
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
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        EnrollRewardsCardStep2FragmentArgs that = (EnrollRewardsCardStep2FragmentArgs) object;
        if (arguments.containsKey("krsData") != that.arguments.containsKey("krsData")) {
            return false;
        }
        // Two absent values count as equal, because get on a missing key returns null.
        if (getKrsData() != null ? !getKrsData().equals(that.getKrsData()) : that.getKrsData() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getKrsData() != null ? getKrsData().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "EnrollRewardsCardStep2FragmentArgs{"
                + "krsData=" + getKrsData()
                + "}";
    }

    /**
     * Collects the arguments for a new instance in its own map. Both constructors leave the key
     * set, so build does not yield an instance without it.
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

        @SuppressWarnings("unchecked")
        public Builder(@NonNull EnrollRewardsCardStep2FragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public EnrollRewardsCardStep2FragmentArgs build() {
            EnrollRewardsCardStep2FragmentArgs result = new EnrollRewardsCardStep2FragmentArgs(arguments);
            return result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setKrsData(@NonNull KrsEnrollRequest krsData) {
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
