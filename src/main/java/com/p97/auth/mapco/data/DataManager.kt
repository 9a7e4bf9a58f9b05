/*
 * Stores, reads and erases four token strings in the private mapcoTokens preferences file. Each
 * call looks the file up from the Context passed to it, so the class holds no Context.
 */
package com.p97.auth.mapco.data

import android.content.Context
import com.p97.auth.mapco.data.model.TokenInfo

/**
 * Keeps the Mapco sign-in tokens ([TokenInfo]) in the app's private preferences: saved after
 * sign-in and refresh, read by the interceptor for every request, cleared on logout.
 */
class DataManager {

    /**
     * apply writes in the background, and a null field removes its key, so saving a TokenInfo with
     * no refresh token drops the old one.
     */
    fun saveAccessToken(context: Context, token: TokenInfo) {
        prefs(context).edit()
            .putString(KEY_ACCESS_TOKEN, token.accessToken)
            .putString(KEY_ACCESS_TOKEN_EXPIRES_ON, token.accessTokenExpiresOn)
            .putString(KEY_REFRESH_TOKEN, token.refreshToken)
            .putString(KEY_REFRESH_TOKEN_EXPIRES_ON, token.refreshTokenExpiresOn)
            .apply()
    }

    /**
     * Always returns a new TokenInfo: keys that were never saved, or that were cleared, come back
     * as null fields, not as a null result.
     */
    fun getAccessToken(context: Context): TokenInfo {
        val prefs = prefs(context)
        return TokenInfo().apply {
            accessToken = prefs.getString(KEY_ACCESS_TOKEN, null)
            accessTokenExpiresOn = prefs.getString(KEY_ACCESS_TOKEN_EXPIRES_ON, null)
            refreshToken = prefs.getString(KEY_REFRESH_TOKEN, null)
            refreshTokenExpiresOn = prefs.getString(KEY_REFRESH_TOKEN_EXPIRES_ON, null)
        }
    }

    /**
     * clear removes every key in the file at once.
     */
    fun clearAccessToken(context: Context) {
        prefs(context).edit().clear().apply()
    }

    private fun prefs(context: Context) =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    private companion object {
        const val PREFS_NAME = "mapcoTokens"
        const val KEY_ACCESS_TOKEN = "access_token"
        const val KEY_ACCESS_TOKEN_EXPIRES_ON = "access_token_expires_on"
        const val KEY_REFRESH_TOKEN = "refresh_token"
        const val KEY_REFRESH_TOKEN_EXPIRES_ON = "refresh_token_expires_on"
    }
}
