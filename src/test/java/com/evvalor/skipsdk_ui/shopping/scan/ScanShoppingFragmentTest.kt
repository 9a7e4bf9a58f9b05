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
        println("DEST " + activity.resources.getResourceEntryName(SkipUi.destination(activity)!!) + " " + SkipUi.texts())
        assertTrue(Trip.isAt(activity, "shoppingTripMainFragment"))
        val scan = Trip.fragment<ScanShoppingFragment>(activity)

        scan.barcodeScannerProcessor.analyze(Trip.frameWithBarcode("00041000002"))
        SkipUi.idle()

        Trip.confirmProductCard(activity)
        SkipUi.await("the bread in the cart") { Trip.serverCart().items["041000002-0"] == 1.0 }
        SkipUi.await("the added banner") { SkipUi.showsText("Added to cart") }
        println("TEXTS " + SkipUi.texts())
        assertEquals(1, Trip.serverCart().items.size)
    }
}
