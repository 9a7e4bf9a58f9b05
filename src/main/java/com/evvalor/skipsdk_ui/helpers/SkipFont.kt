/*
 * Loads the bundled typefaces by weight or style from font resources, and each function throws a
 * NullPointerException instead of returning null when its font cannot be loaded.
 */
package com.evvalor.skipsdk_ui.helpers

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import com.evvalor.skipsdk_ui.R

object SkipFont {
    fun regular(context: Context): Typeface = ResourcesCompat.getFont(context, R.font.opensans_regular)!!
    fun bold(context: Context): Typeface = ResourcesCompat.getFont(context, R.font.opensans_bold)!!
    fun semibold(context: Context): Typeface = ResourcesCompat.getFont(context, R.font.opensans_semibold)!!
    fun italic(context: Context): Typeface = ResourcesCompat.getFont(context, R.font.opensans_italic)!!
}
