// Stand-in for Okta OIDC's WebAuthClient, the browser sign-in client. No browser sign-in can run
// here: every sign-in, sign-out and token refresh ends as cancelled by the user.
package com.okta.oidc.clients.web

import android.app.Activity
import com.okta.oidc.AuthorizationStatus
import com.okta.oidc.OIDCConfig
import com.okta.oidc.ResultCallback
import com.okta.oidc.util.AuthorizationException

class WebAuthClient(val config: OIDCConfig?) {
    private var callback: ResultCallback<AuthorizationStatus, AuthorizationException>? = null

    fun registerCallback(callback: ResultCallback<AuthorizationStatus, AuthorizationException>, activity: Activity) {
        this.callback = callback
    }

    fun unregisterCallback() {
        callback = null
    }

    fun signIn(activity: Activity, payload: Any?) {
        // Cancels at once, inside the call; the SDK opens a browser first.
        callback?.onCancel()
    }

    fun signOutOfOkta(activity: Activity) {
        callback?.onCancel()
    }

    /** No tokens are ever held by this stand-in. */
    fun isAuthenticated(): Boolean = false
}
