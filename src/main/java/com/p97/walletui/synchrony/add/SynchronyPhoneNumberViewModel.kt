/*
 * Registers a Synchrony card in two repository calls: it first fetches a public key, then passes
 * that key with the card details to the register call. Any failure clears loading, posts a
 * localized generic error and fires onErrorEvent. Success stores the reference number in sessionId
 * and emits the phone selections through onNextStepEvent.
 */
package com.p97.walletui.synchrony.add

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.p97.base.ui.viewmodel.MvvmViewModel
import com.p97.common.SingleLiveEvent
import com.p97.common.data.isNotNullAndSuccess
import com.p97.i18n.utils.localized
import com.p97.walletui.R
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.PhoneSelection
import com.p97.wallets.data.response.SynchronyRegisterResponseV5
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SynchronyPhoneNumberViewModel(
    application: Application,
    private val walletModuleRepository: WalletsRepository
) : MvvmViewModel(application) {

    val onErrorEvent = SingleLiveEvent<Unit>()
    val onNextStepEvent = SingleLiveEvent<List<PhoneSelection>>()

    /**
     * Set only on a successful run, and to an empty string when the response has no reference
     * number.
     */
    var sessionId: String? = null

    fun registerSynchrony(
        cardNumber: String,
        cvv: String,
        expire: String,
        zipCode: String?
    ): Job = viewModelScope.launch {
        val loadingEvent = true
        send(loading, loadingEvent)
        val getPublickKeyResponse = walletModuleRepository.synchronyGetPublicKey()

        // A failed key fetch stops before the register call. A successful one may still yield a
        // null publicKey, which is passed on unchanged.
        if (!getPublickKeyResponse.isNotNullAndSuccess()) {
            send(loading, false)
            send(error, R.string.p66_custom_error_something_went_wrong.localized())
            send(onErrorEvent, Unit)
            return@launch
        }

        val publicKey = getPublickKeyResponse.data?.publicKey

        val response = walletModuleRepository.synchronyRegister(
            publicKey,
            cardNumber,
            cvv,
            expire,
            zipCode
        )

        if (!response.isNotNullAndSuccess()) {
            send(loading, false)
            send(error, R.string.p66_custom_error_something_went_wrong.localized())
            send(onErrorEvent, Unit)
            return@launch
        }

        // checkNotNull throws if a success response carries null data. The guard tests contacts,
        // while the list emitted below is phoneSelections.
        val phoneSelections = checkNotNull(response.data).stepWiseResponsePayload?.contacts
        if (phoneSelections.isNullOrEmpty()) {
            send(loading, false)
            send(error, R.string.p66_custom_error_something_went_wrong.localized())
            send(onErrorEvent, Unit)
            return@launch
        }

        // Falls back to an empty list, so onNextStepEvent can still fire with no entries.
        val phoneSelectionsRes = response.data?.stepWiseResponsePayload?.phoneSelections ?: listOf()

        this@SynchronyPhoneNumberViewModel.sessionId = response.data?.referenceNumber ?: ""

        // Loading is cleared before the next-step event is sent.
        send(loading, false)
        send(onNextStepEvent, phoneSelectionsRes)
    }
}
