/*
 * Gson reply to a password reset, read into version, applicationId and a verificationCode string.
 */
package com.p97.auth.mapco.data.response;

import com.google.gson.annotations.SerializedName;

public class ForgotPasswordResponse {
    @SerializedName("version")
    public String version;

    @SerializedName("applicationId")
    public String applicationId;

    @SerializedName("verificationCode")
    public String verificationCode;

}
