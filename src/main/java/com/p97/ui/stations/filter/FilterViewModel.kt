/*
 * Passes filter chip toggles from the layout's binding adapters to StationRepository and exposes
 * the repository's filters LiveData for the layout to observe. It keeps no filter state of its
 * own. Each toggle or reset changes the repository, and the updated values come back to the view
 * through filters.
 */
package com.p97.ui.stations.filter

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.p97.auth.common.AuthSessionManager
import com.p97.stations.data.network.response.gasstation.fuelservice.FuelProduct
import com.p97.stations.data.repository.Filters
import com.p97.stations.data.repository.StationRepository
import com.p97.ui.stations.filter.bindingadapters.FiltersBindingAdapters

class FilterViewModel(
    application: Application,
    private val stationRepository: StationRepository,
    private val authSessionManager: AuthSessionManager
) : AndroidViewModel(application),
    FiltersBindingAdapters.OnFuelClickListener,
    FiltersBindingAdapters.OnServiceClickListener,
    FiltersBindingAdapters.OnSortByClickListener,
    FiltersBindingAdapters.OnSortByFavoriteClickListener {

    /**
     * Refers to the repository's LiveData, so the layout observes its values.
     */
    var filters: LiveData<Filters> = stationRepository.filters

    fun resetFilter() {
        stationRepository.resetFilters()
    }

    /**
     * Read by the fragment to decide whether favourite sorting is offered.
     */
    fun isAuthorized(): Boolean {
        return authSessionManager.isAuthorized()
    }

    override fun onFuelClick(fuel: FuelProduct.ProductKey, isChecked: Boolean) {
        stationRepository.updateFuelFilter(fuel, isChecked)
    }

    override fun onServiceClick(service: String, isChecked: Boolean) {
        stationRepository.updateServiceFilter(service, isChecked)
    }

    override fun onSortByClick(service: String, isChecked: Boolean) {
        stationRepository.updateSortByFilter(service, isChecked)
    }

    override fun onSortByFavoriteClick(isChecked: Boolean) {
        stationRepository.updateSortByFavoriteFilter(isChecked)
    }
}
