/*
 * Runs sign-in for an identity service. It tracks auth state, keeps the phone number and country
 * code in private shared preferences, and drives phone change and validation, session start and
 * step calls, token refresh and logout. Work is launched on the main dispatcher under this
 * object's own Job. Results come back either as posts on authStateChangedEvent or as Resource
 * values handed to callbacks. setState is the one place state changes; it persists the state name
 * so lastState can reread it, and saved credentials in credentialPrefs alone decide whether the
 * user counts as authorized. startSession fills sessionKey and iv, which stay on this object for
 * the calls that follow.
 */
package com.p97.auth.p97identity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import androidx.fragment.app.FragmentActivity
import com.google.api.client.extensions.android.http.AndroidHttp
import com.google.api.client.http.GenericUrl
import com.google.api.client.http.UrlEncodedContent
import com.google.api.client.json.JsonObjectParser
import com.google.api.client.util.Key
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.okta.oidc.clients.web.WebAuthClient
import com.p97.network.data.response.PhoneVerifyStatus
import com.p97.auth.b2c.data.UpsertUserInputRequest
import com.p97.auth.b2c.data.UpsertUserInputRequestObject
import com.google.api.client.auth.oauth2.Credential
import com.google.api.client.json.jackson2.JacksonFactory
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.AuthState
import com.p97.auth.common.LoadCredentialsCallback
import com.p97.auth.common.biometric.BiometricManager
import com.p97.auth.mapco.data.PrefsManager
import com.p97.auth.okta.OktaCredential
import com.p97.auth.p97identity.data.network.AuthOperationType
import com.p97.auth.p97identity.data.network.P97IdentityAuthService
import com.p97.auth.p97identity.data.network.requestresponse.BeginSessionRequest
import com.p97.auth.p97identity.data.network.requestresponse.EndSessionResponse
import com.p97.auth.p97identity.data.network.requestresponse.ExecuteStepResponse
import com.p97.auth.p97identity.data.network.requestresponse.LogoutRequest
import com.p97.auth.p97identity.data.network.requestresponse.StartSessionResponse
import com.p97.auth.p97identity.data.network.requestresponse.TermsResponse
import com.p97.auth.p97identity.data.network.requestresponse.UserTypeResponse
import com.p97.auth.p97identity.utils.EncryptionUtils
import com.p97.common.LiveEvent
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.utils.Log
import com.p97.common.utils.myLog
import com.p97.i18n.utils.getLocalizedString
import com.p97.identity.data.P97IdentitySessionStepPayload
import com.p97.network.data.request.ChangePhoneNumberRequest
import com.p97.network.data.request.ValidatePhoneNumberRequest
import com.p97.network.data.response.SMSCredentialsResponse
import com.p97.network.data.response.base.BaseRequestResult
import com.p97.network.interceptor.Config
import java.io.IOException
import java.net.HttpURLConnection
import javax.crypto.SecretKey
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Koin supplies api, biometricManager and credentialPrefs lazily through inject, so they resolve
 * on first use. updatePhoneInput decides whether a validated phone number is also written back as
 * a user input entry.
 */
class P97IdentityManager(
    val context: Context,
    val config: Config,
    private val updatePhoneInput: Boolean,
) : AuthSessionManager, KoinComponent, CoroutineScope {

    /**
     * Reads go to preferences on every access, so the value survives process restarts; apply
     * writes asynchronously, and a null value removes the key.
     */
    private var phone: String?
        get() = preferences.getString(PREF_PHONE, null)
        set(value) {
            preferences.edit().putString(PREF_PHONE, value).apply()
        }
    private var code: String?
        get() = preferences.getString(PREF_CODE, null)
        set(value) {
            preferences.edit().putString(PREF_CODE, value).apply()
        }

    internal val api: P97IdentityAuthService by inject()
    private val preferences =
        context.getSharedPreferences(P97ID_PREFS_NAME, Context.MODE_PRIVATE)
    private val biometricManager: BiometricManager by inject()
    /**
     * Every launch in this class runs under this single Job and starts on the main thread.
     */
    override val coroutineContext: CoroutineContext = Job() + Dispatchers.Main
    internal val credentialPrefs: P97IdCredentialPrefsManager by inject()
    override var webAuthclient: WebAuthClient? = null
    private var authorizedFlag = false
    /**
     * A missing preference yields NONE; a stored name that matches no AuthState constant makes
     * valueOf throw IllegalArgumentException. Loading and error states carry this value so
     * observers keep the current screen.
     */
    private val lastState: AuthState
        get() {
            val stateRaw = preferences.getString(PREF_AUTH_STAT, AuthState.NONE.name)
            return AuthState.valueOf(stateRaw!!)
        }

    override val authStateChangeEvent: LiveEvent<Resource<AuthState>>
        get() = authStateChangedEvent

    companion object {
        private val TAG = P97IdentityManager::class.java.name
        const val P97ID_PREFS_NAME = "p97IdentityPrefs"
        private const val PREF_DEVICE_ID = "pref_p97identity_device_id"
        private const val PREF_AUTH_STAT = "AUTH_STAT"
        private const val PREF_BIOMETRICS_ENABLED = "BIOMETRICS_ENABLED"
        private const val PREF_AZURE_CONFIG = "azure_config"
        private const val PREF_CODE = "code"
        private const val PREF_PHONE = "phone"
    }

    var sessionKey: SecretKey? = null
    var iv: String? = null

    override var authStateChangedEvent: LiveEvent<Resource<AuthState>> = LiveEvent()
    override var operationCancelledEvent: SingleLiveEvent<Unit> =
        SingleLiveEvent()

    // The stored value is only written; reads reflect whether credentials are saved.
    override var authState: AuthState = AuthState.NONE
        get() = if (isAuthorized()) AuthState.AUTHORIZED else AuthState.NONE

    override fun setAuthorized(isAuthorized: Boolean) {
        authorizedFlag = isAuthorized
    }

    /**
     * Authorization depends only on whether saved credentials exist, not on authorizedFlag or the
     * stored state.
     */
    override fun isAuthorized() = credentialPrefs.savedCredentials != null

    private fun fetchCredential() {
        if (isAuthorized()) {
            setState(Resource.success(AuthState.AUTHORIZED))
        } else {
            setState(Resource.success(AuthState.NONE))
        }
    }

    /**
     * A Resource with null data, such as an error built without data, is saved and reported as
     * NONE.
     */
    internal fun setState(state: Resource<out AuthState>) {
        val newState = state.data ?: AuthState.NONE
        authState = newState
        preferences.edit().putString(PREF_AUTH_STAT, newState.name).apply()
        authStateChangedEvent.postValue(state)
    }

    override var resetPasswordFlowEvent: LiveEvent<Unit> =
        LiveEvent()
    override val logoutDone: SingleLiveEvent<Boolean> =
        SingleLiveEvent()
    override var smsCredentials: SMSCredentialsResponse = SMSCredentialsResponse(null, null, null, null)


    override var oktaTokens: OktaCredential? = null
    override var authCredentials: Credential? = null

    /**
     * On API 21 and later removeAllCookies runs asynchronously with no completion callback. Older
     * versions clear through CookieSyncManager and then force a sync so the removal is flushed.
     */
    private fun cleanCookies() {
        if (Build.VERSION.SDK_INT >= 21) {
            CookieManager.getInstance().removeAllCookies(null)
        } else {
            val cookieSyncMngr = CookieSyncManager.createInstance(context);
            cookieSyncMngr.startSync();
            val cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();
            cookieSyncMngr.stopSync();
            cookieSyncMngr.sync();
        }
    }


    /**
     * Throws NullPointerException if no phone or code has been stored yet; sendPhone stores both.
     */
    override fun resendPhoneNumberVerification() {
        sendPhone(code!!, phone!!)
    }

    /**
     * With no stored number the user is sent to UPDATE_PHONE to enter one; otherwise the stored
     * number is validated with the given token.
     */
    override fun isPhoneNotVerified(token: String) {
        if (TextUtils.isEmpty(code) || TextUtils.isEmpty(phone)) {
            setState(Resource.success(AuthState.UPDATE_PHONE))
        } else {
            sendPhoneCode(code!!, phone!!, token)
        }
    }

    override fun cancelPhoneVerification() {

    }

    /**
     * The phone and code are saved before the request, so resendSms and
     * resendPhoneNumberVerification can repeat it even after a failure. When the change succeeds,
     * the verification status picks the next state. If the status response or phoneStatus is null,
     * no further state is posted and the loading state remains.
     */
    override fun sendPhone(countryCode: String, phoneNumber: String) {
        setState(Resource.loading(lastState))
        launch {
            phone = phoneNumber
            code = countryCode
            try {
                val changeResult = api.changePhoneNumber(ChangePhoneNumberRequest(countryCode, phoneNumber))
                if (changeResult.success) {
                    val verifyResult = api.getPhoneNumberVerificationStatus()
                    verifyResult.response?.phoneStatus?.let { phoneStatus ->
                        when (phoneStatus) {
                            PhoneVerifyStatus.PhoneStatus.PHONE_NOT_SET -> setState(Resource.success(AuthState.UPDATE_PHONE))
                            PhoneVerifyStatus.PhoneStatus.PHONE_NOT_VERIFIED -> setState(Resource.success(AuthState.PHONE_VERIFICATION))
                            PhoneVerifyStatus.PhoneStatus.PHONE_VERIFIED ->
                                setState(Resource.success(AuthState.AUTHORIZED))
                            else -> {}
                        }
                    }
                } else {
                    // The error key is preferred over partnerApiMessage. If both are null, the !!
                    // throws, and the catch below reports the generic message.
                    changeResult.error?.let {
                        setState(
                            Resource.error(
                                (it.key ?: it.partnerApiMessage!!).getLocalizedString(),
                                lastState
                            )
                        )
                    }
                        ?: setState(
                            Resource.error(
                                "p66_custom_error_something_went_wrong".getLocalizedString(),
                                lastState
                            )
                        )
                }
            } catch (exc: Exception) {
                setState(
                    Resource.error(
                        "p66_custom_error_something_went_wrong".getLocalizedString(),
                        lastState
                    )
                )
            }
        }
    }

    override fun resendSms() {
        sendPhone(code!!, phone!!)
    }

    /**
     * The server logout runs only when credentials are saved. handleLogout sits in finally, so
     * local cleanup happens even if the request throws.
     */
    override fun logout() {
        launch {
            try {
                credentialPrefs.savedCredentials?.apply {
                    api.logout(LogoutRequest(accessToken, refreshToken))
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            } finally {
                handleLogout()
            }
        }
    }

    /**
     * Returns true when nothing was saved, the server's success flag otherwise, and false on an
     * exception. The result is computed before finally runs handleLogout, so cleanup always
     * follows.
     */
    suspend fun logoutSync(): Boolean {
        return try {
            credentialPrefs.savedCredentials?.run {
                api.logout(LogoutRequest(accessToken, refreshToken)).success
            } ?: true
        } catch (exception: Exception) {
            exception.printStackTrace()
            false
        } finally {
            handleLogout()
        }
    }

    /**
     * Clears stored credentials, passcode data, cookies and the in-memory credential, then reports
     * NONE.
     */
    private fun handleLogout() {
        credentialPrefs.cleanCredentials()
        biometricManager.cleanUpPassCodeData()
        cleanCookies()
        authCredentials = null
        setState(Resource.success(AuthState.NONE))
    }

    /**
     * hasBiometricSupport here always returns true, so the result rests on the stored flag and on
     * the biometric manager.
     */
    override fun isBiometricsEnabled(): Boolean =
        preferences.getBoolean(PREF_BIOMETRICS_ENABLED, false) &&
                biometricManager.isBiometricSupported() &&
                hasBiometricSupport()

    /**
     * Both flags and the callback are ignored. The state is posted only from whether credentials
     * are saved, and the callback is never invoked.
     */
    override fun loadCredentials(
        isJWTRejected: Boolean,
        isSMSRejected: Boolean,
        callback: LoadCredentialsCallback?
    ) {
        fetchCredential()
    }

    override fun loadCredentialsSync(
        isJWTRejected: Boolean,
        isSMSRejected: Boolean,
        callback: LoadCredentialsCallback?
    ): Credential? {
        return null
    }

    override fun handleIntent(intent: Intent?) {

    }

    override fun hasBiometricSupport(): Boolean = true

    override fun resetPassword(email: String) {

    }

    override fun verifyResetSms(sms: String?) {

    }

    override fun updatePassword(newPassword: String) {

    }

    override fun resendResetSms() {

    }

    override fun showPasswordResetScreen(activity: FragmentActivity) {

    }

    override fun toggleBiometrics(isEnabled: Boolean) {

    }

    override fun showSignInDialog(activity: FragmentActivity) {
    }

    override fun showSignUpDialog(activity: FragmentActivity) {

    }

    override fun initOkta(activity: FragmentActivity) {

    }

    override fun verifySms(code: String) {


    }


    /**
     * With no error, the response is returned as success even when it is null. Otherwise a blank
     * key falls back to partnerApiMessage, and if that is also null the generic message is used.
     * For example, key "" with message "x" gives "x".getLocalizedString(), while error_key still
     * carries the raw blank key.
     */
    internal fun <T> getApiResource(result: BaseRequestResult<T>): Resource<T> {
        return if (result.error == null) {
            Resource.success(result.response)
        } else {
            val key =
                if (result.error?.key.isNullOrBlank()) result.error?.partnerApiMessage else result.error?.key
            Resource.error(
                (key ?: "p66_custom_error_something_went_wrong").getLocalizedString(),
                data = result.response,
                error_key = result.error?.key
            )
        }
    }


    /**
     * A fresh AES key is generated and wrapped with the server's public key, then sent as
     * encryptionKey; countryCode travels as language. sessionKey is replaced before the public key
     * is checked, so a missing key throws, the callback gets the generic error, and the new
     * sessionKey stays anyway. iv becomes null if the response lacks one.
     */
    fun startSession(
        email: String,
        operation: AuthOperationType,
        userType: String? = null,
        countryCode: String? = null,
        onComplete: (Resource<StartSessionResponse>) -> Unit
    ) {
        launch {
            try {

                val service = api.getPublicKey()
                sessionKey = EncryptionUtils.generateAESKey()
                val pubKeyBase64 = service.response?.publicKey!!
                val aesKey = EncryptionUtils.generateEncryptionKey(pubKeyBase64, sessionKey!!)
                val result = api.beginSession(
                    BeginSessionRequest(
                        login = email,
                        operation = operation.value,
                        encryptionKey = aesKey,
                        userType = userType,
                        language = countryCode
                    )
                )
                iv = result.response?.iv
                onComplete(getApiResource(result))
            } catch (exception: Exception) {
                onComplete(Resource.error(message = "p66_custom_error_something_went_wrong".getLocalizedString()))
            }
        }
    }

    /**
     * Hands the payload and this manager to doSessionStepCoroutine inside a coroutine of this
     * manager's scope.
     */
    fun doSessionStep(
        payload: P97IdentitySessionStepPayload,
        onComplete: (Resource<ExecuteStepResponse>) -> Unit
    ) {
        launch {
            doSessionStepCoroutine(
                payload = payload, identityManager = this@P97IdentityManager,
                onComplete = onComplete
            )
        }
    }

    /**
     * Any exception is logged and turned into the generic localized error with null data.
     */
    fun requestUserType(
        operation: AuthOperationType,
        onComplete: (Resource<UserTypeResponse>) -> Unit
    ) {
        launch {
            try {
                val result = api.getUserType(operation.value)
                onComplete(getApiResource(result))
            } catch (e: Exception) {
                Log.e(TAG, "requestUserType: ", e)
                onComplete(Resource.error("p66_custom_error_something_went_wrong".getLocalizedString(), null))
            }
        }
    }

    /**
     * Only the status, message and error key reach the caller; the response data is dropped, and
     * the scope argument goes unused.
     */
    fun requestServiceIds(
        scope: CoroutineScope,
        onComplete: (Resource<UserTypeResponse>) -> Unit
    ) {
        launch {
            try {
                val result = getApiResource(api.getServiceProviderIds())
                onComplete(Resource(result.status, null, result.message, result.errorKey))
            } catch (e: Exception) {
                Log.e(TAG, "requestUserType: ", e)
                onComplete(Resource.error("p66_custom_error_something_went_wrong".getLocalizedString(), null))
            }
        }

    }

    /**
     * Launched in this manager's own scope, not the scope passed in.
     */
    fun getTermsUrls(
        scope: CoroutineScope,
        onComplete: (Resource<TermsResponse>) -> Unit
    ) {
        launch {
            try {
                val result = api.getTermsUrls()
                onComplete(getApiResource(result))
            } catch (e: Exception) {
                Log.e(TAG, "requestUserType: ", e)
                onComplete(Resource.error("p66_custom_error_something_went_wrong".getLocalizedString(), null))
            }
        }
    }

    fun doFinalStep(
        payload: P97IdentitySessionStepPayload,
        onComplete: (Resource<EndSessionResponse>) -> Unit
    ) {
        launch {
            doFinalStepCoroutine(
                payload = payload, identityManager = this@P97IdentityManager,
                onComplete = onComplete
            )
        }
    }

    /**
     * Reads the globally unique id from PrefsManager on every access.
     */
    val deviceId: String get() = PrefsManager.getInstance(context).getGloballyUniqueId()

    val p97IdCredentials: P97IdCredential? get() = credentialPrefs.savedCredentials

    /**
     * The exception message, or its toString when there is none, is logged before the generic
     * error is reported.
     */
    fun requestTerms(
        url: String,
        onComplete: (Resource<TermsResponse>) -> Unit
    ) {
        launch {
            try {
                val termsResponse = api.getTerms(url)
                onComplete(getApiResource(termsResponse))
            } catch (ex: Exception) {
                myLog(ex.localizedMessage ?: ex.toString())
                onComplete(Resource.error("p66_custom_error_something_went_wrong".getLocalizedString(), null))
            }
        }
    }

    /**
     * Blocks the calling thread and may throw IOException from execute. Without a refresh token
     * URL it returns null at once.
     */
    @Throws(IOException::class)
    fun refreshToken(): P97IdCredential? {
        val usersData = p97IdCredentials
        if (usersData?.refreshTokenUrl.isNullOrEmpty()) {
            return null
        }

        val transport = AndroidHttp.newCompatibleTransport()
        // The form body is built from RefreshTokenData's @Key fields, and the JSON parser is
        // attached to the request.
        val requestFactory = transport.createRequestFactory()
        val content = RefreshTokenData().apply {
            refreshToken = usersData?.refreshToken
            clientId = usersData?.clientId
            resource = usersData?.refreshToken
        }

        myLog("START REFRESH TOKEN")
        val request = requestFactory.buildPostRequest(
            GenericUrl(
                usersData?.refreshTokenUrl
            ), UrlEncodedContent(content)
        )

        // Request and response bodies carry tokens, so they are kept out of the HTTP log.
        request.isLoggingEnabled = false
        request.parser = JsonObjectParser(JacksonFactory())
        // Error statuses come back as a response instead of an exception. A 401 then yields null,
        // while any other failure returns the old credentials unchanged.
        request.throwExceptionOnExecuteError = false
        val response = request.execute()

        return if (response.isSuccessStatusCode) {
            // expires_on arrives as seconds in a string and is stored as milliseconds; for example
            // "3600" becomes 3600000. A non-numeric value throws NumberFormatException. Missing
            // tokens are saved as empty strings, and the updated credentials are written back
            // through saveCredentials.
            val tokenResponse =
                Gson().fromJson(response.parseAsString(), RefreshTokenResponse::class.java)
            myLog("END REFRESH TOKEN\n" + tokenResponse.expiresOn)
            p97IdCredentials?.apply {
                accessToken = tokenResponse?.accessToken ?: ""
                refreshToken = tokenResponse?.refreshToken ?: ""
                accessTokenExpiresOn = tokenResponse?.expiresOn?.toLong()?.times(1000)
                credentialPrefs.saveCredentials(this)
            }
        } else {
            if (response.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                null
            } else {
                usersData
            }
        }
    }

    /**
     * eptToken is sent with the code and phone for validation. AUTHORIZED is posted before
     * smsCredentials is set. A failed validation keeps PHONE_VERIFICATION as the error state so
     * the user can retry.
     */
    private fun sendPhoneCode(code: String, phone: String, eptToken: String) {
        setState(Resource.loading(lastState))
        launch {
            try {
                val result =
                    api.validatePhoneNumber(ValidatePhoneNumberRequest(code, phone, eptToken))
                if (result.success) {
                    if (updatePhoneInput) {
                        // Writes the concatenated number to the "phone_number" entry; for example,
                        // code "1" and phone "5551234" give "15551234". If no such entry exists,
                        // the !! throws and the catch reports "Network error".
                        val userInput = api.getUserAllEntries().response
                            ?.find { it.nameKey == "phone_number" }
                        val inputRequest = listOf(UpsertUserInputRequest(code + phone, userInput!!.id!!))
                        api.updateUserInput(UpsertUserInputRequestObject(inputRequest))
                    }
                    setState(Resource.success(AuthState.AUTHORIZED))
                    smsCredentials = result.response!! as SMSCredentialsResponse
                } else {
                    setState(Resource.error("Phone validation fail", AuthState.PHONE_VERIFICATION))
                }
            } catch (e: Exception) {
                setState(Resource.error("Network error", lastState))
            }
        }
    }


    class RefreshTokenData {
        @Key("client_id")
        var clientId: String? = null

        @Key("resource")
        var resource: String? = null

        @Key("refresh_token")
        var refreshToken: String? = null


        @Key("grant_type")
        private val grantType = "refresh_token"

        @Key("response_type")
        private val responseType = "id_token"

    }

    class RefreshTokenResponse {
        @SerializedName("access_token")
        var accessToken: String? = null

        @SerializedName("expires_on")
        var expiresOn: String? = null
            private set

        @SerializedName("refresh_token")
        var refreshToken: String? = null
            private set
    }

    /**
     * Returns quietly when the status call fails. Each provider is withdrawn in turn and the
     * results are ignored; an exception stops the loop and reaches the caller.
     */
    suspend fun withdrawConsent() {
        val status = api.getTermsStatus()
        if(!status.success) return
        status.response?.statuses?.forEach {
            api.withdrawConsent(it.serviceProviderId)
        }
    }

    /**
     * Suspends on the call and converts its result with getApiResource, using the same error-key
     * fallback as the other calls.
     */
    suspend fun verifySmsCode(code:String) = getApiResource(api.verifySmsCode(code))

    suspend fun requestForSMSCode() = getApiResource(api.requestForSMSCode())

    /**
     * Calls the same endpoint as requestForSMSCode.
     */
    suspend fun resendSmsCode() = getApiResource(api.requestForSMSCode())
    /**
     * Runs the same local cleanup as handleLogout without a server call, then posts true on
     * logoutDone.
     */
    fun logoutBy401() {
        credentialPrefs.cleanCredentials()
        biometricManager.cleanUpPassCodeData()
        cleanCookies()
        authCredentials = null
        setState(Resource.success(AuthState.NONE))
        logoutDone.postValue(true)

    }
}
