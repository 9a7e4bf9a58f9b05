/*
 * Drives the add-card screen by loading the card types allowed for the requested card kind and by
 * submitting new card data once the passcode status is checked. Both operations run through
 * launchInBackground, set loading to true at the start and back to false on every exit path, and
 * report results through one-shot events or showError. A card is submitted only when the passcode
 * status call succeeds and returns a status other than UNSET. An UNSET status fires
 * startPasscodeFlowEvent instead.
 */
package com.p97.walletui.addcard

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavArgsLazy
import com.p97.base.ui.viewmodel.MvvmViewModel
import com.p97.common.SingleLiveEvent
import com.p97.common.data.isNotNullAndSuccess
import com.p97.passcode.data.network.response.PasscodeStatusResponse
import com.p97.passcode.data.repository.PasscodeRepository
import com.p97.wallets.data.CardData
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.SupportedCoFCardsResponse
import com.p97.wallets.data.response.TnsRegisterResponse
import kotlinx.coroutines.Job

class AddCardViewModel(
    application: Application,
    private val passcodeRepository: PasscodeRepository,
    private val walletModuleRepository: WalletsRepository
) : MvvmViewModel(application) {

    // Card type is read once from the navigation arguments handed to this view model
    val cardType: String? by lazy {
        NavArgsLazy(AddCardFragmentArgs::class) {
            args ?: throw IllegalStateException("Fragment $this has null arguments")
        }.value.cardType
    }

    val openCardDetailsEvent: SingleLiveEvent<Int?> = SingleLiveEvent()
    val startPasscodeFlowEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    val supportedCardTypes = MutableLiveData<SupportedCoFCardsResponse>()
    val addFailedEvent: SingleLiveEvent<Unit> = SingleLiveEvent()

    fun getSupportedCardTypes(): Job = launchInBackground {
        send(loading, true)
        // Only the exact string "p97Fleet" selects the fleet list. Any other value, including a
        // real null or the "null" default, gets the CoF list.
        val resource = if (cardType == "p97Fleet") {
            walletModuleRepository.getSupportedFleetCardTypes()
        } else {
            walletModuleRepository.getSupportedCoFCardTypes()
        }
        if (resource.isNotNullAndSuccess()) {
            send(supportedCardTypes, resource.data)
        } else {
            showError(resource.message)
        }
        send(loading, false)
    }

    fun addCard(cardNumber: String, expDate: String, cvv: String, zipCode: String): Job =
        launchInBackground {
            send(loading, true)
            val passRes = passcodeRepository.updatePassStatus()

            // A failed or null status response stops the flow. addFailedEvent is sent before the
            // error is shown, and loading is cleared before returning.
            if (!passRes.isNotNullAndSuccess()) {
                send(addFailedEvent)
                showError(passRes.message.toString())
                send(loading, false)
                return@launchInBackground
            }

            if (passRes.data == PasscodeStatusResponse.Status.UNSET) {
                send(startPasscodeFlowEvent)
                send(loading, false)
                return@launchInBackground
            }

            // cardType is passed through unchanged, so the repository gets the same value that
            // chose the card type list.
            val resource = walletModuleRepository.startAddCardFlow(
                CardData(cardNumber, expDate, cvv, zipCode),
                cardType
            )

            if (resource.isNotNullAndSuccess()) {
                // The data is cast to a nullable TnsRegisterResponse, so missing data or a missing
                // id posts null to openCardDetailsEvent.
                openCardDetailsEvent.postValue((resource.data as TnsRegisterResponse?)?.userPaymentSourceId)
            } else {
                showError(resource.message.toString())
            }
            send(loading, false)
        }
}
