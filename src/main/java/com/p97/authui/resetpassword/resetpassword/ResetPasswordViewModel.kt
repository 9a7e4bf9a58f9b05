package com.p97.authui.resetpassword.resetpassword

import android.app.Application
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.AuthState
import com.p97.authui.AuthViewModel
import org.koin.java.KoinJavaComponent.get

/** Asks the session manager to send the reset code for an account; the code screen follows. */
class ResetPasswordViewModel(application: Application) :
    AuthViewModel(application, get(AuthSessionManager::class.java)) {

    private val sessionManager: AuthSessionManager = get(AuthSessionManager::class.java)

    val openConfirmCodeScreenEvent = createEvent()

    override fun updateState(authState: AuthState) {
        // Only PASS_SMS_VERIFY opens the code screen; other states are ignored here.
        if (authState == AuthState.PASS_SMS_VERIFY) openConfirmCodeScreenEvent.value = Unit
    }

    fun resetPassword(email: String) {
        sessionManager.resetPassword(email)
    }
}
