/*
 * Keeps samsungPayServiceId in a private SharedPreferences file.
 */
package com.p97.wallets.data

import android.content.Context
import android.content.SharedPreferences

/** The wallets' device settings. */
class WalletsPrefsManager(context: Context) {

    private val prefs: SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * Null until first set. Setting null removes the key, and apply writes to disk in the
     * background while reads see the new value at once.
     */
    var samsungPayServiceId: String?
        get() = prefs.getString(KEY_SAMSUNG_PAY_SERVICE_ID, null)
        set(value) = prefs.edit().putString(KEY_SAMSUNG_PAY_SERVICE_ID, value).apply()

    companion object {
        private const val PREFS_NAME = "wallets_prefs"
        private const val KEY_SAMSUNG_PAY_SERVICE_ID = "samsung_pay_service_id"
    }
}
