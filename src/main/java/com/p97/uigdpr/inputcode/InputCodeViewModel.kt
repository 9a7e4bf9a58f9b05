/*
 * Holds the state behind the SMS code screen and calls P97IdentityManager to request and verify
 * codes. A code is requested as soon as the view model is created, and again on
 * resendPhoneVerification. verifySmsCode turns a successful response into the token carried by
 * obtainEpTokenEvent. Failures post a localized message to error, using the response's errorKey
 * when present and its message otherwise.
 */
package com.p97.uigdpr.inputcode

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.p97.auth.p97identity.P97IdentityManager
import com.p97.base.ui.viewmodel.MvvmViewModel
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.common.data.isNotNullAndSuccess
import com.p97.i18n.utils.getLocalizedString
import kotlinx.coroutines.Job
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

open class InputCodeViewModel(application: Application) :
    MvvmViewModel(application), KoinComponent {

    private val authManager: P97IdentityManager by inject()

    /**
     * Typed Any because callers store both a string resource id and an empty string, where the
     * empty string means no error.
     */
    private val _verificationCodeInputError = MutableLiveData<Any>()
    val verificationCodeInputError: LiveData<Any> get() = _verificationCodeInputError

    init {
        // Runs on construction, so the first SMS is requested without any call from the screen.
        requestForSMSCode()
    }

    fun clearCodeInputError() {
        _verificationCodeInputError.value = ""
    }

    fun sendCodeInputError(error: Any){
        _verificationCodeInputError.value = error
    }

    val smsResentEvent: SingleLiveEvent<Unit> by lazy {
        SingleLiveEvent<Unit>()
    }

    val obtainEpTokenEvent: SingleLiveEvent<String> by lazy {
        SingleLiveEvent<String>()
    }

    fun verifySmsCode(codeFromSms: String) {
        loading.postValue(true)
        launchInBackground {
            val response = authManager.verifySmsCode(codeFromSms)
            // Success alone is not enough: data must be non-null to read epToken, or the response
            // falls through to the error branch.
            if (response.status == Status.SUCCESS && response.data != null) {
                send(obtainEpTokenEvent, response.data!!.epToken)
            } else {
                error.postValue(getLocalizedString(response.errorKey ?: response.message))
            }
            loading.postValue(false)
        }
    }

    private fun requestForSMSCode() = launchInBackground {
        val response = authManager.requestForSMSCode()
        if (!response.isNotNullAndSuccess()) {
            error.postValue(getLocalizedString(response.errorKey ?: response.message))
        }
    }

    fun resendPhoneVerification(): Job = launchInBackground {
        loading.postValue(true)
        val response = authManager.requestForSMSCode()
        if (response.isNotNullAndSuccess()) {
            send(smsResentEvent, Unit)
        } else {
            error.postValue(getLocalizedString(response.errorKey ?: response.message))
        }
        loading.postValue(false)
    }
}
