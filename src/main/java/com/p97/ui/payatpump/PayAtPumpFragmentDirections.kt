/*
 * Builds the navigation directions for the two actions that leave the pay-at-pump screen, and
 * callers get them only through the companion functions because the constructor is private. The
 * authorize action carries no arguments, while the select-pump action puts its station id and
 * reset flag into a new Bundle each time its arguments are read.
 */
package com.p97.ui.payatpump

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class PayAtPumpFragmentDirections private constructor() {
    private data class ActionFragmentPayAtPumToSelectPump(val stationId: String, val shouldReset: Boolean) : NavDirections {
        override val actionId: Int get() = R.id.action_fragmentPayAtPumToSelectPump

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("stationId", this.stationId)
            result.putBoolean("shouldReset", this.shouldReset)
            return result
        }
    }

    companion object {
        fun actionFragmentPayAtPumToAuthorize(): NavDirections =
            ActionOnlyNavDirections(R.id.action_fragmentPayAtPumToAuthorize)

        /**
         * Callers that omit shouldReset send false.
         */
        fun actionFragmentPayAtPumToSelectPump(stationId: String, shouldReset: Boolean = false): NavDirections =
            ActionFragmentPayAtPumToSelectPump(stationId, shouldReset)
    }
}
