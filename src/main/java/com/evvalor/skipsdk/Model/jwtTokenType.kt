/*
 * One concrete SkipAuthToken variant that carries a JWT string.
 */
package com.evvalor.skipsdk.Model

internal data class jwtTokenType(val jwtToken: String): SkipAuthToken()
