/*
 * Validates login form input and runs password, Google and Facebook sign-in, exposing the outcomes
 * as read-only flows. Each text setter updates one field's error state and then recomputes the
 * button state from both errors. Each login method launches a coroutine in clientScope that
 * forwards every ResourceSkip value from its SkipSDK call into one shared result flow, so all
 * three methods report through loginResult.
 */
package com.evvalor.skipshopper.SkipSDK.viewmodel.onboarding

import com.evvalor.skipshopper.SkipSDK.SDKFunctions.loginWithFacebook
import com.evvalor.skipshopper.SkipSDK.SDKFunctions.loginWithGoogle
import com.evvalor.skipshopper.SkipSDK.SDKFunctions.loginWithPassword
import com.evvalor.skipshopper.SkipSDK.SkipSDK
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceSkip
import com.evvalor.skipshopper.SkipSDK.inputValidation.ValidationError
import com.evvalor.skipshopper.SkipSDK.viewmodel.CFlow
import com.evvalor.skipshopper.SkipSDK.viewmodel.SkipBaseViewModel
import com.evvalor.skipshopper.SkipSDK.viewmodel.asCommonFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import model.SkipShopperLoginResponse

class LoginViewModel : SkipBaseViewModel() {

    // -------------------------------------------------------------------------
    // Internal mutable state
    // -------------------------------------------------------------------------

    // null = valid
    private val _emailFieldError = MutableStateFlow<ValidationError?>(null)
    private val _passwordFieldError = MutableStateFlow<ValidationError?>(null)
    /**
     * Starts false and changes only when a text setter runs validateLoginButton.
     */
    private val _loginButtonEnabled = MutableStateFlow(false)

    /**
     * With no replay, results emitted while nothing collects loginResult are not kept for later
     * collectors.
     */
    private val _login = MutableSharedFlow<ResourceSkip<SkipShopperLoginResponse>>()

    // -------------------------------------------------------------------------
    // Public read-only flows
    // -------------------------------------------------------------------------

    val emailFieldError: CFlow<ValidationError?>
        get() = _emailFieldError.asCommonFlow()
    val passwordFieldError: CFlow<ValidationError?>
        get() = _passwordFieldError.asCommonFlow()
    val loginButtonEnabled: CFlow<Boolean>
        get() = _loginButtonEnabled.asCommonFlow()
    /**
     * Created once, unlike the getters above, which wrap their flow again on each read.
     */
    val loginResult: CFlow<ResourceSkip<SkipShopperLoginResponse>> = _login.asCommonFlow()

    // -------------------------------------------------------------------------
    // UI event handlers
    // -------------------------------------------------------------------------

    fun setEmailText(text: String) {
        if (!EMAIL_REGEX.matches(text)) {
            _emailFieldError.value = ValidationError.INVALID_EMAIL
        } else {
            _emailFieldError.value = null
        }
        validateLoginButton()
    }

    fun setPasswordText(text: String) {
        // Only blank text is an error, so a password of spaces fails but "x" passes.
        _passwordFieldError.value = if (text.isBlank()) ValidationError.EMPTY_FIELD else null
        validateLoginButton()
    }

    private fun validateLoginButton() {
        // Uses both stored errors, so the result combines the field just set with whatever the
        // other field last recorded.
        _loginButtonEnabled.value =
            _emailFieldError.value == null && _passwordFieldError.value == null
    }

    // -------------------------------------------------------------------------
    // Login actions
    // -------------------------------------------------------------------------

    fun login(email: String, password: String) {
        clientScope.launch {
            // Only the email is trimmed; the password is sent as given. Each call starts its own
            // collector, so values from overlapping calls can interleave in loginResult.
            SkipSDK.loginWithPassword(email.trim(), password).collect { _login.emit(it) }
        }
    }

    fun loginWithGoogle(googleToken: String) {
        clientScope.launch {
            // Forwards results as login does, passing the token unchanged.
            SkipSDK.loginWithGoogle(googleToken).collect { _login.emit(it) }
        }
    }

    fun loginWithFacebook(facebookToken: String) {
        clientScope.launch {
            SkipSDK.loginWithFacebook(facebookToken).collect { _login.emit(it) }
        }
    }

    private companion object {
        /** An email address: name parts joined by dots, "@", then a domain with a dot, e.g. "a.b@c.io". */
        val EMAIL_REGEX = Regex("^(\\w)+(\\.\\w+)*@(\\w)+((\\.\\w+)+)$")
    }
}
