/*
 * Shows the recent items for the current store and turns a tap on one into a scan of its UPC. Once
 * the view exists, it attaches one adapter to the list and then collects view-model flows. New
 * recents or new prices replace the adapter's data and redraw every row, and each store value asks
 * the recents view model to load that store's recents. Both view models are scoped to the
 * activity, so they outlive this fragment's view.
 */
package com.evvalor.skipsdk_ui.shopping.recents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.evvalor.skipshopper.SkipSDK.viewmodel.shopping.ShoppingViewModel
import com.evvalor.skipshopper.SkipSDK.viewmodel.shopping.recents.RecentsViewModel

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import model.SkipCartItem
import model.SkipStore

/**
 * A simple [Fragment] subclass.
 */
internal class RecentsShoppingFragment : Fragment(), RecentsAdapter.RecentItemListener {

    private val recentsViewModel: RecentsViewModel by activityViewModels()

    private val shoppingViewModel: ShoppingViewModel by activityViewModels()


    /**
     * Created once with the fragment and reused if the view is recreated; this fragment receives
     * the adapter's tap callbacks.
     */
    private var recentsAdapter : RecentsAdapter = RecentsAdapter(this)

    /**
     * Null until onViewCreated, so every use goes through a safe call.
     */
    private var recentsRV : RecyclerView? = null





    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val rootView = inflater.inflate(com.evvalor.skipsdk_ui.R.layout.fragment_recents_shopping_skip, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recentsRV = view.findViewById(com.evvalor.skipsdk_ui.R.id.recentsRV)

        initializeRecentsList()
        initializeRecentsListener()
        initializeRecentPricesListener()
        initializeStoreListener()
    }

    /**
     * Collection is tied to the view lifecycle scope, so it stops when the view is destroyed.
     */
    private fun initializeStoreListener() {
        /**
         * Monitoring when the store value changes. When it changes the recents
         * for that store are loaded.
         */
        shoppingViewModel.store.onEach { store: SkipStore ->
            recentsViewModel.loadRecentsForStore(store.id)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

    }

    private fun initializeRecentsList() {
        recentsRV?.adapter = recentsAdapter
    }

    private fun initializeRecentsListener() {
        recentsViewModel.recents.onEach { recents ->

            recentsRV?.let {
                // The list is only ever made visible here and never hidden again, so an empty
                // emission after a non-empty one leaves it showing.
                if (it.visibility != View.VISIBLE && recents.isNotEmpty()) {
                    it.visibility = View.VISIBLE
                }
            }


            // The whole list is swapped and redrawn, with no diffing of old and new rows.
            recentsAdapter.recentsList = recents
            recentsAdapter.notifyDataSetChanged()
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        recentsViewModel.recentCarts.onEach {
            // Recent carts are collected but not displayed.
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initializeRecentPricesListener() {
        recentsViewModel.itemPricesMap.onEach {
            recentsAdapter.itemPricesMap = it
            recentsAdapter.notifyDataSetChanged()
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun recentSelected(recent: SkipCartItem) {
        // A tapped recent item goes through the same path as a scan of its UPC.
        shoppingViewModel.scanItem(recent.upc)
    }
}
