/*
 * Runs a multi-step identity session for login, sign-up and password reset, and keeps its state in
 * one process-wide object that the auth screens share. startP97IdentitySession opens a session
 * through the manager, stores the response and pairs its first step id with the nonce.
 * findNextStep resolves that id to a step, and route either opens a screen for the step or submits
 * it at once. Screens call the send* methods, which build private data from the step's required
 * key names and call executeStep. A successful response carries the next step id and nonce back
 * into findNextStep, until sendFinalStep saves any biometric pairing and leaves the flow.
 */
package com.p97.authui.p97identity

import android.content.SharedPreferences
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.p97.auth.common.biometric.BiometricManager
import com.p97.auth.p97identity.P97IdentityManager
import com.p97.auth.p97identity.data.network.AuthOperationType
import com.p97.auth.p97identity.data.network.requestresponse.SessionStep
import com.p97.auth.p97identity.data.network.requestresponse.StartSessionResponse
import com.p97.auth.p97identity.utils.EncryptionUtils
import com.p97.authui.P97idNavigationDirections
import com.p97.authui.R
import com.p97.authui.di.AuthUiConfig
import com.p97.base.ui.viewmodel.MvvmViewModel
import com.p97.common.data.Status
import com.p97.common.utils.navigateSafe
import com.p97.i18n.utils.getLocalizedString
import com.p97.identity.data.P97IdentitySessionStepPayload
import com.p97.smsmessagespromotion.repository.UserPreferencesRepository
import org.koin.java.KoinJavaComponent.inject

/**
 * Singleton state outlives each session, so flags such as isLoginByBiometrics and isReferStepDone
 * keep their values until something sets them again.
 */
object P97IdentityFlow {

    /**
     * Resolved lazily from Koin on first access, so the first call that touches the manager needs
     * the container to be started already.
     */
    internal val p97IdentityManager: P97IdentityManager by inject(P97IdentityManager::class.java)

    internal val biometricHelper: BiometricManager by inject(BiometricManager::class.java)

    val config: AuthUiConfig by inject(AuthUiConfig::class.java)

    internal val preferencesRepository: UserPreferencesRepository by inject(
        UserPreferencesRepository::class.java
    )

    /**
     * Holds the step list, final step, optional steps, session id and first nonce. It is replaced
     * only after a start request succeeds.
     */
    internal var startSessionResponse: StartSessionResponse? = null
    /**
     * Set to null when a session starts and set again by findNextStep. The send* methods read its
     * requiredKeyNames, so they build nothing until a step has been resolved.
     */
    var currentStep: SessionStep? = null
    /**
     * Holds the step id and nonce for the next request. prepareStep refuses to build a payload
     * while this is null, and every response that carries a nonce replaces it.
     */
    internal var stepParam: SessionStepsParameters? = null

    /**
     * Holds the account id of the last successful start, which may be an email or a phone number.
     * resetPasswordOnError reuses it, sendFinalStep stores it in the biometric pair, and the final
     * step clears it.
     */
    var currentInputEmail: String? = null
    /**
     * Stored with the biometric pair unless userNameType is "Email".
     */
    var bioCountryCode: String? = null

    /**
     * Holds the last PIN sent by sendWalletPasscodeStep. After the final step it is handed to the
     * biometric helper for the current user.
     */
    var passCodeToSave: String = ""

    /**
     * checkUserType sets this to "Email", "PhoneNumber" or "Both", and it is passed along with
     * every session start.
     */
    var userNameType: String? = null
    var operation: AuthOperationType = AuthOperationType.LOGIN

    /**
     * route reads this flag for the login step to choose between sending the biometric token and
     * sending the stored password.
     */
    var isLoginByBiometrics: Boolean = false

    /**
     * For a password login, this becomes the issueBiometricToken value.
     */
    var isBiometricsToggleOnLoginPage: Boolean = false
    /**
     * route dereferences this with !! for a password login, so startLoginByPassword must have set
     * it before the session starts.
     */
    var inputPasswordFromLoginPage: String ?= null

    /**
     * Makes create_b2c_user skip the referral screen once the refer_a_friend optional step has
     * succeeded. It is reset after the final step succeeds.
     */
    internal var isReferStepDone: Boolean = false

    /**
     * Filled from the "Terms & Conditions" entry returned by checkUserType; privacyUrl is filled
     * from the "Privacy Policy" entry.
     */
    var termsUrl: String? = null
    var privacyUrl: String? = null

    /**
     * Only records the mode and opens LoadingFragment by deep link; the session itself starts
     * later from startP97IdentitySession.
     */
    fun startFlow(mode: AuthOperationType, navController: NavController) {
        operation = mode
        navController.navigate(Uri.parse("p97://LoadingFragment"))
    }

    /**
     *  On error for reset password - switch the operation to reset_password and
     *  start a new session with the last input account
     */
    fun resetPasswordOnError(navController: NavController, viewModel: MvvmViewModel) {
        operation = AuthOperationType.RESET_PASSWORD
        // Restart the process
        currentInputEmail?.let {
            // If no account was entered, nothing restarts, but the operation stays switched to
            // RESET_PASSWORD.
            startP97IdentitySession(navController, it, viewModel)
        }
    }

    fun startP97IdentitySession(
        navController: NavController,
        accountId: String,
        viewModel: MvvmViewModel,
        countryCode: String? = null
    ) {
        // Loading is switched on before the asynchronous call, and both result branches switch it
        // off again.
        viewModel.loading.postValue(true)
        // Clearing the step keeps send* calls made during the request from acting on a step from
        // an earlier session.
        currentStep = null
        p97IdentityManager.startSession(accountId, operation, userNameType, countryCode) {
            viewModel.loading.postValue(false)
            if (it.status == Status.ERROR) {
                viewModel.error.postValue(it.message)
            } else {
                // The account and country code are recorded only on success, so a failed start
                // keeps the previous values.
                currentInputEmail = accountId
                bioCountryCode = countryCode
                startSessionResponse = it.data
                // The first entry of steps is the entry point, and it is paired with the session
                // nonce. For example, steps [s1, s2] with nonce n0 give stepParam (s1, n0).
                val firstStep = startSessionResponse?.steps?.firstOrNull()?.sessionStepId
                val nonce = startSessionResponse?.nonce

                // If either value is missing, a localized generic error is posted and stepParam
                // keeps its old value.
                if (firstStep != null && nonce != null) {
                    stepParam = SessionStepsParameters(firstStep, nonce)
                    // stepParam was assigned on the line above, so the !! holds here.
                    findNextStep(navController, stepParam!!, viewModel)
                } else {
                    viewModel.error.postValue(getLocalizedString("p66_custom_error_something_went_wrong"))
                }
            }
        }
    }

    /**
     * Looks the id up in steps first and falls back to finalStep only on an exact id match. For
     * example, id "s9" that is absent from steps but equals finalStep.sessionStepId routes the
     * final step.
     */
    internal fun findNextStep(
        navController: NavController,
        stepParam: SessionStepsParameters,
        viewModel: MvvmViewModel
    ) {
        currentStep =
            startSessionResponse?.steps?.firstOrNull { it.sessionStepId == stepParam.currentStepId }
        // When no step matches, currentStep stays null and nothing is routed, and no error is
        // posted.
        if (currentStep == null) {
            currentStep =
                if (stepParam.currentStepId == startSessionResponse?.finalStep?.sessionStepId) {
                    startSessionResponse?.finalStep
                } else {
                    null
                }
        }
        if (currentStep != null)
            // navController.context is cast to FragmentActivity, so this needs a NavController
            // created inside an activity of that type.
            route(navController, currentStep!!, viewModel, navController.context as FragmentActivity)
    }

    /**
     * Sends optionalStep when one is given and currentStep otherwise. The response then drives the
     * next step through findNextStep.
     */
    private fun executeStep(
        navController: NavController,
        privateData: Map<String, Any>,
        viewModel: MvvmViewModel,
        optionalStep: SessionStep? = null
    ) {
        // prepareStep returns null when there is no session id, stepParam or step. In that case
        // nothing is sent and no loading or error is posted.
        prepareStep(optionalStep ?: currentStep)?.let { executeStep ->
            executeStep.setPrivateData(privateData)
            viewModel.loading.postValue(true)

            p97IdentityManager.doSessionStep(executeStep) {
                viewModel.loading.postValue(false)
                // The nonce is read before the status check because an error response can also
                // carry a fresh nonce.
                val nonce: String? = it.data?.nonce
                // This is taken from currentStep even when an optional step was sent, so a retry
                // after a failed optional step targets the main step.
                val currentStepId = currentStep?.sessionStepId
                if (it.status == Status.ERROR) {
                    // These two keys are posted as raw keys and leave stepParam unchanged. Any
                    // other error also updates stepParam when a nonce is present, so the same
                    // screen can retry with the new nonce.
                    when (it.errorKey) {
                        "error_v6idp_force_password_reset_error", "error_v6idp_session_expired" -> {
                            viewModel.error.postValue(it.errorKey)
                        }
                        else -> {
                            if (currentStepId != null && nonce != null) stepParam = SessionStepsParameters(currentStepId, nonce)
                            viewModel.error.postValue(
                                if (it.errorKey.isNullOrEmpty()) "p66_custom_error_something_went_wrong" else it.errorKey
                            )
                        }
                    }
                } else {
                    // Only the refer_a_friend optional step sets the flag; other optional steps
                    // such as resends leave it as it is.
                    if (optionalStep?.name == "refer_a_friend") {
                        isReferStepDone = true // set a flag to indicate that refer_a_friend step is done
                    }
                    // On success the response's next id and nonce replace stepParam. For example,
                    // next id s3 with nonce n2 gives (s3, n2), and findNextStep then resolves s3.
                    val nextStepId = it.data?.nextStepId

                    if (nextStepId != null && nonce != null) {
                        stepParam = SessionStepsParameters(nextStepId, nonce)
                        findNextStep(navController, stepParam!!, viewModel)
                    } else {
                        viewModel.error.postValue(getLocalizedString("p66_custom_error_something_went_wrong"))
                    }
                }
            }
        }
    }

    /**
     * The session id comes from the start response and the nonce from stepParam, never from the
     * step. A step can therefore be resent with whatever nonce the last response left.
     */
    private fun prepareStep(currentStep: SessionStep?): P97IdentitySessionStepPayload? {
        return if (startSessionResponse?.sessionId == null || stepParam == null)
            null
        else if (currentStep == null)
            null
        else
            P97IdentitySessionStepPayload(
                startSessionResponse!!.sessionId!!,
                currentStep.sessionStepId,
                currentStep.name,
                stepParam!!.nonce
            )
    }

    /**
     * Dispatches on the step name. Input steps open a screen that receives the step as an
     * argument, and steps with no input are submitted straight away.
     */
    private fun route(
        navController: NavController,
        currentStep: SessionStep,
        viewModel: MvvmViewModel,
        activity: FragmentActivity
    ) {
        when (currentStep.name) {
            "set_user_password" -> {
                navController.navigateSafe(
                    P97idNavigationDirections.actionGlobalP97idCreatePassword(currentStep)
                )
            }

            "set_user_input_fields" -> {
                navController.navigateSafe(
                    P97idNavigationDirections.actionGlobalP97idCreateAccount(currentStep)
                )
            }

            "create_wallet_pin_code", "reset_wallet_pin_code" -> {
                navController.navigateSafe(
                    P97idNavigationDirections.actionGlobalP97idCreatePasscode(currentStep)
                )
            }

            "marketing_opt_in" -> {
                navController.navigateSafe(
                    P97idNavigationDirections.actionGlobalP97idOptIn(currentStep)
                )
            }

            "consent_terms_conditions" -> {
                // With terms on the first screen during sign-up, the user has already seen the
                // terms. The step is submitted with ServiceProviderIds read from the step's
                // referencePayload JSON.
                if (config.termsOnFirstScreen && (operation == AuthOperationType.SIGN_UP))  {
                    val gson = Gson()
                    val type = object : TypeToken<Map<String?, Any?>?>() {}.type
                    val referencePayload: Map<String?, Any?> = gson.fromJson(currentStep.referencePayload, type)
                    val serviceProviderIds = referencePayload["ServiceProviderIds"] as List<Int>
                    sendTermsAndConditionsStep(
                        navController,
                        viewModel,
                        serviceProviderIds
                    )
                } else {
                    navController.navigateSafe(
                        P97idNavigationDirections.actionGlobalP97idConfirmTerms(currentStep)
                    )
                }
            }

            "login_with_password_or_biometric_token" -> {
                // The login step has no screen of its own and is sent with the data collected by
                // startLoginByBiometrics or startLoginByPassword.
                if(isLoginByBiometrics) {
                    sendBioToken(navController, viewModel)
                } else {
                    sendUserPasswordLogin(navController, viewModel, inputPasswordFromLoginPage!!)
                }
            }

            "confirm_reset_password_email_verification_code" -> {
                // This step and the three SMS and MFA steps below share the VerifyPhone screen.
                // Each passes its own step, so the screen receives the step name.
                navController.navigateSafe(
                    P97idNavigationDirections.actionGlobalP97idVerifyPhone(currentStep)
                )
            }

            "mfa_confirm_sms_verification_code" -> {
                navController.navigateSafe(
                    P97idNavigationDirections.actionGlobalP97idVerifyPhone(currentStep)
                )
            }

            "confirm_sms_verification_code" -> {
                navController.navigateSafe(
                    P97idNavigationDirections.actionGlobalP97idVerifyPhone(currentStep)
                )
            }

            "mfa_login_phone_number" -> {
                navController.navigateSafe(
                    P97idNavigationDirections.actionGlobalP97idVerifyPhone(currentStep)
                )
            }

            "verify_phone_number" -> {
                // there is no required keys to be sent, so move to the next step
                if (currentStep.requiredKeyNames.isNullOrEmpty()) {
                    // move to next step
                    sendEmptyPhoneStep(navController, viewModel)
                } else {
                    // send data for phone number
                    navController.navigateSafe(
                        P97idNavigationDirections.actionGlobalP97idPhoneNumber(currentStep)
                    )
                }
            }

            "create_b2c_user" -> {
                // When the session offers a refer_a_friend optional step that has not been done,
                // the referral screen is shown first. Coming back to this step after the referral
                // succeeds goes to the final step.
                if (isReferralSupport() && !isReferStepDone) {
                    navController.navigate(R.id.action_global_p97id_refer_friend)
                } else {
                    sendFinalStep(navController, viewModel)
                }
            }

            "login_user", "change_user_password", "issue_jwt_token" -> {
                // These steps go to the final-step endpoint with no private data.
                sendFinalStep(navController, viewModel)
            }

            "check_terms_and_conditions_statuses", "mfa_reset_password_phone_number" -> {
                // no user input needed, execute the step right away
                executeStep(navController, mutableMapOf(), viewModel)
            }

            "collect_user_data" -> {
                navController.navigateSafe(
                    P97idNavigationDirections.actionGlobalP97idCollectUserData(currentStep)
                )
            }

            else -> {
                // Unknown step names post a fixed English message rather than a localization key.
                viewModel.error.postValue("Can't find next step")
            }
        }
    }

    /**
     * Filling stops at the first required key that is not recognized. For example, keys
     * [serviceProviderIds, x] send the ids, while [x, serviceProviderIds] send an empty map. Each
     * id is sent as its string form.
     */
    fun sendTermsAndConditionsStep(
        navController: NavController,
        viewModel: MvvmViewModel,
        serviceProviderIds: List<Int>
    ) {
        val privateData: MutableMap<String, Any> = mutableMapOf()
        for (key in currentStep?.requiredKeyNames ?: emptyList()) {
            when (key.name) {
                "serviceProviderIds" -> {
                    privateData[key.name] = serviceProviderIds.map { it.toString() }
                }
                else -> break
            }
        }
        // Sends currentStep, which must still be the terms step.
        executeStep(navController, privateData, viewModel)
    }

    fun sendPhoneStep(
        navController: NavController,
        viewModel: MvvmViewModel,
        countryCode: String,
        phoneNumber: String
    ) {
        // Nothing is sent if no step is current. Otherwise the same stop-at-first-unknown-key rule
        // as the terms step applies.
        currentStep?.let { step ->
            val privateData: MutableMap<String, Any> = mutableMapOf()
            for (key in step.requiredKeyNames ?: emptyList()) {
                when (key.name) {
                    "phoneNumber" -> privateData[key.name] = phoneNumber
                    "countryCode" -> privateData[key.name] = countryCode
                    else -> break
                }
            }
            executeStep(navController, privateData, viewModel)
        }
    }

    /**
     * Used by route when verify_phone_number lists no required keys, so the step is confirmed with
     * an empty map.
     */
    private fun sendEmptyPhoneStep(navController: NavController, viewModel: MvvmViewModel) {
        executeStep(navController, mutableMapOf(), viewModel)
    }

    /**
     * The same code fills both the SMS and the email token keys, so this serves both kinds of
     * verification step.
     */
    fun sendVerifyCodeStep(navController: NavController, viewModel: MvvmViewModel, code: String) {
        val privateData: MutableMap<String, Any> = mutableMapOf()
        for (key in currentStep?.requiredKeyNames ?: emptyList()) {
            when (key.name) {
                "smsToken", "emailToken" -> privateData[key.name] = code
                else -> break
            }
        }

        executeStep(navController, privateData, viewModel)
    }

    /**
     * Besides filling pinCode, this keeps the PIN in passCodeToSave so the final step can attach
     * it to the biometric data.
     */
    fun sendWalletPasscodeStep(
        navController: NavController,
        viewModel: MvvmViewModel,
        pinCode: String
    ) {
        currentStep?.let { step ->
            val privateData: MutableMap<String, Any> = mutableMapOf()
            for (key in step.requiredKeyNames ?: emptyList()) {
                when (key.name) {
                    "pinCode" -> {
                        privateData[key.name] = pinCode
                        passCodeToSave = pinCode // save last created pincode into local state variable
                    }
                    else -> break
                }
            }
            executeStep(navController, privateData, viewModel)
        }
    }

    /**
     * Only checks that the session response offers a refer_a_friend optional step.
     */
    fun isReferralSupport(): Boolean {
        return startSessionResponse?.optionalSteps?.firstOrNull { optionalStep -> optionalStep.name == "refer_a_friend" } != null
    }

    /**
     * The key is fixed rather than taken from requiredKeyNames. If no refer_a_friend optional step
     * exists, step is null and executeStep falls back to currentStep with this data.
     */
    fun sendRefCodeStep(navController: NavController, viewModel: MvvmViewModel, refCode: String) {
        val privateData: MutableMap<String, Any> = mutableMapOf()
        privateData["referAFriendCode"] = refCode
        val step: SessionStep? = startSessionResponse?.optionalSteps?.firstOrNull { optionalStep -> optionalStep.name == "refer_a_friend" }
        executeStep(navController, privateData, viewModel, optionalStep = step)
    }

    /**
     * Unlike the other builders, unknown keys are skipped rather than ending the loop, so each
     * known opt-in key is sent as a boolean wherever it appears.
     */
    fun sendSmsMarketingStep(
        navController: NavController,
        viewModel: MvvmViewModel,
        email: Boolean,
        sms: Boolean,
        push: Boolean
    ) {
        val privateData: MutableMap<String, Any> = mutableMapOf()

        currentStep?.requiredKeyNames?.forEach {
            when (it.name) {
                "optInMarketingEmail" -> {
                    privateData[it.name] = email
                }
                "optInMarketingSms" -> {
                    privateData[it.name] = sms
                }
                "optInMarketingPush" -> {
                    privateData[it.name] = push
                }
            }
        }

        executeStep(navController, privateData, viewModel)
    }

    /**
     * The caller supplies the full private data, and it is sent for currentStep unchanged.
     */
    fun sendUserInput(navController: NavController, viewModel: MvvmViewModel, privateData: Map<String, Any>) {
        executeStep(navController, privateData, viewModel)
    }

    /**
     * issueBiometricToken is added only when it is true. The helper's biometrics-enabled flag is
     * set to match, with null counting as false.
     */
    fun sendUserPassword(
        navController: NavController,
        viewModel: MvvmViewModel,
        password: String,
        issueBiometricToken: Boolean? = false
    ) {
        val privateData: MutableMap<String, Any> = mutableMapOf()
        privateData["password"] = password
        if (issueBiometricToken == true)
            privateData["issueBiometricToken"] = issueBiometricToken

        biometricHelper.setBiometricsEnabled(issueBiometricToken == true)

        executeStep(navController, privateData, viewModel)
    }

    /**
     * The stored biometric token is added only if one exists and is then cleared from the helper
     * before the request, so each token is sent once.
     */
    fun sendBioToken(navController: NavController, viewModel: MvvmViewModel) {
        val privateData: MutableMap<String, Any> = mutableMapOf()
        privateData["isBiometricLogin"] = true
        privateData["issueBiometricToken"] = true
        biometricHelper.biometricToken?.let {
            privateData["biometricToken"] = it
        }

        biometricHelper.biometricToken = null

        executeStep(navController, privateData, viewModel)
    }

    /**
     * issueBiometricToken is true for a biometric login and otherwise follows the login-page
     * toggle. For example, isBiometricLogin false with the toggle on sends isBiometricLogin=false
     * and issueBiometricToken=true.
     */
    fun sendUserPasswordLogin(
        navController: NavController,
        viewModel: MvvmViewModel,
        password: String,
        isBiometricLogin: Boolean = false
    ) {
        val privateData: MutableMap<String, Any> = mutableMapOf()
        privateData["isBiometricLogin"] = isBiometricLogin
        privateData["issueBiometricToken"] =
            if (isBiometricLogin) isBiometricLogin else isBiometricsToggleOnLoginPage
        privateData["password"] = password
        biometricHelper.setPasswordWasChanged(isBiometricLogin)

        executeStep(navController, privateData, viewModel)
    }

    /**
     * The final step goes through doFinalStep with empty private data. Without a prepared payload
     * the method returns before loading is shown.
     */
    fun sendFinalStep(navController: NavController, viewModel: MvvmViewModel) {
        val privateData: MutableMap<String, Any> = mutableMapOf()
        val step = prepareStep(currentStep)
        if(step == null) return
        else {
            step.setPrivateData(privateData)
            viewModel.loading.postValue(true)
            p97IdentityManager.doFinalStep(step) {
                viewModel.loading.postValue(false)
                if (it.status == Status.ERROR) {
                    viewModel.error.postValue(it.message)
                } else {
                    isReferStepDone = false // reset a flag after final step is completed
                    // A biometric pair is saved only when the response returns a non-empty token
                    // and the account id is still known.
                    if (!it.data?.biometricToken.isNullOrEmpty() && !currentInputEmail.isNullOrEmpty()) {

                        // Clearing the stored server key after sign-up means the key is fetched
                        // again below.
                        if (operation == AuthOperationType.SIGN_UP) {
                            biometricHelper.encryptServerPublicKey = null
                        }

                        // Email accounts are paired without a country code; phone and "Both"
                        // accounts keep bioCountryCode.
                        if (userNameType == "Email") {
                            biometricHelper.saveBiometricPair(
                                it.data!!.biometricToken,
                                currentInputEmail,
                                null
                            )
                        } else {
                            biometricHelper.saveBiometricPair(
                                it.data!!.biometricToken,
                                currentInputEmail,
                                bioCountryCode
                            )
                        }

                        // fetch the server public key for biometric login when it is missing or after sign up / reset password
                        if (biometricHelper.isBiometricsEnabled && (biometricHelper.encryptServerPublicKey == null || operation==AuthOperationType.SIGN_UP || operation==AuthOperationType.RESET_PASSWORD)) {
                            // The server key and the saved PIN are stored only when the context
                            // yields an activity.
                            val activity = navController.context as FragmentActivity?
                            if (activity != null) {
                                biometricHelper.saveServerPublicKey(activity = activity)
                                // save last created pincode for current user
                                biometricHelper.setPassCodeForCurrentUser(passCodeToSave)
                            }
                        } else {
                            EncryptionUtils.serverPublicKey = ""
                        }
                    }

                    // clear last input email
                    currentInputEmail = null

                    // Sign-up updates the locale with true and shows the completion screen when
                    // config.isCompleteScreen is set. Login updates the locale and goes home, and
                    // other operations go home directly.
                    when (operation) {
                        AuthOperationType.LOGIN -> {
                            preferencesRepository.updateUserLocale()
                            navToHome(navController)
                        }

                        AuthOperationType.SIGN_UP -> {
                            preferencesRepository.updateUserLocale(true)
                            if (config.isCompleteScreen)
                                navController.navigateSafe(P97idNavigationDirections.actionGlobalP97idAddUserComplete())
                            else
                                navToHome(navController)
                        }

                        AuthOperationType.RESET_PASSWORD -> {
                            navToHome(navController)
                        }

                        else -> {
                            navToHome(navController)
                        }
                    }
                }
            }
        }
    }

    /**
     * If the session offers no such optional step, step is null and executeStep resends
     * currentStep with an empty map.
     */
    fun resendEmailStep(navController: NavController, viewModel: MvvmViewModel) {
        val step: SessionStep? = startSessionResponse?.optionalSteps?.firstOrNull { optionalStep -> optionalStep.name == "resend_mfa_email_verification" }
        executeStep(navController, mutableMapOf(), viewModel, optionalStep = step)
    }

    /**
     * The same fallback to currentStep applies when no resend_sms_verification_token optional step
     * exists.
     */
    fun resendPhoneStep(navController: NavController, viewModel: MvvmViewModel) {
        val step: SessionStep? = startSessionResponse?.optionalSteps?.firstOrNull { optionalStep -> optionalStep.name == "resend_sms_verification_token" }
        executeStep(navController, mutableMapOf(), viewModel, optionalStep = step)
    }

    /**
     * Sets "home_key" to "Home" after login and removes it after sign-up, since putString with
     * null removes the key; other operations leave it alone. It then pops the p97id_navigation
     * graph and one more entry before opening SplashFragment.
     */
    fun navToHome(navController: NavController) {
        if (navController.context.applicationContext != null) {
            val prefs: SharedPreferences? = PreferenceManager.getDefaultSharedPreferences(
                navController.context)
            if (prefs != null) {
                if (operation == AuthOperationType.LOGIN) {
                    prefs.edit().putString("home_key", "Home").apply()
                } else if (operation == AuthOperationType.SIGN_UP) {
                    prefs.edit().putString("home_key", null).apply()
                }
            }
        }
        navController.popBackStack(R.id.p97id_navigation, true)
        navController.popBackStack()
        navController.navigateSafe(Uri.parse("p97://SplashFragment"))
    }

    /**
     * Uses the email and country code stored in the biometric helper. If no biometric email is
     * stored, no session starts, though the flags are already set.
     */
    fun startLoginByBiometrics(navController: NavController, viewModel: MvvmViewModel) {
        inputPasswordFromLoginPage = null
        isLoginByBiometrics = true
        operation = AuthOperationType.LOGIN
        biometricHelper.biometricEmail?.let { email ->
            startP97IdentitySession(
                navController,
                email,
                viewModel,
                biometricHelper.biometricCountryCode
            )
        }
    }

    /**
     * Stores the password and toggle that route later reads for the login step, then starts the
     * session with the entered account.
     */
    fun startLoginByPassword(
        navController: NavController,
        viewModel: MvvmViewModel,
        email: String,
        password: String,
        biometricsToggle: Boolean,
        countryCode: String? = null
    ) {
        inputPasswordFromLoginPage = password
        isLoginByBiometrics = false
        isBiometricsToggleOnLoginPage = biometricsToggle
        biometricHelper.setBiometricsEnabled(biometricsToggle)
        operation = AuthOperationType.LOGIN

        startP97IdentitySession(navController, email, viewModel, countryCode)
    }

    /**
     * Only a SUCCESS status updates userNameType, so any other non-error status keeps the previous
     * value. Email has priority, so types [PhoneNumber, Email] give "Email", and a list with
     * neither gives "Both".
     */
    fun checkUserType(navController: NavController, viewModel: MvvmViewModel) {
        viewModel.loading.postValue(true)
        p97IdentityManager.requestUserType(operation) {
            viewModel.loading.postValue(false)
            if (it.status == Status.ERROR) {
                viewModel.error.postValue(it.message)
            } else {
                if(it.status == Status.SUCCESS) {
                    userNameType = when {
                        it.data?.userNameTypes?.contains("Email") == true -> "Email"
                        it.data?.userNameTypes?.contains("PhoneNumber") == true -> "PhoneNumber"
                        else -> "Both"
                    }
                }

                // Login goes to the phone screen only for "PhoneNumber", so "Both" and null use
                // the email login screen.
                if (operation == AuthOperationType.LOGIN) {
                    if (userNameType == "PhoneNumber") {
                        navController.navigateSafe(Uri.parse("p97://LoginPhoneFragment"))
                    } else {
                        navController.navigateSafe(Uri.parse("p97://LoginEmailFragment"))
                    }
                } else {
                    // Outside login, with terms on the first screen, the terms URLs are fetched
                    // before the first screen, except during a password reset.
                    if (config.termsOnFirstScreen && operation != AuthOperationType.RESET_PASSWORD) {
                        p97IdentityManager.getTermsUrls(viewModel.viewModelScope) { result ->
                            if (result.status == Status.ERROR) {
                                viewModel.error.postValue(result.message)
                            } else {
                                val urlsResponse = result.data
                                termsUrl = urlsResponse?.termsAndConditionsDetails?.firstOrNull { item -> item.serviceType == "Terms & Conditions" }?.url
                                privacyUrl = urlsResponse?.termsAndConditionsDetails?.firstOrNull { item -> item.serviceType == "Privacy Policy" }?.url
                                moveToFirstScreen(navController, userNameType)
                            }
                        }
                    } else {
                        moveToFirstScreen(navController, userNameType)
                    }
                }
            }
        }
    }

    /**
     * Only "Email" and "PhoneNumber" open a screen, so "Both" or null leave navigation where it
     * is.
     */
    internal fun moveToFirstScreen(
        navController: NavController,
        userNameType: String?
    ) {
        if (userNameType == "Email") {
            navController.navigateSafe(P97idNavigationDirections.actionGlobalP97idEnterEmail())
        } else if (userNameType == "PhoneNumber") {
            navController.navigateSafe(P97idNavigationDirections.actionGlobalP97idPhoneNumber(null))
        }
    }

    /**
     * Pairs a step id with the nonce to send with it, for use by findNextStep and prepareStep.
     */
    data class SessionStepsParameters(
        val currentStepId: String,
        val nonce: String
    )

}
