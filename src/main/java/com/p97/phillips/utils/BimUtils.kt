/*
 * Reads a JSON object into a map from each top-level key to its string value, turning escaped
 * newlines into line breaks.
 */
package com.p97.phillips.utils

import org.json.JSONException
import org.json.JSONObject

object BimUtils {
    fun readPairsFromJson(jsonString: String?): MutableMap<String, String> {
        val configItems: MutableMap<String, String> = HashMap<String, String>()
        if (jsonString == null || jsonString.isEmpty()) {
            return configItems
        }

        try {
            val jsonObject = JSONObject(jsonString)
            val keysJsonArray = jsonObject.names()
            for (i in 0..<((keysJsonArray?.length()) ?: 0)) {
                val key = keysJsonArray?.getString(i) ?: ""

                // Turn escaped newline sequences into real line breaks
                var value = jsonObject.getString(key)
                // The double form is replaced first, so backslash, backslash, n becomes one
                // newline; doing the single form first would leave a backslash in front of it.
                if (value.contains("\\\\n")) value = value.replace("\\\\n", "\n")
                if (value.contains("\\n")) value = value.replace("\\n", "\n")

                configItems.put(key, value)
            }
        } catch (e: JSONException) {
            // Malformed JSON stops the loop, but the pairs read so far are still returned.
            e.printStackTrace()
        }

        return configItems
    }
}
