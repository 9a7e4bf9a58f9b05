/*
 * Builds a ConstraintLayout that inflates the draggable close-bar layout into itself while it is
 * constructed, then looks up the bar by id.
 */
package com.evvalor.skipsdk_ui.helpers

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.evvalor.skipsdk_ui.R

class BottomSheetDraggableCloseView constructor(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    private var closeView: View? = null

    init {
        // Passing this as the root attaches the inflated children to this view, which lets the
        // findViewById call below find the bar.
        inflate(context, R.layout.layout_draggable_close_view, this)
        val closeViewResult = findViewById<View>(R.id.closeSheetBar)
        closeView = closeViewResult
        // Skips the listener if the inflated layout lacks closeSheetBar, so construction does not
        // fail.
        if (closeViewResult !== null) {
            // Consumes taps on the close bar without any action
            closeViewResult.setOnClickListener {
            }
        }
    }
}
