/*
 * Gson sign-in body carrying the username and password together with the app id, version and a
 * nested securityData object.
 */
package com.p97.auth.mapco.data.request;

import com.google.gson.annotations.SerializedName;

public class SignInRequest {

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
