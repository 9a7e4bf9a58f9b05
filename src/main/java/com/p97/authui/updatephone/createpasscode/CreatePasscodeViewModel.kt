/*
 * Drives passcode creation by building a PasscodeManager in SET mode from the injected repository
 * and exposing its text, error, clean-input, progress and finish streams for binding. Typed text
 * and back presses are forwarded to that manager. The action result comes from the repository
 * itself, not the manager.
 */
package com.p97.authui.updatephone.createpasscode

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.p97.base.ui.viewmodel.MvvmViewModel
import com.p97.common.Event
import com.p97.common.LiveEvent
import com.p97.passcode.LaunchMode
import com.p97.passcode.PasscodeManager
import com.p97.passcode.data.repository.PasscodeRepository

import kotlinx.coroutines.launch

internal class CreatePasscodeViewModel(
    application: Application,
    passcodeRepository: PasscodeRepository,
) : MvvmViewModel(application) {

    /**
     * Created once per ViewModel; the exposed properties below read their streams from this
     * instance, so it must be declared before them.
     */
    private val passcodeManager: PasscodeManager = PasscodeManager.generateManager(
        passcodeRepository,
        LaunchMode.SET
    )

    /**
     * Each of these is read from the manager once, at construction, and is not re-read later.
     */
    var header: LiveData<String>? = passcodeManager.headerText
    var title: LiveData<String>? = passcodeManager.titleText
    var hint: LiveData<String>? = passcodeManager.hintText
    var helper: LiveData<String>? = passcodeManager.helperText
    var errorEvent: LiveEvent<String>? = passcodeManager.errorEvent
    var cleanInput: LiveEvent<Boolean>? = passcodeManager.cleanEvent
    var progress: LiveData<Boolean>? = passcodeManager.progress
    var finishAction: LiveEvent<Boolean>? = passcodeManager.finishAction
    var actionResult: MutableLiveData<Event<Boolean>> = passcodeRepository.actionResult

    fun onTextChanged(s: String) {
        // Launched in viewModelScope so the manager's text handling stops when the ViewModel is
        // cleared.
        viewModelScope.launch {
            passcodeManager.onTextChanged(s)
        }
    }

    fun onBackPressed() {
        // The manager handles the back press first; finishAction is then posted only if the
        // manager supplied one, because of the null-safe call.
        passcodeManager.onBackPressed()
        finishAction?.postValue(true)
    }
}
