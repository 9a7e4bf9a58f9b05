/*
 * Retrofit interface for the MapCo v5 auth endpoints: signup, login, verification and MFA codes,
 * user input, verification status, token refresh, forgot password and profile edit. All but one
 * method are suspend functions that return the parsed BaseRequestResult directly. The refresh
 * method returns a Call, which the caller must execute or enqueue itself, so it can run outside a
 * coroutine.
 */
package com.p97.auth.mapco.data.network

import com.p97.auth.mapco.data.request.EditProfileRequest
import com.p97.auth.mapco.data.request.ForgotPasswordRequest
import com.p97.auth.mapco.data.request.RefreshTokenRequest
import com.p97.auth.mapco.data.request.ResendVerificationCodeRequest
import com.p97.auth.mapco.data.request.SignInRequest
import com.p97.auth.mapco.data.request.SignUpRequest
import com.p97.auth.mapco.data.request.SubmitVerificationCodeRequest
import com.p97.auth.mapco.data.response.EditProfileResponse
import com.p97.auth.mapco.data.response.ForgotPasswordResponse
import com.p97.auth.mapco.data.response.ResendVerificationCodeResponse
import com.p97.auth.mapco.data.response.SignInResponse
import com.p97.auth.mapco.data.response.SignUpResponse
import com.p97.auth.mapco.data.response.SubmitVerificationCodeResponse
import com.p97.userprofile.data.responses.UserInputItem
import com.p97.auth.mapco.data.response.VerificationStatusResponse
import com.p97.network.data.response.base.BaseRequestResult
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * MapCo v5 auth API -- signup, login, verification, forgot-password,
 * profile edit, token refresh.
 */
interface MapcoAuthService {

    /**
     * Token refresh also returns SignUpResponse, so both share the same result shape.
     */
    @POST("v5/oauth/signup")
    suspend fun v5OauthSignup(@Body request: SignUpRequest): BaseRequestResult<SignUpResponse>

    @POST("v5/oauth/login")
    suspend fun v5OauthLogin(@Body request: SignInRequest): BaseRequestResult<SignInResponse>

    /**
     * This uses the same request and response types as resendMfaCode, and only the path differs.
     */
    @POST("v5/oauth/resendVerificationCode")
    suspend fun resendVerificationCode(@Body request: ResendVerificationCodeRequest): BaseRequestResult<ResendVerificationCodeResponse>

    /**
     * This shares its request and response types with submitVerificationCodeToGetMFA.
     */
    @POST("v5/oauth/submitVerificationCode")
    suspend fun submitVerificationCode(@Body request: SubmitVerificationCodeRequest): BaseRequestResult<SubmitVerificationCodeResponse>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segments in the base URL, unlike the other endpoints.
     */
    @GET("/v5/userinput")
    suspend fun userInput(): BaseRequestResult<Array<UserInputItem>>

    /**
     * This has no v5 prefix and no leading slash, so it resolves relative to the full base URL.
     */
    @GET("userinput/verification/status")
    suspend fun verificationStatus(): BaseRequestResult<VerificationStatusResponse>

    /**
     * This is not a suspend function. The Call it returns does nothing until execute or enqueue is
     * called.
     */
    @POST("v5/oauth/refresh")
    fun v5OauthRefresh(@Body request: RefreshTokenRequest): Call<BaseRequestResult<SignUpResponse>>

    @POST("v5/oauth/forgotPassword")
    suspend fun forgotPassword(@Body request: ForgotPasswordRequest): BaseRequestResult<ForgotPasswordResponse>

    @POST("v5/oauth/resendMfaCode")
    suspend fun resendMfaCode(@Body request: ResendVerificationCodeRequest): BaseRequestResult<ResendVerificationCodeResponse>

    /**
     * This posts the same request type as submitVerificationCode, but to the MFA path.
     */
    @POST("v5/oauth/mfa")
    suspend fun submitVerificationCodeToGetMFA(@Body request: SubmitVerificationCodeRequest): BaseRequestResult<SubmitVerificationCodeResponse>

    @POST("v5/oauth/editProfile")
    suspend fun editProfile(@Body request: EditProfileRequest): BaseRequestResult<EditProfileResponse>
}
