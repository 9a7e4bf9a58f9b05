package com.p97.auth.mapco.data.request;

import com.google.gson.annotations.SerializedName;

/**
 * Request body for submitting the verification code that was sent to the user's email or phone.
 */
public class SubmitVerificationCodeRequest {

    @SerializedName("applicationId")
    public String applicationId;

    @SerializedName("version")
    public String version;

    @SerializedName("email")
    public String email;

    @SerializedName("phoneNumber")
    public String phoneNumber;

    @SerializedName("verificationCode")
    public String verificationCode;

}
