/*
 * Drives one trip through the scan tab: the trip starts at the main fragment and one code is
 * scanned into the cart. The test then waits for the added banner and checks that the server's
 * cart holds exactly one item.
 */
package com.evvalor.skipsdk_ui.shopping.scan

import com.evvalor.skipsdk_ui.SkipUi
import com.evvalor.skipsdk_ui.shopping.Trip
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The scan tab: a barcode in a camera frame opens its product card, and confirming adds it. */
@RunWith(RobolectricTestRunner::class)
class ScanShoppingFragmentTest {
    private val host = SkipUi.Host()

    @Before
    fun setUp() = SkipUi.reset()

    @After
    fun tearDown() = SkipUi.finish()

    @Test
    fun aBarcodeInACameraFrameIsScannedIntoTheCart() {
        val activity = Trip.start(host)
        assertTrue(Trip.isAt(activity, "shoppingTripMainFragment"))

        Trip.scanIntoCart(activity, "00041000002", "041000002-0")
        SkipUi.await("the added banner") { SkipUi.showsText("Added to cart") }
        assertEquals(1, Trip.serverCart().items.size)
    }
}
