/*
 * Singleton SkipAuthToken variant that carries no token value at all.
 */
package com.evvalor.skipsdk.Model

internal object noneTokenType: SkipAuthToken()
