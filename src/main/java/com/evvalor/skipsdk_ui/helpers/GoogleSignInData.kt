/*
 * Holds Google sign-in setup: a nullable client that starts as null, and options that request the
 * user's email, a server auth code and an ID token.
 */
package com.evvalor.skipsdk_ui.helpers

import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

    var mGoogleSignInClient: GoogleSignInClient? = null
    var gso: GoogleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .requestEmail()
        .requestServerAuthCode("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
        .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
        .build()

    val GOOGLE_AUTH_RESPONSE_CODE = 9003
