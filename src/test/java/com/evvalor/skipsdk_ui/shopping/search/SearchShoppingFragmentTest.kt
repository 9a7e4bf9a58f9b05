/*
 * Walks the search tab through a text search, an empty result, a code search and opening a result.
 * Each query is typed into the SearchView, and the main thread is idled before the test waits on
 * what the screen shows.
 */
package com.evvalor.skipsdk_ui.shopping.search

import androidx.appcompat.widget.SearchView
import com.evvalor.skipsdk_ui.SkipUi
import com.evvalor.skipsdk_ui.shopping.Trip
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Searching the store's products by text and by code; a result opens its product card. */
@RunWith(RobolectricTestRunner::class)
class SearchShoppingFragmentTest {
    private val host = SkipUi.Host()

    @Before
    fun setUp() = SkipUi.reset()

    @After
    fun tearDown() = SkipUi.finish()

    private fun search(query: String) {
        (SkipUi.view("searchTextField") as SearchView).setQuery(query, false)
        SkipUi.idle(500) // the search waits for a pause in typing
    }

    @Test
    fun aProductFoundByTextOrByCodeOpensItsCard() {
        val activity = Trip.start(host)
        Trip.tab("search")

        search("pretz")
        SkipUi.await("the pretzels") { SkipUi.showsText("Salted Pretzels") }
        // Checks that the text query narrows the list: a product that does not match must be
        // absent, not merely ranked lower.
        assertTrue(!SkipUi.showsText("Sourdough Loaf"))
        search("zzz")
        SkipUi.await("no results") { SkipUi.shows("noResultsLayout") }

        SkipUi.tap("codeButton")
        search("041000")
        SkipUi.await("the loaf by its code") { SkipUi.showsText("Sourdough Loaf (041000002)") }
        // Tapping a row of the results list opens that product's card, where the price is then
        // checked.
        Trip.tapRow("searchResultsRV")

        SkipUi.await("the loaf's card") { Trip.isAt(activity, "productcardbottomsheet") }
        assertTrue(SkipUi.showsText("$4.25"))
    }
}
