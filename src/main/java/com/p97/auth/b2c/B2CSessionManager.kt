/*
 * Manages a user's sign-in session against an OAuth server whose URLs, policies and application id
 * come from a remote config cached as JSON in shared preferences. loadCredentials fetches that
 * config when it is absent, then fetchCredential rebuilds a Credential from the stored tokens,
 * refreshes it when it is close to expiry and picks the next AuthState. showAzureScreen instead
 * runs an interactive web dialog through OAuthManager and stores the credential it returns. Every
 * state change goes through setState, which persists the state name and posts the Resource, so
 * getLastState can read the latest state back even after a restart. Phone entry and verification
 * calls move the state between UPDATE_PHONE, PHONE_VERIFICATION and AUTHORIZED, and logout clears
 * cookies, stored tokens and the auth type.
 */
package com.p97.auth.b2c

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import com.google.api.client.extensions.android.http.AndroidHttp
import com.google.api.client.http.GenericUrl
import com.google.api.client.http.HttpTransport
import com.google.api.client.json.JsonFactory
import com.google.gson.Gson
import com.okta.oidc.clients.web.WebAuthClient
import com.p97.network.data.response.PhoneVerifyStatus
import com.p97.auth.b2c.data.UpsertUserInputRequest
import com.p97.auth.b2c.data.UpsertUserInputRequestObject
import com.p97.auth.b2c.data.UserInputResponse
import com.p97.network.data.request.ValidatePhoneNumberRequest
import com.p97.auth.b2c.data.network.B2CAuthService
import com.google.api.client.auth.oauth2.BearerToken
import com.google.api.client.auth.oauth2.ClientParametersAuthentication
import com.google.api.client.auth.oauth2.Credential
import com.google.api.client.json.jackson2.JacksonFactory
import com.p97.auth.b2c.p97.azure.AzureAuthConfigResponse
import com.p97.auth.b2c.p97.azure.CustomAzureDialogFragmentController
import com.wuman.android.auth.AuthorizationDialogController
import com.wuman.android.auth.AuthorizationFlow
import com.wuman.android.auth.OAuthManager
import com.wuman.android.auth.oauth2.store.SharedPreferencesCredentialStore
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.AuthState
import com.p97.auth.common.LoadCredentialsCallback
import com.p97.auth.common.UserAuthType
import com.p97.auth.common.biometric.BiometricManager
import com.p97.auth.okta.OktaCredential
import com.p97.common.LiveEvent
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.utils.Log
import com.p97.i18n.utils.getLocalizedString
import com.p97.network.data.request.ChangePhoneNumberRequest
import com.p97.network.data.response.SMSCredentialsResponse
import com.p97.network.interceptor.Config
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * When updatePhoneInput is true, a successful phone validation also writes the full number into
 * the user's "phone_number" entry on the server.
 */
class B2CSessionManager(
    val context: Context,
    val config: Config,
    private val updatePhoneInput: Boolean,
) : AuthSessionManager, KoinComponent, CoroutineScope {
    override var webAuthclient: WebAuthClient? = null

    override var oktaTokens: OktaCredential? = null

    override val logoutDone: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * Every launch in this class starts on the main thread, so setState and the event posts happen
     * there. Because this is a plain Job rather than a supervisor, an exception that escapes one
     * launch cancels the Job, and launches made after that do not run.
     */
    override val coroutineContext: CoroutineContext = Job() + Dispatchers.Main

    /**
     * Replaced on each showAzureScreen call, so only the most recent web flow is referenced.
     */
    private var mOAuthManager: OAuthManager? = null
    private val jsonFactory: JsonFactory = JacksonFactory()
    private val httpTransport: HttpTransport = AndroidHttp.newCompatibleTransport()
    /**
     * Tokens are kept under the single key USER_ID in a SharedPreferences file named
     * "mOAuthManager". The web flow saves into this store, fetchCredential loads from it and
     * logout deletes from it.
     */
    private val credentialStore =
        SharedPreferencesCredentialStore(context, "mOAuthManager", jsonFactory)

    private val api: B2CAuthService by inject()
    private val biometricManager: BiometricManager by inject()
    /**
     * In-memory copy written through the authCredentials setter, which saveCredential and logout
     * use.
     */
    private var cachedCredentials: Credential? = null
    /**
     * isAuthorized does not read this flag; it derives its answer from authState.
     */
    private var authorized: Boolean = false

    /**
     * All state changes are posted here by setState. authStateChangeEvent returns this same
     * object.
     */
    override var authStateChangedEvent: LiveEvent<Resource<AuthState>> = LiveEvent()
    override var operationCancelledEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    override var resetPasswordFlowEvent: LiveEvent<Unit> = LiveEvent()

    /**
     * Holds the config JSON, phone and country code, auth type, SMS tokens, last auth state and
     * the biometrics toggle.
     */
    private val preferences = PreferenceManager.getDefaultSharedPreferences(context)
    /**
     * Passed to authorizeExplicitly as the handler for the web flow's callback, so that callback
     * is tied to the main looper.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * Read from JSON on every access, so each read returns a new object. A missing or empty string
     * reads as null.
     */
    private var azureAuthConfig: AzureAuthConfigResponse?
        get() {
            val azureAuthConfigJson = preferences.getString(PREF_AZURE_CONFIG, null)
            return if (azureAuthConfigJson.isNullOrEmpty()) null else
                Gson().fromJson(azureAuthConfigJson, AzureAuthConfigResponse::class.java)
        }
        set(value) {
            // Assigning null is ignored, so this property can replace a stored config but never
            // clears it.
            value?.let {
                val azureAuthConfigJson = Gson().toJson(value)
                preferences.edit().putString(PREF_AZURE_CONFIG, azureAuthConfigJson).apply()
            }
        }

    /**
     * Written by sendPhone before its request runs. resendSms, resendPhoneNumberVerification and
     * isPhoneNotVerified read it back.
     */
    private var phone: String?
        get() = preferences.getString(PREF_PHONE, null)
        set(phone) = preferences.edit().putString(PREF_PHONE, phone).apply()

    private var code: String?
        get() = preferences.getString(PREF_CODE, null)
        set(code) = preferences.edit().putString(PREF_CODE, code).apply()

    /**
     * Defaults to NONE when nothing is stored. valueOf throws if the stored text is not a
     * UserAuthType constant name.
     */
    private var authType: UserAuthType
        get() {
            return UserAuthType.valueOf(
                preferences.getString(
                    PREF_AUTH_TYPE,
                    UserAuthType.NONE.name,
                )!!,
            )
        }
        set(value) {
            preferences.edit().putString(PREF_AUTH_TYPE, value.name).apply()
        }

    /**
     * The four values are kept under separate keys, and each read builds a new response object
     * from them.
     */
    override var smsCredentials: SMSCredentialsResponse
        get() {
            return SMSCredentialsResponse(
                accessToken = preferences.getString(PREF_SMS_TOKEN, null),
                accessTokenExpiresOn = preferences.getString(PREF_SMS_EXP, null),
                refreshToken = preferences.getString(PREF_REF_SMS_TOKEN, null),
                refreshTokenExpiresOn = preferences.getString(PREF_REF_SMS_EXP, null),
            )
        }
        set(credentials) {
            preferences.edit()
                .putString(PREF_SMS_TOKEN, credentials.accessToken)
                .putString(PREF_SMS_EXP, credentials.accessTokenExpiresOn)
                .putString(PREF_REF_SMS_TOKEN, credentials.refreshToken)
                .putString(PREF_REF_SMS_EXP, credentials.refreshTokenExpiresOn)
                .apply()
        }

    override val authStateChangeEvent: LiveEvent<Resource<AuthState>>
        get() = authStateChangedEvent

    /**
     * Reads the persisted state, not the in-memory field. setState writes both, so the two agree
     * after any setState call.
     */
    private fun getLastState(): AuthState = AuthState.valueOf(
        preferences.getString(
            PREF_AUTH_STAT,
            AuthState.NONE.name,
        )!!,
    )

    /**
     * Starts from the persisted state, so a restarted app resumes in the state it last reached.
     */
    override var authState: AuthState = getLastState()
        set(value) {
            Log.d("Some value", "some value")
            field = value
        }

    /**
     * Needs both the user's toggle (written by toggleBiometrics) and device support. With no
     * stored toggle the answer is false.
     */
    override fun isBiometricsEnabled(): Boolean =
        preferences.getBoolean(PREF_BIOMETRICS_ENABLED, false) &&
                biometricManager.isBiometricSupported() && hasBiometricSupport()

    override fun setAuthorized(isAuthorized: Boolean) {
        authorized = isAuthorized
    }

    /**
     * Both the full and the limited authorized states count as authorized.
     */
    override fun isAuthorized(): Boolean {
        return authState == AuthState.AUTHORIZED ||
                authState == AuthState.AUTHORIZED_LIMITED
    }

    /**
     * The getter returns the cached value at once. The launched fetch runs later, so a read made
     * while the state is AUTHORIZED and nothing is cached returns null even though that fetch may
     * fill the cache afterwards.
     */
    override var authCredentials: Credential?
        get() {
        launch {
            if (cachedCredentials == null && authState == AuthState.AUTHORIZED) {
                fetchCredential()
            }
        }
        return cachedCredentials
    }
        set(authCredentials) {
        this.cachedCredentials = authCredentials
    }

    /**
     * Failures are only logged and leave any earlier config in place. With no config at all, the
     * fetchCredential that follows reports "credentials load error".
     */
    private suspend fun fetchAzureConfig() {
        try {
            val result = api.getV4AzureAuthConfig(config.tenantId)
            if (result.success) {
                result.response?.apply {
                    saveAzureAuthConfigResponse(this)
                }
            } else {
                Log.d(TAG, "Azure config load failure")
            }
        } catch (e: Exception) {
            Log.d(TAG, "Azure config load failure")
        }
    }

    /**
     * Builds an authorization flow from the cached config for the given policy and shows it in a
     * dialog. The outcome sets both the next state and authType. The offline_access scope asks the
     * server for a refresh token, which refreshToken later relies on.
     */
    private fun showAzureScreen(
        appCompatActivity: FragmentActivity,
        policyType: AzureAuthConfigResponse.PolicyType,
        deleteCookies: Boolean,
    ) {
        // Without a cached config no URLs can be built, so the state becomes an error with NONE.
        if (azureAuthConfig == null) {
            setState(Resource.error("credentials load error", AuthState.NONE))
            return
        }

        val applicationId = azureAuthConfig!!.applicationId

        val authorizationServerUrl = azureAuthConfig!!.getAuthUrl(policyType)
        val tokenServerUrl = azureAuthConfig!!.getTokenUrl(policyType)

        val flow = AuthorizationFlow.Builder(
            BearerToken.authorizationHeaderAccessMethod(),
            httpTransport,
            jsonFactory,
            GenericUrl(tokenServerUrl),
            ClientParametersAuthentication(applicationId, null),
            applicationId,
            authorizationServerUrl
        ).setScopes(listOf("openid", applicationId, "offline_access"))
            .setCredentialStore(credentialStore)
            .build()

        // The web view cache is disabled for every policy except sign-up-sign-in.
        val controller = getAuthorizationDialogController(
            appCompatActivity,
            !(policyType == AzureAuthConfigResponse.PolicyType.AZURE_SIGN_UP_SIGN_IN),
            deleteCookies
        )
        mOAuthManager = OAuthManager(flow, controller)

        // The credential is saved under USER_ID, the same key fetchCredential later loads from.
        // policyType.int is passed to the flow as the last argument.
        mOAuthManager?.authorizeExplicitly(USER_ID, { future ->
            if (!future.isDone) {
                // Only a finished future carries a result or an error, so earlier callbacks are
                // ignored.
                return@authorizeExplicitly
            }

            try {
                // getResult throws on cancellation or failure, and each of those cases is handled
                // by the catch below.
                val credential = future.getResult()!!
                saveCredential(credential)
                // The next state depends on the policy. Sign-up always asks for a phone, password
                // reset authorizes directly and sign-in checks the server's phone status. When
                // this callback runs on the main thread, the check's launch is dispatched rather
                // than run inline, so authType is already SIGN_IN when the check reads it.
                if (policyType == AzureAuthConfigResponse.PolicyType.AZURE_SIGN_UP) {
                    setState(Resource.success(AuthState.UPDATE_PHONE))
                    authType = UserAuthType.SIGN_UP
                } else if (policyType == AzureAuthConfigResponse.PolicyType.AZURE_PASSWORD_RESET) {
                    setState(Resource.success(AuthState.AUTHORIZED))
                    authType = UserAuthType.SIGN_IN
                } else if (policyType == AzureAuthConfigResponse.PolicyType.AZURE_SIGN_UP_SIGN_IN) {
                    checkPhoneStatusToSetNextState()
                    authType = UserAuthType.SIGN_IN
                }
            } catch (e: Exception) {
                if (e is CancellationException) {
                    // A user cancel is not an error. The last state is re-posted as success and
                    // operationCancelledEvent fires.
                    if (e.message != null && e.message!!.contains("user_cancelled")) {
                        setState(Resource.success(getLastState()))
                        operationCancelledEvent.postValue(Unit)
                        return@authorizeExplicitly
                    }
                    if (policyType == AzureAuthConfigResponse.PolicyType.AZURE_PASSWORD_RESET) {
                        setState(Resource.error(ERROR, getLastState()))
                    } else {
                        setState(Resource.error(ERROR, getLastState()))
                    }
                } else {
                    // A failure whose message contains FORGOT_PASSWORD_CODE switches to the
                    // password reset flow, with cookies deleted, instead of reporting an error.
                    if (e.message != null && e.message!!.contains(FORGOT_PASSWORD_CODE)) {
                        showAzurePasswordResetScreen(appCompatActivity)
                        return@authorizeExplicitly
                    }
                    setState(Resource.error(ERROR, getLastState()))
                }
            }
        }, handler, policyType.int)
    }

    /**
     * Posts loading with the unchanged last state, then reads all user entries. An empty phone
     * gives UPDATE_PHONE. A present phone gives AUTHORIZED unless authType is SIGN_UP. A failed
     * call or an empty list gives an error that carries UPDATE_PHONE.
     */
    private fun checkPhoneStatusToSetNextState() {
        setState(Resource.loading(getLastState()))
        launch {
            val result = api.getUserAllEntries()
            if (result.success && !result.response.isNullOrEmpty()) {
                val phone =
                    (result.response as List<UserInputResponse>).find { it.nameKey == "phone_number" }?.value
                if (phone.isNullOrEmpty()) {
                    setState(Resource.success(AuthState.UPDATE_PHONE))
                } else {
                    if (authType == UserAuthType.SIGN_UP) {
                        setState(Resource.success(AuthState.UPDATE_PHONE))
                    } else {
                        setState(Resource.success(AuthState.AUTHORIZED))
                    }
                }
            } else {
                setState(Resource.error("Failed to obtain phone number status.", AuthState.UPDATE_PHONE))
            }
        }
    }

    /**
     * Besides the JSON copy used by azureAuthConfig, four fields are written under their own keys,
     * each with a separate apply.
     */
    private fun saveAzureAuthConfigResponse(azureAuthConfigResponse: AzureAuthConfigResponse) {
        azureAuthConfig = azureAuthConfigResponse
        preferences.edit().putString(PREF_AUTH_URL, azureAuthConfigResponse.authUrl).apply()
        preferences.edit().putString(PREF_APP_ID, azureAuthConfigResponse.applicationId).apply()
        preferences.edit().putString(
            PREF_AUTH_POLICY_SIGN_IN,
            azureAuthConfigResponse.signUpSignIn
        ).apply()
        preferences.edit().putString(PREF_AUTH_POLICY_SIGN_UP, azureAuthConfigResponse.signUp)
            .apply()
    }

    /**
     * The cache is set before the store write, so an IOException leaves the new credential in
     * memory while the store keeps its old content.
     */
    private fun saveCredential(credential: Credential) {
        try {
            authCredentials = credential
            credentialStore.store(USER_ID, credential)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun showAzurePasswordResetScreen(appCompatActivity: FragmentActivity) {
        showAzureScreen(
            appCompatActivity,
            AzureAuthConfigResponse.PolicyType.AZURE_PASSWORD_RESET,
            true
        )
    }

    private fun getAuthorizationDialogController(
        appCompatActivity: FragmentActivity,
        disableWebViewCache: Boolean,
        deleteCookies: Boolean,
    ): AuthorizationDialogController {
        return CustomAzureDialogFragmentController(
            appCompatActivity,
            disableWebViewCache,
            deleteCookies
        )
    }

    /**
     * Both an error and a failed attempt fall back to the web sign-in. A success posts AUTHORIZED
     * and resends the SMS, which needs a stored code and phone, because resendSms asserts both are
     * non-null.
     */
    private fun biometricsSignIn(activity: FragmentActivity) {
        val executor = ContextCompat.getMainExecutor(activity)
        val biometricPrompt = BiometricPrompt(
            activity,
            executor,
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    setState(Resource.error("Biometrics Sign In failed", getLastState()))
                    b2cSignIn(activity)
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    setState(Resource.success(AuthState.AUTHORIZED))
                    resendSms()
                }

                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    b2cSignIn(activity)
                }
            })

        // Pressing the negative button is reported through onAuthenticationError, so "Use
        // password" leads to the web sign-in.
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle("Biometric login")
            .setSubtitle("Log in using your biometric credential")
            .setNegativeButtonText("Use password")
            .build()

        biometricPrompt.authenticate(promptInfo)
    }

    private fun b2cSignIn(activity: FragmentActivity) {
        // Cookies are always deleted, so the web page cannot reuse an earlier web session.
        showAzureScreen(activity, AzureAuthConfigResponse.PolicyType.AZURE_SIGN_UP_SIGN_IN, true)
    }

    override fun showSignInDialog(activity: FragmentActivity) {
        // Wrapped in launch, so the dialog opens on the main thread after the caller's current
        // work, unlike showSignUpDialog, which opens it directly.
        launch {
            b2cSignIn(activity)
        }
    }

    override fun showSignUpDialog(activity: FragmentActivity) {
        showAzureScreen(activity, AzureAuthConfigResponse.PolicyType.AZURE_SIGN_UP, true)
    }

    override fun handleIntent(intent: Intent?) {
    }

    /**
     * The config is fetched only when none is cached, and it must exist before fetchCredential can
     * build URLs. Results reach callers only through authStateChangedEvent.
     */
    override fun loadCredentials(
        isJWTRejected: Boolean,
        isSMSRejected: Boolean,
        callback: LoadCredentialsCallback?,
    ) {
        launch {
            if (azureAuthConfig == null) {
                fetchAzureConfig()
            }
            fetchCredential()
        }
    }

    /**
     * Unlike loadCredentials, this does not fetch a missing config, so with none cached it returns
     * null after posting an error.
     */
    override fun loadCredentialsSync(
        isJWTRejected: Boolean,
        isSMSRejected: Boolean,
        callback: LoadCredentialsCallback?
    ): Credential? {
        var credentialLoaded: Credential? = null
        // The fetch runs to completion on the calling thread before the value is returned.
        runBlocking { credentialLoaded = fetchCredential() }
        return credentialLoaded
    }

    /**
     * The token URL comes from joining authUrl and the policy, then replacing "authorize" plus at
     * most one following character with "token?". For example, "x/authorize?p=" with policy "pol"
     * becomes "x/token?p=pol", and "x/authorize" with an empty policy becomes "x/token?".
     */
    private fun setupCredentials(authUrl: String, authPolicy: String, appId: String): Credential {
        val tokenServerUrl =
            ("${authUrl}$authPolicy").replace(Regex("authorize(.?)"), "token?")
        val url: GenericUrl
        // An unparsable URL posts an error state and is then rethrown to the caller.
        try {
            url = GenericUrl(tokenServerUrl)
        } catch (ex: IllegalArgumentException) {
            setState(Resource.error("credentials load error", AuthState.NONE))
            ex.printStackTrace()
            throw ex
        }
        val clientParametersAuthentication = ClientParametersAuthentication(appId, null)
        return Credential.Builder(BearerToken.authorizationHeaderAccessMethod())
            .setJsonFactory(JacksonFactory())
            .setTransport(httpTransport)
            .setClientAuthentication(clientParametersAuthentication)
            .setTokenServerUrl(url).build()
    }

    /**
     * Builds an empty credential for the policy chosen by authType, fills it from the store and
     * refreshes it when it is close to expiry. On success, a stored state other than NONE is kept,
     * and NONE triggers the phone check. Any other outcome posts "credentials load error" with
     * NONE.
     */
    private suspend fun fetchCredential(): Credential? {
        if (azureAuthConfig == null) {
            setState(Resource.error("credentials load error", AuthState.NONE))
            return null
        }
        val authUrl = azureAuthConfig!!.authUrl
        val policy =
            if (authType == UserAuthType.SIGN_UP) azureAuthConfig!!.signUp else azureAuthConfig!!.signUpSignIn
        val appId = azureAuthConfig!!.applicationId
        val credential = setupCredentials(authUrl, policy, appId)

        var credentialLoaded = false
        try {
            // load returns false when nothing is stored under USER_ID. An IOException also leaves
            // the flag false, so the error is posted a second time below.
            credentialLoaded = credentialStore.load(USER_ID, credential)
        } catch (ex: IOException) {
            ex.printStackTrace()
            setState(Resource.error("credentials load error", AuthState.NONE))
        }

        var tokenActualityStatus = true
        // The refresh threshold is 60 seconds. For example, 45 seconds left triggers a refresh,
        // while 300 seconds left or no expiry (as with an empty store) skips it and counts the
        // token as current.
        if (credential.expiresInSeconds != null && credential.expiresInSeconds!! <= 60) {
            tokenActualityStatus = refreshToken(credential)
        }

        if (credentialLoaded && tokenActualityStatus) {
            saveCredential(credential)
            if (getLastState() != AuthState.NONE)
                setState(Resource.success(getLastState()))
            else checkPhoneStatusToSetNextState()
        } else {
            setState(Resource.error("credentials load error", AuthState.NONE))
        }
        // The credential is returned whenever it loaded, even if its refresh failed and an error
        // state was posted.
        if (credentialLoaded) {
            return credential
        }
        return null
    }

    /**
     * Runs the blocking token request in GlobalScope, on the default dispatcher rather than the
     * main thread. Any exception is logged and turned into false.
     */
    private suspend fun refreshToken(credential: Credential): Boolean {
        return GlobalScope.async {
            try {
                credential.refreshToken()
            } catch (ex: Exception) {
                Log.d("B2C credential refresh", "$ex")
                false
            }
        }.await()
    }

    /**
     * Requires a stored code and phone; the non-null assertions throw if either is missing.
     */
    override fun resendPhoneNumberVerification() = sendPhone(code!!, phone!!)

    /**
     * Recomputes the state from the server's phone entry instead of restoring a saved one.
     */
    override fun cancelPhoneVerification() = checkPhoneStatusToSetNextState()

    /**
     * With no stored code or phone the user is sent back to phone entry. Otherwise the stored
     * values are validated against the given token.
     */
    override fun isPhoneNotVerified(token: String) {
        if (code.isNullOrEmpty() || phone.isNullOrEmpty()) {
            setState(Resource.success(AuthState.UPDATE_PHONE))
        } else sendPhoneCode(
            code ?: "",
            phone ?: "",
            token
        )
    }

    /**
     * The number and code are saved before the request, so a resend reuses them even if this
     * attempt fails. Once the change succeeds, the verification status picks the next state.
     */
    override fun sendPhone(countryCode: String, phoneNumber: String) {
        setState(Resource.loading(getLastState()))
        launch {
            phone = phoneNumber
            code = countryCode

            try {
                val result =
                    api.changePhoneNumber(ChangePhoneNumberRequest(countryCode, phoneNumber))

                if (result.success) {
                    val phoneStatusResponse = api.getPhoneNumberVerificationStatus()
                    // A missing response or an unlisted status leaves only the loading state
                    // posted above, with no further state change.
                    when ((phoneStatusResponse.response as PhoneVerifyStatus?)?.phoneStatus) {
                        PhoneVerifyStatus.PhoneStatus.PHONE_NOT_SET -> setState(
                            Resource.success(
                                AuthState.UPDATE_PHONE
                            )
                        )
                        PhoneVerifyStatus.PhoneStatus.PHONE_NOT_VERIFIED -> setState(
                            Resource.success(
                                AuthState.PHONE_VERIFICATION
                            )
                        )
                        PhoneVerifyStatus.PhoneStatus.PHONE_VERIFIED -> setState(
                            Resource.success(
                                AuthState.AUTHORIZED
                            )
                        )
                        else -> {}
                    }
                } else {
                    // The error text is the server's key when present, or else its partner
                    // message, localized. A failure with no error object uses a generic key.
                    if (result.error != null) setState(
                        Resource.error(
                            getLocalizedString(
                                result.error!!.key ?: result.error!!.partnerApiMessage!!
                            ), getLastState()
                        )
                    ) else setState(
                        Resource.error(
                            getLocalizedString(
                                "p66_custom_error_something_went_wrong"
                            ), getLastState()
                        )
                    )
                }
            } catch (e: Exception) {
                // The loading post kept the persisted state unchanged, so getLastState here
                // returns the state from before this call.
                setState(
                    Resource.error(
                        getLocalizedString("p66_custom_error_something_went_wrong"),
                        getLastState()
                    )
                )
            }
        }
    }

    override fun resendSms() {
        sendPhone(code!!, phone!!)
    }

    override fun showPasswordResetScreen(activity: FragmentActivity) {
        showAzurePasswordResetScreen(activity)
    }

    override fun resendResetSms() {
    }

    override fun updatePassword(newPassword: String) {
    }

    override fun verifyResetSms(sms: String?) {
    }

    override fun verifySms(code: String) {
    }

    override fun resetPassword(email: String) {
    }

    override fun initOkta(activity: FragmentActivity) {
    }

    /**
     * Posts loading, then validates the number with the token. On success, when updatePhoneInput
     * is set, the user's "phone_number" entry is overwritten with the code and number joined, for
     * example "1" and "2345" give "12345". A missing entry or id ends in the catch below with
     * "Network error".
     */
    private fun sendPhoneCode(
        phoneCode: String,
        phoneNumber: String,
        token: String
    ) {
        setState(Resource.loading(getLastState()))
        launch {
            try {
                val result =
                    api.validatePhoneNumber(
                        ValidatePhoneNumberRequest(
                            phoneCode,
                            phoneNumber,
                            token
                        )
                    )
                if (result.success) {
                    if (updatePhoneInput) {
                        val userInputRequest =
                            api.getUserAllEntries().response?.find { data -> data.nameKey == "phone_number" }
                        api.updateUserInput(
                            UpsertUserInputRequestObject(
                                listOf(
                                    UpsertUserInputRequest(
                                        "$phoneCode$phoneNumber",
                                        userInputRequest!!.id!!
                                    )
                                )
                            )
                        )
                        setState(Resource.success(AuthState.AUTHORIZED))
                    } else {
                        setState(Resource.success(AuthState.AUTHORIZED))
                    }
                    // The SMS tokens returned by validation are persisted only after AUTHORIZED
                    // has been posted.
                    smsCredentials = result.response!!
                } else {
                    // A rejected validation keeps the user on the verification step.
                    setState(
                        Resource.error(
                            "Phone validation fail",
                            AuthState.PHONE_VERIFICATION
                        )
                    )
                }
            } catch (e: Exception) {
                setState(Resource.error("Network error", getLastState()))
            }
        }
    }

    override fun hasBiometricSupport(): Boolean {
        return biometricManager.isBiometricSupported()
    }

    override fun toggleBiometrics(isEnabled: Boolean) {
        // Only stores the choice; isBiometricsEnabled still also requires device support.
        preferences.edit()
            .putBoolean(PREF_BIOMETRICS_ENABLED, isEnabled)
            .apply()
    }

    /**
     * A Resource with no data maps to NONE. The state is persisted before it is posted, so an
     * observer calling getLastState sees the new value.
     */
    private fun setState(state: Resource<AuthState>) {
        authState = state.data ?: AuthState.NONE
        preferences.edit().putString(PREF_AUTH_STAT, authState.name).apply()
        authStateChangedEvent.postValue(state)
    }

    override fun logout() {
        // fetchCredential rebuilds the credential passed to the store's delete and may post its
        // own states along the way. The finally block always resets authType and ends in NONE,
        // even when a step throws.
        launch {
            try {
                biometricManager.cleanUpPassCodeData()
                cleanCookies()
                credentialStore.delete(USER_ID, fetchCredential())
                authCredentials = null
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                authType = UserAuthType.NONE
                setState(Resource.success(AuthState.NONE))
            }
        }
    }

    /**
     * Removes every WebView cookie, not just those of this sign-in. API 21 and above clear them
     * asynchronously; older versions go through CookieSyncManager so that the removal is synced.
     */
    private fun cleanCookies() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().removeAllCookies(null)
        } else {
            val cookieSyncManager = CookieSyncManager.createInstance(context)
            cookieSyncManager.startSync()
            val cookieManager = CookieManager.getInstance()
            cookieManager.removeAllCookie()
            cookieManager.removeSessionCookie()
            cookieSyncManager.stopSync()
            cookieSyncManager.sync()
        }
    }

    companion object {
        private val TAG = B2CSessionManager::class.java.name
        /**
         * The single key shared by the web flow, credential save, load and delete.
         */
        private const val USER_ID = "azureb2c"

        private const val PREF_AUTH_STAT = "AUTH_STAT"
        private const val PREF_BIOMETRICS_ENABLED = "BIOMETRICS_ENABLED"
        private const val PREF_AZURE_CONFIG = "azure_config"
        private const val PREF_PHONE = "phone"
        private const val PREF_CODE = "code"
        private const val PREF_AUTH_TYPE = "auth_type"
        private const val PREF_SMS_TOKEN = "smsToken"
        private const val PREF_SMS_EXP = "smsExp"
        private const val PREF_REF_SMS_TOKEN = "refSmsToken"
        private const val PREF_REF_SMS_EXP = "refSmsExp"
        /**
         * Message used for failures of the web sign-in flow.
         */
        private const val ERROR = "error"

        private const val PREF_AUTH_URL = "authUrl"
        private const val PREF_AUTH_POLICY_SIGN_IN = "authPolicySignIn"
        private const val PREF_AUTH_POLICY_SIGN_UP = "authPolicySignUp"
        private const val PREF_APP_ID = "appId"

        /**
         * Matched as a substring of the failure message to switch from sign-in to password reset.
         */
        private const val FORGOT_PASSWORD_CODE = "AADB2C90118"
        private const val FAKE_BIOMETRICS = false
    }
}
