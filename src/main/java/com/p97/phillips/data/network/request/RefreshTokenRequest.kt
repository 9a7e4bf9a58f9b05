package com.p97.phillips.data.network.request

/**
 * version defaults to "v5" unless the caller passes another value.
 */
data class RefreshTokenRequest(
    val refreshToken: String,
    val version: String = "v5"
)
