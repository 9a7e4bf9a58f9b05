package com.p97.network.data.request

import com.squareup.moshi.Json

/**
 * The first field holds the SMS code when a reset is verified and the new password when it is
 * set; the token (from the verification) comes only with the new password.
 */
data class PassResetRequest(
    @Json(name = "code") val code: String,
    @Json(name = "email") val email: String,
    @Json(name = "token") val token: String?,
    @Json(name = "version") val version: String
) {
    /**
     * For the verification step: code is the SMS code, and the token is sent as null.
     */
    constructor(code: String, email: String, version: String) : this(code, email, null, version)
}
