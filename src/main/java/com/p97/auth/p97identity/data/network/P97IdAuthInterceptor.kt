/*
 * Adds identity headers to every outgoing OkHttp request and recovers from 401 responses. With no
 * stored credentials it adds only the device id header and returns the response untouched.
 * Otherwise tryToProceed adds the device id, bearer token and SMS token. On a 401 it asks the
 * identity manager to refresh, retries once with whatever credentials it then holds, and calls
 * logoutBy401 if no credentials remain or the retry is also 401. Both managers are resolved lazily
 * from Koin on first use.
 */
package com.p97.auth.p97identity.data.network

import android.text.TextUtils
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.p97identity.P97IdCredential
import com.p97.auth.p97identity.P97IdentityManager
import com.p97.common.utils.myLog
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import org.koin.java.KoinJavaComponent

internal class P97IdAuthInterceptor : Interceptor {

    private val authSessionManager: AuthSessionManager by KoinJavaComponent.inject(AuthSessionManager::class.java)
    private val p97IdentityManager: P97IdentityManager by KoinJavaComponent.inject(
        P97IdentityManager::class.java
    )

    override fun intercept(chain: Interceptor.Chain): Response {
        val p97IdCredentials = p97IdentityManager.p97IdCredentials
        // Without credentials there is no 401 handling, so an unauthorized response is passed
        // straight back to the caller.
        if (p97IdCredentials == null) {
            val request: Request =
                chain.request().newBuilder().addHeader(
                    "x-p97-deviceid",
                    p97IdentityManager.deviceId
                ).build()
            return chain.proceed(request)
        }
        var response: Response = tryToProceed(chain, p97IdCredentials)
        // On 401, refresh the token and retry once; log out if that is not possible or still unauthorized.
        if (response.code == 401) {
            p97IdentityManager.refreshToken()
            // The credentials are read again after the refresh, so a null here means the refresh
            // left the manager with no session.
            val refreshedCredentials = p97IdentityManager.p97IdCredentials
            if (refreshedCredentials != null) {
                // The first response is closed before the second proceed call, because an unclosed
                // OkHttp response keeps its connection held.
                response.close()
                response = tryToProceed(chain, refreshedCredentials)
                if (response.code == 401) {
                    myLog("AuthInterceptor: logout because of 401")
                    (authSessionManager as? P97IdentityManager)?.logoutBy401()
                }
            } else {
                (authSessionManager as? P97IdentityManager)?.logoutBy401()
            }
        }
        return response
    }

    /**
     * The lock is the interceptor instance and covers the whole chain.proceed call, so requests
     * through this interceptor send their authenticated attempts one at a time.
     */
    @Synchronized
    private fun tryToProceed(chain: Interceptor.Chain, credentials: P97IdCredential): Response {
        val builder = chain.request().newBuilder()
        prepareHeaders(builder, credentials, authSessionManager)
        return chain.proceed(builder.build())
    }

    private fun prepareHeaders(
        builder: Request.Builder,
        credentials: P97IdCredential,
        authSessionManager: AuthSessionManager
    ) {
        builder.addHeader("x-p97-deviceid", p97IdentityManager.deviceId)
        // An empty access token yields no Authorization header, but the device id and SMS headers
        // are still sent.
        if (credentials.accessToken.isNotEmpty()) {
            builder.addHeader("Authorization", "Bearer ${credentials.accessToken}")
        }
        val smsToken = authSessionManager.smsCredentials.accessToken
        // TextUtils.isEmpty is true for both null and "", so the !! below only runs on a non-empty
        // token.
        if (!TextUtils.isEmpty(smsToken)) {
            builder.addHeader("x-p97-smsToken", smsToken!!)
        }
    }

}
