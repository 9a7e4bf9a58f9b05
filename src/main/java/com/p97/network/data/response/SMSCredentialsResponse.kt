/*
 * Holds Moshi-decoded access and refresh tokens with text expiry stamps and checks each stamp
 * against the current time. Both checks parse with one shared UTC formatter, and if parsing throws
 * they fall back to whether that token is present.
 */
package com.p97.network.data.response

import com.squareup.moshi.Json
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

data class SMSCredentialsResponse(
    @Json(name = "refreshToken") val refreshToken: String?,
    @Json(name = "refreshTokenExpiresOn") val refreshTokenExpiresOn: String?,
    @Json(name = "accessToken") val accessToken: String?,
    @Json(name = "accessTokenExpiresOn") val accessTokenExpiresOn: String?,
) {
    // If the expiry date can't be parsed, a present token counts as expired
    fun isTokenExpired(): Boolean {
        var expired = accessToken != null
        try {
            // A stamp earlier than now means expired, and a successful parse replaces the
            // presence-based default.
            expired = DATE_FORMAT.parse(accessTokenExpiresOn).before(Date())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return expired
    }

    fun isRefreshExpired(): Boolean {
        var expired = refreshToken != null
        try {
            expired = DATE_FORMAT.parse(refreshTokenExpiresOn).before(Date())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return expired
    }

    companion object {
        private const val FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
        /**
         * Stamps are read as UTC, and parse ignores any text after the seconds field.
         */
        private val DATE_FORMAT = SimpleDateFormat(FORMAT).apply { timeZone = TimeZone.getTimeZone("UTC") }
    }
}
