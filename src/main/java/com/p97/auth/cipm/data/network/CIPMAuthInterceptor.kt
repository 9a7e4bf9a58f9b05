/*
 * Adds device-id, bearer and SMS-token headers to outgoing OkHttp requests and retries once after
 * a 401 using refreshed credentials. intercept reads the current credential from the CIPM identity
 * manager; when there is none, it sends only the device id. Otherwise tryToProceed rebuilds the
 * request through prepareHeaders. A 401 triggers refreshToken, a re-read of the credentials and a
 * single retry. Logout follows if the credentials are gone or the retry is also rejected.
 */
package com.p97.auth.cipm.data.network

import android.text.TextUtils
import com.p97.auth.cipm.CIPMCredential
import com.p97.auth.cipm.CIPMIdentityManager
import com.p97.auth.common.AuthSessionManager
import com.p97.common.utils.myLog
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class CIPMAuthInterceptor: Interceptor, KoinComponent {

    /**
     * The cast throws ClassCastException if the injected AuthSessionManager is any other
     * implementation.
     */
    private val cipmIdentityManager: CIPMIdentityManager = get<AuthSessionManager>() as CIPMIdentityManager

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val tokenInfo = cipmIdentityManager.getCredentials()
            ?: return chain.proceed(
                chain.request().newBuilder()
                    .addHeader("x-p97-deviceid", cipmIdentityManager.deviceId)
                    .build()
            )

        var response: Response = tryToProceed(chain, tokenInfo)

        if (response.code == 401) {
            cipmIdentityManager.refreshToken()
            val refreshedTokenInfo = cipmIdentityManager.getCredentials()
            if (refreshedTokenInfo != null) {
                // The first response is closed before the retry so its resources are released
                // before proceed is called again.
                response.close()
                response = tryToProceed(chain, refreshedTokenInfo)
                if (response.code == 401 ) {
                    myLog("AuthInterceptor: logout because of 401")
                    cipmIdentityManager.logout()
                }
            } else cipmIdentityManager.logout()
        }

        return response
    }

    /**
     * Synchronized on the interceptor instance, so concurrent calls through this method build and
     * send one request at a time.
     */
    @Synchronized
    @Throws(IOException::class)
    private fun tryToProceed(chain: Interceptor.Chain, tokenInfo: CIPMCredential): Response {
        val originalRequest = chain.request()
        val request = originalRequest.newBuilder()

        prepareHeaders(request, tokenInfo, cipmIdentityManager)

        return chain.proceed(request.build())
    }

    private fun prepareHeaders(
        request: Request.Builder,
        credentials: CIPMCredential,
        authSessionManager: AuthSessionManager
    ) {
        request.addHeader("x-p97-deviceid", cipmIdentityManager.deviceId)

        val bearer = credentials.accessToken
        if (bearer.isNotEmpty()) request.addHeader("Authorization", "Bearer $bearer")

        // The SMS token header is added only when the session manager holds a non-empty token.
        val smsToken = authSessionManager.smsCredentials.accessToken
        if (!TextUtils.isEmpty(smsToken)) {
            request.addHeader("x-p97-smsToken", smsToken!!)
        }

    }

}
