/*
 * Shows the shopper's incomplete order-ahead carts either as a list or as a collapsed summary
 * view, depending on how many carts arrive. onViewCreated finds both views, subscribes to
 * incompleteOACarts, attaches the adapter and subscribes to the shopper flow. onResume requests a
 * reload, and only SUCCESS results with data reach handleActiveCartsReceived. The adapter calls
 * back through cartSelected and minimize.
 */
package com.evvalor.skipsdk_ui.orderAhead.orderPlaced

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.helpers.navigateSafe
import com.evvalor.skipsdk_ui.helpers.remove
import com.evvalor.skipsdk_ui.helpers.show
import com.evvalor.skipshopper.SkipSDK.SkipViewModel
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceStatus
import com.evvalor.skipshopper.SkipSDK.viewmodel.orderAhead.ActiveOrderAheadOrderViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import model.SkipCart

class ActiveCartsBlueBarFragment : Fragment(), ActiveCartListAdapter.ActiveCartListener {
    /**
     * Both view models are activity-scoped, so their state is shared with other fragments of the
     * same activity.
     */
    private val skipViewModel by activityViewModels<SkipViewModel>()
    private val activeOrderAheadOrderViewModel by activityViewModels<ActiveOrderAheadOrderViewModel>()
    /**
     * Null until onViewCreated assigns them, which is why every use goes through a safe call.
     */
    private var activeOrderAheadCartsRV : RecyclerView? = null
    private var multipleOrdersInProgressView : ConstraintLayout? = null

    /**
     * Kept as a fragment field, so the same adapter and its carts outlive a view recreation and
     * are reattached in initializeActiveCartsList.
     */
    private var activeCartListAdapter = ActiveCartListAdapter(this)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_skip_sdk_active_order_ahead_fragment, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activeOrderAheadCartsRV = view.findViewById(R.id.activeOrderAheadCartsRV)
        multipleOrdersInProgressView = view.findViewById(R.id.multipleOrdersInProgressView)

        initializeActiveCartsListener()
        initializeActiveCartsList()
        initializeShopperListener()
    }

    private fun initializeShopperListener() {
        // Each non-null shopper emission calls connectToShopperWebsocket again, and collection
        // stops when the view lifecycle ends.
        skipViewModel.shopper.onEach { shopper ->
           shopper ?: return@onEach

           activeOrderAheadOrderViewModel.connectToShopperWebsocket()
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initializeActiveCartsListener() {
        // Statuses other than SUCCESS are ignored, so the views keep showing the last successful
        // result.
        activeOrderAheadOrderViewModel.incompleteOACarts.onEach { skip ->
            when (skip.status) {
                ResourceStatus.SUCCESS -> {
                    val carts = skip.data ?: return@onEach
                    handleActiveCartsReceived(carts)
                }
                else -> {}
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initializeActiveCartsList() {
        activeOrderAheadCartsRV?.adapter = activeCartListAdapter
    }

    private fun handleActiveCartsReceived(carts : List<SkipCart>) {
        activeCartListAdapter.carts = carts
        // The whole list is replaced, so every row is rebound.
        activeCartListAdapter.notifyDataSetChanged()

        // For example, 0 carts removes both views, 1 cart shows only the list, and 3 carts show
        // only the summary until it is tapped.
        when (carts.size) {
            0 -> {
                activeOrderAheadCartsRV?.remove()
                multipleOrdersInProgressView?.remove()
            }
            1 -> {
                activeOrderAheadCartsRV?.show()
                multipleOrdersInProgressView?.remove()
            }
            else -> {
                // Several orders collapse into a summary view that expands the list when tapped
                activeOrderAheadCartsRV?.remove()
                multipleOrdersInProgressView?.show()
                // Set again on every update with two or more carts, replacing the previous
                // listener.
                multipleOrdersInProgressView?.setOnClickListener {
                    activeOrderAheadCartsRV?.show()
                    multipleOrdersInProgressView?.remove()
                }
            }
        }
    }

    override fun cartSelected(cart: SkipCart) {
        navigateSafe(ActiveCartsBlueBarFragmentDirections.showOrderAheadOrderPlacedStatusBottomSheet(cart))
    }

    override fun minimize() {
        // Shows the summary whatever the current cart count, even 0 or 1.
        activeOrderAheadCartsRV?.remove()
        multipleOrdersInProgressView?.show()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume. The views change only when incompleteOACarts later emits SUCCESS.
        activeOrderAheadOrderViewModel.loadActiveOrderAheadCarts()
    }
}
