package com.evvalor.skipshopper.SkipSDK.network

import com.evvalor.skipshopper.SkipSDK.SkipSDKSettings
import com.evvalor.skipshopper.SkipSDK.di.SkipHttpClient
import io.ktor.client.request.put
import javax.inject.Inject
import model.ItemDetailsResponseSkip
import model.ScanItemsRequestBody
import model.ShopperCCReadyRequestBody
import model.SkipCartReadyResponse
import model.SkipCartResponse

// Shopper cart and item calls: each one PUTs to the Skip base endpoint and reads back its typed response.
class SkipApi @Inject constructor(
    private val httpClient: SkipHttpClient,
) : SkipApiInterface {
    /**
     * The request body and the response are converted by whatever serializer the client is
     * configured with; the response type argument decides what the reply is parsed into.
     */
    override suspend fun getItemDetails(requestBody: ScanItemsRequestBody): ItemDetailsResponseSkip =
        httpClient.client.put<ItemDetailsResponseSkip>(SkipSDKSettings.SKIP_BASE_ENDPOINT + "/v1/shopper/scan_items"){
            body = requestBody
        }

    /**
     * This reports a verified credit-card cart as ready, using its own request model.
     */
    override suspend fun readyVerifiedCreditCardCart(readyCartRequestBody: ShopperCCReadyRequestBody): SkipCartReadyResponse =
        httpClient.client.put<SkipCartReadyResponse>(SkipSDKSettings.SKIP_BASE_ENDPOINT + "/v1/shopper/credit_card_ready/verified"){
            body = readyCartRequestBody
        }

    override suspend fun tenderThirdParty(cartId: Int): SkipCartResponse =
        httpClient.client.put<SkipCartResponse>(SkipSDKSettings.SKIP_BASE_ENDPOINT + "/v1/shopper/third_party_tender"){
            // The cart id goes out as a one-entry map, so the JSON field name comes from the
            // "cart_id" key rather than from a model class.
            body = hashMapOf(
                "cart_id" to cartId,
            )
        }

    override suspend fun voidCart(cartId: Int): SkipCartResponse =
        httpClient.client.put<SkipCartResponse>(SkipSDKSettings.SKIP_BASE_ENDPOINT + "/v1/shopper/stop")

}
