package com.p97.uiutils

import android.view.View
import androidx.core.view.ViewCompat
import androidx.databinding.BindingAdapter

object NavBarBindingAdapter {

    /** Dark navigation bar icons (for a light screen) while the view is shown, or light ones. */
    @JvmStatic
    @BindingAdapter("lightNavigationBar")
    fun lightNavigationBar(view: View, light: Boolean) {
        // Does nothing while the view has no insets controller, e.g. before it is attached to a
        // window.
        ViewCompat.getWindowInsetsController(view)?.isAppearanceLightNavigationBars = light
    }
}
