// Stand-in for the string obfuscator's runtime `com.strings.codec.PairCipher` (used by
// com.pelvinex.checkout to reveal its hidden strings). It decodes nothing: the pair is left as it is.
package com.strings.codec

object PairCipher {
    @JvmStatic
    fun decryptPair(pair: CharArray, keyA: Char, keyB: Char, keyC: Char, keyD: Char) = Unit
}
