package com.p97.common.utils

import android.net.Uri
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.findNavController

/**
 * Navigation that ignores a request the current destination can't serve (a second tap on a
 * button that already navigated, an action of another destination) instead of throwing.
 */
fun NavController.navigateSafe(@IdRes resId: Int, args: Bundle? = null, navOptions: NavOptions? = null, navigatorExtras: Navigator.Extras? = null) {
    // navigate throws IllegalArgumentException when the current destination doesn't know the
    // action or destination, as on a second tap after navigating; the request is logged and
    // dropped.
    try {
        navigate(resId, args, navOptions, navigatorExtras)
    } catch (e: IllegalArgumentException) {
        Log.d("navigateSafe", e.message ?: "")
    } catch (e: IllegalStateException) {
        Log.d("navigateSafe", e.message ?: "")
    }
}

/**
 * Uses the action id and arguments of the directions, so the same checks apply.
 */
fun NavController.navigateSafe(directions: NavDirections, navOptions: NavOptions? = null) =
    navigateSafe(directions.actionId, directions.arguments, navOptions)

fun NavController.navigateSafe(directions: NavDirections, extras: Navigator.Extras) =
    navigateSafe(directions.actionId, directions.arguments, null, extras)

fun NavController.navigateSafe(deepLink: Uri, navOptions: NavOptions? = null) {
    // Only the unknown-link case is caught here.
    try {
        navigate(deepLink, navOptions)
    } catch (e: IllegalArgumentException) {
        Log.d("navigateSafe", e.message ?: "")
    }
}

/** The result that the next screen left under [key] in this screen's back stack entry. */
fun <T> Fragment.getNavigationResult(key: String): MutableLiveData<T>? =
    findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData(key)

