/*
 * Follows an order placed ahead through the active orders list and its status sheet. The order is
 * put into ShopState before the launch. Its status is then changed there while the sheet is open,
 * so the test checks that the sheet follows those changes and that the arrival tap reaches the
 * server.
 */
package com.evvalor.skipsdk_ui.menu.activeOrders

import android.app.Activity
import com.evvalor.skipsdk_ui.SkipUi
import com.evvalor.skipsdk_ui.SkipOrders
import com.evvalor.skipsdk_ui.SkipOrders.isAt
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.routes.ShopCartRoutes
import stubs.routes.ShopState

/** The menu's active orders: the shopper's placed orders and their status sheet. */
@RunWith(RobolectricTestRunner::class)
class ActiveOrdersFragmentSkipTest {
    private val host = SkipUi.Host()
    private lateinit var email: String

    @Before
    fun setUp() {
        email = SkipOrders.signedUpShopper("orders")
    }

    @After
    fun tearDown() = SkipUi.finish()

    private fun openActiveOrders(): Activity {
        val activity = SkipUi.launch(SkipUi.config(host)).get()
        SkipUi.await("the stores") { isAt(activity, "storesMapFragmentSkip") }
        SkipUi.tap("menuButtonInvisible")
        SkipUi.await("the menu's active orders") { SkipUi.shows("activeOrdersText") }
        SkipUi.tap("activeOrdersText")
        SkipUi.await("the active orders") { isAt(activity, "activeOrdersFragmentSkip") }
        return activity
    }

    @Test
    fun aCarryOutOrderIsFollowedUntilTheShopperArrives() {
        // placeOrder stores a tendered pickup order at store 201, so the order is already active
        // when the list loads.
        val cartId = SkipOrders.placeOrder(email)
        val activity = openActiveOrders()
        SkipUi.await("the order") { SkipUi.showsText("Your order was placed at") }

        SkipUi.tapText("View")
        SkipUi.await("the order status") { isAt(activity, "orderAheadOrderPlacedStatusBottomSheet") }
        SkipUi.await("the confirmation") { SkipUi.showsText("Your order is confirmed") }

        // Moves the order on to ready on the server side while the sheet stays open.
        ShopCartRoutes.prepare(cartId, "ready")
        SkipUi.await("the prepared order") { SkipUi.showsText("Your order is prepared") }

        SkipUi.tapText("I have arrived at the store")
        SkipUi.await("the arrival") { SkipUi.showsText("Show your receipt to an employee") }
        // The arrival tap must reach the server as the cart's customer location.
        assertEquals("at_store", ShopState.carts[cartId]!!.customerLocation)
        // Either of two completion texts is accepted.
        assertTrue(SkipUi.showsText("Completed") || SkipUi.showsText("Order complete"))
    }
}
