package com.p97.authui.mapco.resetpasswordsuccess

import android.app.Application
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.AuthState
import com.p97.auth.mapco.data.MapcoIdentityManager
import com.p97.authui.AuthViewModel

/** The end of a Mapco password reset; the user signs in again with the new password. */
class MapcoResetPasswordSuccessViewModel(application: Application, private val sessionManager: AuthSessionManager) :
    AuthViewModel(application, sessionManager) {

    /**
     * This casts on each access, so a session manager of another type throws ClassCastException
     * here.
     */
    private val manager: MapcoIdentityManager
        get() = sessionManager as MapcoIdentityManager

    override fun updateState(authState: AuthState) {}

    /**
     * This clears the manager's authorized flag and returns the manager's result unchanged.
     */
    fun backToSignIn() = manager.setAuthorized(false)
}
