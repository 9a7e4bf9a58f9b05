package com.p97.i18n.net.data

import com.google.gson.annotations.SerializedName

/** The strings of one language, key to text, at a version of the language pack. */
data class LanguageDetails(
    @SerializedName("version") val version: Long,
    @SerializedName("stringDictionary") val stringDictionary: Map<String, String>
)
