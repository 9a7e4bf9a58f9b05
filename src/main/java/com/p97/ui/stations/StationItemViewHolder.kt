/*
 * Holds one station row's data binding. It translates the row's child views once at creation and
 * forwards row clicks to the list listener with the bound station.
 */
package com.p97.ui.stations

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView

import com.p97.common.StateData
import com.p97.i18n.utils.translateChildViews
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.ui.stations.databinding.ListitemStationBinding

class StationItemViewHolder(
        internal var binding: ListitemStationBinding,
        private val listener: StationsListAdapter.StationsListener

) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.translateChildViews()
        binding.root.setOnClickListener {
            // Assumes bind has set a station before any click; a click on an unbound row throws on
            // the !! check.
            listener.onItemClick(binding.station!!)
        }
    }

    fun bind(item: Station, currentLocation: LiveData<Location>, authState: LiveData<StateData<Boolean>>, showFuelPrices: Boolean = true) {
        binding.apply {
            station = item
            this.currentLocation = currentLocation
            this.authState = authState
            this.showFuelPrice = showFuelPrices
            // Applying the bindings at once keeps the row correct when RecyclerView measures it in
            // the same frame.
            executePendingBindings()
        }
    }
}
