/*
 * Builds PromptsSelectViewModel through a helper that passes isOutside as fragment arguments, once
 * inside the store and once at the pump. The test checks which rewards each one offers and what
 * setPrompts records on WalletsRoutes for LOGIN. Inside, three prompts load and one is checked by
 * hand before sending. Outside, the single offered reward is declined with setPrompts(true).
 */
package com.p97.walletui.rewards

import com.p97.wallets.data.WalletsRepository
import com.p97.walletui.LOGIN
import com.p97.walletui.awaitUntil
import com.p97.walletui.collect
import com.p97.walletui.rewards.promts.selection.PromptsSelectFragmentArgs
import com.p97.walletui.rewards.promts.selection.PromptsSelectViewModel
import com.p97.walletui.startWalletPart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.routes.WalletsRoutes

/** Choosing the rewards a payment adds, or declining them. */
@RunWith(RobolectricTestRunner::class)
class PromptsSelectViewModelTest {

    private fun viewModel(isOutside: Boolean) = PromptsSelectViewModel(
        RuntimeEnvironment.getApplication(), KoinJavaComponent.get(WalletsRepository::class.java)
    ).also { it.init(PromptsSelectFragmentArgs(isOutside).toBundle()) }

    @Test
    fun theCheckedRewardsAreAddedOrAllDeclined() {
        startWalletPart()
        val inside = viewModel(isOutside = false)
        inside.refreshPrompts()
        awaitUntil { inside.prompts.value != null }
        assertEquals(3, inside.prompts.value!!.size)
        // Checked directly on the loaded item, as a tapped checkbox would; only checked prompts
        // end up in chosenRewards.
        inside.prompts.value!!.first { it.rewardId == "coffee" }.isChecked = true

        val selected = inside.rewardsSelected.collect()
        inside.setPrompts()
        awaitUntil { selected.isNotEmpty() }
        assertEquals(setOf("coffee"), WalletsRoutes.user(LOGIN).chosenRewards)

        // at the pump only the pump rewards are offered; declining adds none
        val outside = viewModel(isOutside = true)
        outside.refreshPrompts()
        awaitUntil { outside.prompts.value != null }
        assertEquals(listOf("points-10"), outside.prompts.value!!.map { it.rewardId })
        val declined = outside.rewardsSelected.collect()
        // Passing true declines: nothing is chosen and rewardsSkipped is set.
        outside.setPrompts(true)
        awaitUntil { declined.isNotEmpty() }
        assertTrue(WalletsRoutes.user(LOGIN).chosenRewards.isEmpty() && WalletsRoutes.user(LOGIN).rewardsSkipped)
    }
}
