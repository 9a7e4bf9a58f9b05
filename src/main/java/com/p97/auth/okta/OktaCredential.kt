package com.p97.auth.okta

/** The Okta tokens of the signed-in user; [accessTokenExpiresOn] is in epoch seconds. */
data class OktaCredential(
    var accessToken: String? = null,
    var refreshToken: String? = null,
    var idToken: String? = null,
    var accessTokenExpiresOn: Long? = null,
)
