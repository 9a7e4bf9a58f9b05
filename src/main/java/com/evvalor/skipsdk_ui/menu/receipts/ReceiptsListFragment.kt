/*
 * Shows receipts as a paged list and opens the details screen for the cart the user picks. Each
 * time a view is created, the RecyclerView is given the adapter and collection of the view model's
 * pagingData flow starts. Each emitted PagingData goes to the adapter. The adapter's item callback
 * navigates to the details screen with the chosen cart as its argument.
 */
package com.evvalor.skipsdk_ui.menu.receipts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.evvalor.skipshopper.SkipSDK.viewmodel.receipts.ReceiptsViewModel
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.helpers.navigateSafe
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ReceiptsListFragment : Fragment() {

    private val receiptsViewModel by viewModels<ReceiptsViewModel>()

    /**
     * Because this is lazy, one adapter instance lasts for the whole fragment and is reattached to
     * each new view.
     */
    private val receiptsAdapter : ReceiptCartsListAdapter by lazy {
        ReceiptCartsListAdapter({
            // The clicked cart becomes the required "cart" argument of the details screen.
            navigateSafe(ReceiptsListFragmentDirections.showReceiptDetailsFragment(it))
        })
    }

    /**
     * This is null until onViewCreated runs.
     */
    private var receiptsRV: RecyclerView? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_receipts_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        receiptsRV = view.findViewById(R.id.receiptsRV)
        // The adapter is attached before collection starts, so the first page goes to an adapter
        // that is already showing in the list.
        receiptsRV?.adapter = receiptsAdapter
        initializeCartsListener()

    }

    private fun initializeCartsListener() {
        // Collected in the view's lifecycleScope, so the collection ends when the view is
        // destroyed; each call to onViewCreated starts one collector for the new view.
        receiptsViewModel.pagingData
            .onEach {
                receiptsAdapter.submitData(it)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

}
