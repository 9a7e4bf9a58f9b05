package com.p97.phillips.ui.loyalty.addrewards.addrewardscard

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.p97.base.ui.viewmodel.MvvmViewModel
import com.p97.common.SingleLiveEvent
import com.p97.common.data.isNotNullAndSuccess
import com.p97.i18n.utils.localized
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.response.KrsCardStatusResponse
import com.p97.phillips.R
import com.p97.phillips.ui.loyalty.businessobjects.RewardCardInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Looks up a typed card number and picks the next step from what the back end knows of it: a card
 * with a holder goes on to the last name and PIN, a new card to its activation code, and a new card
 * with a validation code straight to enrolment.
 */
class AddRewardsCardStep1CardNumberViewModel(
    application: Application,
    private val loyaltyRepository: LoyaltyRepository
) : MvvmViewModel(application) {

    private val _cardNumberInputError = MutableLiveData<Any>()
    val cardNumberInputError: LiveData<Any> = _cardNumberInputError

    private val _showMessageEvent = SingleLiveEvent<String>()
    val showMessageEvent: LiveData<String> = _showMessageEvent

    val nextStepEvent = SingleLiveEvent<RewardCardInfo>()
    val activationStepEvent = SingleLiveEvent<RewardCardInfo>()
    val enrollRewardCardCodeEvent = SingleLiveEvent<KrsCardStatusResponse>()

    fun clearCardNumberInputError() {
        _cardNumberInputError.value = ""
    }

    /** Takes the field's text as shown, in groups of four digits. */
    fun submitCardNumber(cardNumber: String) {
        // Only spaces are removed, so "7000 1234 5678 9012" becomes "7000123456789012". Any other
        // character goes to the back end as typed.
        val digits = cardNumber.replace(" ", "")
        // A field holding nothing but spaces counts as empty.
        if (digits.isEmpty()) {
            send(_cardNumberInputError, localized(R.string.p66_custom_common_field_is_empty))
        } else {
            checkCardNumber(digits)
        }
    }

    private fun checkCardNumber(cardNumber: String): Job = viewModelScope.launch {
        send(loading, true)
        val response = loyaltyRepository.checkCardNumber(cardNumber)
        send(loading, false)
        val card = response.data
        // A success response with no data is handled as a failure.
        if (response.isNotNullAndSuccess() && card != null) {
            // Any other status, including one not listed here, goes to enrolment with the whole
            // response.
            when (card.status) {
                // Only the number goes on. The last name and PIN keep their empty defaults until
                // later steps fill them in.
                KrsCardStatusResponse.ENROLLED -> send(nextStepEvent, RewardCardInfo(cardNumber = cardNumber))
                KrsCardStatusResponse.NEEDS_ACTIVATION -> send(activationStepEvent, RewardCardInfo(cardNumber = cardNumber))
                else -> send(enrollRewardCardCodeEvent, card)
            }
        } else {
            // The back end's message is shown when it gives one; otherwise a generic error is
            // shown.
            send(_showMessageEvent, response.message ?: localized(R.string.p66_custom_error_something_went_wrong))
        }
    }
}
