package com.evvalor.skipshopper.SkipSDK.network

import com.evvalor.skipshopper.SkipSDK.SkipSDKSettings
import com.evvalor.skipshopper.SkipSDK.di.SkipHttpClient
import io.ktor.client.request.post
import kotlinx.serialization.json.JsonObject
import model.ShopperFinishSignupRequestBody
import model.ShopperSignupVerifyCodeRequestBody
import model.SkipShopperLoginResponse

/**
 * Each call posts to SkipSDKSettings.SKIP_BASE_ENDPOINT plus a fixed path, and the response type
 * comes from the declared val type through the ktor client's generic post.
 */
public class SkipApi(
    private val httpClient: SkipHttpClient
) : SkipApiInterface {

    public override suspend fun loginWithApple(appleToken: String): SkipShopperLoginResponse {
        val response: SkipShopperLoginResponse =
            httpClient.client
                .post(SkipSDKSettings.SKIP_BASE_ENDPOINT + "/v1/login/apple") {
                    // The map is serialized by the client's configured serializer into a JSON
                    // object with the single key "apple_token".
                    body = hashMapOf(
                        "apple_token" to appleToken
                    )
                }

        return response
    }

    override suspend fun loginWithPassword(
        email: String,
        password: String
    ): SkipShopperLoginResponse {
        val response: SkipShopperLoginResponse = httpClient.client
            .post(SkipSDKSettings.SKIP_BASE_ENDPOINT + "/v1/login/skip") {
                body = hashMapOf(
                    "email" to email, "password" to password
                )
            }

        return response
    }

    /**
     * The reply stays an untyped JsonObject, so callers must read its fields themselves.
     */
    public override suspend fun verifySMSCode(verifyCodeRequestBody: ShopperSignupVerifyCodeRequestBody): JsonObject {
        val response: JsonObject = httpClient.client
            .post(SkipSDKSettings.SKIP_BASE_ENDPOINT + "/v1/signup/shopper/verify_code") {
                // The request model is sent as is, so its serialized field names decide the wire
                // format.
                body = verifyCodeRequestBody
            }

        return response
    }

    public override suspend fun finishPendingShopper(signupFinishRequestBody: ShopperFinishSignupRequestBody): SkipShopperLoginResponse {
        val response: SkipShopperLoginResponse = httpClient.client
            .post(SkipSDKSettings.SKIP_BASE_ENDPOINT + "/v1/signup/shopper/finish") {
                body = signupFinishRequestBody
            }

        return response
    }

}
