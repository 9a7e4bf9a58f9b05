/*
 * Moshi JSON body holding a single kountSessionId string.
 */
package com.p97.network.data.request

import com.squareup.moshi.Json

data class KountRequest(
    @Json(name = "kountSessionId") val kountSessionId: String
)
