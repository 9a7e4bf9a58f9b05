/*
 * Backs the settings screen: taps from the view arrive as method calls, and each is turned into a
 * one-shot event on a LiveData field that the screen observes. The authorization state is read
 * once at construction and exposed through state. Sign-out clears local data in two parts, some on
 * a background coroutine and the rest on the calling thread, and then sends logoutClickEvent so
 * the screen can leave.
 */
package com.p97.phillips.ui.settings

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.p97.auth.common.AuthState
import com.p97.common.Event
import com.p97.common.LiveDataSender
import com.p97.common.SingleLiveEvent
import com.p97.offers.data.clickevents.data.ClickEventManager
import com.p97.passcode.data.repository.PasscodeRepository
import com.p97.phillips.data.PrefsManager
import com.p97.phillips.ui.base.viewmodel.BottomNavViewModel
import com.p97.transactions.data.local.TransactionsRepository
import com.p97.userprofile.data.ProfileRepository
import com.urbanairship.messagecenter.MessageCenter
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SettingsViewModel(
    application: Application,
    private val profileRepository: ProfileRepository,
    private val transactionsRepository: TransactionsRepository,
    private val clickEventManager: ClickEventManager
) : BottomNavViewModel(application), LiveDataSender, KoinComponent {

    /**
     * Provides states for authorized status
     */
    private val authStateLiveData = MutableLiveData<AuthState>()
    /**
     * Read-only view of authStateLiveData; it holds the value captured in init, and nothing in
     * this class updates it later.
     */
    val state: LiveData<AuthState> = authStateLiveData

    /**
     * Resolved from Koin on first access rather than passed through the constructor.
     */
    val passcodeRepository: PasscodeRepository by inject()

    val openNotificationsEvent: MutableLiveData<Unit> = createEvent()
    val openSecurityEvent: MutableLiveData<Unit> = createEvent()
    val openDeveloperModeEvent: MutableLiveData<Unit> = createEvent()

    val openProfileEvent: MutableLiveData<Unit> = createEvent()

    /**
     * Wrapped in Event so an observer can consume each back press only once through
     * contentIfNotHandled.
     */
    val navigateBackEvent: MutableLiveData<Event<Any>> = MutableLiveData()
    val switchNightModeEvent: MutableLiveData<Unit> = createEvent()
    val updatePreferencesErrorEvent: MutableLiveData<Unit> = createEvent()

    init {
        authStateLiveData.value = authState
    }

    val logoutClickEvent: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent() }

    fun switchNightMode() = send(switchNightModeEvent)

    fun openPersonalInfoEvent() = send(openProfileEvent)

    fun openNotificationsEvent() = send(openNotificationsEvent)

    fun openSecurityEvent() = send(openSecurityEvent)

    fun openDeveloperModeEvent() = send(openDeveloperModeEvent)

    fun backPressed() {
        // postValue lets this be called from any thread; the fresh Any() is only a payload for the
        // Event wrapper.
        navigateBackEvent.postValue(Event(Any()))
    }

    /**
     * Access passcode_status validation
     */
    fun checkPassStatus() {
        // Skips the pass-status refresh when the user isn't signed in.
        if (isAuthorized())
            launchInBackground {
                passcodeRepository.updatePassStatus()
            }
    }

    fun signOutBtnClick() {
        // Click events and transactions are cleared in the background, and the logout event below
        // is sent without waiting for this work to finish.
        launchInBackground {
            clickEventManager.deleteAllEvents()
            transactionsRepository.cleanTransactions()
        }
        profileRepository.cleanCache()
        PrefsManager.getInstance().userID = null
        PrefsManager.getInstance().isPostLoginInterstitialShowed = false

        // Deletes every message currently listed in the shared Message Center inbox.
        MessageCenter.shared().inbox.deleteMessages(MessageCenter.shared().inbox.messageIds)
        send(logoutClickEvent, true)
    }

    val isDevModeEnabled: Boolean
    get() = false
}
