package com.p97.uiscango.ziplinescangosignin

import android.app.Application
import com.evvalor.skipsdk_ui.SkipUISDK
import com.p97.base.ui.viewmodel.MvvmViewModel
import com.p97.common.SingleLiveEvent
import com.p97.common.data.isNotNullAndSuccess
import com.p97.i18n.utils.getLocalizedString
import com.p97.wallets.data.WalletsRepository

/**
 * The Zipline PIN step of a Scan & Go payment: the PIN authorizes the shopping SDK's payment with
 * the Zipline account, and the SDK is told whether its input was collected or cancelled.
 */
class ZiplineScanGoSignInViewModel(
    application: Application,
    private val walletsRepository: WalletsRepository
) : MvvmViewModel(application) {

    val dismiss = SingleLiveEvent<Any>()

    fun authenticateUser(userPaymentSourceId: Int, pin: String) = launchInBackground {
        send(loading, true)
        val resource = walletsRepository.ziplineAuthenticateTransaction(userPaymentSourceId.toLong(), pin)
        // Loading is cleared before the outcome is checked, so it ends on both paths.
        send(loading, false)
        // Success needs both a successful resource and the code "Success" in any case. Otherwise
        // the response's code is looked up as a localized string for the message.
        if (resource.isNotNullAndSuccess() && "Success".equals(resource.data?.zipLineErrorCode, ignoreCase = true)) {
            SkipUISDK.inputCollectedForPaymentMethod()
            send(dismiss, Any())
        } else {
            showError(resource.message, getLocalizedString(resource.data?.zipLineErrorCode ?: ""))
        }
    }

    fun cancelZiplinePayment() {
        // The SDK is told before dismiss is sent, in the same order as on success.
        SkipUISDK.inputCancelledForPaymentMethod()
        send(dismiss, Any())
    }
}
