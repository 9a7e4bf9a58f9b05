/*
 * Signs in, sets the user's traces in PrefsManager and the message center inbox, picks the dark
 * theme, then signs out through the Koin-provided settings view model and waits for its logout
 * event. Afterwards the user id is null, the post-login flag is false and the inbox is empty,
 * while the theme preference still reads DARK.
 */
package com.p97.phillips.ui.settings

import androidx.appcompat.app.AppCompatDelegate
import com.p97.phillips.ShellTesting
import com.p97.phillips.ShellTesting.koin
import com.p97.phillips.ShellTesting.values
import com.p97.phillips.ShellTesting.waitFor
import com.p97.phillips.data.PrefsManager
import com.urbanairship.messagecenter.Message
import com.urbanairship.messagecenter.MessageCenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Signing out from settings: the user's local traces go, the chosen theme stays. */
@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest {

    @Before
    fun setUp() {
        ShellTesting.start()
    }

    @Test
    fun signOutForgetsTheUserButKeepsTheTheme() {
        ShellTesting.signIn()
        val prefs = PrefsManager.getInstance()
        prefs.userID = "user-1"
        prefs.isPostLoginInterstitialShowed = true
        // the night mode switch recreates every activity still open: earlier tests' leftovers are not
        AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates")
            .apply { isAccessible = true }.let { (it.get(null) as MutableCollection<*>).clear() }
        // Applying the theme goes through the night mode switch, which is why the delegate
        // collection is emptied first.
        prefs.updateAndApplyTheme(com.p97.phillips.enums.Theme.DARK)
        MessageCenter.shared().inbox.add(Message("m1", "Double points today"))
        val viewModel = koin<SettingsViewModel>()
        // The list collects the logout event's emissions from here on; the wait below ends at the
        // first one.
        val loggedOut = viewModel.logoutClickEvent.values()

        viewModel.signOutBtnClick()
        waitFor { loggedOut.isNotEmpty() }

        assertNull(prefs.userID)
        assertFalse(prefs.isPostLoginInterstitialShowed)
        assertEquals(com.p97.phillips.enums.Theme.DARK, prefs.currentTheme)
        // The message added before sign-out is gone afterwards.
        assertEquals(emptyList<Message>(), MessageCenter.shared().inbox.messages)
    }
}
