/*
 * Moshi-mapped holder for access and refresh tokens and their expiry strings, each null when
 * absent.
 */
package com.p97.network.data.response

import com.squareup.moshi.Json

class Tokens {
   @Json(name = "accessToken")
   val accessToken: String? = null
   @Json(name = "accessTokenExp")
   val accessTokenExp: String? = null
   @Json(name = "refreshToken")
   val refreshToken: String? = null
   @Json(name = "refreshTokenExp")
   val refreshTokenExp: String? = null
}
