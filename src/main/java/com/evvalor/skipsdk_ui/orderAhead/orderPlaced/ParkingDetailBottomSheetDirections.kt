/*
 * Gives the parking sheet its error-alert navigation action by delegating to the order-status
 * graph's shared action.
 */
package com.evvalor.skipsdk_ui.orderAhead.orderPlaced

import androidx.navigation.NavDirections
import com.evvalor.skipsdk_ui.OrderAheadOrderStatusGraphDirections

class ParkingDetailBottomSheetDirections private constructor() {
    companion object {
        fun showErrorAlert(): NavDirections = OrderAheadOrderStatusGraphDirections.showErrorAlert()
    }
}
