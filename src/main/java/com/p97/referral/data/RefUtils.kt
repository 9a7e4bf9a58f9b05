package com.p97.referral.data

import com.p97.common.utils.Log

/** Referral helpers for the screens that show the referral entry. */
object RefUtils {

    /** Marks in the log that a screen with the referral entry started (home calls it). */
    fun testMethod() {
        // Only writes a debug log entry and has no other effect.
        Log.d("Referral", "referral entry shown")
    }
}
