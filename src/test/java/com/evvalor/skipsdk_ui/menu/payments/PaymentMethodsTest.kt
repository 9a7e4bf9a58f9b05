/*
 * Robolectric tests of the menu's payment methods, driving the screens through SkipUi and checking
 * the results in ShopState, the shopper data held per email. Each test signs up a fresh shopper,
 * keeps its email and reaches the payment methods screen through openPayments: store map, menu,
 * payments. The tests cover adding a card through the form, a card number that is refused,
 * renaming and deleting a card, a delete the server rejects, and removing one of two store cards.
 */
package com.evvalor.skipsdk_ui.menu.payments

import android.app.Activity
import com.evvalor.skipsdk_ui.SkipUi
import com.evvalor.skipshopper.SkipSDK.SdkTestSupport
import com.evvalor.skipsdk_ui.SkipOrders
import com.evvalor.skipsdk_ui.SkipOrders.isAt
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.routes.ShopState

/** The menu's payment methods: adding a card through the card form, editing and deleting one. */
@RunWith(RobolectricTestRunner::class)
class PaymentMethodsTest {
    private val host = SkipUi.Host()
    private lateinit var email: String

    @Before
    fun setUp() {
        // The returned email is the key into ShopState.shoppers that every assertion below reads.
        email = SkipOrders.signedUpShopper("cards")
    }

    @After
    fun tearDown() = SkipUi.finish()

    private fun openPayments(): Activity {
        val activity = SkipUi.launch(SkipUi.config(host)).get()
        SkipUi.await("the stores") { isAt(activity, "storesMapFragmentSkip") }
        SkipUi.tap("menuButtonInvisible")
        // The menu counts as open once the shopper's name "Pat Lee" is on screen; the payments
        // entry is tapped only after that.
        SkipUi.await("the menu") { SkipUi.showsText("Pat Lee") }
        SkipUi.tap("paymentMethodsTitleText")
        SkipUi.await("the payment methods") { isAt(activity, "paymentsFragmentSkip") }
        return activity
    }

    @Test
    fun aShopperAddsACardThroughTheCardForm() {
        val activity = openPayments()
        SkipUi.tap("addCardLayout")
        SkipUi.await("the add card options") { isAt(activity, "addCardOptionsBottomSheet") }
        SkipUi.tap("creditOrDebitButton")
        SkipUi.await("the card form") { isAt(activity, "creditCardDetailsFragment") }

        SkipUi.type("cardNicknameField", "Groceries")
        SkipUi.type("cardNumberField", "4111111111111111")
        SkipUi.type("expirationField", "1230")
        SkipUi.type("cvvField", "123")
        SkipUi.type("zipField", "62701")
        SkipUi.tap("submitButton")

        // Waits for both the list screen and the new nickname, since returning to the list can
        // come before the new card is drawn.
        SkipUi.await("the card list") { isAt(activity, "paymentsFragmentSkip") && SkipUi.showsText("Groceries") }
        val card = ShopState.shoppers[email]!!.paymentMethods.single()
        // The stored last four digits come from the typed number: 4111111111111111 ends in 1111.
        assertEquals("1111", card.lastFour)
        assertTrue(SkipUi.showsText("1111"))
    }

    @Test
    fun aCardTheTokeniserRefusesIsNotAdded() {
        val activity = openPayments()
        SkipUi.tap("addCardLayout")
        SkipUi.tap("creditOrDebitButton")
        SkipUi.await("the card form") { isAt(activity, "creditCardDetailsFragment") }

        // No nickname is typed here, and the number differs from the accepted one only in its last
        // digit.
        SkipUi.type("cardNumberField", "4111111111111112")
        SkipUi.type("expirationField", "1230")
        SkipUi.type("cvvField", "123")
        SkipUi.type("zipField", "62701")
        SkipUi.tap("submitButton")
        // There is no screen change to wait for, so a fixed 1500 ms idle gives the refusal time to
        // arrive before the checks.
        SkipUi.idle(1500)

        // Still on the form, and nothing was stored for the shopper.
        assertEquals(SkipUi.id("creditCardDetailsFragment"), SkipUi.destination(activity))
        assertTrue(ShopState.shoppers[email]!!.paymentMethods.isEmpty())
    }

    @Test
    fun aShopperRenamesACardAndDeletesIt() {
        // The card is put on the server before launch, so the list shows it when it first loads.
        SdkTestSupport.addCard(description = "Work card")
        val activity = openPayments()
        SkipUi.await("the card") { SkipUi.showsText("Work card") }
        SkipUi.tapText("Work card")
        SkipUi.await("the card details") { isAt(activity, "creditCardDetailsFragment") }
        // For an existing card the form shows a delete button.
        assertTrue(SkipUi.shows("deleteButton"))

        SkipUi.type("cardNicknameField", "Fuel card")
        SkipUi.tap("submitButton")
        SkipUi.await("the renamed card") { isAt(activity, "paymentsFragmentSkip") && SkipUi.showsText("Fuel card") }
        // The new nickname replaced the old description; single() also proves no second card was
        // added.
        assertEquals("Fuel card", ShopState.shoppers[email]!!.paymentMethods.single().description)

        SkipUi.tapText("Fuel card")
        SkipUi.await("the card details") { isAt(activity, "creditCardDetailsFragment") }
        SkipUi.tap("deleteButton")
        SkipUi.await("the card list") { isAt(activity, "paymentsFragmentSkip") }
        assertTrue(ShopState.shoppers[email]!!.paymentMethods.isEmpty())
    }

    @Test
    fun deletingACardTheServerNoLongerHasShowsTheError() {
        SdkTestSupport.addCard(description = "Old card")
        val activity = openPayments()
        SkipUi.await("the card") { SkipUi.showsText("Old card") }
        SkipUi.tapText("Old card")
        SkipUi.await("the card details") { isAt(activity, "creditCardDetailsFragment") }
        // The server's list is emptied after the details are open, so the delete below refers to a
        // card that no longer exists.
        ShopState.shoppers[email]!!.paymentMethods.clear()

        SkipUi.tap("deleteButton")
        SkipUi.await("the error alert") { isAt(activity, "errorAlertSkip") }
        // The error alert shows the server's "payment method not found" text.
        assertTrue(SkipUi.showsText("payment method not found"))
    }

    @Test
    fun aShopperRemovesAZiplineStoreCard() {
        // Both store cards are added while holding ShopState's lock, so any code that locks
        // ShopState sees both or neither.
        synchronized(ShopState) {
            ShopState.shoppers[email]!!.ziplineMethods.add(buildJsonObject {
                put("description", "Market card"); put("email", email); put("id", 77); put("retailer_id", 14)
            })
            ShopState.shoppers[email]!!.ziplineMethods.add(buildJsonObject {
                put("description", "Farm card"); put("email", email); put("id", 78); put("retailer_id", 14)
            })
        }
        // Called before launch; the card details are then expected to show the store name "Corner
        // Market".
        SkipOrders.nearTheStores()
        val activity = openPayments()
        SkipUi.await("the store card") { SkipUi.showsText("Market card") }
        SkipUi.tapText("Market card")
        SkipUi.await("the store card's details") { isAt(activity, "storeCardDetailsFragment") && SkipUi.showsText(email) }
        assertTrue(SkipUi.showsText("Corner Market"))

        SkipUi.tap("deleteButton")
        SkipUi.await("the card list") { isAt(activity, "paymentsFragmentSkip") }
        // Only the card with id 78 is left on the server, so its description is all that remains.
        assertEquals(listOf("Farm card"), ShopState.shoppers[email]!!.ziplineMethods.map { it["description"]!!.jsonPrimitive.content })
        // The list may redraw after the server update, so the screen text is checked only after a
        // 500 ms idle.
        SkipUi.idle(500)
        assertTrue(!SkipUi.showsText("Market card") && SkipUi.showsText("Farm card"))
    }
}
