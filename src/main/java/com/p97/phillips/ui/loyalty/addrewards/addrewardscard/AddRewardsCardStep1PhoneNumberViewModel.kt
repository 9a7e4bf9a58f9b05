package com.p97.phillips.ui.loyalty.addrewards.addrewardscard

import android.app.Application
import android.text.Editable
import android.text.Selection
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import com.p97.base.ui.viewmodel.MvvmViewModel
import com.p97.common.SingleLiveEvent
import com.p97.common.data.isNotNullAndSuccess
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.request.CheckRegisteredByPhoneData
import com.p97.phillips.R
import com.p97.phillips.ui.loyalty.businessobjects.RewardCardInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddRewardsCardStep1PhoneNumberViewModel(
    application: Application,
    private val loyaltyRepository: LoyaltyRepository
) : MvvmViewModel(application) {

    private val _phoneNumberInputError = MutableLiveData<Any?>()
    val phoneNumberInputError: LiveData<Any?>
        get() = _phoneNumberInputError

    private val _showMessageEvent = SingleLiveEvent<String?>()
    val showMessageEvent: LiveData<String?> = _showMessageEvent

    private val _nextStepEvent = SingleLiveEvent<RewardCardInfo>()
    val nextStepEvent: LiveData<RewardCardInfo> = _nextStepEvent

    /**
     * Submits the phone number collected from UI
     * and then fires the next step on success [_nextStepEvent]
     * or shows an error message in case of failure [_showMessageEvent]
     *
     * @param s
     */
    fun submitPhoneNumber(s: String) {
        val parsedPhoneNumber = parsePhoneNumber(s)
        // Parsing accepts any well-formed number, so validity is checked separately before any
        // network call.
        if (parsedPhoneNumber != null && validatePhoneNumber(parsedPhoneNumber)) {
            // Only the national digits are sent, without the country code, e.g. "+15551234567" is
            // checked as "5551234567".
            checkPhoneNumber(parsedPhoneNumber.nationalNumber.toString())
        } else {
            _phoneNumberInputError.send(R.string.p66_custom_loyalty_valid_phone_error)
        }
    }

    /**
     * Clears current input error for phone number
     *
     */
    fun clearPhoneNumberInputError() {
        // An empty string, not null, is the cleared state observed by the input field.
        _phoneNumberInputError.value = ""
    }

    /**
     * Ensures the text input starts with +1
     * <p>
     * This makes sure we enforce a +1 prefix for North American phone numbers
     * and the rest of the phone number we allow the user to type quickly
     * no need to auto format it and get in the way of user typing.
     *
     * @param text
     */
    fun formatPhoneNumber(text: Editable?) {
        if (!(text.toString().startsWith("+1"))) {
            if (text?.isEmpty() == true) {
                text.append("+1")
            } else {
                // Replaces only the first character with "+1", so the rest of what the user typed
                // stays in place, e.g. "5551234" becomes "+1551234".
                text?.replace(0, 1, "+1")
            }
            // Moves the cursor to the end so typing continues after the inserted prefix rather
            // than before it.
            Selection.setSelection(text, text?.length ?: 0)
        }
    }

    private fun checkPhoneNumber(rawPhoneNumber: String) = viewModelScope.launch {
        loading.send(true)
        // The registration lookup runs on the IO dispatcher while the loading indicator stays on
        // until it returns.
        val response = withContext(Dispatchers.IO) {
            loyaltyRepository.checkRegisteredByPhoneNumber(
                CheckRegisteredByPhoneData(rawPhoneNumber)
            )
        }
        loading.send(false)
        if (response.isNotNullAndSuccess()) {
            // A successful response without card data still advances, with an empty card number.
            _nextStepEvent.send(RewardCardInfo(cardNumber = response.data?.cardNumber ?: ""))
        } else {
            // Failure shows the response message, which may be null.
            _showMessageEvent.send(response.message)
        }
    }

    private fun parsePhoneNumber(rawPhoneNumber: String): PhoneNumber? {
        val phoneNumberUtil = PhoneNumberUtil.getInstance()
        return try {
            // With an empty default region, libphonenumber only parses input in international "+"
            // form and throws otherwise; the "+1" prefix from formatPhoneNumber supplies this.
            phoneNumberUtil.parse(rawPhoneNumber, "")
        } catch (np: NumberParseException) {
            null
        }
    }

    private fun validatePhoneNumber(phoneNumber: PhoneNumber): Boolean {
        val phoneNumberUtil = PhoneNumberUtil.getInstance()
        return phoneNumberUtil.isValidNumber(phoneNumber)
    }
}
