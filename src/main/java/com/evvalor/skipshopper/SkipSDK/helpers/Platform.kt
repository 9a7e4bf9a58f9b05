/*
 * Reports host app identity, version and device details, mostly through the static
 * applicationContext, which callers must set first.
 */
package com.evvalor.skipshopper.SkipSDK.helpers

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

object Platform {
    /**
     * While this is null, the version code is -1 and the version name reads "null (null)".
     */
    var applicationContext: Context? = null;

    /**
     * Helper to find if we are running inside an SDK host app rather than the Skip app itself
     */
    fun isSDKApplication(): Boolean {
        // A null context makes both comparisons true, so it counts as an SDK host.
        return applicationContext?.packageName != "com.evvalor.skipshopper" && applicationContext?.packageName != "com.evvalor.skipshopper.beta"
    }

    private val pInfo: PackageInfo? =
        applicationContext?.packageManager?.getPackageInfo(applicationContext?.packageName, 0)

    /**
     * Host apps get the version name followed by their package name in parentheses.
     */
    fun getAppVersionName() =
        if (isSDKApplication()) {
            "${applicationContext?.packageManager?.getPackageInfo(applicationContext?.packageName,0)?.versionName} (${applicationContext?.packageName})"
        } else {
            applicationContext?.packageManager?.getPackageInfo(applicationContext?.packageName, 0)?.versionName.orEmpty()
        }

    fun getAppVersionCode() = applicationContext?.packageManager?.getPackageInfo(applicationContext?.packageName, 0)?.versionCode ?: -1

    fun getDevice(): String {
        // Joins manufacturer, model and API level into one label.
        return Build.MANUFACTURER + " " + Build.MODEL + " (" + Build.VERSION.SDK_INT + ")"
    }

    fun getOsName(): String {
        return "android"
    }
}
