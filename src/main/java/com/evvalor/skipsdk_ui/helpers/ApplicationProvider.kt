package com.evvalor.skipsdk_ui.helpers

import android.app.Application

import java.util.concurrent.ConcurrentLinkedQueue

import kotlin.jvm.JvmStatic

//Allows class setting up the sdk to listen on the application and then hold onto a reference if needed
object ApplicationProvider {

    /**
     * A concurrent queue lets listeners be added from any thread while the provider start-up
     * drains them.
     */
    internal val applicationListeners = ConcurrentLinkedQueue<(Application) -> Unit>()

    @JvmStatic
    val application: Application?
        get() = _appliation

    @JvmStatic
    @JvmName("listen")
    fun listen(listener: (Application) -> Unit) {
        // Reading the field once keeps the null check and the call on the same value.
        val application = _appliation
        if (application !== null) {
            listener(application)
        } else {
            // Listeners queued here wait until the application is known; nothing here removes or
            // runs them.
            applicationListeners.add(listener)
        }
    }
}
