/*
 * Attaches bearer and SMS-token headers from the shared AuthSessionManager to OkHttp requests and
 * retries once when the server rejects either token. Any exception is turned into a synthetic
 * response rather than thrown. intercept sends the request unchanged when no credentials are
 * stored. Otherwise prepareHeaders refreshes a missing or nearly expired access token before
 * adding the headers. A 401, or a successful body containing the SMS-invalid marker, makes
 * loadCredentialsSync fetch new credentials, and the request is then rebuilt and sent again.
 */
package com.p97.auth.common

import android.text.TextUtils
import com.google.api.client.auth.oauth2.Credential
import com.p97.common.utils.Log
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.nio.charset.StandardCharsets
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.internal.http2.ConnectionShutdownException
import org.koin.java.KoinJavaComponent

class AuthInterceptor : Interceptor {

    private val authSessionManager: AuthSessionManager by KoinJavaComponent.inject(AuthSessionManager::class.java)

    override fun intercept(chain: Interceptor.Chain): Response {
        try {
            var originalRequest: Request
            val tokenInfo = authSessionManager.authCredentials
            // Without stored credentials the request goes out with no auth headers.
            if (tokenInfo == null) {
                originalRequest = chain.request()
                val request = originalRequest.newBuilder()
                val requestToProceed = request.build()
                return chain.proceed(requestToProceed)
            }
            originalRequest = chain.request()
            val request = originalRequest.newBuilder()
            prepareHeaders(request, tokenInfo, authSessionManager)
            val requestToProceed = request.build()

            var response: Response = chain.proceed(requestToProceed)

            val statusCode = response.code
            // A successful response still counts as an SMS rejection if its body text contains the
            // marker. responseBody reads a buffered copy, so the body stays readable for the
            // caller.
            val isSmsRequired = if (response.isSuccessful && response.body != null) response.responseBody()?.contains("sms_token_header_invalid") ?: false else false

            val needRefreshJwt = statusCode == 401
            if (needRefreshJwt || isSmsRequired) {
                val smsRequest = chain.request()
                val smsTokenReq = smsRequest.newBuilder()
                // The flags tell the session manager which token was rejected. The returned
                // credential may be null, and prepareHeaders accepts that.
                val credentials = authSessionManager.loadCredentialsSync(
                    isJWTRejected = needRefreshJwt,
                    isSMSRejected = isSmsRequired
                )

                prepareHeaders(smsTokenReq, credentials, authSessionManager)
                response.close()
                response = chain.proceed(smsTokenReq.build())
            }


            return response
        } catch (e: Exception) {

            e.printStackTrace()
            val msg: String = when (e) {
                is SocketTimeoutException -> {
                    "Timeout - Please check your internet connection"
                }
                is UnknownHostException -> {
                    "Unable to make a connection. Please check your internet"
                }
                is ConnectionShutdownException -> {
                    "Connection shutdown. Please check your internet"
                }
                is IOException -> {
                    "Server is unreachable, please try again later."
                }
                is IllegalStateException -> {
                    e.message.toString()
                }
                else -> {
                    e.message.toString()
                }
            }
            // Errors are reported as a response with code 999. Its message is the text chosen
            // above, and its body is the exception's string form wrapped in braces.
            return Response.Builder()
                .request(chain.request())
                .protocol(Protocol.HTTP_1_1)
                .code(999)
                .message(msg)
                .body(ResponseBody.create(null, "{$e}"))
                .build();
        }
    }

    private fun prepareHeaders(
        request: Request.Builder,
        credentials: Credential?,
        authSessionManager: AuthSessionManager
    ) {

        var issueTime = credentials?.expiresInSeconds
        var token = credentials?.accessToken


        // A refresh is attempted when the token is missing or expires within 60 seconds. For
        // example, expiresInSeconds 45 triggers it and 120 does not.
        if(token.isNullOrEmpty() || (issueTime != null && issueTime <= 60))
        {
            Log.d("Time to refresh token.", "")

            try {
                credentials?.refreshToken()
            }
            catch (e: Exception){
                // A refresh failure ends the session, but execution still falls through to the
                // null check below.
                authSessionManager.logout()
                Log.e("Refresh token faild", "")
            }

            // When no access token remains after the refresh, the session is logged out and no
            // Authorization header is added.
            if(credentials?.accessToken == null) {
                authSessionManager.logout()
                Log.e("Refresh token faild", "")
                token = ""
            } else {
                token = credentials.accessToken
            }
        }

        if (!token.isNullOrEmpty()) {
            request.addHeader("Authorization", "Bearer $token")
        }

        val smsToken = authSessionManager.smsCredentials.accessToken
        if (!TextUtils.isEmpty(smsToken)) {
            request.addHeader("x-p97-smsToken", smsToken!!)
        }
    }

    /**
     * Returns the body as UTF-8 text without consuming it, or null when the body is declared empty
     * or reading fails.
     */
    private fun Response.responseBody(): String? {
        var content: String? = null
        if (body?.contentLength() == 0L) return content
        val source = body?.source()
        try {
            // Requests the whole body into the source buffer, then reads a clone so the original
            // bytes stay available downstream.
            source?.request(Long.MAX_VALUE)
            content = source?.buffer?.clone()?.readString(StandardCharsets.UTF_8)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return content
    }

}
