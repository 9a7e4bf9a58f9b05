/*
 * Checks a typed international phone number with libphonenumber and passes its country code and
 * national number to the session manager. The session's state changes arrive through updateState,
 * and the two verification states fire openVerifyPhoneScreenEvent for the fragment. Input problems
 * are published on phoneInputError.
 */
package com.p97.authui.updatephone

import android.app.Application
import android.text.Editable
import android.text.Selection
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.AuthState
import com.p97.authui.AuthViewModel
import com.p97.authui.R

class UpdatePhoneViewModel(
    application: Application,
    private val sessionManager: AuthSessionManager
) : AuthViewModel(application, sessionManager) {

    /**
     * Holds either a string resource id for an error or "" when cleared, which is why its type is
     * Any.
     */
    private val _phoneInputError = MutableLiveData<Any>()
    val phoneInputError: LiveData<Any>
        get() = _phoneInputError

    var openVerifyPhoneScreenEvent = createEvent()

    /**
     * All other states are ignored here.
     */
    override fun updateState(authState: AuthState) {
        when(authState) {
            AuthState.SMS_VERIFICATION,
            AuthState.PHONE_VERIFICATION -> openVerifyPhoneScreenEvent.send()
            else -> { }
        }
    }

    fun clearPhoneInputError() {
        _phoneInputError.value = ""
    }

    fun sendPhoneInputError(error: Any) {
        _phoneInputError.value = error
    }

    /**
     * A text that fails to parse and a parsed but invalid number report the same error resource.
     * For "+1 …", the country code 1 and the national digits are sent as separate strings.
     */
    fun submitPhone(phoneString: String) {
        val phoneNumber = parsePhoneNumber(phoneString)
        if (phoneNumber != null && validatePhoneNumber(phoneNumber)) {
            sendPhone(phoneNumber.countryCode.toString(), phoneNumber.nationalNumber.toString())
        } else {
            sendPhoneInputError(R.string.p66_custom_invalid_phone)
        }
    }

    /**
     * If the text is null, nothing is inserted. After inserting the "+", the cursor moves to the
     * end, so for "5" → "+5" it lands at 2.
     */
    fun formatPhoneNumber(s: Editable?) {
        if (s?.toString()?.startsWith("+") != true) {
            s?.insert(0, "+")
            Selection.setSelection(s, s?.length ?: 0)
        }
    }

    /**
     * With an empty default region, parsing only succeeds when the text carries a leading "+"
     * country code. Any other text throws, and this returns null.
     */
    private fun parsePhoneNumber(s: String): Phonenumber.PhoneNumber? {
        val phoneUtil = PhoneNumberUtil.getInstance().apply {}
        return try {
            phoneUtil.parse(s, "")
        }  catch (e: NumberParseException) {
            // silence
            null
        }
    }

    private fun sendPhone(code: String, number: String) {
        sessionManager.sendPhone(code, number)
    }

    /**
     * Cancels any pending phone verification in the session manager.
     */
    fun reset() {
        sessionManager.cancelPhoneVerification()
    }

    private fun validatePhoneNumber(phoneNumber: Phonenumber.PhoneNumber): Boolean {
        return PhoneNumberUtil.getInstance().isValidNumber(phoneNumber)
    }
}
