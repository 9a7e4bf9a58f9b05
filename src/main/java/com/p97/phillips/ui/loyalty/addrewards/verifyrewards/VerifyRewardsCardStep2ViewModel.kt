/*
 * Checks a PIN typed by the user, sends it with the card number and user name from the navigation
 * arguments to the loyalty repository, and on success saves the card holder locally and fetches
 * the user's loyalty cards. The screen observes pinInputError for field errors, showMessageEvent
 * for failure text, and either openCardDetailsEvent or nextStepEvent for the next step. Card
 * loading starts only after verification succeeds, and both requests switch the shared loading
 * flag on and off around their call.
 */
package com.p97.phillips.ui.loyalty.addrewards.verifyrewards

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

class VerifyRewardsCardStep2ViewModel(
    application: Application, private val loyaltyRepository: LoyaltyRepository
) : MvvmViewModel(application) {

    /**
     * Resolved once, on first use, from the navigation arguments, and throws IllegalStateException
     * if args is null.
     */
    private val cardInfo: RewardCardInfo by lazy {
        NavArgsLazy(VerifyRewardsCardStep2FragmentArgs::class) {
            args ?: throw IllegalStateException("Fragment $this has null arguments")
        }.value.cardInfo
    }

    private val openCardDetailsAfterVerify: Boolean by lazy {
        NavArgsLazy(VerifyRewardsCardStep2FragmentArgs::class) {
            args ?: throw IllegalStateException("Fragment $this has null arguments")
        }.value.openCardDetailsAfterVerify
    }

    private val _pinInputError = MutableLiveData<Any>()
    val pinInputError: LiveData<Any>
        get() = _pinInputError

    private val _showMessageEvent = SingleLiveEvent<String>()
    val showMessageEvent: LiveData<String> = _showMessageEvent

    val nextStepEvent = SingleLiveEvent<LoyaltyCard>()

    val openCardDetailsEvent = SingleLiveEvent<LoyaltyCard>()

    /**
     * Example: "" gives the empty-field error, "123" gives the invalid-PIN error and "1234" starts
     * registration; only the length is checked, not whether the characters are digits.
     */
    fun submitPin(pin: String) {
        when {
            pin.isEmpty() ->
                send(_pinInputError, localized(R.string.p66_custom_common_field_is_empty))
            pin.length != 4 ->
                send(_pinInputError, localized(R.string.p66_custom_loyalty_invalid_pin))
            else -> {
                registerCard(pin)
            }
        }
    }

    fun clearPinInputError() {
        // An empty string stands for "no error" to observers.
        _pinInputError.value = ""
    }

    private fun registerCard(pin: String): Job = viewModelScope.launch {
        // Stores the PIN on the argument object, so the request below reads it back from cardInfo.
        cardInfo.pin = pin
        send(loading, true)
        val data =
            VerifyPinCodeRequestData(
                cardInfo.cardNumber,
                cardInfo.pin,
                cardInfo.userName
            )
        val response = loyaltyRepository.verifyPinCode(data)
        send(loading, false)
        // A success with isVerified false gets the fixed PIN-or-last-name message, while a failed
        // call prefers the server's message.
        if (response.status == Status.SUCCESS && response.data != null) {
            val verifyPinCodeResponse = response.data
            if (verifyPinCodeResponse?.isVerified == true) {
                // The PIN is stored encrypted
                val krsCardHolderInfo =
                    KrsCardHolderInfo(
                        lastName = data.lastName,
                        cardNumber = data.cardNumber,
                        pin = EncryptionUtils(PhillipsApplication.instance)
                            .encryptWithoutException(data.pinCode)
                    )
                // Registration is saved before the card fetch, so it stays stored even if that
                // fetch fails.
                DataManager().setKrsRegistered(krsCardHolderInfo)
                loadLoyaltyCard()
            } else {
                _showMessageEvent.value =
                    localized(R.string.p66_custom_loyalty_invalid_pin_or_last_name)
            }
        } else {
            _showMessageEvent.value = response.message
                ?: localized(R.string.p66_custom_loyalty_invalid_pin_or_last_name)
        }
    }

    private fun loadLoyaltyCard(): Job = viewModelScope.launch {
        send(loading, true)
        val response = loyaltyRepository.getLoyaltyCards()
        send(loading, false)
        var loyaltyCard: LoyaltyCard? = null
        // Only the first card is used; a failed fetch still sends nextStepEvent with null.
        if (isNotNullAndSuccess(response)) {
            loyaltyCard = response.data?.loyaltyCards?.getOrNull(0)
            // Card details open only when a card exists and the argument asks for it; otherwise
            // nextStepEvent carries the card, which may be null.
            if (loyaltyCard != null && openCardDetailsAfterVerify) {
                send(openCardDetailsEvent, loyaltyCard)
            } else {
                send(nextStepEvent, loyaltyCard)
            }
        } else {
            send(nextStepEvent, null)
        }
    }
}
