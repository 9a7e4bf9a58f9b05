/*
 * Checks the login form on the login screen and starts the login flow when the input passes. The
 * screen calls submitEmail or submitPhone. Each checks the password first, then the identifier,
 * and either posts an error to a LiveData or hands the credentials to
 * P97IdentityFlow.startLoginByPassword. The error LiveData hold mixed types: a blank password
 * posts a localized String, while a bad email or phone posts an Int string resource id, and
 * clearing posts an empty String. Observers must handle all three.
 */
package com.p97.authui.p97identity.login

import android.app.Application
import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import android.util.Patterns

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.p97.auth.p97identity.data.network.AuthOperationType
import com.p97.authui.R
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.base.ui.viewmodel.MvvmViewModel
import com.p97.i18n.utils.getLocalizedString

class LoginViewModel(
    application: Application
) : MvvmViewModel(application) {

    /**
     * Typed Any because it receives both resource ids and Strings; postValue lets any thread set
     * it, and only the latest posted value reaches observers.
     */
    private val _emailInputError = MutableLiveData<Any>()
    val phoneInputError = MutableLiveData<Any>()
    private val _passwordInputError = MutableLiveData<Any>()

    val emailInputError: LiveData<Any>
        get() = _emailInputError

    val passwordInputError: LiveData<Any>
        get() = _passwordInputError

    /**
     * Posting an empty String rather than null is how observers tell that the error is cleared.
     */
    fun clearEmailInputError() {
        _emailInputError.postValue("")
    }

    fun clearPasswordInputError() {
        _passwordInputError.postValue("")
    }

    fun sendEmailInputError(error: Any) {
        _emailInputError.postValue(error)
    }

    fun submitEmail(
        navController: NavController,
        email: String,
        password: String,
        isBiometricsToggle: Boolean
    ) {

        // The password is checked before the email, so when both are bad only the password error
        // is shown.
        if (password.isBlank()) {

            _passwordInputError.postValue(getLocalizedString(R.string.map_empty_field_label))

        } else if (isValidEmail(email)) {
            P97IdentityFlow.startLoginByPassword(
                navController = navController,
                viewModel = this,
                email = email,
                password = password,
                biometricsToggle = isBiometricsToggle
            )
        } else {
            // Posts the raw resource id, not a resolved String, unlike the password error above.
            sendEmailInputError(R.string.p66_custom_email_invalid_input)
        }
    }

    fun submitPhone(
        navController: NavController,
        phone: String,
        password: String,
        isBiometricsToggle: Boolean
    ) {
        if (password.isBlank()) {

            _passwordInputError.postValue(getLocalizedString(R.string.map_empty_field_label))

        } else {
            // A number that cannot be parsed gives null and skips this block. A parsed number that
            // fails validation also falls through, so both end at the invalid-phone error below.
            parsePhoneNumber(phone)?.let {
                if (validatePhoneNumber(it)) {
                    // For phone login the national number goes in the email argument and the
                    // country code is passed separately. For example, "+12025550100" parses to
                    // countryCode 1 and nationalNumber 2025550100.
                    P97IdentityFlow.startLoginByPassword(
                        navController = navController,
                        viewModel = this,
                        email = it.nationalNumber.toString(),
                        password = password,
                        biometricsToggle = isBiometricsToggle,
                        countryCode = it.countryCode.toString()
                    )
                    // Returning here is what keeps the invalid-phone error from being posted after
                    // a successful start.
                    return
                }
            }
            phoneInputError.postValue(R.string.p66_custom_invalid_phone)
        }
    }

    private fun validatePhoneNumber(phoneNumber: Phonenumber.PhoneNumber): Boolean {
        val phoneUtil = PhoneNumberUtil.getInstance()
        return phoneUtil.isValidNumber(phoneNumber)
    }

    /**
     * Method is used for checking valid email id format.
     *
     * @param target
     * @return boolean true for valid false for invalid
     */
    private fun isValidEmail(target: CharSequence?): Boolean {
        // An empty or null target fails without reaching the regex.
        return if (TextUtils.isEmpty(target)) {
            false
        } else {
            Patterns.EMAIL_ADDRESS.matcher(target).matches()
        }
    }

    fun submitByBiometric(navController: NavController) {
        P97IdentityFlow.startLoginByBiometrics(
            navController = navController,
            viewModel = this
        )
    }

    fun resetPassword(navController: NavController) {
        P97IdentityFlow.startFlow(
            mode = AuthOperationType.RESET_PASSWORD,
            navController = navController
        )
    }

    /**
     * Meant as a text-change hook. Inserting "+" changes the text again and calls this a second
     * time, but by then the text starts with "+", so it does not insert again.
     */
    fun formatPhoneNumber(s: Editable?) {

        val addToInput = s?.toString()?.startsWith("+") == true
        if (addToInput.not()) {
            s?.insert(
                0,
                "+"
            )
            // Moves the cursor to the end so further typing goes after the inserted "+".
            Selection.setSelection(s, s?.length ?: 0)
        }
    }

    private fun parsePhoneNumber(phoneNumber: String): Phonenumber.PhoneNumber? {
        val phoneUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()
        return try {
            // With an empty region, libphonenumber only accepts input in international form with a
            // leading "+". Anything else throws and yields null here.
            phoneUtil.parse(phoneNumber, "")
        } catch (e: NumberParseException) {
            null
        }
    }
}
