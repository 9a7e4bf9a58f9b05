package com.p97.auth.cipm.data.network.request

/** Exchanges the code of a CIPM sign-in for tokens (v6/oauth/token). */
data class V6OAuthRequest(
    val code: String,
    val codeVerifier: String? = null,
    val redirectUri: String? = null,
)

/**
 * Carries only the refresh token: no code and no access token.
 */
data class RefreshTokenRequest(
    val refreshToken: String,
)
