package com.p97.auth.p97identity

/** The tokens an identity session ended with; kept by [P97IdCredentialPrefsManager]. */
data class P97IdCredential(
    var accessToken: String,
    var refreshToken: String,
    var accessTokenExpiresOn: Long? = null,
    var refreshTokenUrl: String? = null,
    var clientId: String? = null,
)
