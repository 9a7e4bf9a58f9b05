/*
 * Launches the SDK straight into an order ahead at store 201 of retailer 22 and begins a carry-out
 * order. The test picks the pick-up method on the begin-order sheet, then begins the order and
 * waits for the shopping trip. It then finds the shopper's single cart in the stub server's
 * ShopState and checks its store, its order-ahead flag and the pick-up order type.
 */
package com.evvalor.skipsdk_ui.orderAhead.beginOrder

import com.evvalor.skipsdk_ui.SkipOrders
import com.evvalor.skipsdk_ui.SkipOrders.isAt
import com.evvalor.skipsdk_ui.SkipUi
import model.SkipSDKLaunchType
import model.SkipSDKShoppingTripType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.routes.ShopState

/** Beginning an order ahead at a store the host launched the SDK for: the pick-up method, then the order's cart. */
@RunWith(RobolectricTestRunner::class)
class OrderAheadBeginOrderBottomSheetTest {
    private val host = SkipUi.Host()
    private lateinit var email: String

    @Before
    fun setUp() {
        email = SkipOrders.signedUpShopper("ahead")
    }

    @After
    fun tearDown() = SkipUi.finish()

    @Test
    fun aShopperBeginsACarryOutOrder() {
        // The host names the store and retailer and asks for an order-ahead trip, so the launch
        // opens on the begin-order sheet.
        val launch = SkipSDKLaunchType.store(201, 22, SkipSDKShoppingTripType.order_ahead)
        val activity = SkipUi.launch(SkipUi.config(host, launch)).get()
        SkipUi.await("the pick-up methods") { isAt(activity, "orderAheadBeginOrderBottomSheet") && SkipUi.shows("carryOutButtonLayout") }
        SkipUi.tap("carryOutButtonLayout")
        SkipUi.await("the order ready to begin") { SkipUi.shows("beginOrderButton") }

        SkipUi.tap("beginOrderButton")
        SkipUi.await("the order's shopping trip") { isAt(activity, "shoppingTripMainFragment") }
        val customerId = ShopState.shoppers.getValue(email).customerId
        // single() fails unless exactly one stub cart belongs to this shopper, and it reads the
        // carts under the ShopState lock.
        val cart = synchronized(ShopState) { ShopState.carts.values.single { it.customerId == customerId } }
        assertEquals(201, cart.storeId)
        assertEquals(true, cart.orderAhead)
        // The order type is awaited rather than asserted, since it may reach the stub cart after
        // the trip screen shows; carry out is stored as "pickup".
        SkipUi.await("the pick-up method sent") { cart.orderType == "pickup" }
    }
}
