/*
 * Runs the Zipline PIN authorization for a payment source in the background and turns the
 * repository result into either two success events or an error shown through showError. The
 * loading flag is raised before the call and cleared before the branching.
 */
package com.p97.walletui.zipline.ziplineauthorize

import android.app.Application
import com.p97.base.ui.viewmodel.MvvmViewModel
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.data.isNotNullAndSuccess
import com.p97.i18n.utils.getLocalizedString
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.ZiplineAuthResponse
import kotlinx.coroutines.Job

class ZiplineAuthorizeViewModel(
    application: Application,
    private val walletsRepository: WalletsRepository
) : MvvmViewModel(application) {

    /**
     * This is the repository's own event rather than a new one, so anything observing
     * walletsRepository.ziplineAuthSuccessEvent also receives the true sent on success.
     */
    val ziplineAuthSuccessEvent: SingleLiveEvent<Boolean> =
        walletsRepository.ziplineAuthSuccessEvent

    val ziplineAuthorizeSuccessEvent: SingleLiveEvent<Resource<ZiplineAuthResponse>> =
        SingleLiveEvent()

    fun ziplineAuthenticateTransaction(userPaymentSourceId: Long, pin: String): Job =
        launchInBackground {
            send(loading, true)
            val resource = walletsRepository.ziplineAuthenticateTransaction(userPaymentSourceId, pin)
            // Loading is cleared before branching, so whichever branch follows runs with it
            // already off.
            send(loading, false)

            if (resource.isNotNullAndSuccess()) {
                // A successful call can still carry a refusal: only a code equal to Success in any
                // letter case, such as SUCCESS, counts as authorized.
                if ("Success".equals(resource.data?.zipLineErrorCode, ignoreCase = true)) {
                    send(ziplineAuthSuccessEvent, true)

                    send(ziplineAuthorizeSuccessEvent, resource)
                } else {
                    // Any other code is used as the localization key for the message, and a null
                    // code falls back to an empty key.
                    showError("", getLocalizedString(resource.data!!.zipLineErrorCode ?: ""))
                }
            } else {
                showError(
                    resource.message,
                    "${getLocalizedString("pzv5_receipt_title")} Failed",
                )
            }
        }
}
