/*
 * Declares the session contract used by the interceptors and the UI. It covers stored OAuth, Okta
 * and SMS credentials, and LiveEvent streams that report auth state changes, password-reset flow
 * and logout completion. It also defines operations for sign-in, sign-up, logout, credential
 * loading, biometrics, and phone or SMS verification.
 */
package com.p97.auth.common

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.okta.oidc.clients.web.WebAuthClient
import com.google.api.client.auth.oauth2.Credential
import com.p97.auth.okta.OktaCredential
import com.p97.common.LiveEvent
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.network.data.response.SMSCredentialsResponse

interface AuthSessionManager {
    /**
     * Read by AuthInterceptor on every request; a null value makes it send the request without
     * auth headers.
     */
    var authCredentials: Credential?

    //okta
    var oktaTokens: OktaCredential?
    fun showSignInDialog(activity: FragmentActivity)

    var webAuthclient: WebAuthClient?

    var smsCredentials: SMSCredentialsResponse

    val authStateChangeEvent: LiveEvent<Resource<AuthState>>

    var authStateChangedEvent: LiveEvent<Resource<AuthState>>

    var resetPasswordFlowEvent: LiveEvent<Unit>

    var authState: AuthState

    var operationCancelledEvent: SingleLiveEvent<Unit>

    fun isAuthorized(): Boolean

    fun setAuthorized(isAuthorized: Boolean)

    val logoutDone: SingleLiveEvent<Boolean>

    /**
     * Called by both interceptors when a token refresh fails or a retried request is still
     * rejected.
     */
    fun logout()

    fun loadCredentials(
        isJWTRejected: Boolean = false,
        isSMSRejected: Boolean = false,
        callback: LoadCredentialsCallback? = null
    )

    /**
     * Blocking variant called inside AuthInterceptor.intercept. The flags say whether the JWT, the
     * SMS token or both were rejected, and the result may be null.
     */
    fun loadCredentialsSync(
        isJWTRejected: Boolean = false,
        isSMSRejected: Boolean = false,
        callback: LoadCredentialsCallback? = null
    ): Credential?

    fun handleIntent(intent: Intent?)

    fun showPasswordResetScreen(activity: FragmentActivity)

    fun initOkta(activity: FragmentActivity)

    fun showSignUpDialog(activity: FragmentActivity)

    fun updatePassword(newPassword: String)

    fun resetPassword(email: String)

    fun isBiometricsEnabled(): Boolean

    fun hasBiometricSupport(): Boolean

    fun toggleBiometrics(isEnabled: Boolean)

    fun resendSms()

    fun verifySms(code: String)

    fun sendPhone(countryCode: String, phoneNumber: String)

    fun isPhoneNotVerified(token: String)

    fun resendPhoneNumberVerification()

    fun cancelPhoneVerification()

    fun resendResetSms()

    fun verifyResetSms(sms: String?)

}
