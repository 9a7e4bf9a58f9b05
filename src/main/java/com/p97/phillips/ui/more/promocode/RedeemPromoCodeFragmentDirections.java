/*
 * Builds the NavDirections for the promo code screen's only action: title and message go into a
 * Bundle under the keys the success message screen reads, and an anonymous NavDirections returns
 * the action id together with that bundle.
 */
package com.p97.phillips.ui.more.promocode;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.p97.phillips.R;

/**
 * Navigation action of the promo code screen: the success message once a code is redeemed.
 */
public class RedeemPromoCodeFragmentDirections {
  private RedeemPromoCodeFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionRedeemPromoCodeFragmentToSuccessMessageFragment(
      @NonNull String title, @NonNull String message) {
    // Declared final so the anonymous class below can capture it.
    final Bundle arguments = new Bundle();
    arguments.putString("title", title);
    arguments.putString("message", message);
    return new NavDirections() {
      @Override
      public int getActionId() {
        return R.id.action_redeemPromoCodeFragment_to_successMessageFragment;
      }

      @NonNull
      @Override
      public Bundle getArguments() {
        return arguments;
      }
    };
  }
}
