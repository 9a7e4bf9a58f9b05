package com.evvalor.skipsdk_ui.common

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.evvalor.skipsdk_ui.R

/**
 * Full-size loading overlay: a dimmed background with a spinner (layout_loader_skip). Screens
 * show, hide or remove it with the view helpers while a request runs; being clickable, it keeps
 * taps from reaching the views under it while it is shown.
 */
class LoaderSkip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // Inflated with this view as parent, so the layout's views become children of this
        // ConstraintLayout.
        inflate(context, R.layout.layout_loader_skip, this)
        isClickable = true
        // Focusable too, so focus can't move to the views beneath while the overlay is shown.
        isFocusable = true
    }
}
