/*
 * Gson reply to a submitted verification code, carrying only an mfaToken string.
 */
package com.p97.auth.mapco.data.response;

import com.google.gson.annotations.SerializedName;

public class SubmitVerificationCodeResponse {

    @SerializedName("mfaToken")
    public String mfaToken;


}
