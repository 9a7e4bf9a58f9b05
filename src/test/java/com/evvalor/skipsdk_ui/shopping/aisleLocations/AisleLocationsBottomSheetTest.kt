/*
 * Searches the scan tab's aisle list by item name during a trip at the default store. A match
 * shows its aisle and product and hides the others, and a name with no match shows the no-results
 * view.
 */
package com.evvalor.skipsdk_ui.shopping.aisleLocations

import androidx.appcompat.widget.SearchView
import com.evvalor.skipsdk_ui.SkipUi
import com.evvalor.skipsdk_ui.shopping.Trip
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The scan tab's aisles: the store's aisle list searched by item name. */
@RunWith(RobolectricTestRunner::class)
class AisleLocationsBottomSheetTest {
    private val host = SkipUi.Host()

    /**
     * Only the UI helper is reset here, because Trip.start accepts terms and signs a shopper up
     * itself.
     */
    @Before
    fun setUp() = SkipUi.reset()

    @After
    fun tearDown() = SkipUi.finish()

    @Test
    fun anItemsAisleIsFoundByName() {
        Trip.start(host)
        SkipUi.tap("aisleButtonLayout")
        SkipUi.await("the aisle search") { SkipUi.shows("aisleSearchTextField") }

        (SkipUi.view("aisleSearchTextField") as SearchView).setQuery("pretzel", false)
        // "pretzel" matches "SNACKS_SALTED PRETZELS" in aisle 6, and aisle 1 is filtered out.
        SkipUi.await("the pretzels' aisle") { SkipUi.showsText("Aisle 6") }
        assertTrue(SkipUi.showsText("SNACKS_SALTED PRETZELS"))
        assertFalse(SkipUi.showsText("Aisle 1"))

        (SkipUi.view("aisleSearchTextField") as SearchView).setQuery("kumquat", false)
        // The search replaces the earlier query, so aisle 6 also disappears.
        SkipUi.await("no results") { SkipUi.shows("noResultsText") }
        assertFalse(SkipUi.showsText("Aisle 6"))
    }
}
