/*
 * Verifies a passcode against the repository and reports the outcome to a screen through LiveData
 * and event holders for texts, progress, errors, input clearing, finishing and logout. Input
 * arrives through onTextChanged or supplyPasscode and goes to verifyPasscode, which branches on
 * the cached passcode status held by the repository. Only a SET status calls the server check,
 * whose result handleVerifyResult turns into UI signals. An ERROR status first refreshes the
 * status on the IO dispatcher and then retries.
 */
package com.p97.passcode.passcodemanager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.p97.auth.common.biometric.BiometricManager
import com.p97.common.LiveEvent
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.i18n.utils.getLocalizedString
import com.p97.passcode.PasscodeManager
import com.p97.passcode.R
import com.p97.passcode.data.network.response.PasscodeStatusResponse
import com.p97.passcode.data.repository.PasscodeRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class VerifyPasscodeManager(private val passcodeRepo: PasscodeRepository) : PasscodeManager, KoinComponent {
    /**
     * These display texts are resolved once at construction and never changed afterwards by this
     * class.
     */
    private val header = MutableLiveData(getLocalizedString(R.string.p66_custom_passcode_header))
    private val title = MutableLiveData(getLocalizedString(R.string.p66_csutom_enter_passcode_description))
    private val helper = MutableLiveData(getLocalizedString(R.string.p66_custom_verify_passcode))
    private val hint = MutableLiveData(getLocalizedString(R.string.p66_custom_passcode_hint))
    private val error = LiveEvent<String?>()
    private val logoutEvent = SingleLiveEvent<Boolean?>()
    private val cleanInput = LiveEvent<Boolean>()
    private val isForgotVisible = MutableLiveData(true)
    private val progress = MutableLiveData(false)
    private val finishAction = LiveEvent<Boolean>()
    /**
     * Starts empty and is never updated here.
     */
    private val nextStep = MutableLiveData("")
    /**
     * Resolved through Koin on first access, so the first successful verification is its first
     * use.
     */
    private val biometricManager: BiometricManager by inject()

    override suspend fun onTextChanged(passcode: String) {
        // Only input of exactly 4 characters is verified; "123" and "12345" both return without
        // any change.
        when (passcode.length) {
            PASSCODE_LENGTH -> verifyPasscode(passcode)
            else -> return
        }
    }

    /**
     * Unlike onTextChanged, this path verifies input of any length.
     */
    override suspend fun supplyPasscode(passcode: String) {
        verifyPasscode(passcode)
    }

    private suspend fun verifyPasscode(passcode: String) {
        // Uses setValue, so this call must run on the main thread, as LiveData requires.
        progress.value = true
        val result = passcodeRepo.passStatus.value
        // A null status or any status other than SUCCESS or ERROR returns here with progress still
        // true.
        when (result?.status) {
            Status.SUCCESS -> {
                when (passcodeRepo.passStatus.value?.data) {
                    // This is the only branch that sends the passcode to the server.
                    PasscodeStatusResponse.Status.SET -> handleVerifyResult(passcodeRepo.verifyPass(passcode), passcode)
                    // A locked status shows the locked message and finishes without calling
                    // verifyPass.
                    PasscodeStatusResponse.Status.LOCKED -> {
                        progress.value = false
                        error.postValue(getLocalizedString(R.string.p66_custom_passcode_locked))
                        finishAction.value = true
                    }
                    PasscodeStatusResponse.Status.UNSET, PasscodeStatusResponse.Status.RESET -> {
                        progress.value = false
                        error.postValue(getLocalizedString(R.string.p66_custom_error_something_went_wrong))
                        finishAction.value = true
                    }
                    else -> return
                }
            }
            Status.ERROR -> {
                // Refresh the passcode status, then retry the verification
                val updatedResult = withContext(Dispatchers.IO) { passcodeRepo.updatePassStatus() }
                when (updatedResult.status) {
                    // The retry reads passStatus again, so it follows whatever status the refresh
                    // left there.
                    Status.SUCCESS -> verifyPasscode(passcode)
                    Status.ERROR -> {
                        // When the refresh fails, the input is cleared and the server message is
                        // shown, or the generic text if that message is null.
                        cleanInput.postValue(true)
                        error.postValue(updatedResult.message ?: getLocalizedString(R.string.p66_custom_error_something_went_wrong))
                        progress.postValue(false)
                    }
                    else -> return
                }
            }
            else -> return
        }
    }

    private fun handleVerifyResult(result: Resource<*>, passcode: String) {
        when (result.status) {
            Status.SUCCESS -> {
                // The passcode is handed to the biometric manager only after the server accepts
                // it.
                biometricManager.setPassCodeForCurrentUser(passcode)
                progress.postValue(false)
                finishAction.postValue(true)
            }
            Status.ERROR -> {
                cleanInput.postValue(true)
                error.postValue(result.message ?: getLocalizedString(R.string.p66_custom_error_something_went_wrong))
                progress.postValue(false)
                // Only this error key leads to logout; any other error clears the input and lets
                // the user try again.
                if (result.errorKey == VERIFY_PASSCODE_LOCKED) {
                    passcodeRepo.logout()
                    logoutEvent.postValue(true)
                }
            }
            else -> return
        }
    }

    /**
     * Each getter returns a mutable holder under a read-only type, so callers can observe but not
     * set it.
     */
    override fun getHeaderText(): LiveData<String> = header
    override fun getHintText(): LiveData<String> = hint
    override fun getHelperText(): LiveData<String> = helper
    override fun getTitleText(): LiveData<String> = title
    override fun getErrorEvent(): LiveEvent<String?> = error
    override fun getCleanEvent(): LiveEvent<Boolean> = cleanInput
    override fun getProgress(): LiveData<Boolean> = progress
    override fun isForgotVisible(): LiveData<Boolean> = isForgotVisible
    override fun getFinishAction(): LiveEvent<Boolean> = finishAction
    override fun getLogoutEvent(): SingleLiveEvent<Boolean?> = logoutEvent
    override fun getNextStep(): LiveData<String> = nextStep
    /**
     * Back presses are ignored on this screen.
     */
    override fun onBackPressed() = Unit

    private companion object {
        const val PASSCODE_LENGTH = 4
        const val VERIFY_PASSCODE_LOCKED = "verify_pin_api_locked"
    }
}
