/*
 * Browses the trip's categories tab down to a product card, and asks a clerk for tobacco kept
 * behind the counter. The tobacco test checks the stub cart, which must hold a single add_product
 * action whose note carries both the chosen brand and the typed explanation.
 */
package com.evvalor.skipsdk_ui.shopping.categories

import com.evvalor.skipsdk_ui.SkipUi
import com.evvalor.skipsdk_ui.shopping.Trip
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Browsing the store's categories (with the CDN's images) and asking a clerk for tobacco. */
@RunWith(RobolectricTestRunner::class)
class CategoriesShoppingFragmentTest {
    private val host = SkipUi.Host()

    @Before
    fun setUp() = SkipUi.reset()

    @After
    fun tearDown() = SkipUi.finish()

    @Test
    fun aCategoryListsItsItemsWithTheirPrices() {
        val activity = Trip.start(host)
        Trip.tab("categories")
        // Both category names must be shown before a category is tapped.
        SkipUi.await("the categories") { SkipUi.showsText("Bakery") && SkipUi.showsText("Beverages") }

        // a description's segments are its category path: SNACKS_SALTED PRETZELS sits in snacks > Snacks
        SkipUi.tapText("Snacks")
        SkipUi.await("the snacks group") { SkipUi.shows("selectedCategoryItemListRV") }
        // The first row opens the snacks group's items, and the next first row tap opens the
        // pretzels' product card.
        Trip.tapRow("selectedCategoryItemListRV")
        // Each item is listed with its price, for example $2.79 for the pretzels.
        SkipUi.await("the snacks' items") { SkipUi.showsText("Salted Pretzels") && SkipUi.showsText("$2.79") }
        Trip.tapRow("selectedCategoryItemListRV")

        SkipUi.await("the pretzels' card") { Trip.isAt(activity, "productcardbottomsheet") }
    }

    @Test
    fun tobaccoBehindTheCounterIsRequestedFromAClerk() {
        Trip.start(host)
        Trip.tab("categories")
        SkipUi.await("the tobacco category") { SkipUi.showsText("Tobacco") }

        SkipUi.tapText("Tobacco")
        SkipUi.await("the tobacco types") { SkipUi.shows("cigarettesLayout") }
        SkipUi.tap("cigarettesLayout")
        SkipUi.await("the cigarette brands") { SkipUi.showsText("Brand A") }
        // The typed text is sent together with the chosen brand.
        SkipUi.type("tobaccoExplanationText", "menthol")
        SkipUi.tap("submitButton")

        SkipUi.await("the clerk has it") { SkipUi.shows("pickUpNowButton") }
        val action = Trip.serverCart().actions.single()
        // toString keeps the quotes of a JSON string value, so they are trimmed before comparing.
        assertEquals("add_product", action["action_type"].toString().trim('"'))
        assertTrue(action["note"].toString().contains("Brand A") && action["note"].toString().contains("menthol"))
    }
}
