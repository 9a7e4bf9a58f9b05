/*
 * Refresh request body; with no @SerializedName, Gson uses the Java field names as JSON keys.
 */
package com.p97.auth.mapco.data.request;

public class RefreshTokenRequest {


    public String applicationId;
    public String version;
    public String refreshToken;
}
