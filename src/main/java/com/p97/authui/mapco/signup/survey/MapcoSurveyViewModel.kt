/*
 * Backs the sign-up survey screen by delegating to the session manager, which must be a
 * MapcoIdentityManager or construction fails with ClassCastException. Error, navigation and
 * user-input events come straight from that manager. Its loading state is forwarded into the base
 * class's loading and error channels through an observer. That observer is attached in init and
 * detached in onCleared. userInput and editProfile pass calls straight through.
 */
package com.p97.authui.mapco.signup.survey

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.AuthState
import com.p97.auth.mapco.data.MapcoIdentityManager
import com.p97.userprofile.data.responses.UserInputItem
import com.p97.authui.AuthViewModel
import com.p97.common.StateData
import com.p97.common.StateMutableLiveData

class MapcoSurveyViewModel(
    application: Application,
    private val sessionManager: AuthSessionManager
) :
    AuthViewModel(application, sessionManager) {

    /**
     * Auth state updates are ignored here, so this screen reacts only to the identity manager's
     * own events.
     */
    override fun updateState(authState: AuthState) = Unit

    val errorEvent: LiveData<String> = (sessionManager as MapcoIdentityManager).errorEvent
    val goToMainFragmentEvent: LiveData<Boolean> = (sessionManager as MapcoIdentityManager).goToMainFragmentEvent
    val userInputEvent: LiveData<Array<UserInputItem>> = (sessionManager as MapcoIdentityManager).userInputEvent
    /**
     * A getter re-reads the manager on each access, while the three events above are captured once
     * at construction.
     */
    val loadingState: StateMutableLiveData<Boolean>
        get() = (sessionManager as MapcoIdentityManager).loadingState

    /**
     * Every status clears or sets the loading flag, and only ERROR also sends a message, which is
     * an empty string when the error is null.
     */
    val getLoginLoadingStateObserver = Observer<StateData<Boolean>> {
        when (it.status) {
            StateData.DataStatus.CREATED -> send(loading, false)

            StateData.DataStatus.SUCCESS -> {
                send(loading, false)
            }

            StateData.DataStatus.ERROR -> {
                send(loading, false)
                send(error, it.error ?: "")
            }

            StateData.DataStatus.LOADING -> send(loading, true)
        }
    }

    init {
        // observeForever has no lifecycle owner, so the removeObserver call in onCleared is what
        // stops updates after the view model is gone.
        loadingState.observeForever(getLoginLoadingStateObserver)
    }

    override fun onCleared() {
        super.onCleared()
        loadingState.removeObserver(getLoginLoadingStateObserver)
    }

    fun userInput() {
        (sessionManager as MapcoIdentityManager).userInput()
    }

    fun editProfile(
        address: String,
        city: String,
        state: String,
        zipCode: String,
        birthday: String
    ) {
        (sessionManager as MapcoIdentityManager).editProfile(
            address,
            city,
            state,
            zipCode,
            birthday
        )
    }
}
