package com.p97.authui.updatephone.verifyphone

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.AuthState
import com.p97.authui.AuthViewModel
import com.p97.authui.R
import org.koin.java.KoinJavaComponent.get

/**
 * The SMS code of a phone number update: the session manager validates it; a verified phone goes
 * on to the SMS promotion and passcode screens, a wrong code stays here with its error shown.
 */
class VerifyPhoneViewModel(application: Application) :
    AuthViewModel(application, get(AuthSessionManager::class.java)) {

    private val sessionManager: AuthSessionManager = get(AuthSessionManager::class.java)

    /**
     * Holds a string resource id or a message; an empty string clears it.
     */
    private val _verificationCodeInputError = MutableLiveData<Any>()
    val verificationCodeInputError: LiveData<Any>
        get() = _verificationCodeInputError

    /** The phone is verified and no more screens follow. */
    val openOnCompleteEvent = createEvent()

    /** The phone is verified: the SMS promotion and passcode screens follow. */
    val openPasscodeScreenEvent = createEvent()

    val backEvent = createEvent()

    override fun updateState(authState: AuthState) {
        when (authState) {
            // AUTHORIZED means the code was accepted.
            AuthState.AUTHORIZED -> openPasscodeScreenEvent.value = Unit
            // UPDATE_PHONE sends the user back to the number screen.
            AuthState.UPDATE_PHONE -> backEvent.value = Unit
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
        // An empty code is refused here and never reaches the session manager.
        if (code.isEmpty()) {
            sendCodeInputError(R.string.p66_custom_code_invalid_input)
        } else {
            sessionManager.isPhoneNotVerified(code)
        }
    }

    fun resendPhoneVerification() {
        sessionManager.resendPhoneNumberVerification()
    }
}
