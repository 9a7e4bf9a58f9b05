/*
 * Validates the step-four email and, when it passes, stores it in the enrollment request from the
 * navigation arguments and emits that request. Errors and clears share one LiveData of Any.
 */
package com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard

import android.app.Application
import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.p97.base.ui.viewmodel.MvvmViewModel
import com.p97.base.ui.viewmodel.navArgs
import com.p97.common.SingleLiveEvent
import com.p97.i18n.utils.getLocalizedString
import com.p97.loyalty.data.network.request.KrsEnrollRequest
import com.p97.phillips.R

class EnrollRewardsCardStep4ViewModel(application: Application) : MvvmViewModel(application) {

    /**
     * Read from the navigation arguments on first access, which only a valid submission reaches.
     */
    private val krsRequest by lazy {
        val args: EnrollRewardsCardStep4FragmentArgs by navArgs()
        args.krsData
    }

    val openNextStepEvent = SingleLiveEvent<KrsEnrollRequest>()

    private val _emailInputError = MutableLiveData<Any>()
    val emailInputError: LiveData<Any>
        get() = _emailInputError

    fun clearEmailInputError() {
        send(_emailInputError, "")
    }

    fun submitEmail(email: String) {
        when {
            // Emptiness is checked first, so an empty field gets its own message.
            email.isEmpty() -> {
                send(_emailInputError, getLocalizedString(R.string.p66_custom_loyalty_email_is_empty))
            }
            !isValidEmail(email) -> {
                send(_emailInputError, getLocalizedString(R.string.p66_custom_email_invalid_input))
            }
            else -> {
                // Mutates the request received from the arguments, so the event carries its
                // existing entries plus "email".
                krsRequest.value["email"] = email
                send(openNextStepEvent, krsRequest)
            }
        }
    }

    private fun isValidEmail(target: CharSequence?): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(target).matches()
    }
}
