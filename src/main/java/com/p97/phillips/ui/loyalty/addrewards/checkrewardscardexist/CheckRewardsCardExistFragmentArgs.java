/*
 * Holds the one string navigation argument "transition_name" for the check-rewards-card-exist
 * screen, and supplies "loyalty" when the key is absent. Values come in through fromBundle,
 * fromSavedStateHandle or the Builder and are kept in one private map. They go out through
 * getTransitionName, toBundle or toSavedStateHandle, so a Bundle round trip keeps the value. On
 * every input path, a key that is present but holds null is rejected with
 * IllegalArgumentException.
 */
package com.p97.phillips.ui.loyalty.addrewards.checkrewardscardexist;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CheckRewardsCardExistFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name, so each read needs a cast. Instances from fromBundle or
   * fromSavedStateHandle always hold the key; one built by a Builder whose setTransitionName was
   * never called holds none.
   */
  private final HashMap arguments = new HashMap();

  private CheckRewardsCardExistFragmentArgs() {
  }

  /**
   * Used only by Builder.build; putAll copies the entries, so later Builder puts do not reach the
   * built instance.
   */
  private CheckRewardsCardExistFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CheckRewardsCardExistFragmentArgs fromBundle(Bundle bundle) {
    CheckRewardsCardExistFragmentArgs __result = new CheckRewardsCardExistFragmentArgs();
    // Set before any read so that unparcelling the Bundle uses this class's loader.
    bundle.setClassLoader(CheckRewardsCardExistFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("transition_name")) {
      String transitionName;
      transitionName = bundle.getString("transition_name");
      // A present key mapped to null counts as a caller error, unlike a missing key, which falls
      // back to the default.
      if (transitionName == null) {
        throw new IllegalArgumentException("Argument \"transition_name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("transition_name", transitionName);
    } else {
      // Example: an empty Bundle yields an instance whose getTransitionName() returns "loyalty".
      __result.arguments.put("transition_name", "loyalty");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CheckRewardsCardExistFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    CheckRewardsCardExistFragmentArgs __result = new CheckRewardsCardExistFragmentArgs();
    if (savedStateHandle.contains("transition_name")) {
      String transitionName;
      // get is generic and its result is inferred as String, so a non-String value stored under
      // this key fails here with ClassCastException.
      transitionName = savedStateHandle.get("transition_name");
      if (transitionName == null) {
        throw new IllegalArgumentException("Argument \"transition_name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("transition_name", transitionName);
    } else {
      __result.arguments.put("transition_name", "loyalty");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTransitionName() {
    return (String) arguments.get("transition_name");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The else branch covers a Builder-made instance with no transition name; the receiver still
    // gets "loyalty".
    if (arguments.containsKey("transition_name")) {
      String transitionName = (String) arguments.get("transition_name");
      __result.putString("transition_name", transitionName);
    } else {
      __result.putString("transition_name", "loyalty");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("transition_name")) {
      String transitionName = (String) arguments.get("transition_name");
      __result.set("transition_name", transitionName);
    } else {
      __result.set("transition_name", "loyalty");
    }
    return __result;
  }

  @Override
  @SuppressWarnings("RedundantIfStatement")
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    CheckRewardsCardExistFragmentArgs that = (CheckRewardsCardExistFragmentArgs) object;
    // Two instances are equal when they agree on whether the key is present and hold equal values,
    // with null matching null.
    if (arguments.containsKey("transition_name") != that.arguments.containsKey("transition_name")) {
      return false;
    }
    if (getTransitionName() != null ? !getTransitionName().equals(that.getTransitionName()) : that.getTransitionName() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Agrees with equals: equal values give equal hashes. Example: with "loyalty" the result is 31
    // + "loyalty".hashCode().
    result = 31 * result + (getTransitionName() != null ? getTransitionName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CheckRewardsCardExistFragmentArgs{"
        + "transitionName=" + getTransitionName()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    /**
     * Starts from a copy of an existing instance's entries, so setters here leave the original
     * unchanged.
     */
    public Builder(CheckRewardsCardExistFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CheckRewardsCardExistFragmentArgs build() {
      // Nothing checks that transition_name was set; if it was not, the result has an empty map
      // and toBundle writes the default.
      CheckRewardsCardExistFragmentArgs result = new CheckRewardsCardExistFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setTransitionName(@NonNull String transitionName) {
      if (transitionName == null) {
        throw new IllegalArgumentException("Argument \"transition_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transition_name", transitionName);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTransitionName() {
      return (String) arguments.get("transition_name");
    }
  }
}
