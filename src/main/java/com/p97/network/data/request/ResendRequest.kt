/*
 * Holds the fields of a resend request, which Moshi serializes under the given JSON names.
 */
package com.p97.network.data.request

import com.squareup.moshi.Json

data class ResendRequest(
    @Json(name = "email") val email: String,
    @Json(name = "version") val version: String,
    @Json(name = "applicationId") val applicationId: String? = null,
    val phoneNumber: String? = null,
    val channel: String? = null,
    @Json(name = "tenantId") val tenantId: String? = null
) {
    /**
     * Requires non-null applicationId and tenantId, and always leaves phoneNumber and channel
     * null.
     */
    constructor(email: String, version: String, applicationId: String, tenantId: String) : this(
        email = email,
        version = version,
        applicationId = applicationId,
        tenantId = tenantId,
        channel = null,
        phoneNumber = null
    )
}
