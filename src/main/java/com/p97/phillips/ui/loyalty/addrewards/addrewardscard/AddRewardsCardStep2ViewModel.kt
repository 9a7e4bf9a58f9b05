/*
 * Checks the last name entered in step 2 of the rewards-card flow. A non-empty name is written
 * onto the card info taken from the navigation arguments, and that card info is sent on as a
 * one-shot next-step event. An empty name posts a localized error instead.
 */
package com.p97.phillips.ui.loyalty.addrewards.addrewardscard

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavArgsLazy
import com.p97.base.ui.viewmodel.MvvmViewModel
import com.p97.common.SingleLiveEvent
import com.p97.i18n.utils.localized
import com.p97.phillips.R
import com.p97.phillips.ui.loyalty.businessobjects.RewardCardInfo

internal class AddRewardsCardStep2ViewModel(application: Application) : MvvmViewModel(application) {

    private val _lastNameInputError = MutableLiveData<Any>()
    val lastNameInputError: LiveData<Any> = _lastNameInputError

    private val _nextStepEvent = SingleLiveEvent<RewardCardInfo>()
    val nextStepEvent: LiveData<RewardCardInfo> = _nextStepEvent

    /**
     * This is resolved on first access, so the arguments must be present before submitLastName
     * runs. Null arguments make the lambda throw IllegalStateException.
     */
    private val cardInfo by lazy {
        NavArgsLazy(AddRewardsCardStep2FragmentArgs::class) {
            args ?: throw IllegalStateException("Fragment $this has null arguments")
        }.value.cardInfo
    }

    fun clearLastNameInputError() {
        _lastNameInputError.value = ""
    }

    fun submitLastName(lastName: String) {
        if (lastName.isNotEmpty()) {
            // The same cardInfo instance is changed and then forwarded, so the next step receives
            // it with the name already set.
            cardInfo.userName = lastName
            send(_nextStepEvent, cardInfo)
        } else {
            val error = localized(R.string.p66_custom_common_field_is_empty)
            send(_lastNameInputError, error)
        }
    }
}
