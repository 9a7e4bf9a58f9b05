/*
 * Backs the Mapco sign-in screen by forwarding login calls to the Mapco identity manager and
 * re-exposing its error and navigation events. The manager's loading state is observed from
 * construction until onCleared. It is mapped onto the inherited loading and error fields, so the
 * screen only watches those.
 */
package com.p97.authui.mapco.signin

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.AuthState
import com.p97.auth.mapco.data.MapcoIdentityManager
import com.p97.authui.AuthViewModel
import com.p97.common.StateData
import com.p97.common.StateMutableLiveData

class MapcoSignInViewModel(application: Application, private val sessionManager: AuthSessionManager)
    : AuthViewModel(application, sessionManager) {

    /**
     * Each cast requires the injected session manager to be a MapcoIdentityManager; any other type
     * throws ClassCastException while the view model is being constructed.
     */
    val errorEvent: LiveData<String> = (sessionManager as MapcoIdentityManager).errorEvent
    val goToSmsVerificationEvent: LiveData<Boolean> = (sessionManager as MapcoIdentityManager).goToSmsVerificationEvent
    val goToEnterMobileNumberEvent: LiveData<Boolean> = (sessionManager as MapcoIdentityManager).goToEnterMobileNumberEvent

    val loginLoadingState: StateMutableLiveData<Boolean>
        get() = (sessionManager as MapcoIdentityManager).loadingState

    // Mirrors the login loading state into the shared loading and error fields
    val getLoadingStateObserver = Observer<StateData<Boolean>> { data ->
        when (data.status) {
            StateData.DataStatus.CREATED -> send(loading, false)
            StateData.DataStatus.SUCCESS -> send(loading, false)
            StateData.DataStatus.LOADING -> send(loading, true)
            // An error both clears the loading flag and reports the message, falling back to an
            // empty message when the state carries none.
            StateData.DataStatus.ERROR -> {
                send(loading, false)
                send(error, data.error ?: "")
            }
            else -> {
            }
        }
    }

    init {
        // observeForever needs no lifecycle owner, so the observer stays registered until
        // onCleared removes it.
        loginLoadingState
                .observeForever(getLoadingStateObserver)
    }

    fun login(email: String, password: String) {
        (sessionManager as MapcoIdentityManager).login(email, password)
    }

    /**
     * Auth state changes reaching this override cause no action here.
     */
    override fun updateState(authState: AuthState) {
        // do nothing
    }

    override fun onCleared() {
        super.onCleared()
        loginLoadingState.removeObserver(getLoadingStateObserver)
    }
}
