/*
 * Runs a two-step flow for creating a passcode. Each four-character input is stored first as the
 * entry and then as the confirmation. On confirmation, the two are compared and the repository's
 * current passcode status is checked before setPass is called. The step and both entries are
 * shared by onTextChanged, setPasscode and toStep. The view learns about text, progress, errors,
 * input clearing and completion only through the LiveData fields returned by the getters.
 */
package com.p97.passcode.passcodemanager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.p97.auth.common.biometric.BiometricManager
import com.p97.common.LiveEvent
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.i18n.utils.getLocalizedString
import com.p97.passcode.PasscodeManager
import com.p97.passcode.R
import com.p97.passcode.data.network.response.PasscodeStatusResponse
import com.p97.passcode.data.repository.PasscodeRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SetPasscodeManager(private val passcodeRepo: PasscodeRepository) : PasscodeManager, KoinComponent {

    private val header = MutableLiveData(getLocalizedString(R.string.p66_custom_passcode_header))
    private val title = MutableLiveData(getLocalizedString(R.string.p66_custom_create_app_pin))
    private val helper = MutableLiveData(getLocalizedString(R.string.p66_custom_set_passcode_helper))
    private val hint = MutableLiveData(getLocalizedString(R.string.p66_custom_passcode_hint))
    private val error = LiveEvent<String>()
    private val cleanInput = LiveEvent<Boolean>()
    private val isForgotVisible = MutableLiveData(false)
    private val progress = MutableLiveData(false)
    private val finishAction = LiveEvent<Boolean>()
    /**
     * Starts at ENTER to match step, and toStep posts each later change so the two stay aligned.
     */
    private val nextStep = MutableLiveData(Steps.ENTER.toString())

    /**
     * passcode1 holds the first entry and passcode2 the confirmation; toStep clears them so a
     * stale value is never compared.
     */
    private var passcode1: String? = null
    private var passcode2: String? = null

    private var step: Steps = Steps.ENTER

    private val biometricManager: BiometricManager by inject()

    /**
     * Inputs of any length other than four are ignored, so every keystroke can be forwarded here.
     * For example, "123" does nothing, while "1234" in ENTER is stored and moves the flow to
     * CONFIRM.
     */
    override suspend fun onTextChanged(passcode: String) {
        if (passcode.length == 4) {
            when (step) {
                Steps.ENTER -> {
                    passcode1 = passcode
                    toStep(Steps.CONFIRM)
                }
                Steps.CONFIRM -> {
                    passcode2 = passcode
                    setPasscode()
                }
            }
        }
    }

    override suspend fun supplyPasscode(passcode: String) {
        TODO("Not yet implemented")
    }

    /**
     * Progress is raised before any check, and the exit paths below each lower it again, either
     * directly or through toStep.
     */
    private suspend fun setPasscode() {
        progress.value = true
        // A mismatch, such as "1234" then "1243", restarts at ENTER with isErrorOccurred set, so
        // the helper text is left unchanged while the error is posted.
        if (passcode1 != passcode2) {
            toStep(Steps.ENTER, true)
            error.postValue(getLocalizedString(R.string.p66_custom_change_passcode_not_equal_label))
            return
        }
        // Reads the current value of the status LiveData, so a null value or status falls through
        // to the else branch, which restarts entry with an error and clears progress.
        when (passcodeRepo.passStatus.value?.data) {
            PasscodeStatusResponse.Status.RESET, PasscodeStatusResponse.Status.UNSET -> {
                // a new passcode may be set
            }
            // LOCKED and SET end the flow with an error and a finish event instead of offering
            // another attempt.
            PasscodeStatusResponse.Status.LOCKED -> {
                progress.value = false
                error.value = getLocalizedString(R.string.p66_custom_passcode_locked)
                finishAction.value = true
                return
            }
            PasscodeStatusResponse.Status.SET -> {
                progress.value = false
                error.value = getLocalizedString(R.string.p66_custom_passcode_already_set)
                finishAction.value = true
                return
            }
            else -> {
                toStep(Steps.ENTER, true)
                error.postValue(getLocalizedString(R.string.p66_custom_error_something_went_wrong))
                return
            }
        }
        // The two entries compared equal and both were assigned in onTextChanged, so passcode1 is
        // set here. On success, the same passcode is also handed to the biometric manager before
        // finishing.
        passcodeRepo.setPass(passcode1!!).apply {
            when (status) {
                Status.SUCCESS -> {
                    biometricManager.setPassCodeForCurrentUser(passcode1!!)
                    finishAction.postValue(true)
                    progress.postValue(false)
                }
                Status.ERROR -> {
                    progress.postValue(false)
                    // toStep clears both entries and the input field, so the user starts over
                    // after the server error.
                    toStep(Steps.ENTER, true)
                    error.postValue(message ?: getLocalizedString(R.string.p66_custom_error_something_went_wrong))
                }
                Status.LOADING -> {}
            }
        }
    }

    /**
     * On ENTER both entries are dropped, while on CONFIRM only the second is, keeping the first
     * for comparison. Both branches post cleanInput so the view empties its field.
     */
    private fun toStep(newStep: Steps, isErrorOccurred: Boolean = false) {
        step = newStep
        when (step) {
            Steps.ENTER -> {
                passcode1 = null
                passcode2 = null
                cleanInput.postValue(true)
                nextStep.postValue(ChangePasscodeManager.Steps.ENTER.toString())
                if (!isErrorOccurred)
                    helper.value = getLocalizedString(R.string.p66_custom_set_passcode_helper)
                title.value = getLocalizedString(R.string.p66_custom_passcode_header)
            }
            Steps.CONFIRM -> {
                passcode2 = null
                cleanInput.postValue(true)
                nextStep.postValue(ChangePasscodeManager.Steps.CONFIRM.toString())
                helper.value = getLocalizedString(R.string.p66_custom_reenter_passcode_helper)
                title.value = getLocalizedString(R.string.p66_custom_verify_pin_code_top_bar_title)
            }
        }
        // Progress is cleared on every transition, including the move to CONFIRM, which never
        // raised it.
        progress.postValue(false)
    }

    override fun getHeaderText(): LiveData<String> = header

    override fun getTitleText(): LiveData<String> = title

    override fun getHelperText(): LiveData<String> = helper

    override fun getHintText(): LiveData<String> = hint

    override fun getErrorEvent(): LiveEvent<String> = error

    override fun getCleanEvent(): LiveEvent<Boolean> = cleanInput

    override fun getProgress(): LiveData<Boolean> = progress

    override fun isForgotVisible(): LiveData<Boolean> = isForgotVisible

    override fun getFinishAction(): LiveEvent<Boolean> = finishAction

    /**
     * Only reports a cancel result to the repository; the local step and entries are left as they
     * are.
     */
    override fun onBackPressed() {
        passcodeRepo.setResultCancel()
    }

    override fun getNextStep(): LiveData<String> = nextStep

    /**
     * This flow exposes no logout event.
     */
    override fun getLogoutEvent(): SingleLiveEvent<Boolean>? =  null

    enum class Steps {
        ENTER,
        CONFIRM
    }
}
