/*
 * Declares Retrofit calls that return Call objects for the phone number's status, change and
 * verification, MFA resend and verify, the password forgot, verify, update and resend steps, and
 * SMS token refresh. Nothing is sent until the caller executes or enqueues a Call, and each Call
 * runs only once unless it is cloned.
 */
package com.p97.auth.common.data.network

import com.p97.network.data.request.ChangePhoneNumberRequest
import com.p97.network.data.request.ForgotPassRequest
import com.p97.network.data.request.MFARequest
import com.p97.network.data.request.PassResetRequest
import com.p97.network.data.request.RefreshTokenRequest
import com.p97.network.data.request.ResendRequest
import com.p97.network.data.request.ValidatePhoneNumberRequest
import com.p97.network.data.response.ChangePhoneNumberResponse
import com.p97.network.data.response.PassVerifyResponse
import com.p97.network.data.response.PhoneVerifyStatus
import com.p97.network.data.response.ResendMFAResponse
import com.p97.network.data.response.SMSCredentialsResponse
import com.p97.network.data.response.base.BaseRequestResult
import com.p97.network.data.response.base.EmptyRequestResult
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/** The v5 phone, MFA and password-reset calls of [com.p97.auth.common.repository.AuthRepository]. */
interface AuthApi {
    /**
     * The leading slash makes Retrofit resolve this path from the host root and ignore any path in
     * the base url, unlike the relative paths below.
     */
    @GET("/v5/userinput/verification/status")
    fun getPhoneNumberVerificationStatus(): Call<BaseRequestResult<PhoneVerifyStatus>>

    @POST("userinput/phonenumber")
    fun changePhoneNumber(@Body request: ChangePhoneNumberRequest): Call<BaseRequestResult<ChangePhoneNumberResponse>>

    @POST("userinput/phonenumber/verification")
    fun validatePhoneNumber(@Body request: ValidatePhoneNumberRequest): Call<BaseRequestResult<SMSCredentialsResponse>>

    @POST("v5/mfa/resend")
    fun resendMFA(@Body request: ResendRequest): Call<BaseRequestResult<ResendMFAResponse>>

    @POST("v5/mfa/verify")
    fun verifyMFA(@Body request: MFARequest): Call<BaseRequestResult<SMSCredentialsResponse>>

    /**
     * forgotPassword and updatePassword carry no data on success, because their result wraps an
     * EmptyRequestResult inside BaseRequestResult.
     */
    @POST("v5/password/forgot")
    fun forgotPassword(@Body request: ForgotPassRequest): Call<BaseRequestResult<EmptyRequestResult>>

    /**
     * Verify and update post the same PassResetRequest type, so only the path tells the two steps
     * apart.
     */
    @POST("v5/password/verify")
    fun verifyPasswordReset(@Body request: PassResetRequest): Call<BaseRequestResult<PassVerifyResponse>>

    @POST("v5/password/update")
    fun updatePassword(@Body request: PassResetRequest): Call<BaseRequestResult<EmptyRequestResult>>

    @POST("v5/password/resend")
    fun resendSMS(@Body request: ResendRequest): Call<BaseRequestResult<ResendMFAResponse>>

    @POST("v5/sms/refresh")
    fun refreshSmsToken(@Body request: RefreshTokenRequest): Call<BaseRequestResult<SMSCredentialsResponse>>
}
