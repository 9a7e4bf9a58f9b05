package com.p97.authui.p97identity.passcode.forgotpasscode

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.p97.base.ui.viewmodel.MvvmViewModel
import com.p97.common.SingleLiveEvent
import com.p97.passcode.data.repository.PasscodeRepository
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent.inject

/**
 * Forgot passcode: a forgotten PIN can only be reset by signing in again, so confirming locks the
 * PIN on the server and signs the user out; the screen then restarts the app ([finishAction] true).
 * Backing out only closes the screen ([finishAction] false).
 */
class ForgotPasscodeViewModel(application: Application) : MvvmViewModel(application) {

    private val passcodeRepository: PasscodeRepository by inject(PasscodeRepository::class.java)

    val progress = MutableLiveData(false)
    val finishAction = SingleLiveEvent<Boolean>()

    fun forgotConfirmed() {
        viewModelScope.launch {
            progress.value = true
            // The PIN is locked first and the user then signed out; the restart fires only after
            // both return.
            passcodeRepository.lockPass()
            passcodeRepository.logout()
            progress.value = false
            finishAction.value = true
        }
    }

    fun onBackPressed() {
        // False only closes the screen: the PIN stays unlocked and the user stays signed in.
        finishAction.value = false
    }
}
