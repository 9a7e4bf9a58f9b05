package com.p97.authui.mapco.signup.checkifcardexist

import android.app.Application
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.AuthState
import com.p97.auth.mapco.data.MapcoIdentityManager
import com.p97.authui.AuthViewModel

/** Asks whether the new Mapco user already has a rewards card before sign-up. */
class MapcoCheckIfCardExistViewModel(application: Application, private val sessionManager: AuthSessionManager) :
    AuthViewModel(application, sessionManager) {

    /**
     * This casts on each access, so a session manager of another type throws ClassCastException
     * here.
     */
    private val manager: MapcoIdentityManager
        get() = sessionManager as MapcoIdentityManager

    override fun updateState(authState: AuthState) {}

    /**
     * The saved inputs come from the manager and are not cached in this view model.
     */
    fun loadUserInputs() = manager.userInput()
}
