package com.evvalor.skipshopper.SkipSDK.network

import com.evvalor.skipshopper.SkipSDK.SkipSDKSettings
import com.evvalor.skipshopper.SkipSDK.di.SkipHttpClient
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import model.CartListResponse
import model.CartQueryOrderAheadStatus
import model.MessageResponseSkip
import model.ShoppingListResponseSkip
import model.SkipCartStatus

class SkipApi(private val httpClient: SkipHttpClient) : SkipApiInterface {

    override suspend fun getCartsForShopper(cartIds : List<Int>?,
                                            limit: Int,
                                            offset: Int,
                                            orderAhead: CartQueryOrderAheadStatus,
                                            cartStatus: List<SkipCartStatus>,
                                            storeIds: List<Int>?): CartListResponse {
        // JSON-like filter passed to the server as the "query" URL parameter
        var query = "{\"limit\": $limit, \"offset\": $offset, \"order_ahead\": \"${orderAhead.name.toLowerCase()}\", \"status\": ${cartStatus.map { "\"${it.name.toLowerCase()}\"" }}"
        // Kotlin's List.toString prints "[1, 2]", which is already a JSON array, so the list is
        // embedded as is. A null list adds no id filter, while an empty list sends an empty array.
        if (cartIds != null){
            query += ", \"id\": $cartIds"
        }
        // The same rule applies here: null leaves store_id out and an empty list sends [].
        if (storeIds != null){
            query += ", \"store_id\": $storeIds"
        }
        // The object is closed only after the optional fields, so any new field must be appended
        // above this line.
        query += "}"

        print(query)

        return httpClient.client.get<CartListResponse>(SkipSDKSettings.SKIP_BASE_ENDPOINT + "/v1/shopper/carts"){
            // The whole filter travels as one URL parameter, which Ktor percent-encodes.
            parameter("query", query)
        }
    }

    override suspend fun deleteShoppingList(shoppingListId: Int): MessageResponseSkip {
        return httpClient.client.delete<MessageResponseSkip>(SkipSDKSettings.SKIP_BASE_ENDPOINT + "/v1/shopper/shopping_list"){
            // The id goes in the request body as a one-entry map, not in the URL.
            body = hashMapOf("id" to shoppingListId)
        }
    }

    override suspend fun getShoppingListById(shoppingListId: Int): ShoppingListResponseSkip {
        return httpClient.client.get<ShoppingListResponseSkip>(SkipSDKSettings.SKIP_BASE_ENDPOINT + "/v1/shopper/shopping_list")
    }
}
