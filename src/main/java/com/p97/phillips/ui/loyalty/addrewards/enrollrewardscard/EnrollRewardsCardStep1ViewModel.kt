/*
 * Checks the personal details from step 1 of card enrollment and turns them into a
 * KrsEnrollRequest for the next step. The card number and activation code come from the navigation
 * arguments and go into the same map as the name fields. Each field has its own error LiveData,
 * holding a string resource id to show or an empty string once cleared. The fragment clears these
 * on every edit; submitPersonalInfo sets them and emits openNextStepEvent only when every field is
 * filled.
 */
package com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavArgsLazy
import com.p97.base.ui.viewmodel.MvvmViewModel
import com.p97.common.SingleLiveEvent
import com.p97.loyalty.data.network.request.KrsEnrollRequest
import com.p97.phillips.R

class EnrollRewardsCardStep1ViewModel(application: Application) :
    MvvmViewModel(application) {

    // Card details are read lazily from the navigation arguments
    private val cardNumber: String? by lazy {
        // On the first access of cardNumber, this block throws IllegalStateException if args is
        // null; activationCode builds its own NavArgsLazy the same way.
        NavArgsLazy(EnrollRewardsCardStep1FragmentArgs::class) {
            args ?: throw IllegalStateException("Fragment $this has null arguments")
        }.value.cardNumber
    }
    private val activationCode: String? by lazy {
        NavArgsLazy(EnrollRewardsCardStep1FragmentArgs::class) {
            args ?: throw IllegalStateException("Fragment $this has null arguments")
        }.value.activationCode
    }

    /**
     * The value is an Int string resource id when the field is invalid, or "" after clearing,
     * which is why the type is Any.
     */
    private val _prefixInputError: MutableLiveData<Any> = MutableLiveData()

    val prefixInputError: LiveData<Any>
        get() = _prefixInputError

    private val _firstNameInputError: MutableLiveData<Any> = MutableLiveData()

    val firstNameInputError: LiveData<Any>
        get() = _firstNameInputError

    private val _lastNameInputError: MutableLiveData<Any> = MutableLiveData()

    val lastNameInputError: LiveData<Any>
        get() = _lastNameInputError

    fun clearPrefixInputError() {
        _prefixInputError.value = ""
    }

    fun clearFirstNameInputError() {
        _firstNameInputError.value = ""
    }

    fun clearLastNameInputError() {
        _lastNameInputError.value = ""
    }

    fun sendPrefixInputError(error: Any) {
        _prefixInputError.value = error
    }

    private fun sendFirstNameInputError(error: Any) {
        _firstNameInputError.value = error
    }

    private fun sendLastNameInputError(error: Any) {
        _lastNameInputError.value = error
    }

    val openNextStepEvent: SingleLiveEvent<KrsEnrollRequest> =
            SingleLiveEvent()

    fun submitPersonalInfo(prefix: String, firstName: String, lastName: String) {
        // `and` evaluates all three checks without short-circuiting; a value made only of spaces
        // still counts as filled.
        if ((prefix.isNotEmpty()) and
            (firstName.isNotEmpty()) and
            (lastName.isNotEmpty())
        ) {
            val data: HashMap<String, String> =
                    hashMapOf("prefix" to prefix, "firstName" to firstName, "lastName" to lastName)

            // The optional entries are added only when present, so a null card number or
            // activation code leaves that key out of the map entirely.
            cardNumber?.let { data["cardNumber"] = it }
            activationCode?.let { data["activationCode"] = it }

            send(openNextStepEvent, KrsEnrollRequest(data))
        }
        // These checks run separately from the branch above, so one submit flags every empty
        // field; e.g. prefix "Mr", first name "", last name "Doe" sends no event and sets only the
        // first-name error.
        if (prefix.isEmpty()) {
            sendPrefixInputError(R.string.p66_custom_loyalty_prefix_is_empty)
        }
        if (firstName.isEmpty()) {
            sendFirstNameInputError(R.string.p66_custom_loyalty_first_name_is_empty)
        }
        if (lastName.isEmpty()) {
            sendLastNameInputError(R.string.p66_custom_loyalty_last_name_is_empty)
        }
    }
}
