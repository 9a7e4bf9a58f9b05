/*
 * Tests LocalizationRepo over an in-memory language store: how stored texts are returned, what dev
 * mode shows in their place, and the order in which the default language is chosen.
 */
package com.p97.i18n

import com.p97.i18n.data.PrefsRepo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LocalizationRepoTest {

    @Test
    fun escapedLineBreaksBecomeRealAndDevModeShowsKeysMarkingThoseWithoutText() {
        val langs = InMemoryLangs().apply {
            writeLanguageDetails("en", "English", true, 1, 0)
            writeTranslations(mapOf("two_lines" to "first\\nsecond"), "en")
        }
        val repo = LocalizationRepo(langs, PrefsRepo(RuntimeEnvironment.getApplication()))

        // The stored text holds a backslash and an n, and getString returns a real line break in
        // their place.
        assertEquals("first\nsecond", repo.getString("two_lines"))
        // A null key gives an empty string.
        assertEquals("", repo.getString(null))

        // In dev mode the key is shown in place of its text, and a key with no text comes back as
        // the marker string.
        repo.setDevMode(true)
        assertEquals("two_lines", repo.getString("two_lines"))
        assertEquals("!!!missing!!!", repo.getString("missing"))
    }

    @Test
    fun defaultLanguageIsTheSystemOneThenTheFlaggedOneThenEnglish() {
        val langs = InMemoryLangs().apply {
            writeLanguageDetails("fr", "Français", false, 1, 0)
            writeLanguageDetails("en", "English", false, 1, 0)
            writeLanguageDetails("es", "Español", true, 1, 0)
        }
        val repo = LocalizationRepo(langs, PrefsRepo(RuntimeEnvironment.getApplication()))

        // A stored system language wins. An unstored one, such as it, falls back to the row
        // flagged default, and once no row is flagged the result is English.
        langs.systemLang = "fr"
        assertEquals("fr", repo.getDefaultLang().languageId)
        langs.systemLang = "it"
        assertEquals("es", repo.getDefaultLang().languageId)
        langs.writeLanguageDetails("es", "Español", false, 1, 0)
        assertEquals("en", repo.getDefaultLang().languageId)
    }
}
