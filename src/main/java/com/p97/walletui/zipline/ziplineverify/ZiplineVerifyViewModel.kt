package com.p97.walletui.zipline.ziplineverify

import android.app.Application
import com.p97.base.ui.viewmodel.MvvmViewModel
import com.p97.common.SingleLiveEvent
import com.p97.common.data.isNotNullAndSuccess
import com.p97.wallets.data.WalletsRepository

/**
 * The Zipline account verification page: the back end gives either its URL (with the user's
 * tokens) or its HTML; [errorOccurred] offers a retry when neither came.
 */
class ZiplineVerifyViewModel(
    application: Application,
    private val walletsRepository: WalletsRepository
) : MvvmViewModel(application) {

    val ziplineUrlLoadedEvent = SingleLiveEvent<String>()
    val htmlString = SingleLiveEvent<String>()
    val errorOccurred = SingleLiveEvent<Boolean>()

    fun loadWebPageLink() = launchInBackground {
        send(loading, true)
        // Clears an earlier failure, so the retry button hides while the page reloads.
        send(errorOccurred, false)
        val resource = walletsRepository.ziplineVerifyPage()
        val url = resource.data?.get("url")
        val html = resource.data?.get("html")
        when {
            // When the back end gives both, the URL wins over the HTML.
            resource.isNotNullAndSuccess() && !url.isNullOrEmpty() -> send(ziplineUrlLoadedEvent, url)
            resource.isNotNullAndSuccess() && !html.isNullOrEmpty() -> send(htmlString, html)
            else -> {
                // The message is shown only when there is one; the retry is offered either way.
                if (!resource.message.isNullOrEmpty()) showError(resource.message)
                send(errorOccurred, true)
            }
        }
        // Loading ends after every outcome.
        send(loading, false)
    }
}
