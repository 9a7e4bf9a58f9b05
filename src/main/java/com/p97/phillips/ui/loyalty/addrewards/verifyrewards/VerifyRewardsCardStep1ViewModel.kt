/*
 * Checks the last name for the first verification step. A non-empty name is stored on the card
 * info from the navigation arguments, and that card is then sent as the next-step event. An empty
 * name posts a localized empty-field error instead.
 */
package com.p97.phillips.ui.loyalty.addrewards.verifyrewards

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavArgsLazy
import com.p97.base.ui.viewmodel.MvvmViewModel
import com.p97.common.SingleLiveEvent
import com.p97.i18n.utils.localized
import com.p97.phillips.R
import com.p97.phillips.ui.loyalty.businessobjects.RewardCardInfo

class VerifyRewardsCardStep1ViewModel(application: Application) : MvvmViewModel(application) {

    private val _lastNameInputError = MutableLiveData<Any>()
    val lastNameInputError: LiveData<Any>
        get() = _lastNameInputError

    private val _nextStepEvent: SingleLiveEvent<RewardCardInfo> = SingleLiveEvent()
    val nextStepEvent: LiveData<RewardCardInfo> = _nextStepEvent

    /**
     * Read once, on first use, from the navigation arguments; throws IllegalStateException if args
     * is null.
     */
    private val cardInfo: RewardCardInfo by lazy {
        NavArgsLazy(VerifyRewardsCardStep1FragmentArgs::class) {
            args ?: throw IllegalStateException("Fragment $this has null arguments")
        }.value.cardInfo
    }

    fun clearLastNameInputError() {
        _lastNameInputError.value = ""
    }

    fun submitLastName(lastName: String) {
        // Only an empty string fails here, so a name made only of spaces still passes.
        if (lastName.isNotEmpty()) {
            cardInfo.userName = lastName
            send(_nextStepEvent, cardInfo)
        } else {
            send(
                _lastNameInputError,
                localized(R.string.p66_custom_common_field_is_empty)
            )
        }
    }
}
