package com.p97.i18n.net.data

import com.google.gson.annotations.SerializedName

/** One language the i18n service (or the bundled langs.json) offers. */
data class Language(
    @SerializedName("languageId") val languageId: String,
    @SerializedName("languageName") val languageName: String,
    @SerializedName("isDefault") val isDefault: Boolean? = null
)
