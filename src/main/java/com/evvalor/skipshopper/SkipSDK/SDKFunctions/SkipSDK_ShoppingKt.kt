/*
 * Extension functions on SkipSDK that run a shopping cart's lifecycle against a remote API and
 * keep the local database in step with each result. Most functions wrap a single API call in an
 * anonymous NetworkOnlyResource, and asFlow turns that resource into the returned Flow of
 * ResourceSkip. In each one, fetchFromNetwork performs the request and saveNetworkResult writes
 * what came back. The start and resume functions upsert a whole ShoppingTripData, while later
 * calls hand only a SkipCart to the database. Several request bodies take their cart id from
 * currentCart, and addProductToCart rebuilds the full item list from the stored trip.
 */
package com.evvalor.skipshopper.SkipSDK.SDKFunctions

import com.evvalor.skipshopper.SkipSDK.SkipSDK
import com.evvalor.skipshopper.SkipSDK.SkipSDKSettings
import com.evvalor.skipshopper.SkipSDK.helpers.SkipSDKCallbacks
import com.evvalor.skipshopper.SkipSDK.helpers.extensions.isIndividualItem
import com.evvalor.skipshopper.SkipSDK.helpers.network.NetworkOnlyResource
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceSkip
import kotlinx.coroutines.flow.Flow
import model.ActivateCouponsRequestBody
import model.AddActionRequestBody
import model.FeedbackRequestBody
import model.ItemCodeQuantitySkip
import model.ItemDetailsResponseSkip
import model.MessageResponseSkip
import model.OrderAheadOrderTypeRequestBody
import model.OrderAheadProductNotesRequestBody
import model.ProductNoteSkip
import model.ScanItemsRequestBody
import model.SetItemsRequestBody
import model.ShopperCCReadyRequestBody
import model.ShopperThirdPartyReadyRequestBody
import model.ShoppingTripData
import model.SkipCart
import model.SkipCartItem
import model.SkipCartItemType
import model.SkipCartReadyResponse
import model.SkipCartStatus
import model.SkipGroupedItemCount
import model.StartOrderAheadCartRequestBody
import model.ToggleWalletSpendRequestBody

/**
 * Builds the new trip locally rather than fetching it: empty lists, zero counts and "0.00" money
 * fields, ACTIVE status and a fixed updatedAt. Only the cart id, confetti and shopper token come
 * from the callback response.
 */
fun SkipSDK.startAnonymousCart(storeId: Int, completionHandler: (ShoppingTripData) -> Unit) {
    // When no callbacks are configured, the safe call skips the whole block, so nothing is stored
    // and completionHandler is never invoked.
    val callbacks: SkipSDKCallbacks? = SkipSDKSettings.config.skipSDKCallbacks
    callbacks?.startSkipCart(storeId) { skipCartAnonymousResponse ->
        val newCart = ShoppingTripData(
            SkipCart(
                emptyList(),
                emptyList(),
                id = skipCartAnonymousResponse.cartID,
                itemCount = SkipGroupedItemCount(0, 0, 0, 0, 0, 0),
                items = emptyList(),
                status = SkipCartStatus.ACTIVE,
                storeId = storeId,
                subtotal = "0.00",
                tax = "0.00",
                total = "0.00",
                updatedAt = "2021-01-01T00:00:00.000000Z",
            ),
            skipCartAnonymousResponse.confetti,
            token = skipCartAnonymousResponse.shopperJWT
        )
        // The trip is upserted before completionHandler runs, so the store has already happened by
        // the time the caller gets the trip.
        database.upsertShoppingTripData(newCart)
        completionHandler(newCart)
    }
}

/**
 * The API returns a complete ShoppingTripData, which is upserted as a whole, replacing the stored
 * trip rather than only its cart.
 */
suspend fun SkipSDK.startScanNGoCart(storeId: Int) : Flow<ResourceSkip<ShoppingTripData>> {
    return object : NetworkOnlyResource<ShoppingTripData>() {
        override suspend fun saveNetworkResult(item: ShoppingTripData) {
            database.upsertShoppingTripData(item)
        }

        override suspend fun fetchFromNetwork(): ShoppingTripData {
            return api.startScanNGoCart(storeId)
        }

        override fun onFetchFailed() {}
    }.asFlow()
}

/**
 * Makes no network call; it only writes the given trip into the database.
 */
fun SkipSDK.resumeShoppingTrip(shoppingTripData: ShoppingTripData) {
    database.upsertShoppingTripData(shoppingTripData)
}

/**
 * Follows the same pattern as startScanNGoCart, but the order ahead request body is sent
 * unchanged.
 */
suspend fun SkipSDK.startOrderAheadCart(requestBody: StartOrderAheadCartRequestBody) : Flow<ResourceSkip<ShoppingTripData>> {
    return object : NetworkOnlyResource<ShoppingTripData>() {
        override suspend fun saveNetworkResult(item: ShoppingTripData) {
            database.upsertShoppingTripData(item)
        }

        override suspend fun fetchFromNetwork(): ShoppingTripData {
            return api.startOrderAheadCart(requestBody)
        }

        override fun onFetchFailed() {
            print("")
        }
    }.asFlow()
}

/**
 * Unlike the other cart updates, this one stores the cart returned in the response's cart field
 * through upsertShoppingTripDataEntity, not updateShoppingTripCart.
 */
suspend fun SkipSDK.setOrderAheadRequestType(orderAheadRequestBody: OrderAheadOrderTypeRequestBody) : Flow<ResourceSkip<SkipCart>> {
    return object : NetworkOnlyResource<SkipCart>() {
        override suspend fun saveNetworkResult(item: SkipCart) {
            database.upsertShoppingTripDataEntity(item)
        }

        override suspend fun fetchFromNetwork(): SkipCart {
            return api.setOrderAheadRequestType(orderAheadRequestBody).cart
        }

        override fun onFetchFailed() {

        }
    }.asFlow()
}

/**
 * Only the cart from the response is returned to the collector and stored.
 */
suspend fun SkipSDK.activateCoupons(requestBody: ActivateCouponsRequestBody) : Flow<ResourceSkip<SkipCart>> {
    return object : NetworkOnlyResource<SkipCart>() {
        override suspend fun saveNetworkResult(item: SkipCart) {
            database.updateShoppingTripCart(item)
        }

        override suspend fun fetchFromNetwork(): SkipCart {
            return api.activateCoupons(requestBody).cart
        }

        override fun onFetchFailed() {
            print("")
        }
    }.asFlow()
}

/**
 * Does not override onFetchFailed, so whatever NetworkOnlyResource does by default applies on
 * failure.
 */
suspend fun SkipSDK.addAction(requestBody: AddActionRequestBody): Flow<ResourceSkip<SkipCart>> {
    return object : NetworkOnlyResource<SkipCart>() {
        override suspend fun saveNetworkResult(item: SkipCart) {
            database.updateShoppingTripCart(item)
        }

        override suspend fun fetchFromNetwork(): SkipCart {
            return api.addAction(requestBody).cart
        }

    }.asFlow()
}

/**
 * Sends the list as the full item set for currentCart.id, so the cart's contents follow the given
 * list rather than being merged with it.
 */
suspend fun SkipSDK.setItems(items: List<ItemCodeQuantitySkip>) : Flow<ResourceSkip<SkipCart>> {
    return object : NetworkOnlyResource<SkipCart>() {
        override suspend fun saveNetworkResult(item: SkipCart) {
            database.updateShoppingTripCart(item)
        }

        override suspend fun fetchFromNetwork(): SkipCart {
            return api.setItems(
                SetItemsRequestBody(
                    currentCart.id,
                    items
                )
            ).cart
        }

        override fun onFetchFailed() {

        }

    }.asFlow()
}

/**
 * Sends exactly the same setItems request as setItems, so what changes in the cart depends
 * entirely on the list the caller passes.
 */
suspend fun SkipSDK.removeProductNote(items: List<ItemCodeQuantitySkip>) : Flow<ResourceSkip<SkipCart>> {
    return object : NetworkOnlyResource<SkipCart>() {
        override suspend fun saveNetworkResult(item: SkipCart) {
            database.updateShoppingTripCart(item)
        }

        override suspend fun fetchFromNetwork(): SkipCart {
            return api.setItems(
                SetItemsRequestBody(
                    currentCart.id,
                    items
                )
            ).cart
        }

        override fun onFetchFailed() {

        }

    }.asFlow()
}

/**
 * The collector receives the whole ready response, but only its cart is written to the database.
 */
suspend fun SkipSDK.readyVerifiedCreditCardCart(readyCartRequestBody: ShopperCCReadyRequestBody): Flow<ResourceSkip<SkipCartReadyResponse>> {
    return object : NetworkOnlyResource<SkipCartReadyResponse>() {
        override suspend fun saveNetworkResult(item: SkipCartReadyResponse) {
            database.updateShoppingTripCart(item.cart)
        }

        override suspend fun fetchFromNetwork(): SkipCartReadyResponse {
            return api.readyVerifiedCreditCardCart(readyCartRequestBody)
        }

        override fun onFetchFailed() {}

    }.asFlow()
}

/**
 * Same pattern as readyVerifiedCreditCardCart, but it calls the third-party ready endpoint.
 */
suspend fun SkipSDK.readyThirdParty(readyCartRequestBody: ShopperThirdPartyReadyRequestBody): Flow<ResourceSkip<SkipCartReadyResponse>> {
    return object : NetworkOnlyResource<SkipCartReadyResponse>() {
        override suspend fun saveNetworkResult(item: SkipCartReadyResponse) {
            database.updateShoppingTripCart(item.cart)
        }

        override suspend fun fetchFromNetwork(): SkipCartReadyResponse {
            return api.readyThirdParty(readyCartRequestBody)
        }

        override fun onFetchFailed() {}

    }.asFlow()
}

/**
 * Takes the cart id as an argument instead of reading currentCart, so it can target any cart id
 * the caller has.
 */
suspend fun SkipSDK.unreadyCart(cartId: Int): Flow<ResourceSkip<SkipCart>> {
    return object : NetworkOnlyResource<SkipCart>() {
        override suspend fun saveNetworkResult(item: SkipCart) {
            database.updateShoppingTripCart(item)
        }

        override suspend fun fetchFromNetwork(): SkipCart {
            return api.unreadyCart(cartId).cart
        }

        override fun onFetchFailed() {}
    }.asFlow()
}

/**
 * Stores the cart from the tender response in place of the trip's cart.
 */
suspend fun SkipSDK.tenderCart(cartId: Int): Flow<ResourceSkip<SkipCart>> {
    return object : NetworkOnlyResource<SkipCart>() {
        override suspend fun saveNetworkResult(item: SkipCart) {
            database.updateShoppingTripCart(item)
        }

        override suspend fun fetchFromNetwork(): SkipCart {
            return api.tenderCart(cartId).cart
        }

        override fun onFetchFailed() {}
    }.asFlow()
}

/**
 * Calls the tenderThirdParty endpoint, then stores the returned cart the same way tenderCart does.
 */
suspend fun SkipSDK.setThirdPartyCartToTendering(cartId: Int): Flow<ResourceSkip<SkipCart>> {
    return object : NetworkOnlyResource<SkipCart>() {
        override suspend fun saveNetworkResult(item: SkipCart) {
            database.updateShoppingTripCart(item)
        }

        override suspend fun fetchFromNetwork(): SkipCart {
            return api.tenderThirdParty(cartId).cart
        }

        override fun onFetchFailed() {}
    }.asFlow()
}

/**
 * Inside saveNetworkResult, item names the returned SkipCart and shadows the parameter; inside
 * fetchFromNetwork, item is still the SkipCartItem being added.
 */
suspend fun SkipSDK.addProductToCart(item: SkipCartItem, quantity: Double): Flow<ResourceSkip<SkipCart>> {
    return object : NetworkOnlyResource<SkipCart>() {
        override suspend fun saveNetworkResult(item: SkipCart) {
            database.updateShoppingTripCart(item)
        }

        override suspend fun fetchFromNetwork(): SkipCart {
            // The item list is built when the fetch runs, from the trip then in the database, and
            // sent as the full set for currentCart.id.
            return api.setItems(
                SetItemsRequestBody(
                    currentCart.id,
                    getCartItemsToSetWithAddedProduct(item, quantity)
                )
            ).cart
        }

        override fun onFetchFailed() {}

    }.asFlow()
}

/**
 * Sends all the notes together with currentCart.id in one request, and the cart in the response
 * replaces the stored cart.
 */
suspend fun SkipSDK.setProductNotes(notes: List<ProductNoteSkip>) : Flow<ResourceSkip<SkipCart>> {
    return object : NetworkOnlyResource<SkipCart>() {
        override suspend fun saveNetworkResult(item: SkipCart) {
            database.updateShoppingTripCart(item)
        }

        override suspend fun fetchFromNetwork(): SkipCart {
            return api.setOrderAheadNotes(OrderAheadProductNotesRequestBody(
                currentCart.id, notes
            )).cart
        }

        override fun onFetchFailed() {
        }
    }.asFlow()
}

suspend fun SkipSDK.getItemDetails(body: ScanItemsRequestBody) : Flow<ResourceSkip<ItemDetailsResponseSkip>> {
    return object : NetworkOnlyResource<ItemDetailsResponseSkip>() {
        /**
         * No result is ever stored for item lookups.
         */
        override suspend fun fetchFromNetwork(): ItemDetailsResponseSkip {
            return api.getItemDetails(body)
        }

        override suspend fun saveNetworkResult(item: ItemDetailsResponseSkip) {}
    }.asFlow()
}

/**
 * Calls setSpendingWalletBalance with the body unchanged and stores the cart from the response.
 */
suspend fun SkipSDK.toggleWalletSpend(body: ToggleWalletSpendRequestBody): Flow<ResourceSkip<SkipCart>> {
    return (object : NetworkOnlyResource<SkipCart>() {
        override suspend fun fetchFromNetwork(): SkipCart {
            return api.setSpendingWalletBalance(body).cart
        }

        override suspend fun saveNetworkResult(item: SkipCart) {
            database.updateShoppingTripCart(item)
        }
    }).asFlow()
}

/**
 * Not a suspend function, and it overrides only fetchFromNetwork, so saving and failure handling
 * come from NetworkOnlyResource's own defaults.
 */
fun SkipSDK.leaveFeedbackForCart(feedbackRequestBody: FeedbackRequestBody): Flow<ResourceSkip<MessageResponseSkip>> {
    return (object : NetworkOnlyResource<MessageResponseSkip>() {
        override suspend fun fetchFromNetwork(): MessageResponseSkip {
            return api.leaveFeedbackForCart(feedbackRequestBody)
        }
    }).asFlow()
}

// Collects the current cart's priced, non-linked items, leaving out non-individual entries of the given product.
private fun SkipSDK.getCartItemsToSetWithAddedProduct(product: SkipCartItem, quantity: Double): ArrayList<ItemCodeQuantitySkip> {
    val cartItemQuantities = ArrayList<ItemCodeQuantitySkip>()
    // If there is no stored trip, or its cart or items are null, the loop is skipped and the
    // result holds only the added product.
    database.getShoppingTripData()?.cart?.items?.forEach { item ->
        if (item.type !== SkipCartItemType.LINKED && item.price.toDouble() > 0) {
            // An existing entry with the same UPC is kept only if it is an individual item. For
            // example, with cart items A×2 (not individual) and B×1, adding A with quantity 3
            // gives [B×1, A×3], so the new quantity replaces the old one rather than adding to it.
            if((item.upc != product.upc) || item.isIndividualItem()) {
                val itemquantity = item.quantity.toDouble()
                cartItemQuantities.add(
                    ItemCodeQuantitySkip(
                        item.completeItemCode,
                        itemquantity
                    )
                )
            }
        }
    }

    // The product is appended last with the quantity passed in, whether or not earlier entries
    // with its UPC were kept.
    cartItemQuantities.add(ItemCodeQuantitySkip(product.completeItemCode, quantity))

    // The order of the result follows the order of the stored cart items, with the added product
    // last.
    return cartItemQuantities
}
