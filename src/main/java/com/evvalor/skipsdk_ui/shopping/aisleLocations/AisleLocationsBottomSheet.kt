/*
 * Shows a full-screen search sheet where each change to the query text is passed to an
 * activity-scoped view model. The sheet collects that view model's searchResults flow, hands each
 * new list to the adapter, and toggles visibility among the result list, the no-results and
 * check-spelling messages, and the placeholder hint. The view references are looked up in
 * onViewCreated before the setup methods run, because those methods read them.
 */
package com.evvalor.skipsdk_ui.shopping.aisleLocations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.helpers.FullScreenBottomSheetDialogFragment
import com.evvalor.skipsdk_ui.helpers.hide
import com.evvalor.skipsdk_ui.helpers.show
import com.evvalor.skipshopper.SkipSDK.viewmodel.shopping.aisles.AisleLocationViewModel

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AisleLocationsBottomSheet : FullScreenBottomSheetDialogFragment() {

    /**
     * activityViewModels ties this instance to the host activity, so it is shared with other
     * fragments of that activity rather than owned by this sheet.
     */
    private val aisleLocationViewModel: AisleLocationViewModel by activityViewModels()
    private var checkSpellingText: TextView? = null
    private var noResultsText: TextView? = null
    private var resultsWillAppearHere: TextView? = null
    private var aisleLocationRV: RecyclerView? = null
    private var aisleSearchTextField: SearchView? = null
    private var aisleLocationSearchListAdapter = AisleLocationSearchListAdapter()

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.bottom_sheet_aisle_locations_search, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        aisleLocationRV = view.findViewById(R.id.aisleResultsRV)
        aisleSearchTextField = view.findViewById(R.id.aisleSearchTextField)
        checkSpellingText = view.findViewById(R.id.checkSpellingText)
        noResultsText = view.findViewById(R.id.noResultsText)
        resultsWillAppearHere = view.findViewById(R.id.resultsWillAppearHere)

        // The setup calls reach the views through safe calls. If they ran before the findViewById
        // assignments above, they would silently do nothing.
        setupAisleLocationResults()
        setupAisleLocationListener()
        initializeSearchView()
    }

    private fun initializeSearchView() {
        aisleSearchTextField?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves submit handling to the SearchView, since a search already
            // runs on every text change.
            override fun onQueryTextSubmit(query: String?):Boolean { return false }
            override fun onQueryTextChange(newText: String?):Boolean {
                aisleLocationViewModel.search(newText)
                return false
            }
        })
    }

    private fun setupAisleLocationResults() {
        aisleLocationRV?.adapter = aisleLocationSearchListAdapter
    }

    private fun setupAisleLocationListener() {
        // The collection is launched in the view lifecycle scope. It is therefore cancelled when
        // the sheet's view is destroyed, even if the fragment itself remains.
        aisleLocationViewModel.searchResults.onEach {
            if (it.isNotEmpty()) {
                aisleLocationRV?.show()
                checkSpellingText?.hide()
                noResultsText?.hide()
            } else {
                aisleLocationRV?.hide()
                // An empty query shows the placeholder hint rather than the no-results message
                if (aisleSearchTextField?.query.isNullOrEmpty()) {
                    checkSpellingText?.hide()
                    noResultsText?.hide()
                    resultsWillAppearHere?.show()
                } else {
                    checkSpellingText?.show()
                    noResultsText?.show()
                    resultsWillAppearHere?.hide()
                }
            }
            aisleLocationSearchListAdapter.aisleLocations = it
            // A full refresh rebinds every row, which also reapplies the alternating backgrounds
            // for the new positions.
            aisleLocationSearchListAdapter.notifyDataSetChanged()
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
