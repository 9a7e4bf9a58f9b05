package com.p97.auth.common.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.AuthState
import com.p97.common.StateData
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The sign-in state of the session as a [StateData] of "signed in", for screens that only show or
 * hide things for signed-in users: it starts from the session's current state and follows every
 * state change the session reports.
 */
class AuthDataManager : KoinComponent {

    private val sessionManager: AuthSessionManager by inject()

    /**
     * Each call builds a new MediatorLiveData. It follows the session only while it has an active
     * observer.
     */
    fun getAuthLiveData(): LiveData<StateData<Boolean>> = MediatorLiveData<StateData<Boolean>>().apply {
        value = StateData<Boolean>().success(sessionManager.isAuthorized())
        // Only AUTHORIZED counts as signed in, so AUTHORIZED_LIMITED and every other state map to
        // false. Events without data are skipped.
        addSource(sessionManager.authStateChangeEvent) { resource ->
            resource?.data?.let { value = StateData<Boolean>().success(it == AuthState.AUTHORIZED) }
        }
    }
}
