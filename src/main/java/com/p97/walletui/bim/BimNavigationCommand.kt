/*
 * Closed set of navigation outcomes: end the flow, open a fragment by id, or follow directions.
 */
package com.p97.walletui.bim

import androidx.navigation.NavDirections

sealed class BimNavigationCommand {
    object FinishFlow: BimNavigationCommand()
    data class ToFragment(val fragmentId: Int) : BimNavigationCommand()
    data class ToDirection(val directions: NavDirections) : BimNavigationCommand()
}
