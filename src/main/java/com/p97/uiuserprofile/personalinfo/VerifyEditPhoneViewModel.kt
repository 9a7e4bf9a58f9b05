package com.p97.uiuserprofile.personalinfo

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.AuthState
import com.p97.authui.AuthViewModel
import com.p97.uiuserprofile.R

/**
 * The SMS code sent to the edited phone number: the session manager checks it; a verified number
 * ends the flow, a refused code is shown on the code field.
 */
class VerifyEditPhoneViewModel(
    application: Application,
    private val sessionManager: AuthSessionManager
) : AuthViewModel(application, sessionManager) {

    /**
     * Any: a string resource id from local checks, or an empty string as the cleared value.
     */
    private val _verificationCodeInputError = MutableLiveData<Any>()
    val verificationCodeInputError: LiveData<Any>
        get() = _verificationCodeInputError

    /** The number is verified. */
    val openOnCompleteEvent: LiveData<Unit> = createEvent()

    /** No number to verify: back to entering one. */
    val backEvent: LiveData<Unit> = createEvent()

    override fun updateState(authState: AuthState) {
        when (authState) {
            AuthState.AUTHORIZED -> send(openOnCompleteEvent)
            // Other states leave the screen as it is.
            AuthState.UPDATE_PHONE -> send(backEvent)
            else -> {}
        }
    }

    fun clearCodeInputError() {
        _verificationCodeInputError.value = ""
    }

    fun sendCodeInputError(error: Any) {
        _verificationCodeInputError.value = error
    }

    fun submitCode(code: String) {
        // An empty code never reaches the session manager; any non-empty code is passed on, with
        // no length check here.
        if (code.isEmpty()) {
            sendCodeInputError(R.string.p66_custom_code_invalid_input)
        } else {
            sessionManager.isPhoneNotVerified(code)
        }
    }

    fun resendPhoneVerification() {
        sessionManager.resendPhoneNumberVerification()
    }

    fun reset() {
        sessionManager.cancelPhoneVerification()
    }
}
