package com.p97.auth.cipm

/** The tokens of a CIPM sign-in; [accessTokenExpiresOn] is in milliseconds. */
data class CIPMCredential(
    var accessToken: String,
    var refreshToken: String? = null,
    var accessTokenExpiresOn: Long? = null,
)
