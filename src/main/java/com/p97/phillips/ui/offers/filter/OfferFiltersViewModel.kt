/*
 * Holds no filter state of its own: the layout reads the repository's filter LiveData, and both
 * resets and per-service toggles are written straight back to the repository.
 */
package com.p97.phillips.ui.offers.filter

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.p97.offers.data.filter.OfferFilters
import com.p97.offers.data.repository.OffersFilterRepository
import com.p97.phillips.ui.bindingadapters.OffersFilterBindingAdapter

class OfferFiltersViewModel(
        application: Application,
        private val repository: OffersFilterRepository
) : AndroidViewModel(application), OffersFilterBindingAdapter.OnOfferFilterClickListener {

    val filters: LiveData<OfferFilters> by lazy {
        repository.filters
    }

    fun resetFilter() {
        repository.resetFilters()
    }

    /**
     * Implementing the binding adapter's listener lets the layout pass this object on, so each
     * checkbox change arrives with its service and checked flag.
     */
    override fun onOfferFilterClick(service: String, isChecked: Boolean) {
        repository.updateFilters(service, isChecked)
    }
}
