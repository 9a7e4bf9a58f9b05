/*
 * Loads stores for the configured retailers, tracks the selected store, and works out the two
 * shopping button states for it, publishing each as a common flow for the UI. Store fetches come
 * from getStores, getNearbyStores, or userMovedMap after a debounce, and every result goes into
 * both the stores and retailers flows. Nearby fetches are skipped unless forced or the device has
 * moved at least 0.05 miles since the last fetch. Selecting a store emits it and derives the left
 * and right button states from its hours, in-store checks and order types. A pager separately
 * loads tendered carts for the shopper in pages of 100 by offset.
 */
package com.evvalor.skipshopper.SkipSDK.viewmodel.stores

import androidx.paging.PagingConfig
import com.evvalor.skipshopper.SkipSDK.SDKFunctions.getStore
import com.evvalor.skipshopper.SkipSDK.SkipSDK
import com.evvalor.skipshopper.SkipSDK.SkipSDKSettings
import com.evvalor.skipshopper.SkipSDK.di.SkipKoinComponent
import com.evvalor.skipshopper.SkipSDK.helper.isOpen
import com.evvalor.skipshopper.SkipSDK.helper.todaysHours
import com.evvalor.skipshopper.SkipSDK.helpers.extensions.distanceInMilesTo
import com.evvalor.skipshopper.SkipSDK.helpers.extensions.inStoreForOrderAhead
import com.evvalor.skipshopper.SkipSDK.helpers.extensions.inStoreForScanAndGo
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceSkip
import com.evvalor.skipshopper.SkipSDK.location.LatLngSkip
import com.evvalor.skipshopper.SkipSDK.repository.StoresRepositorySkip
import com.evvalor.skipshopper.SkipSDK.viewmodel.CFlow
import com.evvalor.skipshopper.SkipSDK.viewmodel.SkipBaseViewModel
import com.evvalor.skipshopper.SkipSDK.viewmodel.asCommonFlow
import com.evvalor.skipshopper.SkipSDK.viewmodel.stores.StoreViewModelSkip.StoreShoppingButtonState.*
import com.kuuurt.paging.multiplatform.Pager
import com.kuuurt.paging.multiplatform.PagingResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import model.SkipCartStatus
import model.SkipSDKLaunchType
import model.SkipStore
import model.SkipStoreOrderType
import model.SkipStoresResponse
import org.koin.core.component.inject

class StoreViewModelSkip() : SkipBaseViewModel(), SkipKoinComponent {

    private val repository: StoresRepositorySkip by inject()
    /**
     * Starts as a successful, empty response, so collectors get an empty list before any fetch
     * finishes.
     */
    private val _stores: MutableStateFlow<ResourceSkip<SkipStoresResponse>> =
        MutableStateFlow(ResourceSkip.success(SkipStoresResponse(stores = ArrayList(), retailers = ArrayList())))
    /**
     * Gets exactly the same emissions as _stores, because both fetch methods push each result to
     * both flows.
     */
    private val _retailers: MutableStateFlow<ResourceSkip<SkipStoresResponse>> =
        MutableStateFlow(ResourceSkip.success(SkipStoresResponse(stores = ArrayList(), retailers = ArrayList())))
    /**
     * With no replay, a collector that subscribes after a selection has been emitted never sees
     * it.
     */
    private val _selectedStore: MutableSharedFlow<SkipStore?> = MutableSharedFlow()
    /**
     * Replay of one lets a late collector get the latest state; null means there is no left
     * button.
     */
    private val _leftShoppingButtonState: MutableSharedFlow<StoreShoppingButtonState?> = MutableSharedFlow(1)
    private val _rightShoppingButtonState: MutableSharedFlow<StoreShoppingButtonState?> = MutableSharedFlow(1)

    val stores: CFlow<ResourceSkip<SkipStoresResponse>>
        get() = _stores.asCommonFlow()
    /**
     * Baseline for the 0.05-mile threshold; it is set before the fetch is launched, whatever that
     * fetch returns.
     */
    private var lastLocationWhenStoresWereRetrieved: LatLngSkip? = null
    val retailers: CFlow<ResourceSkip<SkipStoresResponse>>
        get() = _retailers.asCommonFlow()
    private val selectedStore: CFlow<SkipStore?> = _selectedStore.asCommonFlow()
    private var mapMovementJob: Job? = null
    private val leftShoppingButtonState: CFlow<StoreShoppingButtonState?> = _leftShoppingButtonState.asCommonFlow()
    private val rightShoppingButtonState: CFlow<StoreShoppingButtonState?> = _rightShoppingButtonState.asCommonFlow()
    /**
     * Debounce time in milliseconds, passed to delay in userMovedMap.
     */
    private var debouncePeriod: Long = 1000

    fun getSelectedStore() = selectedStore
    fun getLeftShoppingButtonState() = leftShoppingButtonState
    fun getRightShoppingButtonState() = rightShoppingButtonState

    /**
     * Hours variants mean today's hours are closed; Range variants mean the hours are open but the
     * matching in-store check failed.
     */
    enum class StoreShoppingButtonState{
        AvailableScanNGo,
        AvailableOrderAhead,
        AvailableCarryOut,
        AvailablePickUp,
        UnavailableScanNGoRange,
        UnavailableScanNGoHours,
        UnavailableOrderAheadRange,
        UnavailableOrderAheadHours,
        UnavailableCarryOutRange,
        UnavailableCarryOutHours,
        UnavailablePickUpRange,
        UnavailablePickUpHours,
    }

    /**
     * Fetches stores for the configured retailer ids with no location filter and forwards each
     * emitted resource.
     */
    fun getStores() {
        clientScope.launch {
            SkipSDK.getStores(retailers = getRetailerIdsFromLaunchType()).collect {
                _stores.emit(it)
                _retailers.emit(it)
            }
        }
    }

    suspend fun getStore(storeId:Int): Flow<ResourceSkip<SkipStore?>> = SkipSDK.getStore(storeId)

    /**
     * Returns at once when there is no last known location. The distance check uses the device
     * location, not latLngSkip. For example, after a fetch, a move of 0.03 miles returns early,
     * while 0.06 miles fetches again.
     */
    fun getNearbyStores(
        force: Boolean = false,
        latLngSkip: LatLngSkip? = null
    ) {
        if (SkipSDK.maybeGetLastKnownLocation()==null) return

        // Skip refetching unless forced or the user has moved far enough since the last fetch
        if (lastLocationWhenStoresWereRetrieved != null && SkipSDK.maybeGetLastKnownLocation() != null && !force &&
            lastLocationWhenStoresWereRetrieved!!.distanceInMilesTo(SkipSDK.maybeGetLastKnownLocation()!!) < .05) {
            return
        }
        // Recorded before the fetch is launched, so a second call made while this fetch is still
        // running measures its distance from here.
        lastLocationWhenStoresWereRetrieved = SkipSDK.maybeGetLastKnownLocation()
        clientScope.launch {
            SkipSDK.getNearbyStores(retailers = getRetailerIdsFromLaunchType(), latLngSkip = latLngSkip).collect {
                _stores.emit(it)
                _retailers.emit(it)
            }
        }
    }

    /**
     * allSkip leaves the list empty. A store launch type gives a single retailer id.
     */
    private fun getRetailerIdsFromLaunchType(): ArrayList<Int> {
        val retailerIds = ArrayList<Int>()
        when (val launchType = SkipSDKSettings.config.launchType) {
            is SkipSDKLaunchType.retailer -> retailerIds.addAll(launchType.ids)
            is SkipSDKLaunchType.store -> retailerIds.add(
                launchType.retailerID)
            is SkipSDKLaunchType.closestStoreForRetailer -> retailerIds.addAll(
                launchType.ids)
            SkipSDKLaunchType.allSkip -> {}
        }
        return retailerIds
    }

    /**
     * In-store for Scan & Go puts Scan & Go on the right; otherwise order ahead goes on the right.
     * With only hours or only order types, the left button is null. With neither, nothing is
     * emitted, so the replayed states of the previously selected store remain.
     */
    private fun initializeButtonState(store: SkipStore) {
        clientScope.launch {
            if (store.storeHours != null && store.orderTypes.isNotEmpty() && store.inStoreForScanAndGo()) {
                _rightShoppingButtonState.emit(getScanNGoButtonType(store))
                _leftShoppingButtonState.emit(getOrderAheadButtonType(store))
            } else if (store.storeHours != null && store.orderTypes.isNotEmpty()) {
                _rightShoppingButtonState.emit(getOrderAheadButtonType(store))
                _leftShoppingButtonState.emit(getScanNGoButtonType(store))
            } else if (store.storeHours != null) {
                _rightShoppingButtonState.emit(getScanNGoButtonType(store))
                _leftShoppingButtonState.emit(null)
            } else if (store.orderTypes.isNotEmpty()) {
                _rightShoppingButtonState.emit(getOrderAheadButtonType(store))
                _leftShoppingButtonState.emit(null)
            }
        }
    }

    /**
     * A closed day wins over range. Open but outside Scan & Go range gives
     * UnavailableScanNGoRange.
     */
    private fun getScanNGoButtonType(store: SkipStore) : StoreShoppingButtonState {
        return if (
            store.storeHours.todaysHours().isOpen() &&
            store.inStoreForScanAndGo()
        ){
            AvailableScanNGo
        }
        else if (!store.storeHours.todaysHours().isOpen()){
            UnavailableScanNGoHours
        }
        else{
            UnavailableScanNGoRange
        }
    }

    /**
     * Uses orderAheadHours, not storeHours, and the order-ahead in-store check.
     */
    private fun getOrderAheadButtonType(store: SkipStore) : StoreShoppingButtonState {
        return if (
            store.orderAheadHours.todaysHours().isOpen() &&
            store.inStoreForOrderAhead()
        ){
            getAvailableOrderAheadButtonType(store)
        }
        else{
            getUnavailableOrderAheadButtonType(store)
        }
    }

    /**
     * [CURBSIDE] gives AvailablePickUp and [PICKUP] gives AvailableCarryOut. [CURBSIDE, PICKUP]
     * gives AvailableOrderAhead, as does any list whose size is not 1.
     */
    private fun getAvailableOrderAheadButtonType(store: SkipStore) =
        if (store.orderTypes.size == 1) {
            when (store.orderTypes.first()) {
                SkipStoreOrderType.DRIVE_THRU,
                SkipStoreOrderType.CURBSIDE -> AvailablePickUp
                SkipStoreOrderType.PICKUP -> AvailableCarryOut
            }
        }else{
            AvailableOrderAhead
        }

    /**
     * Closed order-ahead hours take precedence over range. The single-type mapping is the same as
     * in the available case.
     */
    private fun getUnavailableOrderAheadButtonType(store: SkipStore) =
        if (!store.orderAheadHours.todaysHours().isOpen()){
            if (store.orderTypes.size == 1) {
                when (store.orderTypes.first()) {
                    SkipStoreOrderType.DRIVE_THRU,
                    SkipStoreOrderType.CURBSIDE -> UnavailablePickUpHours
                    SkipStoreOrderType.PICKUP -> UnavailableCarryOutHours
                }
            }else{
                UnavailableOrderAheadHours
            }
        }else{
            if (store.orderTypes.size == 1) {
                when (store.orderTypes.first()) {
                    SkipStoreOrderType.DRIVE_THRU,
                    SkipStoreOrderType.CURBSIDE -> UnavailablePickUpRange
                    SkipStoreOrderType.PICKUP -> UnavailableCarryOutRange
                }
            }else{
                UnavailableOrderAheadRange
            }
        }

    /**
     * The selection is emitted in its own coroutine while button states are computed separately. A
     * null store emits null but leaves the button states unchanged.
     */
    fun selectStore(store: SkipStore?) {
        clientScope.launch {
            _selectedStore.emit(store)
        }
        store?.let { initializeButtonState(it) }
    }

    private val pageSize = 100
    /**
     * The key is a cart offset starting at 0. The first load asks for 100 carts at offset 0, and
     * the next key is 100. Only TENDERED carts are requested.
     */
    val pager = Pager(
        clientScope,
        PagingConfig(
            pageSize = pageSize,
            enablePlaceholders = false,
            initialLoadSize = 100
        ),
        initialKey = 0
    ) { key, queryAmount ->
        val skipResult = SkipSDK.api.getCartsForShopper(
            limit = queryAmount,
            offset = key,
            cartStatus = listOf(SkipCartStatus.TENDERED)
        )
        // The result carries no has-more flag, so keys always step by pageSize whatever the size
        // of this page.
        val carts = skipResult.carts
        PagingResult(
            carts,
            key,
            prevKey = {
                key - pageSize
            }, nextKey = {
                key + pageSize
            }
        )
    }

    /**
     * Calls at 0, 400 and 900 ms cancel the earlier jobs; only the last one fetches, at about 1900
     * ms.
     */
    fun userMovedMap(newCenterPoint: LatLngSkip) {
        // Debounce: only refetch once the map has stopped moving for debouncePeriod
        mapMovementJob?.cancel()
        mapMovementJob = clientScope.launch {
            delay(debouncePeriod)
            // force is true, so the 0.05-mile check never blocks a fetch triggered by the map.
            getNearbyStores(true, latLngSkip = newCenterPoint)
        }
    }
}
