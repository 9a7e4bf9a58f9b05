package com.p97.uiutils

import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** The system bar insets of the window, as LiveData for layouts that bind them. */
object WindowInsetLiveDataManager {

    data class InsetData(val left: Int, val top: Int, val right: Int, val bottom: Int)

    /**
     * One value for the whole process: every observed view writes here, and the last insets
     * received win.
     */
    private val _insets = MutableLiveData<InsetData>()
    val insets: LiveData<InsetData> = _insets

    /** Follows the insets that [view] (usually the activity's root) receives. */
    fun observe(view: View) {
        view.doOnApplyWindowInsets { _, windowInsets, _ ->
            val bars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Set with value, so this must run on the main thread.
            _insets.value = InsetData(bars.left, bars.top, bars.right, bars.bottom)
        }
    }
}
