package com.evvalor.skipshopper.SkipSDK.network

import android.content.pm.PackageManager
import com.evvalor.skipshopper.SkipSDK.SkipSDKSettings
import com.evvalor.skipshopper.SkipSDK.di.SkipHttpClient
import com.evvalor.skipshopper.SkipSDK.helpers.Platform
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.put
import model.FAQWithCategoriesResponse
import model.MessageResponseSkip
import model.MinAppVersionGoodResponse
import model.SetItemsRequestBody
import model.SkipCartResponse

// Network calls against the SkipSDK base endpoint: setting cart items,
// emailing a receipt, fetching FAQs and checking the minimum app version.
// Each call builds a request and reads the typed response.
internal class SkipApi constructor(
    private val httpClient: SkipHttpClient,
) : SkipApiInterface {

    override suspend fun setItems(setItemsRequestBody: SetItemsRequestBody): SkipCartResponse =
        httpClient.client.put<SkipCartResponse>(SkipSDKSettings.SKIP_BASE_ENDPOINT + "/v1/shopper/set_items") {
            // The body is serialized by the client's configured serializer.
            body = setItemsRequestBody
        }


    override suspend fun emailReceipt(cartId: Int): MessageResponseSkip =
        httpClient.client.post<MessageResponseSkip>(SkipSDKSettings.SKIP_BASE_ENDPOINT + "/v1/shopper/email_receipt") {
            // The body is a one-entry map serialized as {"cart_id": id}, not a typed model.
            body = hashMapOf("cart_id" to cartId)
        }

    override suspend fun getFaqs(): FAQWithCategoriesResponse =
        httpClient.client.get<FAQWithCategoriesResponse>(SkipSDKSettings.SKIP_BASE_ENDPOINT + "/v1/get_faqs")

    /**
     * NameNotFoundException is declared for Java callers because looking up the installed
     * package's version name can throw it; it is not caught here.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    override suspend fun checkMinAppVersion(): MinAppVersionGoodResponse {

        // The app version and OS name are interpolated into the query string as they are, without
        // URL encoding, so a value containing '&', '=' or a space would split or corrupt the
        // query.
        return httpClient.client.get<MinAppVersionGoodResponse>("${SkipSDKSettings.SKIP_BASE_ENDPOINT}/v1/skip_app_min_version?app_version=${Platform.getAppVersionName()}&platform=${Platform.getOsName()}")
    }

}
