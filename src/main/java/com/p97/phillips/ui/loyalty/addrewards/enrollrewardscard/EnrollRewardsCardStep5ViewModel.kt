/*
 * Checks the phone number entered on the fifth enrollment step and adds it to the enrollment
 * request taken from the navigation arguments. The fragment calls formatPhoneNumber after each
 * edit and clearPhoneNumberInputError on each change. submitPhoneNumber parses the text with
 * libphonenumber. It then either posts an error string resource or stores the national number in
 * the request and fires a one-shot event carrying it.
 */
package com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard

import android.app.Application
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavArgsLazy
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.p97.base.ui.viewmodel.MvvmViewModel
import com.p97.common.SingleLiveEvent
import com.p97.loyalty.data.network.request.KrsEnrollRequest
import com.p97.phillips.R

class EnrollRewardsCardStep5ViewModel(application: Application) :
    MvvmViewModel(application) {

    private val _phoneNumberInputError = MutableLiveData<Any>()
    val phoneNumberInputError: LiveData<Any> = _phoneNumberInputError

    /**
     * Built lazily, the first time a valid number is submitted, from the arguments' krsData. A
     * missing argument bundle throws IllegalStateException only at that point.
     */
    private val krsRequest: KrsEnrollRequest by lazy {
        NavArgsLazy(EnrollRewardsCardStep6FragmentArgs::class) {
            args ?: throw IllegalStateException("Fragment $this has null arguments")
        }.value.krsData
    }

    val openNextStepEvent = SingleLiveEvent<KrsEnrollRequest>()

    // Keeps the "+1" country prefix at the start of the input
    fun formatPhoneNumber(s: Editable?) {
        if (s?.toString()?.startsWith("+1") != true) {
            // Replaces a leftover "+" or "1" of the prefix, otherwise inserts the prefix before
            // the typed digits, so input like "5" becomes "+15".
            val first = s?.firstOrNull()
            s?.replace(0, if (first == '+' || first == '1') 1 else 0, "+1")
            // Moves the cursor to the end so typing continues after the inserted prefix instead of
            // landing before it.
            Selection.setSelection(s as Spannable?, s?.length ?: 0)
        }
    }

    fun clearPhoneNumberInputError() {
        // An empty string is sent in place of an error resource id.
        send(_phoneNumberInputError, "")
    }

    fun submitPhoneNumber(s: String) {
        val parsed = parsePhoneNumber(s)
        // A number is rejected if it cannot be parsed or if libphonenumber does not consider it a
        // valid number.
        if (parsed == null || !validatePhoneNumber(parsed)) {
            send(_phoneNumberInputError, R.string.p66_custom_loyalty_valid_phone_error)
        } else {
            // Only the national part is stored, without the country code, so "+1 202 555 0100" is
            // saved as "2025550100".
            krsRequest.value["phone"] = parsed.nationalNumber.toString()
            send(openNextStepEvent, krsRequest)
        }
    }

    private fun parsePhoneNumber(phoneNumberString: String): Phonenumber.PhoneNumber? {
        val phoneUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()
        try {
            // The empty default region means the text must carry its own "+" country code, which
            // formatPhoneNumber keeps there. Without it, parse throws and null is returned.
            return phoneUtil.parse(phoneNumberString, "")
        } catch (e: NumberParseException) {
            return null
        }
    }

    private fun validatePhoneNumber(phone: Phonenumber.PhoneNumber): Boolean {
        val phoneUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()
        return phoneUtil.isValidNumber(phone)
    }
}
