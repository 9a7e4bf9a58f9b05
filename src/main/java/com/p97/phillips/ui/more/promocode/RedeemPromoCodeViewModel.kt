/*
 * Checks a promo code and redeems it through LoyaltyRepository, exposing the outcome as LiveData.
 * submitCode rejects an empty code with a localized field error. Otherwise a background job sets
 * loading, sends the request, and posts either a success Event or the response's message, then
 * resets loading.
 */
package com.p97.phillips.ui.more.promocode

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.p97.base.ui.viewmodel.MvvmViewModel
import com.p97.common.Event
import com.p97.common.data.Status
import com.p97.i18n.utils.localized
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.request.RedeemPromoCodeRequest
import com.p97.phillips.R
import kotlinx.coroutines.Job

class RedeemPromoCodeViewModel(
    application: Application,
    private val loyaltyRepository: LoyaltyRepository
) : MvvmViewModel(application) {

    private val _codeInputError = MutableLiveData<Any>()
    val codeInputError: LiveData<Any>
        get() = _codeInputError

    private val _showErrorMessage = MutableLiveData<String>()
    val showErrorMessage: LiveData<String> = _showErrorMessage

    private val _redeemSuccessEvent = MutableLiveData<Event<Any>>()
    val redeemSuccessEvent: LiveData<Event<Any>> = _redeemSuccessEvent


    fun submitCode(code: String) {
        if (code.isEmpty()) {
            send(
                _codeInputError,
                localized(R.string.p66_custom_common_field_is_empty)
            )
        } else {
            redeemPromoCode(code)
        }
    }

    fun clearCodeInputError() {
        _codeInputError.value = ""
    }

    private fun redeemPromoCode(code: String): Job = launchInBackground {
        send(loading, true)

        val request = RedeemPromoCodeRequest("<PROMO_PROGRAM_ID>", code)

        val response = loyaltyRepository.redeemPromoCode(request)

        // Success needs both a SUCCESS status and non-null data; a SUCCESS response with null data
        // takes the error branch and shows the response message.
        if (response.status == Status.SUCCESS && response.data != null) {
            send(_redeemSuccessEvent, Event(Any()))
        } else {
            send(_showErrorMessage, response.message ?: "")
        }

        // Runs after either branch; if the repository call throws, this line is skipped.
        send(loading, false)
    }
}
