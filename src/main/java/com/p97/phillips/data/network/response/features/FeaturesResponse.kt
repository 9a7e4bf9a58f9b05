/*
 * Models the features payload and reads its update-notification flag as a Boolean.
 */
package com.p97.phillips.data.network.response.features

import com.squareup.moshi.Json

data class FeaturesResponse(
    val version: Int = 0,
    var stringDictionary: StringDictionary? = null
) {

    /**
     * defaultValue applies only when stringDictionary is null; otherwise only "true", in any case,
     * gives true.
     */
    fun featureAppUpdateNotification(defaultValue: Boolean = false): Boolean =
        stringDictionary?.let { it.featureAppUpdateNotification.toBoolean() } ?: defaultValue

    data class StringDictionary(
        @Json(name = "FEATURE_APP_UPDATE_NOTIFICATION") val featureAppUpdateNotification: String = "false"
    )
}
