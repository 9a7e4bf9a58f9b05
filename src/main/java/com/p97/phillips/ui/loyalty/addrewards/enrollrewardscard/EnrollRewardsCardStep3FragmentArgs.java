/*
 * Rebuilds the KrsEnrollRequest for the third enrollment step screen from a Bundle or a
 * SavedStateHandle, and can write it back out under "krsData", the same key the step two action
 * uses in getArguments. Both factories start from an empty private map. They either add a non-null
 * value or throw IllegalArgumentException, so no instance leaves them without the argument. The
 * nested Builder is a second way in that also refuses null, and its build copies its map into a
 * new instance. Equality and hashing look at that single value only.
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

public class EnrollRewardsCardStep3FragmentArgs implements NavArgs {
    /**
     * Holds at most the single "krsData" entry. Every path that adds it checks for null first.
     */
    private final HashMap arguments = new HashMap();

    private EnrollRewardsCardStep3FragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private EnrollRewardsCardStep3FragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static EnrollRewardsCardStep3FragmentArgs fromBundle(@NonNull Bundle bundle) {
        EnrollRewardsCardStep3FragmentArgs __result = new EnrollRewardsCardStep3FragmentArgs();
        // Set before reading so that unparceling can find the KrsEnrollRequest class through this
        // app's loader.
        bundle.setClassLoader(EnrollRewardsCardStep3FragmentArgs.class.getClassLoader());
        if (bundle.containsKey("krsData")) {
            // A runtime test on the class, not the value. If neither interface is implemented, the
            // presence of the key is not enough and UnsupportedOperationException is thrown.
            if (Parcelable.class.isAssignableFrom(KrsEnrollRequest.class) || Serializable.class.isAssignableFrom(KrsEnrollRequest.class)) {
                // A stored value of some other type fails this cast with ClassCastException.
                KrsEnrollRequest krsData = (KrsEnrollRequest) bundle.get("krsData");
                if (krsData == null) {
                    throw new IllegalArgumentException("Argument \"krsData\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("krsData", krsData);
            } else {
                throw new UnsupportedOperationException(KrsEnrollRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Raised when the key is absent. A present key holding null is reported by the
            // separate null check above.
            throw new IllegalArgumentException("Required argument \"krsData\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static EnrollRewardsCardStep3FragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        EnrollRewardsCardStep3FragmentArgs __result = new EnrollRewardsCardStep3FragmentArgs();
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
        EnrollRewardsCardStep3FragmentArgs that = (EnrollRewardsCardStep3FragmentArgs) object;
        if (arguments.containsKey("krsData") != that.arguments.containsKey("krsData")) {
            return false;
        }
        // When both sides lack a value, get returns null for each, and they count as equal.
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
        return "EnrollRewardsCardStep3FragmentArgs{"
                + "krsData=" + getKrsData()
                + "}";
    }

    /**
     * Offers a way to create an instance without a Bundle. Both constructors leave "krsData" set.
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
        public Builder(@NonNull EnrollRewardsCardStep3FragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public EnrollRewardsCardStep3FragmentArgs build() {
            EnrollRewardsCardStep3FragmentArgs result = new EnrollRewardsCardStep3FragmentArgs(arguments);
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
