/*
 * Forwards the passcode screen to the PasscodeManager built for its launch mode. onReady mirrors
 * the manager's text, progress and forgot-visibility LiveData into the MediatorLiveData fields the
 * layout binds, and takes over its clean, logout and finish events. Typed or supplied passcodes
 * reach the manager in viewModelScope coroutines. Its error messages are copied into error by an
 * observer that is added in onReady and removed in onCleared.
 */
package com.p97.authui.p97identity.passcode.enterpasscode

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.p97.base.ui.viewmodel.MvvmViewModel
import com.p97.common.LiveEvent
import com.p97.common.SingleLiveEvent
import com.p97.passcode.LaunchMode
import com.p97.passcode.PasscodeManager
import com.p97.passcode.data.repository.PasscodeRepository
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent.inject

/**
 * The passcode screen (`p97://passcode/{mode}`): verifies, sets or changes the wallet PIN through
 * the [PasscodeManager] of the mode; a verified PIN leaves its token in the repository for payments.
 */
class PasscodeViewModel(application: Application) : MvvmViewModel(application) {

    private val passcodeRepository: PasscodeRepository by inject(PasscodeRepository::class.java)

    /**
     * Null until the first onReady; until then input, supplied passcodes and back presses never
     * reach a manager.
     */
    private var manager: PasscodeManager? = null

    val header = MediatorLiveData<String>()
    val title = MediatorLiveData<String>()
    val helper = MediatorLiveData<String>()
    val hint = MediatorLiveData<String>()
    val progress = MediatorLiveData<Boolean>()
    val isForgotVisible = MediatorLiveData<Boolean>()

    /**
     * These stay null until onReady hands over the manager's own events, so the fragment must read
     * them after calling onReady.
     */
    var cleanInput: LiveEvent<Boolean>? = null
        private set
    var logoutEvent: SingleLiveEvent<Boolean>? = null
        private set
    var finishAction: LiveEvent<Boolean>? = null
        private set

    /** Opens the forgot-passcode screen once the user confirms it. */
    val confirmForgot = createEvent()

    /** Builds the manager of [launchMode] and loads the PIN's status, which every mode starts from. */
    fun onReady(launchMode: LaunchMode) {
        // A later call, e.g. after the view is recreated, keeps the first manager and does not add
        // the same sources twice.
        if (manager != null) return
        val passcodeManager = PasscodeManager.generateManager(passcodeRepository, launchMode)
        manager = passcodeManager
        header.addSource(passcodeManager.headerText) { header.value = it }
        title.addSource(passcodeManager.titleText) { title.value = it }
        helper.addSource(passcodeManager.helperText) { helper.value = it }
        hint.addSource(passcodeManager.hintText) { hint.value = it }
        progress.addSource(passcodeManager.progress) { progress.value = it }
        isForgotVisible.addSource(passcodeManager.isForgotVisible) { isForgotVisible.value = it }
        cleanInput = passcodeManager.cleanEvent
        logoutEvent = passcodeManager.logoutEvent
        finishAction = passcodeManager.finishAction
        passcodeManager.errorEvent.observeForever(errorObserver)
        // Both this coroutine and the manager's own progress write progress, so the latest write
        // of the two is what shows.
        viewModelScope.launch {
            progress.value = true
            passcodeRepository.updatePassStatus()
            progress.value = false
        }
    }

    /**
     * Null or empty messages are dropped, so a cleared error never blanks error. This property is
     * set up with the instance, before onReady can use it.
     */
    private val errorObserver = androidx.lifecycle.Observer<String?> { message ->
        if (!message.isNullOrEmpty()) error.value = message
    }

    fun onTextChanged(text: String) {
        val passcodeManager = manager ?: return
        viewModelScope.launch { passcodeManager.onTextChanged(text) }
    }

    /** A passcode that a passed biometric check supplied, verified like a typed one. */
    fun supplyPasscode(passCode: String) {
        val passcodeManager = manager ?: return
        viewModelScope.launch { passcodeManager.supplyPasscode(passCode) }
    }

    fun forgotPasscode() {
        confirmForgot.value = Unit
    }

    fun onBackPressed() {
        manager?.onBackPressed()
        (finishAction as? LiveEvent<Boolean>)?.value = true
    }

    override fun onCleared() {
        super.onCleared()
        // observeForever ties the observer to no lifecycle, so it has to be removed by hand here.
        manager?.errorEvent?.removeObserver(errorObserver)
    }

    val headerText: LiveData<String> get() = header
}
