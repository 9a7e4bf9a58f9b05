/*
 * Declares Retrofit suspend calls for a tenant's B2C policy configuration, for reading and
 * upserting the user's input fields, for changing and verifying a phone number, and for streaming
 * a file from any url. Each call other than downloadFile returns the parsed body, so an HTTP error
 * is thrown from the suspend call instead of being returned.
 */
package com.p97.auth.b2c.data.network

import com.p97.auth.b2c.data.UpsertUserInputRequestObject
import com.p97.auth.b2c.data.UserInputResponse
import com.p97.auth.b2c.p97.azure.AzureAuthConfigResponse
import com.p97.network.data.request.ChangePhoneNumberRequest
import com.p97.network.data.request.ValidatePhoneNumberRequest
import com.p97.network.data.response.ChangePhoneNumberResponse
import com.p97.network.data.response.PhoneVerifyStatus
import com.p97.network.data.response.SMSCredentialsResponse
import com.p97.network.data.response.base.BaseRequestResult
import com.p97.network.data.response.base.EmptyRequestResult
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Streaming
import retrofit2.http.Url

/** The back end calls of the B2C session manager and the remote file loader. */
interface B2CAuthService {
    @GET("b2c/v4/policyconfig/{tenantId}")
    suspend fun getV4AzureAuthConfig(
        @Path("tenantId") tenantId: String
    ): BaseRequestResult<AzureAuthConfigResponse>

    @GET("v5/userinput")
    suspend fun getUserAllEntries(): BaseRequestResult<List<UserInputResponse>>

    @POST("v5/userinput")
    suspend fun updateUserInput(
        @Body userInput: UpsertUserInputRequestObject
    ): EmptyRequestResult

    @POST("userinput/phonenumber")
    suspend fun changePhoneNumber(
        @Body request: ChangePhoneNumberRequest
    ): BaseRequestResult<ChangePhoneNumberResponse>

    /**
     * The leading slash makes Retrofit drop any path in the base url and resolve this from the
     * host root, unlike the relative paths beside it.
     */
    @GET("/v5/userinput/verification/status")
    suspend fun getPhoneNumberVerificationStatus(): BaseRequestResult<PhoneVerifyStatus>

    @POST("userinput/phonenumber/verification")
    suspend fun validatePhoneNumber(
        @Body request: ValidatePhoneNumberRequest
    ): BaseRequestResult<SMSCredentialsResponse>

    @Streaming
    @GET
    suspend fun downloadFile(@Url url: String): Response<ResponseBody>
}
