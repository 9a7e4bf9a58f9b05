/*
 * Shows the shopper's active carts in a list and handles a tapped cart by opening its order
 * details or resuming it through the shopping view model. The view models are activity-scoped, so
 * the same instances are shared with other screens of the activity. Flows are collected on the
 * view lifecycle. A successful cart result replaces the adapter's data, and a non-null shopper
 * triggers a websocket connection. Every resume reloads the carts, so returning to this screen
 * refreshes the list.
 */
package com.evvalor.skipsdk_ui.menu.activeOrders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView

import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.SkipUISDK
import com.evvalor.skipsdk_ui.helpers.navigateSafe
import com.evvalor.skipshopper.SkipSDK.SkipViewModel
import com.evvalor.skipshopper.SkipSDK.helpers.extensions.isOrderAheadCart
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceStatus
import com.evvalor.skipshopper.SkipSDK.viewmodel.carts.ActiveCartsViewModel
import com.evvalor.skipshopper.SkipSDK.viewmodel.shopping.ShoppingViewModel

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import model.SkipCart

/**
 * Acts as the adapter's listener, so row taps arrive in cartSelected.
 */
class ActiveOrdersFragmentSkip : Fragment(), ActiveOrdersAdapterSkip.ActiveOrdersListener {

    private var activeOrderAheadCartsRV: RecyclerView? = null

    private val args: ActiveOrdersFragmentSkipArgs by navArgs<ActiveOrdersFragmentSkipArgs>()

    private val skipViewModel: SkipViewModel by activityViewModels()
    private val activeOrdersViewModel: ActiveCartsViewModel by activityViewModels()
    private val shoppingViewModel: ShoppingViewModel by  activityViewModels()

    /**
     * Built with the fragment rather than its view, so the adapter and its cart list survive view
     * recreation and are reattached in initializeActiveCartsList.
     */
    private var activeOrdersListAdapter: ActiveOrdersAdapterSkip = ActiveOrdersAdapterSkip(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_active_orders_skip, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activeOrderAheadCartsRV = view.findViewById(R.id.activeOrdersListRV)

        // Collection uses viewLifecycleOwner's scope, so it stops when the view is destroyed and
        // starts again on the next onViewCreated.
        initializeActiveCartsListener()
        initializeActiveCartsList()

        initializeShopperListener()

    }

    private fun initializeShopperListener() {
        // Every emission with a non-null shopper calls connectToShopperWebsocket, including
        // repeated emissions.
        skipViewModel.shopper.onEach { shopper ->
            if (shopper != null) activeOrdersViewModel.connectToShopperWebsocket()
        }.launchIn(viewLifecycleOwner.lifecycleScope)

    }

    private fun initializeActiveCartsListener() {
            activeOrdersViewModel.activeShoppingCarts
                .onEach { activeCartsSkip ->
                    when (activeCartsSkip.status) {
                        // Other statuses are ignored, and so is a success with null data. In those
                        // cases the list keeps its previous contents.
                        ResourceStatus.SUCCESS -> {
                            val activeCarts = activeCartsSkip.data
                            if (activeCarts != null) {
                                handleActiveCartsReceived(activeCarts)
                            }
                        }
                        else -> {}
                    }
                }.launchIn(viewLifecycleOwner.lifecycleScope)

    }

    private fun handleActiveCartsReceived(activeCarts: List<SkipCart>) {
        activeOrdersListAdapter.carts = activeCarts
        // No diff is computed, so every row is rebound on each update.
        activeOrdersListAdapter.notifyDataSetChanged()
    }

    private fun initializeActiveCartsList() {
        activeOrderAheadCartsRV?.adapter = activeOrdersListAdapter
    }

    override fun onResume() {
        super.onResume()
        // onResume follows onViewCreated, so the collectors are already in place before the load
        // is started.
        activeOrdersViewModel.loadActiveCarts()
    }

    override fun cartSelected(cart: SkipCart) {
        // Order-ahead carts go to the details screen, flagged as launched from this list. Any
        // other cart is resumed without navigating from here.
        if (cart.isOrderAheadCart()) {
            navigateSafe(
                ActiveOrdersFragmentSkipDirections.showActiveOrderDetails(
                    cart,
                    launchedFromActiveOrdersScreen = true
                )
            )
        }
        else {
            shoppingViewModel.resumeScanNGoCart(cart)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // onDestroy runs whenever this fragment is destroyed, not only when it is popped, so a
        // true shouldExit ends the whole SDK session unless the activity is being recreated.
        if (args.shouldExit){
            SkipUISDK.exitSkip(false)
        }
    }

}
