/*
 * Builds navigation directions from the stations screen. One goes to station details with the
 * chosen station and a flag to hide the select-store button. The other goes to the global stations
 * filter by delegating to NavStationsDirections. The details action is a private data class
 * reached only through the companion factory, and its argument bundle is rebuilt on each access.
 */
package com.p97.ui.stations

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.p97.stations.data.network.response.gasstation.Station
import java.io.Serializable

class StationsFragmentDirections private constructor() {
    private data class ActionFragmentStationsToStationDetails(
            val station: Station,
            val hideSelectStoreButton: Boolean = false
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_fragmentStations_to_stationDetails

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            // The station is stored under the key "station" as Parcelable if its class implements
            // that, else as Serializable. If it implements neither, reading arguments throws
            // UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(Station::class.java)) {
                result.putParcelable("station", this.station as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Station::class.java)) {
                result.putSerializable("station", this.station as Serializable)
            } else {
                throw UnsupportedOperationException(Station::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // hideSelectStoreButton is false when the factory is called without it.
            result.putBoolean("hideSelectStoreButton", this.hideSelectStoreButton)
            return result
        }
    }

    companion object {
        fun actionFragmentStationsToStationDetails(
                station: Station,
                hideSelectStoreButton: Boolean = false
        ): NavDirections =
                ActionFragmentStationsToStationDetails(station, hideSelectStoreButton)

        fun actionGlobalStationsFilter(): NavDirections = NavStationsDirections.actionGlobalStationsFilter()
    }
}
