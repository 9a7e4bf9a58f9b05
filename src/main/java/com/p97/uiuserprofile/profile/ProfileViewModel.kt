package com.p97.uiuserprofile.profile

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.p97.base.ui.viewmodel.MvvmViewModel
import com.p97.common.Event
import com.p97.common.data.Status
import com.p97.i18n.utils.getLocalizedString
import com.p97.uiuserprofile.R
import com.p97.uiuserprofile.personalinfo.PersonalInfoAdapter
import com.p97.userprofile.data.ProfileRepository
import com.p97.userprofile.data.requests.UserInputRequest
import com.p97.userprofile.data.responses.UserInputItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The profile screen: the user's input fields, the values changed on it (typed into a row or
 * picked in a dialog) and their saving when the screen is left.
 */
internal class ProfileViewModel(
    application: Application,
    private val profileRepository: ProfileRepository
) : MvvmViewModel(application), PersonalInfoAdapter.ItemClickListener {

    val profile: LiveData<List<UserInputItem>> = createField<List<UserInputItem>>()

    val navigateBackEvent: LiveData<Event<Any>> = MutableLiveData()

    /** The values that the back end refused, to mark on their rows. */
    val fieldsInputError: LiveData<List<UserInputRequest>> = createEvent<List<UserInputRequest>>()

    val editProfileErrorEvent: LiveData<String> = createEvent<String>()

    val emailInfoClickEvent: LiveData<Unit> = createEvent()

    /** A row was tapped: its editor opens (dialog or screen, by its input type and key). */
    val actionEdit: LiveData<Event<UserInputItem>> = MutableLiveData()

    val callEvent: LiveData<Event<String>> = MutableLiveData()

    val mailEvent: LiveData<Event<String>> = MutableLiveData()

    var firstName: UserInputItem? = null
        private set
    var lastName: UserInputItem? = null
        private set
    var phoneNumber: String? = null
        private set

    /** Values changed on this screen and not saved yet, by field id. */
    private val changes = linkedMapOf<Int, String>()

    fun loadProfileData() = launchInBackground {
        send(loading, true)
        val result = profileRepository.getProfile()
        send(loading, false)
        val items = result.data
        if (result.status == Status.SUCCESS && items != null) {
            // The first item with the key wins; a missing key leaves the property null.
            firstName = items.firstOrNull { it.nameKey == "first_name" }
            lastName = items.firstOrNull { it.nameKey == "last_name" }
            phoneNumber = items.firstOrNull { it.nameKey == "phone_number" }?.value
            // A reload drops unsaved changes, since the rows show the loaded values again.
            changes.clear()
            send(profile, items.toList())
        } else {
            send(editProfileErrorEvent, result.message)
        }
    }

    /** A row lost focus with [value]: kept as a change while it differs from the saved value. */
    override fun onItemChanged(value: String, id: Int) {
        // Ignored while no profile is loaded or for an id not in it.
        val item = profile.value?.firstOrNull { it.id == id } ?: return
        // Typing the saved value back drops the change, e.g. "Ann" to "Anna" to "Ann" sends
        // nothing.
        if (value == item.value) changes.remove(id) else changes[id] = value
    }

    override fun onItemClick(value: UserInputItem) {
        send(actionEdit, Event(value))
    }

    /** A value picked in a dialog ([value] null: nothing picked); the row shows it at once. */
    fun edit(item: UserInputItem, value: String?) {
        // A dialog closed without a pick leaves changes and rows as they are.
        value ?: return
        // Kept even when equal to the saved value, unlike onItemChanged.
        changes[item.id] = value
        send(profile, profile.value?.map { if (it.id == item.id) it.clone(it, value) else it })
    }

    /**
     * Saves the changed values, then calls [onUpdated] (on the main thread); with no change it is
     * called at once. A refused save shows the error and marks the changed rows.
     */
    fun updateUserInfo(onUpdated: () -> Unit) {
        if (changes.isEmpty()) {
            onUpdated()
            return
        }
        // The request is built from the changes as they stand when the save starts.
        val inputs = changes.map { (id, value) -> UserInputRequest(value, id) }
        launchInBackground {
            send(loading, true)
            val result = profileRepository.updateProfile(inputs)
            send(loading, false)
            if (result.status == Status.SUCCESS) {
                changes.clear()
                // onUpdated runs on the main thread, whatever thread the save finished on.
                withContext(Dispatchers.Main) { onUpdated() }
            } else {
                // On failure the changes stay, so a later call sends them again.
                send(editProfileErrorEvent, result.message)
                // Every value of the request is marked; only the message of the result is read.
                send(fieldsInputError, inputs)
            }
        }
    }

    fun backPressed() {
        send(navigateBackEvent, Event(Any()))
    }

    fun onEmailDescriptionClick() {
        send(emailInfoClickEvent)
    }

    fun makeCallToSupport() {
        send(callEvent, Event(getLocalizedString(R.string.p66_custom_profile_support_phone)))
    }

    fun mailToSupport() {
        send(mailEvent, Event(getLocalizedString(R.string.p66_custom_profile_help_form_url)))
    }
}
