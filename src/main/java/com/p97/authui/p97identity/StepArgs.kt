package com.p97.authui.p97identity

import android.os.Bundle
import com.p97.auth.p97identity.data.network.requestresponse.SessionStep

/** Reads the required "sessionStep" argument of a step screen. */
internal fun Bundle.requireSessionStep(): SessionStep {
    // The loader is set so the SessionStep parcelable can be read. An absent key throws
    // IllegalArgumentException.
    classLoader = SessionStep::class.java.classLoader
    return getParcelable<SessionStep>("sessionStep")
        ?: throw IllegalArgumentException("Required argument \"sessionStep\" is missing")
}
