package com.evvalor.skipsdk.Model

/**
 * Auth token variant that carries the shopper's email and password (sent as Basic credentials).
 */
internal data class basicTokenType(val email: String, val password: String): SkipAuthToken()
