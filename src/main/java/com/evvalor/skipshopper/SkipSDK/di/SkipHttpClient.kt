package com.evvalor.skipshopper.SkipSDK.di

import com.evvalor.skipshopper.SkipSDK.network.TokenInterceptor
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.features.ClientRequestException
import io.ktor.client.features.HttpResponseValidator
import io.ktor.client.features.defaultRequest
import io.ktor.client.features.json.JsonFeature
import io.ktor.client.features.json.serializer.KotlinxSerializer
import io.ktor.client.statement.readText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.json.Json

/**
 * The SDK's Ktor client: JSON bodies both ways, and the shopper's token on every request except
 * the sign-in ones and the hosts outside the shopping API ([TokenInterceptor]). Calls name their
 * full URL from SkipSDKSettings. Status 210 is the API's "this app version is too old" answer: it
 * fails the call like a client error, so the caller gets an error with that status.
 */
class SkipHttpClient {
    val client: HttpClient = HttpClient(OkHttp) {
        install(JsonFeature) {
            serializer = KotlinxSerializer(Json {
                // Fields the models don't declare are skipped instead of failing the decode.
                ignoreUnknownKeys = true
                // Request bodies include fields that are left at their default value.
                encodeDefaults = true
            })
        }
        install(TokenInterceptor) {
            // These are the sign-in, sign-up and password-reset calls, made before the shopper has
            // a token.
            requestsWithoutAuthorization = listOf(
                "/v1/login/skip",
                "/v1/login/apple",
                "/v1/login/google",
                "/v1/login/facebook",
                "/v1/signup/shopper/start",
                "/v1/signup/shopper/exist",
                "/v1/signup/shopper/send_code",
                "/v1/signup/shopper/verify_code",
                "/v1/signup/shopper/finish",
                "/v1/password_reset/request",
                "/v1/password_reset/confirm",
            )
            hostsWithoutAuthorization = listOf("tokenizer-uat.example", "tokenizer.example", "cdn.example")
            refreshTokenRequestUrl = "/v1/login/skip"
        }
        HttpResponseValidator {
            // Only 210 is checked here. Ktor's default validation lets every 2xx status through,
            // so 210 would otherwise count as a success.
            validateResponse { response ->
                if (response.status.value == APP_VERSION_TOO_OLD) throw ClientRequestException(response, response.readText())
            }
        }
        defaultRequest {
            // Every request is sent as JSON unless the call sets its own content type.
            contentType(ContentType.Application.Json)
        }
    }
}

/** The status the shopping API answers when the app must be updated before shopping. */
private const val APP_VERSION_TOO_OLD = 210
