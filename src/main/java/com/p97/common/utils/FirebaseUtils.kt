package com.p97.common.utils

import android.content.Context
import android.content.Intent

/**
 * Analytics events: sent as the app-internal "logEvent" broadcast that the main activity records
 * (extras "analytics_action" and "screen_name").
 */
object FirebaseUtils {

    fun sendFirebaseBroadcast(context: Context?, action: String, screenName: String) {
        context ?: return
        // setPackage keeps the broadcast within this app's receivers; a null context sends
        // nothing.
        val intent = Intent("logEvent")
            .setPackage(context.packageName)
            .putExtra("analytics_action", action)
            .putExtra("screen_name", screenName)
        context.sendBroadcast(intent)
    }
}
