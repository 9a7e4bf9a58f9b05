/*
 * Holds the single required argument "userInput", a UserInputItem, and converts it between a
 * Bundle, a SavedStateHandle and this typed object. fromBundle and fromSavedStateHandle read the
 * key and throw IllegalArgumentException if it is absent. toBundle and toSavedStateHandle write it
 * back under the same key, and Builder creates or copies instances. All values live in one private
 * HashMap keyed by argument name.
 */
package com.p97.phillips.ui.more;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.p97.userprofile.data.responses.UserInputItem;

import java.io.Serializable;
import java.util.HashMap;

public class PrivacyAndTermsFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value. Every instance ends up with the "userInput" key, because
   * each creation path either puts it or throws.
   */
  private final HashMap arguments = new HashMap();

  private PrivacyAndTermsFragmentArgs() {
  }

  /**
   * Copies the builder's entries, so later Builder setter calls do not change an args object that
   * is already built.
   */
  @SuppressWarnings("unchecked")
  private PrivacyAndTermsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PrivacyAndTermsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PrivacyAndTermsFragmentArgs __result = new PrivacyAndTermsFragmentArgs();
    // Sets the class loader before reading so the Bundle can unparcel the app's UserInputItem
    // class. Reading a custom type with the default loader can fail.
    bundle.setClassLoader(PrivacyAndTermsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("userInput")) {
      UserInputItem userInput;
      // Tests the declared class, not the value, so the outcome is the same on every call. A
      // UserInputItem that is neither Parcelable nor Serializable leads to
      // UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(UserInputItem.class) || Serializable.class.isAssignableFrom(UserInputItem.class)) {
        // A key that is present with a null value gives a null userInput here, with no exception.
        userInput = (UserInputItem) bundle.get("userInput");
      } else {
        throw new UnsupportedOperationException(UserInputItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("userInput", userInput);
    } else {
      throw new IllegalArgumentException("Required argument \"userInput\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PrivacyAndTermsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PrivacyAndTermsFragmentArgs __result = new PrivacyAndTermsFragmentArgs();
    if (savedStateHandle.contains("userInput")) {
      UserInputItem userInput;
      // Unlike fromBundle, there is no type test. The generic get is cast at this assignment, so a
      // stored value of another type raises ClassCastException here.
      userInput = savedStateHandle.get("userInput");
      __result.arguments.put("userInput", userInput);
    } else {
      throw new IllegalArgumentException("Required argument \"userInput\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public UserInputItem getUserInput() {
    return (UserInputItem) arguments.get("userInput");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("userInput")) {
      UserInputItem userInput = (UserInputItem) arguments.get("userInput");
      // A null value takes this branch, so the key is still written and holds null. Parcelable
      // wins when UserInputItem is both Parcelable and Serializable.
      if (Parcelable.class.isAssignableFrom(UserInputItem.class) || userInput == null) {
        __result.putParcelable("userInput", Parcelable.class.cast(userInput));
      } else if (Serializable.class.isAssignableFrom(UserInputItem.class)) {
        __result.putSerializable("userInput", Serializable.class.cast(userInput));
      } else {
        throw new UnsupportedOperationException(UserInputItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("userInput")) {
      UserInputItem userInput = (UserInputItem) arguments.get("userInput");
      if (Parcelable.class.isAssignableFrom(UserInputItem.class) || userInput == null) {
        // The cast changes only the static type; the same object is stored under "userInput" in
        // either branch.
        __result.set("userInput", Parcelable.class.cast(userInput));
      } else if (Serializable.class.isAssignableFrom(UserInputItem.class)) {
        __result.set("userInput", Serializable.class.cast(userInput));
      } else {
        throw new UnsupportedOperationException(UserInputItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    PrivacyAndTermsFragmentArgs that = (PrivacyAndTermsFragmentArgs) object;
    if (arguments.containsKey("userInput") != that.arguments.containsKey("userInput")) {
      return false;
    }
    if (getUserInput() != null ? !getUserInput().equals(that.getUserInput()) : that.getUserInput() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1, so a null userInput hashes to 31, and a userInput with hash 5 gives 31 + 5 =
    // 36.
    result = 31 * result + (getUserInput() != null ? getUserInput().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PrivacyAndTermsFragmentArgs{"
        + "userInput=" + getUserInput()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map entries, so changing the builder leaves the original unchanged.
     * The UserInputItem object itself is shared, not copied.
     */
    public Builder(PrivacyAndTermsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull UserInputItem userInput) {
      this.arguments.put("userInput", userInput);
    }

    @NonNull
    public PrivacyAndTermsFragmentArgs build() {
      PrivacyAndTermsFragmentArgs result = new PrivacyAndTermsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setUserInput(@NonNull UserInputItem userInput) {
      this.arguments.put("userInput", userInput);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UserInputItem getUserInput() {
      return (UserInputItem) arguments.get("userInput");
    }
  }
}
