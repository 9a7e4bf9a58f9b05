package com.evvalor.skipshopper.SkipSDK.helpers.network

import java.util.concurrent.TimeUnit
import kotlinx.datetime.Clock

/**
 * Utility class that decides whether we should fetch some data or not.
 */
class RateLimiter<KEY>(
        timeout: Int,
        timeUnit: TimeUnit
) {
    private val timestamps = HashMap<KEY, Long>()
    /**
     * Kept in milliseconds so it compares directly with epoch-millisecond timestamps; e.g. 5
     * minutes gives 300000.
     */
    private val timeout: Double = timeUnit.toMillis(timeout.toLong()).toDouble()

    /**
     * returns true if this key has never been seen before or its timeout has expired; otherwise false
     */
    @Synchronized
    fun shouldFetch(key : KEY) : Boolean {
        // Checking and recording happen under one lock, so concurrent callers for one key get true
        // only once per window.
        val lastFetched = timestamps[key]
        val now = now()
        return when {
            lastFetched == null -> {
                timestamps[key] = now
                true
            }
            // Strictly greater, so a call exactly at the timeout still returns false.
            now - lastFetched > timeout -> {
                timestamps[key] = now
                true
            }
            else -> false
        }
    }

    private fun now() : Long {
        return Clock.System.now().toEpochMilliseconds()
    }

    @Synchronized
    fun reset(key : KEY) {
        // Forgets the key so the next shouldFetch returns true, e.g. after a failed fetch.
        timestamps.remove(key)
    }
}
