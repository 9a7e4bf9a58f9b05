package com.evvalor.skipsdk_ui.helpers

import android.accounts.Account
import com.google.android.gms.auth.GoogleAuthUtil
import com.evvalor.skipsdk_ui.SkipUISDK

/**
 * Blocks while fetching a token, so keep it off the main thread; callers must treat an empty
 * string as failure.
 */
fun retrieveGoogleToken(accountName: String): String {
    // Initialize an "Account" with the user's email and the account type "com.google"
    val account = Account(accountName, "com.google")
    return try {
        // Use Google's utility to fetch the token
        val googleToken = GoogleAuthUtil.getToken(SkipUISDK.skipSDKBaseActivity!!, account, "oauth2:profile email")
        // Return the token
        googleToken
    } catch (e: Exception) {
        // Any failure yields an empty token
        ""
    }
}
