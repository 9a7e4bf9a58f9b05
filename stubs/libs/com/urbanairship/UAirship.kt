// Stand-in for Airship's UAirship (com.urbanairship), which no registry serves: the SDK singleton
// that takes off once with the app's Autopilot, holds the push manager, the channel and the deep
// link listener. Nothing is sent anywhere; the channel gets a local id at take-off.
package com.urbanairship

import android.content.Context
import com.urbanairship.push.PushManager
import java.util.UUID

class UAirship private constructor(context: Context, val airshipConfigOptions: AirshipConfigOptions) {

    private val appContext: Context = context.applicationContext

    val pushManager = PushManager()

    val channel = AirshipChannel()

    var deepLinkListener: DeepLinkListener? = null

    /** Hands [deepLink] to the deep link listener; true when it took it. */
    fun deepLink(deepLink: String): Boolean = deepLinkListener?.onDeepLink(deepLink) ?: false

    /** The device's channel: its id once the SDK has flown. */
    class AirshipChannel {
        var id: String? = UUID.randomUUID().toString()
            internal set
    }

    fun interface DeepLinkListener {
        fun onDeepLink(deepLink: String): Boolean
    }

    companion object {
        private var airship: UAirship? = null

        @JvmStatic
        fun isFlying(): Boolean = airship != null

        @JvmStatic
        fun shared(): UAirship = airship ?: error("Airship has not taken off")

        @JvmStatic
        fun getApplicationContext(): Context = shared().appContext

        @JvmStatic
        fun takeOff(context: Context, options: AirshipConfigOptions, ready: ((UAirship) -> Unit)? = null) {
            // A second take-off with another application context replaces the singleton here;
            // Airship ignores every take-off after the first.
            if (airship?.appContext === context.applicationContext) return
            UAirship(context, options).also {
                airship = it
                ready?.invoke(it)
            }
        }

        /** Lands the SDK (a new application starts it again). */
        @JvmStatic
        fun land() {
            airship = null
        }
    }
}
