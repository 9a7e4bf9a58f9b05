/*
 * Declares the three Retrofit suspend calls for refer-a-friend. Each puts the user id into its
 * path and returns the back end's BaseRequestResult wrapper around its response type.
 */
package com.p97.referral.data.network

import com.p97.network.data.response.base.BaseRequestResult
import com.p97.referral.data.network.response.RefProgressResponse
import com.p97.referral.data.network.response.ReferStateResponse
import com.p97.referral.data.network.response.ShareCodeResponse
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** The refer-a-friend calls for one user. */
interface ReferralApiServices {
    @GET("v5/referral/{userId}/state")
    suspend fun referState(@Path("userId") userId: String): BaseRequestResult<ReferStateResponse>

    @GET("v5/referral/{userId}/progress")
    suspend fun referProgress(@Path("userId") userId: String): BaseRequestResult<RefProgressResponse>

    /**
     * A POST with no body, where the path alone names the user.
     */
    @POST("v5/referral/{userId}/share")
    suspend fun shareCode(@Path("userId") userId: String): BaseRequestResult<ShareCodeResponse>
}
