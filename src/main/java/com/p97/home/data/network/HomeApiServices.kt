package com.p97.home.data.network

import com.p97.home.data.network.request.HomeInfoRequest
import com.p97.home.data.network.response.HomeInfoResponse
import com.p97.home.data.network.response.ImageResourceResponse
import com.p97.network.data.response.base.BaseRequestResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The home screen's back end: the dashboard around a point (the nearest or chosen station, the
 * offers there and, signed in, the user's profile and loyalty cards) and the app's images.
 */
interface HomeApiServices {

    /**
     * For a user who is not signed in, so the answer carries no profile or loyalty cards.
     */
    @POST("v5/app/home/unauthenticated")
    suspend fun getNonAuthorizedHomeInfo(@Body body: HomeInfoRequest): BaseRequestResult<HomeInfoResponse>

    /**
     * For a signed-in user. The request body is the same, and the answer adds the profile and
     * loyalty cards.
     */
    @POST("v5/app/home/authenticated")
    suspend fun getAuthorizedHomeInfo(@Body body: HomeInfoRequest): BaseRequestResult<HomeInfoResponse>

    /** The address of the image stored under [key], in the answer's `values`. */
    @GET("v5/app/images/{key}")
    suspend fun getImageResourceData(@Path("key") key: String): BaseRequestResult<ImageResourceResponse>
}
