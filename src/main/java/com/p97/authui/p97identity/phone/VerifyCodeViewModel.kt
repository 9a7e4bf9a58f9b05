/*
 * Holds the verify-code screen's input-error state and hands code submission and resend requests
 * to P97IdentityFlow. It passes itself to the flow so the flow can act on this view model.
 * submitCode is the entry point: a non-empty code goes to sendVerifyCodeStep, while an empty one
 * only posts an error.
 */
package com.p97.authui.p97identity.phone

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import com.p97.authui.R
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.base.ui.viewmodel.MvvmViewModel

open class VerifyCodeViewModel(application: Application) : MvvmViewModel(application) {

    /**
     * Typed Any so it can hold a string resource id, as submitCode posts, or the empty string that
     * clearCodeInputError uses to mean no error.
     */
    private val _verificationCodeInputError = MutableLiveData<Any>()
    val verificationCodeInputError: LiveData<Any>
        get() = _verificationCodeInputError

    val backEvent = createEvent<Unit>()

    fun clearCodeInputError() {
        // Uses setValue, so this and sendCodeInputError must be called on the main thread.
        _verificationCodeInputError.value = ""
    }
    fun sendCodeInputError(error: Any) {
        _verificationCodeInputError.value = error
    }

    fun submitCode(navController: NavController, code: String) {
        when {
            // Only emptiness is checked, so a code of spaces such as "  " is still sent on to the
            // flow.
            code.isNotEmpty() -> verifyPhone(navController, code)
            else -> sendCodeInputError(R.string.p66_custom_code_invalid_input)
        }
    }

    private fun verifyPhone(navController: NavController, code: String) {
        P97IdentityFlow.sendVerifyCodeStep(
            navController = navController,
            viewModel = this,
            code = code
        )
    }

    fun resendPhoneVerification(navController: NavController) {
        P97IdentityFlow.resendPhoneStep(
            navController = navController,
            viewModel = this
        )
    }

    fun resendEmailVerification(navController: NavController) {
        P97IdentityFlow.resendEmailStep(
            navController = navController,
            viewModel = this
        )
    }
}
