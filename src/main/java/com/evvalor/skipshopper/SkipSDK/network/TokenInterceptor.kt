/*
 * Adds a Bearer Authorization header to outgoing Ktor requests before they are sent. Installing
 * the feature hooks processRequest into the Before phase of the client's request pipeline, so each
 * request from that client passes through it before proceed(). Requests whose encoded path or host
 * is in the exclusion lists go out unchanged. Anonymous shoppers get the shopping trip token, and
 * other shoppers get the stored authentication token, which is first refreshed through the same
 * client if it has expired.
 */
package com.evvalor.skipshopper.SkipSDK.network

import com.evvalor.skipshopper.SkipSDK.SDKFunctions.updateLocalShopper
import com.evvalor.skipshopper.SkipSDK.SkipSDK
import com.evvalor.skipshopper.SkipSDK.SkipSDKSettings
import com.evvalor.skipshopper.SkipSDK.di.SkipAuthenticationWrapper
import com.evvalor.skipshopper.SkipSDK.di.SkipKoinComponent
import com.evvalor.skipshopper.SkipSDK.helpers.extensions.getRefreshTokenRequest
import com.evvalor.skipshopper.SkipSDK.helpers.extensions.tokenIsExpired

import io.ktor.client.HttpClient
import io.ktor.client.features.HttpClientFeature
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.HttpRequestPipeline
import io.ktor.client.request.header
import io.ktor.client.request.host
import io.ktor.client.statement.HttpStatement
import io.ktor.util.AttributeKey
import kotlin.coroutines.cancellation.CancellationException

import model.SkipSDKShopperType
import model.SkipShopperLoginResponse

import org.koin.core.component.inject

/**
 * Both lists are checked by exact equality, against the encoded path and the host respectively.
 */
class TokenInterceptor(private val requestsWithoutAuthorization: List<String>, private val hostsWithoutAuthorization: List<String>) : SkipKoinComponent{
    class Config {
        lateinit var requestsWithoutAuthorization: List<String>
        lateinit var hostsWithoutAuthorization: List<String>
        lateinit var refreshTokenRequestUrl: String
    }

    /**
     * authWrapper.authentication.value holds the current authentication and is null when there is
     * none.
     */
    private val authWrapper : SkipAuthenticationWrapper by inject()
    private val api : SkipApiInterface by inject()

    companion object : HttpClientFeature<TokenInterceptor.Config, TokenInterceptor> {
        override val key = AttributeKey<TokenInterceptor>("TokenInterceptor")

        override fun prepare(block: TokenInterceptor.Config.() -> Unit): TokenInterceptor {
            // Both list properties are lateinit and are read below, so the block must set them or
            // prepare throws.
            val config = TokenInterceptor.Config().apply(block)
            return TokenInterceptor(requestsWithoutAuthorization = config.requestsWithoutAuthorization, hostsWithoutAuthorization = config.hostsWithoutAuthorization)
        }

        override fun install(feature: TokenInterceptor, scope: HttpClient) {
            // Because this runs in the Before phase, headers added here are on the request before
            // later phases build it.
            scope.requestPipeline.intercept(HttpRequestPipeline.Phases.Before) {
                feature.processRequest(scope, context)
                proceed()
            }
        }
    }

    // Refreshes the stored token; on failure the shopper is logged out and an empty token is returned
    private suspend fun refreshToken(client: HttpClient) : String {
        // With no stored authentication there is nothing to refresh, so the caller receives an
        // empty token.
        val auth = authWrapper.authentication.value ?: return ""

        try {
            val httpStatement = HttpStatement(auth.getRefreshTokenRequest(), client)
            // receive() reads the whole reply and releases the response, whether or not the body
            // decodes into a login response.
            val loginResponse: SkipShopperLoginResponse = httpStatement.receive()
            SkipSDK.updateLocalShopper(shopperLoginResponse = loginResponse, skipAuthentication = auth)
            return loginResponse.tokenInfo.token
        }catch (e: CancellationException){
            throw e
        }catch (e:Exception){
            // Any other failure ends the session, and the caller then sends "Bearer " with an
            // empty token.
            SkipSDK.logoutOfSkip()
            return ""
        }
    }

    internal suspend fun processRequest(client: HttpClient, context: HttpRequestBuilder) {

        val requestUrlPath = context.url.encodedPath

        //exclude urls from refreshing process or interception if the url is within ignore urls list
        if (requestsWithoutAuthorization.contains(requestUrlPath) || hostsWithoutAuthorization.contains(context.host))
            return

        if(SkipSDKSettings.config.shopperType == SkipSDKShopperType.anonymous){
            try {
                // If fetching the trip data throws, the request is sent without an Authorization
                // header.
                context.header("Authorization", "Bearer ${SkipSDK.getShoppingTripData().token}")
            }catch (e: Exception){

            }
            return
        }

        // If the existing token is null, do not proceed
        val expired = authWrapper.authentication.value?.tokenIsExpired() ?: return
        if(expired){
            // The existing token is invalid so we should refresh it
            val newToken = refreshToken(client)
            // The header uses whatever refreshToken returned, including the empty string after a
            // failure.
            context.header("Authorization", "Bearer $newToken")
        }else{
            authWrapper.authentication.value?.let { authentication ->
                context.header("Authorization", "Bearer ${authentication.token}")
            }
        }
    }

}
