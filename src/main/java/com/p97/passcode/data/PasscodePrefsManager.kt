package com.p97.passcode.data

import android.content.Context

/**
 * Keeps the last passcode the server accepted (in memory only: the PIN is never written to the
 * device) and when it was last entered.
 */
class PasscodePrefsManager(context: Context) {

    private val preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    private var passcode: String? = null

    fun getPasscode(): String? = passcode

    fun setPasscode(passcode: String?) {
        this.passcode = passcode
        // a PIN that an earlier version stored in plain text is removed
        preferences.edit().remove(KEY_PASSCODE).apply()
    }

    fun getLastPasscodeEnteredTime(): Long = preferences.getLong(KEY_LAST_ENTERED, 0)

    fun setLastPasscodeEnteredTime(time: Long) {
        preferences.edit().putLong(KEY_LAST_ENTERED, time).apply()
    }

    companion object {
        private const val PREFS_NAME = "passcodePrefs"
        private const val KEY_PASSCODE = "passcode"
        private const val KEY_LAST_ENTERED = "last_entered"
    }
}
