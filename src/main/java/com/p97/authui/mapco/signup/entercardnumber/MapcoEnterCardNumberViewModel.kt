/*
 * Backs the card-number step of Mapco sign-up. Its only check is hasCardNumber, and updateState
 * ignores every auth state change.
 */
package com.p97.authui.mapco.signup.entercardnumber

import android.app.Application
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.AuthState
import com.p97.auth.mapco.data.MapcoIdentityManager
import com.p97.authui.AuthViewModel

/** The rewards card number that a Mapco sign-up starts from. */
class MapcoEnterCardNumberViewModel(application: Application, private val sessionManager: AuthSessionManager) :
    AuthViewModel(application, sessionManager) {

    private val manager: MapcoIdentityManager
        get() = sessionManager as MapcoIdentityManager

    override fun updateState(authState: AuthState) {}

    /**
     * Only requires a non-whitespace character: "" and "   " fail, while "abc" or "1234" pass
     * alike.
     */
    fun hasCardNumber(cardNumber: String) = cardNumber.isNotBlank()
}
