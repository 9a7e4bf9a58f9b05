/*
 * Follows a weighable item that is scanned and then put off for later. The cart first holds it at
 * zero weight, and the scan tab shows a weigh queue with a count of one. Keying 1.5 on the weigh
 * keypad then updates the server cart and removes the queue.
 */
package com.evvalor.skipsdk_ui.shopping.weighQueue

import android.widget.TextView
import com.evvalor.skipsdk_ui.SkipUi
import com.evvalor.skipsdk_ui.shopping.Trip
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A weighable item put off for later waits in the weigh queue until its weight is keyed in. */
@RunWith(RobolectricTestRunner::class)
class WeighQueueBottomSheetTest {
    private val host = SkipUi.Host()

    @Before
    fun setUp() = SkipUi.reset()

    @After
    fun tearDown() = SkipUi.finish()

    @Test
    fun anItemWeighedLaterIsQueuedThenWeighed() {
        val activity = Trip.start(host)
        Trip.scan(activity, "00094011000")

        SkipUi.tap("cancelReweighButton") // weigh later
        // Until it is weighed, a queued item sits in the server cart with quantity 0.0.
        SkipUi.await("the bananas queued") { Trip.serverCart().items["094011000-0"] == 0.0 }
        SkipUi.await("the weigh queue on the scan tab") { SkipUi.shows("weighQueueLayout") }
        assertEquals("1", (SkipUi.view("weighQueueCountText") as TextView).text.toString())

        SkipUi.tap("weighQueueLayout")
        SkipUi.await("the weigh queue") { SkipUi.shows("weightText") }
        // The taps on one, decimal and five build the weight 1.5 that is checked on the server
        // below.
        SkipUi.tap("oneButton")
        SkipUi.tap("decimalButton")
        SkipUi.tap("fiveButton")
        SkipUi.tap("confirmButton")

        SkipUi.await("the bananas weighed") { Trip.serverCart().items["094011000-0"] == 1.5 }
        SkipUi.await("the queue gone") { !SkipUi.shows("weighQueueLayout") }
    }
}
