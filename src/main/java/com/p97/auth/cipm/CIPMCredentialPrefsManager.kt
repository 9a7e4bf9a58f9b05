/*
 * Stores one CIPMCredential as a Gson JSON string under a single key of the private
 * cipmCredentialPrefs file. savedCredentials parses it again on each read and is null until
 * something is saved.
 */
package com.p97.auth.cipm

import android.content.Context
import com.google.gson.Gson
import com.p97.auth.cipm.data.network.response.V6OAuthResponse

/** Keeps the CIPM tokens in private preferences, as one JSON value. */
class CIPMCredentialPrefsManager(context: Context) {

    private val preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    val savedCredentials: CIPMCredential?
        get() = preferences.getString(KEY_CREDENTIALS, null)?.let {
            Gson().fromJson(it, CIPMCredential::class.java)
        }

    fun saveCredentials(credential: CIPMCredential) {
        // commit writes synchronously on the calling thread, so a read right after sees the new
        // value; its success flag is ignored.
        preferences.edit().putString(KEY_CREDENTIALS, Gson().toJson(credential)).commit()
    }

    /** Expiry arrives in seconds and is kept in milliseconds. */
    fun createAndSaveCredentials(response: V6OAuthResponse) {
        // An expiry of "3600" is stored as 3600000, and a non-numeric or absent expiry stays null.
        saveCredentials(
            CIPMCredential(
                accessToken = response.accessToken ?: "",
                refreshToken = response.refreshToken,
                accessTokenExpiresOn = response.accessTokenExpiresOn?.toLongOrNull()?.times(1000),
            )
        )
    }

    fun cleanCredentials() {
        preferences.edit().remove(KEY_CREDENTIALS).commit()
    }

    companion object {
        private const val PREFS_NAME = "cipmCredentialPrefs"
        private const val KEY_CREDENTIALS = "credentials"
    }
}
