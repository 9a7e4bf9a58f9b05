/*
 * Sends the account email and PIN to the repository. The reply becomes either a success event for
 * the fragment or an error message.
 */
package com.p97.walletui.zipline.ziplinesignin

import android.app.Application

import com.p97.base.ui.viewmodel.MvvmViewModel
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.data.isNotNullAndSuccess
import com.p97.i18n.utils.getLocalizedString
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.ZiplineAuthResponse

class ZiplineSignInViewModel(
    application: Application,
    private val walletsRepository: WalletsRepository
) : MvvmViewModel(application) {

    val ziplineAddAccountSuccessEvent =
        SingleLiveEvent<Resource<ZiplineAuthResponse>>()

    fun ziplineAddAccount(email: String, pin: String) = launchInBackground {
        send(loading, true)
        val resource = walletsRepository.ziplineAddAccount(email, pin)
        // Loading is cleared as soon as the call returns, before the result is checked, so it is
        // off on every branch below.
        send(loading, false)
        if (resource.isNotNullAndSuccess()) {

            // A successful request can still carry a refusal. Only a zipLineErrorCode equal to
            // "Success", ignoring case, counts as added; for example, "SUCCESS" passes.
            if ("Success".equals(resource.data?.zipLineErrorCode, true)) {
                send(
                    ziplineAddAccountSuccessEvent,
                    resource
                )
            } else {
                // Any other code is used as the localization key for the message shown. A null
                // code becomes an empty key.
                val zipLineErrorCode =
                    resource.data!!.zipLineErrorCode

                showError("", getLocalizedString(zipLineErrorCode ?: ""))
            }
        } else {
            // On a failed request, the resource message is the first argument and the localized
            // title with " Failed" appended is the second.
            showError(
                resource.message,
                "${getLocalizedString("pzv5_receipt_title")} Failed"
            )
        }
    }
}
