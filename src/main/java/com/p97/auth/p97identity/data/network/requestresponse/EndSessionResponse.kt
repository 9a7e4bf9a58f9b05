/*
 * Gson model for the end-session result, holding tokens, their expirations, session state, URLs,
 * client id and a biometric token. Every field is nullable, so keys missing from the JSON come
 * back as null. Each @SerializedName pins the JSON key even if properties are renamed or minified.
 */
package com.p97.auth.p97identity.data.network.requestresponse

import com.google.gson.annotations.SerializedName

data class EndSessionResponse(
    @SerializedName("accessToken") val accessToken: String?,
    @SerializedName("refreshToken") val refreshToken: String?,
    @SerializedName("accessTokenExpiration") val accessTokenExpiration: String?,
    @SerializedName("refreshTokenExpiration") val refreshTokenExpiration: String?,
    @SerializedName("sessionState") val sessionState: String?,
    @SerializedName("redirectUrl") val redirectUrl: String?,
    @SerializedName("refreshTokenUrl") val refreshTokenUrl: String?,
    @SerializedName("clientId") val clientId: String?,
    @SerializedName("biometricToken") val biometricToken: String?,
)
