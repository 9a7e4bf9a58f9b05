/*
 * Handles the tutorial screen's sign-in, sign-up, password-reset and sign-out actions, and decides
 * where to send the user once signed in. Each auth action starts a flow through the NavController.
 * The session manager then reports state changes through updateState, which either emits a phone
 * screen event or checks the passcode status and emits a passcode or home event. A
 * forever-observer on the session manager's reset-password event is registered in init and removed
 * in onCleared. Stored transactions are cleared in the background at construction and again on
 * each onStarted.
 */
package com.p97.phillips.ui.tutorial

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.AuthState
import com.p97.auth.common.biometric.BiometricManager
import com.p97.auth.p97identity.data.network.AuthOperationType
import com.p97.authui.AuthViewModel
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.i18n.utils.getLocalizedString
import com.p97.offers.data.clickevents.data.ClickEventManager
import com.p97.passcode.data.network.response.PasscodeStatusResponse
import com.p97.passcode.data.repository.PasscodeRepository
import com.p97.phillips.PhillipsApplication
import com.p97.phillips.R
import com.p97.phillips.data.PrefsManager
import com.p97.smsmessagespromotion.repository.UserPreferencesRepository
import com.p97.transactions.data.local.TransactionsRepository
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class TutorialViewModel(
    application: Application,
    private val sessionManager: AuthSessionManager,
    private val homeRepository: UserPreferencesRepository,
    private val passcodeRepository: PasscodeRepository,
    private val transactionsRepository: TransactionsRepository,
    private val clickEventManager: ClickEventManager
) : AuthViewModel(application, sessionManager) {

    var openHomeScreenEvent = createEvent<Unit>()
    var openUpdatePhoneScreenEvent = createEvent<Unit>()
    var openVerifyPhoneScreenEvent = createEvent<Unit>()
    var openResetPasswordScreen = createEvent<Unit>()
    var openPasscodeScreenEvent = createEvent<Unit>()
    /**
     * This exposes the session manager's own event rather than creating one, so observers see
     * cancellations that the session manager reports.
     */
    var cancelEvent = sessionManager.operationCancelledEvent
    private val biometricManager: BiometricManager by inject()

    val logoutClickEvent: SingleLiveEvent<Unit> by lazy { SingleLiveEvent() }

    /**
     * Forwards each reset-password signal from the session manager as an openResetPasswordScreen
     * event.
     */
    private val resetPassObserver: Observer<Unit> = Observer {
        send(openResetPasswordScreen)
    }

    init {
        // observeForever has no lifecycle owner, so this registration stays active until onCleared
        // removes it.
        sessionManager.resetPasswordFlowEvent.observeForever(resetPassObserver)
        launchInBackground { transactionsRepository.cleanTransactions() }
    }

    override fun onStarted() {
        super.onStarted()
        launchInBackground { transactionsRepository.cleanTransactions() }
    }

    fun login(navController: NavController) {
        // The configured auth flow is P97 Identity; the legacy dialogs are the fallback
        if ("p97Identity" == "p97Identity") P97IdentityFlow.startFlow(
            AuthOperationType.LOGIN,
            navController
        )
        else sessionManager.showSignInDialog(navController.context as FragmentActivity)
    }

    fun signUp(navController: NavController) {
        if ("p97Identity" == "p97Identity") P97IdentityFlow.startFlow(
            AuthOperationType.SIGN_UP,
            navController
        )
        else sessionManager.showSignUpDialog(
            navController.context as FragmentActivity
        )
    }

    fun resetPassword(navController: NavController) {
        if ("p97Identity" == "p97Identity") P97IdentityFlow.startFlow(
            AuthOperationType.RESET_PASSWORD,
            navController
        )
        else sessionManager.showPasswordResetScreen(
            navController.context as FragmentActivity
        )
    }

    /**
     * The background cleanup runs asynchronously, so the logout event and the application logout
     * fire without waiting for the deletions to finish.
     */
    fun signOut() {
        launchInBackground {
            clickEventManager.deleteAllEvents()
            homeRepository.deletePushNotificationsToken(PrefsManager.getInstance().firebaseToken ?: "")
            transactionsRepository.cleanTransactions()
        }
        logoutClickEvent.postValue(Unit)
        PhillipsApplication.getInstance().logout()
    }

    /**
     * SMS and phone verification both lead to the same verify screen, and both authorized states
     * run the same passcode check. Any other state is ignored.
     */
    override fun updateState(authState: AuthState) {
        when (authState) {
            AuthState.UPDATE_PHONE -> send(openUpdatePhoneScreenEvent)
            AuthState.SMS_VERIFICATION,
            AuthState.PHONE_VERIFICATION -> send(openVerifyPhoneScreenEvent)
            AuthState.AUTHORIZED_LIMITED -> {
                launchCheckStateFlow()
            }
            AuthState.AUTHORIZED -> launchCheckStateFlow()
            else -> {}
        }
    }

    /**
     * Loading is set to true before the request and back to false after every branch. A failed
     * response posts its own message, or a localized fallback when the message is null. For
     * example, data RESET leads to the passcode screen, while any other successful status,
     * including null data, leads to the home screen.
     */
    private fun launchCheckStateFlow() = viewModelScope.launch {
        send(loading, true)
        val response = passcodeRepository.updatePassStatus()
        if (response.status == Status.ERROR) {
            error.postValue(
                response.message ?: getLocalizedString(R.string.p66_custom_error_something_went_wrong)
            )
        } else if (response.data == PasscodeStatusResponse.Status.UNSET || response.data == PasscodeStatusResponse.Status.RESET) {
            send(openPasscodeScreenEvent)
        } else {
            send(openHomeScreenEvent)
        }
        send(loading, false)
    }

    /**
     * Unregisters the observer added in init, so the session manager no longer holds a reference
     * to this view model.
     */
    override fun onCleared() {
        super.onCleared()
        sessionManager.resetPasswordFlowEvent.removeObserver(resetPassObserver)
    }
}
