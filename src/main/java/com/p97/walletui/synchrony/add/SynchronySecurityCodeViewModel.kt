package com.p97.walletui.synchrony.add

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.p97.base.ui.viewmodel.MvvmViewModel
import com.p97.common.SingleLiveEvent
import com.p97.common.data.isNotNullAndSuccess
import com.p97.i18n.utils.localized
import com.p97.wallets.data.WalletsRepository
import com.p97.walletui.R

/**
 * The security code step of a Synchrony card: the code goes to the chosen contact (arguments
 * "contact" and "sessionId"), can be sent again, and adds the card once confirmed.
 */
class SynchronySecurityCodeViewModel(
    application: Application,
    private val walletsRepository: WalletsRepository
) : MvvmViewModel(application) {

    val showErrorMessage = SingleLiveEvent<String>()
    val openNextStepEvent = SingleLiveEvent<Unit>()
    val smsResentEvent = SingleLiveEvent<Unit>()
    val codeSentEvent = SingleLiveEvent<Unit>()
    val securityCodeInputError = MutableLiveData<String?>()

    /**
     * Read from the arguments on each call. A missing key gives null, which is passed on as is.
     */
    private val contact: String? get() = args?.getString("contact")
    private val sessionId: String? get() = args?.getString("sessionId")

    /** Sends the code to the contact; [attempt] 1 is the first sending, later ones are resends. */
    fun requestOTP(attempt: Int) = launchInBackground {
        send(loading, true)
        val resource = walletsRepository.synchronyRequestOtp(sessionId, contact, attempt)
        if (resource.isNotNullAndSuccess()) {
            if (attempt > 1) send(smsResentEvent) else send(codeSentEvent)
        } else {
            // Falls back to a generic message when the response has none.
            send(showErrorMessage, resource.message ?: localized(R.string.p66_custom_error_something_went_wrong))
        }
        send(loading, false)
    }

    fun submitSecurityCode(code: String) = launchInBackground {
        // A blank code is rejected locally. No request is made and loading is never set.
        if (code.isBlank()) {
            send(securityCodeInputError, localized(R.string.p66_custom_required_field_is_empty))
            return@launchInBackground
        }
        send(loading, true)
        val resource = walletsRepository.synchronyVerifyOtp(sessionId, code)
        if (resource.isNotNullAndSuccess()) {
            send(openNextStepEvent)
        } else {
            // A null message sends null, the same value clearSecurityCodeInputError sets.
            send(securityCodeInputError, resource.message)
        }
        send(loading, false)
    }

    fun clearSecurityCodeInputError() {
        // LiveData.setValue must run on the main thread.
        securityCodeInputError.value = null
    }
}
