/*
 * Gson sign-up body with the same keys as the sign-in body: app id, version, username, password
 * and nested securityData.
 */
package com.p97.auth.mapco.data.request;

import com.google.gson.annotations.SerializedName;

public class SignUpRequest {

    @SerializedName("applicationId")
    public String applicationId;

    @SerializedName("version")
    public String version;

    @SerializedName("username")
    public String username;

    @SerializedName("password")
    public String password;

    @SerializedName("securityData")
    public SecurityDataRequest securityData;


}
