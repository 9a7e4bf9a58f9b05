package com.p97.uiuserprofile.personalinfo

import android.app.Application
import androidx.lifecycle.LiveData
import com.p97.base.ui.viewmodel.MvvmViewModel
import com.p97.common.data.Status
import com.p97.userprofile.data.ProfileRepository
import com.p97.userprofile.data.requests.UserInputRequest
import com.p97.userprofile.data.responses.UserInputItem

/**
 * First and last name: both must follow the name rule; changed names are saved together.
 */
class PersonalInfoViewModel(
    application: Application,
    private val profileRepository: ProfileRepository
) : MvvmViewModel(application) {

    val navigateBackEvent: LiveData<Unit> = createEvent()

    /** The names were saved (or nothing changed): the screen closes. */
    val editPersonalInfoEvent: LiveData<Unit> = createEvent()

    val editPersonalInfoErrorEvent: LiveData<String?> = createEvent<String?>()

    /** first: the first name is valid, second: the last name is valid. */
    val fieldsInputError: LiveData<Pair<Boolean, Boolean>> = createEvent<Pair<Boolean, Boolean>>()

    /**
     * Set by the screen; a null item means that name is never sent.
     */
    private var firstNameItem: UserInputItem? = null
    private var lastNameItem: UserInputItem? = null

    fun setFirstNameInputItem(item: UserInputItem) {
        firstNameItem = item
    }

    fun setLastNameInputItem(item: UserInputItem) {
        lastNameItem = item
    }

    fun backPressed() {
        send(navigateBackEvent)
    }

    fun validateFields(firstName: String, lastName: String) {
        // Both names are checked and both results sent, so both fields show their state at once.
        val valid = Pair(NAME_RULE.matches(firstName), NAME_RULE.matches(lastName))
        send(fieldsInputError, valid)
        if (!valid.first || !valid.second) return

        // Only names that differ from their saved value are sent, e.g. only the last name changed
        // gives one request.
        val changed = listOfNotNull(
            firstNameItem?.takeIf { it.value != firstName }?.let { UserInputRequest(firstName, it.id) },
            lastNameItem?.takeIf { it.value != lastName }?.let { UserInputRequest(lastName, it.id) },
        )
        // Nothing changed: the screen closes with no request.
        if (changed.isEmpty()) {
            send(editPersonalInfoEvent)
            return
        }
        launchInBackground {
            send(loading, true)
            val result = profileRepository.updateProfile(changed)
            // Loading is cleared before the result is read, on success and failure alike.
            send(loading, false)
            if (result.status == Status.SUCCESS) {
                send(editPersonalInfoEvent)
            } else {
                send(editPersonalInfoErrorEvent, result.message)
            }
        }
    }

    companion object {
        /** A letter first, then letters, spaces, hyphens, apostrophes and dots. */
        private val NAME_RULE = Regex("^\\p{L}[\\p{L} .'-]*$")
    }
}
