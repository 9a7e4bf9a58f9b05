/*
 * Tracks the front activity through the application's lifecycle callbacks: resume records the
 * activity, pause clears it, and currentActivity reads the record.
 */
package com.p97.common.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/** Keeps the activity that is in front, for code that has only the application. */
class ActivityProvider(application: Application) {

    /**
     * Held weakly so a recorded activity can still be garbage collected; get() may then yield
     * null.
     */
    private var current: WeakReference<Activity>? = null

    val currentActivity: Activity?
        get() = current?.get()

    init {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
            override fun onActivityStarted(activity: Activity) = Unit
            override fun onActivityResumed(activity: Activity) {
                current = WeakReference(activity)
            }
            override fun onActivityPaused(activity: Activity) {
                // Cleared only when the pausing activity is the recorded one, so a pause of an
                // activity that was not recorded leaves the current record untouched.
                if (current?.get() == activity) current = null
            }
            override fun onActivityStopped(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
        })
    }
}
