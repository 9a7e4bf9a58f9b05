/*
 * Checks a PIN the user typed, verifies it with the loyalty repository together with the card
 * number and user name from the navigation arguments, and then loads the user's loyalty cards.
 * Input errors go to pinInputError, and server or verification failures go to showMessageEvent.
 * When the PIN is verified, the card holder's details are saved with the PIN encrypted before the
 * card lookup starts. The loading flag is set to true before each repository call and back to
 * false after it.
 */
package com.p97.phillips.ui.loyalty.addrewards.addrewardscard

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavArgsLazy
import com.p97.base.ui.viewmodel.MvvmViewModel
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.common.data.isNotNullAndSuccess
import com.p97.common.utils.EncryptionUtils
import com.p97.i18n.utils.localized
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.request.VerifyPinCodeRequestData
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.phillips.PhillipsApplication
import com.p97.phillips.R
import com.p97.phillips.data.DataManager
import com.p97.phillips.ui.loyalty.businessobjects.KrsCardHolderInfo
import com.p97.phillips.ui.loyalty.businessobjects.RewardCardInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AddRewardsCardStep3ViewModel(
    application: Application,
    private val loyaltyRepository: LoyaltyRepository
) : MvvmViewModel(application) {

    /**
     * Holds a localized error string while the PIN is invalid; clearPinInputError resets it to an
     * empty string rather than null.
     */
    private val _pinInputError = MutableLiveData<Any>()

    val pinInputError: LiveData<Any> = _pinInputError

    /**
     * Fires with the first loyalty card after a successful registration, or with null when the
     * card lookup fails or returns no cards.
     */
    val nextStepEvent = SingleLiveEvent<LoyaltyCard?>()
    private val _showMessageEvent = SingleLiveEvent<String>()
    val showMessageEvent: LiveData<String> = _showMessageEvent

    // Card info comes from the navigation arguments handed to this view model
    private val cardInfo: RewardCardInfo by lazy {
        // Resolved on first access, so the navigation arguments must be present by then. The
        // resulting object is changed in place, because registerCard writes the PIN into it.
        NavArgsLazy(AddRewardsCardStep3FragmentArgs::class) {
            args ?: throw IllegalStateException("Fragment $this has null arguments")
        }.value.cardInfo
    }

    /**
     * The empty check runs first, so "" gives the field-is-empty message rather than invalid-PIN.
     * "123" or "12345" gives invalid-PIN, and "1234" goes to registration. Only the length is
     * checked, not the characters.
     */
    fun submitPin(pin: String) {
        when {
            pin.isEmpty() -> send(_pinInputError, localized(R.string.p66_custom_common_field_is_empty))
            pin.length != 4 -> send(_pinInputError, localized(R.string.p66_custom_loyalty_invalid_pin))
            else -> registerCard(pin)
        }
    }

    fun clearPinInputError() {
        _pinInputError.value = ""
    }

    private fun registerCard(pin: String): Job = viewModelScope.launch {
        // The PIN is stored on cardInfo before the request is built, because the request reads it
        // back from there.
        cardInfo.apply {
            this.pin = pin
        }
        send(loading, true)
        val requestData = VerifyPinCodeRequestData(cardInfo.cardNumber, cardInfo.pin, cardInfo.userName)
        val result = loyaltyRepository.verifyPinCode(requestData)
        send(loading, false)

        // A failed call or null data shows the repository's message, or a fallback text if there
        // is none. A successful call with isVerified not true shows the invalid PIN or last name
        // message.
        if (result.status == Status.SUCCESS && result.data != null) {
            if (result.data?.isVerified == true) {
                // save krs card
                val encryptionUtils = EncryptionUtils(PhillipsApplication.instance)
                // The request's last name comes from cardInfo.userName; of the three values, only
                // the PIN is encrypted before saving.
                val krsCardInfo = KrsCardHolderInfo(requestData.lastName, requestData.cardNumber, encryptionUtils.encryptWithoutException(requestData.pinCode))
                DataManager().setKrsRegistered(krsCardInfo)

                // Cards are fetched only after the verified holder info has been saved.
                loadLoyaltyCard()
            } else {
                _showMessageEvent.value = localized(R.string.p66_custom_loyalty_invalid_pin_or_last_name)
            }
        } else {
            _showMessageEvent.value = result.message
                ?: localized(R.string.p66_custom_loyalty_invalid_pin_or_last_name)
        }
    }

    private fun loadLoyaltyCard(): Job = viewModelScope.launch {
        send(loading, true)
        val result = loyaltyRepository.getLoyaltyCards()
        send(loading, false)

        if (result.isNotNullAndSuccess()) {
            // Only the first card is used; an empty list yields null, the same result as a failed
            // call.
            val cardNumberResponse = result.data?.loyaltyCards?.getOrNull(0)
            send(nextStepEvent, cardNumberResponse)
        } else {
            send(nextStepEvent, null)
        }
    }
}
