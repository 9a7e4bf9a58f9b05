package com.p97.authui.mapco.resetpassword

import android.app.Application
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.AuthState
import com.p97.auth.mapco.data.MapcoIdentityManager
import com.p97.authui.AuthViewModel

/** The e-mail of a Mapco account whose password is reset; the manager sends the reset code. */
class MapcoResetPasswordViewModel(application: Application, private val sessionManager: AuthSessionManager) :
    AuthViewModel(application, sessionManager) {

    /**
     * This casts on each access, so a session manager of another type throws ClassCastException
     * here.
     */
    private val manager: MapcoIdentityManager
        get() = sessionManager as MapcoIdentityManager

    /**
     * Session state changes do not update this screen.
     */
    override fun updateState(authState: AuthState) {}

    /**
     * The reset request is made by the manager, and its result is returned unchanged.
     */
    fun forgotPassword(email: String) = manager.forgotPassword(email)
}
