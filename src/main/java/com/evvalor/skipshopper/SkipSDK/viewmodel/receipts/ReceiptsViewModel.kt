/*
 * Pages through the shopper's tendered carts, 100 at a time, using an offset-keyed pager. It also
 * runs store-and-retailer lookups and receipt-email requests, relaying each SDK status through a
 * separate shared flow. Each request method launches in clientScope and collects the SDK flow to
 * completion. Repeated calls therefore run concurrently, and their emissions can interleave on the
 * same flow.
 */
package com.evvalor.skipshopper.SkipSDK.viewmodel.receipts

import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.evvalor.skipshopper.SkipSDK.SDKFunctions.emailReceipt
import com.evvalor.skipshopper.SkipSDK.SDKFunctions.getStoreAndRetailerFromStoreId
import com.evvalor.skipshopper.SkipSDK.SkipSDK
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceSkip
import com.evvalor.skipshopper.SkipSDK.viewmodel.CFlow
import com.evvalor.skipshopper.SkipSDK.viewmodel.SkipBaseViewModel
import com.evvalor.skipshopper.SkipSDK.viewmodel.asCommonFlow
import com.kuuurt.paging.multiplatform.Pager
import com.kuuurt.paging.multiplatform.PagingResult
import com.kuuurt.paging.multiplatform.helpers.cachedIn
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import model.MessageResponseSkip
import model.SkipCart
import model.SkipCartStatus
import model.StoreAndRetailer

class ReceiptsViewModel : SkipBaseViewModel() {

    private val pageSize = 100

    val pager = Pager(
        clientScope = clientScope,
        initialKey = 0,
        config = PagingConfig(pageSize = pageSize, enablePlaceholders = false, initialLoadSize = pageSize),
        getItems = { currentKey, size ->
            var carts: List<SkipCart> = listOf()
            try {
                // The key is an item offset, not a page number. Key 0 fetches carts 0 to 99 and
                // yields next key 100. The size argument is ignored in favour of pageSize.
                val fetchedCarts = SkipSDK.api.getCartsForShopper(cartStatus = listOf(SkipCartStatus.TENDERED),
                    limit = pageSize,
                    offset = currentKey,
                )
                carts = fetchedCarts.carts
            } catch (exception: Exception) {
                // On failure the page is returned empty
                print(exception)
            }


            PagingResult(
                items = carts,
                currentKey = currentKey,
                prevKey = { currentKey - pageSize },
                nextKey = {  currentKey + pageSize }
            )
        }
    )
    /**
     * Each read applies cachedIn again and returns a new flow, so hold one reference rather than
     * reading the property for every collection.
     */
    val pagingData: CFlow<PagingData<SkipCart>>
        get() = pager.pagingData.cachedIn(clientScope).asCommonFlow()


    /**
     * replay = 1 keeps the latest lookup status, so a collector that subscribes after the lookup
     * still receives it. _emailingReceipt has no replay, so its statuses reach only collectors
     * that are already subscribed.
     */
    private val _storeAndRetailer = MutableSharedFlow<ResourceSkip<StoreAndRetailer>>(replay = 1)
    val storeAndRetailer: CFlow<ResourceSkip<StoreAndRetailer>>
        get() = _storeAndRetailer.asCommonFlow()

    fun getStoreAndRetailerForCart(storeId: Int) {
        clientScope.launch {
            SkipSDK.getStoreAndRetailerFromStoreId(false, storeId).collect {
                _storeAndRetailer.emit(it)
            }
        }
    }

    private val _emailingReceipt = MutableSharedFlow<ResourceSkip<MessageResponseSkip>>()
    val emailingReceipt: CFlow<ResourceSkip<MessageResponseSkip>>
        get() = _emailingReceipt.asCommonFlow()

    fun emailReceipt(cartId: Int) {
        clientScope.launch {
            SkipSDK.emailReceipt(cartId).collect {
                _emailingReceipt.emit(it)
            }
        }
    }

}
