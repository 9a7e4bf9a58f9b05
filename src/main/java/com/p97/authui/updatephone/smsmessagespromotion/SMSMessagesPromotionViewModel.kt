/*
 * Backs the screen where the user turns marketing SMS and email on or off. It loads the saved
 * preferences once, at construction. After that, each switch change posts both flags to the
 * repository. On success it updates the cached response and republishes it through
 * userPreferences. A failed load or post is reported through updatePreferencesErrorEvent instead.
 * The initial load and every update share one mutex, so each request carries the other flag as the
 * previous step left it.
 */
package com.p97.authui.updatephone.smsmessagespromotion

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.p97.base.ui.viewmodel.MvvmViewModel
import com.p97.common.LiveDataSender
import com.p97.smsmessagespromotion.network.request.UserPreferencesRequest
import com.p97.smsmessagespromotion.network.response.UserPreferencesResponse
import com.p97.smsmessagespromotion.repository.UserPreferencesRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.yield
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SMSMessagesPromotionViewModel(private val app: Application) : MvvmViewModel(app), LiveDataSender,
    KoinComponent {

    /**
     * One load or update at a time, each starting from the preferences the one before left (the
     * screen sends both opt-ins at once when it opens).
     */
    private val updates = Mutex()

    init {
        viewModelScope.launch {
            smsMessagesPromotionViewModelInitialLoad()
        }

    }

    /**
     * Stays DONE when idle; updatePreferences switches it to INPROGRESS for the length of each
     * post.
     */
    var preferencesState = MutableLiveData(PreferencesState.DONE)
    var userPreferences: MutableLiveData<UserPreferencesResponse> = createField()
    private val preferencesRepository by inject<UserPreferencesRepository>()
    /**
     * Holds an empty response until the initial load replaces it with the loaded data, or with
     * null when no data came back.
     */
    private var userPreferencesResponse: UserPreferencesResponse? = UserPreferencesResponse()
    val updatePreferencesErrorEvent = createEvent<Unit>()

    /**
     * Loads the user's saved preferences, which the switches' updates start from; without them
     * ([userPreferencesResponse] null) an update only reports the error event.
     */
    private suspend fun smsMessagesPromotionViewModelInitialLoad() = updates.withLock {
        // Started from init: let the construction (the property initializers below) finish first.
        yield()
        val preferences = preferencesRepository.getUserPreferences()
        userPreferencesResponse = preferences.data
        preferences.data?.let { userPreferences.postValue(it) }
    }

    /**
     * Wraps the repository post in INPROGRESS and DONE on preferencesState and returns only the
     * success flag, so the callers decide what to cache.
     */
    private suspend fun updatePreferences(request: UserPreferencesRequest): Boolean {
        preferencesState.postValue(PreferencesState.INPROGRESS)
        val response = preferencesRepository.postUserPreferences(request)
        preferencesState.postValue(PreferencesState.DONE)
        return response.success
    }

    /**
     * Runs in GlobalScope rather than viewModelScope, so a queued update is not cancelled when the
     * ViewModel is cleared. The request pairs the new SMS flag with the cached email flag. For
     * example, with email true and the switch turning SMS off, it sends email true and SMS false.
     */
    fun updateSmsPromotionsPreference(isEnabled: Boolean) = GlobalScope.launch { updates.withLock {
        if (userPreferencesResponse == null) {
            viewModelScope.sendEvent(updatePreferencesErrorEvent)
        } else {
            val result = updatePreferences(request = UserPreferencesRequest(
                isMarketingEmailsEnabled = userPreferencesResponse?.isMarketingEmailsEnabled,
                isMarketingSMSEnabled = isEnabled)
            )
            if (result) {
                // The cached object is changed in place, and that same instance is posted again.
                userPreferencesResponse?.isMarketingSMSEnabled = isEnabled
                userPreferences.postValue(userPreferencesResponse)
            } else {
                // On failure the cached flag is kept as the server has it.
                viewModelScope.sendEvent(updatePreferencesErrorEvent)
            }
        }
    } }

    /**
     * Works the same way as the SMS update, but sends the new email flag together with the cached
     * SMS flag.
     */
    fun updateEmailPromotionsPreference(isEnabled: Boolean) = GlobalScope.launch { updates.withLock {
        if (userPreferencesResponse == null) {
            viewModelScope.sendEvent(updatePreferencesErrorEvent)
        } else {
            val result = updatePreferences(request = UserPreferencesRequest(
                isMarketingEmailsEnabled = isEnabled,
                isMarketingSMSEnabled = userPreferencesResponse?.isMarketingSMSEnabled)
            )
            if (result) {
                userPreferencesResponse?.isMarketingEmailsEnabled = isEnabled
                userPreferences.postValue(userPreferencesResponse)
            } else{
                viewModelScope.sendEvent(updatePreferencesErrorEvent)
            }
        }
    } }

}
