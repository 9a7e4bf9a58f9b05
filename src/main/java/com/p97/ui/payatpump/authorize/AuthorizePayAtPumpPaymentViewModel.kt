/*
 * Drives the pay-at-pump authorization screen by re-exposing the amount, wallet, station and pump
 * number held in the payments repository and publishing repository results as Resource-wrapped
 * LiveData. Each request coroutine raises the loading flag, waits for the repository, posts the
 * result and then lowers the flag. Authorization may first submit loyalty prompt selections, and
 * the payment runs only if that step succeeds.
 */
package com.p97.ui.payatpump.authorize

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.p97.base.ui.viewmodel.MvvmViewModel
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.payments.PaymentsRepository
import com.p97.payments.network.responses.PayAtPumpResponse
import com.p97.payments.network.responses.TransactionsStatusResponse
import kotlinx.coroutines.launch

class AuthorizePayAtPumpPaymentViewModel(
    application: Application,
    private val paymentsRepository: PaymentsRepository,
    private val loyaltyRepository: LoyaltyRepository
) : MvvmViewModel(application) {

    //Data
    val amount = paymentsRepository.amount
    val wallet = paymentsRepository.wallet
    val station = paymentsRepository.station
    val currentPumpNumber = paymentsRepository.currentPumpNumber

    private val _paymenAythorization = MutableLiveData<Any>()
    val paymenAythorization: LiveData<Any> = _paymenAythorization

    private val _authorizePayAtPumpEvent = MutableLiveData<Resource<PayAtPumpResponse>>()
    val authorizePayAtPumpEvent: LiveData<Resource<PayAtPumpResponse>> = _authorizePayAtPumpEvent

    private val _transactionStatusEvent = MutableLiveData<Resource<TransactionsStatusResponse>>()
    val transactionStatusEvent: LiveData<Resource<TransactionsStatusResponse>> =
        _transactionStatusEvent

    fun authPayAtPump() = viewModelScope.launch {
        send(loading, true)

        // A null prompt request skips the loyalty step and goes straight to executing the payment.
        paymentsRepository.getPromptRequest()?.let {
            val result = loyaltyRepository.selectLoyaltyPrompts(it)
            // On a non-success loyalty result, the error message is sent, loading is cleared and
            // the coroutine returns, so executePayAtPump is never called.
            if (result.status != Status.SUCCESS) {
                send(error, result.message)
                send(loading, false)
                return@launch
            }
        }

        _authorizePayAtPumpEvent.value = paymentsRepository.executePayAtPump()
        send(loading, false)
    }

    fun transactionStatus(transaction_id: String) = viewModelScope.launch {
        send(loading, true)
        _transactionStatusEvent.value = paymentsRepository.getTransactionStatus(transaction_id)
        send(loading, false)
    }

    fun reset() = paymentsRepository.reset()
    fun markSuccessfulPayment() {
        with(paymentsRepository) {
            // Only a NONE state is moved to WAITING, and any other rate-us state is left as it is,
            // so repeated successful payments don't overwrite it.
            if (isRateUs() == PaymentsRepository.RateUsState.NONE) {
                setRateUs(PaymentsRepository.RateUsState.WAITING)
            }
        }
    }


}
