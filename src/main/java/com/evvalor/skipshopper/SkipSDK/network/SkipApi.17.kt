package com.evvalor.skipshopper.SkipSDK.network

import com.evvalor.skipshopper.SkipSDK.SkipSDKSettings
import com.evvalor.skipshopper.SkipSDK.di.SkipHttpClient
import io.ktor.client.request.get
import io.ktor.client.request.post
import model.CategoryImageObject
import model.CategoryTobaccoObject
import model.MessageResponseSkip
import model.ResetPasswordRequestBody
import model.SkipShopperLoginResponse

class SkipApi(
    private val httpClient: SkipHttpClient
) : SkipApiInterface {

    override suspend fun requestResetPasswordEmail(email: String): MessageResponseSkip {
        val response =
            httpClient.client.post<MessageResponseSkip>(SkipSDKSettings.SKIP_BASE_ENDPOINT+"/v1/password_reset/request") {
                // The account type is fixed to shopper, so this call only ever requests resets for
                // shopper accounts.
                body = hashMapOf("email" to email, "account_type" to "shopper")
            }
        return response
    }

    override suspend fun resetPassword(requestBody: ResetPasswordRequestBody): SkipShopperLoginResponse {
        val response =
            httpClient.client.post<SkipShopperLoginResponse>(SkipSDKSettings.SKIP_BASE_ENDPOINT+"/v1/password_reset/confirm") {
                body = requestBody
            }
        return response
    }


    /**
     * The file name is built from the retailer lowercased with the default locale, so the CDN path
     * depends on the device locale; an unknown retailer gives a failed request rather than an
     * empty list.
     */
    override suspend fun loadCategoryImageMap(retailer: String): List<CategoryImageObject> {
        val response = httpClient.client
            .get<List<CategoryImageObject>>("https://cdn.example/frontend-docs/${retailer.toLowerCase()}_plu_categories.json")
        return response
    }

    override suspend fun loadTobaccoOptions(): List<CategoryTobaccoObject> {
        val response = httpClient.client
            .get<List<CategoryTobaccoObject>>("https://cdn.example/frontend-docs/tobacco_lists.json")
        return response
    }

}
