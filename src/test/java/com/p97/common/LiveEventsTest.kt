/*
 * Pins down the delivery rules of the common event wrappers. SingleLiveEvent gives a value to one
 * observer once, and LiveEvent gives each value to every observer registered when it is set, but
 * not to later ones. Event yields its content only on the first read, and LiveDataSender.send sets
 * the value on the main thread but posts it from other threads.
 */
package com.p97.common

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LiveEventsTest {

    @Test
    fun singleLiveEventDeliversEachValueOnceAndLiveEventOnceToEveryObserver() {
        val single = SingleLiveEvent<String>()
        val seen = mutableListOf<String>()
        single.value = "pay"
        single.observeForever { seen += "first:$it" }
        // a later observer (a screen coming back) does not get the value again
        single.observeForever { seen += "second:$it" }
        assertEquals(listOf("first:pay"), seen)

        val live = LiveEvent<Int>()
        val got = mutableListOf<String>()
        val a = Observer<Int> { got += "a$it" }
        live.observeForever(a)
        live.observeForever { got += "b$it" }
        // Trace: value 1 reaches a and b, a is removed, value 2 reaches only b, and c registers
        // afterwards and gets nothing.
        live.value = 1
        live.removeObserver(a)
        live.value = 2
        live.observeForever { got += "c$it" }
        assertEquals(listOf("a1", "b1", "b2"), got)

        val event = Event("once")
        // The first read returns the content; any later read returns null because the content is
        // marked handled.
        assertEquals("once", event.contentIfNotHandled)
        assertNull(event.getContentIfNotHandled())
    }

    @Test
    fun singleLiveEventObserverRemovedAfterObservingForeverGetsNoMoreValues() {
        val single = SingleLiveEvent<String>()
        val seen = mutableListOf<String>()
        val observer = Observer<String> { seen += it }
        single.observeForever(observer)
        single.value = "pay"
        single.removeObserver(observer)
        single.value = "refund"
        assertEquals(listOf("pay"), seen)
        // Nothing stays registered once the observer that was passed in has been removed.
        assertEquals(false, single.hasObservers())
    }

    @Test
    fun sendSetsOnTheMainThreadAndPostsFromOthers() {
        val sender = object : LiveDataSender {}
        val data = MutableLiveData<String>()
        with(sender) { data.send("main") }
        assertEquals("main", data.value)

        thread { with(sender) { send(data, "background") } }.join()
        // The background send was posted, so the value is unchanged until the main looper runs its
        // queue.
        assertEquals("main", data.value)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("background", data.value)
    }
}
