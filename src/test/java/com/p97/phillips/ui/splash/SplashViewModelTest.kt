/*
 * Calls checkState on a Koin-provided splash view model and reads which navigation event it emits.
 * Each event is collected through values() before the call. A guest is sent to the tutorial and
 * its inbox is emptied. A signed-in user goes home when IdentityRoutes holds a pin for the
 * account, and to the passcode screen when it does not. A refused check leaves a non-empty error
 * and a last loading value of false, with no home event.
 */
package com.p97.phillips.ui.splash

import com.p97.phillips.ShellTesting
import com.p97.phillips.ShellTesting.koin
import com.p97.phillips.ShellTesting.values
import com.p97.phillips.ShellTesting.waitFor
import com.urbanairship.messagecenter.Message
import com.urbanairship.messagecenter.MessageCenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.routes.IdentityRoutes

/** Where the app goes from its start screen: the tutorial, the passcode screen or home. */
@RunWith(RobolectricTestRunner::class)
class SplashViewModelTest {

    @Before
    fun setUp() {
        ShellTesting.start()
    }

    private fun splash() = koin<SplashViewModel>()

    @Test
    fun guestGoesToTheTutorialWithAnEmptyInbox() {
        MessageCenter.shared().inbox.add(Message("m1", "Old message"))
        val viewModel = splash()
        val tutorial = viewModel.openTutorialScreenEvent.values()
        val home = viewModel.openHomeScreenEvent.values()

        viewModel.checkState()
        waitFor { tutorial.isNotEmpty() }

        assertTrue(home.isEmpty())
        assertTrue(MessageCenter.shared().inbox.messages.isEmpty())
    }

    @Test
    fun signedInUserGoesHomeOrSetsAPasscodeFirst() {
        ShellTesting.signIn()
        // The pin stored for the account on the routes decides between home and the passcode
        // screen.
        IdentityRoutes.accounts.getValue(ShellTesting.LOGIN).pin = "1234"
        val viewModel = splash()
        val home = viewModel.openHomeScreenEvent.values()
        val passcode = viewModel.openPasscodeScreenEvent.values()
        viewModel.checkState()
        waitFor { home.isNotEmpty() }
        assertTrue(passcode.isEmpty())

        IdentityRoutes.accounts.getValue(ShellTesting.LOGIN).pin = null
        // The same view model checks again; home stays at one event, so the second check emits
        // only the passcode event.
        viewModel.checkState()
        waitFor { passcode.isNotEmpty() }
        assertEquals(1, home.size)
    }

    @Test
    fun refusedPasscodeCheckShowsItsErrorAndStopsLoading() {
        ShellTesting.signIn()
        // The routes are reset after sign-in, so the check that follows is refused; the test
        // expects an error, not navigation.
        IdentityRoutes.reset()
        val viewModel = splash()
        val errors = viewModel.error.values()
        val loading = viewModel.loading.values()
        val home = viewModel.openHomeScreenEvent.values()

        viewModel.checkState()
        // Both must hold at once: the latest error is non-empty and loading was last set to false.
        waitFor { errors.lastOrNull()?.isNotEmpty() == true && loading.lastOrNull() == false }

        assertTrue(home.isEmpty())
    }
}
