package com.evvalor.skipshopper.SkipSDK.network

import com.evvalor.skipshopper.SkipSDK.SkipSDK
import com.evvalor.skipshopper.SkipSDK.SkipSDKSettings
import com.evvalor.skipshopper.SkipSDK.di.SkipHttpClient
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import model.AisleLocationListResponseSkip
import model.PLUListResponseSkip
import model.SkipStoresResponse

class SkipApi(
    private val httpClient: SkipHttpClient,
) : SkipApiInterface {

    override suspend fun getStores(retailers: List<Int>, stores: List<Int>): SkipStoresResponse {
        // List.toString renders as a JSON array, e.g. listOf(3, 7) gives "[3, 7]", and an empty
        // list gives "[]", which is still sent as a filter.
        val storesQuery = "\"store_id\":$stores"
        val retailersQuery = "\"retailer_id\":$retailers"
        // The filter is sent as a JSON object in the "query" parameter
        val query = "{$retailersQuery, $storesQuery}"
        // Uses the public path while SkipSDK.authentication holds no value, and the shopper path
        // once it does.
        val endpoint = if (SkipSDK.authentication.value == null) "stores" else "shopper/stores"
        val storesResponse = httpClient.client.get<SkipStoresResponse>(SkipSDKSettings.SKIP_BASE_ENDPOINT + "/v1/" + endpoint) {
            parameter("query", query)
        }
        return storesResponse
    }

    override suspend fun getNearbyStores(
        latitude: Float,
        limit: Int,
        longitude: Float,
        offset: Int,
        radius: Int,
        retailer: List<Int>
    ): SkipStoresResponse {
        val endpoint = if (SkipSDK.authentication.value == null) "stores/nearby" else "shopper/stores/nearby"
        // The object is left open here and closed in exactly one branch below, so both branches
        // must append the closing brace.
        var query = "{\"latitude\":${latitude}, \"limit\":${limit}, \"longitude\":${longitude}, \"offset\":${offset}, \"radius\":${radius}"
        // An empty retailer list drops the key entirely instead of sending "[]".
        if (retailer.isNotEmpty()) {
            query += ", \"retailer\":${retailer}}"
        } else {
            query += "}"
        }
        return httpClient.client.get<SkipStoresResponse>(SkipSDKSettings.SKIP_BASE_ENDPOINT + "/v1/" + endpoint) {
            parameter("query", query)
        }
    }

    override suspend fun getPLUListForStore(storeId: Int): PLUListResponseSkip {
        val storeIdQuery = "\"store_id\":${storeId}"
        val query = "{${storeIdQuery}}"
        // Always requests the shopper path, whatever the authentication state.
        val pluResponse = httpClient.client.get<PLUListResponseSkip>(SkipSDKSettings.SKIP_BASE_ENDPOINT + "/v1/shopper/stores/plus") {
            parameter("query", query)
        }
        return pluResponse
    }

    override suspend fun getAisleLocationsForStore(storeId: Int): AisleLocationListResponseSkip {
        val storeIdQuery = "\"store_id\":${storeId}"
        val query = "{${storeIdQuery}}"
        val aisleLocationResponse = httpClient.client.get<AisleLocationListResponseSkip>(SkipSDKSettings.SKIP_BASE_ENDPOINT + "/v1/shopper/stores/aisle_locations") {
            parameter("query", query)
        }
        return aisleLocationResponse
    }
}
