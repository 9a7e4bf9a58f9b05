/*
 * Shows that a host app can embed SkipSDKActiveCartFragment in its own plain FragmentActivity and
 * see a placed order ahead. The test builds that activity with Robolectric and gives it the SDK's
 * theme. It adds the fragment, waits for the order's line in the bar, and taps it to reach the
 * status sheet. tearDown pauses, stops and destroys the activity if one was built, then finishes
 * the UI helper.
 */
package com.evvalor.skipsdk_ui.orderAhead.orderPlaced

import androidx.fragment.app.FragmentActivity
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.SkipOrders
import com.evvalor.skipsdk_ui.SkipUi
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/**
 * The bar of active orders that a host app shows in its own screen (SkipSDKActiveCartFragment):
 * the shopper's placed order ahead, and its status sheet when tapped.
 */
@RunWith(RobolectricTestRunner::class)
class ActiveCartsBlueBarFragmentTest {
    private lateinit var email: String
    /**
     * Kept for tearDown, and stays null when a test fails before the activity is built.
     */
    private var host: ActivityController<FragmentActivity>? = null

    @Before
    fun setUp() {
        email = SkipOrders.signedUpShopper("bar")
    }

    @After
    fun tearDown() {
        // The safe calls skip the teardown of the activity when none was built.
        host?.pause()?.stop()?.destroy()
        SkipUi.finish()
    }

    @Test
    fun aHostAppShowsThePlacedOrderAndItsStatus() {
        SkipOrders.placeOrder(email)
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { host = it }
        val activity = controller.get()
        // The SDK's theme is set on the plain activity before the fragment is added.
        activity.setTheme(R.style.Theme_SkipMCO)
        // commitNow attaches the fragment at once, so the awaits that follow see its views.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, SkipSDKActiveCartFragment()).commitNow()

        SkipUi.await("the order in the bar") { SkipUi.showsText("Carry out - In process") }
        SkipUi.tapText("Carry out - In process")
        SkipUi.await("the order status") { SkipUi.showsText("Your order is confirmed") }
    }
}
