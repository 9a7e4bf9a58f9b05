/*
 * Runs a multi-screen enrollment flow from one view model that its screens share. Each public
 * entry point launches a coroutine on viewModelScope, raises loading around a repository call, and
 * turns the result into an error message event or a navigation command. authBim starts the flow:
 * it keeps the public key or the terms payload, then routes to a status check, the enrollment
 * form, terms confirmation or the error screen. Server replies that carry redirect and fallback
 * fields go through handleBaseBimResponse, which picks one action and either opens a web-flow URL
 * or hands off to moveByAction. Sensitive fields are RSA-encrypted with the key kept by authBim,
 * so a successful authBim with an accepted contract must come first.
 */
package com.p97.walletui.bim

import android.app.Application
import android.text.TextUtils
import android.webkit.URLUtil
import androidx.annotation.IdRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.p97.base.ui.viewmodel.MvvmViewModel
import com.p97.common.Event
import com.p97.common.LiveEvent
import com.p97.common.SingleLiveEvent
import com.p97.common.data.isNotNullAndSuccess
import com.p97.common.utils.RSA
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.request.StartEnrollmentRequest
import com.p97.wallets.data.response.BimBaseResponse
import com.p97.wallets.data.response.Payload
import com.p97.walletui.R
import com.p97.walletui.bim.cdwnotice.BimCdwNoticeFragment
import com.p97.walletui.bim.complete.BimCompleteFragment
import com.p97.walletui.bim.matchenroll.BimMatchEnrollFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BimSharedViewModel(
    application: Application,
    private val walletModuleRepository: WalletsRepository
) : MvvmViewModel(application) {
    
    /**
     * Assigned only in authBim when the contract is accepted; it stays null until then. It is the
     * RSA key for the driver licence, the date of birth and the account number.
     */
    private var publicKey: String? = null

    /**
     * Overwritten together on every handleBaseBimResponse call and read only inside it, so each
     * reply replaces the previous routing state completely.
     */
    private var redirect: String? = null
    private var fallback: String? = null
    private var lastRedirect: String? = null
    private var lastFallback: String? = null

    /**
     * Internal sentinel for a reply whose four redirect fields are all empty; moveByAction turns
     * it into a technical-issue message and ends the flow.
     */
    private val REDIRECT_EMPTY_ACTION = "empty_action"
    private val REDIRECT_BANKSELECT2 = "redirectbankselect"
    private val REDIRECT_ERROR = "error"
    private val REDIRECT_HOLD = "hold"

    /**
     * moveByAction matches these with ==, so case matters. "error" and "hold" are matched ignoring
     * case.
     */
    private val REDIRECT_PERSONALINFO = "personalinfo"
    private val REDIRECT_COMPLETE = "complete"
    private val REDIRECT_MATCH = "match"
    private val REDIRECT_CDWNOTICE = "cdwnotice"
    private val REDIRECT_CDW = "cdw"

    /**
     * Compared by value against the reply's actionCode in moveByAction and
     * processBIMErrorActionCode.
     */
    private val BIM_ACTION_CODE_1490 = 1490
    private val BIM_ACTION_CODE_1020 = 1020
    private val BIM_ACTION_CODE_920 = 920
    private val BIM_ACTION_CODE_182 = 182
    private val BIM_ACTION_CODE_183 = 183
    private val BIM_ACTION_CODE_184 = 184
    private val BIM_ACTION_CODE_185 = 185

    /**
     * Transformation string passed to every RSA.encrypt call.
     */
    private val ENCRYPTION_METHOD = "RSA/ECB/OAEPPadding"

    /**
     * Carries user-facing error text. Several branches send a message and stop without navigating.
     */
    private val _errorEvent = LiveEvent<String>()
    val errorEvent: LiveData<String> get() = _errorEvent
    val errorSupportEvent = SingleLiveEvent<Event<Any>>()

    val callEvent = SingleLiveEvent<Event<String>>()
    val mailEvent = SingleLiveEvent<Event<String>>()

    /**
     * navigate and finishBimFlow are the only places that post here.
     */
    val navigationCommands = SingleLiveEvent<BimNavigationCommand>()

    /**
     * Leaves all four routing fields null before the first reply arrives.
     */
    init {
        resetEnrollment()
    }

    /**
     * The class reads this but never assigns it. The screen it names changes which message is
     * shown and whether navigation is skipped, so it should match the visible screen before a
     * reply is handled.
     */
    var currentFragmentTag: String? = null

    private fun resetEnrollment() {
        redirect = null
        fallback = null
        lastRedirect = null
        lastFallback = null
    }

    /**
     * Set only when the contract is not yet accepted. confirmBimTermsAndConditions reads its
     * bimContractVersion.
     */
    var payload: Payload? = null
        private set

    /**
     * Filled just before navigating to the web-flow screen.
     */
    var webFlowUrl: String? = null
        private set

    /**
     * A success whose data is null ends with no navigation. Only the loading flag is reset.
     */
    fun authBim() = viewModelScope.launch {
        send(loading, true)

        val response = walletModuleRepository.authBim()
        if (isNotNullAndSuccess(response)) {
            response.data?.let {
                if (it.isBIMContractAccepted()) {
                    publicKey = it.publicKey
                    // The operation is matched ignoring case. getBimStatus runs in its own
                    // coroutine with its own loading toggles.
                    if ("status".equals(it.operation, true)) {
                        getBimStatus()
                    } else if ("register".equals(it.operation, true)) {
                        //not registered new user
                        moveToStartEnrollment()
                    } else {
                        moveToErrorScreen()
                    }
                } else {
                    // Kept so the terms screen can confirm this contract version later.
                    payload = response.data?.payload
                    moveToConfirmTermsFragment()
                }
            }
        } else {
            moveToErrorScreen()
        }
        send(loading, false)
    }

    fun confirmBimTermsAndConditions() = viewModelScope.launch {
        send(loading, true)

        // Without a contract version, the call ends quietly: loading is cleared, and no error or
        // navigation follows.
        val version = payload?.bimContractVersion ?: kotlin.run {
            send(loading, false)
            return@launch
        }
        val response = walletModuleRepository.confirmBimTermsAndConditions(version)
        if (isNotNullAndSuccess(response)) {
            // After the terms are accepted, the flow returns to the login screen.
            moveToLoginFragment()
        } else {
            _errorEvent.value = response.message
        }
        send(loading, false)
    }

    fun startEnrollment(
        firstName: String,
        middleName: String,
        lastName: String,
        dateOfBirth: String,
        zipCode: String,
        address: String,
        address2: String,
        city: String,
        state: String?,
        homePhoneNumber: String,
        mobilePhoneNumber: String,
        driverLicense: String,
        driverLicenseState: String?
    ) = viewModelScope.launch {
        send(loading, true)
        val request = StartEnrollmentRequest()
        request.id_type = "DL"
        // Uses the publicKey from authBim. Calling this before authBim succeeds leaves the key
        // null.
        request.id_number = RSA.encrypt(driverLicense, publicKey, false, ENCRYPTION_METHOD)
        request.first_name = firstName
        request.middle_name = middleName
        request.last_name = lastName
        // A limit of 0 drops trailing empty parts. For example, "1990-05-21" gives three parts and
        // dob "19900521". "1990-05" or "1990-05-" give two parts, the index fails, and dob keeps
        // its default.
        val date =
            dateOfBirth.split("-".toRegex(), limit = 0).toTypedArray()
        var dob = "--/--/----"
        try {
            dob = date[0] + date[1] + date[2]
        } catch (e: ArrayIndexOutOfBoundsException) {
        }
        request.date_of_birth = RSA.encrypt(dob, publicKey, false, ENCRYPTION_METHOD)
        request.mailing_address = address
        request.apartment_number = address2.ifEmpty { "" }
        request.city = city
        request.state = state
        request.id_state = driverLicenseState
        request.zip_code = zipCode
        request.home_phone_number = homePhoneNumber
        request.mobile_phone_number = mobilePhoneNumber
        request.device = "android"
        val response = walletModuleRepository.startBimEnrollment(request)
        if (isNotNullAndSuccess(response)) {
            response.data?.let {
                // A failed status that points back to personalinfo is turned into a message or
                // support screen by its action code. It does not go through the shared redirect
                // routing.
                if (!it.status && (REDIRECT_PERSONALINFO == it.redirect || REDIRECT_PERSONALINFO == it.fallback)) {
                    processBIMErrorActionCode(it)
                } else {
                    handleBaseBimResponse(it)
                }
            }
        } else {
            _errorEvent.value = response.message
        }
        send(loading, false)
    }

    fun matchEnrollment(
        routingNumber: String,
        accountNumber: String
    ) = viewModelScope.launch {
        send(loading, true)
        val encodedAccount = RSA.encrypt(accountNumber, publicKey, false, ENCRYPTION_METHOD)
        val response = walletModuleRepository.postBimMatchEnroll(routingNumber, encodedAccount)
        if (isNotNullAndSuccess(response)) {
            // A success goes through the shared redirect routing. Failures only show the server
            // message.
            handleBaseBimResponse(response.data!!)
        } else {
            _errorEvent.value = response.message
        }
        send(loading, false)
    }

    fun cdwNotice(
        depositAmount: String,
        withdrawalAmount: String
    ) = viewModelScope.launch {
        send(loading, true)
        val response = walletModuleRepository.postBimCdwNotice(depositAmount, withdrawalAmount)
        if (isNotNullAndSuccess(response)) {
            handleBaseBimResponse(response.data!!)
        } else {
            _errorEvent.value = response.message
        }
        send(loading, false)
    }

    /**
     * Unlike the public calls, a failure here sends the user to the error screen instead of
     * showing a message.
     */
    private fun getBimStatus() = viewModelScope.launch {
        send(loading, true)
        val response = walletModuleRepository.getBimStatus()
        if (isNotNullAndSuccess(response)) {
            handleBaseBimResponse(response.data!!)
        } else {
            moveToErrorScreen()
        }
        send(loading, false)
    }

    fun getBimWebFlowStatus() = viewModelScope.launch {
        send(loading, true)
        val response = walletModuleRepository.getBimStatus()
        if (isNotNullAndSuccess(response)) {
            response.data?.let {
                // Same status call as getBimStatus, except that action code 1120 returns to the
                // login screen before any redirect handling.
                if (it.actionCode == 1120) {
                    moveToLoginFragment()
                } else {
                    handleBaseBimResponse(it)
                }
            }
        } else {
            moveToErrorScreen()
        }
        send(loading, false)
    }

    /**
     * The primary action takes the first non-empty value in the order redirect, fallback,
     * lastFallback, lastRedirect. For example, redirect "" and fallback "cdw" give "cdw". Action
     * code 396 then forces "match". An http(s) redirect, or failing that an http(s) lastRedirect,
     * opens the web flow and overrides both.
     */
    private fun handleBaseBimResponse(bimBaseResponse: BimBaseResponse) {
        redirect = bimBaseResponse.redirect
        fallback = bimBaseResponse.fallback
        lastRedirect = bimBaseResponse.lastRedirect
        lastFallback = bimBaseResponse.lastFallback
        var primaryAction: String? = REDIRECT_EMPTY_ACTION
        if (!TextUtils.isEmpty(redirect)) {
            primaryAction = redirect
        } else if (!TextUtils.isEmpty(fallback)) {
            primaryAction = fallback
        } else if (!TextUtils.isEmpty(lastFallback)) {
            primaryAction = lastFallback
        } else if (!TextUtils.isEmpty(lastRedirect)) {
            primaryAction = lastRedirect
        }

        if (bimBaseResponse.actionCode == 396) {
            primaryAction = REDIRECT_MATCH
        }
        // This check comes after the 396 override, so a URL redirect still opens the web flow
        // whatever the action code.
        if (URLUtil.isHttpUrl(redirect) || URLUtil.isHttpsUrl(redirect)) {
            moveToWebFlow(redirect)
            return
        }
        if (URLUtil.isHttpUrl(lastRedirect) || URLUtil.isHttpsUrl(lastRedirect)) {
            moveToWebFlow(lastRedirect)
            return
        } else if (REDIRECT_ERROR.equals(redirect, true) && REDIRECT_HOLD.equals(
                fallback,
                true
            )
        ) {
            // Error with a hold fallback keeps "error" as the action. moveByAction does not match
            // "error", so its final branch shows a message or the support screen.
            primaryAction = redirect
        } else if (REDIRECT_ERROR.equals(redirect, true) && !TextUtils.isEmpty(
                fallback
            )
        ) {
            // Error with any other fallback shows a message and then routes by the fallback. The
            // message depends on the current screen and the reply.
            primaryAction = fallback
            var localizedMessage = getLocalizedString(
                R.string.p66_custom_bim_label_error_subtitle
            )
            if (currentFragmentTag == BimCdwNoticeFragment.getTAG()) {
                localizedMessage = getLocalizedString(
                    R.string.p66_custom_bim_invalid_cdw_first_attempt
                )
                send(_errorEvent, localizedMessage)
                // On the cdw notice screen, only the message is shown, and the user stays there to
                // try again.
                return
            } else if (currentFragmentTag == BimMatchEnrollFragment.TAG) {
                localizedMessage = getLocalizedString(
                    R.string.p66_custom_bim_invalid_aba_dda
                )
            } else {
                // A null or empty server message keeps the generic subtitle. Action code 920
                // replaces the composed text with a fixed one.
                bimBaseResponse.message?.let {
                    if (it.isNotEmpty()) {
                        localizedMessage = bimBaseResponse.message +
                                "\n" + localized(R.string.p66_custom_bim_error_subtitle)
                        if (bimBaseResponse.actionCode == BIM_ACTION_CODE_920) {
                            localizedMessage =
                                getLocalizedString(R.string.p66_custom_bim_error_check_enrollment)
                        }
                    }
                }
            }
            send(_errorEvent, getLocalizedString(localizedMessage))
        }
        // Reached on every path that did not return above.
        moveByAction(primaryAction, bimBaseResponse)
    }

    /**
     * Dispatches on the chosen action. "complete" ends the flow if the complete screen is already
     * showing. "match" does nothing if the match screen is already showing. Any unmatched action,
     * including "error", reaches the last branch. There, codes 1020 or 1490 open the support
     * screen, and other codes show a message chosen by the screen.
     */
    private fun moveByAction(primaryAction: String?, bimBaseResponse: BimBaseResponse?) {
        if (primaryAction == REDIRECT_PERSONALINFO) {
            moveToStartEnrollment()
        } else if (primaryAction == REDIRECT_COMPLETE) {
            if (currentFragmentTag == BimCompleteFragment.TAG) {
                finishBimFlow()
            } else {
                moveToCompleteFragment()
            }
        } else if (primaryAction == REDIRECT_MATCH) {
            if (currentFragmentTag == BimMatchEnrollFragment.TAG) {
                return
            } else {
                moveToMatchEnrollment()
            }
        } else if (primaryAction == REDIRECT_CDWNOTICE) {
            moveToCdwNoticeMessage()
        } else if (primaryAction == REDIRECT_CDW) {
            moveToCdwNotice()
        } else if (primaryAction == REDIRECT_EMPTY_ACTION) {
            send(
                _errorEvent,
                getLocalizedString(R.string.p66_custom_bim_technical_issue_messaging)
            )
            finishBimFlow()
        } else {
            val localizedMessage = if (currentFragmentTag == BimMatchEnrollFragment.TAG) {
                localized(R.string.p66_custom_bim_invalid_aba_dda)
            } else if (currentFragmentTag == BimCdwNoticeFragment.getTAG()) {
                localized(
                    R.string.p66_custom_bim_invalid_cdw_second_attempt
                )
            } else {
                bimBaseResponse?.message +
                        "\n" + localized(R.string.p66_custom_bim_error_subtitle)
            }
            // The message is built before this check but is unused when the support screen opens.
            if (BIM_ACTION_CODE_1020 == bimBaseResponse!!.actionCode || BIM_ACTION_CODE_1490 == bimBaseResponse.actionCode) {
                moveToCallSupportScreen()
            } else {
                send(_errorEvent, getLocalizedString(localizedMessage))
            }
        }
    }

    /**
     * Maps the reply's action code to an outcome: the support screen, a support prompt event, or a
     * fixed message. Any other code shows the server message with the subtitle, or nothing if that
     * message is null or empty.
     */
    private fun processBIMErrorActionCode(response: BimBaseResponse) {
        // The codes are compared by value: the response's code is a boxed Int.
        if (BIM_ACTION_CODE_1020 == response.actionCode || BIM_ACTION_CODE_1490 == response.actionCode) {
            moveToCallSupportScreen()
        } else if (BIM_ACTION_CODE_182 == response.actionCode) {
            send(errorSupportEvent, Event(Any()))
        } else if (BIM_ACTION_CODE_184 == response.actionCode) {
            send(
                _errorEvent,
                getLocalizedString(R.string.p66_custom_bim_formatting_error)
            )
        } else if (BIM_ACTION_CODE_183 == response.actionCode || BIM_ACTION_CODE_185 == response.actionCode) {
            send(
                _errorEvent,
                getLocalizedString(R.string.p66_custom_bim_technical_issue_messaging)
            )
        } else response.message?.let {
            if (it.isNotEmpty()) {
                send(
                    _errorEvent,
                    response.message +
                            "\n" + localized(R.string.p66_custom_bim_error_subtitle)
                )
            }
        }
    }

    private fun moveToLoginFragment() = navigate(R.id.bimLoginFragment)

    private fun moveToStartEnrollment() = navigate(R.id.bimStartEnrollFragment)

    private fun moveToMatchEnrollment() = navigate(R.id.bimMatchEnrollFragment)

    /**
     * The URL is stored before navigating, so webFlowUrl is already set when the web-flow screen
     * opens.
     */
    private fun moveToWebFlow(redirectUrl: String?) {
        webFlowUrl = redirectUrl
        navigate(R.id.bimWebFlowFragment)
    }

    private fun moveToCallSupportScreen() = navigate(R.id.bimCallSupportFragment)

    private fun moveToConfirmTermsFragment() = navigate(R.id.bimConfirmTermsFragment)

    private fun moveToCdwNotice() = navigate(R.id.bimCdwNoticeFragment)

    private fun moveToCdwNoticeMessage() = navigate(R.id.bimCdwNoticeMessageFragment)

    private fun moveToErrorScreen() = navigate(R.id.bimErrorScreenFragment)

    private fun moveToCompleteFragment() = navigate(R.id.bimCompleteFragment)

    /**
     * Adds a leading '+' if it is missing. For example, "15550100" becomes "+15550100", and
     * "+15550100" stays the same.
     */
    fun makeCallToSupport() {
        val phone = getLocalizedString(R.string.p66_custom_bim_support_phone)
        callEvent.postValue(Event(if (phone.startsWith('+')) phone else "+$phone"))
    }

    fun mailToSupport() = mailEvent.postValue(
        Event(
            getLocalizedString(R.string.p66_custom_bim_support_email)
        )
    )

    fun finishBimFlow() = navigationCommands.postValue(BimNavigationCommand.FinishFlow)

    /**
     * Posts rather than sets the value, so the navigation command can come from any coroutine
     * context.
     */
    private fun navigate(@IdRes id: Int) =
        navigationCommands.postValue(BimNavigationCommand.ToFragment(id))
}
