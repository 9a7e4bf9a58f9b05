/*
 * Lets a shopper view and edit a saved favorites list for a retailer. initialize loads nearby
 * stores, and their retailer ids drive a favorites query whose results are published on the
 * favorites flow. Selecting a favorite stores the editable copy in currentFavoriteEditing,
 * collects candidate items from completed carts at that retailer's stores, and emits a possibly
 * filtered version on currentFavorite. The add and remove methods change the edited favorite's
 * item list in place and then re-emit it. addOrUpdateFavorite creates or updates the favorite on
 * the server, then reloads all favorites, while the prices of PLU items are merged into
 * itemPricesMap.
 */
package com.evvalor.skipshopper.SkipSDK.viewmodel.shopping.favorites

import com.evvalor.skipshopper.SkipSDK.SDKFunctions.createFavorite
import com.evvalor.skipshopper.SkipSDK.SDKFunctions.getCompletedCartsForStores
import com.evvalor.skipshopper.SkipSDK.SDKFunctions.getFavoritesForRetailers
import com.evvalor.skipshopper.SkipSDK.SDKFunctions.getItemDetails
import com.evvalor.skipshopper.SkipSDK.SDKFunctions.getStoresForRetailer
import com.evvalor.skipshopper.SkipSDK.SDKFunctions.updateFavorite
import com.evvalor.skipshopper.SkipSDK.SkipSDK
import com.evvalor.skipshopper.SkipSDK.helpers.extensions.convertToFavoriteItem
import com.evvalor.skipshopper.SkipSDK.helpers.extensions.isOrderAheadCart
import com.evvalor.skipshopper.SkipSDK.helpers.extensions.quickyItemFilterBasedOnCartType
import com.evvalor.skipshopper.SkipSDK.helpers.extensions.quickyItemFilterOutKitchenItemsIfKitchenIsClosed
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceSkip
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceStatus
import com.evvalor.skipshopper.SkipSDK.viewmodel.CFlow
import com.evvalor.skipshopper.SkipSDK.viewmodel.SkipBaseViewModel
import com.evvalor.skipshopper.SkipSDK.viewmodel.asCommonFlow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

import model.FavoriteCreateRequestBody
import model.FavoriteUpdateRequestBody
import model.QuickyItemSkip
import model.QuickySkip
import model.ScanItemsRequestBody
import model.SkipCart
import model.SkipCartItem
import model.SkipRetailer

public class FavoritesViewModel : SkipBaseViewModel() {

    /**
     * Replaced on every stores emission and read by loadAllFavoritesForNearbyRetailers to build
     * the retailer id list.
     */
    private var retailers: List<SkipRetailer> = mutableListOf()

    /**
     * A shared flow without replay, so a collector that subscribes after an emission does not
     * receive that list.
     */
    private val _favorites = MutableSharedFlow<List<QuickySkip>>()
    fun getFavorites(): CFlow<List<QuickySkip>> {
        return _favorites.asCommonFlow()
    }

    private val _potentialFavoriteItems = MutableStateFlow<List<SkipCartItem>>(mutableListOf())
    private val _savingFavorite = MutableSharedFlow<ResourceSkip<QuickySkip>>()
    /**
     * replay = 1 gives a late subscriber to currentFavorite the most recently prepared favorite.
     */
    private var _currentFavorite = MutableSharedFlow<QuickySkip>(replay = 1)
    /**
     * The unfiltered favorite whose items list the add and remove methods change directly.
     * currentFavorite may show a filtered copy of it instead.
     */
    private var currentFavoriteEditing: QuickySkip? = null

    /**
     * Read by prepareCurrentFavorite to decide whether items are filtered, and by
     * loadPossibleFavoriteItems to pick the completed-cart flag.
     */
    private var currentlyShopping = false

    // Public flows
    fun getPotentialFavoriteItems(): CFlow<List<SkipCartItem>> {
        return _potentialFavoriteItems.asCommonFlow()
    }

    fun getSavingFavorite(): CFlow<ResourceSkip<QuickySkip>> {
        return _savingFavorite.filterNotNull().asCommonFlow()
    }

    val currentFavorite = _currentFavorite.asCommonFlow()

    // Map of item code to price, used for PLU items
    private val _itemPricesMap = MutableStateFlow(hashMapOf<String, Double>())
    val itemPricesMap = _itemPricesMap.asCommonFlow()


    fun initialize() {
        initializeNearbyRetailers()
    }

    private fun initializeNearbyRetailers() {
        clientScope.launch {
            try {
                // Every emission replaces retailers and starts a new favorites load, so several
                // emissions launch several loads. Errors are only printed.
                SkipSDK.getStores(false).collect {
                    retailers = it.retailers
                    loadAllFavoritesForNearbyRetailers()
                }
            } catch (e: Throwable) {
                print(e)
            }
        }

    }

    /**
     *  Loads all the favorites for the currently loaded skip retailers.
     *  Called once the nearby retailers are loaded and after a favorite is saved.
     */
    private fun loadAllFavoritesForNearbyRetailers() {
        // Duplicate ids are dropped; for example, retailers with ids 3, 3 and 5 give [3, 5].
        val retailerIds = retailers.distinctBy { it.id }.map { it.id }
        clientScope.launch {
            try {
                SkipSDK.getFavoritesForRetailers(true, retailerIds).collect {
                    _favorites.emit(it)
                }
            } catch (e: Throwable) {
                // Failures are ignored
            }
        }
    }

    /**
     *  Gets the favorite for the retailer specified.
     *  Only the first favorite returned is used.
     */
    fun getFavoriteForRetailer(retailerId: Int, currentlyShopping: Boolean) {
        // Set before the loads start because prepareCurrentFavorite and loadPossibleFavoriteItems
        // read this field inside their coroutines.
        this.currentlyShopping = currentlyShopping

        loadPossibleFavoriteItems(retailerId)

        clientScope.launch {
            // When the list is empty, nothing is emitted and currentFavoriteEditing keeps its
            // previous value.
            getFavoriteForRetailers(listOf(retailerId)).collect { favorites ->
                val favorite = favorites.firstOrNull()
                if (favorite != null) {
                    prepareCurrentFavorite(favorite)
                    currentFavoriteEditing = favorite
                    // Request all PLU items prices
                    requestPricesForPLUItems(favorite.items)
                }
            }
        }
    }

    private fun getFavoriteForRetailers(retailerIds: List<Int>): Flow<List<QuickySkip>> {
        // Errors are caught inside the flow builder, so a failed fetch reaches the collector as
        // plain completion with no error.
        return flow {
            try {
                SkipSDK.getFavoritesForRetailers(true, retailerIds).collect {
                    emit(it)
                }
            } catch (e: Throwable) {
                // Failures are ignored
            }
        }
    }

    private fun loadPossibleFavoriteItems(retailerId: Int) {
        clientScope.launch {
            SkipSDK.getStoresForRetailer(retailerId).collect {
                it.data?.let { it ->
                    val storeIds = it.map { store ->
                        store.id
                    }

                    // While shopping, the flag is whether the current cart is an order-ahead cart;
                    // otherwise it is true.
                    SkipSDK.getCompletedCartsForStores(storeIds,
                        if (currentlyShopping)
                            SkipSDK.currentCart.isOrderAheadCart()
                        else true
                    ).collect {
                        // A null data or a null carts list leaves the potential items unchanged.
                        it.data?.let { carts ->
                            carts.carts?.let { cartList ->
                                sortIntoPotentialFavoriteItems(cartList)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun sortIntoPotentialFavoriteItems(carts: List<SkipCart>) {
        // Items shared between carts collapse to the first one seen for each completeItemCode; for
        // example, code "A" in two carts yields one "A" entry.
        val allPotentialItems = carts.flatMap {
            it.items
        }.distinctBy {
            // Extract all the distinct items
            it.completeItemCode
        }.sortedBy {
            // Sort them by description
            it.description
        }

        clientScope.launch {
            _potentialFavoriteItems.emit(allPotentialItems)
        }
    }

    fun addOrUpdateFavorite() {
        currentFavoriteEditing?.let {
            // A negative id marks a favorite with no server record yet. Create sends the name and
            // retailerId, and update sends the id instead.
            if (it.id < 0) {
                clientScope.launch {
                    SkipSDK.createFavorite(FavoriteCreateRequestBody(it.items, it.name, it.retailerId)).collect {
                        // Every resource state is forwarded, not only success.
                        _savingFavorite.emit(it)

                        if (it.status == ResourceStatus.SUCCESS) {
                            // On success the full list is reloaded and the server's returned
                            // favorite is re-emitted, but currentFavoriteEditing is not replaced
                            // by it.
                            loadAllFavoritesForNearbyRetailers()

                            it.data?.let {
                                prepareCurrentFavorite(it)
                            }
                        }
                    }
                }
            } else {
                clientScope.launch {
                    SkipSDK.updateFavorite(FavoriteUpdateRequestBody(it.items, it.name, it.id)).collect {
                        _savingFavorite.emit(it)
                        if (it.status == ResourceStatus.SUCCESS) {
                            loadAllFavoritesForNearbyRetailers()

                            it.data?.let {
                                prepareCurrentFavorite(it)
                            }
                        }
                    }
                }
            }
        }
    }

    fun setCurrentFavorite(currentFavorite: QuickySkip, currentlyShopping: Boolean) {
        this.currentlyShopping = currentlyShopping
        currentFavoriteEditing = currentFavorite
        // Candidate items are rebuilt for the favorite's retailer, and the favorite is then
        // re-emitted as it stands.
        loadPossibleFavoriteItems(currentFavorite.retailerId)
        updateCurrentFavoriteList()
    }

    private fun updateCurrentFavoriteList() {
        clientScope.launch {
            currentFavoriteEditing?.let { prepareCurrentFavorite(it) }
        }
    }

    private fun prepareCurrentFavorite(favorite: QuickySkip) {
        clientScope.launch {
            if (currentlyShopping) {

                // While shopping, items are first filtered by cart type, then kitchen items are
                // filtered too if the current cart's store is found in the local database.
                val filteredItems = favorite.items.quickyItemFilterBasedOnCartType()

                val store = SkipSDK.database.getStore(SkipSDK.currentCart.storeId)
                val filteredOut = if (store != null)
                    filteredItems.quickyItemFilterOutKitchenItemsIfKitchenIsClosed(store)
                else
                    filteredItems

                // The filtered items go into a new ArrayList, so the emitted copy never shares the
                // list held in currentFavoriteEditing.
                val quickyToEmit = QuickySkip(
                    favorite.id,
                    ArrayList(filteredOut),
                    favorite.name,
                    favorite.retailerId
                )

                _currentFavorite.emit(quickyToEmit)

            } else {
                _currentFavorite.emit(favorite)
            }
        }
    }

    fun removeFavoriteItem(item: QuickyItemSkip) {
        currentFavoriteEditing?.items?.let {
            // Matching is by completeItemCode and only the first match is removed. With no match
            // the list stays as it was, but it is still re-emitted.
            val index = it.indexOfFirst { thisOne ->
                thisOne.completeItemCode ==
                        item.completeItemCode
            }

            if (index > -1) {
                it.removeAt(index)
            }
        }

        updateCurrentFavoriteList()
    }

    fun removeFavoriteItem(item: SkipCartItem) {
        // Converted first so it is matched by the same completeItemCode rule as favorite items.
        removeFavoriteItem(item.convertToFavoriteItem())
    }

    /// This fetches all the prices for the PLU items
    private fun requestPricesForPLUItems(items: List<QuickyItemSkip>) {
        clientScope.launch {
            // The request pairs the current cart's id with each item's upc.
            SkipSDK.getItemDetails(ScanItemsRequestBody(
                SkipSDK.currentCart.id,
                items.map {
                    it.upc
                })).collect {
                // Results that are not successful are ignored, so prices already in the map stay
                // as they are.
                if (it.status == ResourceStatus.SUCCESS) {
                    mapItemsToPrices(
                        it.data?.cartItems ?: listOf()
                    )
                }
            }
        }
    }

    private fun mapItemsToPrices(items: List<SkipCartItem>) {
        // A new map is assigned because StateFlow skips a value equal to the current one, and
        // changing the same instance in place would not be emitted.
        val mapValue = HashMap(_itemPricesMap.value)
        for (item in items) {
            // An existing code is overwritten by the new price. Codes not in this response keep
            // their earlier prices.
            mapValue[item.completeItemCode] = item.price.toDouble()
        }

        _itemPricesMap.value = mapValue
    }

    fun addFavoriteItem(item: SkipCartItem) {
        val thisOne = currentFavoriteEditing?.items?.firstOrNull {
            it.completeItemCode == item.completeItemCode
        }

        // An item whose code is already present is ignored without re-emitting. With no favorite
        // being edited, nothing happens.
        if (thisOne == null) {
            currentFavoriteEditing?.items?.add(item.convertToFavoriteItem())
            updateCurrentFavoriteList()
        }
    }
}
