/*
 * Runs the shopper sign-up forms and the calls that register a new shopper. Each text-changed
 * handler stores the trimmed input, cancels that field's previous debounce job, and after 300 ms
 * runs a validator. The validator writes the field's error flow, and then a submit-enabled flag
 * for its form is recomputed. The SDK-call methods launch in clientScope, collect the SDK's flow
 * and re-emit each ResourceSkip into a shared flow the UI observes. The stored email, names, phone
 * number and token feed createPendingShopper() and finishSDKShopperSignup().
 * requestVerificationCode, verifyCode and finishSDKShopperSignup all need pendingShopper to be
 * assigned first.
 */
package com.evvalor.skipshopper.SkipSDK.viewmodel.onboarding

import com.evvalor.skipshopper.SkipSDK.SDKFunctions.checkIfUserExists
import com.evvalor.skipshopper.SkipSDK.SDKFunctions.createPendingShopper
import com.evvalor.skipshopper.SkipSDK.SDKFunctions.finishShopperSignup
import com.evvalor.skipshopper.SkipSDK.SDKFunctions.requestVerificationCode
import com.evvalor.skipshopper.SkipSDK.SDKFunctions.verifyCode
import com.evvalor.skipshopper.SkipSDK.SkipSDK
import com.evvalor.skipshopper.SkipSDK.SkipSDKSettings
import com.evvalor.skipshopper.SkipSDK.helper.isEmail
import com.evvalor.skipshopper.SkipSDK.helper.isValidPhoneNumber
import com.evvalor.skipshopper.SkipSDK.helper.randomString
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceSkip
import com.evvalor.skipshopper.SkipSDK.viewmodel.CFlow
import com.evvalor.skipshopper.SkipSDK.viewmodel.SkipBaseViewModel
import com.evvalor.skipshopper.SkipSDK.viewmodel.asCommonFlow
import com.wajahatkarim3.easyvalidation.core.view_ktx.validator

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject

import model.PendingShopperResponseSkip
import model.PendingShopperSkip
import model.ReferralCodeResponseSkip
import model.ShopperExistsResponseSkip
import model.ShopperFinishSignupPasswordRequestBody
import model.ShopperSignupSendCodeRequestBody
import model.ShopperSignupVerifyCodeRequestBody
import model.SignupCodeDeliveryTypeSkip
import model.SkipSDKUser
import model.SkipShopperLoginResponse
import model.SkipSignInMethod
import model.StartPendingShopperRequestBody

/**
 * Built through the constructor or create(); both run init, so in an SDK application the defaults
 * are loaded before any handler runs.
 */
class OnboardingViewModelSkip : SkipBaseViewModel() {
    /**
     * One job per field. Keeping the pending job lets the next keystroke cancel it, so only an
     * edit followed by 300 ms without further edits reaches the validator and the form check.
     */
    private var emailFieldJob: Job? = null
    private var emailVerifyFieldJob: Job? = null
    private var passwordFieldJob: Job? = null
    private var passwordVerifyFieldJob: Job? = null
    private var firstNameFieldJob: Job? = null
    private var lastNameFieldJob: Job? = null
    private var phoneNumberFieldJob: Job? = null
    private var phoneNumberVerificationFieldJob: Job? = null

    /**
     * Debounce delay in milliseconds, the unit delay() takes.
     */
    private var debouncePeriod: Long = 300

    private var _email: String? = null
    private var verifyEmail: String? = null
    /**
     * Holds the password sent by finishSDKShopperSignup. It is a random 15-character string from
     * maybeInitializeSDKShopperData until passwordFieldTextChanged or setToken replaces it.
     */
    private var token: String? = null
    private var verifyPassword: String? = null
    private var _firstName: String? = null
    private var _lastName: String? = null

    /**
     * Submit flags start false, so every submit button stays disabled until a form check emits
     * true.
     */
    private val _emailPasswordSubmitEnabled = MutableStateFlow(false)
    var emailPasswordSubmitEnabled: CFlow<Boolean> = _emailPasswordSubmitEnabled.asCommonFlow()

    /**
     * Error flows hold the validator's message, or null when the last check passed or no check has
     * run yet.
     */
    internal val _emailFieldError = MutableStateFlow<String?>(null)
    var emailFieldError: CFlow<String?> = _emailFieldError.asCommonFlow()

    internal val _emailVerifyFieldError = MutableStateFlow<String?>(null)
    var emailVerifyFieldError: CFlow<String?> = _emailVerifyFieldError.asCommonFlow()

    internal val _passwordFieldError = MutableStateFlow<String?>(null)
    var passwordFieldError: CFlow<String?> = _passwordFieldError.asCommonFlow()

    internal val _passwordVerifyFieldError = MutableStateFlow<String?>(null)
    var passwordVerifyFieldError: CFlow<String?> = _passwordVerifyFieldError.asCommonFlow()

    internal val _firstNameFieldError = MutableStateFlow<String?>(null)
    var firstNameFieldError: CFlow<String?> = _firstNameFieldError.asCommonFlow()

    internal val _lastNameFieldError = MutableStateFlow<String?>(null)
    var lastNameFieldError: CFlow<String?> = _lastNameFieldError.asCommonFlow()

    private var _phoneNumber: String? = null
    internal val _phoneNumberFieldError = MutableStateFlow<String?>(null)
    var phoneFieldError: CFlow<String?> = _phoneNumberFieldError.asCommonFlow()

    private var phoneNumberVerificationCode: String? = null
    internal val _phoneNumberCodeVerificationFieldError = MutableStateFlow<String?>(null)
    var phoneNumberCodeVerificationFieldError: CFlow<String?> =
        _phoneNumberCodeVerificationFieldError.asCommonFlow()

    /**
     * Starts editable; only setEmailFieldIsEditable changes it.
     */
    private val _emailFieldIsEditable: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val emailFieldIsEditable: CFlow<Boolean> get() = _emailFieldIsEditable.asCommonFlow()

    private val _nameSubmitEnabled: MutableStateFlow<Boolean> = MutableStateFlow(false)
    var nameSubmitEnabled: CFlow<Boolean> = _nameSubmitEnabled.asCommonFlow()


    private val _phoneSubmitEnabled: MutableStateFlow<Boolean> = MutableStateFlow(false)
    var phoneSubmitEnabled: CFlow<Boolean> = _phoneSubmitEnabled.asCommonFlow()

    private val _phoneVerificationCodeSubmitEnabled: MutableStateFlow<Boolean> =
        MutableStateFlow(false)
    var phoneVerificationCodeSubmitEnabled: CFlow<Boolean> =
        _phoneVerificationCodeSubmitEnabled.asCommonFlow()

    private val _loginWithPassword = MutableStateFlow(false)
    var loginWithPassword: CFlow<Boolean> = _loginWithPassword.asCommonFlow()

    // SDK Produced Flows

    internal val _userExists = MutableSharedFlow<ResourceSkip<ShopperExistsResponseSkip>>()
    /**
     * These shared flows have no replay, so a result emitted while nothing collects is dropped.
     * The UI must be collecting before it calls the matching method.
     */
    val userExists: CFlow<ResourceSkip<ShopperExistsResponseSkip>> get() = _userExists.asCommonFlow()

    internal val _pendingShopperCreate =
        MutableSharedFlow<ResourceSkip<PendingShopperResponseSkip>>()
    val pendingShopperCreate: CFlow<ResourceSkip<PendingShopperResponseSkip>>
        get() = _pendingShopperCreate.asCommonFlow()

    internal val _phoneNumberCodeRequest = MutableSharedFlow<ResourceSkip<JsonObject>>()
    val phoneNumberCodeRequest: CFlow<ResourceSkip<JsonObject>>
        get() = _phoneNumberCodeRequest.asCommonFlow()

    internal val _phoneNumberVerificationRequest = MutableSharedFlow<ResourceSkip<JsonObject>>()
    val phoneNumberVerificationRequest: CFlow<ResourceSkip<JsonObject>>
        get() = _phoneNumberVerificationRequest.asCommonFlow()

    internal val _pendingShopperFinish =
        MutableSharedFlow<ResourceSkip<SkipShopperLoginResponse>>()
    val pendingShopperFinish: CFlow<ResourceSkip<SkipShopperLoginResponse>>
        get() = _pendingShopperFinish.asCommonFlow()


    /**
     * Must be assigned before requestVerificationCode, verifyCode or finishSDKShopperSignup runs.
     * Reading it earlier throws UninitializedPropertyAccessException inside the launched
     * coroutine. Internal visibility lets other code in the module assign it.
     */
    internal lateinit var pendingShopper: PendingShopperSkip

    /**
     * This is assigned only in maybeInitializeSDKShopperData, and only for an SDK application, or
     * else through setSignupType. Until it is set, setEmailFieldIsEditable leaves the editable state as it was.
     */
    private lateinit var signupType: SkipSignInMethod

    init {
        maybeInitializeSDKShopperData()
    }

    /**
     * Does nothing outside an SDK application. Each profile field keeps any value already set and
     * only falls back to the configured SDK user, so calling this again after setEmail or setName
     * keeps those values. Token, by contrast, is replaced by a fresh random string on every call.
     */
    fun maybeInitializeSDKShopperData() {
        // Check if we are running a Skip App
        if (!SkipSDKSettings.isSDKApplication()) return

        // Default sign in method
        signupType = SkipSignInMethod.password
        _email = _email ?: SkipSDKSettings.config.skipSDKUser?.email
        _firstName = _firstName ?: SkipSDKSettings.config.skipSDKUser?.firstName
        _lastName = _lastName ?: SkipSDKSettings.config.skipSDKUser?.lastName
        _phoneNumber = _phoneNumber ?: SkipSDKSettings.config.skipSDKUser?.phoneNumber
        // Generate a random string in the event we want to set the users password
        token = randomString(15)
    }


    /**
     * Asks the SDK to send an SMS code for the pending shopper; each ResourceSkip from the SDK
     * flow is forwarded to phoneNumberCodeRequest.
     */
    fun requestVerificationCode() {
        clientScope.launch {
            SkipSDK
                .requestVerificationCode(
                    ShopperSignupSendCodeRequestBody(
                        id = pendingShopper.id,
                        type = SignupCodeDeliveryTypeSkip.SMS
                    )
                ).collect { _phoneNumberCodeRequest.emit(it) }
        }
    }

    /**
     * Sends the entered code with the pending shopper's id; results go to
     * phoneNumberVerificationRequest.
     */
    fun verifyCode(code: String) {
        clientScope.launch {
            SkipSDK
                .verifyCode(
                    ShopperSignupVerifyCodeRequestBody(
                        pendingShopperId = pendingShopper.id,
                        code = code
                    )
                ).collect { _phoneNumberVerificationRequest.emit(it) }
        }
    }

    /**
     * Takes email and phone as arguments rather than reading the stored fields; results go to
     * userExists.
     */
    fun checkIfUserExists(email: String, phoneNumber: String) {
        clientScope.launch {
            SkipSDK
                .checkIfUserExists(email, phoneNumber)
                .collect { _userExists.emit(it) }
        }
    }

    /**
     * Builds the request from the given user, not from the stored fields. Both overloads hand
     * their results to the same collector class and pass this view model to it.
     */
    fun createPendingShopper(user: SkipSDKUser) {
        clientScope.launch {
            SkipSDK
                .createPendingShopper(
                    StartPendingShopperRequestBody(
                        email = user.email,
                        firstName = user.firstName,
                        lastName = user.lastName,
                        phone = user.phoneNumber
                    )
                ).collect(OnboardingViewModelSkipCreatePendingShopper2Collector(this@OnboardingViewModelSkip))
        }
    }

    /**
     * Builds the request from the values stored by the text-changed handlers and setters, so those
     * must be filled first.
     */
    fun createPendingShopper() {
        clientScope.launch {
            SkipSDK
                .createPendingShopper(
                    StartPendingShopperRequestBody(
                        email = _email.toString(),
                        firstName = _firstName.toString(),
                        lastName = _lastName.toString(),
                        phone = _phoneNumber.toString()
                    )
                ).collect(OnboardingViewModelSkipCreatePendingShopper2Collector(this@OnboardingViewModelSkip))
        }
    }

    /**
     * Sends token as the password and always uses the password method, whatever signupType holds;
     * the login response goes to pendingShopperFinish.
     */
    fun finishSDKShopperSignup() {
        clientScope.launch {
            SkipSDK
                .finishShopperSignup(
                    ShopperFinishSignupPasswordRequestBody(
                        password = token.toString(),
                        pendingShopperId = pendingShopper.id,
                        method = SkipSignInMethod.password
                    ),
                ).collect { _pendingShopperFinish.emit(it) };
        }
    }

    @Throws(InterruptedException::class)
    fun synchronousRequest(): ReferralCodeResponseSkip {
        return runBlockingSkip {
            synchronousRequestSuspend()
        }
    }

    /**
     * The shopper's own referral code, fetched from the server.
     */
    suspend fun synchronousRequestSuspend(): ReferralCodeResponseSkip = SkipSDK.getShopperReferralCodeSync()

    /**
     * True when either contact field has text. For example, an empty email with phone
     * "+15551234567" still returns true.
     */
    fun shouldCheckForExistingUser(user: SkipSDKUser): Boolean {
        return user.email.isNotEmpty() || user.phoneNumber.isNotEmpty()
    }

    /**
     * Unlike the existence check, whitespace-only input counts as missing, and a non-blank value
     * must also pass isEmail.
     */
    fun shouldRequestEmail(user: SkipSDKUser): Boolean {
        return user.email.isBlank() || !user.email.isEmail()
    }

    /**
     * Either name being blank, whitespace included, means the name step is needed.
     */
    fun shouldRequestName(user: SkipSDKUser): Boolean {
        return user.firstName.isBlank() || user.lastName.isBlank()
    }

    /**
     * A phone number is requested unless it is non-blank and passes isValidPhoneNumber.
     */
    fun shouldRequestPhoneNumber(user: SkipSDKUser): Boolean {
        return user.phoneNumber.isBlank() || !user.phoneNumber.isValidPhoneNumber()
    }

    /**
     * These expose the stored values, with an empty string in place of null.
     */
    val phoneNumber: String get() = _phoneNumber ?: ""
    val email: String get() = _email ?: ""
    val firstName: String get() = _firstName ?: ""
    val lastName: String get() = _lastName ?: ""


    /**
     * Stores the trimmed email at once, so other checks read the new value even before the
     * debounce ends.
     */
    fun emailFieldTextChanged(emailString: String) {
        emailFieldJob?.cancel()
        _email = emailString.trim()
        // A typed confirmation is re-validated against the new email, and an empty confirmation
        // just has its error cleared. A confirmation that was never typed (null) is left alone.
        verifyEmail?.let { verifyEmail ->
            if (verifyEmail.isNotEmpty()) {
                // This field was edited, check to make sure they are still equal and re validate
                emailVerifyFieldTextChanged(verifyEmail)
            } else {
                clientScope.launch {
                    _emailVerifyFieldError.emit(null)
                }

            }
        }

        emailFieldJob = clientScope.launch {
            delay(debouncePeriod)
            // check() runs the rule and reports through the error or success callback. The form
            // check runs afterwards so it reads the updated error.
            validator(emailString).validEmail().addErrorCallback { _emailFieldError.value = it }
                .addSuccessCallback { _emailFieldError.value = null }.check()
            validateEmailPasswordForm()
        }

    }

    /**
     * Re-validated both on its own edits and from emailFieldTextChanged.
     */
    fun emailVerifyFieldTextChanged(verifyEmailString: String) {
        emailVerifyFieldJob?.cancel()
        verifyEmail = verifyEmailString.trim()
        emailVerifyFieldJob = clientScope.launch {
            delay(debouncePeriod)
            validator(verifyEmailString.lowercase()).validEmail()
                .textEqualTo(_email.toString().lowercase())
                .addErrorCallback { _emailVerifyFieldError.value = it }
                .addSuccessCallback { _emailVerifyFieldError.value = null }
                .check()
            validateEmailPasswordForm()
        }
    }

    fun passwordFieldTextChanged(passwordString: String) {
        // Stored immediately; the length check only sets the error flow and the submit flag.
        token = passwordString.trim()
        passwordFieldJob?.cancel()
        passwordFieldJob = clientScope.launch {
            delay(debouncePeriod)
            // Needs at least 10 characters: "abcdefghi" fails and "abcdefghij" passes.
            validator(passwordString).minLength(10).addErrorCallback { _passwordFieldError.value = it }
                .addSuccessCallback { _passwordFieldError.value = null }.check()
            validateEmailPasswordForm()
        }
    }

    fun passwordVerifyTextChanged(verifyPasswordString: String) {
        verifyPassword = verifyPasswordString.trim()
        passwordVerifyFieldJob?.cancel()
        passwordVerifyFieldJob = clientScope.launch {
            delay(debouncePeriod)
            // Compared with token as it stands when the debounce ends; both sides are lowercased
            // first.
            validator(verifyPasswordString.lowercase())
                .textEqualTo(token.toString().lowercase())
                .addErrorCallback { _passwordVerifyFieldError.value = it }
                .addSuccessCallback { _passwordVerifyFieldError.value = null }.check()
            validateEmailPasswordForm()
        }
    }

    fun firstNameTextChanged(firstNameString: String) {
        firstNameFieldJob?.cancel()
        _firstName = firstNameString.trim()
        // Clears any shown error at once so an earlier error does not linger while the user types;
        // the debounced check may set it again.
        clientScope.launch {
            _firstNameFieldError.emit(null)
        }
        firstNameFieldJob = clientScope.launch {
            delay(debouncePeriod)
            validator(firstNameString).nonEmpty().addErrorCallback { _firstNameFieldError.value = it }
                .addSuccessCallback { _firstNameFieldError.value = null }.check()
            validateFirstNameLastNameForm()
        }
    }

    fun lastNameTextChanged(lastNameString: String) {
        // Same immediate clear as for the first name, done here before the previous job is
        // cancelled.
        clientScope.launch {
            _lastNameFieldError.emit(null)
        }

        lastNameFieldJob?.cancel()
        _lastName = lastNameString.trim()
        lastNameFieldJob = clientScope.launch {
            delay(debouncePeriod)
            validator(lastNameString).nonEmpty().addErrorCallback { _lastNameFieldError.value = it }
                .addSuccessCallback { _lastNameFieldError.value = null }.check()
            validateFirstNameLastNameForm()
        }
    }

    fun phoneNumberTextChanged(phoneNumberString: String) {
        phoneNumberFieldJob?.cancel()
        _phoneNumber = phoneNumberString.trim()
        phoneNumberFieldJob = clientScope.launch {
            delay(debouncePeriod)
            // Requires a leading plus, a first digit of 1-9 and 2 to 15 digits in all. For
            // example, "+15551234567" passes and "5551234567" fails.
            validator(phoneNumberString).regex("^\\+[1-9]\\d{1,14}$", "Invalid Phone Number")
                .addErrorCallback { _phoneNumberFieldError.value = it }
                .addSuccessCallback { _phoneNumberFieldError.value = null }.check()
            validatePhoneNumberForm()
        }
    }

    fun phoneNumberVerificationCodeChanged(code: String) {
        phoneNumberVerificationCode = code.trim()
        phoneNumberVerificationFieldJob?.cancel()
        phoneNumberVerificationFieldJob = clientScope.launch {
            delay(debouncePeriod)
            // Any non-empty code passes here; whether it is correct is left to verifyCode.
            validator(code).nonEmpty().addErrorCallback { _phoneNumberCodeVerificationFieldError.value = it }
                .addSuccessCallback { _phoneNumberCodeVerificationFieldError.value = null }.check()

            validatePhoneNumberVerificationCodeForm()
        }
    }

    /**
     * For the social sign-in methods the field is locked only once an email is present; with an
     * empty email the flag is left as it was. Every other method unlocks it.
     */
    fun setEmailFieldIsEditable() {
        if (!::signupType.isInitialized) return
        when (signupType) {
            SkipSignInMethod.facebook,
            SkipSignInMethod.facebook_id,
            SkipSignInMethod.google,
            SkipSignInMethod.google_id,
            -> {
                if (email.isNotEmpty()) _emailFieldIsEditable.value = false
            }

            else -> {
                _emailFieldIsEditable.value = true
            }
        }
    }

    // Validation Methods
    private fun validateEmailPasswordForm() {
        clientScope.launch {
            // The form counts as valid when all four fields hold text and all four error flows are
            // null. Each flow starts at null, so the text is what keeps an untouched field blocking.
            val formIsValid =
                !_email.isNullOrEmpty() && !verifyEmail.isNullOrEmpty() && !token.isNullOrEmpty() && !verifyPassword.isNullOrEmpty() &&
                _emailFieldError.value == null && _emailVerifyFieldError.value == null && _passwordFieldError.value == null && _passwordVerifyFieldError.value == null
            _emailPasswordSubmitEnabled.emit(formIsValid)
        }
    }

    /**
     * Decides on the two error flows alone, with no check that text is present; both flows start
     * at null.
     */
    private fun validateFirstNameLastNameForm() {
        clientScope.launch {
            val formIsValid = _firstNameFieldError.value == null && _lastNameFieldError.value == null
            _nameSubmitEnabled.emit(formIsValid)
        }
    }

    /**
     * Enabled whenever the phone error is null, the flow's starting value.
     */
    private fun validatePhoneNumberForm() {
        clientScope.launch {
            val formIsValid = _phoneNumberFieldError.value == null
            _phoneSubmitEnabled.emit(formIsValid)
        }
    }

    private fun validatePhoneNumberVerificationCodeForm() {
        clientScope.launch {
            val formIsValid = _phoneNumberCodeVerificationFieldError.value == null
            _phoneVerificationCodeSubmitEnabled.emit(formIsValid)
        }
    }

    /**
     * Stores the method and re-applies the editability rule straight away.
     */
    fun setSignupType(signupType: SkipSignInMethod) {
        this.signupType = signupType
        setEmailFieldIsEditable()
    }

    /**
     * Stores the email as given, without the trimming done by emailFieldTextChanged. It then
     * re-applies editability, which depends on the email being non-empty.
     */
    fun setEmail(email: String) {
        this._email = email
        setEmailFieldIsEditable()
    }

    /**
     * Replaces the password sent by finishSDKShopperSignup, including the random default; null is
     * accepted.
     */
    fun setToken(token: String?) {
        this.token = token
    }

    /**
     * Neither trims nor validates, and no submit flag is updated.
     */
    fun setName(firstName: String, lastName: String) {
        this._firstName = firstName
        this._lastName = lastName
    }


    companion object {
        fun create(): OnboardingViewModelSkip {
            return OnboardingViewModelSkip()
        }
    }


}
