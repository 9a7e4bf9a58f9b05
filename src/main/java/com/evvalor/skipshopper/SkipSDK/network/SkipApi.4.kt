package com.evvalor.skipshopper.SkipSDK.network

import com.evvalor.skipshopper.SkipSDK.SkipSDKSettings
import com.evvalor.skipshopper.SkipSDK.di.SkipHttpClient
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import model.MessageResponseSkip
import model.QuickyListResponseSkip
import model.SkipShopperLoginResponse

/**
 * All paths are appended to SKIP_BASE_ENDPOINT, so it must not end with a slash.
 */
class SkipApi(
    private val httpClient: SkipHttpClient
) : SkipApiInterface {

    override suspend fun loginWithGoogle(googleToken: String): SkipShopperLoginResponse {
        return httpClient.client.post<SkipShopperLoginResponse>(SkipSDKSettings.SKIP_BASE_ENDPOINT + "/v1/login/google") {
            body = hashMapOf("google_token" to googleToken)
        }
    }

    override suspend fun loginWithFacebook(facebookToken: String): SkipShopperLoginResponse {
        return httpClient.client.post<SkipShopperLoginResponse>(SkipSDKSettings.SKIP_BASE_ENDPOINT + "/v1/login/facebook") {
            body = hashMapOf("facebook_token" to facebookToken)
        }
    }

    override suspend fun deleteQuicky(quickyId: Int): MessageResponseSkip {
        // The id travels in the DELETE request body, not the path, so the client must serialize
        // bodies on DELETE.
        return httpClient.client.delete<MessageResponseSkip>(SkipSDKSettings.SKIP_BASE_ENDPOINT + "/v1/shopper/quicky") {
            body = hashMapOf("quicky_id" to quickyId)
        }
    }

    override suspend fun getQuickyListByRetailer(
        limit: Int,
        offset: Int,
        retailerIds: List<Int>
    ): QuickyListResponseSkip {
        // The filter is sent as a JSON object in the "query" parameter
        var query = "{"
        query += "\"limit\":$limit, "
        query += "\"offset\":$offset, "
        // List.toString renders as [1, 2, 3], which is valid JSON for Ints, so retailer_id goes
        // out as an array; an empty list gives [].
        query += "\"retailer_id\":$retailerIds"
        query += "}"
        return httpClient.client.get<QuickyListResponseSkip>(SkipSDKSettings.SKIP_BASE_ENDPOINT + "/v1/shopper/quicky") {
            parameter("query", query)
        }
    }

}
