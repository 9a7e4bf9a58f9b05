/*
 * Shows a text search over the current store's products and scans whichever result the user taps.
 * When the view is created, it looks up its views and then starts two collections. One collects
 * the store flow so the searchable products are loaded for each store. The other collects the
 * search results flow and redraws the list and its two helper panels. Query edits go to the search
 * view model, and both view models are shared with the host activity. Both collections run in the
 * view lifecycle scope, so they end when the view is destroyed.
 */
package com.evvalor.skipsdk_ui.shopping.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.helpers.hide
import com.evvalor.skipshopper.SkipSDK.viewmodel.shopping.ShoppingViewModel
import com.evvalor.skipshopper.SkipSDK.viewmodel.shopping.search.SearchViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import model.PLUObjectSkip

class SearchByTextFragment : Fragment(), SearchResultsAdapter.SearchResultsAdapterListener {

    private val searchViewModel: SearchViewModel by activityViewModels()
    private val shoppingViewModel: ShoppingViewModel by activityViewModels()

    private val searchResultsAdapter = SearchResultsAdapter(this)

    /**
     * These view references are set only in onViewCreated, and every use goes through a safe call,
     * so calls made before the view exists do nothing.
     */
    private var searchResultsInstructions: ConstraintLayout? = null
    private var searchTextField: SearchView? = null
    private var searchResultsRV: RecyclerView? = null
    private var noResultsLayout: ConstraintLayout? = null

    companion object {
        val TAG: String = "SEARCH_BY_TEXT_FRAG_TAG"
        /**
         * Each read of this getter builds a new fragment, so callers never share one instance.
         */
        val instance: SearchByTextFragment
            get() = SearchByTextFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_search_by_text, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        searchResultsInstructions = view.findViewById(R.id.searchResultsInstructions)
        searchTextField = view.findViewById(R.id.searchTextField)
        searchResultsRV = view.findViewById(R.id.searchResultsRV)
        noResultsLayout = view.findViewById(R.id.noResultsLayout)

        // The views are looked up first because a results emission calls handleSearchResults,
        // which reads the panels and the search field.
        initializeStoreListener()
        initializeSearchView()
        initializeSearchListener()
        initializeSearchResultsRV()
    }

    private fun initializeStoreListener() {
        shoppingViewModel.store.onEach {
            // Each store emission reloads the products for that store's id, so a store change
            // replaces the searchable set.
            searchViewModel.loadSearchableProducts(it.id)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initializeSearchView() {
        searchTextField?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Returning false leaves submit to the SearchView default; the search itself is
                // driven only by text changes.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                searchViewModel.onQueryTextChange(newText)
                return false
            }
        })
    }

    private fun initializeSearchListener() {
        searchViewModel.searchResults.onEach {
            handleSearchResults(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun updateSearchResultsList(results: List<PLUObjectSkip>) {
        searchResultsAdapter.searchResultsItems = results
        // The adapter does not notify itself when its list is replaced, so the whole list is
        // redrawn here.
        searchResultsAdapter.notifyDataSetChanged()
    }

    private fun handleSearchResults(results: List<PLUObjectSkip>) {
        // Both panels are hidden before the list is swapped, so a panel reappears only when the
        // view model's check below approves the current query.
        noResultsLayout?.hide()
        searchResultsInstructions?.hide()
        updateSearchResultsList(results)

        noResultsLayout?.let { noResultsLayout: ConstraintLayout ->
            if (noResultsLayout.visibility != View.VISIBLE) {
                if (searchViewModel.shouldShowNoResultsView(searchTextField?.query.toString())) {
                    noResultsLayout.visibility = View.VISIBLE
                }
            }
        }

        searchResultsInstructions?.let { searchResultsInstructions: ConstraintLayout ->
            if (searchResultsInstructions.visibility != View.VISIBLE) {
                // The instructions panel is checked separately from the no-results panel, so the
                // view model decides whether either, both or neither is shown.
                if (searchViewModel.shouldShowInstructionsView(searchTextField?.query.toString())) {
                    searchResultsInstructions.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun initializeSearchResultsRV() {
        searchResultsRV?.adapter = searchResultsAdapter
    }

    override fun onResume() {
        super.onResume()
        // Each resume re-runs a search with the field's current query, so results are refreshed
        // after returning to this screen.
        searchViewModel.search(searchTextField?.query?.toString() ?: "")
    }

    override fun itemSelected(item: PLUObjectSkip) {
        // A tapped result is passed on by its UPC, as if that code had been scanned.
        shoppingViewModel.scanItem(item.upc)
    }
}
