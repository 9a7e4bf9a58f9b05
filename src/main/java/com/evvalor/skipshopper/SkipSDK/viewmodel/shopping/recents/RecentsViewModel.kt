/*
 * Loads a store's completed carts, turns their items into a deduplicated list of recent items and
 * fetches prices for those items. loadRecentsForStore collects the cart stream. For each result
 * that carries carts, it starts sortIntoRecents and then republishes the raw result.
 * sortIntoRecents filters and emits the list, then passes it to requestPricesForPLUItems, whose
 * successful responses feed mapItemsToPrices. Each stage runs in its own clientScope coroutine, so
 * the cart result and the recents list may arrive in either order.
 */
package com.evvalor.skipshopper.SkipSDK.viewmodel.shopping.recents

import com.evvalor.skipshopper.SkipSDK.SDKFunctions.getCompletedCartsForStore
import com.evvalor.skipshopper.SkipSDK.SDKFunctions.getRecentItemDetails
import com.evvalor.skipshopper.SkipSDK.SkipSDK
import com.evvalor.skipshopper.SkipSDK.helpers.extensions.isOrderAheadCart
import com.evvalor.skipshopper.SkipSDK.helpers.extensions.skipCartItemFilterBasedOnCartType
import com.evvalor.skipshopper.SkipSDK.helpers.extensions.skipCartItemFilterOutKitchenItemsIfKitchenIsClosed
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceSkip
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceStatus
import com.evvalor.skipshopper.SkipSDK.viewmodel.CFlow
import com.evvalor.skipshopper.SkipSDK.viewmodel.SkipBaseViewModel
import com.evvalor.skipshopper.SkipSDK.viewmodel.asCommonFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import model.ScanItemsRequestBody
import model.SkipCart
import model.SkipCartItem
import model.SkipCartItemType
import model.CartListResponse

public class RecentsViewModel : SkipBaseViewModel() {

    /**
     * With a replay of one, a collector that subscribes after loading still receives the latest
     * result.
     */
    private val _recentCarts = MutableSharedFlow<ResourceSkip<CartListResponse?>>(1)
    private val _recents = MutableSharedFlow<List<SkipCartItem>>(1)
    private val _itemPricesMap = MutableStateFlow(HashMap<String, Double>())

    val itemPricesMap : CFlow<HashMap<String, Double>> = _itemPricesMap.asCommonFlow()

    val recentCarts get() = _recentCarts.filterNotNull().asCommonFlow()

    val recents get() = _recents.asCommonFlow()

    fun loadRecentsForStore(storeId: Int) {
        clientScope.launch {
            SkipSDK.getCompletedCartsForStore(
                storeId = storeId,
                orderAhead = SkipSDK.currentCart.isOrderAheadCart()
            ).collect {
                // Results without carts, such as loading or failed ones, skip sorting but are
                // still emitted below.
                it.data?.carts?.let { carts ->
                    sortIntoRecents(carts)
                }
                _recentCarts.emit(it)
            }
        }
    }

    private fun sortIntoRecents(carts:List<SkipCart>){
        clientScope.launch {
            val recents = mutableListOf<SkipCartItem>()
            // distinctBy keeps the first item for each completeItemCode, so a code that appears in
            // two carts yields one entry, taken from the earlier cart.
            val recentsMapped = carts.map { it.items }.flatten().distinctBy { it.completeItemCode }

            // keep only unit and weighted items
            val recentsClean = recentsMapped.filter { it.type == SkipCartItemType.UNIT ||  it.type == SkipCartItemType.WEIGHTED}

            val filteredRecents = recentsClean.skipCartItemFilterBasedOnCartType()

            // Looks up the current cart's store; if the database has no record of it, the kitchen
            // filter is skipped.
            val store = SkipSDK.database.getStore(SkipSDK.currentCart.storeId)
            if(store != null){
                recents.addAll(filteredRecents.skipCartItemFilterOutKitchenItemsIfKitchenIsClosed(store))
            }else recents.addAll(filteredRecents)
            _recents.emit(recents)
            requestPricesForPLUItems(recents)
        }
    }
    private fun requestPricesForPLUItems(items:List<SkipCartItem>){
        clientScope.launch {
            // The request identifies items by upc, while the prices are stored by
            // completeItemCode.
            SkipSDK.getRecentItemDetails(ScanItemsRequestBody(SkipSDK.currentCart.id, items.map { it.upc })).collect{
                if(it.status == ResourceStatus.SUCCESS) mapItemsToPrices(it.data?.cartItems ?: listOf())
            }
        }
    }

    private fun mapItemsToPrices(items: List<SkipCartItem>){
        // Assigning a fresh copy makes the StateFlow emit, which mutating the same instance would
        // not do; earlier prices stay unless a response item overwrites them.
        val currentPrices = HashMap(_itemPricesMap.value)
        items.forEach{
            currentPrices[it.completeItemCode] = it.price.toDouble()
        }
        _itemPricesMap.value = currentPrices
    }

    private class LoadRecentsForStoreRequest(private val storeId:Int,private val orderAhead:Boolean) {
        public fun getOrderAhead():Boolean = orderAhead
        public fun getStoreId():Int = storeId
    }


}
