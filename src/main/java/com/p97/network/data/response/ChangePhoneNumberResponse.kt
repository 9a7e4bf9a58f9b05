/*
 * Holds the result of a phone number change: the token's lifetime, read from the snake_case JSON
 * key, and the token itself.
 */
package com.p97.network.data.response

import com.squareup.moshi.Json

data class ChangePhoneNumberResponse(
    @Json(name = "seconds_to_expire") val secondsToExpire: Long = 0L,
    val accessToken: String? = null
) {
    override fun toString(): String {
        return "ChangePhoneNumberResponse(secondsToExpire=$secondsToExpire, accessToken=$accessToken)"
    }
}
