// Stand-in for the AppsFlyer SDK's AppsFlyerLib (com.appsflyer), which no registry serves here:
// the attribution SDK is started with the app's key and records in-app events; nothing is sent,
// the events stay in [loggedEvents].
package com.appsflyer

import android.content.Context

class AppsFlyerLib private constructor() {

    var devKey: String? = null
        private set
    var isStarted = false
        private set

    /** The events logged since start: name and values. */
    val loggedEvents = mutableListOf<Pair<String, Map<String, Any>?>>()

    fun init(devKey: String, conversionListener: Any?, context: Context): AppsFlyerLib {
        this.devKey = devKey
        return this
    }

    fun start(context: Context) {
        isStarted = devKey != null
    }

    fun logEvent(context: Context, eventName: String, eventValues: Map<String, Any>?) {
        if (isStarted) loggedEvents += eventName to eventValues
    }

    companion object {
        private val instance = AppsFlyerLib()

        @JvmStatic
        fun getInstance(): AppsFlyerLib = instance
    }
}
