/*
 * Gson reply to a resend request; only the email key is read.
 */
package com.p97.auth.mapco.data.response;

import com.google.gson.annotations.SerializedName;

public class ResendVerificationCodeResponse {

    @SerializedName("email")
    public String email;

}
