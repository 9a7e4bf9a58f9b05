/*
 * Sets the receipts screen state once, at creation, from whether the session is authorized, and
 * starts the identity flow for login or sign-up on request. Only init writes _state, so a sign-in
 * after this view model exists does not change state.
 */
package com.p97.phillips.ui.receipts

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.navigation.NavController
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.p97identity.data.network.AuthOperationType
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.phillips.ui.base.viewmodel.BottomNavViewModel

class ReceiptsViewModel(
    application: Application,
    authSessionManager: AuthSessionManager,
) : BottomNavViewModel(application) {


    private val _state = MediatorLiveData<State>()
    @JvmField
    val state = _state as LiveData<State>


    init {
        if (authSessionManager.isAuthorized()) {
            _state.value = State.READY
        } else {
            _state.value = State.NO_AUTH
        }
    }


    /**
     * Login and sign-up go through the same flow and differ only in mode.
     */
    fun login(navController: NavController) {
        P97IdentityFlow.startFlow(
            mode = AuthOperationType.LOGIN,
            navController = navController
        )
    }

    fun signUp(navController: NavController) {
        P97IdentityFlow.startFlow(
            mode = AuthOperationType.SIGN_UP,
            navController = navController
        )
    }

    enum class State {
        NO_AUTH, READY
    }
}
