/*
 * Moshi JSON body holding an email address and a version string.
 */
package com.p97.network.data.request

import com.squareup.moshi.Json

data class ForgotPassRequest(
    @Json(name = "email") val email: String,
    @Json(name = "version") val version: String
)
