/*
 * Fetches the store's details page for a package in the background and pulls a dotted version
 * number out of it; isUpdateAvailable then compares that string with the installed version number
 * by number.
 */
package com.evvalor.skipsdk_ui.helpers

import android.os.AsyncTask
import java.net.HttpURLConnection
import java.net.URL

/**
 * Looks up the version of this app that the Play Store offers (in the background: the menu waits
 * for it off the main thread) and compares it with the installed one. The result is null when
 * the store page can't be read or names no version.
 */
@Suppress("DEPRECATION")
class VersionChecker : AsyncTask<String, Void, String?>() {

    override fun doInBackground(vararg params: String?): String? {
        // The package name comes from the first argument, or else from the running application;
        // with neither, no request is made and the result is null.
        val packageName = params.firstOrNull() ?: ApplicationProvider.application?.packageName ?: return null
        return try {
            val connection = URL("https://play.google.com/store/apps/details?id=$packageName&hl=en")
                .openConnection() as HttpURLConnection
            connection.connectTimeout = TIMEOUT_MS
            connection.readTimeout = TIMEOUT_MS
            try {
                if (connection.responseCode != HttpURLConnection.HTTP_OK) return null
                val page = connection.inputStream.bufferedReader().use { it.readText() }
                // Takes the first run like [[["4.12.0"]] in the page; the group needs at least one
                // dot, so a bare "4" never matches.
                VERSION_PATTERN.find(page)?.groupValues?.get(1)
            } finally {
                // Runs even on the early non-OK return, so the connection is released on every
                // path.
                connection.disconnect()
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * True when [networkVersion] is newer than [currentVersion], comparing the dotted numbers one
     * by one ("2.10" is newer than "2.9"; a missing part counts as 0; text after a number, such as
     * "-beta", is ignored).
     */
    fun isUpdateAvailable(currentVersion: String, networkVersion: String): Boolean {
        val current = currentVersion.versionParts()
        val network = networkVersion.versionParts()
        for (i in 0 until maxOf(current.size, network.size)) {
            val c = current.getOrElse(i) { 0 }
            val n = network.getOrElse(i) { 0 }
            // The first differing part decides: "1.2" against "1.2.1" reads as [1, 2, 0] and [1,
            // 2, 1], so 1 > 0 gives true; equal versions fall through to false.
            if (n != c) return n > c
        }
        return false
    }

    private fun String.versionParts(): List<Int> =
        trim().split('.').map { part -> part.takeWhile { it.isDigit() }.toIntOrNull() ?: 0 }

    private companion object {
        const val TIMEOUT_MS = 5000
        val VERSION_PATTERN = Regex("\\[\\[\\[\"(\\d+(?:\\.\\d+)+)\"\\]\\]")
    }
}
