package com.evvalor.skipshopper.SkipSDK.network

import com.evvalor.skipshopper.SkipSDK.SkipSDKSettings
import com.evvalor.skipshopper.SkipSDK.di.SkipHttpClient
import io.ktor.client.request.delete
import io.ktor.client.request.post
import io.ktor.client.request.put
import model.MessageResponseSkip
import model.ShopperThirdPartyReadyRequestBody
import model.SkipCartReadyResponse
import model.ZiplinePaymentMethodSkip

/**
 * Every endpoint is built on SkipSDKSettings.SKIP_BASE_ENDPOINT, so one setting moves all calls.
 */
class SkipApi(
    private val httpClient: SkipHttpClient,
): SkipApiInterface {

    /** Marks the shopper ready for credit card checkout. */
    override suspend fun readyCartVerified(cartId: Int, needsAssistance: Boolean, paymentMethodId: Int): SkipCartReadyResponse {
        return httpClient.client.put("${SkipSDKSettings.SKIP_BASE_ENDPOINT}/v1/shopper/credit_card_ready")
    }

    /** Marks the shopper ready for third party checkout. */
    override suspend fun readyThirdParty(requestBody: ShopperThirdPartyReadyRequestBody): SkipCartReadyResponse {
        // The response type comes from this function's declared return type, so the body is
        // decoded into SkipCartReadyResponse. Changing the return type changes what the client
        // tries to parse.
        return httpClient.client.put("${SkipSDKSettings.SKIP_BASE_ENDPOINT}/v1/shopper/third_party_ready") {
            // Assigning an object here relies on the client having a serializer installed to
            // encode it as the request body.
            body = requestBody
        }
    }

    /** Creates a Zipline payment method. */
    override suspend fun createZiplinePaymentMethod(): ZiplinePaymentMethodSkip {
        return httpClient.client.post("${SkipSDKSettings.SKIP_BASE_ENDPOINT}/v1/shopper/zipline_method")
    }

    /** Deletes a Zipline payment method. */
    override suspend fun deleteZiplinePaymentMethod(ziplineMethodId: Int): MessageResponseSkip {
        return httpClient.client.delete("${SkipSDKSettings.SKIP_BASE_ENDPOINT}/v1/shopper/zipline_method")
    }
}
