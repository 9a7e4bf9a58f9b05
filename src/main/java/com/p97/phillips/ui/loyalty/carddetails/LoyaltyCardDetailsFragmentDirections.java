/*
 * Builds the NavDirections for the two actions that leave the card details screen. Each factory
 * puts its values into a new Bundle under fixed keys and wraps it, with the action id, in the
 * private Action class. The keys have to match the argument names the destinations read, so
 * renaming only one side breaks the hand-over.
 */
package com.p97.phillips.ui.loyalty.carddetails;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.p97.phillips.R;
import com.p97.phillips.ui.loyalty.businessobjects.RewardCardInfo;

/**
 * Navigation actions of the card details screen: the success message after a card is removed, and
 * the verify steps for a card whose PIN is not known on this device.
 */
public class LoyaltyCardDetailsFragmentDirections {
  private LoyaltyCardDetailsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionLoyaltyCardDetailsFragmentToSuccessMessageFragment(
      @NonNull String title, @NonNull String message) {
    Bundle arguments = new Bundle();
    arguments.putString("title", title);
    arguments.putString("message", message);
    return new Action(R.id.action_loyaltyCardDetailsFragment_to_successMessageFragment, arguments);
  }

  @NonNull
  public static NavDirections actionLoyaltyCardDetailsFragmentToVerifyRewardsCardStep1Fragment(
      @NonNull RewardCardInfo cardInfo, boolean openCardDetailsAfterVerify) {
    // The annotation does not stop a Java caller from passing null, so the check fails here at
    // once instead of later, when the destination reads a missing argument.
    if (cardInfo == null) {
      throw new IllegalArgumentException("Argument \"cardInfo\" is marked as non-null but was passed a null value.");
    }
    Bundle arguments = new Bundle();
    arguments.putParcelable("cardInfo", cardInfo);
    arguments.putBoolean("openCardDetailsAfterVerify", openCardDetailsAfterVerify);
    return new Action(R.id.action_loyaltyCardDetailsFragment_to_verifyRewardsCardStep1Fragment, arguments);
  }

  private static class Action implements NavDirections {
    private final int actionId;
    private final Bundle arguments;

    Action(int actionId, Bundle arguments) {
      this.actionId = actionId;
      this.arguments = arguments;
    }

    @Override
    public int getActionId() {
      return actionId;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      return arguments;
    }
  }
}
