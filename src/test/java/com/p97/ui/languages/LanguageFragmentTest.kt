/*
 * Drives the language settings screen through SettingsHost. Setup starts the server, reloads the
 * language packs through UpdateRepo and selects English. The test then reads the list's two rows,
 * taps the second one, and checks that the choice reaches three places: LocalizationRepo's current
 * language, a localized string, and the preferences that IdentityRoutes keeps for the account.
 */
package com.p97.ui.languages

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.p97.i18n.LocalizationRepo
import com.p97.i18n.net.UpdateRepo
import com.p97.i18n.utils.getLocalizedString
import com.p97.phillips.R
import com.p97.uiuserprofile.SettingsHost
import com.p97.uiuserprofile.settle
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import stubs.routes.I18nRoutes
import stubs.routes.IdentityRoutes
import stubs.server.StubServer

/** The language choice: the language pack's languages, the current one marked; a tap switches. */
@RunWith(RobolectricTestRunner::class)
class LanguageFragmentTest {

    /**
     * Resolved from Koin on every read, so the repository is looked up only when a step uses it,
     * not when the test object is built.
     */
    private val localization: LocalizationRepo get() = GlobalContext.get().get()

    @Before
    fun setUp() {
        // The server must run and the routes must be reset before the pack load below, which
        // requests them.
        StubServer.start()
        I18nRoutes.reset()
        IdentityRoutes.reset()
        // the app's refresh of the language packs (the i18n service has English and Spanish)
        runBlocking { GlobalContext.get().get<UpdateRepo>().loadAndSave() }
        // The !! fails setup outright if the loaded packs have no "en" language.
        localization.setCurrentLanguage(localization.getLanguageByLangId("en")!!)
    }

    /** The language store outlives the test (one database per process): English again. */
    @After
    fun tearDown() {
        localization.setCurrentLanguage(localization.getLanguageByLangId("en")!!)
    }

    @Test
    fun choosingALanguageSavesItSwitchesTheTextsAndCloses() {
        SettingsHost.signIn()
        val host = SettingsHost.open(SettingsHost.LANGUAGE_ID)
        lateinit var list: RecyclerView
        settle {
            // The lookup is repeated inside settle because the fragment and its list may not exist
            // yet on the first passes. The wait ends once exactly two rows are laid out.
            list = host.shown!!.requireView().findViewById(R.id.itemsList)
            list.childCount == 2
        }
        val rows = (0 until 2).map { list.getChildAt(it) }
        assertEquals(listOf("English", "Spanish"), rows.map { it.findViewById<TextView>(R.id.text).text.toString() })
        // English, selected in setup, is the only row whose check is visible.
        assertEquals(listOf(View.VISIBLE, View.INVISIBLE), rows.map { it.findViewById<View>(R.id.check).visibility })

        rows[1].performClick()
        // Choosing a language closes the screen, which returns the host to HOME_ID.
        settle { host.currentId == SettingsHost.HOME_ID }
        assertEquals("es", localization.getCurrentLanguage().languageId)
        // This key now resolves through the Spanish pack, so the texts switched along with the
        // current language.
        assertEquals("Nombre", getLocalizedString("pzv5_first_name"))
        // the user's preferences keep the choice
        settle { IdentityRoutes.accounts.getValue("driver@example.com").preferences["language"] == JsonPrimitive("es") }
    }
}
