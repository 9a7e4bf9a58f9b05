/*
 * Lets a shopper find products by typing a code and pick one from a list. Each store emitted by
 * shoppingViewModel loads that store's searchable products into searchViewModel. Each change to
 * the search text goes to searchViewModel. Each result list it emits refills the adapter and
 * decides whether the no-results or the instructions panel shows. Both view models are scoped to
 * the activity, so their state is shared with other fragments of that activity, and all flow
 * collection stops when this fragment's view is destroyed.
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

/**
 * Serves as the adapter's listener, so taps on result rows come back through itemSelected.
 */
class SearchByCodeFragment : Fragment() ,
    SearchResultsAdapter.SearchResultsAdapterListener {

    companion object {
        val TAG = "SEARCH_BY_CODE_FRAG_TAG"
        fun getInstance() : SearchByCodeFragment {
            return SearchByCodeFragment()
        }
    }

    private var searchTextField: SearchView? = null
    private var searchResultsRV: RecyclerView? = null
    private var noResultsLayout: ConstraintLayout? = null

    private var searchResultsInstructions: ConstraintLayout? = null

    private val searchViewModel: SearchViewModel by activityViewModels()
    private val shoppingViewModel: ShoppingViewModel by activityViewModels()

    /**
     * The adapter is built once per fragment instance, with searchByCode set, and is attached
     * again to the RecyclerView each time a view is created.
     */
    private var searchResultsAdapter: SearchResultsAdapter = SearchResultsAdapter(this@SearchByCodeFragment, searchByCode = true)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_search_by_code, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        searchResultsInstructions = view.findViewById(R.id.searchResultsInstructions)
        searchTextField = view.findViewById(R.id.searchTextField)
        searchResultsRV = view.findViewById(R.id.searchResultsRV)
        noResultsLayout = view.findViewById(R.id.noResultsLayout)

        // The flow collectors start before the adapter is attached, but results that arrive early
        // still reach it because the adapter already exists.
        initializeStoreListener()
        initializeSearchView()
        initializeSearchListener()
        initializeSearchResultsRV()
    }



    /**
     * A new product set is loaded by store id on each emission, so changing store replaces what
     * the search runs against.
     */
    private fun initializeStoreListener(){
        shoppingViewModel.store
            .onEach {
                searchViewModel.loadSearchableProducts(it.id)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initializeSearchView(){
        searchTextField?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves submit to the SearchView's default handling, since searching
            // already runs on every text change.
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                searchViewModel.onQueryTextChange(newText)
                return false
            }
        })
    }

    private fun initializeSearchListener(){
        searchViewModel.searchResults
            .onEach {
                handleSearchResults(it)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun updateSearchResultsList(results: List<PLUObjectSkip>){
        searchResultsAdapter.searchResultsItems = results
        // The whole list is redrawn on every result set, whatever its size.
        searchResultsAdapter.notifyDataSetChanged()
    }

    /**
     * Both panels are hidden first, so a panel shows only when the view model's check on the
     * current query text passes for this result set.
     */
    private fun handleSearchResults(results: List<PLUObjectSkip>){

        noResultsLayout?.hide()
        searchResultsInstructions?.hide()

        updateSearchResultsList(results)

        noResultsLayout?.let {
            if (it.visibility != View.VISIBLE) {
                if (searchViewModel.shouldShowNoResultsView(searchTextField?.query.toString())) {
                    it.visibility = View.VISIBLE
                }
            }
        }

        searchResultsInstructions?.let {
            if (it.visibility != View.VISIBLE) {
                if (searchViewModel.shouldShowInstructionsView(searchTextField?.query.toString())) {
                    it.visibility = View.VISIBLE
                }
            }
        }


    }

    private fun initializeSearchResultsRV(){
        searchResultsRV?.adapter = searchResultsAdapter
    }

    override fun onResume() {
        super.onResume()
        // A search with the text still in the field runs on every resume, so the list and the panels
        // are rebuilt on return even without new typing.
        searchViewModel.search(searchTextField?.query?.toString() ?: "")
    }


    /**
     * A chosen result is handed on by its upc alone to the shopping view model's scanItem.
     */
    override fun itemSelected(item: PLUObjectSkip) {
        shoppingViewModel.scanItem(item.upc)
    }
}
