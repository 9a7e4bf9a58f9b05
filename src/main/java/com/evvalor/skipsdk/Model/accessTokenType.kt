/*
 * Wraps a bare access token, which authToken sends as a Bearer value.
 */
package com.evvalor.skipsdk.Model

data class accessTokenType(val token: String): SkipAuthToken()
