package com.evvalor.skipshopper.SkipSDK.network

import com.evvalor.skipshopper.SkipSDK.SkipSDKSettings
import com.evvalor.skipshopper.SkipSDK.di.SkipHttpClient
import io.ktor.client.request.post
import io.ktor.client.request.put
import model.OrderAheadOrderTypeRequestBody
import model.OrderAheadProductNotesRequestBody
import model.OrderAheadSetCustomerLocationRequestBody
import model.ShoppingTripData
import model.SkipCartResponse
import model.StartOrderAheadCartRequestBody

/**
 * Each call joins SkipSDKSettings.SKIP_BASE_ENDPOINT with a fixed path, so that base must not end
 * in a slash or the paths get a double one.
 */
class SkipApi(private val httpClient: SkipHttpClient) : SkipApiInterface {

    override suspend fun setOrderAheadRequestType(orderAheadOrderTypeRequestBody: OrderAheadOrderTypeRequestBody): SkipCartResponse {
        // Ktor's old body assignment sends the object as-is, so a JSON serializer must be
        // installed on the client for this to encode; a non-success status surfaces as a thrown
        // exception, not a response.
        return httpClient.client.put<SkipCartResponse>(SkipSDKSettings.SKIP_BASE_ENDPOINT + "/v1/shopper/order_ahead/order_type") {
            body = orderAheadOrderTypeRequestBody
        }
    }

    /**
     * Uses POST, unlike the other calls, and returns ShoppingTripData rather than
     * SkipCartResponse.
     */
    override suspend fun startOrderAheadCart(requestBody: StartOrderAheadCartRequestBody): ShoppingTripData {
        return httpClient.client.post<ShoppingTripData>(SkipSDKSettings.SKIP_BASE_ENDPOINT + "/v1/shopper/order_ahead/start") {
            body = requestBody
        }
    }

    override suspend fun setLocationStatus(customerLocationRequestBody: OrderAheadSetCustomerLocationRequestBody): SkipCartResponse {
        return httpClient.client.put<SkipCartResponse>(SkipSDKSettings.SKIP_BASE_ENDPOINT + "/v1/shopper/order_ahead/customer_location") {
            body = customerLocationRequestBody
        }
    }

    override suspend fun setOrderAheadNotes(productNotesRequestBody: OrderAheadProductNotesRequestBody): SkipCartResponse {
        return httpClient.client.put<SkipCartResponse>(SkipSDKSettings.SKIP_BASE_ENDPOINT + "/v1/shopper/order_ahead/notes") {
            body = productNotesRequestBody
        }
    }

}
