/*
 * Gson request body that asks for a verification code to be sent again, carrying the email, phone
 * number, app id and version.
 */
package com.p97.auth.mapco.data.request;

import com.google.gson.annotations.SerializedName;

public class ResendVerificationCodeRequest {

    @SerializedName("applicationId")
    public String applicationId;

    @SerializedName("version")
    public String version;

    @SerializedName("email")
    public String email;

    @SerializedName("phoneNumber")
    public String phoneNumber;

}
