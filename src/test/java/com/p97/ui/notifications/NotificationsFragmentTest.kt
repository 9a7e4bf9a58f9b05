/*
 * Exercises the notifications settings screen. open() shows the screen through SettingsHost and
 * waits until the view model's preferences state leaves INPROGRESS. Each test then taps rows and
 * reads both the switches and the account preferences held by IdentityRoutes. A signed-in user
 * gets receipt rows and working switches. A saved credential the back end does not know makes a
 * save fail, which shows a toast and turns the switch back. Without sign-in, the receipt rows are
 * gone and the switches are disabled.
 */
package com.p97.ui.notifications

import android.view.View
import com.p97.auth.p97identity.P97IdCredential
import com.p97.auth.p97identity.P97IdCredentialPrefsManager
import com.p97.i18n.utils.getLocalizedString
import com.p97.uiuserprofile.SettingsHost
import com.p97.uiuserprofile.settle
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubs.routes.IdentityRoutes
import stubs.server.StubServer

/** The notification preferences: shown as saved, one switch saved per tap, a refused save. */
@RunWith(RobolectricTestRunner::class)
class NotificationsFragmentTest {

    /**
     * Re-evaluated on every access, so each assertion reads the account as the back end holds it
     * at that moment.
     */
    private val preferences get() = IdentityRoutes.accounts.getValue("driver@example.com").preferences

    @Before
    fun setUp() {
        StubServer.start()
        IdentityRoutes.reset()
    }

    /** Opens the screen and waits until the preferences are loaded (or refused). */
    private fun open(): NotificationsFragment {
        val host = SettingsHost.open(SettingsHost.NOTIFICATIONS_ID)
        // Waiting for any state other than INPROGRESS lets open() serve both the loaded and the
        // refused case. The as? casts keep the condition false, rather than throwing, while the
        // fragment is not shown yet.
        settle { (host.shown as? NotificationsFragment)?.viewModel?.preferencesState?.value != NotificationsViewModel.PreferencesState.INPROGRESS }
        return host.shown as NotificationsFragment
    }

    @Test
    fun switchesShowTheSavedPreferencesAndATapSavesOne() {
        SettingsHost.signIn()
        val screen = open()
        val binding = screen.viewBinding
        // This is a wait, not an assert: the switch is checked only after the loaded preferences
        // reach the binding.
        settle { binding.emailReceiptsNotificationsSwitch.isChecked }
        assertFalse(binding.smsPromotionsNotificationsSwitch.isChecked)
        assertEquals(View.VISIBLE, binding.emailReceiptsNotifications.visibility)
        assertTrue(binding.smsPromotionsNotifications.isEnabled)

        // The tap is on the row, not on the switch; the row's click is what toggles and saves.
        binding.smsPromotionsNotifications.performClick()
        settle { preferences["optInMarketingSms"] == JsonPrimitive(true) }
        // Waits for DONE as well as for the stored value, so the switch is read after the view
        // model has finished the save.
        settle { screen.viewModel.preferencesState.value == NotificationsViewModel.PreferencesState.DONE }
        assertTrue(binding.smsPromotionsNotificationsSwitch.isChecked)
        // only the tapped preference changed
        assertEquals(JsonPrimitive(true), preferences["emailReceipts"])
        assertEquals(JsonPrimitive(false), preferences["optInMarketingEmail"])
    }

    @Test
    fun aSaveTheBackEndRefusesTurnsTheSwitchBackAndSaysSo() {
        SettingsHost.signIn()
        val screen = open()
        val binding = screen.viewBinding
        // the session ends on the back end (an unknown token from now on)
        GlobalContext.get().get<P97IdCredentialPrefsManager>().saveCredentials(P97IdCredential("at-expired", "rt-expired"))

        // The switch turns on immediately, before any answer, which is why the next line asserts
        // it without waiting.
        binding.changePaperReceipts.performClick()
        assertTrue(binding.paperReceiptsSwitch.isChecked)
        settle { ShadowToast.getLatestToast() != null }

        // the text of the language pack when one was loaded (the language store outlives a test), else the bundled one
        assertEquals(getLocalizedString(R.string.p66_custom_network_trouble_label), ShadowToast.getTextOfLatestToast())
        // Only after the refusal does the switch go back off, and the stored preference stays
        // false.
        settle { !binding.paperReceiptsSwitch.isChecked }
        assertEquals(JsonPrimitive(false), preferences["paperReceipts"])
    }

    @Test
    fun aGuestHasNoReceiptRowsAndNoWorkingSwitch() {
        // No signIn() here, so the screen opens for a guest.
        val binding = open().viewBinding
        // Waiting on one row's visibility covers the screen applying the guest layout once loading
        // ends; the other rows are then asserted directly.
        settle { binding.emailReceiptsNotifications.visibility == View.GONE }
        assertEquals(View.GONE, binding.pushReceiptsNotifications.visibility)
        assertFalse(binding.smsPromotionsNotifications.isEnabled)
        assertFalse(binding.paperReceiptsSwitch.isEnabled)
    }
}
