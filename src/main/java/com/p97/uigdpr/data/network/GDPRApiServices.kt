/*
 * Declares the Retrofit suspend endpoints behind the GDPR screens: requesting or deleting account
 * data, reading terms-and-conditions status, and withdrawing consent per service provider. Paths
 * that start with a slash resolve from the server root, while the others resolve against the
 * configured base URL path.
 */
package com.p97.uigdpr.data.network

import com.p97.auth.p97identity.data.network.requestresponse.TermsStatusResponse
import com.p97.network.data.response.base.BaseRequestResult
import com.p97.network.data.response.base.EmptyRequestResult

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface GDPRApiServices {

    @GET("user/data")
    suspend fun requestUserData(): BaseRequestResult<EmptyRequestResult?>

    /**
     * When pinToken is null, Retrofit leaves this header out of the request.
     */
    @DELETE("user/data")
    suspend fun deleteUserData(@Header("x-p97-pinToken") pinToken: String?): BaseRequestResult<EmptyRequestResult?>

    @GET("/v5/TermsAndConditions/status")
    suspend fun getTermsStatus(): BaseRequestResult<TermsStatusResponse?>

    @DELETE("/v5/TermsAndConditions/consent/{serviceProviderId}")
    suspend fun withdrawConsent(@Path("serviceProviderId") serviceProviderId: Int?): BaseRequestResult<EmptyRequestResult?>

    @DELETE("v5/user/data")
    suspend fun deleteUserDataAuth(
        @Header("x-p97-eptoken") epToken: String
    ): BaseRequestResult<EmptyRequestResult?>

    @DELETE("/eptoken/{verificationCode}")
    suspend fun deleteUserDataWithSms(
        @Path("verificationCode") verificationCode: String
    ): BaseRequestResult<EmptyRequestResult?>
}
