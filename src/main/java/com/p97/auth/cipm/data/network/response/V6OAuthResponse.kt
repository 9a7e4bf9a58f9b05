/*
 * Token response model; every field is nullable and defaults to null.
 */
package com.p97.auth.cipm.data.network.response

data class V6OAuthResponse(
    val accessToken: String? = null,
    val refreshToken: String? = null,
    val accessTokenExpiresOn: String? = null
)
