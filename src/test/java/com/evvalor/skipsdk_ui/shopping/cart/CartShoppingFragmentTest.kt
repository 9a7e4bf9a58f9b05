/*
 * Covers the cart tab of a scan-and-go trip. One test changes an item's quantity from its card and
 * then removes it. Another pays with a second card chosen in the cart. A third accepts a store's
 * optional coupon. Each test starts a trip with Trip.start, acts on the screens, and waits until
 * the stub server's cart, read through Trip.serverCart, shows the change.
 */
package com.evvalor.skipsdk_ui.shopping.cart

import com.evvalor.skipsdk_ui.SkipUi
import com.evvalor.skipsdk_ui.shopping.Trip
import com.evvalor.skipshopper.SkipSDK.SdkTestSupport
import android.view.MotionEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The cart: an item's card from the cart tab changes its quantity or removes it; another card is
 * chosen to pay with; a store's optional coupon is offered and applied.
 */
@RunWith(RobolectricTestRunner::class)
class CartShoppingFragmentTest {
    private val host = SkipUi.Host()

    @Before
    fun setUp() = SkipUi.reset()

    @After
    fun tearDown() = SkipUi.finish()


    @Test
    fun anItemsQuantityIsChangedAndTheItemRemovedFromTheCartTab() {
        val activity = Trip.start(host)
        // scanIntoCart returns only once the stub cart holds exactly one of "041000002-0", so the
        // quantity changes below start from 1.
        Trip.scanIntoCart(activity, "00041000002", "041000002-0")
        Trip.tab("cart")
        SkipUi.await("the cart tab") { SkipUi.shows("cartRV") }

        Trip.tapRow("cartRV")
        SkipUi.await("the item's card") { Trip.isAt(activity, "productcardbottomsheet") }
        // One step up from 1, confirmed, makes the stub cart's quantity 2.0, which the next await
        // checks.
        SkipUi.tap("quantityRightButton")
        SkipUi.tap("confirmButton")
        SkipUi.await("two loaves") { Trip.serverCart().items["041000002-0"] == 2.0 }
        SkipUi.await("the card closed") { !Trip.isAt(activity, "productcardbottomsheet") }

        Trip.tapRow("cartRV")
        SkipUi.await("the item's card") { Trip.isAt(activity, "productcardbottomsheet") }
        // From 2, two steps down lead to the remove prompt, and tapping remove leaves the stub
        // cart with no items.
        SkipUi.tap("quantityLeftButton")
        SkipUi.tap("quantityLeftButton")
        SkipUi.await("the remove prompt") { SkipUi.shows("removeButton") }
        SkipUi.tap("removeButton")
        SkipUi.await("an empty cart") { Trip.serverCart().items.isEmpty() }
    }

    @Test
    fun anotherCardChosenInTheCartPaysForIt() {
        // The trip starts with one card, and a second card with the label "Home card" is added, so
        // the cart has two cards to pick from.
        val activity = Trip.start(host, card = "4242424242424242")
        SdkTestSupport.addCard("4111111111111111", "Home card")
        Trip.scanIntoCart(activity, "00041000002", "041000002-0")
        Trip.tab("cart")
        SkipUi.await("the cart tab") { SkipUi.shows("cartRV") }

        // The payment button gets a bare ACTION_UP event, the same way swipeToPay releases its
        // bar.
        SkipUi.view("paymentButton").dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        SkipUi.await("the shopper's cards") { SkipUi.shows("paymentMethodsRV") } // the cart tab's own graph
        // Row 1 is the second listed card, and once it is chosen the list closes and the cart
        // shows "1111".
        Trip.tapRow("paymentMethodsRV", 1)
        SkipUi.await("the card chosen") { !SkipUi.shows("paymentMethodsRV") && SkipUi.showsText("1111") }

        Trip.swipeToPay()
        SkipUi.await("the cart paid") { Trip.serverCart().status == "tendered" }
        // Swiping to pay makes the stub cart "tendered", with exactly one tender.
        assertEquals(1, Trip.serverCart().tenders)
    }

    @Test
    fun aStoresOptionalCouponIsOfferedAndApplied() {
        // Store 101 of retailer 14 is the store here that offers "50c off pretzels" when the trip
        // starts.
        val activity = Trip.start(host, store = 101, retailer = 14)

        SkipUi.await("the coupon offer") { Trip.isAt(activity, "optionalCouponBottomSheet") }
        // On failure, the message lists every text shown on screen.
        assertTrue(SkipUi.texts().toString(), SkipUi.showsText("50c off pretzels"))
        SkipUi.tap("applyButton")

        // single() also requires that the cart holds exactly one coupon once it is applied.
        SkipUi.await("the coupon activated") { Trip.serverCart().coupons.single().status == "user_activated" }
        SkipUi.await("the offer closed") { !Trip.isAt(activity, "optionalCouponBottomSheet") }
    }
}
