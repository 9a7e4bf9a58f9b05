/*
 * Gson reply to sign-up with the same four token fields as the sign-in reply but no phone number.
 */
package com.p97.auth.mapco.data.response;

import com.google.gson.annotations.SerializedName;

public class SignUpResponse {

    @SerializedName("accessToken")
    public String accessToken;

    @SerializedName("accessTokenExpiresOn")
    public String accessTokenExpiresOn;

    @SerializedName("refreshToken")
    public String refreshToken;

    @SerializedName("refreshTokenExpiresOn")
    public String refreshTokenExpiresOn;


}
