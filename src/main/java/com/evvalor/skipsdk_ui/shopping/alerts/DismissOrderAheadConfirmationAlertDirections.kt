/*
 * Offers one navigation action, the error alert, taken unchanged from
 * OrderAheadOrderStatusGraphDirections.
 */
package com.evvalor.skipsdk_ui.shopping.alerts

import androidx.navigation.NavDirections

import com.evvalor.skipsdk_ui.OrderAheadOrderStatusGraphDirections

class DismissOrderAheadConfirmationAlertDirections private constructor() {
  companion object {
    fun showErrorAlert(): NavDirections = OrderAheadOrderStatusGraphDirections.showErrorAlert()
  }
}
