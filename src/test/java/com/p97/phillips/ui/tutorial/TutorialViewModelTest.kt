package com.p97.phillips.ui.tutorial

import com.p97.auth.p97identity.P97IdCredentialPrefsManager
import com.p97.offers.data.clickevents.data.ClickEventDatabase
import com.p97.offers.data.clickevents.data.ClickEventManager
import com.p97.phillips.ShellTesting
import com.p97.phillips.ShellTesting.koin
import com.p97.phillips.ShellTesting.values
import com.p97.phillips.ShellTesting.waitFor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Signing out from the tutorial screen: the session and the offer clicks of the user go. (The push
 * token's deletion races the logout that clears the credentials it is sent with, so it isn't awaited.)
 */
@RunWith(RobolectricTestRunner::class)
class TutorialViewModelTest {

    @Before
    fun setUp() {
        ShellTesting.start()
    }

    @Test
    fun signOutEndsTheSessionAndForgetsTheUsersClicks() {
        ShellTesting.signIn()
        val dao = koin<ClickEventDatabase>().clickEventsDAO()
        // Saving the click runs asynchronously, hence the wait for the row.
        koin<ClickEventManager>().saveClickEvent(101)
        // The query runs on an IO thread, because Room by default refuses queries on the main
        // thread.
        waitFor { runBlocking(Dispatchers.IO) { dao.getAll() }.isNotEmpty() }
        val viewModel = koin<TutorialViewModel>()
        val loggedOut = viewModel.logoutClickEvent.values()

        viewModel.signOut()

        // Credentials and clicks are cleared asynchronously. The push token's deletion is left out
        // of the wait, as the class comment explains.
        waitFor {
            koin<P97IdCredentialPrefsManager>().savedCredentials == null &&
                runBlocking(Dispatchers.IO) { dao.getAll() }.isEmpty()
        }
        // The logout event fires exactly once.
        assertEquals(1, loggedOut.size)
        assertTrue(!viewModel.isAuthorized())
    }
}
