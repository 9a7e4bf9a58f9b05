/*
 * Checks run in a fixed order, and each failure posts a localized message to passwordInputError
 * and stops. First comes the blank check, which applies to every operation. A LOGIN operation then
 * sends at once. Otherwise the two entries must match and pass the regex rules of the required
 * "password" key. Last, the step's keys decide between the biometrics screen and a direct send.
 */
package com.p97.authui.p97identity.laststep

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import com.p97.auth.p97identity.data.network.AuthOperationType
import com.p97.auth.p97identity.data.network.requestresponse.SessionStep
import com.p97.authui.R
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.base.ui.viewmodel.MvvmViewModel
import com.p97.i18n.utils.getLocalizedString

/**
 * The password step: at sign-in the password is sent as typed; when a password is set (sign-up,
 * reset) it must be entered twice alike and match the step's rules, and the user is then offered
 * biometrics before it is sent.
 */
class PasswordViewModel(application: Application) : MvvmViewModel(application) {

    /**
     * Holds a localized message, or "" after clearPasswordInputError; its type is Any, so
     * observers receive whichever was set.
     */
    private val _passwordInputError = MutableLiveData<Any>()
    val passwordInputError: LiveData<Any>
        get() = _passwordInputError

    fun clearPasswordInputError() {
        _passwordInputError.value = ""
    }

    fun submitPassword(navController: NavController, sessionStep: SessionStep, password: String, confirmation: String) {
        if (password.isBlank()) {
            _passwordInputError.value = getLocalizedString(R.string.map_empty_field_label)
            return
        }
        // Decided by the flow-wide current operation, not by the step. A login therefore skips the
        // confirmation and rule checks entirely.
        if (P97IdentityFlow.operation == AuthOperationType.LOGIN) {
            P97IdentityFlow.sendUserPasswordLogin(navController, this, password)
            return
        }
        // Example: at sign-up, "abc1" and "abc2" show the mismatch message before any rule is
        // tried.
        if (password != confirmation) {
            _passwordInputError.value = getLocalizedString("pzv5_signup_passwordmatchfail")
            return
        }
        // Rules come only from a required key named "password". If that key is optional or absent,
        // no rules run. Rules with a null regex are skipped, and matches needs the whole password
        // to fit.
        val rules = sessionStep.requiredKeyNames?.firstOrNull { it.name == "password" }?.validations.orEmpty()
        val broken = rules.firstOrNull { rule -> rule.regex != null && !Regex(rule.regex).matches(password) }
        if (broken != null) {
            // Falls back to a generic sign-up password message when the broken rule carries no
            // localization key of its own.
            _passwordInputError.value = getLocalizedString(broken.localizationKey ?: "map_sign_up_password_error_label")
            return
        }
        // An issueBiometricToken key in either list opens the biometrics screen with the password
        // as its argument, instead of sending the password from here.
        if (sessionStep.requiredKeyNames.orEmpty().any { it.name == "issueBiometricToken" } ||
            sessionStep.optionalKeyNames.orEmpty().any { it.name == "issueBiometricToken" }
        ) {
            navController.navigate(com.p97.authui.P97idNavigationDirections.actionGlobalP97idBiometricFragment(password))
        } else {
            P97IdentityFlow.sendUserPassword(navController, this, password)
        }
    }
}
