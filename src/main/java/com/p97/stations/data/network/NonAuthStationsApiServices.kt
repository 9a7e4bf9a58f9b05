/*
 * Retrofit endpoints for store lookup that need no signed-in user. The nearby-store search returns
 * a Call, which the caller must execute or enqueue, while the details and services calls are
 * suspend functions that return the parsed result directly.
 */
package com.p97.stations.data.network

import com.p97.network.data.response.base.BaseRequestResult
import com.p97.stations.data.network.request.StoresRequest
import com.p97.stations.data.network.response.StationsResponse
import com.p97.stations.data.network.response.gasstation.OtherService
import com.p97.stations.data.network.response.gasstation.Station
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface NonAuthStationsApiServices {
    /**
     * Every path starts with "/", so Retrofit resolves it against the base URL's host root. A
     * non-null fuelBrands array becomes one repeated query parameter per element, and a null one
     * is left out.
     */
    @GET("/v5/stores/")
    fun getStores(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("radiusMiles") radius: Double,
        @Query("fuelBrands") fuelBrands: Array<String>?,
        @Query("limit") max: Int
    ): Call<BaseRequestResult<StationsResponse>>

    /**
     * Sends the same search as the GET overload, but as a StoresRequest body, which can also carry
     * services filters.
     */
    @POST("/v5/stores/")
    fun getStores(
        @Body storesRequest: StoresRequest
    ): Call<BaseRequestResult<StationsResponse>>

    @GET("/v5/stores/details/{id}")
    suspend fun getStoreDetails(
        @Path("id") id: String
    ): BaseRequestResult<Station>

    @GET("/stores/services")
    suspend fun getStoreFilters(): BaseRequestResult<List<OtherService>>
}
