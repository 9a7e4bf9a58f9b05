/*
 * Request body for a profile edit. Gson writes each field under its @SerializedName key, and both
 * verification flags go out as false unless a caller sets them.
 */
package com.p97.auth.mapco.data.request;

import com.google.gson.annotations.SerializedName;

public class EditProfileRequest {
    @SerializedName("applicationId")
    public String applicationId;
    @SerializedName("version")
    public String version;
    @SerializedName("securityData")
    public SecurityDataRequest securityData;
    @SerializedName("phoneIsVerified")
    public boolean phoneIsVerified = false;
    @SerializedName("emailsVerified")
    public boolean emailsVerified = false;
}
