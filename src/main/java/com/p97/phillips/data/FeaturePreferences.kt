package com.p97.phillips.data

import android.content.Context
import com.p97.phillips.PhillipsApplication

/** The portal features the app last fetched (their version and the flags it reads). */
class FeaturePreferences private constructor(context: Context) {

    /**
     * MODE_PRIVATE keeps the file readable only by this app. Every instance opens the same file,
     * so all of them see the same values.
     */
    private val preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * This is 0 until a version has been stored.
     */
    var portalFeatureVersion: Int
        get() = preferences.getInt(KEY_VERSION, 0)
        set(value) = preferences.edit().putInt(KEY_VERSION, value).apply()

    /** Whether the app checks on resume that it is the newest version. */
    var featureAppUpdateNotification: Boolean
        get() = preferences.getBoolean(KEY_APP_UPDATE_NOTIFICATION, false)
        set(value) = preferences.edit().putBoolean(KEY_APP_UPDATE_NOTIFICATION, value).apply()

    companion object {
        private const val PREFS_NAME = "featurePrefs"
        private const val KEY_VERSION = "portal_feature_version"
        private const val KEY_APP_UPDATE_NOTIFICATION = "feature_app_update_notification"

        // Each call builds a new wrapper rather than caching one. The state still lives only in
        // the shared "featurePrefs" file, so any instance reads what another wrote.
        @JvmStatic
        fun getInstance(): FeaturePreferences = FeaturePreferences(PhillipsApplication.getInstance())
    }
}
