/*
 * Bridges the SMS verification screen to the session manager, which must be a
 * MapcoIdentityManager. Submit and resend calls are forwarded to it unchanged, and its error and
 * navigation events are exposed as the same LiveData objects. The manager's loadingState is
 * observed forever from init and mapped onto the inherited loading and error channels. onCleared
 * removes that observer so the manager stops holding this view model.
 */
package com.p97.authui.mapco.smsverification

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.AuthState
import com.p97.auth.mapco.data.MapcoIdentityManager
import com.p97.authui.AuthViewModel
import com.p97.common.StateData
import com.p97.common.StateMutableLiveData

/**
 * Each cast below throws ClassCastException during construction if sessionManager is any other
 * AuthSessionManager.
 */
class MapcoSMSVerificationViewModel(
    application: Application,
    private val sessionManager: AuthSessionManager,
) : AuthViewModel(application, sessionManager) {

    val errorEvent: LiveData<String> = (sessionManager as MapcoIdentityManager).errorEvent
    val goToSurveyFragmentEvent: LiveData<Boolean> =
        (sessionManager as MapcoIdentityManager).goToSurveyFragmentEvent
    val goToMainFragmentEvent: LiveData<Boolean> =
        (sessionManager as MapcoIdentityManager).goToMainFragmentEvent
    val goToPreviousFragmentEvent: LiveData<Boolean> =
        (sessionManager as MapcoIdentityManager).goToPreviousFragmentEvent

    /**
     * AuthState changes are ignored; this screen is driven only by loadingState and the forwarded
     * events.
     */
    override fun updateState(authState: AuthState) {}

    fun submitVerificationCode(
        verificationCode: String,
        email: String,
        password: String,
        phoneNumber: String,
        isMfaFlow: Boolean,
        isRegistrationFlow: Boolean,
        isChangePhoneFlow: Boolean,
    ) {
        (sessionManager as MapcoIdentityManager).submitVerificationCode(
            verificationCode,
            email,
            password,
            phoneNumber,
            isMfaFlow,
            isRegistrationFlow,
            isChangePhoneFlow
        )
    }

    fun resendCode(email: String, phoneNumber: String, isMfaFlow: Boolean) {
        (sessionManager as MapcoIdentityManager).resendCode(email, phoneNumber, isMfaFlow)
    }

    override fun onCleared() {
        super.onCleared()
        loadingState.removeObserver(getLoginLoadingStateObserver)
    }

    val loadingState: StateMutableLiveData<Boolean>
        get() = (sessionManager as MapcoIdentityManager).loadingState

    /**
     * Declared before init so it is already assigned when observeForever registers it. LOADING
     * turns the spinner on, and every other status turns it off. ERROR also sends its message, or
     * an empty string when none is set.
     */
    val getLoginLoadingStateObserver =
        Observer<StateData<Boolean>> {
            when (it.status) {
                StateData.DataStatus.LOADING -> {
                    send(loading, true)
                }
                StateData.DataStatus.SUCCESS -> {
                    send(loading, false)
                }
                StateData.DataStatus.ERROR -> {
                    send(loading, false)
                    send(error, it.error ?: "")
                }
                StateData.DataStatus.CREATED -> {
                    send(loading, false)
                }
            }
        }

    init {
        loadingState.observeForever(getLoginLoadingStateObserver)
    }
}
