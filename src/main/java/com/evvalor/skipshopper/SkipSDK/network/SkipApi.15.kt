package com.evvalor.skipshopper.SkipSDK.network

import com.evvalor.skipshopper.SkipSDK.SkipSDKSettings
import com.evvalor.skipshopper.SkipSDK.di.SkipHttpClient
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import model.AddLoyaltyRequestBody
import model.CardSecureTokenizeRequestBody
import model.CardSecureTokenizeResponse
import model.DeleteLoyaltyCardRequestBody
import model.LoyaltyCardResponseSkip
import model.LoyaltyCardsResponseSkip
import model.MessageResponseSkip

/**
 * Ktor-backed implementation of SkipApiInterface. Each call suspends until the response is read
 * and converted by body() into the declared return type, so a body that doesn't match that model
 * fails there.
 */
class SkipApi(
    private val httpClient: SkipHttpClient
): SkipApiInterface {

    override suspend fun cardConnectTokenize(cardSecureTokenizeRequestBody: CardSecureTokenizeRequestBody): CardSecureTokenizeResponse {
        // CARD_SECURE_BASE_URL is joined with no slash added, so it must end in "/".
        return httpClient.client.post("${SkipSDKSettings.CARD_SECURE_BASE_URL}cardsecure/api/v1/ccn/tokenize") {

            setBody(cardSecureTokenizeRequestBody)
        }.body()
    }

    override suspend fun getLoyaltyCards(): LoyaltyCardsResponseSkip {
        // Unlike CARD_SECURE_BASE_URL, SKIP_BASE_ENDPOINT must not end in "/", because the path
        // supplies its own.
        return httpClient.client.get("${SkipSDKSettings.SKIP_BASE_ENDPOINT}/v1/shopper/loyalty/loyalty_card").body()
    }

    override suspend fun addLoyaltyProgram(addLoyaltyRequestBody: AddLoyaltyRequestBody): LoyaltyCardResponseSkip {
        return httpClient.client.post("${SkipSDKSettings.SKIP_BASE_ENDPOINT}/v1/shopper/loyalty/loyalty_card") {

            setBody(addLoyaltyRequestBody)
        }.body()
    }

    override suspend fun deleteLoyaltyProgram(deleteLoyaltyCardRequestBody: DeleteLoyaltyCardRequestBody): MessageResponseSkip {
        // The card to remove is sent as a request body on DELETE, at the same path used to list
        // and add cards.
        return httpClient.client.delete("${SkipSDKSettings.SKIP_BASE_ENDPOINT}/v1/shopper/loyalty/loyalty_card"){

            setBody(deleteLoyaltyCardRequestBody)
        }.body()
    }
}
