/*
 * Authenticated variants of the store search and details calls, plus favorite updates and
 * home-screen info. Because the interface extends NonAuthStationsApiServices, one Retrofit proxy
 * of this type serves both the public and the authenticated endpoints. Search calls still return a
 * Call, and the rest are suspend functions.
 */
package com.p97.stations.data.network

import com.p97.network.data.response.base.BaseRequestResult
import com.p97.stations.data.network.request.StationInfoRequest
import com.p97.stations.data.network.request.StationsFavoriteRequest
import com.p97.stations.data.network.request.StoresRequest
import com.p97.stations.data.network.response.StationsResponse
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.network.response.gasstation.StationInfoResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface StationsApiServices : NonAuthStationsApiServices {

    @GET("/v5/stores/authenticated")
    fun getStoresAuth(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("radiusMiles") radius: Double,
        @Query("fuelBrands") fuelBrands: Array<String>?,
        @Query("limit") max: Int
    ): Call<BaseRequestResult<StationsResponse>>

    @POST("/v5/stores/authenticated")
    fun getStoresAuth(
        @Body storesRequest: StoresRequest
    ): Call<BaseRequestResult<StationsResponse>>

    /**
     * Shares getStoreDetails' Station result type and differs only by the authenticated path.
     */
    @GET("/v5/stores/details/authenticated/{id}")
    suspend fun getStoreDetailsAuth(
        @Path("id") id: String
    ): BaseRequestResult<Station>

    /**
     * Posts a StationsFavoriteRequest and receives an array of strings.
     */
    @POST("/v5/user/stores")
    suspend fun updateFavorite(@Body favoriteRequest: StationsFavoriteRequest): BaseRequestResult<Array<String>>

    /**
     * Both home-info calls share StationInfoRequest and StationInfoResponse. They differ only by
     * path.
     */
    @POST("/v5/app/home/unauthenticated")
    suspend fun getNonAuthorizedHomeInfo(
        @Body body: StationInfoRequest
    ): BaseRequestResult<StationInfoResponse>

    @POST("/v5/app/home/authenticated")
    suspend fun getAuthorizedHomeInfo(
        @Body body: StationInfoRequest
    ): BaseRequestResult<StationInfoResponse>
}
