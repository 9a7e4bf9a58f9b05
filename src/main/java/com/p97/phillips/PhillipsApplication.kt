package com.p97.phillips

import android.app.Application
import android.content.Context
import android.util.Log
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/**
 * The fuel app's Application: keeps the instance that the app's classes read, and starts Koin with
 * the modules of the parts that the build holds.
 */
class PhillipsApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        app = this
        // Robolectric makes a new Application for each test in one process: start Koin afresh.
        stopKoin()
        startKoin {
            androidContext(this@PhillipsApplication)
            modules(emptyList())
        }
    }

    companion object {
        private lateinit var app: PhillipsApplication

        val instance: PhillipsApplication
            @JvmName("instance") get() = app

        @JvmStatic
        fun getInstance(): PhillipsApplication = app

        /** Records a user action on a screen in the app's event log. */
        @JvmStatic
        fun logEvent(context: Context?, action: String, screenName: String) {
            Log.i("AppEvent", "$screenName: $action")
        }
    }
}
