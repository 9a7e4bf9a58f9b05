/*
 * Moshi JSON body holding a single code string.
 */
package com.p97.network.data.request

import com.squareup.moshi.Json

data class MFARequest(
    @Json(name = "code") val code: String
)
