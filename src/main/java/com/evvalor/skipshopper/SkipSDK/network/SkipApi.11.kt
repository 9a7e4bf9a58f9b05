package com.evvalor.skipshopper.SkipSDK.network

import com.evvalor.skipshopper.SkipSDK.SkipSDKSettings
import com.evvalor.skipshopper.SkipSDK.di.SkipHttpClient
import io.ktor.client.request.post
import io.ktor.client.request.put
import model.AddActionRequestBody
import model.ShoppingTripData
import model.SkipCartResponse

/**
 * Shopper API calls made through the [SkipHttpClient]: starting a scan-and-go cart,
 * adding an action to a cart, unreadying a cart and tendering a cart.
 */
class SkipApi(private val httpClient: SkipHttpClient) : SkipApiInterface {

    /**
     * Starts a cart for the given store with a POST; the id is sent as a JSON object under
     * "store_id", so the body is a map rather than a bare number.
     */
    override suspend fun startScanNGoCart(storeId: Int): ShoppingTripData {
        return httpClient.client.post<ShoppingTripData>("${SkipSDKSettings.SKIP_BASE_ENDPOINT}/v1/shopper/start") {
            body = hashMapOf("store_id" to storeId)
        }
    }

    /**
     * The caller's request body is sent as is.
     */
    override suspend fun addAction(requestBody: AddActionRequestBody): SkipCartResponse {
        return httpClient.client.put<SkipCartResponse>("${SkipSDKSettings.SKIP_BASE_ENDPOINT}/v1/shopper/add_action") {
            body = requestBody
        }
    }

    /**
     * Unready and tender both send PUT with the cart id wrapped as "cart_id" and return the
     * updated cart.
     */
    override suspend fun unreadyCart(cartId: Int): SkipCartResponse {
        return httpClient.client.put<SkipCartResponse>("${SkipSDKSettings.SKIP_BASE_ENDPOINT}/v1/shopper/unready") {
            body = hashMapOf("cart_id" to cartId)
        }
    }

    /**
     * Any error status or parse failure surfaces as an exception from the client, not as a null
     * result.
     */
    override suspend fun tenderCart(cartId: Int): SkipCartResponse {
        return httpClient.client.put<SkipCartResponse>("${SkipSDKSettings.SKIP_BASE_ENDPOINT}/v1/shopper/tender") {
            body = hashMapOf("cart_id" to cartId)
        }
    }

}
