package com.p97.authui.resetpassword.confirmcode

import android.app.Application
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.AuthState
import com.p97.authui.AuthViewModel
import org.koin.java.KoinJavaComponent.get

/** The reset code that was sent for the account; a right code leads to the new password screen. */
class ConfirmCodeViewModel(application: Application) :
    AuthViewModel(application, get(AuthSessionManager::class.java)) {

    private val sessionManager: AuthSessionManager = get(AuthSessionManager::class.java)

    val openUpdatePasswordScreenEvent = createEvent()

    override fun updateState(authState: AuthState) {
        // Only PASS_UPDATE, meaning the code was accepted, opens the new password screen; other
        // states are ignored here.
        if (authState == AuthState.PASS_UPDATE) openUpdatePasswordScreenEvent.value = Unit
    }

    fun submitCode(code: String) {
        sessionManager.verifyResetSms(code)
    }

    fun resendCode() {
        sessionManager.resendResetSms()
    }
}
