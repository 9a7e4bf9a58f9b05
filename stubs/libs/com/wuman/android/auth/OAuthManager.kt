// Stand-in for wuman android-oauth-client's OAuthManager. No authorization page can be shown
// here, so every explicit authorization ends as cancelled by the user: the callback gets a done
// future whose result throws a CancellationException ("user_cancelled").
package com.wuman.android.auth

import android.os.Handler
import com.google.api.client.auth.oauth2.Credential
import java.util.concurrent.CancellationException

class OAuthManager(val flow: AuthorizationFlow, val controller: AuthorizationDialogController) {

    fun interface OAuthCallback<T> {
        fun run(future: OAuthFuture<T>)
    }

    interface OAuthFuture<T> {
        val isDone: Boolean

        fun getResult(): T
    }

    fun authorizeExplicitly(
        userId: String,
        callback: OAuthCallback<Credential>,
        handler: Handler?,
        requestCode: Int = 0,
    ): OAuthFuture<Credential> {
        val future = object : OAuthFuture<Credential> {
            override val isDone: Boolean = true

            override fun getResult(): Credential = throw CancellationException("user_cancelled")
        }
        val deliver = Runnable { callback.run(future) }
        if (handler != null) handler.post(deliver) else deliver.run()
        return future
    }
}
