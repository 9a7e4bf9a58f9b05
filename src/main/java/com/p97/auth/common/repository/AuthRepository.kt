/*
 * Wraps the asynchronous auth endpoints of AuthApi for phone-number verification, SMS multi-factor
 * codes and password reset. Every public method builds a request object, enqueues it through
 * Retrofit and reports back once through its own nested callback interface. An HTTP failure or a
 * body whose success flag is not true becomes onError(null), while a transport failure becomes
 * onError with the Throwable. The password-reset path runs through resetPassword, then
 * verifyResetSms, which yields an access-token String, then updatePassword, which takes a token
 * String.
 */
package com.p97.auth.common.repository

import com.p97.auth.common.data.network.AuthApi
import com.p97.i18n.utils.getLocalizedString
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
import io.reactivex.disposables.CompositeDisposable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * clientId and tenantId are read only by resendSms, where clientId goes through getLocalizedString
 * before it is sent; AuthApi performs all network calls.
 */
class AuthRepository(
    private val API: AuthApi,
    private val clientId: String,
    private val tenantId: String,
) {
    companion object {
        const val TAG = "AuthRepository"
        /**
         * VERSION is the fixed version string placed into the resend, forgot-password,
         * reset-verify and update-password request bodies.
         */
        const val VERSION = "v5"
    }

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Fetches the current phone verification status with no arguments and hands the caller only
     * the nested PhoneStatus value.
     */
    fun checkPhoneStatus(callback: PhoneStatusCallback) {
        API.getPhoneNumberVerificationStatus().enqueue(object :
            Callback<BaseRequestResult<PhoneVerifyStatus>> {
            override fun onResponse(
                call: Call<BaseRequestResult<PhoneVerifyStatus>>,
                response: Response<BaseRequestResult<PhoneVerifyStatus>>
            ) {
                // Both checks are needed: isSuccessful covers the HTTP code, and the success flag
                // covers a 2xx body that still reports failure; either failing gives
                // onError(null), so the caller cannot tell an HTTP error from a server-side
                // rejection.
                if (response.isSuccessful && response.body()?.success == true) {
                    // The non-null assertions rely on a successful body always carrying response
                    // and phoneStatus; if either is absent, the assertion throws inside the
                    // callback rather than reaching onError.
                    callback.onSuccess(response.body()!!.response!!.phoneStatus!!)
                } else {
                    callback.onError(null)
                }
            }

            // Retrofit calls onFailure only when no HTTP response was obtained, such as a network
            // or conversion error; non-2xx codes arrive in onResponse instead.
            override fun onFailure(call: Call<BaseRequestResult<PhoneVerifyStatus>>, t: Throwable) {
                callback.onError(t)
            }
        })
    }

    /**
     * Submits a new country code and phone number; the ChangePhoneNumberResponse payload is
     * ignored, and only the success outcome is reported.
     */
    fun sendPhone(countryCode: String, phoneNumber: String, callback: SendPhoneCallback) {
        API.changePhoneNumber(ChangePhoneNumberRequest(countryCode, phoneNumber))
            .enqueue(object : Callback<BaseRequestResult<ChangePhoneNumberResponse>> {
                override fun onResponse(
                    call: Call<BaseRequestResult<ChangePhoneNumberResponse>>,
                    response: Response<BaseRequestResult<ChangePhoneNumberResponse>>
                ) {
                    if (response.isSuccessful && response.body()?.success == true) {
                        callback.onSuccess()
                    } else {
                        callback.onError(null)
                    }
                }

                override fun onFailure(
                    call: Call<BaseRequestResult<ChangePhoneNumberResponse>>,
                    t: Throwable
                ) {
                    callback.onError(t)
                }
            })
    }

    /**
     * Confirms a phone number by sending the received code, the phone and a token in that order,
     * and passes the whole SMSCredentialsResponse to the caller on success.
     */
    fun sendPhoneCode(code: String, phone: String, token: String, callback: CodeCallback) {
        API.validatePhoneNumber(ValidatePhoneNumberRequest(code, phone, token))
            .enqueue(object : Callback<BaseRequestResult<SMSCredentialsResponse>> {
                override fun onResponse(
                    call: Call<BaseRequestResult<SMSCredentialsResponse>>,
                    response: Response<BaseRequestResult<SMSCredentialsResponse>>
                ) {
                    if (response.isSuccessful && response.body()?.success == true)
                        callback.onSuccess(response.body()!!.response!!)
                    else
                        callback.onError(null)
                }

                override fun onFailure(
                    call: Call<BaseRequestResult<SMSCredentialsResponse>>,
                    t: Throwable
                ) {
                    callback.onError(t)
                }
            })
    }


    /**
     * Asks the server to resend the MFA code for an email using the four-argument ResendRequest,
     * which also carries the localized clientId and the tenantId; resendResetSms uses the shorter
     * two-argument form.
     */
    fun resendSms(email: String, callback: ResendSmsCallback) {
        val request = ResendRequest(
            email,
            VERSION,
            getLocalizedString(clientId),
            tenantId
        )
        // resendMFA is the MFA resend endpoint, separate from the resendSMS endpoint used for
        // password-reset codes.
        API.resendMFA(request).enqueue(object :
            Callback<BaseRequestResult<ResendMFAResponse>> {
            override fun onResponse(
                call: Call<BaseRequestResult<ResendMFAResponse>>,
                response: Response<BaseRequestResult<ResendMFAResponse>>
            ) {
                if (response.isSuccessful && response.body()?.success == true) {
                    callback.onSuccess()
                } else {
                    callback.onError(null)
                }
            }

            override fun onFailure(call: Call<BaseRequestResult<ResendMFAResponse>>, t: Throwable) {
                callback.onError(t)
            }
        })
    }

    /**
     * Verifies an MFA code; the request carries only the code, so any identification of the user
     * must come from outside this request.
     */
    fun verifySms(code: String, callback: MFACallback) {
        API.verifyMFA(
            MFARequest(
                code = code,
            )
        ).enqueue(object : Callback<BaseRequestResult<SMSCredentialsResponse>> {
            override fun onResponse(
                call: Call<BaseRequestResult<SMSCredentialsResponse>>,
                response: Response<BaseRequestResult<SMSCredentialsResponse>>
            ) {
                if (response.isSuccessful && response.body()?.success == true) {
                    // The full credentials object is forwarded, not just a token, so the caller
                    // can read everything the server returned.
                    callback.onSuccess(response.body()!!.response!!)
                } else {
                    callback.onError(null)
                }
            }

            override fun onFailure(call: Call<BaseRequestResult<SMSCredentialsResponse>>, t: Throwable) {
                callback.onError(t)
            }
        })
    }

    /**
     * Starts a password reset for an email, which the server is expected to follow with an SMS
     * code.
     */
    fun resetPassword(email: String, callback: ResetPassCallback) {
        API.forgotPassword(ForgotPassRequest(email, VERSION))
            .enqueue(object : Callback<BaseRequestResult<EmptyRequestResult>> {
                override fun onResponse(
                    call: Call<BaseRequestResult<EmptyRequestResult>>,
                    response: Response<BaseRequestResult<EmptyRequestResult>>
                ) {
                    // Only the HTTP status is checked here, not the body success flag, so a 2xx
                    // reply reporting success false still reaches onSuccess.
                    if (response.isSuccessful) {
                        callback.onSuccess()
                    } else {
                        callback.onError(null)
                    }
                }

                override fun onFailure(
                    call: Call<BaseRequestResult<EmptyRequestResult>>,
                    t: Throwable
                ) {
                    callback.onError(t)
                }
            })
    }

    /**
     * Checks the reset SMS code against the email using the three-argument PassResetRequest, whose
     * last argument is VERSION.
     */
    fun verifyResetSms(sms: String, email: String, callback: ResetSmsCallback) {
        API.verifyPasswordReset(PassResetRequest(sms, email, VERSION))
            .enqueue(object : Callback<BaseRequestResult<PassVerifyResponse>> {
                override fun onResponse(
                    call: Call<BaseRequestResult<PassVerifyResponse>>,
                    response: Response<BaseRequestResult<PassVerifyResponse>>
                ) {
                    if (response.isSuccessful && response.body()?.success == true) {
                        // Only the access-token string is extracted from the nested tokens object;
                        // any other token fields in the reply are discarded.
                        callback.onSuccess(response.body()!!.response!!.tokens!!.accessToken!!)
                    } else {
                        callback.onError(null)
                    }


                }

                override fun onFailure(
                    call: Call<BaseRequestResult<PassVerifyResponse>>,
                    t: Throwable
                ) {
                    callback.onError(t)
                }
            })
    }

    /**
     * Sets the new password using the four-argument PassResetRequest (newPassword, email, token,
     * VERSION), where token is the string verifyResetSms delivered.
     */
    fun updatePassword(newPassword: String, email: String, token: String, callback: UpdatePassCallback) {
        API.updatePassword(
            PassResetRequest(newPassword, email, token, VERSION))
            .enqueue(object : Callback<BaseRequestResult<EmptyRequestResult>> {
                override fun onResponse(
                    call: Call<BaseRequestResult<EmptyRequestResult>>,
                    response: Response<BaseRequestResult<EmptyRequestResult>>
                ) {
                    // As in resetPassword, only isSuccessful decides the outcome; the body success
                    // flag is not read.
                    if (response.isSuccessful) {
                        callback.onSuccess()
                    } else {
                        callback.onError(null)
                    }
                }

                override fun onFailure(
                    call: Call<BaseRequestResult<EmptyRequestResult>>,
                    t: Throwable
                ) {
                    callback.onError(t)
                }
            })
    }

    /**
     * Resends the password-reset SMS with a ResendRequest built from only email and VERSION,
     * without client or tenant values.
     */
    fun resendResetSms(email: String, callback: ResendResetSmsCallback) {
        API.resendSMS(ResendRequest(email, VERSION))
            .enqueue(object : Callback<BaseRequestResult<ResendMFAResponse>> {
                override fun onResponse(
                    call: Call<BaseRequestResult<ResendMFAResponse>>,
                    response: Response<BaseRequestResult<ResendMFAResponse>>
                ) {
                    if (response.isSuccessful && response.body()?.success == true) {
                        callback.onSuccess()

                    } else {
                        callback.onError(null)
                    }
                }

                override fun onFailure(
                    call: Call<BaseRequestResult<ResendMFAResponse>>,
                    t: Throwable
                ) {
                    callback.onError(t)
                }
            })
    }

    /**
     * Trades a refresh token for a fresh SMSCredentialsResponse, which is handed over whole on
     * success.
     */
    fun refreshSmsToken(refreshToken: String, callback: SmsRefreshCallback) {
        API.refreshSmsToken(RefreshTokenRequest(refreshToken))
            .enqueue(object : Callback<BaseRequestResult<SMSCredentialsResponse>> {
                override fun onResponse(
                    call: Call<BaseRequestResult<SMSCredentialsResponse>>,
                    response: Response<BaseRequestResult<SMSCredentialsResponse>>
                ) {
                    if (response.isSuccessful && response.body()?.success == true) {
                        callback.onSuccess(response.body()!!.response!!)
                    } else {
                        callback.onError(null)
                    }
                }

                override fun onFailure(
                    call: Call<BaseRequestResult<SMSCredentialsResponse>>,
                    t: Throwable
                ) {
                    callback.onError(t)
                }
            })
    }

    /**
     * In each callback interface, onError receives null for a server or HTTP rejection and a
     * Throwable for a transport failure, while the onSuccess signature differs by the payload each
     * call extracts.
     */
    interface PhoneStatusCallback {
        fun onError(e: Throwable?)
        fun onSuccess(status: PhoneVerifyStatus.PhoneStatus)
    }

    interface SendPhoneCallback {
        fun onError(e: Throwable?)
        fun onSuccess()
    }

    interface CodeCallback {
        fun onError(e: Throwable?)
        fun onSuccess(credentials: SMSCredentialsResponse)
    }

    interface ResendSmsCallback {
        fun onError(e: Throwable?)
        fun onSuccess()
    }


    interface MFACallback {
        fun onError(e: Throwable?)
        fun onSuccess(token: SMSCredentialsResponse)
    }

    interface ResetPassCallback {
        fun onError(e: Throwable?)
        fun onSuccess()
    }

    interface ResetSmsCallback {
        fun onError(e: Throwable?)
        /**
         * Receives only the access-token string taken from the verify-reset reply, meant to be
         * passed to updatePassword.
         */
        fun onSuccess(token: String)
    }

    interface UpdatePassCallback {
        fun onError(e: Throwable?)
        fun onSuccess()
    }

    interface ResendResetSmsCallback {
        fun onError(e: Throwable?)
        fun onSuccess()
    }

    interface SmsRefreshCallback {
        fun onError(e: Throwable?)
        /**
         * credentials is the complete refreshed SMSCredentialsResponse, the same type verifySms
         * and sendPhoneCode deliver.
         */
        fun onSuccess(credentials: SMSCredentialsResponse)
    }

}
