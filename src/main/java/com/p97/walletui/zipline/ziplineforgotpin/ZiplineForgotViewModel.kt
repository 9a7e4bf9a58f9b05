/*
 * Fetches the tenant's feature settings and sends the forgot-PIN web link through a one-shot
 * event, or sets errorOccurred to true when no link can be got. The loading state is raised before
 * the request and lowered after every branch.
 */
package com.p97.walletui.zipline.ziplineforgotpin

import android.app.Application

import com.p97.base.ui.viewmodel.MvvmViewModel
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.wallets.data.WalletsRepository

class ZiplineForgotViewModel(
    application: Application,
    private val walletsRepository: WalletsRepository
) : MvvmViewModel(application) {

    val ziplineUrlLoadedEvent = SingleLiveEvent<String>()
    val errorOccurred = SingleLiveEvent<Boolean>()
    fun loadWebPageLink() = launchInBackground {

        send(loading, true)
        // Cleared first so that a failure from an earlier attempt is not still flagged while this
        // one runs.
        send(errorOccurred, false)


        val resource = walletsRepository.fetchFeaturesByTenant()
        if (resource.data != null) {
            val url = resource.data?.stringDictionary?.URL_ZIPLINE_FORGOT_PASSWORD

            // A null or empty URL counts as a failure, the same as a missing data payload.
            if (!url.isNullOrEmpty()) {
                send(ziplineUrlLoadedEvent, url)
            } else {
                send(errorOccurred, true)
            }
        } else if (resource.status == Status.ERROR && !resource.message.isNullOrEmpty()) {
            showError("", resource.message)
            send(errorOccurred, true)
        } else {
            send(errorOccurred, true)
        }
        send(loading, false)
        send(loading, false)
    }
}
