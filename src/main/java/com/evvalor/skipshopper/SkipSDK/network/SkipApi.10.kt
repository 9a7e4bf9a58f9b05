package com.evvalor.skipshopper.SkipSDK.network

import com.evvalor.skipshopper.SkipSDK.SkipSDKSettings
import com.evvalor.skipshopper.SkipSDK.di.SkipHttpClient
import io.ktor.client.call.body
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import model.ActivateCouponsRequestBody
import model.SkipCartActionToComplete
import model.SkipCartReadyResponse
import model.SkipCartResponse
import model.ToggleWalletSpendRequestBody

/**
 * Each method sends one PUT to a path under SkipSDKSettings.SKIP_BASE_ENDPOINT and decodes the
 * reply into the type its signature declares. Requests go through the shared client held by
 * SkipHttpClient.
 */
class SkipApi(
    private val httpClient: SkipHttpClient
) : SkipApiInterface {

    // Use PUT /v1/shopper/toggle_wallet
    override suspend fun setSpendingWalletBalance(requestBody: ToggleWalletSpendRequestBody): SkipCartResponse {
        // The response type for body() is inferred from the return type, SkipCartResponse.
        // Changing that return type changes how the reply is decoded.
        return httpClient.client.put("${SkipSDKSettings.SKIP_BASE_ENDPOINT}/v1/shopper/toggle_wallet") {
            setBody(requestBody)
        }.body()
    }

    // Use PUT /v1/shopper/complete_action
    override suspend fun completeCartAction(
        cartId: Int,
        actions: List<SkipCartActionToComplete>
    ): SkipCartResponse {
        return httpClient.client.put("${SkipSDKSettings.SKIP_BASE_ENDPOINT}/v1/shopper/complete_action") {

        }.body()
    }

    // Use PUT /v1/shopper/zipline_ready
    override suspend fun readyZiplineCart(
        cartId: Int,
        needsAssistance: Boolean,
        paymentToken: String
    ): SkipCartReadyResponse {
        return httpClient.client.put("${SkipSDKSettings.SKIP_BASE_ENDPOINT}/v1/shopper/zipline_ready") {

        }.body()
    }

    // Use PUT /v1/shopper/activate_coupons
    override suspend fun activateCoupons(requestBody: ActivateCouponsRequestBody): SkipCartResponse {
        // This reply is decoded as SkipCartResponse, the same type the wallet toggle returns.
        return httpClient.client.put("${SkipSDKSettings.SKIP_BASE_ENDPOINT}/v1/shopper/activate_coupons") {
            setBody(requestBody)
        }.body()
    }

}
