/*
 * Holds the single authAction argument the tutorial screen receives and converts it between a
 * Bundle, a SavedStateHandle and an internal map. The two readers take the incoming value, reject
 * an explicit null, and fall back to AuthAction.NONE when the key is absent. The two writers put
 * it back under the same key with the same NONE default, so a round trip keeps the value. Builder
 * either copies an existing instance or starts empty, and build hands its map to the private
 * constructor, which copies it.
 */
package com.p97.phillips.ui.tutorial;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.p97.phillips.ui.tutorial.TutorialFragment.AuthAction;

import java.io.Serializable;
import java.util.HashMap;

public class TutorialFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; either reader always fills "authAction", but an instance built from an
   * empty Builder lacks it.
   */
  private final HashMap arguments = new HashMap();

  private TutorialFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private TutorialFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so later changes to the Builder's map do not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TutorialFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TutorialFragmentArgs __result = new TutorialFragmentArgs();
    // Setting the class loader before reading lets the Bundle resolve the app's own classes when
    // it unparcels the stored value.
    bundle.setClassLoader(TutorialFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("authAction")) {
      // The check uses the declared type, so for an enum, which is Serializable, it always passes
      // and the value is cast straight from the Bundle.
      if (Parcelable.class.isAssignableFrom(AuthAction.class) || Serializable.class.isAssignableFrom(AuthAction.class)) {
        AuthAction authAction = (AuthAction) bundle.get("authAction");
        // A key that is present but null is an error, unlike a missing key, which quietly yields
        // NONE.
        if (authAction == null) {
          throw new IllegalArgumentException("Argument \"authAction\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("authAction", authAction);
      } else {
        throw new UnsupportedOperationException(AuthAction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("authAction", AuthAction.NONE);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TutorialFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    TutorialFragmentArgs __result = new TutorialFragmentArgs();
    // Same rules as fromBundle, but with no Parcelable or Serializable check, because the handle
    // returns stored objects directly.
    if (savedStateHandle.contains("authAction")) {
      AuthAction authAction = (AuthAction) savedStateHandle.get("authAction");
      if (authAction == null) {
        throw new IllegalArgumentException("Argument \"authAction\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("authAction", authAction);
    } else {
      __result.arguments.put("authAction", AuthAction.NONE);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public AuthAction getAuthAction() {
    // Returns null only for an instance built from a Builder on which setAuthAction was never
    // called.
    return (AuthAction) arguments.get("authAction");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("authAction")) {
      AuthAction authAction = (AuthAction) arguments.get("authAction");
      // The branch is chosen from the declared type, as in the splash direction, so an enum value
      // is written with putSerializable.
      if (Parcelable.class.isAssignableFrom(AuthAction.class) || authAction == null) {
        __result.putParcelable("authAction", (Parcelable) Parcelable.class.cast(authAction));
      } else if (Serializable.class.isAssignableFrom(AuthAction.class)) {
        __result.putSerializable("authAction", (Serializable) Serializable.class.cast(authAction));
      } else {
        throw new UnsupportedOperationException(AuthAction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing argument is written as NONE, so a later fromBundle reads back NONE rather than
      // throwing.
      __result.putSerializable("authAction", AuthAction.NONE);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("authAction")) {
      AuthAction authAction = (AuthAction) arguments.get("authAction");
      if (Parcelable.class.isAssignableFrom(AuthAction.class) || authAction == null) {
        // Written under the same key fromSavedStateHandle reads, so that method can rebuild an
        // equal instance from the handle.
        __result.set("authAction", (Parcelable) Parcelable.class.cast(authAction));
      } else if (Serializable.class.isAssignableFrom(AuthAction.class)) {
        __result.set("authAction", (Serializable) Serializable.class.cast(authAction));
      } else {
        throw new UnsupportedOperationException(AuthAction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("authAction", AuthAction.NONE);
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
    TutorialFragmentArgs that = (TutorialFragmentArgs) object;
    // Presence counts here, so an instance without the key differs from one holding NONE.
    if (arguments.containsKey("authAction") != that.arguments.containsKey("authAction")) {
      return false;
    }
    return getAuthAction() != null ? getAuthAction().equals(that.getAuthAction()) : that.getAuthAction() == null;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For a stored value whose hash is h, the result is 31*1 + h = 31 + h; with no value it is 31.
    result = 31 * result + (getAuthAction() != null ? getAuthAction().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TutorialFragmentArgs{"
        + "authAction=" + getAuthAction()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(TutorialFragmentArgs original) {
      // Copies the original's entries, so edits made through the builder leave the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    /**
     * Starts empty; calling build without setAuthAction gives args whose getAuthAction is null,
     * while toBundle still writes NONE.
     */
    public Builder() {
    }

    @NonNull
    public TutorialFragmentArgs build() {
      TutorialFragmentArgs result = new TutorialFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setAuthAction(@NonNull AuthAction authAction) {
      // Throws at runtime even when a caller bypasses the annotation, so the builder never holds a
      // null value.
      if (authAction == null) {
        throw new IllegalArgumentException("Argument \"authAction\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("authAction", authAction);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AuthAction getAuthAction() {
      return (AuthAction) arguments.get("authAction");
    }
  }
}
