/*
 * Checks the activation code for the card number from the navigation arguments, then asks the
 * repository to activate the card. An empty code sets an input error and makes no network call,
 * and clearCodeInputError resets that error to an empty string. On success, enrollRewardCardEvent
 * fires once with the card number and the code. On failure, a one-off message carries the
 * response's message, or a generic localized error when there is none.
 */
package com.p97.phillips.ui.loyalty.addrewards.addrewardscard

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.p97.base.ui.viewmodel.MvvmViewModel
import com.p97.base.ui.viewmodel.navArgs
import com.p97.common.SingleLiveEvent
import com.p97.common.data.isNotNullAndSuccess
import com.p97.i18n.utils.localized
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.phillips.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Checks the activation code that came with a new card; an accepted code goes on to enrolment with
 * the card number and the code.
 */
class AddRewardsCardActivationCodeViewModel(
    application: Application,
    private val loyaltyRepository: LoyaltyRepository
) : MvvmViewModel(application) {

    /**
     * Lazy, so the navigation arguments are first read when a code is submitted; the activation
     * call and the success event both use this number.
     */
    private val cardInfo by lazy { navArgs<AddRewardsCardActivationCodeFragmentArgs>().value.cardInfo }

    private val _codeInputError = MutableLiveData<Any>()
    val codeInputError: LiveData<Any> = _codeInputError

    private val _showMessageEvent = SingleLiveEvent<String>()
    val showMessageEvent: LiveData<String> = _showMessageEvent

    /** Card number first, activation code second. */
    val enrollRewardCardEvent = SingleLiveEvent<Pair<String, String>>()

    fun clearCodeInputError() {
        _codeInputError.value = ""
    }

    fun submitCode(code: String) {
        if (code.isEmpty()) {
            send(_codeInputError, localized(R.string.p66_custom_common_field_is_empty))
        } else {
            activateCard(code)
        }
    }

    private fun activateCard(code: String): Job = viewModelScope.launch {
        send(loading, true)
        // The code goes out exactly as typed, with no trimming, so a code with a trailing space is
        // sent with that space.
        val response = loyaltyRepository.activateCard(cardInfo.cardNumber, code)
        send(loading, false)
        if (response.isNotNullAndSuccess()) {
            send(enrollRewardCardEvent, Pair(cardInfo.cardNumber, code))
        } else {
            send(_showMessageEvent, response.message ?: localized(R.string.p66_custom_error_something_went_wrong))
        }
    }
}
