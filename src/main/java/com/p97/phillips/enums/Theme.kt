/*
 * Lists the app's theme choices, each with a string key; find turns a stored key back into an
 * entry, and apply pushes it to AppCompatDelegate's app-wide night mode.
 */
package com.p97.phillips.enums

import android.os.Build

import androidx.appcompat.app.AppCompatDelegate

enum class Theme(val value: String) {
    LIGHT("light"),
    DARK("dark"),
    SYSTEM_DEFAULT("system_default");

    fun apply() {
        val mode = when (this) {
            LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
            DARK -> AppCompatDelegate.MODE_NIGHT_YES
            // Below API 29 (Q), following the system is replaced by battery-saver-driven
            // switching.
            SYSTEM_DEFAULT -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            else
                AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY
        }
        AppCompatDelegate.setDefaultNightMode(mode)
    }

    companion object {
        /**
         * The match is exact and case-sensitive: "dark" finds DARK, while "Dark" or "" throws
         * IllegalStateException.
         */
        fun find(value: String): Theme = checkNotNull(values().firstOrNull { it.value == value })
    }
}
