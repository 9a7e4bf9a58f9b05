/*
 * Drives the status sheet of a placed order ahead. The shopper switches the pick-up method from
 * carry out to curbside, adds and saves a vehicle, picks it, then says they have arrived and where
 * they parked. Each step is checked twice: on screen, and in the stub server's cart. setUp signs a
 * shopper up and places them near the stores. openOrder reaches the sheet through the menu's
 * active orders.
 */
package com.evvalor.skipsdk_ui.orderAhead

import android.app.Activity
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
import stubs.routes.ShopState

/**
 * The status sheet of a placed order ahead: changing the pick-up method to curbside with a
 * vehicle saved on the device, arriving, and telling the store where the car is parked.
 */
@RunWith(RobolectricTestRunner::class)
class OrderAheadOrderPlacedStatusBottomSheetTest {
    private val host = SkipUi.Host()
    private lateinit var email: String

    @Before
    fun setUp() {
        // SkipOrders.signedUpShopper returns the email of the shopper it signed up, which the test
        // uses to place the order.
        email = SkipOrders.signedUpShopper("curbside")
        // the sheet offers the pick-up methods of the order's store, which the shopper has seen nearby
        SkipOrders.nearTheStores()
    }

    @After
    fun tearDown() = SkipUi.finish()

    /**
     * The order must already be placed, so that the menu lists an active order whose "View" opens
     * its status sheet.
     */
    private fun openOrder(): Activity {
        val activity = SkipUi.launch(SkipUi.config(host)).get()
        SkipUi.await("the stores") { isAt(activity, "storesMapFragmentSkip") }
        SkipUi.tap("menuButtonInvisible")
        SkipUi.await("the menu's active orders") { SkipUi.shows("activeOrdersText") }
        SkipUi.tap("activeOrdersText")
        SkipUi.await("the order") { SkipUi.showsText("Your order was placed at") }
        SkipUi.tapText("View")
        SkipUi.await("the order status") { isAt(activity, "orderAheadOrderPlacedStatusBottomSheet") }
        return activity
    }

    /**
     * Reads one field of the vehicle JSON the stub server stored on the cart, or null when no
     * vehicle is stored; the !! fails if the cart id is unknown.
     */
    private fun vehicle(cartId: Int, field: String) = ShopState.carts[cartId]!!.vehicle?.get(field)?.jsonPrimitive?.content

    @Test
    fun aShopperSwitchesToCurbsideWithANewVehicleAndSaysWhereTheyParked() {
        val cartId = SkipOrders.placeOrder(email)
        val activity = openOrder()
        // The order starts as carry out, so the switch to curbside shows up in the cart.
        SkipUi.await("the pick-up method") { SkipUi.showsText("Pick-up method: Carry out") }

        SkipUi.tap("pickupMethodCompletedActionLayout")
        SkipUi.tap("curbsideButtonLayout")
        SkipUi.await("the vehicles") { SkipUi.shows("vehicleOptionsRV") }
        // This opens the new-vehicle sheet from the vehicle options.
        SkipUi.tap("buttonLayout")
        SkipUi.await("the new vehicle") { isAt(activity, "addNewVehicleBottomSheet") }
        SkipUi.tap("sedanLayout")
        SkipUi.tap("redLayout")
        SkipUi.type("makeModelField", "Honda Civic")
        SkipUi.tap("continueButton")
        // After saving, the flow returns to the status sheet and lists the new vehicle as "Red
        // Sedan".
        SkipUi.tap("saveAsFavoriteButton")
        SkipUi.await("the saved vehicle") { isAt(activity, "orderAheadOrderPlacedStatusBottomSheet") && SkipUi.showsText("Red Sedan") }

        // Picking the vehicle sends it to the order: the cart becomes curbside, and the make and
        // model typed as "Honda Civic" are stored as separate fields.
        SkipUi.tapText("Red Sedan")
        SkipUi.await("the vehicle sent") { SkipUi.showsText("Vehicle: Red Sedan") }
        assertEquals("curbside", ShopState.carts[cartId]!!.orderType)
        assertEquals("Honda", vehicle(cartId, "car_make"))
        assertEquals("Civic", vehicle(cartId, "car_model"))

        // Arriving leads to the parking question.
        SkipUi.tapText("I have arrived at the store")
        SkipUi.await("the parking question") { isAt(activity, "parkingDetailBottomSheet") }
        SkipUi.type("parkingDetailEditText", "Spot 7")
        SkipUi.tap("submitParkingDetailsButton")
        SkipUi.await("the parking sent") { SkipUi.showsText("Parked: Spot 7") }
        assertEquals("Spot 7", vehicle(cartId, "parking_info"))
        // The parking note goes into the cart's vehicle as parking_info, and the shopper's
        // location becomes at_store.
        assertEquals("at_store", ShopState.carts[cartId]!!.customerLocation)
        assertTrue(SkipUi.showsText("We will bring your order to your car"))
    }
}
