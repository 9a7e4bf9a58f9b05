/*
 * Runs a two-step PIN entry screen for enrolling a rewards card. The first four-digit entry is
 * held and the screen moves to confirmation. A matching second entry is written into the
 * enrollment request taken from the navigation arguments, and the card is registered. On success,
 * cardholder details are stored with an encrypted PIN, the loyalty cards are fetched, and the
 * first card (or null) is emitted to open the next screen. On failure, both entries are cleared,
 * the screen returns to the first step, and the server message is shown.
 */
package com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard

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
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.request.KrsEnrollRequest
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.phillips.R
import com.p97.phillips.data.DataManager
import com.p97.phillips.ui.loyalty.businessobjects.KrsCardHolderInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class EnrollRewardsCardCreatePinViewModel(
    application: Application,
    private val loyaltyRepository: LoyaltyRepository
) : MvvmViewModel(application) {

    enum class Steps { ENTER, CONFIRM }

    private val _currentStepLiveData = MutableLiveData(Steps.ENTER)
    val currentStepLiveData: LiveData<Steps> = _currentStepLiveData

    private val _showMessageEvent = SingleLiveEvent<String>()
    val showMessageEvent: LiveData<String> = _showMessageEvent

    private val _pinInputError = MutableLiveData<Any>()
    val pinInputError: LiveData<Any> get() = _pinInputError

    /**
     * Fires once per completed enrollment with the first loyalty card, or null when the card
     * request fails or returns no cards.
     */
    val openNextStepEvent = SingleLiveEvent<LoyaltyCard?>()

    // Enrollment data passed in through the navigation arguments
    private val krsRequest: KrsEnrollRequest by lazy {
        // The lambda throws when there are no arguments, so the first read of krsRequest fails
        // instead of enrolling with no data.
        NavArgsLazy(EnrollRewardsCardCreatePinFragmentArgs::class) {
            args ?: throw IllegalStateException("Fragment $this has null arguments")
        }.value.krsData
    }

    private var pin1 = ""
    private var pin2 = ""

    private fun toEnterStep() {
        _currentStepLiveData.value = Steps.ENTER
    }

    private fun toConfirmStep() {
        _currentStepLiveData.value = Steps.CONFIRM
    }

    // Pin input listener
    fun submitPin(pin: String) {
        // Any other length, such as a three-digit entry, only sets the invalid-PIN error and
        // leaves the step and stored entries unchanged.
        if (pin.length == 4) {
            when (_currentStepLiveData.value) {
                Steps.ENTER -> {
                    pin1 = pin
                    toConfirmStep()
                }
                Steps.CONFIRM -> {
                    pin2 = pin
                    if (pin1 == pin2) {
                        // The PIN is put into the request's value map, which is where the
                        // cardholder record later reads it back from.
                        krsRequest.value["pin"] = pin1
                        registerCard(krsRequest)
                    } else {
                        // A mismatch, such as 1234 then 1243, goes back to the first step. pin1
                        // keeps its old value until the next entry overwrites it.
                        toEnterStep()
                        send(_pinInputError, R.string.p66_custom_change_passcode_not_equal_label)
                    }
                }
                // The step starts as ENTER, so this branch only covers the nullable LiveData
                // value.
                null -> Unit
            }
        } else {
            send(_pinInputError, R.string.p66_custom_loyalty_invalid_pin)
        }
    }

    fun clearPinInputError() {
        // An empty string tells the view to clear the error.
        send(_pinInputError, "")
    }

    private fun clearPin() {
        pin1 = ""
        pin2 = ""
        send(_currentStepLiveData, Steps.ENTER)
    }

    private fun registerCard(krsRequest: KrsEnrollRequest): Job = viewModelScope.launch {
        send(loading, true)
        loyaltyRepository.also {
            val krsResource = it.krsEnrollRegister(krsRequest)
            send(loading, false)

            // The call counts as successful only when the status is success and the payload is
            // present; anything else is handled as a failure.
            if (krsResource.status == Status.SUCCESS && krsResource.data != null) {
                DataManager().also { dataManager ->
                    val krsCardHolderInfo = KrsCardHolderInfo(
                        lastName = krsRequest.value["lastName"],
                        cardNumber = krsRequest.value["cardNumber"],
                        pin = EncryptionUtils(getApplication<Application>()).encryptWithoutException(krsRequest.value["pin"]),
                    )

                    // Fall back to the card number returned by the registration response
                    if (krsCardHolderInfo.cardNumber == null) {
                        krsCardHolderInfo.cardNumber = krsResource.data?.cardnumber
                    }
                    dataManager.setKrsRegistered(krsCardHolderInfo)

                    // Fetch the loyalty cards to open the next step
                    loadLoyaltyCard()
                }
            } else {
                // Clearing both entries means the PIN must be entered and confirmed again before
                // another attempt. The message is shown only when the response carries one.
                clearPin()
                krsResource.message?.let {
                    _showMessageEvent.value = krsResource.message
                }
            }
        }
    }

    private fun loadLoyaltyCard(): Job = viewModelScope.launch {
        send(loading, true)
        val resource = loyaltyRepository.getLoyaltyCards()
        send(loading, false)

        if (isNotNullAndSuccess(resource)) {
            // Only the first card is passed on. An empty list yields null, the same as a failed
            // request.
            val loyaltyCard = resource.data?.loyaltyCards?.getOrNull(0)
            send(openNextStepEvent, loyaltyCard)
        } else {
            send(openNextStepEvent, null)
        }
    }
}
