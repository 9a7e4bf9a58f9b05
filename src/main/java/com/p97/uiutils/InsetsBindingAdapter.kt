/*
 * Adds system bar insets to a view's padding and, when asked, to its margins, driven by data
 * binding attributes. applySystemWindows reads the margins once when binding runs, then registers
 * a callback through doOnApplyWindowInsets. Each time insets arrive, the callback sets padding
 * from the padding value the callback receives and sets margins from the captured ones, so the
 * values are replaced rather than added onto the last result.
 */
package com.p97.uiutils

import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.databinding.BindingAdapter

/**
 * Lets layouts draw under the system bars: each flag adds the system bar inset on that side to
 * the view's padding or margin as the layout gave it.
 */
object InsetsBindingAdapter {

    @JvmStatic
    @BindingAdapter(
        "paddingLeftSystemWindowInsets", "paddingTopSystemWindowInsets",
        "paddingRightSystemWindowInsets", "paddingBottomSystemWindowInsets",
        "marginLeftSystemWindowInsets", "marginTopSystemWindowInsets",
        "marginRightSystemWindowInsets", "marginBottomSystemWindowInsets",
        requireAll = false
    )
    fun applySystemWindows(
        view: View,
        applyLeft: Boolean,
        applyTop: Boolean,
        applyRight: Boolean,
        applyBottom: Boolean,
        applyMarginLeft: Boolean,
        applyMarginTop: Boolean,
        applyMarginRight: Boolean,
        applyMarginBottom: Boolean
    ) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams
        // Captured before the callback so every inset pass starts from the same base. A top margin
        // of 8 with a 24 px status bar gives 32 on each pass, not 56 on the second. Views whose
        // params carry no margins start from 0.
        val initialMargins = intArrayOf(
            params?.leftMargin ?: 0, params?.topMargin ?: 0, params?.rightMargin ?: 0, params?.bottomMargin ?: 0
        )
        view.doOnApplyWindowInsets { target, insets, padding ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            target.setPadding(
                padding.left + if (applyLeft) bars.left else 0,
                padding.top + if (applyTop) bars.top else 0,
                padding.right + if (applyRight) bars.right else 0,
                padding.bottom + if (applyBottom) bars.bottom else 0
            )
            if (applyMarginLeft || applyMarginTop || applyMarginRight || applyMarginBottom) {
                (target.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                    target.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        leftMargin = initialMargins[0] + if (applyMarginLeft) bars.left else 0
                        topMargin = initialMargins[1] + if (applyMarginTop) bars.top else 0
                        rightMargin = initialMargins[2] + if (applyMarginRight) bars.right else 0
                        bottomMargin = initialMargins[3] + if (applyMarginBottom) bars.bottom else 0
                    }
                }
            }
        }
    }
}
