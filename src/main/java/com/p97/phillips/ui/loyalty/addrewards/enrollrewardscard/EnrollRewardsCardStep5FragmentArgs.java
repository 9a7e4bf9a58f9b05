/*
 * Holds the one required argument of the fifth enrollment step, a KrsEnrollRequest under the key
 * "krsData", in a private map. Instances come from fromBundle or fromSavedStateHandle, which throw
 * when the key is absent or its value is null, or from the Builder, whose value constructor and
 * setter also reject null. toBundle and toSavedStateHandle write the value back under the same
 * key, so their output can be read again by the matching factory. equals, hashCode and toString
 * look only at krsData.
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

public class EnrollRewardsCardStep5FragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name that holds at most the single "krsData" entry; only the
     * constructors, the factories and build write to it, and no method exposes it.
     */
    private final HashMap arguments = new HashMap();

    private EnrollRewardsCardStep5FragmentArgs() {
    }

    /**
     * Copies entries into this instance's own map, so later Builder setter calls do not change an
     * instance that was already built.
     */
    private EnrollRewardsCardStep5FragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static EnrollRewardsCardStep5FragmentArgs fromBundle(Bundle bundle) {
        EnrollRewardsCardStep5FragmentArgs __result = new EnrollRewardsCardStep5FragmentArgs();
        // Gives the bundle this class's loader so it can unparcel the KrsEnrollRequest; a bundle
        // that crossed a process boundary can otherwise fail to find the class when the value is
        // read.
        bundle.setClassLoader(EnrollRewardsCardStep5FragmentArgs.class.getClassLoader());
        if (bundle.containsKey("krsData")) {
            KrsEnrollRequest krsData;
            // The test is on the declared class, not on the stored value, so the outcome is fixed
            // by the type; if the type implemented neither interface, this would throw even though
            // the key is present.
            if (Parcelable.class.isAssignableFrom(KrsEnrollRequest.class) || Serializable.class.isAssignableFrom(KrsEnrollRequest.class)) {
                krsData = (KrsEnrollRequest) bundle.get("krsData");
            } else {
                throw new UnsupportedOperationException(KrsEnrollRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A key that is present but holds null is rejected like a missing key, so a
            // successfully built instance always holds a non-null value.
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
    public static EnrollRewardsCardStep5FragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        EnrollRewardsCardStep5FragmentArgs __result = new EnrollRewardsCardStep5FragmentArgs();
        if (savedStateHandle.contains("krsData")) {
            KrsEnrollRequest krsData;
            // SavedStateHandle.get is generic and does no type check; a stored value of another
            // type would fail with ClassCastException at this assignment.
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
        // Returns null only when the key is absent, which neither factory nor
        // Builder(KrsEnrollRequest) allows.
        return (KrsEnrollRequest) arguments.get("krsData");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // With no key, an empty bundle is returned rather than an exception; passing that bundle
        // to fromBundle would then throw the missing-argument error.
        if (arguments.containsKey("krsData")) {
            KrsEnrollRequest krsData = (KrsEnrollRequest) arguments.get("krsData");
            // A null value has no runtime type to test, so the null case also takes the Parcelable
            // branch and stores null under the key.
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
        EnrollRewardsCardStep5FragmentArgs that = (EnrollRewardsCardStep5FragmentArgs) object;
        // Key presence is compared first, so an instance lacking the key never equals one that
        // holds a value, even a null one.
        if (arguments.containsKey("krsData") != that.arguments.containsKey("krsData")) {
            return false;
        }
        // Null-safe comparison that defers to KrsEnrollRequest.equals when this side is non-null.
        if (getKrsData() != null ? !getKrsData().equals(that.getKrsData()) : that.getKrsData() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Depends only on krsData, matching equals; a null value gives 31*1+0 = 31, and a value
        // whose hashCode is 5 gives 36.
        result = 31 * result + (getKrsData() != null ? getKrsData().hashCode() : 0);
        return result;

    }

    @Override
    public String toString() {
        return "EnrollRewardsCardStep5FragmentArgs{"
                + "krsData=" + getKrsData()
                + "}";
    }

    /**
     * Assembles args in code; the value constructor and setKrsData enforce non-null, and build may
     * be called more than once.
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

        public Builder(EnrollRewardsCardStep5FragmentArgs original) {
            // Copies the original's map without checking it, so the builder starts with exactly
            // what the original held.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public EnrollRewardsCardStep5FragmentArgs build() {
            // The constructor copies the map, so changing the builder after build leaves the
            // returned instance unchanged.
            EnrollRewardsCardStep5FragmentArgs result = new EnrollRewardsCardStep5FragmentArgs(arguments);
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
            // Reads the builder's current value, reflecting any earlier setKrsData call.
            return (KrsEnrollRequest) arguments.get("krsData");
        }
    }
}
