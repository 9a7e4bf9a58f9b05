package com.evvalor.skipshopper.SkipSDK.network

import com.evvalor.skipshopper.SkipSDK.SkipSDKSettings
import com.evvalor.skipshopper.SkipSDK.di.SkipHttpClient
import io.ktor.client.request.delete
import io.ktor.client.request.post
import io.ktor.client.request.put
import model.AccountAddCashCodeRequestBody
import model.CashCodeResponseSkip
import model.SkipShopperLoginResponse
import model.SkipShopperResponse
import model.UpdateShopperProfileRequestBody

/**
 * Each call builds its URL from SkipSDKSettings.SKIP_BASE_ENDPOINT, and Ktor decodes the response
 * into the method's declared return type, so changing a return type changes how the reply is
 * parsed.
 */
class SkipApi(private val httpClient: SkipHttpClient) : SkipApiInterface {

    override suspend fun applyCashCode(cashCode: AccountAddCashCodeRequestBody): CashCodeResponseSkip {
        return httpClient.client.post("${SkipSDKSettings.SKIP_BASE_ENDPOINT}/v1/shopper/cash_code") {
            // The model object is set as the request body and is serialized by whatever the client
            // in SkipHttpClient has installed.
            body = cashCode
        }
    }

    override suspend fun deactivateShopperAccount(): SkipShopperResponse {
        // Sends no body, so the account is identified only by what the shared client attaches.
        return httpClient.client.delete("${SkipSDKSettings.SKIP_BASE_ENDPOINT}/v1/shopper/account")
    }

    override suspend fun updateShopperAccount(updateShopperProfileRequestBody: UpdateShopperProfileRequestBody): SkipShopperResponse {
        return httpClient.client.put("${SkipSDKSettings.SKIP_BASE_ENDPOINT}/v1/shopper/account") {
            body = updateShopperProfileRequestBody
        }
    }

    override suspend fun linkThirdPartyToken(appleToken: String?, facebookToken: String?, googleToken: String?): SkipShopperLoginResponse {
        return httpClient.client.post("${SkipSDKSettings.SKIP_BASE_ENDPOINT}/v1/shopper/account/link_third_party_token")
    }

}
