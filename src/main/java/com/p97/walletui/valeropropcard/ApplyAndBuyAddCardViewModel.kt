/*
 * Sends the entered prop card to the wallets repository on a background coroutine and reports back
 * through LiveData: the added card on success, the repository's message on failure, with loading
 * raised around the call.
 */
package com.p97.walletui.valeropropcard

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.p97.base.ui.viewmodel.MvvmViewModel
import com.p97.common.data.isNotNullAndSuccess
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.TnsRegisterResponse

/** Adding an existing Valero prop card from its number, expiry (MMYY) and zip code. */
class ApplyAndBuyAddCardViewModel(
    application: Application,
    private val walletsRepository: WalletsRepository
) : MvvmViewModel(application) {

    private val _wallet = MutableLiveData<TnsRegisterResponse>()

    /** The added card. */
    val wallet: LiveData<TnsRegisterResponse> = _wallet

    fun addCard(cardNumber: String, expDate: String, zipCode: String) = launchInBackground {
        send(loading, true)
        // Spaces are stripped from the number only, so "1234 5678" is sent as "12345678"; expiry
        // and zip go as typed.
        val resource = walletsRepository.addApplyAndBuyCard(cardNumber.replace(" ", ""), expDate, zipCode)
        // A success that lacks a userPaymentSourceId goes to error, so wallet only ever receives a
        // response that has that id.
        if (resource.isNotNullAndSuccess() && resource.data?.userPaymentSourceId != null) {
            send(_wallet, resource.data)
        } else {
            send(error, resource.message)
        }
        send(loading, false)
    }
}
