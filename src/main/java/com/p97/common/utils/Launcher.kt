package com.p97.common.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.google.android.gms.maps.model.LatLng

/** Opens other apps: dialer, mail, browser, maps and the system settings screens. */
object Launcher {

    fun makeCall(phoneNumber: String, activity: Activity) {
        // ACTION_DIAL only fills in the dialer, so no call permission is needed.
        start(activity, Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
    }

    fun sendEmail(activity: Activity, email: String, subject: String?, body: String?) {
        // SENDTO with a mailto URI lets only mail apps answer.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email")).apply {
            subject?.let { putExtra(Intent.EXTRA_SUBJECT, it) }
            body?.let { putExtra(Intent.EXTRA_TEXT, it) }
        }
        start(activity, intent)
    }

    /** Opens the URL in the browser; nothing happens without one. */
    fun openUrl(url: String?, activity: Activity) {
        openUrlInBrowser(url ?: return, activity)
    }

    /** Offers the apps that can show the way to the point, under [title]. */
    fun navigateIntent(latLng: LatLng, activity: Activity, title: String) {
        val route = Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=${latLng.latitude},${latLng.longitude}"))
        // The chooser offers the map apps every time, under the title.
        start(activity, Intent.createChooser(route, title))
    }

    fun openPermissionSettings(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        // NEW_TASK is needed when the context is not an activity.
        start(context, intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun openLocationSettings(context: Context) {
        start(context, Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /**
     * When no app handles the intent, the failure is logged instead of crashing.
     */
    private fun start(context: Context, intent: Intent) {
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Log.error(e)
        }
    }
}

/** Opens the URL in the browser; an address without a scheme is opened as https. */
fun openUrlInBrowser(url: String, context: Context) {
    val address = if (url.startsWith("http://") || url.startsWith("https://")) url else "https://$url"
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(address))
    if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Log.error(e)
    }
}

/** Opens the store page of the app with this package name (the web page without a store app). */
fun Context.openApplicationDetails(packageName: String) {
    try {
        // Without a store app the market URI has no handler, and the web page opens instead.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: ActivityNotFoundException) {
        openUrlInBrowser("https://play.google.com/store/apps/details?id=$packageName", this)
    }
}

/**
 * Renamed: same JVM signature as the extension above.
 */
@JvmName("openApplicationDetailsOf")
fun openApplicationDetails(context: Context, packageName: String) = context.openApplicationDetails(packageName)
