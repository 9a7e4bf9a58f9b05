/*
 * Declares the identity backend endpoints as Retrofit suspend functions. They cover terms and
 * consent, a v6 session flow, SMS and phone verification, user input records, logout and a tenant
 * policy config. Most calls return a BaseRequestResult wrapper, while postPreferences,
 * getServiceProviderIds, logout and updateUserInput return EmptyRequestResult directly. Paths that
 * start with a slash resolve from the host root of the base URL, and the others resolve below the
 * base URL's path. For example, with a base URL ending in api/, "v5/preferences" becomes
 * api/v5/preferences, while "/v5/TermsAndConditions/status" drops the api/ segment.
 */
package com.p97.auth.p97identity.data.network

import com.p97.network.data.response.PhoneVerifyStatus
import com.p97.auth.b2c.data.UpsertUserInputRequestObject
import com.p97.auth.b2c.data.UserInputResponse
import com.p97.auth.b2c.p97.azure.AzureAuthConfigResponse
import com.p97.auth.p97identity.data.network.requestresponse.BeginSessionRequest
import com.p97.auth.p97identity.data.network.requestresponse.EndSessionRequest
import com.p97.auth.p97identity.data.network.requestresponse.EndSessionResponse
import com.p97.auth.p97identity.data.network.requestresponse.EpTokenResponse
import com.p97.auth.p97identity.data.network.requestresponse.ExecuteStepRequest
import com.p97.auth.p97identity.data.network.requestresponse.ExecuteStepResponse
import com.p97.auth.p97identity.data.network.requestresponse.LogoutRequest
import com.p97.auth.p97identity.data.network.requestresponse.PublicKeyResponse
import com.p97.auth.p97identity.data.network.requestresponse.StartSessionResponse
import com.p97.auth.p97identity.data.network.requestresponse.TermsResponse
import com.p97.auth.p97identity.data.network.requestresponse.TermsStatusResponse
import com.p97.auth.p97identity.data.network.requestresponse.UserPreferencesRequest
import com.p97.auth.p97identity.data.network.requestresponse.UserTypeResponse
import com.p97.network.data.request.ChangePhoneNumberRequest
import com.p97.network.data.request.ValidatePhoneNumberRequest
import com.p97.network.data.response.ChangePhoneNumberResponse
import com.p97.network.data.response.SMSCredentialsResponse
import com.p97.network.data.response.base.BaseRequestResult
import com.p97.network.data.response.base.EmptyRequestResult
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Url

internal interface P97IdentityAuthService {
    @GET("/v5/TermsAndConditions/status")
    suspend fun getTermsStatus(): BaseRequestResult<TermsStatusResponse>

    @POST("v5/preferences")
    suspend fun postPreferences(
        @Body userPreferences: UserPreferencesRequest
    ): EmptyRequestResult

    /**
     * The id is substituted into the path and URL-encoded by Retrofit.
     */
    @DELETE("/v5/TermsAndConditions/consent/{serviceProviderId}")
    suspend fun withdrawConsent(
        @Path("serviceProviderId") serviceProviderId: Int?
    ): BaseRequestResult<EmptyRequestResult>

    @DELETE("user/data")
    suspend fun deleteUserData(): BaseRequestResult<EmptyRequestResult>

    /**
     * The caller supplies the whole target. An absolute URL replaces the base URL entirely, while
     * a relative one is resolved against it.
     */
    @GET
    suspend fun getTerms(@Url url: String): BaseRequestResult<TermsResponse>

    /**
     * The operation string becomes one path segment and is URL-encoded by Retrofit, so a slash
     * inside it does not create a new segment.
     */
    @GET("v6/session/usernametype/{operation}")
    suspend fun getUserType(
        @Path("operation") operation: String
    ): BaseRequestResult<UserTypeResponse>

    /**
     * beginSession, executeStep and endSession share the v6/session prefix. Only endSession's
     * response type carries access and refresh tokens.
     */
    @POST("/v6/session")
    suspend fun beginSession(
        @Body request: BeginSessionRequest
    ): BaseRequestResult<StartSessionResponse>

    @POST("/v6/session/step")
    suspend fun executeStep(
        @Body request: ExecuteStepRequest
    ): BaseRequestResult<ExecuteStepResponse>

    @POST("/v6/session/end")
    suspend fun endSession(
        @Body request: EndSessionRequest
    ): BaseRequestResult<EndSessionResponse>

    @GET("/v6/session/publickey")
    suspend fun getPublicKey(): BaseRequestResult<PublicKeyResponse>

    @GET("v6/Session/TermsAndConditions")
    suspend fun getTermsUrls(): BaseRequestResult<TermsResponse>

    @GET("v6/Session/serviceProviderIds")
    suspend fun getServiceProviderIds(): EmptyRequestResult

    /**
     * This GET and verifySmsCode share the eptoken path. The verification code is sent as a path
     * segment, and the reply is an EpTokenResponse.
     */
    @GET("eptoken")
    suspend fun requestForSMSCode(): BaseRequestResult<EmptyRequestResult>

    @POST("userinput/phonenumber")
    suspend fun changePhoneNumber(
        @Body request: ChangePhoneNumberRequest
    ): BaseRequestResult<ChangePhoneNumberResponse>

    /**
     * Unlike changePhoneNumber, this call returns SMS credentials rather than a change-number
     * result.
     */
    @POST("userinput/phonenumber/verification")
    suspend fun validatePhoneNumber(
        @Body request: ValidatePhoneNumberRequest
    ): BaseRequestResult<SMSCredentialsResponse>

    @GET("/v5/userinput/verification/status")
    suspend fun getPhoneNumberVerificationStatus(): BaseRequestResult<PhoneVerifyStatus>

    @GET("v5/userinput")
    suspend fun getUserAllEntries(): BaseRequestResult<List<UserInputResponse>>

    @POST("v6/oauth/logout")
    suspend fun logout(
        @Body request: LogoutRequest
    ): EmptyRequestResult

    @POST("eptoken/{verificationCode}")
    suspend fun verifySmsCode(
        @Path("verificationCode") verificationCode: String
    ): BaseRequestResult<EpTokenResponse>

    @POST("v5/userinput")
    suspend fun updateUserInput(
        @Body userInput: UpsertUserInputRequestObject
    ): EmptyRequestResult

    /**
     * The tenant id is placed in the path and URL-encoded by Retrofit.
     */
    @GET("b2c/v4/policyconfig/{tenantId}")
    suspend fun getV4AzureAuthConfig(
        @Path("tenantId") tenantId: String
    ): BaseRequestResult<AzureAuthConfigResponse>
}
