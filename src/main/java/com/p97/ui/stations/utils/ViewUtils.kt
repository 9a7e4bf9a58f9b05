package com.p97.ui.stations.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/**
 * Draws a view that is not on screen into a bitmap of the size it asks for (a map marker made from
 * a layout).
 */
fun View.getBitmapFromView(): Bitmap {
    val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    measure(unspecified, unspecified)
    // createBitmap throws for a zero width or height, so a view that measures empty still gets 1
    // pixel.
    val width = measuredWidth.coerceAtLeast(1)
    val height = measuredHeight.coerceAtLeast(1)
    // Without a layout pass the view and its children have no bounds to draw into.
    layout(0, 0, width, height)
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    draw(Canvas(bitmap))
    return bitmap
}
