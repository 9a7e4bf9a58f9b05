/*
 * Carries the single required cardInfo argument, a RewardCardInfo, into the third add-rewards-card
 * screen and back out again. fromBundle and fromSavedStateHandle read the argument from navigation
 * state and reject a missing key or a null value. toBundle and toSavedStateHandle write it out as
 * Parcelable or Serializable, depending on which of the two RewardCardInfo implements. Every
 * reader and writer goes through one HashMap keyed by the string "cardInfo", so that key must stay
 * the same everywhere. The Builder fills or copies the same kind of map and passes it to the
 * private constructor, which copies it again.
 */
package com.p97.phillips.ui.loyalty.addrewards.addrewardscard;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.p97.phillips.ui.loyalty.businessobjects.RewardCardInfo;

import java.io.Serializable;
import java.util.HashMap;

public class AddRewardsCardStep3FragmentArgs implements NavArgs {
  /**
   * Keyed by argument name and holding at most the "cardInfo" entry; equals compares whether the
   * key is present, not only its value.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the static factories, which put the entry into the map after construction.
   */
  private AddRewardsCardStep3FragmentArgs() {
  }

  private AddRewardsCardStep3FragmentArgs(HashMap argumentsMap) {
    // Copies the entries instead of keeping the builder's map, so calling setCardInfo on the
    // Builder after build() leaves the built instance unchanged.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static AddRewardsCardStep3FragmentArgs fromBundle(Bundle bundle) {
    AddRewardsCardStep3FragmentArgs __result = new AddRewardsCardStep3FragmentArgs();
    // Makes unparcelling use this class's loader, so the app-defined RewardCardInfo can be
    // resolved when the value is read below.
    bundle.setClassLoader(AddRewardsCardStep3FragmentArgs.class.getClassLoader());
    if (bundle.containsKey("cardInfo")) {
      // This checks the declared type, not the stored value: the argument is usable only if
      // RewardCardInfo can travel in a Bundle at all.
      if (!Parcelable.class.isAssignableFrom(RewardCardInfo.class) &&
          !Serializable.class.isAssignableFrom(RewardCardInfo.class)) {
        throw new UnsupportedOperationException(RewardCardInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      RewardCardInfo cardInfo;
      // bundle.get reads both Parcelable and Serializable entries, so either branch of toBundle
      // can be read back here.
      cardInfo = (RewardCardInfo) bundle.get("cardInfo");
      // A key that is present with a null value is rejected just like a missing key, so an
      // instance returned from here always has a non-null card.
      if (cardInfo == null) {
        throw new IllegalArgumentException("Argument \"cardInfo\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("cardInfo", cardInfo);
    } else {
      throw new IllegalArgumentException("Required argument \"cardInfo\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static AddRewardsCardStep3FragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    AddRewardsCardStep3FragmentArgs __result = new AddRewardsCardStep3FragmentArgs();
    // No class loader is set on this path; the value is read straight from the handle and cast,
    // which throws ClassCastException if it has another type.
    if (savedStateHandle.contains("cardInfo")) {
      RewardCardInfo cardInfo;
      cardInfo = (RewardCardInfo) savedStateHandle.get("cardInfo");
      if (cardInfo == null) {
        throw new IllegalArgumentException("Argument \"cardInfo\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("cardInfo", cardInfo);
    } else {
      throw new IllegalArgumentException("Required argument \"cardInfo\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public RewardCardInfo getCardInfo() {
    return (RewardCardInfo) arguments.get("cardInfo");
  }

  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("cardInfo")) {
      RewardCardInfo cardInfo = (RewardCardInfo) arguments.get("cardInfo");
      // A null card is sent to putParcelable because Parcelable.class.cast(null) returns null, so
      // it is written as a null value under the key instead of being dropped.
      if (Parcelable.class.isAssignableFrom(RewardCardInfo.class) || cardInfo == null) {
        __result.putParcelable("cardInfo", (Parcelable) Parcelable.class.cast(cardInfo));
      } else if (Serializable.class.isAssignableFrom(RewardCardInfo.class)) {
        // Reached only when RewardCardInfo is not Parcelable but is Serializable.
        __result.putSerializable("cardInfo", (Serializable) Serializable.class.cast(cardInfo));
      } else {
        throw new UnsupportedOperationException(RewardCardInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("cardInfo")) {
      RewardCardInfo cardInfo = (RewardCardInfo) arguments.get("cardInfo");
      // Mirrors toBundle, including writing a null value through the Parcelable branch;
      // fromSavedStateHandle would reject that value when reading it back.
      if (Parcelable.class.isAssignableFrom(RewardCardInfo.class) || cardInfo == null) {
        __result.set("cardInfo", (Parcelable) Parcelable.class.cast(cardInfo));
      } else if (Serializable.class.isAssignableFrom(RewardCardInfo.class)) {
        __result.set("cardInfo", (Serializable) Serializable.class.cast(cardInfo));
      } else {
        throw new UnsupportedOperationException(RewardCardInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    AddRewardsCardStep3FragmentArgs that = (AddRewardsCardStep3FragmentArgs) object;
    // Two instances differ if only one of them has the key, even when getCardInfo would return
    // null for both.
    if (arguments.containsKey("cardInfo") != that.arguments.containsKey("cardInfo")) {
      return false;
    }
    if (getCardInfo() != null ? !getCardInfo().equals(that.getCardInfo()) : that.getCardInfo() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1 and folds in the card's hash with multiplier 31; a null card gives 31*1+0 = 31,
    // so two instances without a card hash alike, which fits equals.
    result = 31 * result + (getCardInfo() != null ? getCardInfo().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AddRewardsCardStep3FragmentArgs{"
        + "cardInfo=" + getCardInfo()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(AddRewardsCardStep3FragmentArgs original) {
      // Copies the original's entries, so edits made through this Builder never reach the original
      // instance.
      this.arguments.putAll(original.arguments);
    }

    public Builder(RewardCardInfo cardInfo) {
      // Requires a non-null card up front, so build() on this path yields an instance whose
      // getCardInfo returns a value.
      if (cardInfo == null) {
        throw new IllegalArgumentException("Argument \"cardInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cardInfo", cardInfo);
    }

    @NonNull
    public AddRewardsCardStep3FragmentArgs build() {
      AddRewardsCardStep3FragmentArgs result = new AddRewardsCardStep3FragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setCardInfo(@NonNull RewardCardInfo cardInfo) {
      if (cardInfo == null) {
        throw new IllegalArgumentException("Argument \"cardInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cardInfo", cardInfo);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RewardCardInfo getCardInfo() {
      // Reads the same key that setCardInfo and both constructors write.
      return (RewardCardInfo) arguments.get("cardInfo");
    }
  }
}
