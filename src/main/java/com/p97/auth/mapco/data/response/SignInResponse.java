/*
 * Gson reply to sign-in that holds the access and refresh tokens with their expiry strings, using
 * the same field names as TokenInfo, plus a phone number.
 */
package com.p97.auth.mapco.data.response;

import com.google.gson.annotations.SerializedName;

public class SignInResponse {

    @SerializedName("accessToken")
    public String accessToken;

    @SerializedName("accessTokenExpiresOn")
    public String accessTokenExpiresOn;

    @SerializedName("refreshToken")
    public String refreshToken;

    @SerializedName("refreshTokenExpiresOn")
    public String refreshTokenExpiresOn;

    @SerializedName("phoneNumber")
    public String phoneNumber;
}
