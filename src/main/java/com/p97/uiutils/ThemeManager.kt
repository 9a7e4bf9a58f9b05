package com.p97.uiutils

import android.app.Activity
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenResumed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

const val THEME_DARK: String = "dark"
const val THEME_LIGHT: String = "light"
const val SYSTEM_DEFAULT: String = "system_default"

private var mainScope: CoroutineScope? = null

private var isThemeAlreadyFixed = false

/* A map of FragmentManagers (Activity and Fragments) to their listeners.
* This is used to store the listeners so that they can be removed when the
* dark theme fix is stopped. */
private var mapOfListeners: MutableMap<FragmentManager, FragmentOnAttachListener>? = null

/**
 * Starts a dark theme fix.
 *
 * @receiver The activity that is using the theme.
 * @param currentTheme The current theme.
 * @param managers The fragment managers to watch for attached fragments.
 */
fun Activity.startDarkThemeFix(
    currentTheme: String,
    vararg managers: FragmentManager
) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // Fix the theme of the activity.
        fixTheme(currentTheme)
        // Create a new scope for the fix.
        mainScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

        // Create a map of listeners for the fragment managers.
        if (mapOfListeners == null) {
            mapOfListeners = mutableMapOf()
        }
        // If the map of listeners is not null, add the listeners to the map.
        mapOfListeners?.apply {
            for (fragmentManager in managers) {
                // A manager already in the map is skipped so it never gets a second listener
                // across repeated start calls.
                if (keys.any { it == fragmentManager }) {
                    continue
                }
                val listener = createFragmentOnAttachListener(currentTheme)
                this[fragmentManager] = listener
                // Add the listener to the fragment manager.
                fragmentManager.addFragmentOnAttachListener(listener)
            }
        }
    }
}

/**
 * Stops the dark theme fix for the activity and all of its fragments.
 *
 * @receiver The activity to stop the dark theme fix for.
 */
fun Activity.stopDarkThemeFix() {
    // If the main scope is not null, cancel it.
    mainScope?.cancel()
    mainScope = null

    // If the map of listeners is not null, remove the listeners from the fragment managers.
    mapOfListeners?.apply {
        for (entry in entries) {
            entry.key.removeFragmentOnAttachListener(entry.value)
        }
    }
    // Clearing the map after removing every listener lets the next start build a fresh one.
    mapOfListeners = null

    // Reset the theme fix flag.
    isThemeAlreadyFixed = false
}

/**
 * Creates a [FragmentOnAttachListener] for the receiver activity and [currentTheme].
 *
 * @receiver The activity to handle the fragment attach event for.
 * @param currentTheme The current theme.
 * @return A [FragmentOnAttachListener] that will fix the theme for the fragment.
 */
private fun Activity.createFragmentOnAttachListener(
    currentTheme: String
): FragmentOnAttachListener {
    return FragmentOnAttachListener { _, fragment ->
        // If the main scope is not null, launch a new coroutine to fix the theme.
        mainScope?.launch {
            (fragment as LifecycleOwner).whenResumed {
                fixTheme(currentTheme)
                handleChildFragments(currentTheme, fragment)
            }
        }
    }
}

/**
 * Fixes the theme of the given activity, if it is not already fixed.
 *
 * @receiver The activity to fix the theme of.
 * @param currentTheme The current theme of the app.
 */
internal fun Activity.fixTheme(currentTheme: String) {
    // If the theme is already fixed, don't do anything.
    if (isThemeAlreadyFixed) return

    // If the current theme is light and the app is in night mode,
    // or if the current theme is dark and the app is not in night mode,
    // set the default night mode to yes and then to no, and back to yes for the dark theme.
    val isNightMode: Boolean = resources.getBoolean(R.bool.isNightTheme)
    // Only a mismatch between the requested theme and the night qualifier in resources triggers a
    // switch; a matching theme leaves the flag unset, so later fragments are checked again.
    if (currentTheme == THEME_LIGHT && isNightMode ||
        currentTheme == THEME_DARK && !isNightMode
    ) {
        switchTheme()
        if (currentTheme == THEME_DARK) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        }
        // The flag is global to the file, so after one switch no activity is fixed again until
        // stopDarkThemeFix resets it.
        isThemeAlreadyFixed = true
    }
}

internal fun Activity.handleChildFragments(
    currentTheme: String,
    fragment: Fragment
) {

    val childFragmentManager = fragment.childFragmentManager
    mapOfListeners?.apply {

        // A child manager is registered only once, even when the fragment resumes many times.
        if (keys.any { it == childFragmentManager }) return
        val listener = createFragmentOnAttachListener(currentTheme)
        this[childFragmentManager] = listener
        // Add the listener to the fragment manager
        childFragmentManager.addFragmentOnAttachListener(listener)

    }
}
private fun switchTheme() {
    // Setting YES and then NO makes AppCompat see two mode changes in a row; the final default is
    // MODE_NIGHT_NO, and fixTheme sets MODE_NIGHT_YES again for the dark theme.
    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
}
