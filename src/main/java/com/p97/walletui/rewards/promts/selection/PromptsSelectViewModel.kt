/*
 * Loads the reward prompts for this payment and sends back the user's choice. refreshPrompts fills
 * prompts from WalletsRepository, the list rows write each tap into the RewardPrompt objects in
 * that list, and setPrompts reads their checked flags back. Success of setPrompts is signalled
 * through rewardsSelected, and a failure of either call goes through error.
 */
package com.p97.walletui.rewards.promts.selection

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.p97.base.ui.viewmodel.MvvmViewModel
import com.p97.common.SingleLiveEvent
import com.p97.common.data.isNotNullAndSuccess
import com.p97.wallets.data.WalletsRepository

/**
 * The rewards a payment can add ([PromptsSelectFragmentArgs.isOutside]: at the pump or inside):
 * the user checks the ones to add, or declines them all.
 */
class PromptsSelectViewModel(
    application: Application,
    private val walletsRepository: WalletsRepository
) : MvvmViewModel(application) {

    private val _prompts = MutableLiveData<List<com.p97.loyalty.data.network.response.RewardPrompt>>()
    val prompts: LiveData<List<com.p97.loyalty.data.network.response.RewardPrompt>> = _prompts

    val rewardsSelected = SingleLiveEvent<Unit>()

    private val isOutside: Boolean
        get() = args?.let { PromptsSelectFragmentArgs.fromBundle(it).isOutside } ?: false

    fun refreshPrompts() = launchInBackground {
        send(loading, true)
        val resource = walletsRepository.getRewardPrompts(isOutside)
        // On failure, prompts keeps its earlier list.
        if (resource.isNotNullAndSuccess()) send(_prompts, resource.data) else send(error, resource.message)
        send(loading, false)
    }

    /** Sends the checked rewards; with [skip] none is added. */
    fun setPrompts(skip: Boolean = false) = launchInBackground {
        send(loading, true)
        // Example: prompt A checked and prompt B unchecked give [A's rewardId]. With skip the list
        // is empty whatever is checked, and a missing list also gives an empty one.
        val chosen = if (skip) emptyList() else prompts.value.orEmpty().filter { it.isChecked }.map { it.rewardId }
        val resource = walletsRepository.setRewardPrompts(chosen, skip)
        if (resource.isNotNullAndSuccess()) send(rewardsSelected) else send(error, resource.message)
        send(loading, false)
    }
}
