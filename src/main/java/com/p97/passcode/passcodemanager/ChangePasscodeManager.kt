/*
 * Runs a three-stage passcode change: the current passcode is verified through the repository,
 * then a new one is entered and confirmed before it is saved. Input arrives through onTextChanged,
 * which dispatches on the current step, and toStep moves between stages, clears stored entries and
 * pushes UI state. The UI observes LiveData for texts, progress, forgot-option visibility and the
 * step name, plus event objects for errors, input clearing, finishing and logout. The repository's
 * cached passcode status decides whether a server call is made at all.
 */
package com.p97.passcode.passcodemanager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.p97.common.LiveEvent
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.i18n.utils.getLocalizedString
import com.p97.passcode.PasscodeManager
import com.p97.passcode.R
import com.p97.passcode.data.network.response.PasscodeStatusResponse
import com.p97.passcode.data.repository.PasscodeRepository

class ChangePasscodeManager(
    private val passcodeRepo: PasscodeRepository
) : PasscodeManager {

    /**
     * passcode1 holds the new passcode from the ENTER step and passcode2 its confirmation; toStep
     * resets them.
     */
    private var passcode1: String? = null
    private var passcode2: String? = null
    private val header = MutableLiveData(getLocalizedString(R.string.p66_custom_change_passcode_header))
    private val title =
        MutableLiveData(getLocalizedString(R.string.p66_custom_enter_passcode_description))
    private val helper = MutableLiveData(getLocalizedString(R.string.p66_custom_verify_passcode))
    private val hint = MutableLiveData(getLocalizedString(R.string.p66_custom_passcode_hint))
    private val error = LiveEvent<String>()
    private val _logoutEvent = SingleLiveEvent<Boolean>()
    private val cleanInput = LiveEvent<Boolean>()
    private val _isForgotVisible = MutableLiveData(true)

    private val _progress = MutableLiveData(false)
    private val _finishAction = LiveEvent<Boolean>()

    /**
     * Publishes the step as its enum name, e.g. "CONFIRM", while step below is what onTextChanged
     * dispatches on.
     */
    private val _nextStep = MutableLiveData(Steps.VERIFY.toString())

    private var step = Steps.VERIFY

    override suspend fun onTextChanged(passcode: String) {
        // Only entries of exactly four characters act: "123" does nothing, while "1234" during
        // ENTER is stored and moves the flow to CONFIRM.
        if (passcode.length == 4) when (step) {
            Steps.VERIFY -> verifyPasscode(passcode)
            Steps.ENTER -> {
                passcode1 = passcode; toStep(Steps.CONFIRM)
            }
            Steps.CONFIRM -> {
                passcode2 = passcode; updatePasscode()
            }
        }
    }

    override suspend fun supplyPasscode(passcode: String) {
        TODO("Not yet implemented")
    }

    private suspend fun verifyPasscode(passcode: String) {
        _progress.value = true
        // The status comes from the repository's cached LiveData; when it is null, no branch runs
        // and no call is made.
        when(passcodeRepo.passStatus.value?.data) {
            PasscodeStatusResponse.Status.SET -> {
                val resource = passcodeRepo.verifyPass(passcode)
                when (resource.status) {
                    Status.SUCCESS -> {
                        _progress.postValue(false)
                        toStep(Steps.ENTER)
                    }
                    Status.ERROR -> {
                        _progress.postValue(false)
                        toStep(Steps.VERIFY)
                        error.postValue(
                            resource.message ?: getLocalizedString(R.string.p66_custom_error_something_went_wrong)
                        )
                        // The error message is posted first; this key additionally logs the user
                        // out through the repository and raises the logout event.
                        if (resource.errorKey == "verify_pin_api_locked") {
                            passcodeRepo.logout()
                            _logoutEvent.postValue(true)
                        }
                    }
                    else -> {}
                }
            }
            // RESET, LOCKED and UNSET end the flow without a server call; only LOCKED shows the
            // locked message.
            PasscodeStatusResponse.Status.RESET -> {
                _progress.value = false
                error.postValue(getLocalizedString(R.string.p66_custom_error_something_went_wrong))
                _finishAction.value = true
            }
            PasscodeStatusResponse.Status.LOCKED -> {
                _progress.value = false
                error.postValue(getLocalizedString(R.string.p66_custom_passcode_locked))
                _finishAction.value = true
            }
            PasscodeStatusResponse.Status.UNSET -> {
                _progress.value = false
                error.postValue(getLocalizedString(R.string.p66_custom_error_something_went_wrong))
                _finishAction.value = true
            }
            else -> {}
        }
    }

    private suspend fun updatePasscode() {
        _progress.value = true
        // A mismatch goes back to ENTER, which clears both entries, so the user types the new
        // passcode again rather than only the confirmation.
        if (passcode1 != passcode2) {
            toStep(Steps.ENTER)
            error.postValue(getLocalizedString(R.string.p66_custom_change_passcode_not_equal_label))
        } else {
            when(passcodeRepo.passStatus.value?.data) {
                PasscodeStatusResponse.Status.SET -> {
                    // passcode1 cannot be null here: passcode2 was just set from the input, and
                    // the two are equal.
                    val resource = passcodeRepo.setPass(passcode1!!)
                    when (resource.status) {
                        Status.SUCCESS -> {
                            // On success the flow finishes and step stays at CONFIRM.
                            _finishAction.postValue(true)
                            _progress.postValue(false)
                        }
                        Status.ERROR -> {
                            _progress.postValue(false)
                            toStep(Steps.ENTER)
                            error.postValue(
                                resource.message ?: getLocalizedString(R.string.p66_custom_error_something_went_wrong)
                            )
                        }
                        else -> {
                        }
                    }
                }
                PasscodeStatusResponse.Status.LOCKED -> {
                    _progress.value = false
                    error.postValue(getLocalizedString(R.string.p66_custom_passcode_locked))
                    _finishAction.value = true
                }
                else -> {
                    _progress.value = false
                    error.postValue(getLocalizedString(R.string.p66_custom_error_something_went_wrong))
                    _finishAction.value = true
                }
            }

        }
    }

    override fun onBackPressed() {

    }

    /**
     * step is assigned first, so the next four-character entry is handled by the new stage.
     */
    private fun toStep(newStep: Steps) {
        step = newStep
        when (newStep) {
            Steps.VERIFY -> {
                passcode1 = null
                passcode2 = null
                cleanInput.value = true
                _nextStep.postValue(Steps.VERIFY.toString())
            }
            Steps.ENTER -> {
                passcode1 = null
                passcode2 = null
                _isForgotVisible.value = false
                cleanInput.value = true
                _nextStep.postValue(Steps.ENTER.toString())
                helper.value = getLocalizedString(R.string.p66_custom_change_passcode_new_description)
            }
            Steps.CONFIRM -> {
                // passcode1 is kept so that updatePasscode can compare it with the confirmation.
                passcode2 = null
                // Nothing in this class sets this back to true, so the forgot option stays hidden
                // after ENTER even if the flow returns to VERIFY.
                _isForgotVisible.value = false
                cleanInput.value = true
                _nextStep.postValue(Steps.CONFIRM.toString())
                helper.value = getLocalizedString(R.string.p66_custom_passcode_confirm_description)
            }
        }
        // Every transition clears the progress indicator, including those reached from an error.
        _progress.postValue(false)
    }

    /**
     * Each getter returns its mutable holder typed as read-only LiveData or as the event type, so
     * only this class sets the values.
     */
    override fun getHeaderText(): LiveData<String> = header
    override fun getHintText(): LiveData<String> = hint
    override fun getHelperText(): LiveData<String> = helper
    override fun getTitleText(): LiveData<String> = title
    override fun getErrorEvent(): LiveEvent<String> = error
    override fun getCleanEvent(): LiveEvent<Boolean> = cleanInput
    override fun getProgress(): LiveData<Boolean> = _progress
    override fun isForgotVisible(): LiveData<Boolean> = _isForgotVisible
    override fun getFinishAction(): LiveEvent<Boolean> = _finishAction
    override fun getLogoutEvent(): SingleLiveEvent<Boolean> = _logoutEvent
    override fun getNextStep(): LiveData<String> = _nextStep


    /**
     * Listed in flow order: the old passcode is verified, then the new one is entered and
     * confirmed.
     */
    enum class Steps {
        VERIFY,
        ENTER,
        CONFIRM
    }

}
