/*
 * Builds the cart graph's error-alert navigation as an argument-free action keyed by
 * R.id.showErrorAlert.
 */
package com.evvalor.skipsdk_ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * @suppress
 */
public class CartDirections private constructor() {
  public companion object {
    public fun showErrorAlert(): NavDirections =
        ActionOnlyNavDirections(R.id.showErrorAlert)
  }
}
