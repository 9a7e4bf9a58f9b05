/*
 * An OkHttp interceptor that adds the x-p97-deviceid header to each request and, when Okta tokens
 * exist, a Bearer Authorization header. When the access token is within 180 seconds of expiry, it
 * starts a refresh in a coroutine. It then blocks the network thread on a latch until the session
 * manager's tokenRefreshedEvent fires or the refresh fails, and uses whatever token the session
 * then holds.
 */
package com.p97.auth.okta

import androidx.lifecycle.Observer
import com.p97.auth.common.AuthSessionManager
import com.p97.common.utils.Log
import com.p97.common.utils.myLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import org.koin.java.KoinJavaComponent.inject
import java.util.concurrent.CountDownLatch

class OktaAuthInterceptor : Interceptor {
    /**
     * This is resolved lazily from Koin on first use. It must be an OktaSessionManager, because
     * the device id is read through a cast to that type.
     */
    private val authSessionManager: AuthSessionManager by inject(AuthSessionManager::class.java)

    override fun intercept(chain: Interceptor.Chain): Response {
        myLog("OktaAuthInterceptor")
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()
        val deviceId =
            (authSessionManager as OktaSessionManager).deviceId
        Log.d(
            "Header Values",
            "x-p97-deviceid $deviceId"
        )
        // With no tokens, for example before sign-in, only the device id header is added.
        if (authSessionManager.oktaTokens == null) {
            val customRequestBuilder = chain.request().newBuilder()
            return chain.proceed(customRequestBuilder.addHeader("x-p97-deviceid", deviceId!!).build())
        }
        prepareHeaders(requestBuilder, authSessionManager.oktaTokens!!, authSessionManager)
        val request = requestBuilder.build()
        return chain.proceed(request)
    }

    private fun prepareHeaders(
        request: Request.Builder,
        token: OktaCredential,
        authSessionManager: AuthSessionManager
    ) {
        val expiresOn = token.accessTokenExpiresOn
        var accessToken = token.accessToken
        val deviceId =
            (authSessionManager as OktaSessionManager).deviceId
        request.addHeader("x-p97-deviceid", deviceId!!)
        Log.d(
            "Header Values",
            "x-p97-deviceid $deviceId"
        )
        // expiresOn is compared with epoch seconds. For example, with expiresOn 1000 and now 850,
        // 150 ≤ 180, so a refresh runs. With now 800 the difference is 200, so the current token
        // is used. A null expiry never triggers a refresh.
        if (expiresOn != null && (expiresOn - (System.currentTimeMillis() / 1000) <= 180)) {
            Log.d("OktaAuthInterceptor", "Time to refresh token.")
            // The refresh runs in another coroutine while this thread waits until the refresh
            // event arrives or the refresh fails.
            val refreshed = CountDownLatch(1)
            val refreshObserver = Observer<Boolean> { refreshed.countDown() }
            // Locking on the interceptor makes concurrent requests that need a refresh wait one at
            // a time, and each of them starts its own refresh.
            synchronized(this) {
                // observeForever has to be called on the main thread. invokeOnCompletion releases
                // the latch only on an exception or a cancel; a normal completion relies on the
                // event instead.
                GlobalScope.launch(Dispatchers.Main) {
                    authSessionManager.tokenRefreshedEvent.observeForever(refreshObserver)
                    GlobalScope.async {
                        refreshOktaToken(authSessionManager)
                    }.invokeOnCompletion { if (it != null) refreshed.countDown() }
                }
                // Blocks until the refresh event arrives or the refresh fails
                refreshed.await()
            }
            // observeForever keeps the observer until it is removed, and the removal also has to
            // happen on the main thread.
            GlobalScope.launch(Dispatchers.Main) {
                authSessionManager.tokenRefreshedEvent.removeObserver(refreshObserver)
            }
            // If the refresh left no access token, the token read before the refresh is kept.
            val oktaTokens = authSessionManager.oktaTokens
            if (oktaTokens?.accessToken != null) {
                accessToken = oktaTokens.accessToken
            }
            if (accessToken!!.isNotEmpty()) {
                request.addHeader("Authorization", "Bearer $accessToken")
            }
            Log.d("Bearer Token", "Token Bearer " + if (accessToken.isNullOrEmpty()) "<empty>" else "<redacted>")
        } else if (accessToken!!.isNotEmpty()) {
            request.addHeader("Authorization", "Bearer $accessToken")
        }
        // Only whether a token is present is logged, never its value.
        Log.d("Bearer Token", "Token Bearer " + if (accessToken.isNullOrEmpty()) "<empty>" else "<redacted>")
    }
}
