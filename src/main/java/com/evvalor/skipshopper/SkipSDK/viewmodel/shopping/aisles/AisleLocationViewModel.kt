/*
 * Loads a store's aisle locations from SkipSDK, passes each resource to observers and keeps the
 * latest data in memory for searching. Search filters that cached list by item name, ignoring
 * case, and sends the matches to a conflated channel. Until a load has returned data, every search
 * yields an empty list.
 */
package com.evvalor.skipshopper.SkipSDK.viewmodel.shopping.aisles

import com.evvalor.skipshopper.SkipSDK.SDKFunctions.getAisleLocationsForStore
import com.evvalor.skipshopper.SkipSDK.SkipSDK
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceSkip
import com.evvalor.skipshopper.SkipSDK.viewmodel.CFlow
import com.evvalor.skipshopper.SkipSDK.viewmodel.SkipBaseViewModel
import com.evvalor.skipshopper.SkipSDK.viewmodel.asCommonFlow
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import model.AisleLocationObjectSkip

class AisleLocationViewModel : SkipBaseViewModel() {

    private var searchableAisles: List<AisleLocationObjectSkip> = arrayListOf()
    /**
     * Conflated, so collectors get only the newest result list, starting with an empty one.
     */
    private val _searchResults =
        ConflatedBroadcastChannel<List<AisleLocationObjectSkip>>(arrayListOf())
    val searchResults: CFlow<List<AisleLocationObjectSkip>>
        get() = _searchResults.asCommonFlow()


    /**
     * Starts as null; the filter on aisles hides it, so collectors get nothing until the first
     * resource arrives.
     */
    private val _aisles: MutableStateFlow<ResourceSkip<List<AisleLocationObjectSkip>>?> =
        MutableStateFlow(null)
    val aisles: CFlow<ResourceSkip<List<AisleLocationObjectSkip>>> = _aisles.filterNotNull().asCommonFlow()


    fun loadAisleLocationsForStore(storeId: Int) {
        clientScope.launch {
            SkipSDK.getAisleLocationsForStore(storeId).collect {
                // keep the last known aisles when the resource carries no data
                searchableAisles = it.data ?: searchableAisles
                // Every resource is passed on, including ones without data.
                _aisles.emit(it)
            }
        }
    }

    private fun resetSearch() {
        _searchResults.trySend(arrayListOf())
    }

    fun search(query: String?) {
        // A null or empty query clears the results instead of matching every aisle.
        if (query.isNullOrEmpty()) {
            resetSearch()
        } else {
            _searchResults.trySend(
                searchableAisles.filter {
                    // Substring match ignoring case: the query "milk" matches an item "Almond
                    // Milk".
                    it.item.contains(query, true)
                }
            )
        }
    }

}
