/*
 * Supplies a NavDirections for the global stations-filter action, carrying only the action id and
 * no arguments.
 */
package com.p97.ui.stations

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavStationsDirections private constructor() {
    companion object {
        fun actionGlobalStationsFilter(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_stations_filter)
    }

}
