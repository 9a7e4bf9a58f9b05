/*
 * Drives the menu's order history against the stub shop state. Each test places and completes
 * orders for a signed-up shopper near the stores, opens the history through the menu, and checks
 * what it lists and shows. openReceipt finds a receipt by its total on the list, and tests that
 * change a cart's items pass the total they compute.
 */
package com.evvalor.skipsdk_ui.menu.receipts

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.evvalor.skipsdk_ui.SkipOrders
import com.evvalor.skipsdk_ui.SkipOrders.isAt
import com.evvalor.skipsdk_ui.SkipUi
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubs.routes.ShopCartRoutes
import stubs.routes.ShopState

/** The menu's order history: the shopper's paid carts, page by page, and a receipt sent by e-mail. */
@RunWith(RobolectricTestRunner::class)
class ReceiptsTest {
    private val host = SkipUi.Host()
    private lateinit var email: String

    @Before
    fun setUp() {
        email = SkipOrders.signedUpShopper("receipts")
        SkipOrders.nearTheStores()
    }

    @After
    fun tearDown() = SkipUi.finish()

    /**
     * The default is the total that the tests' completed order carries; the path runs from the
     * stores to the menu, the order history and then the receipt.
     */
    private fun openReceipt(total: String = "$8.81"): Activity {
        val activity = SkipUi.launch(SkipUi.config(host)).get()
        SkipUi.await("the stores") { isAt(activity, "storesMapFragmentSkip") }
        SkipUi.tap("menuButtonInvisible")
        SkipUi.await("the menu") { SkipUi.showsText("Pat Lee") }
        SkipUi.tap("orderHistoryTitleText")
        SkipUi.await("the receipts") { isAt(activity, "receiptsListFragment") && SkipUi.showsText(total) }
        SkipUi.tapText(total)
        SkipUi.await("the receipt") { isAt(activity, "receiptDetailsFragment") && SkipUi.shows("emailMyReceiptButton") }
        return activity
    }

    /**
     * Places an order at store 101 and has the stub mark it completed, returning its cart id.
     */
    private fun placeAndComplete(): Int = SkipOrders.placeOrder(email, storeId = 101).also { ShopCartRoutes.prepare(it, "completed") }

    @Test
    fun aShopperGetsTheReceiptOfAnEarlierOrderByEmail() {
        placeAndComplete()
        openReceipt()
        assertTrue(SkipUi.showsText("Carry out"))

        SkipUi.tap("emailMyReceiptButton")
        SkipUi.await("the e-mail sent") { ShadowToast.getTextOfLatestToast() == "Receipt emailed successfully" }
    }

    @Test
    fun aReceiptShowsAWeighedItemByItsWeight() {
        val cartId = placeAndComplete()
        // ShopState is changed and read under its own lock, so no other user of the lock sees the
        // cart half updated.
        val total = synchronized(ShopState) {
            // touch follows the item change, and the total is read back from the cart's JSON so
            // the list row can be found by its new total.
            val cart = ShopState.carts[cartId]!!.apply { items["094011000-0"] = 1.5; touch() }
            "$" + ShopState.cartJson(cart)["total"]!!.jsonPrimitive.content
        }
        openReceipt(total)
        assertTrue(SkipUi.showsText("1.5"))
    }

    @Test
    fun aReceiptTheServerCanNoLongerSendShowsTheError() {
        val cartId = placeAndComplete()
        val activity = openReceipt()
        // The cart is declined after the receipt is open, so only the e-mail request meets the new
        // status.
        synchronized(ShopState) { ShopState.carts[cartId]!!.status = "declined" }

        SkipUi.tap("emailMyReceiptButton")
        SkipUi.await("the error alert") { isAt(activity, "errorAlertSkip") }
        assertTrue(SkipUi.showsText("the cart has no receipt yet"))
    }

    @Test
    fun theHistoryLoadsPagesOfAHundred() {
        val oldest = placeAndComplete()
        // 101 completed orders: one page of a hundred plus one row on the second page.
        repeat(100) { placeAndComplete() }
        val activity = SkipUi.launch(SkipUi.config(host)).get()
        SkipUi.await("the stores") { isAt(activity, "storesMapFragmentSkip") }
        SkipUi.tap("menuButtonInvisible")
        SkipUi.await("the menu") { SkipUi.showsText("Pat Lee") }
        SkipUi.tap("orderHistoryTitleText")
        val list = SkipUi.view("receiptsRV") as RecyclerView
        // the list shows every row it has, so the pager goes on to the second page (offset 100)
        SkipUi.await("both pages", timeoutMs = 20000) { list.adapter?.itemCount == 101 }
        val adapter = list.adapter as ReceiptCartsListAdapter
        // The last row is the first order placed, so the history lists newest first.
        assertEquals(oldest, adapter.snapshot().last()!!.id)
    }
}
