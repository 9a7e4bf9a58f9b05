package com.evvalor.skipshopper.SkipSDK.helpers

import android.util.Base64

/**
 * The UTF-8 text as Base64 without line breaks, e.g. "a:b" gives "YTpi".
 */
fun encodeBase64(text: String): String =
    Base64.encodeToString(text.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)

/**
 * The text that [encodeBase64] encoded.
 */
fun decodeBase64(encoded: String): String =
    String(Base64.decode(encoded, Base64.NO_WRAP), Charsets.UTF_8)
