/*
 * Packs the four decoded authentication values, in cursor column order, into a
 * SkipAuthenticationEntity, matching SelectAuthenticationCursorMapper's mapper type.
 */
package com.evvalor.skipshopper.cache.SkipSDK

import cache.SkipAuthenticationEntity

internal object SelectAuthenticationRowMapper {
  fun mapper(
    token: String,
    refreshToken: String,
    expiration: String,
    signInMethod: model.SkipSignInMethod,
  ): SkipAuthenticationEntity = SkipAuthenticationEntity(
    token,
    refreshToken,
    expiration,
    signInMethod
  )
}
