package com.evvalor.skipsdk_ui.helpers

import android.app.Application

/**
 * The application that [AppContextProvider] captured at start-up (read through
 * [ApplicationProvider.application]). Setting it hands the application to the listeners that
 * [ApplicationProvider.listen] queued while it was unknown, once each.
 */
internal var _appliation: Application? = null
    set(value) {
        // Stored before the queue is drained, so a listener that reads the application already
        // sees it.
        field = value
        if (value != null) {
            while (true) {
                // poll removes each listener before it runs, so none runs twice. Setting null
                // leaves the queue as it is.
                val listener = ApplicationProvider.applicationListeners.poll() ?: break
                listener(value)
            }
        }
    }

/**
 * The application the SDK captured at start-up, for a host that launches the SDK without an
 * activity at hand (null before the provider ran).
 */
fun getApplication(): Application? = ApplicationProvider.application
