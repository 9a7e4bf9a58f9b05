/*
 * Holds a token reply's access token, refresh token and expiry, each optional and kept as text.
 */
package com.p97.auth.cipm.data.network.response

data class RefreshTokenResponse(
    val accessToken: String? = null,
    val refreshToken: String? = null,
    val accessTokenExpiresOn: String? = null
)
