/*
 * Backs the security settings screen: it toggles biometric login, fetches the passcode status and
 * sends one-shot events that the screen turns into navigation or dialogs. Enabling biometrics
 * takes two steps: switchBiometric sets biometricsAwaitingPasscode and opens passcode
 * verification, then actionResultObserver applies the repository's verification result. That
 * observer is attached in onStarted and removed in onCleared. checkPasscodeStatus sets
 * showPasscode, passcodeSetField and the logout event from the fetched status.
 */
package com.p97.ui.passcode

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.p97.auth.common.biometric.BiometricManager
import com.p97.auth.p97identity.utils.EncryptionUtils
import com.p97.base.ui.viewmodel.MvvmViewModel
import com.p97.common.Event
import com.p97.common.data.Status
import com.p97.passcode.data.network.response.PasscodeStatusResponse
import com.p97.passcode.data.repository.PasscodeRepository
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class SecurityViewModel(
    application: Application,
    private val passcodeRepository: PasscodeRepository
) : MvvmViewModel(application) {

    private val biometricHelper: BiometricManager by inject()

    val openResetPasswordEvent = createEvent<Unit>()
    val openChangePasscodeEvent = createEvent<Unit>()
    val navigateBackEvent = createEvent<Unit>()
    var openVerifyPasscodeScreen = createEvent<Unit>()
    val showNoDataDialog = createEvent<Unit>()
    var isBiometricEnabled = createField<Boolean>()
    var showPasscode = createField<Boolean>()
    var showLogout = createEvent<Unit>()
    var passcodeSetField = createField<Boolean>()
    var actionResult = passcodeRepository.actionResult
    /**
     * True only between asking for passcode verification in switchBiometric and the observer
     * handling the next verification result.
     */
    var biometricsAwaitingPasscode: Boolean = false

    fun showBiometric(activity: FragmentActivity) {
        // Saves the server key only when a biometric token exists and the key is non-empty.
        if (biometricHelper.getBiometricToken() != null && EncryptionUtils.serverPublicKey.isNotEmpty()) {
            biometricHelper.saveServerPublicKey(activity) }
    }

    override fun onStarted() {
        super.onStarted()
        actionResult.observeForever(actionResultObserver)
    }

    override fun onCleared() {
        super.onCleared()
        actionResult.removeObserver(actionResultObserver)
    }

    // Applies the biometric toggle once the passcode verification result arrives
    private val actionResultObserver = Observer<Event<Boolean>> {
        val result = it.contentIfNotHandled
        // A result already consumed, or one arriving when no biometric change is pending, is
        // ignored; the flag is cleared first so a later result cannot toggle biometrics again.
        if (result != null && biometricsAwaitingPasscode) {
            biometricsAwaitingPasscode = false
            biometricHelper.setBiometricsEnabled(result)
            isBiometricEnabled.postValue(biometricHelper.isBiometricsEnabled)
        }
    }

    fun openResetPasswordEvent() {
        openResetPasswordEvent.send()
    }

    fun openChangePasscodeEvent() {
        openChangePasscodeEvent.send()
    }

    fun openNavigateBackEvent() {
        navigateBackEvent.send()
    }

    override fun onCreated() {
        super.onCreated()
        if (biometricHelper.isBiometricSupported) {
            isBiometricEnabled.postValue(biometricHelper.isBiometricsEnabled)
        }
    }

    fun switchBiometric() {
        // A null value, as when onCreated posted nothing because biometrics are unsupported, falls
        // to the else branch and disables biometrics.
        if (isBiometricEnabled.value == false) {
            if (biometricHelper.hasBiometricDataEnrolled()) {
                biometricsAwaitingPasscode = true
                openVerifyPasscodeScreen.postValue(Unit)
            } else {
                showNoDataDialog.postValue(Unit)
                biometricHelper.setBiometricsEnabled(false)
            }
        } else {
            biometricHelper.setBiometricsEnabled(false)
        }
        // While awaiting the passcode this reposts the stored setting; the observer posts the
        // final value later.
        isBiometricEnabled.postValue(biometricHelper.isBiometricsEnabled)
    }

    fun checkPasscodeStatus() = viewModelScope.launch {
        showPasscode.postValue(false)
        loading.send(true)
        val result = passcodeRepository.updatePassStatus()
        when (result.status) {
            Status.ERROR -> {
                showPasscode.postValue(false)
            }
            else -> {
                // For example, SET makes passcodeSetField true and reaches the last branch,
                // showing the passcode option; LOCKED hides it and sends the logout event.
                passcodeSetField.postValue(result.data == PasscodeStatusResponse.Status.SET)
                if (result.data == PasscodeStatusResponse.Status.UNSET ||
                    result.data == PasscodeStatusResponse.Status.RESET
                ) {
                    showPasscode.postValue(false)
                } else if (result.data == PasscodeStatusResponse.Status.LOCKED) {
                    showPasscode.postValue(false)
                    showLogout.send()
                } else {
                    showPasscode.postValue(true)
                }
            }
        }
        loading.send(false)
    }
}
