/*
 * Gson request body for a password reset, keyed by email, that also carries the app id, version
 * and a nested securityData object.
 */
package com.p97.auth.mapco.data.request;

import com.google.gson.annotations.SerializedName;

public class ForgotPasswordRequest {
    @SerializedName("applicationId")
    public String applicationId;

    @SerializedName("version")
    public String version;

    @SerializedName("email")
    public String email;

    @SerializedName("securityData")
    public SecurityDataRequest securityData;


}
