package com.p97.authui.resetpassword.updatepassword

import android.app.Application
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.AuthState
import com.p97.authui.AuthViewModel
import org.koin.java.KoinJavaComponent.get

/** The new password of a reset; the user is signed in once it is saved. */
class UpdatePasswordViewModel(application: Application) :
    AuthViewModel(application, get(AuthSessionManager::class.java)) {

    private val sessionManager: AuthSessionManager = get(AuthSessionManager::class.java)

    val passwordUpdatedEvent = createEvent()

    override fun updateState(authState: AuthState) {
        // Only AUTHORIZED counts as saved; other states are ignored here.
        if (authState == AuthState.AUTHORIZED) passwordUpdatedEvent.value = Unit
    }

    fun updatePassword(password: String) {
        sessionManager.updatePassword(password)
    }
}
