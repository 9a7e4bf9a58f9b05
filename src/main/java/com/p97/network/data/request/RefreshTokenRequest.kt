/*
 * Carries a refresh token, with version defaulting to "v5" unless given.
 */
package com.p97.network.data.request

data class RefreshTokenRequest(
    val refreshToken: String,
    val version: String = "v5"
)
