/*
 * Adds headers to outgoing OkHttp requests and supplies an Authenticator that refreshes the access
 * token when OkHttp reports an authentication challenge. intercept copies each request, adds the
 * device id, bearer and SMS token headers, and proceeds with the copy. The interceptor and the
 * authenticator from getAuthenticator both read token state from the same MapcoIdentityManager.
 */
package com.p97.auth.mapco.data.network

import android.text.TextUtils
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.mapco.data.MapcoIdentityManager
import com.p97.common.utils.Log
import com.p97.common.utils.myLog
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Adds the device id, bearer token and SMS token headers to every request.
 */
class MapcoAuthInterceptor(private val mapcoIdentityManager: MapcoIdentityManager) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        myLog("AuthInterceptor")
        val requestBuilder = chain.request().newBuilder()
        // Headers go onto a builder copied from the request, so the original request object is
        // left unchanged.
        prepareHeaders(requestBuilder, mapcoIdentityManager)
        return chain.proceed(requestBuilder.build())
    }

    /**
     * The cast succeeds because intercept passes the MapcoIdentityManager field as this parameter.
     */
    private fun prepareHeaders(requestBuilder: Request.Builder, authSessionManager: AuthSessionManager) {
        requestBuilder.addHeader("x-p97-deviceid", mapcoIdentityManager.getDeviceId())
        val accessToken = (authSessionManager as MapcoIdentityManager).getTokenInfo().accessToken
        // When the token is null or empty, the request goes out with no Authorization header.
        if (!accessToken.isNullOrEmpty()) {
            requestBuilder.addHeader("Authorization", "Bearer $accessToken")
            Log.i("Bearer Token", "Token Bearer added")
        }
        val credentials = authSessionManager.smsCredentials
        // TextUtils.isEmpty is true for both null and empty, so after this check the !! on the
        // next line cannot throw.
        if (!TextUtils.isEmpty(credentials.accessToken)) {
            requestBuilder.addHeader("x-p97-smsToken", credentials.accessToken!!)
        }
    }

    /**
     * Each call returns a new authenticator that shares this interceptor's identity manager.
     */
    fun getAuthenticator(): Authenticator = CustomAuthenticator(mapcoIdentityManager)

    class CustomAuthenticator(val mapcoIdentityManager: MapcoIdentityManager) : Authenticator {
        // OkHttp retries with the returned request, or stops retrying and hands back the failed
        // response when this returns null.
        override fun authenticate(route: Route?, response: Response): Request? {
            val accessToken = mapcoIdentityManager.getTokenInfo().accessToken
            // Without a current token no refresh is attempted, and null is returned.
            if (accessToken.isNullOrEmpty()) return null
            mapcoIdentityManager.refreshToken()
            val requestBuilder = response.request.newBuilder()
            val refreshedToken = mapcoIdentityManager.getTokenInfo().accessToken
            // If the token is still empty after refreshing, the request is rebuilt unchanged and
            // retried with its old headers.
            if (!refreshedToken.isNullOrEmpty()) {
                addAccessToken(true, requestBuilder, refreshedToken)
            }
            return requestBuilder.build()
        }

        // The only call passes true, so this branch always runs. Removing the header first leaves
        // exactly one Authorization header.
        private fun addAccessToken(useSessionKey: Boolean, builder: Request.Builder, accessToken: String) {
            if (useSessionKey) {
                builder.removeHeader("Authorization")
                builder.addHeader("Authorization", "Bearer $accessToken")
                android.util.Log.d("Bearer Token", "Token Bearer refreshed")
            }
        }
    }
}
