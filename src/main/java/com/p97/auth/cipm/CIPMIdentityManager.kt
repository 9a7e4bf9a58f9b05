/*
 * Manages a user session in which being signed in means only that credentials are stored in the
 * injected credential preferences. A token exchange stores new credentials and reports AUTHORIZED,
 * refreshToken replaces the tokens in place, and logout calls the API and then always clears local
 * data. Each state change goes through setState, which saves the state name in a private
 * preferences file and posts it on authStateChangedEvent. Several interface members are left
 * empty.
 */
package com.p97.auth.cipm

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.webkit.CookieManager
import androidx.fragment.app.FragmentActivity
import com.okta.oidc.clients.web.WebAuthClient
import com.google.api.client.auth.oauth2.Credential
import com.p97.auth.cipm.data.network.AuthApiServices
import com.p97.auth.cipm.data.network.request.RefreshTokenRequest
import com.p97.auth.cipm.data.network.request.V6OAuthRequest
import com.p97.auth.cipm.data.network.response.V6OAuthResponse
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.AuthState
import com.p97.auth.common.LoadCredentialsCallback
import com.p97.auth.common.biometric.BiometricManager
import com.p97.auth.mapco.data.PrefsManager
import com.p97.auth.okta.OktaCredential
import com.p97.auth.p97identity.data.network.requestresponse.LogoutRequest
import com.p97.common.LiveEvent
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.utils.myLog
import com.p97.i18n.utils.getLocalizedString
import com.p97.network.data.response.SMSCredentialsResponse
import com.p97.network.data.response.base.BaseRequestResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.coroutines.CoroutineContext

class CIPMIdentityManager(val context: Context) : AuthSessionManager, KoinComponent, CoroutineScope {

    companion object {
        const val CIPM_PREFS_NAME = "cipmIdentityPrefs"
        private const val PREF_AUTH_STAT = "AUTH_STAT"
        private const val PREF_DEVICE_ID = "pref_cipm_identity_device_id"
        private const val PREF_AZURE_CONFIG = "azure_config"
        private const val PREF_PHONE = "phone"
        private const val PREF_CODE = "code"
        private const val PREF_BIOMETRICS_ENABLED = "BIOMETRICS_ENABLED"
        private val TAG = CIPMIdentityManager::class.java.name
    }

    /**
     * Injected lazily through Koin, so the lookup happens on first use and not at construction.
     */
    private val credentialPrefs: CIPMCredentialPrefsManager by inject()
    private val api: AuthApiServices by inject()
    /**
     * Holds only the auth state name here; the credentials themselves live in credentialPrefs.
     */
    private val preferences: SharedPreferences = context.getSharedPreferences(CIPM_PREFS_NAME, Context.MODE_PRIVATE)
    private val biometricManager: BiometricManager by inject()
    override val logoutDone: SingleLiveEvent<Boolean> = SingleLiveEvent()
    override var oktaTokens: OktaCredential? = null
    /**
     * Returned only while no credentials are saved, because the authState getter checks
     * isAuthorized first.
     */
    private var storedAuthState: AuthState = AuthState.NONE
    override var authCredentials: Credential? = null
    private var authorized = false
    /**
     * Saved credentials take priority: assigning NONE while credentials exist still reads back as
     * AUTHORIZED.
     */
    override var authState: AuthState
        get() = if (isAuthorized()) AuthState.AUTHORIZED else storedAuthState
        set(value) {
            storedAuthState = value
        }

    override val authStateChangeEvent: LiveEvent<Resource<AuthState>>
        get() = authStateChangedEvent
    /**
     * A new SupervisorJob is created on every access, so each launch gets its own parent job and
     * one failing coroutine does not cancel another.
     */
    override val coroutineContext: CoroutineContext
        get() = SupervisorJob() + Dispatchers.IO

    override fun setAuthorized(isAuthorized: Boolean) {
        authorized = isAuthorized
    }

    override var webAuthclient: WebAuthClient? = null
    override var authStateChangedEvent: LiveEvent<Resource<AuthState>> = LiveEvent()
    override var operationCancelledEvent = SingleLiveEvent<Unit>()
    override var resetPasswordFlowEvent = LiveEvent<Unit>()
    override var smsCredentials: SMSCredentialsResponse = SMSCredentialsResponse(
        refreshToken = null,
        refreshTokenExpiresOn = null,
        accessToken = null,
        accessTokenExpiresOn = null
    )

    /**
     * Checks only that credentials exist, not whether the access token has expired.
     */
    override fun isAuthorized(): Boolean {
        return credentialPrefs.savedCredentials != null
    }

    /**
     * All three checks must pass: the stored user flag (false if never written), device support,
     * and hasBiometricSupport.
     */
    override fun isBiometricsEnabled(): Boolean {
        return (preferences.getBoolean(PREF_BIOMETRICS_ENABLED, false)
                && biometricManager.isBiometricSupported()
                && hasBiometricSupport())
    }

    override fun hasBiometricSupport(): Boolean {
        return true
    }

    override fun initOkta(activity: FragmentActivity) {
        //no implementation needed
    }

    override fun handleIntent(intent: Intent?) {
        //no implementation needed
    }

    override fun loadCredentialsSync(isJWTRejected: Boolean,
                                     isSMSRejected: Boolean,
                                     callback: LoadCredentialsCallback?): Credential? {
        return null
    }

    override fun loadCredentials(isJWTRejected: Boolean,
                                 isSMSRejected: Boolean,
                                 callback: LoadCredentialsCallback?) {
        // The JWT/SMS flags and the callback are ignored; the result is delivered only through
        // authStateChangedEvent.
        fetchCredential()
    }

    override fun logout() {
        // Runs on the IO dispatcher; the finally block clears local state even when the API call
        // throws or there are no saved credentials.
        launch {
            try {
                credentialPrefs.savedCredentials?.let {
                    api.logout(LogoutRequest(it.accessToken, it.refreshToken))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                handleLogout()
            }
        }
    }

    override fun toggleBiometrics(isEnabled: Boolean) {
        //no implementation needed
    }

    override fun resendSms() {
        //no implementation needed
    }

    override fun verifySms(code: String) {
        //no implementation needed
    }

    override fun updatePassword(newPassword: String) {
        //no implementation needed
    }

    override fun sendPhone(countryCode: String, phoneNumber: String) {
        //no implementation needed
    }

    override fun isPhoneNotVerified(token: String) {
        //no implementation needed
    }

    override fun resendPhoneNumberVerification() {
        //no implementation needed
    }

    override fun cancelPhoneVerification() {
        //no implementation needed
    }

    override fun resetPassword(email: String) {
        //no implementation needed
    }

    override fun resendResetSms() {
        //no implementation needed
    }

    override fun verifyResetSms(sms: String?) {
        //no implementation needed
    }

    override fun showSignInDialog(activity: FragmentActivity) {
        //no implementation needed
    }

    override fun showSignUpDialog(activity: FragmentActivity) {
        //no implementation needed
    }

    override fun showPasswordResetScreen(activity: FragmentActivity) {
        //no implementation needed
    }

    suspend fun fetchTokensInfo(request: V6OAuthRequest): Resource<V6OAuthResponse?> {
        return try {
            val result = api.fetchTokensInfo(request)
            // Credentials are saved only when the call succeeds and returns a body; the state is
            // posted before the save.
            if (result.success && result.response != null) {
                setState(Resource.success(AuthState.AUTHORIZED))
                credentialPrefs.createAndSaveCredentials(result.response!!)
            }
            // The result is mapped even on failure; getApiResource decides success by the error
            // field alone, not by the success flag.
            getApiResource(result)
        } catch (e: Exception) {
            myLog(e.localizedMessage?: "")
            // Any exception, network or parsing, becomes a generic localized error with no data.
            Resource.error(getLocalizedString("p66_custom_error_something_went_wrong"), null)
        }
    }

    fun getCredentials(): CIPMCredential? = credentialPrefs.savedCredentials


    private fun fetchCredential() {
        // Reports the current state without touching the network, based only on whether
        // credentials are stored.
        if (isAuthorized()) setState(Resource.success(AuthState.AUTHORIZED)) else setState(
            Resource.success(AuthState.NONE)
        )
    }

    val deviceId: String
        get() {
            // Taken from a separate preferences manager rather than from PREF_DEVICE_ID in this
            // class's preferences.
            return PrefsManager.getInstance(context).globallyUniqueId
        }

    /**
     * Picks the message key used for localization: if error.key is "E1", "E1" is localized; if the
     * key is blank, partnerApiMessage is used; if that is also null, the generic error key is
     * used. The raw key is passed as the third argument either way.
     */
    private fun <T> getApiResource(result: BaseRequestResult<T>): Resource<T?> =
        if (result.error == null) Resource.success(result.response) else Resource.error(
            getLocalizedString(
                    result.error?.key.isNullOrBlank().let {
                        if (it) result.error?.partnerApiMessage else result.error?.key
                    }
                ?: "p66_custom_error_something_went_wrong"

            ),
            result.response,
            result.error?.key
        )

    /**
     * Credentials must be cleared before setState, otherwise isAuthorized would still be true and
     * the authState getter would report and save AUTHORIZED.
     */
    private fun handleLogout() {
        credentialPrefs.cleanCredentials()
        biometricManager.cleanUpPassCodeData()
        cleanCookies()
        authCredentials = null
        setState(Resource.success(AuthState.NONE))
        // postValue lets this be called from the IO coroutine started by logout.
        logoutDone.postValue(true)
    }

    private fun setState(state: Resource<AuthState>) {
        // A resource with null data is treated as NONE.
        authState = state.data ?: AuthState.NONE
        // Saves the value returned by the getter, which may be AUTHORIZED even when NONE was just
        // assigned if credentials remain.
        preferences.edit().putString(PREF_AUTH_STAT, authState.name).apply()
        authStateChangedEvent.postValue(state)
    }

    private fun cleanCookies() {
        // removeAllCookies exists only from API 21, so older devices keep their WebView cookies.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val cookieManager = CookieManager.getInstance()
            cookieManager.removeAllCookies(null)
        }
    }

    /**
     * Runs in its own scope rather than the manager's, and returns the Job so a caller can join or
     * cancel it. It returns early, without posting any state, when there are no credentials, no
     * refresh token, or the call throws.
     */
    fun refreshToken(): Job = CoroutineScope(Dispatchers.IO).launch {
        val currentCredentials = credentialPrefs.savedCredentials ?: return@launch
        val refreshToken = currentCredentials.refreshToken ?: return@launch
        myLog("START REFRESH TOKEN")
        val result = try {
            api.refreshToken(
                RefreshTokenRequest(
                    refreshToken = refreshToken
                )
            )
        } catch (e: Exception) {
            myLog(e.localizedMessage ?: "")
            return@launch
        }
        // A failed response that throws no exception leaves the stored credentials unchanged.
        if (result.success && result.response != null) {
            val response = result.response
            myLog("END REFRESH TOKEN\n" + response?.accessTokenExpiresOn)
            // Credentials are read again after the network call, so if logout cleared them in the
            // meantime, nothing is written back.
            val loadedCredentials = credentialPrefs.savedCredentials
            if (loadedCredentials != null) {
                credentialPrefs.saveCredentials(
                    loadedCredentials.apply {
                        // Missing tokens are stored as empty strings rather than null; a missing
                        // expiry stays null, and 3600 seconds becomes 3,600,000.
                        accessToken = response?.accessToken ?: ""
                        this.refreshToken = response?.refreshToken ?: ""
                        // expiry arrives in seconds, stored in milliseconds
                        this.accessTokenExpiresOn = response?.accessTokenExpiresOn?.toLong()?.times(1000)
                    }
                )

            }
        }
    }
}
