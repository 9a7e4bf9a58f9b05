/*
 * Runs the sign-up screen by passing sign-up calls to the session manager, which must be a
 * MapcoIdentityManager, and exposing that manager's error and navigation events. The view model
 * observes the manager's loading state from construction until onCleared. It maps each status onto
 * the inherited loading and error streams and ignores auth state updates.
 */
package com.p97.authui.mapco.signup

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.AuthState
import com.p97.auth.mapco.data.MapcoIdentityManager
import com.p97.authui.AuthViewModel
import com.p97.common.StateData
import com.p97.common.StateMutableLiveData

class MapcoSignUpViewModel(
    application: Application,
    private val sessionManager: AuthSessionManager,
) : AuthViewModel(application, sessionManager) {

    override fun updateState(authState: AuthState) {
        // do nothing
    }

    /**
     * ERROR turns loading off and forwards the message, or an empty string when the error is null.
     * CREATED and SUCCESS only turn loading off.
     */
    val getLoadingStateObserver = Observer<StateData<Boolean>> {
        when (it.getStatus()) {
            StateData.DataStatus.CREATED -> send(loading, false)
            StateData.DataStatus.SUCCESS -> send(loading, false)
            StateData.DataStatus.LOADING -> send(loading, true)
            StateData.DataStatus.ERROR -> {
                send(loading, false)
                val errorMessage = it.getError()
                send(error, errorMessage ?: "")
            }
            else -> {}
        }
    }

    fun getLoadingState(): StateMutableLiveData<Boolean> {
        // This cast throws ClassCastException if the injected manager is any other
        // AuthSessionManager.
        return (sessionManager as MapcoIdentityManager).loadingState
    }

    val errorEvent: LiveData<String> = (sessionManager as MapcoIdentityManager).errorEvent
    val goToEnterMobileNumberFragment: LiveData<Boolean> =
        (sessionManager as MapcoIdentityManager).goToEnterMobileNumberFragmentEvent

    fun signUp(
        email: String,
        password: String,
        firstName: String,
        lastName: String,
        cardNumber: String?
    ) {
        (sessionManager as MapcoIdentityManager).signUp(
            email,
            password,
            firstName,
            lastName,
            cardNumber
        )
    }

    init {
        getLoadingState().observeForever(getLoadingStateObserver)
    }

    override fun onCleared() {
        super.onCleared()
        // observeForever is not tied to any lifecycle, so without this removal the manager's
        // LiveData would keep referencing this observer after the view model is cleared.
        getLoadingState().removeObserver(getLoadingStateObserver)
    }
}
