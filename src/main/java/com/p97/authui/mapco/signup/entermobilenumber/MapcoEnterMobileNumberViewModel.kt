package com.p97.authui.mapco.signup.entermobilenumber

import android.app.Application
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.AuthState
import com.p97.auth.mapco.data.MapcoIdentityManager
import com.p97.authui.AuthViewModel

/** The mobile number of a Mapco account; saved to the profile, which sends the SMS code. */
class MapcoEnterMobileNumberViewModel(application: Application, private val sessionManager: AuthSessionManager) :
    AuthViewModel(application, sessionManager) {

    /**
     * This casts on each access, so a session manager of another type throws ClassCastException
     * here.
     */
    private val manager: MapcoIdentityManager
        get() = sessionManager as MapcoIdentityManager

    override fun updateState(authState: AuthState) {}

    /**
     * The number is passed to editProfile as typed, with no trimming or format check here.
     */
    fun saveMobileNumber(mobilePhone: String) = manager.editProfile(mobilePhone)
}
