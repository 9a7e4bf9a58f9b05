/*
 * Registers the card from the session token of the apply-and-buy page and reports the outcome once
 * through one-shot events, with loading raised around the repository call.
 */
package com.p97.walletui.valeropropcard

import android.app.Application
import com.p97.base.ui.viewmodel.MvvmViewModel
import com.p97.common.SingleLiveEvent
import com.p97.common.data.isNotNullAndSuccess
import com.p97.wallets.data.WalletsRepository

/** Registers the prop card that the apply-and-buy session ([registerCard]'s token) produced. */
class ApplyAndBuyEnrollCompleteViewModel(
    application: Application,
    private val walletsRepository: WalletsRepository
) : MvvmViewModel(application) {

    val onSuccess = SingleLiveEvent<Unit>()
    val onFailure = SingleLiveEvent<String>()

    fun registerCard(sessionToken: String) = launchInBackground {
        send(loading, true)
        val resource = walletsRepository.registerApplyAndBuyCard(sessionToken)
        // A failure with no message still fires onFailure, carrying an empty string.
        if (resource.isNotNullAndSuccess()) send(onSuccess) else send(onFailure, resource.message ?: "")
        send(loading, false)
    }
}
