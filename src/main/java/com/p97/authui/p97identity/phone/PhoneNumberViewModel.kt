/*
 * Validates and routes a typed phone number. submitPhone parses it with libphonenumber and reports
 * unparsable or invalid numbers through phoneInputError. A valid number is split into country code
 * and national number and passed to P97IdentityFlow, either to start a session or to answer the
 * phone step.
 */
package com.p97.authui.p97identity.phone

import android.app.Application
import android.text.Editable
import android.text.Selection
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.p97.authui.R
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.base.ui.viewmodel.MvvmViewModel

/**
 * The phone number step (or the first screen of a phone-number account): a valid international
 * number is sent as the step's country code and number, or starts the session for that number.
 */
class PhoneNumberViewModel(application: Application) : MvvmViewModel(application) {

    /**
     * Holds either a string resource id (the invalid-number message) or an empty string (no
     * error), hence Any.
     */
    private val _phoneInputError = MutableLiveData<Any>()
    val phoneInputError: LiveData<Any>
        get() = _phoneInputError

    fun clearPhoneInputError() {
        _phoneInputError.value = ""
    }

    fun formatPhoneNumber(s: Editable?) {
        if (s?.toString()?.startsWith("+") != true) {
            s?.insert(0, "+")
            Selection.setSelection(s, s?.length ?: 0)
        }
    }

    fun submitPhone(navController: NavController, phone: String, startsSession: Boolean) {
        val number = try {
            // With an empty default region, only text carrying "+" and a country code can parse;
            // other text throws and becomes null.
            PhoneNumberUtil.getInstance().parse(phone, "")
        } catch (e: NumberParseException) {
            null
        }
        if (number == null || !PhoneNumberUtil.getInstance().isValidNumber(number)) {
            _phoneInputError.value = R.string.p66_custom_invalid_phone
            return
        }
        // For "+44 20 7946 0958", countryCode is "44" and nationalNumber is "2079460958".
        val countryCode = number.countryCode.toString()
        val nationalNumber = number.nationalNumber.toString()
        if (startsSession) {
            // The argument orders differ: this call takes the national number before the country
            // code, and sendPhoneStep takes them the other way round.
            P97IdentityFlow.startP97IdentitySession(navController, nationalNumber, this, countryCode)
        } else {
            P97IdentityFlow.sendPhoneStep(navController, this, countryCode, nationalNumber)
        }
    }
}
