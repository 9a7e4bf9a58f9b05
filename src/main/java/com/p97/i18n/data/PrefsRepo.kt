/*
 * Stores the dev-mode flag in a private SharedPreferences file; apply() saves it asynchronously,
 * and an absent value reads as false.
 */
package com.p97.i18n.data

import android.content.Context
import android.content.SharedPreferences

class PrefsRepo(context: Context) {

    private val prefs: SharedPreferences? = context.getSharedPreferences(LANG_PREFS, Context.MODE_PRIVATE)

    fun updateDevModeState(isDevMode: Boolean) = prefs?.edit()?.putBoolean(DEV_MODE, isDevMode)?.apply()

    fun getDevModeState(): Boolean = prefs?.getBoolean(DEV_MODE, false) ?: false

    companion object {
        const val LANG_PREFS = "lang_prefs"
        const val DEV_MODE = "is_dev_mode"
    }
}
