/*
 * Retrofit interface for the auth token endpoints. Each suspend function POSTs its argument as the
 * request body and returns the server's result wrapper, covering token fetch, logout and
 * access-token refresh.
 */
package com.p97.auth.cipm.data.network

import com.p97.auth.cipm.data.network.request.RefreshTokenRequest
import com.p97.auth.cipm.data.network.request.V6OAuthRequest
import com.p97.auth.cipm.data.network.response.RefreshTokenResponse
import com.p97.auth.cipm.data.network.response.V6OAuthResponse
import com.p97.auth.p97identity.data.network.requestresponse.LogoutRequest
import com.p97.network.data.response.base.BaseRequestResult
import com.p97.network.data.response.base.EmptyRequestResult
import retrofit2.http.Body
import retrofit2.http.POST

interface AuthApiServices {

    @POST("v6/oauth/token")
    suspend fun fetchTokensInfo(
        @Body body: V6OAuthRequest
    ): BaseRequestResult<V6OAuthResponse>

    @POST("v6/oauth/logout")
    suspend fun logout(@Body request: LogoutRequest): EmptyRequestResult

    /**
     * Refresh uses the v5 path, while the other two calls use v6.
     */
    @POST("v5/oauth/refresh")
    suspend fun refreshToken(@Body request: RefreshTokenRequest): BaseRequestResult<RefreshTokenResponse>
}
