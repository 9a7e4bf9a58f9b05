package com.p97.phillips.data

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.p97.common.SingletonHolder
import com.p97.phillips.R

/**
 * The app's attribution analytics: starts the AppsFlyer SDK with the app's key once, and records
 * the user's actions on the app's screens as in-app events.
 */
class AppsFlyerManager private constructor(context: Context) {

    /**
     * Only the application context is kept, because this single instance outlives any activity
     * that may create it.
     */
    private val appContext = context.applicationContext
    private val appsFlyer = AppsFlyerLib.getInstance()

    init {
        appsFlyer.init(appContext.getString(R.string.appsflyer_dev_key), null, appContext)
        appsFlyer.start(appContext)
    }

    fun logEvent(action: String, screenName: String) {
        appsFlyer.logEvent(appContext, action, mapOf("screen_name" to screenName))
    }

    companion object : SingletonHolder<AppsFlyerManager, Context>(::AppsFlyerManager)
}
