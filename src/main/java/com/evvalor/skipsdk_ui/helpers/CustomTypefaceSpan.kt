/*
 * Makes text take a given Typeface, faking bold or italic when the paint's current style asks for
 * one the new typeface lacks.
 */
package com.evvalor.skipsdk_ui.helpers

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

/**
 * Span that allows you to adjust the [Typeface] of [Spannable] text.
 */
class CustomTypefaceSpan(family: String? = null, typeface: Typeface) : TypefaceSpan(family) {
    private val newType: Typeface

    /**
     * Constructs a [CustomTypefaceSpan] based on a [Typeface].
     */
    init {
        this.newType = typeface
    }

    /**
     * Drawing and measuring both apply the typeface, so measured widths match what is drawn.
     */
    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(ds, newType)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint, newType)
    }

    companion object {
        private fun applyCustomTypeFace(paint: Paint, tf: Typeface) {
            // A paint with no typeface counts as NORMAL, so nothing is faked.
            val oldStyle: Int = paint.typeface?.style ?: Typeface.NORMAL
            // Keeps only the style bits the new typeface does not supply. For example, old BOLD
            // (1) with tf NORMAL (0) gives 1, so bold is faked; with tf BOLD it gives 0, so it is
            // not.
            val fakeStyle = oldStyle and tf.style.inv()
            if (fakeStyle and Typeface.BOLD != 0) {
                paint.isFakeBoldText = true
            }
            if (fakeStyle and Typeface.ITALIC != 0) {
                paint.textSkewX = -0.25f
            }
            paint.typeface = tf
        }
    }
}
