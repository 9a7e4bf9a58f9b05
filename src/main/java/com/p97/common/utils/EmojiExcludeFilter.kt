/*
 * An InputFilter that walks the inserted range by code point and rebuilds it without the code
 * points isEmoji flags, returning null when nothing was dropped.
 */
package com.p97.common.utils

import android.text.InputFilter
import android.text.Spanned

/** Drops emoji and other pictographic symbols from typed or pasted text. */
class EmojiExcludeFilter : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val kept = StringBuilder()
        var removed = false
        var index = start
        while (index < end) {
            val codePoint = Character.codePointAt(source, index)
            if (isEmoji(codePoint)) removed = true else kept.appendCodePoint(codePoint)
            // Steps by charCount so a surrogate pair, such as an emoji outside the basic plane, is
            // read and dropped as one code point.
            index += Character.charCount(codePoint)
        }
        // null keeps the source unchanged
        return if (removed) kept.toString() else null
    }

    private fun isEmoji(codePoint: Int): Boolean {
        val type = Character.getType(codePoint)
        return type == Character.SURROGATE.toInt() || type == Character.OTHER_SYMBOL.toInt() ||
            codePoint in 0xFE00..0xFE0F || codePoint == 0x200D
    }
}
