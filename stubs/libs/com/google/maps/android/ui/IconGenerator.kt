// Stand-in for maps-utils v3 IconGenerator (com.google.maps.android.ui), which no registry
// serves: the marker icon is its background drawable drawn into a bitmap of the drawable's size.
package com.google.maps.android.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable

class IconGenerator(private val context: Context) {

    private var background: Drawable? = null

    fun setBackground(drawable: Drawable?) {
        background = drawable
    }

    /**
     * Draws only the background; the library also draws its content.
     */
    fun makeIcon(): Bitmap {
        val drawable = background
        val width = drawable?.intrinsicWidth?.takeIf { it > 0 } ?: 1
        val height = drawable?.intrinsicHeight?.takeIf { it > 0 } ?: 1
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        drawable?.let {
            it.setBounds(0, 0, width, height)
            it.draw(Canvas(bitmap))
        }
        return bitmap
    }
}
