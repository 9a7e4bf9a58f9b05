/*
 * Decides where the app goes after the splash screen. On creation it starts a background update
 * load and a Kount data collection for the session. checkState shows loading and asks the session
 * manager to load credentials. updateState maps each AuthState to one navigation event. The
 * authorized states also fetch the passcode status before choosing between the passcode and home
 * screens.
 */
package com.p97.phillips.ui.splash

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.AuthState
import com.p97.authui.AuthViewModel
import com.p97.common.data.Status
import com.p97.i18n.net.UpdateRepo
import com.p97.i18n.utils.getLocalizedString
import com.p97.passcode.data.network.response.PasscodeStatusResponse
import com.p97.passcode.data.repository.PasscodeRepository
import com.p97.phillips.R
import com.p97.stations.data.repository.StationRepository
import com.p97.wallets.data.KountSDKManager
import com.urbanairship.messagecenter.MessageCenter
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SplashViewModel(
    application: Application,
    private val sessionManager: AuthSessionManager,
    private val passcodeRepository: PasscodeRepository,
    private val stationRepository: StationRepository,
) : AuthViewModel(application, sessionManager), KoinComponent {

    /**
     * Resolved lazily from Koin on first access, which is the launch in init.
     */
    private val updateRepo: UpdateRepo by inject()

    val openTutorialScreenEvent: MutableLiveData<Unit> = createEvent()
    val openHomeScreenEvent: MutableLiveData<Unit> = createEvent()
    val openUpdatePhoneScreenEvent: MutableLiveData<Unit> = createEvent()
    val openVerifyPhoneScreenEvent: MutableLiveData<Unit> = createEvent()
    val openConfirmCodeScreenEvent: MutableLiveData<Unit> = createEvent()
    val openPasscodeScreenEvent: MutableLiveData<Unit> = createEvent()
    val openSMSMessagesPromotionScreenEvent: MutableLiveData<Unit> = createEvent()

    init {
        // GlobalScope is not tied to viewModelScope, so this load is not cancelled when the
        // ViewModel is cleared.
        GlobalScope.launch { updateRepo.loadAndSave()}

        KountSDKManager.getInstance(application.applicationContext)
            .collectDataForThisSession()
    }


    /**
     * Runs in viewModelScope, so it is cancelled with the ViewModel.
     */
    private fun launchCheckStateFlow() = viewModelScope.launch {
        loading.send(true)

        val response = passcodeRepository.updatePassStatus()
        when {
            // A null error message falls back to the localized generic error string.
            response.status == Status.ERROR -> error.postValue(response.message ?: getLocalizedString(R.string.p66_custom_error_something_went_wrong))
            // Only UNSET or RESET leads to the passcode screen. Any other value, null included,
            // goes to home.
            response.data == PasscodeStatusResponse.Status.UNSET || response.data == PasscodeStatusResponse.Status.RESET ->
                openPasscodeScreenEvent.send()
            else -> {
                openHomeScreenEvent.send()
            }
        }

        // Runs after every branch of the when, the error branch included.
        loading.send(false)
    }

    /**
     * Overrides the AuthViewModel hook. States not listed here fall to the empty else and send no
     * event.
     */
    override fun updateState(authState: AuthState) {
        when (authState) {
            AuthState.NONE -> {
                // Signed-out users have every Message Center inbox message deleted before the
                // tutorial opens.
                MessageCenter.shared().inbox.deleteMessages(
                    MessageCenter.shared().inbox.messageIds
                )
                openTutorialScreenEvent.send()
            }
            AuthState.UPDATE_PHONE -> openUpdatePhoneScreenEvent.send()
            AuthState.SMS_VERIFICATION, AuthState.PHONE_VERIFICATION -> openVerifyPhoneScreenEvent.send()
            AuthState.PASS_SMS_VERIFY -> openConfirmCodeScreenEvent.send()
            AuthState.PASS_UPDATE -> TODO()
            AuthState.AUTHORIZED_LIMITED, AuthState.AUTHORIZED -> {
                launchCheckStateFlow()
            }
            else -> {}
        }
    }

    fun retry(){
        checkState()
    }

    /**
     * Sets loading and resets the error before reloading credentials. This method returns no
     * result itself.
     */
    fun checkState() {
        loading.send(true)
        error.send("")
        silentInit()
    }

    private fun silentInit() {
        viewModelScope.launch {
            sessionManager.loadCredentials()
        }
    }


    /**
     * Clears the nearest station and the user-selection flag together.
     */
    fun clearNearestStation() {
        stationRepository.setNearestStation(null)
        stationRepository.isCurrentStationSelectedByUser = false
    }
}
