/*
 * Feeds a RecyclerView of stations through ListAdapter's diffing. When a current location is
 * known, each submitted list is first sorted nearest-first by great-circle distance from it. Every
 * row is bound with the same shared location and auth-state LiveData, and row events go to the
 * StationsListener supplied by the caller.
 */
package com.p97.ui.stations

import android.location.Location
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.google.android.libraries.maps.model.LatLng
import com.google.maps.android.SphericalUtil
import com.p97.common.StateData
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.ui.stations.databinding.ListitemStationBinding

import java.util.Collections

class StationsListAdapter(
        private val listener: StationsListAdapter.StationsListener,
        private val authState: LiveData<StateData<Boolean>>,
        private val currentLocation: LiveData<Location>
) : ListAdapter<Station, StationItemViewHolder>(diffCallback) {

    companion object {
        /**
         * Provides information to DiffUtil
         */
        private val diffCallback = object : DiffUtil.ItemCallback<Station>() {

            // Two rows are the same station when their store ids match; TextUtils.equals also
            // treats two null ids as equal.
            override fun areItemsTheSame(oldItem: Station, newItem: Station): Boolean {
                return (TextUtils.equals(newItem.storeId, oldItem.storeId))
            }

            // Relies on Station's equals to decide whether a row must be rebound.
            override fun areContentsTheSame(oldItem: Station, newItem: Station): Boolean =
                    oldItem == newItem
        }
    }

    interface StationsListener {
        fun onFavoriteClick(id: String, isFavorite: Boolean)
        fun onItemClick(station: Station)
    }

    /**
     * Create new view holder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StationItemViewHolder {
        return StationItemViewHolder(
                ListitemStationBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                listener
        )
    }

    /**
     * Replace the contents of a view
     */
    override fun onBindViewHolder(holder: StationItemViewHolder, position: Int) {
        // showFuelPrices is not passed here, so the holder's default of true applies.
        holder.bind(getItem(position), currentLocation, authState)
    }

    /**
     * Submits a new list to be diffed, and displayed.
     *
     * @param list the new list to be displayed.
     */
    override fun submitList(list: List<Station>?) {
        currentLocation.value?.let { currentLocation ->
            if (list != null) {
                // Sorts the caller's list in place, so it must be mutable at runtime. For example,
                // stations 2 km and 500 m away end up with the 500 m one first. With no known
                // location or a null list, the list is passed on unchanged.
                Collections.sort(list) { lhs, rhs ->
                    lhs.distance(currentLocation).compareTo(rhs.distance(currentLocation))
                }
                super.submitList(list)
            } else {
                super.submitList(list)
            }
        } ?: run {
            super.submitList(list)
        }
    }

    /**
     * Returns the distance in metres along the sphere between the station's geolocation and the
     * given location.
     */
    private fun Station.distance(currentLocation: Location) =
            SphericalUtil.computeDistanceBetween(
                    LatLng(geoLocation.latitude, geoLocation.longitude),
                    LatLng(currentLocation.latitude, currentLocation.longitude)
            )
}
