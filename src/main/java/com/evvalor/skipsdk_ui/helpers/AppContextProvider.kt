package com.evvalor.skipsdk_ui.helpers

import android.app.Application

// Captures the application instance when the provider is created
class AppContextProvider : EmptyProvider() {

    /**
     * Returning true tells the system the provider loaded even when the context is not an
     * Application.
     */
    override fun onCreate(): Boolean {
        val context = context
        if (context is Application) {
            _appliation = context
        }
        return true
    }
}
