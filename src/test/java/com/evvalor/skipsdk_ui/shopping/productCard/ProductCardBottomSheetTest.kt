/*
 * Drives the SDK's shopping trip to check product-card bottom sheets: picking a variety,
 * cancelling the removal of a weighable item, and the card's further options. Each test starts a
 * trip on the shared host and scans or shows a barcode. It then acts on views by id name through
 * SkipUi and waits until a named sheet is current or the cart that Trip.serverCart reads has
 * changed. SkipUi is reset before each test and finished after it, so no state carries into the
 * next one.
 */
package com.evvalor.skipsdk_ui.shopping.productCard

import android.widget.TextView
import com.evvalor.skipsdk_ui.SkipUi
import com.evvalor.skipsdk_ui.shopping.Trip
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A product with varieties picked from its list; a product card's further options: asking a clerk for help, and a price review of the shelf price. */
@RunWith(RobolectricTestRunner::class)
class ProductCardBottomSheetTest {
    private val host = SkipUi.Host()

    @Before
    fun setUp() = SkipUi.reset()

    @After
    fun tearDown() = SkipUi.finish()

    @Test
    fun aVarietyIsPickedFromTheProductsList() {
        val activity = Trip.start(host)
        Trip.showBarcode(activity, "00012000001")
        SkipUi.await("the varieties") { Trip.isAt(activity, "productCardModifierListBottomSheet") }
        // The screen's texts go into the failure message, so a missing label or price shows what
        // was actually on screen.
        assertTrue(SkipUi.texts().toString(), SkipUi.showsText("Pack") && SkipUi.showsText("\$6.49"))

        // Row 1 is the list's second row, and it is picked before the card is confirmed.
        Trip.tapRow("modifierListRV", 1)
        Trip.confirmProductCard(activity)

        // Comparing the whole key set fails on an extra item as well as on a missing one.
        SkipUi.await("the six pack in the cart") { Trip.serverCart().items.keys == setOf("012000001-1") }
    }

    @Test
    fun cancellingTheRemovalOfAWeighableProductLeavesItsWeight() {
        val activity = Trip.start(host)
        Trip.scan(activity, "00094011000")
        // The weight read before the trash tap is the value the card must show again after the
        // cancel.
        val weight = (SkipUi.view("quantityText") as TextView).text.toString()

        SkipUi.tap("quantityLeftButton") // trash
        SkipUi.tap("cancelDeletionButton")

        assertEquals(weight, (SkipUi.view("quantityText") as TextView).text.toString())
    }

    @Test
    fun aShopperAsksAClerkForHelpFromAProductsCard() {
        val activity = Trip.start(host)
        Trip.scan(activity, "00041000002")

        SkipUi.tap("tripleDotsButton")
        SkipUi.await("the card's options") { Trip.isAt(activity, "productCardAdditionalOptionsBottomSheet") }
        SkipUi.tap("askForAssistanceButton")

        SkipUi.await("the clerk notified") { Trip.isAt(activity, "clerkNotifiedOfAssistanceRequestBottomSheet") }
        // single() also fails if the assistance tap sent more than one action.
        val action = Trip.serverCart().actions.single()
        assertEquals("help", action["action_type"]?.jsonPrimitive?.content)
        assertEquals("false", action["completed"]?.jsonPrimitive?.content)
    }

    @Test
    fun aShelfPriceIsSentForReviewWithTheItem() {
        val activity = Trip.start(host)
        Trip.scan(activity, "00041000002")
        SkipUi.tap("tripleDotsButton")
        SkipUi.await("the card's options") { Trip.isAt(activity, "productCardAdditionalOptionsBottomSheet") }

        SkipUi.tap("requestPriceReviewButton")
        SkipUi.await("the price review") { Trip.isAt(activity, "priceChangeRequestBottomSheet") }
        SkipUi.type("priceOnSelfField", "3.99")
        SkipUi.tap("submitButton")

        // The action reaches the cart asynchronously, so the test waits for it before single()
        // demands exactly one.
        SkipUi.await("the price change asked") { Trip.serverCart().actions.isNotEmpty() }
        val action = Trip.serverCart().actions.single()
        assertEquals("price_change", action["action_type"]?.jsonPrimitive?.content)
        assertEquals("041000002-0", action["item_code"]?.jsonPrimitive?.content)
        assertEquals("3.99", action["suggested_price"]?.jsonPrimitive?.content)
        // Asking for a price review leaves the item's quantity at 1.0.
        assertEquals(1.0, Trip.serverCart().items["041000002-0"])
        SkipUi.await("back at the trip") { Trip.isAt(activity, "shoppingTripMainFragment") }
    }
}
