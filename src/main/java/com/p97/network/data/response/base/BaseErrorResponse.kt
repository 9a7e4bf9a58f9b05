package com.p97.network.data.response.base

/**
 * The error of a failed back end call: [key] names a localized message, [partnerApiMessage] is a
 * ready text from a partner service.
 */
data class BaseErrorResponse(
    val key: String? = null,
    val partnerApiMessage: String? = null
)
