/*
 * Drives a password-reset screen: it asks the SDK to email a reset code, checks the code the user
 * types, and submits the new password with the stored email and code. SDK responses are re-emitted
 * into flows the screen collects through CFlow wrappers. requestResetPasswordPinEmail stores the
 * email that resetPassword later sends. onCodeTextChanged must run before resetPassword, because
 * it is what initializes code.
 */
package com.evvalor.skipshopper.SkipSDK.viewmodel.resetPassword

import com.evvalor.skipshopper.SkipSDK.SDKFunctions.requestResetPasswordEmail
import com.evvalor.skipshopper.SkipSDK.SDKFunctions.resetPassword
import com.evvalor.skipshopper.SkipSDK.SkipSDK
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceSkip
import com.evvalor.skipshopper.SkipSDK.viewmodel.CFlow
import com.evvalor.skipshopper.SkipSDK.viewmodel.SkipBaseViewModel
import com.evvalor.skipshopper.SkipSDK.viewmodel.asCommonFlow
import com.wajahatkarim3.easyvalidation.core.view_ktx.validator

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import model.MessageResponseSkip
import model.ResetPasswordRequestBody
import model.SkipShopperLoginResponse

class ResetPasswordViewModel : SkipBaseViewModel() {
    /**
     * Trimmed reset code. Reading it before onCodeTextChanged has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var code: String
    var email: String = ""
    private var debouncePeriod = 300L
    /**
     * The pending debounce job, kept so each keystroke can cancel the previous validation.
     */
    private var codeFieldJob: Job? = null
    /**
     * These shared flows have no replay, so a response emitted while nothing collects is not
     * delivered later.
     */
    private val _requestResetPasswordCode = MutableSharedFlow<ResourceSkip<MessageResponseSkip>>()
    val requestResetPasswordCode: CFlow<ResourceSkip<MessageResponseSkip>>
        get() = _requestResetPasswordCode.asCommonFlow()

    /**
     * Null means the code field has no error; otherwise it holds the validator's message.
     */
    private var _resetCodeFieldError: MutableStateFlow<String?> = MutableStateFlow(null)
    var resetCodeFieldError: CFlow<String?> = _resetCodeFieldError.asCommonFlow()

    private var _resetCodeSubmitEnabled = MutableStateFlow(false)
    var resetCodeSubmitEnabled: CFlow<Boolean> = _resetCodeSubmitEnabled.asCommonFlow()

    private val _resetPassword = MutableSharedFlow<ResourceSkip<SkipShopperLoginResponse>>()
    val resetPassword: CFlow<ResourceSkip<SkipShopperLoginResponse>>
        get() = _resetPassword.asCommonFlow()


    fun requestResetPasswordPinEmail(email: String) {
        this.email = email

        clientScope.launch {
            SkipSDK.requestResetPasswordEmail(email).collect { response ->
                _requestResetPasswordCode.emit(response)

            }
        }
    }

    fun onCodeTextChanged(code: String) {
        this.code = code.trim()
        // With a 300 ms period, typing "12" and then "123" within that window validates only
        // "123".
        codeFieldJob?.cancel()
        // Debounce input so the code is only validated once typing pauses.
        codeFieldJob = clientScope.launch {
            delay(debouncePeriod)
            // Uses the trimmed property rather than the raw parameter. The code must be non-empty
            // and contain only digits.
            this@ResetPasswordViewModel.code.validator()
                .onlyNumbers()
                .nonEmpty()
                .addErrorCallback {
                    clientScope.launch {
                        _resetCodeFieldError.emit(it)
                    }
                }
                .addSuccessCallback {
                    clientScope.launch {
                        _resetCodeFieldError.emit(null)
                    }
                }
                .check()
            validateResetCodeForm()
        }


    }

    fun resetPassword(newPassword: String) {

        clientScope.launch {
            val requestBody: ResetPasswordRequestBody = ResetPasswordRequestBody(
                userType = "shopper",
                email = email,
                newPassword = newPassword,
                token = code
            )
            SkipSDK.resetPassword(requestBody).collect { response ->
                _resetPassword.emit(response)
            }
        }

    }


    private fun validateResetCodeForm() {
        clientScope.launch {
            // Submit is enabled exactly when no error is recorded. It starts false until the first
            // validation finishes.
            _resetCodeSubmitEnabled.emit(_resetCodeFieldError.value == null )
        }
    }

}
