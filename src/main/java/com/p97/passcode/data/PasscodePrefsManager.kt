package com.p97.passcode.data

import android.content.Context

/** Keeps the last passcode the server accepted and when it was last entered. */
class PasscodePrefsManager(context: Context) {

    private val preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun getPasscode(): String? = preferences.getString(KEY_PASSCODE, null)

    fun setPasscode(passcode: String?) {
        // Writing null removes the key, so getPasscode returns null again.
        preferences.edit().putString(KEY_PASSCODE, passcode).apply()
    }

    /**
     * 0 when it has never been set.
     */
    fun getLastPasscodeEnteredTime(): Long = preferences.getLong(KEY_LAST_ENTERED, 0)

    fun setLastPasscodeEnteredTime(time: Long) {
        // apply saves in the background, but a read right after already sees the new value.
        preferences.edit().putLong(KEY_LAST_ENTERED, time).apply()
    }

    companion object {
        private const val PREFS_NAME = "passcodePrefs"
        private const val KEY_PASSCODE = "passcode"
        private const val KEY_LAST_ENTERED = "last_entered"
    }
}
