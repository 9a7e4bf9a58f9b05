// Stand-in for the string obfuscator's runtime `com.internal.strings.CharArrayDecoder` (used by
// com.pelvinex.checkout to reveal its hidden strings). It decodes nothing: it hands back a copy of
// the chars it was given.
package com.internal.strings

object CharArrayDecoder {
    @JvmStatic
    fun decode(key: Long, chars: CharArray?): CharArray = chars?.copyOf() ?: CharArray(0)
}
