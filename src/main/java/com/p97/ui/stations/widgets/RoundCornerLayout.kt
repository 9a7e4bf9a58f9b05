package com.p97.ui.stations.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A frame whose top corners are rounded by [radius] (the stores list sheet: its corners flatten as
 * it is pulled up to full height).
 */
class RoundCornerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val clipPath = Path()
    private val bounds = RectF()

    var radius: Float = 0f
        set(value) {
            field = value
            // Redraws at once with the new radius; 0 gives square corners.
            invalidate()
        }

    init {
        setWillNotDraw(false)
    }

    override fun dispatchDraw(canvas: Canvas) {
        bounds.set(0f, 0f, width.toFloat(), height.toFloat())
        clipPath.reset()
        // Eight values, an x and y radius per corner clockwise from top-left: the top two are
        // rounded, the bottom two stay square.
        clipPath.addRoundRect(bounds, floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f), Path.Direction.CW)
        // Saving and restoring keeps the clip from reaching anything drawn after the children.
        val saved = canvas.save()
        canvas.clipPath(clipPath)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(saved)
    }
}
