/*
 * Connects the verification screen to the session manager, which it casts to MapcoIdentityManager
 * at every use, so construction throws ClassCastException for any other AuthSessionManager.
 * Requests go out through resendCode and submitVerificationCode. Results come back as the
 * manager's error and navigation events, exposed unchanged, and as its loading state. An observer
 * turns that loading state into this view model's inherited loading and error values. The observer
 * is attached forever in init and removed in onCleared.
 */
package com.p97.authui.mapco.resetpasswordsmsverification

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.AuthState
import com.p97.auth.mapco.data.MapcoIdentityManager
import com.p97.authui.AuthViewModel
import com.p97.common.StateData
import com.p97.common.StateMutableLiveData

class MapcoResetPasswordSMSVerificationViewModel(
    application: Application,
    private val sessionManager: AuthSessionManager
) : AuthViewModel(application, sessionManager) {
    /**
     * Returns the manager's own LiveData instance, not a copy, so the fragment observes the
     * manager directly.
     */
    val errorEvent: LiveData<String> = (sessionManager as MapcoIdentityManager).errorEvent
    val goToResetPassSMSverificationEvent: LiveData<Boolean> = (sessionManager as MapcoIdentityManager).goToResetPassSMSverificationEvent
    fun getLoadingState(): StateMutableLiveData<Boolean> = (sessionManager as MapcoIdentityManager).loadingState

    /**
     * LOADING sets loading to true, SUCCESS and CREATED set it to false, and ERROR sets it to
     * false and then sends the message. Any other status is ignored.
     */
    val getLoginLoadingStateObserver: Observer<StateData<Boolean>> = Observer {
        when (it.status) {
            StateData.DataStatus.SUCCESS -> send(loading, false)
            StateData.DataStatus.CREATED -> send(loading, false)
            StateData.DataStatus.LOADING -> send(loading, true)
            StateData.DataStatus.ERROR -> {
                send(loading, false)
                send(error, it.error ?: "")
            }
            else -> {
            }
        }
    }

    init {
        // observeForever has no lifecycle owner, so the observer stays attached until it is
        // removed explicitly. If the state already holds a value, it receives that value right
        // away.
        getLoadingState().observeForever(getLoginLoadingStateObserver)
    }

    fun resendCode(email: String) {
        (sessionManager as MapcoIdentityManager).resendCode(email)
    }

    fun submitVerificationCode(verificationCode: String, email: String) {
        (sessionManager as MapcoIdentityManager).submitVerificationCode(verificationCode, email)
    }

    override fun onCleared() {
        super.onCleared()
        // Without this removal, the manager's LiveData would keep this cleared view model
        // reachable and still driving its values.
        getLoadingState().removeObserver(getLoginLoadingStateObserver)
    }

    /**
     * Auth state changes need no handling on this screen.
     */
    override fun updateState(authState: AuthState) = Unit
}
