// Stand-in for Airship's UriUtils (com.urbanairship.util), which no registry serves.
package com.urbanairship.util

import android.net.Uri

object UriUtils {
    /** The URI [value] names, or null when it names none. */
    @JvmStatic
    fun parse(value: Any?): Uri? = when (value) {
        is Uri -> value
        is String -> if (value.isBlank()) null else Uri.parse(value)
        else -> null
    }
}
