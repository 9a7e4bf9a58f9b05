// Stand-in for wuman android-oauth-client's SharedPreferencesCredentialStore: keeps each user's
// tokens in a preferences file (the JSON factory is kept only to match the real constructor).
package com.wuman.android.auth.oauth2.store

import android.content.Context
import com.google.api.client.auth.oauth2.Credential
import com.google.api.client.auth.oauth2.CredentialStore
import com.google.api.client.json.JsonFactory

/**
 * Tokens are kept as three entries per user id (access, refresh, expires), where the library's
 * store writes one JSON entry per user; the JSON factory is never used.
 */
@Suppress("DEPRECATION")
class SharedPreferencesCredentialStore(context: Context, name: String, val jsonFactory: JsonFactory) : CredentialStore {

    private val preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    @Throws(java.io.IOException::class)
    override fun load(userId: String, credential: Credential): Boolean {
        val access = preferences.getString("$userId.access", null) ?: return false
        credential.accessToken = access
        credential.refreshToken = preferences.getString("$userId.refresh", null)
        if (preferences.contains("$userId.expires")) {
            credential.expirationTimeMilliseconds = preferences.getLong("$userId.expires", 0)
        }
        return true
    }

    @Throws(java.io.IOException::class)
    override fun store(userId: String, credential: Credential) {
        preferences.edit()
            .putString("$userId.access", credential.accessToken)
            .putString("$userId.refresh", credential.refreshToken)
            .apply {
                credential.expirationTimeMilliseconds?.let { putLong("$userId.expires", it) }
            }
            .apply()
    }

    @Throws(java.io.IOException::class)
    override fun delete(userId: String, credential: Credential?) {
        preferences.edit().remove("$userId.access").remove("$userId.refresh").remove("$userId.expires").apply()
    }
}
