// Stand-in for the string obfuscator's runtime `com.strings.codec.KeystreamCipher` (used by
// com.pelvinex.checkout to reveal its hidden strings). It decodes nothing: the keystream is not
// advanced, seed and state stay as they are.
package com.strings.codec

object KeystreamCipher {
    @JvmStatic
    fun advance(seed: CharArray, state: CharArray, index: Int) = Unit
}
