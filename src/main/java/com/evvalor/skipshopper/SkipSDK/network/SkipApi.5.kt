package com.evvalor.skipshopper.SkipSDK.network

import com.evvalor.skipshopper.SkipSDK.SkipSDKSettings
import com.evvalor.skipshopper.SkipSDK.di.SkipHttpClient
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.put
import model.ActiveReferralCodeAmountResponseSkip
import model.FavoriteCreateRequestBody
import model.FavoriteUpdateRequestBody
import model.QuickyResponseSkip
import model.ReferralCodeResponseSkip

/**
 * Thin Ktor wrapper over the shopper endpoints under SKIP_BASE_ENDPOINT; each call returns the
 * response already deserialized into its model type.
 */
class SkipApi(
    private val httpClient: SkipHttpClient
) : SkipApiInterface {

    override suspend fun createQuicky(
        favoriteCreateRequestBody: FavoriteCreateRequestBody
    ): QuickyResponseSkip {
        val client = httpClient.client
        return client.post("${SkipSDKSettings.SKIP_BASE_ENDPOINT}/v1/shopper/quicky") {
            // Assigning body hands the object to the client's serializer, so the client must have
            // a JSON feature installed or the request fails.
            body = favoriteCreateRequestBody
        }
    }

    override suspend fun editQuicky(
        favoriteUpdateRequestBody: FavoriteUpdateRequestBody
    ): QuickyResponseSkip {
        val client = httpClient.client
        // Same path as create; PUT instead of POST is what makes this an edit.
        return client.put("${SkipSDKSettings.SKIP_BASE_ENDPOINT}/v1/shopper/quicky") {
            body = favoriteUpdateRequestBody
        }
    }

    override suspend fun getShopperReferralCode(): ReferralCodeResponseSkip {
        val client = httpClient.client
        return client.get("${SkipSDKSettings.SKIP_BASE_ENDPOINT}/v1/shopper/referral_code")
    }

    override suspend fun getActiveReferralCodeAmount(): ActiveReferralCodeAmountResponseSkip {
        val client = httpClient.client
        // Separate path from referral_code above; do not merge them.
        return client.get("${SkipSDKSettings.SKIP_BASE_ENDPOINT}/v1/shopper/active_referral_code")
    }
}
