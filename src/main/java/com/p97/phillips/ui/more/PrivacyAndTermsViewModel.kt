/*
 * Exposes a privacy and terms screen's actions as one-shot LiveData events for the view to
 * observe, and each open or authorize call posts its value, so any thread may call it. The
 * injected session manager decides authorization, and that check gates the pass-status refresh;
 * consent withdrawal instead depends on the manager's concrete type. The Koin-injected passcode
 * repository is resolved while the object is being built, because actionResult reads it right
 * away. Navigation arguments are parsed only on the first read of userInputResponse.
 */
package com.p97.phillips.ui.more

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavArgsLazy

import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.AuthState
import com.p97.auth.p97identity.P97IdentityManager
import com.p97.base.ui.viewmodel.MvvmViewModel
import com.p97.common.Event
import com.p97.common.LiveDataSender
import com.p97.common.SingleLiveEvent
import com.p97.passcode.data.repository.PasscodeRepository
import com.p97.uigdpr.GDPRCompleteFragment
import com.p97.userprofile.data.responses.UserInputItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PrivacyAndTermsViewModel(application: Application, private val sessionManager: AuthSessionManager) : MvvmViewModel(application), LiveDataSender, KoinComponent {
    val passcodeRepository: PasscodeRepository by inject()

    val actionResult: MutableLiveData<Event<Boolean>> = passcodeRepository.actionResult

    /**
     * Holds the auth state read once at construction, and nothing here updates it later.
     */
    val state: LiveData<AuthState> = MutableLiveData<AuthState>().apply {
        value = sessionManager.authState
    }

    val openWithdrawEvent = SingleLiveEvent<Event<Any>>()
    val openDeactivateEvent = SingleLiveEvent<Event<Any>>()
    val openArchiveEvent = SingleLiveEvent<Event<Any>>()
    val openTermsEvent = SingleLiveEvent<Event<Any>>()
    val openPrivacyEvent = SingleLiveEvent<Event<Any>>()
    /**
     * Starts at -1, and this class never changes it.
     */
    var preservedScrollPosition: MutableLiveData<Int> = MutableLiveData(-1)
    var mode: GDPRCompleteFragment.Mode = GDPRCompleteFragment.Mode.DELETE

    var authorizeEvent = SingleLiveEvent<GDPRCompleteFragment.Mode>()

    fun openWithDraw() {
        openWithdrawEvent.postValue(Event(Any()))
    }

    fun openDeactivateAccount() {
        openDeactivateEvent.postValue(Event(Any()))
    }

    fun openArchiveAccount() {
        openArchiveEvent.postValue(Event(Any()))
    }

    fun terms() {
        openTermsEvent.postValue(Event(Any()))
    }

    fun privacy() {
        openPrivacyEvent.postValue(Event(Any()))
    }


    fun authorize(mode: GDPRCompleteFragment.Mode) {
        authorizeEvent.postValue(mode)
    }

    /**
     * When not authorized this does nothing, so the repository is only asked to refresh for a
     * signed-in session.
     */
    fun checkPassStatus() {
        if (isAuthorized()) {
            launchInBackground {
                passcodeRepository.updatePassStatus()
            }
        }
    }

    fun isAuthorized(): Boolean {
        return sessionManager.isAuthorized()
    }

    fun withdrawConsent() {
        // Only a P97IdentityManager can withdraw consent, and the smart cast lets the call
        // compile; with any other manager the call does nothing.
        if (sessionManager is P97IdentityManager) {
            // Runs in GlobalScope on the IO dispatcher, outside the view model's own scope.
            GlobalScope.launch(Dispatchers.IO) {
                sessionManager.withdrawConsent()
            }
        }
    }

    val userInputResponse: UserInputItem? by lazy {
        // A null args bundle throws IllegalStateException on the first read, and lazy keeps the
        // parsed value for later reads.
        val args = NavArgsLazy(PrivacyAndTermsFragmentArgs::class) {
            this.args ?: throw IllegalStateException("Fragment $this has null arguments")
        }.value
        args.userInput
    }

}
