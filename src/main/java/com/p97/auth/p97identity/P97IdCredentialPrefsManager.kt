/*
 * Keeps one P97IdCredential as Gson JSON under a single key of a private preferences file;
 * saveCredentials overwrites it and cleanCredentials removes it.
 */
package com.p97.auth.p97identity

import android.content.Context
import com.google.gson.Gson

/** Keeps the signed-in user's identity tokens in private preferences, as one JSON value. */
class P97IdCredentialPrefsManager(context: Context) {

    private val preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * Parsed anew on each read, so each read returns a new object; null when nothing has been
     * saved or after cleanCredentials.
     */
    val savedCredentials: P97IdCredential?
        get() = preferences.getString(KEY_CREDENTIALS, null)?.let {
            Gson().fromJson(it, P97IdCredential::class.java)
        }

    fun saveCredentials(credential: P97IdCredential) {
        // commit writes before returning; its boolean result is ignored.
        preferences.edit().putString(KEY_CREDENTIALS, Gson().toJson(credential)).commit()
    }

    fun cleanCredentials() {
        preferences.edit().remove(KEY_CREDENTIALS).commit()
    }

    companion object {
        private const val PREFS_NAME = "p97IdCredentialPrefs"
        private const val KEY_CREDENTIALS = "credentials"
    }
}
