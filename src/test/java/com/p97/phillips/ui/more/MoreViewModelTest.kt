package com.p97.phillips.ui.more

import com.p97.phillips.ShellTesting
import com.p97.phillips.ShellTesting.koin
import com.p97.phillips.ShellTesting.values
import com.p97.phillips.ShellTesting.waitFor
import com.p97.referral.ReferralRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.routes.HomeRoutes

/** The More tab: its greeting, the rewards card entry and the refer-a-friend entry. */
@RunWith(RobolectricTestRunner::class)
class MoreViewModelTest {

    @Before
    fun setUp() {
        ShellTesting.start()
    }

    @Test
    fun guestIsGreetedAsGuestAndAskedForACard() {
        val viewModel = koin<MoreViewModel>()
        // Collected before any call, so the count below shows whether the first openLoyalty raised
        // anything.
        val checkCard = viewModel.openCheckLoyaltyExistsEvent.values()

        viewModel.loadUserProfile()
        waitFor { viewModel.greeting.value == "Hello Guest" }
        viewModel.checkReferFriendVisible()
        // A guest does not get the refer-a-friend entry.
        waitFor { viewModel.referFriendVisible.value == false }
        // the rewards row does nothing until the cards are loaded
        viewModel.openLoyalty()
        // join waits for the card load, and waitFor { true } then runs the main looper once so
        // that its result is posted before openLoyalty is called again.
        viewModel.loadLoyaltyCards().let { runBlocking { it.join() } }
        waitFor { true }
        viewModel.openLoyalty()
        // Exactly one event: the call made before the cards were loaded raised none.
        waitFor { checkCard.size == 1 }
    }

    @Test
    fun signedInUserIsGreetedByNameAndMayReferFriends() {
        // Tokens are stored first, so the profile load sees a signed-in user.
        ShellTesting.signIn()
        val viewModel = koin<MoreViewModel>()
        val checkCard = viewModel.openCheckLoyaltyExistsEvent.values()

        viewModel.loadUserProfile()
        waitFor { viewModel.greeting.value == "Hello Dana" }
        // the referral state is asked for the user that home names
        koin<ReferralRepository>().setUserId(HomeRoutes.userIdOf(ShellTesting.LOGIN))
        viewModel.checkReferFriendVisible()
        waitFor { viewModel.referFriendVisible.value == true }
        // no rewards card on the account yet
        viewModel.loadLoyaltyCards().let { runBlocking { it.join() } }
        waitFor { true }
        viewModel.openLoyalty()
        waitFor { checkCard.size == 1 }
        // With no card on the account, the view model keeps no card.
        assertEquals(null, viewModel.loyaltyCard)
        assertTrue(viewModel.userInputResponse != null)
    }
}
