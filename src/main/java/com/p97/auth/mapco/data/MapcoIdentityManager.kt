/*
 * Handles sign-in, sign-up, MFA code checks, profile edits, token refresh and password reset
 * against an auth service injected through Koin, and implements AuthSessionManager with several
 * members left as empty bodies. Each public flow posts loading on loadingState, launches a
 * coroutine on the main dispatcher, calls the service, and ends with postSuccess(true) plus either
 * a navigation event or a message on errorEvent. Tokens are saved and read through DataManager,
 * while the auth state name and the device id live in a private SharedPreferences file. Inside
 * this class, setState is where authState changes, is persisted and is announced, and refreshToken
 * serializes refreshes on a lock and logs out on any failure.
 */
package com.p97.auth.mapco.data

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.text.TextUtils
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import com.okta.oidc.clients.web.WebAuthClient
import com.google.api.client.auth.oauth2.Credential
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.AuthState
import com.p97.auth.common.LoadCredentialsCallback
import com.p97.auth.common.biometric.BiometricManager
import com.p97.auth.mapco.data.model.TokenInfo
import com.p97.auth.mapco.data.network.MapcoAuthService
import com.p97.auth.mapco.data.request.EditProfileRequest
import com.p97.auth.mapco.data.request.ForgotPasswordRequest
import com.p97.auth.mapco.data.request.RefreshTokenRequest
import com.p97.auth.mapco.data.request.ResendVerificationCodeRequest
import com.p97.auth.mapco.data.request.SecurityDataRequest
import com.p97.auth.mapco.data.request.SignInRequest
import com.p97.auth.mapco.data.request.SignUpRequest
import com.p97.auth.mapco.data.request.SubmitVerificationCodeRequest
import com.p97.auth.mapco.data.response.SignInResponse
import com.p97.auth.mapco.data.response.SignUpResponse
import com.p97.auth.mapco.data.response.SubmitVerificationCodeResponse
import com.p97.userprofile.data.responses.UserInputItem
import com.p97.auth.mapco.data.response.VerificationStatusResponse
import com.p97.auth.okta.OktaCredential
import com.p97.auth.p97identity.P97IdentityManager
import com.p97.base.R
import com.p97.common.LiveEvent
import com.p97.common.SingleLiveEvent
import com.p97.common.StateMutableLiveData
import com.p97.common.data.Resource
import com.p97.common.utils.Log
import com.p97.i18n.utils.getLocalizedString
import com.p97.network.data.response.SMSCredentialsResponse
import com.p97.network.data.response.base.BaseErrorResponse
import com.p97.network.interceptor.Config
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.net.HttpURLConnection
import java.util.UUID

/**
 * Session manager whose flows are fire-and-forget: callers start a flow and then observe
 * loadingState and the exposed LiveData events for the outcome rather than receiving a return
 * value.
 */
class MapcoIdentityManager(
	val context: Context,
	val config: Config
) : AuthSessionManager, KoinComponent, CoroutineScope {

	//region properties

	private val preferences: SharedPreferences =
		context.getSharedPreferences(P97ID_PREFS_NAME, Context.MODE_PRIVATE)
	override var webAuthclient: WebAuthClient? = null
	override var authCredentials: Credential? = null
	override val logoutDone = SingleLiveEvent<Boolean>()
	override var oktaTokens: OktaCredential? = null
	/**
	 * Coroutines started with launch in this class use this context, so their bodies start on the
	 * Android main thread under one shared parent Job.
	 */
	override val coroutineContext: CoroutineContext = Job() + Dispatchers.Main
	private val biometricManager: BiometricManager by inject<BiometricManager>()

	override var authStateChangedEvent: LiveEvent<Resource<AuthState>> = LiveEvent()

	override var operationCancelledEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
	override var resetPasswordFlowEvent: LiveEvent<Unit> = LiveEvent()
	/**
	 * Starts with every field null until something assigns a real value.
	 */
	override var smsCredentials: SMSCredentialsResponse =
		SMSCredentialsResponse(null, null, null, null)

	/**
	 * Restored from preferences at construction, so the state from the previous session is visible
	 * before any flow runs.
	 */
	override var authState: AuthState = getLastState()

	private var authorized: Boolean = false

	/**
	 * Lock object for refreshToken, so only one refresh request runs at a time.
	 */
	private val synchron = Any()
	private val api by inject<MapcoAuthService>()
	/**
	 * Volatile so a timestamp written by one thread inside the lock is visible to later readers on
	 * any thread.
	 */
	@Volatile
	var lastTimeTokenRefresh: Long = 0


	override val authStateChangeEvent: LiveEvent<Resource<AuthState>> get() {
		return authStateChangedEvent
	}

	override fun setAuthorized(authorized: Boolean) {
		this.authorized = authorized
	}

	/**
	 * The answer comes from the stored token's own validity check, not from the authorized field
	 * written by setAuthorized.
	 */
	override fun isAuthorized(): Boolean {
		return getTokenInfo().accessTokenValid()
	}

	/**
	 * setState writes this key with an AuthState name, so valueOf can map it back; with no stored
	 * value the default NONE is used.
	 */
	private fun getLastState(): AuthState {
		val stateName = preferences.getString(PREF_AUTH_STAT, AuthState.NONE.name)
		return AuthState.valueOf(stateName!!)
	}

	/**
	 * All three conditions must hold: the user-level flag in preferences (default false) and
	 * device support as reported by the biometric manager.
	 */
	override fun isBiometricsEnabled(): Boolean {
		return preferences.getBoolean(PREF_BIOMETRICS_ENABLED, false) && biometricManager.isBiometricSupported() && hasBiometricSupport()
	}

	override fun loadCredentials(
		isJWTRejected: Boolean, isSMSRejected: Boolean, callback: LoadCredentialsCallback?
	) {


		launch {
			fetchCredential()
		}
	}

	override fun loadCredentialsSync(
		isJWTRejected: Boolean, isSMSRejected: Boolean, callback: LoadCredentialsCallback?
	): Credential? {
		val credRef = Ref.ObjectRef<Credential>()

		launch {
			credRef.element = fetchCredential()
		}

		return credRef.element
	}

	/**
	 * Publishes AUTHORIZED when the stored access token is valid and NONE otherwise; in every case
	 * it returns null, so it serves to refresh observers of the state.
	 */
	suspend fun fetchCredential(): Credential? {
		if (isAuthorized()) {
			setState(Resource.success(AuthState.AUTHORIZED))
		} else {
			setState(Resource.success(AuthState.NONE))
		}

		return null
	}


	/**
	 * A Resource without data is treated as NONE. The field is assigned before postValue so that
	 * observers woken by the event read the new authState; apply() writes the preference
	 * asynchronously.
	 */
	private fun setState(state: Resource<AuthState>) {

		authState = state.data ?: AuthState.NONE
		preferences.edit().putString(PREF_AUTH_STAT, authState.name).apply()
		authStateChangedEvent.postValue(state)
	}

	// Okta flow
	override fun showSignInDialog(activity: FragmentActivity) {
	}

	override fun updatePassword(newPassword: String) {
	}


	override fun showSignUpDialog(activity: FragmentActivity) {
	}

	override fun resetPassword(email: String) {

	}

	override fun showPasswordResetScreen(activity: FragmentActivity) {
	}

	override fun initOkta(activity: FragmentActivity) {
	}

	// Okta flow end

	override fun hasBiometricSupport(): Boolean {
		return biometricManager.isBiometricSupported()
	}

	override fun toggleBiometrics(isEnabled: Boolean) {

	}

	/**
	 * Use this method to log out user
	 */
	override fun logout() {

		// Cleanup runs in try so that a failure in clearing pass-code data or the stored token
		// still reaches finally, where the state is reset to NONE and cookies are cleared
		// regardless.
		try {
			biometricManager.cleanUpPassCodeData()
			authCredentials = null
			DataManager().clearAccessToken(context)
		} catch (ex: Exception) {
			ex.printStackTrace()
		} finally {
			setState(Resource.success(AuthState.NONE))
			cleanCookies()
		}
	}

	@Suppress("DEPRECATION")
	private fun cleanCookies() {
		// From Lollipop on, removeAllCookies runs asynchronously and a null callback means
		// completion is not awaited; older versions need CookieSyncManager started around the
		// removal and synced afterwards to flush the change.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			CookieManager.getInstance().removeAllCookies(null)
		} else {
			val cliCookieSyncMngr = CookieSyncManager.createInstance(context)
			cliCookieSyncMngr.startSync()
			val CliCookieMngr = CookieManager.getInstance()
			CliCookieMngr.removeAllCookie()
			CliCookieMngr.removeSessionCookie()
			cliCookieSyncMngr.stopSync()
			cliCookieSyncMngr.sync()
		}

	}

	companion object {
		private val TAG = P97IdentityManager::class.java.name

		private const val PREF_BIOMETRICS_ENABLED = "BIOMETRICS_ENABLED"

		const val P97ID_PREFS_NAME = "p97IdentityPrefs"

		private const val PREF_AUTH_STAT = "AUTH_STAT"
		private const val PREF_DEVICE_ID = "pref_p97identity_device_id"
	}


	/**
	 * Loading indicator shared by every flow below: postLoading marks the start, and
	 * postSuccess(true) is posted on each exit path, success or failure, to end it.
	 */
	val loadingState = StateMutableLiveData<Boolean>()


	/**
	 * Signs in with email and password. On success it saves the tokens and moves to phone entry
	 * with state UPDATE_PHONE; an error keyed mfa_error instead moves to SMS verification with
	 * state SMS_VERIFICATION; any other error or exception is posted as a message.
	 */
	fun login(email: String, password: String) {
		loadingState.postLoading()
		launch {
			try {
				val signIn = SignInRequest()

				signIn.applicationId = config.tenantId
				signIn.version = config.versionName
				signIn.username = email
				signIn.password = password
				val response = api.v5OauthLogin(signIn)
				if (response.success) {
					// The response body is cast to SignInResponse, and a null body yields a
					// TokenInfo whose token fields are all null. The fifth argument is false here,
					// whereas the MFA path and refreshToken pass true.
					val tokens = response.response as SignInResponse?
					saveRefreshTokens(
						TokenInfo(
							tokens?.accessToken,
							tokens?.accessTokenExpiresOn,
							tokens?.refreshToken,
							tokens?.refreshTokenExpiresOn,
							false
						)
					)
					loadingState.postSuccess(true)
					_goToEnterMobileNumberEvent.postValue(true)
					setState(Resource.success(AuthState.UPDATE_PHONE))
				} else {
					// The key comparison ignores case, so "MFA_ERROR" also routes to SMS
					// verification; a null error or null key does not match and falls through to
					// the generic error message.
					if ("mfa_error".equals(response.error?.key, ignoreCase = true)) {
						_goToSmsVerificationEvent.postValue(true)
						loadingState.postSuccess(true)
						setState(Resource.success(AuthState.SMS_VERIFICATION))
					} else {
						loadingState.postSuccess(true)
						_errorEvent.postValue(getError(response.error))
					}
				}
			} catch (e: Exception) {
				loadingState.postSuccess(true)
				_errorEvent.postValue(getLocalizedString("p66_custom_error_something_went_wrong"))
			}
		}
	}


	/**
	 * Asks the service to send a new code, choosing the MFA endpoint when isMfaFlow is true and
	 * the registration endpoint otherwise.
	 */
	fun resendCode(email: String, phoneNumber: String, isMfaFlow: Boolean) {
		loadingState.postLoading()
		launch {

			try {
				val resendCode = ResendVerificationCodeRequest()
				resendCode.applicationId = config.tenantId
				resendCode.version = config.versionName
				resendCode.email = email
				resendCode.phoneNumber = phoneNumber
				val response =
					if (isMfaFlow) api.resendMfaCode(resendCode) else api.resendVerificationCode(
						resendCode
					)
				if (response.success) {
					// The confirmation text travels through the same errorEvent channel as
					// failures, so the UI shows it through its message display.
					_errorEvent.postValue(getLocalizedString("p66_custom_verification_code_sent"))
					loadingState.postSuccess(true)
				} else {
					_errorEvent.postValue(getError(response.error))
					loadingState.postSuccess(true)
				}
			} catch (e: Exception) {
				_errorEvent.postValue(getLocalizedString("p66_custom_error_something_went_wrong"))
				loadingState.postSuccess(true)
			}
		}
	}

	/**
	 * Checks an SMS code. With isMfaFlow the code is exchanged for an MFA token and the sign-in is
	 * repeated with it; otherwise the code is only submitted and the tokens already in storage are
	 * kept. Navigation follows the flags in order: registration, then phone change, then the main
	 * screen.
	 */
	fun submitVerificationCode(
		verificationCode: String,
		email: String,
		password: String,
		phoneNumber: String,
		isMfaFlow: Boolean,
		isRegistrationFlow: Boolean,
		isChangePhoneFlow: Boolean
	) {

		if (isMfaFlow) {
			loadingState.postLoading()
			launch {

				try {
					val verification = SubmitVerificationCodeRequest()
					verification.applicationId = config.tenantId
					verification.version = config.versionName
					verification.email = email
					verification.phoneNumber = phoneNumber
					verification.verificationCode = verificationCode
					val verificationResponse = api.submitVerificationCodeToGetMFA(verification)

					if (verificationResponse.success) {
						val signIn = SignInRequest()

						signIn.applicationId = config.tenantId
						signIn.version = config.versionName
						signIn.username = email
						signIn.password = password
						// Sign-in is resent with the same credentials plus the token from the
						// verification step; a null verification body leaves mfaToken null.
						signIn.securityData = SecurityDataRequest()
						signIn.securityData.mfaToken =
							(verificationResponse.response as SubmitVerificationCodeResponse?)?.mfaToken
						val response = api.v5OauthLogin(signIn)
						if (response.success) {
							val tokens = response.response as SignInResponse?
							saveRefreshTokens(
								TokenInfo(
									tokens?.accessToken,
									tokens?.accessTokenExpiresOn,
									tokens?.refreshToken,
									tokens?.refreshTokenExpiresOn,
									true
								)
							)
							setState(Resource.success(AuthState.AUTHORIZED))

							// With the MFA path, isChangePhoneFlow is ignored, so only
							// registration versus the main screen is decided here.
							if (isRegistrationFlow) {
								loadingState.postSuccess(true)
								_goToSurveyFragmentEvent.postValue(true)
							} else {
								loadingState.postSuccess(true)
								_goToMainFragmentEvent.postValue(true)
							}
						} else {
							_errorEvent.postValue(getError(response.error))
							loadingState.postSuccess(true)
						}
					} else {
						_errorEvent.postValue(getError(verificationResponse.error))
						loadingState.postSuccess(true)
					}
				} catch (e: Exception) {
					_errorEvent.postValue(getLocalizedString("p66_custom_error_something_went_wrong"))
					loadingState.postSuccess(true)
				}
			}
		} else {
			loadingState.postLoading()
			launch {

				try {
					val verification = SubmitVerificationCodeRequest()
					verification.applicationId = config.tenantId
					verification.version = config.versionName
					verification.email = email
					verification.phoneNumber = phoneNumber
					verification.verificationCode = verificationCode
					val verificationResponse = api.submitVerificationCode(verification)
					if (verificationResponse.success) {
						// If both isRegistrationFlow and isChangePhoneFlow are true, the
						// registration branch wins because it is tested first.
						if (isRegistrationFlow) {
							loadingState.postSuccess(true)
							_goToSurveyFragmentEvent.postValue(true)
							// Reads the stored TokenInfo and writes it back through
							// saveRefreshTokens before the state becomes AUTHORIZED.
							val tokens = getTokenInfo()
							saveRefreshTokens(tokens)
							setState(Resource.success(AuthState.AUTHORIZED))
						} else if (isChangePhoneFlow) {
							loadingState.postSuccess(true)
							val tokens = getTokenInfo()
							saveRefreshTokens(tokens)
							_goToPreviousFragmentEvent.postValue(true)
							setState(Resource.success(AuthState.AUTHORIZED))
						} else {
							loadingState.postSuccess(true)
							val tokens = getTokenInfo()
							saveRefreshTokens(tokens)
							_goToMainFragmentEvent.postValue(true)
							setState(Resource.success(AuthState.AUTHORIZED))
						}
					} else {
						_errorEvent.postValue(getError(verificationResponse.error))
						loadingState.postSuccess(true)
					}

				} catch (e: Exception) {
					_errorEvent.postValue(getLocalizedString("p66_custom_error_something_went_wrong"))
					loadingState.postSuccess(true)
				}
			}
		}
	}


/* End of Sign In*/

	override fun cancelPhoneVerification() {
	}

	override fun sendPhone(countryCode: String, phoneNumber: String) {
	}

	override fun verifySms(code: String) {
	}

	override fun resendSms() {
	}

	override fun resendPhoneNumberVerification() {
	}

	override fun resendResetSms() {
	}

	override fun handleIntent(intent: Intent?) {

	}

	override fun isPhoneNotVerified(token: String) {
	}

	override fun verifyResetSms(sms: String?) {
	}

/* Sign Up */

	private val _goToSmsVerificationEvent = SingleLiveEvent<Boolean>()
	val goToSmsVerificationEvent: LiveData<Boolean>
		get() = _goToSmsVerificationEvent

	private val _goToEnterMobileNumberEvent = SingleLiveEvent<Boolean>()
	val goToEnterMobileNumberEvent: LiveData<Boolean>
		get() = _goToEnterMobileNumberEvent

	private val _errorEvent = SingleLiveEvent<String>()
	val errorEvent: LiveData<String>
		get() = _errorEvent

	private val _goToEnterMobileNumberFragmentEvent = SingleLiveEvent<Boolean>()
	val goToEnterMobileNumberFragmentEvent: LiveData<Boolean>
		get() = _goToEnterMobileNumberFragmentEvent

	private val _goToSurveyFragmentEvent = SingleLiveEvent<Boolean>()
	val goToSurveyFragmentEvent: LiveData<Boolean>
		get() = _goToSurveyFragmentEvent

	private val _goToMainFragmentEvent = SingleLiveEvent<Boolean>()
	val goToMainFragmentEvent: LiveData<Boolean>
		get() = _goToMainFragmentEvent

	private val _goToPreviousFragmentEvent = SingleLiveEvent<Boolean>()
	val goToPreviousFragmentEvent: LiveData<Boolean>
		get() = _goToPreviousFragmentEvent

	private val _userInputEvent = SingleLiveEvent<Array<UserInputItem>>()
	val userInputEvent: LiveData<Array<UserInputItem>>
		get() = _userInputEvent

	fun saveRefreshTokens(token: TokenInfo) {
		DataManager().saveAccessToken(context, token)
	}


	/**
	 * Device id is created lazily: a missing or blank stored value is replaced by a random UUID
	 * that is saved and reused on later calls.
	 */
	fun getDeviceId(): String {
		var deviceId = preferences.getString(PREF_DEVICE_ID, "")
		if (deviceId.isNullOrBlank()) {
			deviceId = UUID.randomUUID().toString()
			preferences.edit().putString(PREF_DEVICE_ID, deviceId).apply()
		}
		return deviceId
	}

	/**
	 * Picks the message for a failed call. An error with an empty key uses partnerApiMessage, one
	 * with a key uses its localized string, and a null error or a null result falls back to the
	 * generic resource; for example key "" with partnerApiMessage null gives the generic text.
	 */
	fun getError(error: BaseErrorResponse?): String {


		if (error != null) {
			val localizedError = if (TextUtils.isEmpty(error.key)) {
				error.partnerApiMessage
			} else {
				getLocalizedString(error.key)
			}
			if (localizedError != null) return localizedError
		}
		return getLocalizedString(R.string.p66_custom_error_something_went_wrong)
	}

	fun getTokenInfo(): TokenInfo {
		return DataManager().getAccessToken(context)
	}

	/**
	 * Registers a user, then asks for the phone verification status to choose the next step: phone
	 * status SET leads to the survey with state AUTHORIZED, any other status leads to phone entry
	 * with state UPDATE_PHONE.
	 */
	fun signUp(
		email: String,
		password: String,
		firstName: String,
		lastName: String,
		cardNumber: String?
	) {
		val signUp = SignUpRequest()
		val securityData = SecurityDataRequest()
		securityData.firstName = firstName
		securityData.lastName = lastName
		// The card number is attached only when non-null and non-empty, so an empty string is the
		// same as no card.
		if (cardNumber != null && cardNumber.isNotEmpty()) {
			securityData.cardNumber = cardNumber
		}

		signUp.applicationId = config.tenantId
		signUp.version = config.versionName
		signUp.securityData = securityData
		signUp.username = email
		signUp.password = password
		loadingState.postLoading()
		launch {


			try {
				val signUpResponse = api.v5OauthSignup(signUp)

				if (signUpResponse.success) {
					val response = signUpResponse.response
					val tokens = response as SignUpResponse?
					saveRefreshTokens(
						TokenInfo(
							tokens?.accessToken,
							tokens?.accessTokenExpiresOn,
							tokens?.refreshToken,
							tokens?.refreshTokenExpiresOn,
							false
						)
					)
					val verificationStatusResponse = api.verificationStatus()
					if (verificationStatusResponse.success) {
						loadingState.postSuccess(true)
						val phoneStatus =
							(verificationStatusResponse.response as VerificationStatusResponse?)?.phoneStatus
						// A null status response body gives a null phoneStatus, which takes the
						// phone-entry branch.
						if (phoneStatus == VerificationStatusResponse.PhoneStatus.SET) {
							_goToSurveyFragmentEvent.postValue(true)
							setState(Resource.success(AuthState.AUTHORIZED))
						} else {
							_goToEnterMobileNumberFragmentEvent.postValue(true)
							setState(Resource.success(AuthState.UPDATE_PHONE))
						}
					} else {
						loadingState.postSuccess(true)
						_errorEvent.postValue(getError(verificationStatusResponse.error))
					}
				} else {
					loadingState.postSuccess(true)
					_errorEvent.postValue(getError(signUpResponse.error))
				}
			} catch (e: Exception) {
				loadingState.postSuccess(true)
				// The exception's toString() is passed as the lookup key for getLocalizedString,
				// so the text shown depends on how that helper treats an unknown key.
				_errorEvent.postValue(getLocalizedString(e.toString()))
			}
		}
	}

	/**
	 * Loads the list of user input items and publishes it on userInputEvent; the response body is
	 * cast to an array, so a null body posts null.
	 */
	fun userInput() {
		loadingState.postLoading()
		launch {

			try {
				val userInput = api.userInput()

				if (userInput.success) {
					val response = userInput.response
					loadingState.postSuccess(true)
					_userInputEvent.postValue(response as Array<UserInputItem>?)
				} else {
					loadingState.postSuccess(true)
					_errorEvent.postValue(getError(userInput.error))
				}
			} catch (e: Exception) {
				loadingState.postSuccess(true)
				_errorEvent.postValue(getLocalizedString(e.toString()))
			}
		}
	}

	/**
	 * Sends only the non-empty fields, leaving the others unset in the request; a value made only
	 * of spaces counts as non-empty and is sent. Success leads to the main screen with state
	 * AUTHORIZED.
	 */
	fun editProfile(
		address: String,
		city: String,
		state: String,
		zipCode: String,
		birthday: String
	) {

		val edit = EditProfileRequest()
		edit.applicationId = config.tenantId
		edit.version = config.versionName
		edit.securityData = SecurityDataRequest()
		if (address.isNotEmpty()) {
			edit.securityData.address = address
		}
		if (city.isNotEmpty()) {
			edit.securityData.city = city
		}
		if (state.isNotEmpty()) {
			edit.securityData.state = state
		}
		if (zipCode.isNotEmpty()) {
			edit.securityData.postalCode = zipCode
		}
		if (birthday.isNotEmpty()) {
			edit.securityData.birthDate = birthday
		}

		loadingState.postLoading()
		launch {

			try {
				val response = api.editProfile(edit)
				if (response.success) {
					loadingState.postSuccess(true)
					_goToMainFragmentEvent.postValue(true)
					setState(Resource.success(AuthState.AUTHORIZED))
				} else {
					loadingState.postSuccess(true)
					_errorEvent.postValue(getError(response.error))
				}
			} catch (e: Exception) {
				loadingState.postSuccess(true)
				_errorEvent.postValue(getLocalizedString(e.toString()))
			}
		}
	}

	/**
	 * Saves a new mobile phone number and, on success, moves to SMS verification with state
	 * SMS_VERIFICATION so the number can be confirmed.
	 */
	fun editProfile(mobilePhone: String) {

		val edit = EditProfileRequest()
		edit.applicationId = config.tenantId
		edit.version = config.versionName
		edit.securityData = SecurityDataRequest()
		edit.securityData.mobilePhone = mobilePhone

		loadingState.postLoading()
		launch {

			try {
				val response = api.editProfile(edit)
				if (response.success) {
					loadingState.postSuccess(true)
					_goToSmsVerificationEvent.postValue(true)
					setState(Resource.success(AuthState.SMS_VERIFICATION))
				} else {
					loadingState.postSuccess(true)
					_errorEvent.postValue(getError(response.error))
				}
			} catch (e: Exception) {
				loadingState.postSuccess(true)
				_errorEvent.postValue(getLocalizedString(e.toString()))
			}
		}
	}

	/**
	 * Sixty seconds in milliseconds: 1000 * 60 = 60000.
	 */
	private val ONE_MINUTE = 1000 * 60L
	/**
	 * Refreshes the tokens synchronously under the synchron lock. Any non-200 reply, empty body,
	 * unsuccessful body or exception logs the user out and posts logoutDone.
	 */
	fun refreshToken() {
		synchronized(synchron) {

			Log.i("refreshToken", "start")

			// Skips the call if the last successful refresh was under a minute ago. Example:
			// refreshed at T, called at T+30000 gives T-30000 < T, so it returns; at T+61000 it
			// proceeds. The initial 0 never blocks the first call.
			if (System.currentTimeMillis() - ONE_MINUTE < lastTimeTokenRefresh) {
				return
			}

			val tokenInfo = getTokenInfo()

			val refresh = RefreshTokenRequest()
			refresh.applicationId = config.tenantId
			refresh.version = config.versionName
			refresh.refreshToken = tokenInfo.refreshToken

			try {
				// execute() runs the HTTP call on the current thread and blocks it while the lock
				// is held, so concurrent callers wait and then usually hit the one-minute check.
				val refreshResponse = api.v5OauthRefresh(refresh).execute()

				if (refreshResponse != null && refreshResponse.code() == HttpURLConnection.HTTP_OK && refreshResponse.body() != null) {
					if (refreshResponse.body()!!.success) {
						val response = refreshResponse.body()?.response
						saveRefreshTokens(
							TokenInfo(
								response?.accessToken,
								response?.accessTokenExpiresOn,
								response?.refreshToken,
								response?.refreshTokenExpiresOn,
								true
							)
						)
						// The timestamp moves only after a successful save, so a failed refresh
						// does not delay the next attempt.
						lastTimeTokenRefresh = System.currentTimeMillis()
						Log.i("refreshToken", "success")
					} else {
						Log.i("refreshToken", "logout")
						logout()
						logoutDone.postValue(true)
					}
				} else {
					Log.i("refreshToken", "logout")
					logout()
					logoutDone.postValue(true)
				}
			} catch (e: Exception) {
				Log.i("refreshToken", e.toString())
				logout()
				logoutDone.postValue(true)
			}
		}
	}

	/* Reset Password */

	private val _goToResetPassSuccessEvent = SingleLiveEvent<Boolean>()
	val goToResetPassSuccessEvent: LiveData<Boolean>
		get() = _goToResetPassSuccessEvent

	private val _goToResetPassSMSverificationEvent = SingleLiveEvent<Boolean>()
	val goToResetPassSMSverificationEvent: LiveData<Boolean>
		get() = _goToResetPassSMSverificationEvent

	/**
	 * Starts a password reset. Success shows the reset success screen; an error keyed mfa_error
	 * (any case) first requires SMS verification; other errors are posted as messages.
	 */
	fun forgotPassword(email: String) {

		loadingState.postLoading()
		launch {

			try {
				val forgotPass = ForgotPasswordRequest()
				forgotPass.applicationId = config.tenantId
				forgotPass.version = config.versionName
				forgotPass.email = email

				val forgotPassword = api.forgotPassword(forgotPass)
				if (forgotPassword.success) {
					loadingState.postSuccess(true)
					_goToResetPassSuccessEvent.postValue(true)
				} else {

					if ("mfa_error".equals(forgotPassword.error?.key, ignoreCase = true)) {
						_goToResetPassSMSverificationEvent.postValue(true)
						loadingState.postSuccess(true)
					} else {
						loadingState.postSuccess(true)
						_errorEvent.postValue(getError(forgotPassword.error))
					}

				}
			} catch (e: Exception) {
				loadingState.postSuccess(true)
				_errorEvent.postValue(getLocalizedString("p66_custom_error_something_went_wrong"))
			}
		}
	}

	/**
	 * Always uses the MFA endpoint and sends only the email, unlike the three-argument resendCode,
	 * which also sends a phone number.
	 */
	fun resendCode(email: String) {
		loadingState.postLoading()
		launch {

			try {
				val resendCode = ResendVerificationCodeRequest()
				resendCode.applicationId = config.tenantId
				resendCode.version = config.versionName
				resendCode.email = email
				val response = api.resendMfaCode(resendCode)
				if (response.success) {
					_errorEvent.postValue(getLocalizedString("p66_custom_verification_code_sent"))
					loadingState.postSuccess(true)
				} else {
					_errorEvent.postValue(getError(response.error))
					loadingState.postSuccess(true)
				}
			} catch (e: Exception) {
				_errorEvent.postValue(getLocalizedString("p66_custom_error_something_went_wrong"))
				loadingState.postSuccess(true)
			}
		}
	}

	/**
	 * Second step of a reset guarded by MFA: the code is exchanged for an MFA token, and the reset
	 * request is sent again carrying that token.
	 */
	fun submitVerificationCode(verificationCode: String, email: String) {
		loadingState.postLoading()
		launch {

			try {
				val verification = SubmitVerificationCodeRequest()
				verification.applicationId = config.tenantId
				verification.version = config.versionName
				verification.email = email
				verification.verificationCode = verificationCode
				val verificationResponse = api.submitVerificationCodeToGetMFA(verification)

				if (verificationResponse.success) {
					val forgotPass = ForgotPasswordRequest()
					forgotPass.applicationId = config.tenantId
					forgotPass.version = config.versionName
					forgotPass.email = email
					forgotPass.securityData = SecurityDataRequest()
					forgotPass.securityData.mfaToken =
						(verificationResponse.response as SubmitVerificationCodeResponse?)?.mfaToken
					val forgotPassword = api.forgotPassword(forgotPass)
					if (forgotPassword.success) {
						loadingState.postSuccess(true)
						// Success posts the same event the first reset step posts on mfa_error, so
						// observers of it see both the request for a code and the completed reset.
						_goToResetPassSMSverificationEvent.postValue(true)
					} else {
						_errorEvent.postValue(getError(forgotPassword.error))
						loadingState.postSuccess(true)
					}
				} else {
					_errorEvent.postValue(getError(verificationResponse.error))
					loadingState.postSuccess(true)
				}
			} catch (e: Exception) {
				_errorEvent.postValue(getLocalizedString("p66_custom_error_something_went_wrong"))
				loadingState.postSuccess(true)
			}
		}
	}


}
