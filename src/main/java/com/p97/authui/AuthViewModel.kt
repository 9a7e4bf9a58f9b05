/*
 * Relays auth-state changes from the session manager into the loading and error channels and into
 * subclass state. One observer is attached with observeForever when the view model is built and
 * detached in onCleared, since a forever observer is never removed by a lifecycle. Subclasses
 * supply updateState, which gets the state on success and on errors that carry data.
 */
package com.p97.authui

import android.app.Application
import androidx.lifecycle.Observer
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.AuthState
import com.p97.base.ui.viewmodel.MvvmViewModel
import com.p97.common.data.Resource
import com.p97.common.data.Status

abstract class AuthViewModel(
    application: Application,
    private val sessionManager: AuthSessionManager
) : MvvmViewModel(application) {

    abstract fun updateState(authState: AuthState)

    private val authStateObserver = Observer<Resource<AuthState>> {
        it?.let { res ->
            when (res.status) {
                Status.SUCCESS -> {
                    send(loading, false)
                    updateState(res.data!!)
                }
                Status.LOADING -> {
                    send(loading, true)
                }
                Status.ERROR -> {
                    send(loading, false)
                    // An error may still carry a state, which is applied first; the message,
                    // defaulting to empty, is sent either way.
                    if (res.data != null)  {
                        updateState(res.data!!)
                        send(error, res.message ?: "")
                    } else {
                        send(error, res.message ?: "")
                    }
                }
                else -> {
                    // do nothing
                }
            }
        }
    }

    init {
        sessionManager.authStateChangeEvent.observeForever(authStateObserver)
    }

    override fun onCleared() {
        super.onCleared()
        sessionManager.authStateChangeEvent.removeObserver(authStateObserver)
    }

    fun isAuthorized(): Boolean {
        return sessionManager.isAuthorized()
    }

}
