/*
 * Holds the sign-in state for logins made in Okta's web pages. initOkta builds the web client and
 * registers a callback that turns each authorization result into authState and posts it on
 * authStateChangedEvent. showSignInDialog builds that client on first use, and sign-up and
 * password reset open the same sign-in. Whether the user counts as signed in comes from the
 * callback's flag or from held tokens, and logout clears both before posting. refreshOktaToken
 * only reports that a refresh has ended.
 */
package com.p97.auth.okta

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.google.api.client.auth.oauth2.Credential
import com.okta.oidc.AuthorizationStatus
import com.okta.oidc.OIDCConfig
import com.okta.oidc.Okta
import com.okta.oidc.ResultCallback
import com.okta.oidc.clients.web.WebAuthClient
import com.okta.oidc.util.AuthorizationException
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.AuthState
import com.p97.auth.common.LoadCredentialsCallback
import com.p97.auth.mapco.data.PrefsManager
import com.p97.common.LiveEvent
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.network.data.response.SMSCredentialsResponse
import com.p97.network.interceptor.Config

/**
 * Session manager for Okta: the user signs in in Okta's browser pages ([webAuthclient]); the
 * tokens it returns are kept in [oktaTokens] and sent by [OktaAuthInterceptor].
 */
class OktaSessionManager(
    val context: Context,
    val config: Config,
    private val updatePhoneInput: Boolean,
    private val oidcConfig: OIDCConfig,
) : AuthSessionManager {

    override var authCredentials: Credential? = null
    override var oktaTokens: OktaCredential? = null
    override var webAuthclient: WebAuthClient? = null
    override var smsCredentials: SMSCredentialsResponse = SMSCredentialsResponse(null, null, null, null)
    override var authStateChangedEvent: LiveEvent<Resource<AuthState>> = LiveEvent()
    /**
     * Returns whatever authStateChangedEvent holds when it is read, so assigning a new event to
     * that var also changes what this property gives.
     */
    override val authStateChangeEvent: LiveEvent<Resource<AuthState>>
        get() = authStateChangedEvent
    override var resetPasswordFlowEvent: LiveEvent<Unit> = LiveEvent()
    override var authState: AuthState = AuthState.NONE
    override var operationCancelledEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    override val logoutDone: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /** Posts true each time a token refresh has ended (whether or not new tokens came). */
    val tokenRefreshedEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * Read from PrefsManager on every access rather than kept here.
     */
    val deviceId: String?
        get() = PrefsManager.getInstance(context).globallyUniqueId

    private var authorized = false

    /**
     * True once the callback has reported AUTHORIZED, or whenever an access token is held, so
     * tokens set in oktaTokens count even without a callback.
     */
    override fun isAuthorized(): Boolean = authorized || oktaTokens?.accessToken != null

    override fun setAuthorized(isAuthorized: Boolean) {
        authorized = isAuthorized
    }

    private fun setState(state: Resource<AuthState>) {
        // A resource that carries no data records NONE as the current state; observers still get
        // the full resource, message included.
        authState = state.data ?: AuthState.NONE
        authStateChangedEvent.postValue(state)
    }

    override fun initOkta(activity: FragmentActivity) {
        val client = Okta.WebAuthBuilder().withConfig(oidcConfig).withContext(context).create()
        client.registerCallback(object : ResultCallback<AuthorizationStatus, AuthorizationException> {
            override fun onSuccess(result: AuthorizationStatus) {
                // Only AUTHORIZED and SIGNED_OUT change the state; any other status leaves both
                // the flag and authState as they were.
                if (result == AuthorizationStatus.AUTHORIZED) {
                    authorized = true
                    setState(Resource.success(AuthState.AUTHORIZED))
                } else if (result == AuthorizationStatus.SIGNED_OUT) {
                    authorized = false
                    setState(Resource.success(AuthState.NONE))
                }
            }

            override fun onCancel() {
                // Re-posts the unchanged state so observers of the state event hear that the flow
                // has ended, then the separate cancel event follows.
                setState(Resource.success(authState))
                operationCancelledEvent.postValue(Unit)
            }

            override fun onError(msg: String?, exception: AuthorizationException?) {
                // The error carries the current state as its data, so setState leaves authState
                // where it was.
                setState(Resource.error(msg ?: "", authState))
            }
        }, activity)
        webAuthclient = client
    }

    override fun showSignInDialog(activity: FragmentActivity) {
        // The client is built lazily from the activity passed here; later calls reuse it and its
        // registered callback.
        if (webAuthclient == null) initOkta(activity)
        webAuthclient?.signIn(activity, null)
    }

    override fun showSignUpDialog(activity: FragmentActivity) = showSignInDialog(activity)

    override fun showPasswordResetScreen(activity: FragmentActivity) = showSignInDialog(activity)

    override fun logout() {
        // Tokens, flag and credentials are cleared before the state is posted, so an observer that
        // calls isAuthorized on NONE gets false.
        oktaTokens = null
        authorized = false
        authCredentials = null
        setState(Resource.success(AuthState.NONE))
        logoutDone.postValue(true)
    }

    override fun loadCredentials(isJWTRejected: Boolean, isSMSRejected: Boolean, callback: LoadCredentialsCallback?) {
        // Derives the state only from isAuthorized; the rejection flags play no part in it.
        setState(Resource.success(if (isAuthorized()) AuthState.AUTHORIZED else AuthState.NONE))
    }

    override fun loadCredentialsSync(
        isJWTRejected: Boolean,
        isSMSRejected: Boolean,
        callback: LoadCredentialsCallback?
    ): Credential? = authCredentials

    override fun handleIntent(intent: Intent?) {}

    override fun updatePassword(newPassword: String) {}

    override fun resetPassword(email: String) {}

    override fun isBiometricsEnabled(): Boolean = false

    override fun hasBiometricSupport(): Boolean = false

    override fun toggleBiometrics(isEnabled: Boolean) {}

    override fun resendSms() {}

    override fun verifySms(code: String) {}

    override fun sendPhone(countryCode: String, phoneNumber: String) {}

    override fun isPhoneNotVerified(token: String) {}

    override fun resendPhoneNumberVerification() {}

    override fun cancelPhoneVerification() {}

    override fun resendResetSms() {}

    override fun verifyResetSms(sms: String?) {}
}

/**
 * Refreshes the Okta tokens of [manager]. The browser client keeps no refresh token it could use
 * here, so the tokens stay as they are; [OktaSessionManager.tokenRefreshedEvent] tells the waiting
 * interceptor that the refresh has ended either way.
 */
suspend fun refreshOktaToken(manager: OktaSessionManager) {
    manager.tokenRefreshedEvent.postValue(true)
}
