/*
 * Drives the GDPR completion screen. It sends the chosen account action to GDPRRepository, builds
 * the title and the masked-email confirmation text, and signals logout. onConfirmEvent and
 * deleteUserAuth both post their repository result into the same confirmEvent and return it, so
 * observers cannot tell which call produced a value. formatStrings publishes through
 * completeTextLiveData, and logout clears the repository cache before it emits logoutClickEvent.
 */
package com.p97.uigdpr

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.p97.base.ui.viewmodel.MvvmViewModel
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.i18n.utils.getLocalizedString
import com.p97.network.data.response.base.EmptyRequestResult
import com.p97.passcode.data.repository.PasscodeRepository
import com.p97.uigdpr.data.repository.GDPRRepository

class GDPRCompleteViewModel(application: Application,
    private val gdprRepository: GDPRRepository,
    private val passcodeRepository: PasscodeRepository) : MvvmViewModel(application) {

    private val _completeTextLiveData = MutableLiveData<Pair<String, String>>()
    val completeTextLiveData: LiveData<Pair<String, String>> = _completeTextLiveData

    /**
     * Created on first access, so no event exists until something reads it.
     */
    val logoutClickEvent by lazy { SingleLiveEvent<Boolean>() }

    val confirmEvent by lazy { SingleLiveEvent<Resource<EmptyRequestResult?>>() }

    fun onConfirmEvent(
        mode: GDPRCompleteFragment.Mode?
    ): SingleLiveEvent<Resource<EmptyRequestResult?>> {
        launchInBackground {
            // The stored pass token authorises the action, and a null mode is passed to the
            // repository unchanged.
            confirmEvent.postValue(gdprRepository.doWithAccount(mode, passcodeRepository.getPassToken()))
        }
        // Returns the shared event, not a fresh one. Its value arrives later through postValue, so
        // callers must observe it rather than read it at once.
        return confirmEvent
    }

    /**
     * Always runs the delete action, authorised by the given SMS ep token instead of the stored pass token.
     */
    fun deleteUserAuth(epToken: String): SingleLiveEvent<Resource<EmptyRequestResult?>> {
        launchInBackground {
            confirmEvent.postValue(gdprRepository.deleteWithEpToken(epToken))
        }
        return confirmEvent
    }

    /**
     * Each handled mode picks a title string and a confirmation string, and the confirmation
     * receives the masked email.
     */
    fun formatStrings(email: String, mode: GDPRCompleteFragment.Mode) {
        val title: String?
        val emailConfirm: String?
        when (mode) {
            GDPRCompleteFragment.Mode.REQUEST -> {
                title =
                    getLocalizedString(R.string.p66_custom_archive_account_complete_message)
                emailConfirm =
                    getLocalizedString(R.string.p66_custom_request_account_confirmation)
            }
            GDPRCompleteFragment.Mode.DELETE -> {
                title =
                    getLocalizedString(R.string.p66_custom_delete_account_complete_massage)
                emailConfirm =
                    getLocalizedString(R.string.p66_custom_delete_account_confirmation)
            }
            GDPRCompleteFragment.Mode.WITHDRAW_CONSENT -> {
                title =
                    getLocalizedString(R.string.p66_custom_withdraw_consent_complete_message)
                emailConfirm =
                    getLocalizedString(R.string.p66_custom_withdraw_consent_confirmation)
            }
            else -> {
                title = null
                emailConfirm = null
            }
        }
        _completeTextLiveData.postValue(Pair(title!!, String.format(emailConfirm!!, formatEmail(email))))
    }

    // Masks the local part of the address, keeping at most its first two characters.
    private fun formatEmail(userEmail: String): String {
        val regex = "@"
        // An empty address yields a fixed fully masked placeholder.
        if (userEmail.isEmpty()) return "****@****.***"

        val split = userEmail.split(regex)
        return if (split[0].length >= 2) {
            split[0].substring(0, 2) + "****@" + split[1]
        } else {
            split[0].substring(0, 1) + "****@" + split[1]
        }
    }

    fun logout() {
        // The cache is cleared before the event is sent, so whatever reacts to logout runs after
        // the clear.
        gdprRepository.cleanCache()
        logoutClickEvent.send(true)
    }
}
