package com.p97.common.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardUtils {

    /** Hides the soft keyboard of the activity's focused view (or its window). */
    fun hideSoftKeyboard(activity: Activity?) {
        activity ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        // With no focused view, the decor view's window token still names the window.
        val view = activity.currentFocus ?: activity.window?.decorView ?: return
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Shows the soft keyboard for the activity's focused view. */
    fun showSoftKeyboard(activity: Activity?) {
        activity ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        val view = activity.currentFocus ?: activity.window?.decorView ?: return
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}

/** Focuses the view and shows the soft keyboard for it. */
fun showSoftKeyboard(view: View) {
    // Nothing is shown when the view can't take focus.
    if (view.requestFocus()) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // SHOW_IMPLICIT marks the request as not made directly by the user.
        imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
