package com.p97.ui.notifications

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.AuthState
import com.p97.base.ui.viewmodel.MvvmViewModel
import com.p97.common.Event
import com.p97.passcode.data.repository.PasscodeRepository
import com.p97.smsmessagespromotion.network.request.UserPreferencesRequest
import com.p97.smsmessagespromotion.network.response.UserPreferencesResponse
import com.p97.smsmessagespromotion.repository.UserPreferencesRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.java.KoinJavaComponent.get

/**
 * The notification preferences of the signed-in user (receipts by paper, e-mail and push, e-mail
 * and SMS promotions): loaded once, each switch saved on its own. A refused save reports the
 * error and the switch shows the saved value again.
 */
class NotificationsViewModel : MvvmViewModel(get(Application::class.java)), KoinComponent {

    /** Where the loading or saving of the preferences stands; the switches work only when DONE. */
    enum class PreferencesState { INPROGRESS, ERROR, DONE }

    /**
     * Resolved lazily on first use; for the session manager that is the state field below, during
     * construction.
     */
    private val sessionManager: AuthSessionManager by inject()
    private val preferencesRepository: UserPreferencesRepository by inject()
    private val passcodeRepository: PasscodeRepository by inject()

    /** The e-mail and push receipt rows are shown to a signed-in user only. */
    val state: LiveData<AuthState> = MutableLiveData(sessionManager.authState)

    /**
     * Starts as INPROGRESS, so the switches stay locked until the first load ends.
     */
    val preferencesState = MutableLiveData(PreferencesState.INPROGRESS)

    val userPreferences = MutableLiveData<UserPreferencesResponse>()

    /** The scroll offset to open the screen at; -1: none kept. */
    var preservedScrollPosition = -1

    val navigateBackEvent: LiveData<Event<Any>> = MutableLiveData()

    val updatePreferencesErrorEvent: LiveData<Unit> = createEvent()

    /** The system settings page of the app opens (the device's notification settings). */
    val openSettingsEvent: LiveData<Unit> = createEvent()

    fun backPressed() {
        send(navigateBackEvent, Event(Any()))
    }

    fun openSettings() {
        send(openSettingsEvent)
    }

    /** Loads the user's preferences; a guest has none, so the switches stay off. */
    fun loadUserProfile() = launchInBackground {
        // A guest gets ERROR without any request and without the error event, since nothing
        // failed.
        if (!sessionManager.isAuthorized()) {
            send(preferencesState, PreferencesState.ERROR)
            return@launchInBackground
        }
        send(preferencesState, PreferencesState.INPROGRESS)
        // Only the data is checked: any response without data counts as a failed load.
        val preferences = preferencesRepository.getUserPreferences().data
        if (preferences != null) {
            send(userPreferences, preferences)
            send(preferencesState, PreferencesState.DONE)
        } else {
            // ERROR keeps the switches locked; the event reports the failed load.
            send(preferencesState, PreferencesState.ERROR)
            send(updatePreferencesErrorEvent)
        }
    }

    /** Refreshes the passcode status of a signed-in user. */
    fun checkPassStatus() {
        if (sessionManager.isAuthorized()) {
            // Skipped for a guest.
            launchInBackground { passcodeRepository.updatePassStatus() }
        }
    }

    /**
     * Each update sends only its own field and, on success, copies the same value into the held
     * preferences.
     */
    fun updatePaperReceiptPreference(isEnabled: Boolean) =
        updatePreference(UserPreferencesRequest(paperReceipts = isEnabled)) { it.copy(paperReceipts = isEnabled) }

    fun updateEmailReceiptsPreference(isEnabled: Boolean) =
        updatePreference(UserPreferencesRequest(emailReceipts = isEnabled)) { it.copy(emailReceipts = isEnabled) }

    fun updatePushPreference(isEnabled: Boolean) =
        updatePreference(UserPreferencesRequest(optInMarketingPush = isEnabled)) { it.copy(optInMarketingPush = isEnabled) }

    fun updateEmailPromotionsPreference(isEnabled: Boolean) =
        updatePreference(UserPreferencesRequest(optInMarketingEmail = isEnabled)) { it.copy(optInMarketingEmail = isEnabled) }

    fun updateSmsPromotionsPreference(isEnabled: Boolean) =
        updatePreference(UserPreferencesRequest(optInMarketingSms = isEnabled)) { it.copy(optInMarketingSms = isEnabled) }

    /**
     * Sends the one changed preference; on success [change] gives the preferences now saved, on
     * failure the saved ones are sent again (the switch turns back). Without loaded preferences
     * nothing is sent and the error is reported.
     */
    private fun updatePreference(
        request: UserPreferencesRequest,
        change: (UserPreferencesResponse) -> UserPreferencesResponse
    ) = launchInBackground {
        // Taken before the request. On failure this snapshot is sent back, which turns the flipped
        // switch back.
        val saved = userPreferences.value
        if (saved == null) {
            send(updatePreferencesErrorEvent)
            return@launchInBackground
        }
        // INPROGRESS locks the switches while the save runs.
        send(preferencesState, PreferencesState.INPROGRESS)
        val result = preferencesRepository.postUserPreferences(request)
        // DONE comes before the result is checked, so the switches unlock whether or not the save
        // worked.
        send(preferencesState, PreferencesState.DONE)
        if (result.success) {
            // The other preferences keep the values held when this save started.
            send(userPreferences, change(saved))
        } else {
            send(updatePreferencesErrorEvent)
            // Sending the unchanged preferences redraws the switch at its saved value.
            send(userPreferences, saved)
        }
    }
}
