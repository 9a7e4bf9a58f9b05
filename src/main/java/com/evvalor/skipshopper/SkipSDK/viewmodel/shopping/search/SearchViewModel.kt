/*
 * Holds a store's product list in memory and filters it by a query, publishing the matches as a
 * flow. loadSearchableProducts has to run first, or search filters an empty list.
 * onQueryTextChange cancels any pending search, then either clears the results for a null or empty
 * query or waits the debounce period before calling search. The two shouldShow helpers read the
 * latest published list to pick which view to show.
 */
package com.evvalor.skipshopper.SkipSDK.viewmodel.shopping.search

import com.evvalor.skipshopper.SkipSDK.SDKFunctions.getPLUListForStore
import com.evvalor.skipshopper.SkipSDK.SkipSDK
import com.evvalor.skipshopper.SkipSDK.viewmodel.CFlow
import com.evvalor.skipshopper.SkipSDK.viewmodel.SkipBaseViewModel
import com.evvalor.skipshopper.SkipSDK.viewmodel.asCommonFlow

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import model.PLUObjectSkip

class SearchViewModel: SkipBaseViewModel() {

  /**
   * The conflated channel keeps only the newest list and starts with an empty one, so .value can
   * be read right away.
   */
  private val _searchResults = ConflatedBroadcastChannel(listOf<PLUObjectSkip>())

  internal var searchableProducts = listOf<PLUObjectSkip>()
  private var debouncePeriod: Long = 300

  val searchResults: CFlow<List<PLUObjectSkip>> get() = _searchResults.asCommonFlow()

  private var searchJob: Job? = null

  fun loadSearchableProducts(storeId: Int) {
    clientScope.launch {
       SkipSDK.getPLUListForStore(
         forceReload = false,
         storeId = storeId
       ).collect {
         // Each emission replaces the whole list that later searches filter.
         searchableProducts = it
       }
    }
  }

  fun onQueryTextChange(query: String?) {
    // With the old job cancelled, only the last change inside the 300 ms window runs. For example,
    // typing "ap" and then "app" within 300 ms searches only "app".
    searchJob?.cancel()

    // check for no query & return empty search results
    if (query?.isEmpty() != false) {
      resetSearch()
      return
    }

    // debounce before running the search
    searchJob = clientScope.launch {
      delay(debouncePeriod)
      query?.let {
        search(it)
      } ?: resetSearch()
    }
  }

  fun shouldShowNoResultsView(query: String) = query.isNotEmpty() == true && _searchResults.value.isEmpty()
  fun shouldShowInstructionsView(query: String) = query.isEmpty() == true && _searchResults.value.isEmpty()

  private fun resetSearch() {
    _searchResults.trySend(listOf())
  }

  fun search(query: String) {
    if (query.isEmpty()) { resetSearch(); return }

    _searchResults.trySend(
      searchableProducts.filter {
        // The description match ignores case, while the UPC match is a case-sensitive substring.
        it.description.contains(query, true) || it.upc.contains(query)
      }
    )
  }
}
