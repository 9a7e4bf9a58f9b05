/*
 * Holds the step-one screen's two string arguments, cardNumber and activationCode, and converts
 * them between a Bundle, a SavedStateHandle and this object. Both factory methods require both
 * keys to be present, though the values may be null. They check cardNumber first and throw
 * IllegalArgumentException for the first key that is missing. The writing methods copy only keys
 * present in the map; every construction path puts both keys, so a round trip keeps both. Builder
 * starts either from an existing instance or from two values, and build copies its map into a new
 * instance.
 */
package com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class EnrollRewardsCardStep1FragmentArgs implements NavArgs {
  /**
   * The map is keyed by argument name. Every instance holds both keys, because fromBundle,
   * fromSavedStateHandle and both Builder constructors always put them.
   */
  private final HashMap arguments = new HashMap();

  private EnrollRewardsCardStep1FragmentArgs() {
  }

  private EnrollRewardsCardStep1FragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static EnrollRewardsCardStep1FragmentArgs fromBundle(@NonNull Bundle bundle) {
    // The no-argument constructor leaves the map empty; the checks below fill it or throw.
    EnrollRewardsCardStep1FragmentArgs __result = new EnrollRewardsCardStep1FragmentArgs();
    // Sets the Bundle's class loader to this class's loader before any value is read from it.
    bundle.setClassLoader(EnrollRewardsCardStep1FragmentArgs.class.getClassLoader());
    // containsKey passes for a key stored with a null value, so a null card number is accepted and
    // later returned as null.
    if (bundle.containsKey("cardNumber")) {
      String cardNumber;
      cardNumber = bundle.getString("cardNumber");
      __result.arguments.put("cardNumber", cardNumber);
    } else {
      throw new IllegalArgumentException("Required argument \"cardNumber\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("activationCode")) {
      String activationCode;
      activationCode = bundle.getString("activationCode");
      __result.arguments.put("activationCode", activationCode);
    } else {
      throw new IllegalArgumentException("Required argument \"activationCode\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static EnrollRewardsCardStep1FragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    EnrollRewardsCardStep1FragmentArgs __result = new EnrollRewardsCardStep1FragmentArgs();
    if (savedStateHandle.contains("cardNumber")) {
      String cardNumber;
      // SavedStateHandle.get is generic, and the assignment to String casts the result; a
      // non-String value under this key would throw ClassCastException here.
      cardNumber = savedStateHandle.get("cardNumber");
      __result.arguments.put("cardNumber", cardNumber);
    } else {
      throw new IllegalArgumentException("Required argument \"cardNumber\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("activationCode")) {
      String activationCode;
      activationCode = savedStateHandle.get("activationCode");
      __result.arguments.put("activationCode", activationCode);
    } else {
      throw new IllegalArgumentException("Required argument \"activationCode\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getCardNumber() {
    // Returns null only when null was stored, since the key is always present in built instances.
    return (String) arguments.get("cardNumber");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getActivationCode() {
    return (String) arguments.get("activationCode");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes only keys that are present, so a missing key stays missing instead of becoming an
    // explicit null.
    if (arguments.containsKey("cardNumber")) {
      String cardNumber = (String) arguments.get("cardNumber");
      __result.putString("cardNumber", cardNumber);
    }
    if (arguments.containsKey("activationCode")) {
      String activationCode = (String) arguments.get("activationCode");
      __result.putString("activationCode", activationCode);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("cardNumber")) {
      String cardNumber = (String) arguments.get("cardNumber");
      __result.set("cardNumber", cardNumber);
    }
    if (arguments.containsKey("activationCode")) {
      String activationCode = (String) arguments.get("activationCode");
      __result.set("activationCode", activationCode);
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
    EnrollRewardsCardStep1FragmentArgs that = (EnrollRewardsCardStep1FragmentArgs) object;
    // For each argument, compares key presence and then value, with null equal only to null.
    if (arguments.containsKey("cardNumber") != that.arguments.containsKey("cardNumber")) {
      return false;
    }
    if (getCardNumber() != null ? !getCardNumber().equals(that.getCardNumber()) : that.getCardNumber() != null) {
      return false;
    }
    if (arguments.containsKey("activationCode") != that.arguments.containsKey("activationCode")) {
      return false;
    }
    if (getActivationCode() != null ? !getActivationCode().equals(that.getActivationCode()) : that.getActivationCode() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: with both values null, the result goes 1 → 31*1+0 = 31 → 31*31+0 = 961.
    result = 31 * result + (getCardNumber() != null ? getCardNumber().hashCode() : 0);
    result = 31 * result + (getActivationCode() != null ? getActivationCode().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EnrollRewardsCardStep1FragmentArgs{"
        + "cardNumber=" + getCardNumber()
        + ", activationCode=" + getActivationCode()
        + "}";
  }

  @SuppressWarnings("unused")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries into the Builder's own map, so setters on the Builder leave
     * the original unchanged.
     */
    public Builder(EnrollRewardsCardStep1FragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Both values are put even if they are null, so instances built from here always hold both
     * keys.
     */
    public Builder(@Nullable String cardNumber, @Nullable String activationCode) {
      this.arguments.put("cardNumber", cardNumber);
      this.arguments.put("activationCode", activationCode);
    }

    @NonNull
    public EnrollRewardsCardStep1FragmentArgs build() {
      // The private constructor copies the Builder's map with putAll, so changing the Builder
      // after build leaves the built arguments unchanged.
      EnrollRewardsCardStep1FragmentArgs result = new EnrollRewardsCardStep1FragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setCardNumber(@Nullable String cardNumber) {
      this.arguments.put("cardNumber", cardNumber);
      return this;
    }

    @NonNull
    public Builder setActivationCode(@Nullable String activationCode) {
      this.arguments.put("activationCode", activationCode);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getCardNumber() {
      return (String) arguments.get("cardNumber");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getActivationCode() {
      return (String) arguments.get("activationCode");
    }
  }
}
