/*
 * Reads the phone verification status as a raw string and maps it to the two-value PhoneStatus
 * enum. Both "Pending" and "Not_Set", in any letter case, become Not_Set, and every other string
 * becomes SET.
 */
package com.p97.auth.mapco.data.response;

import com.google.gson.annotations.SerializedName;

public class VerificationStatusResponse {

    public class RequiredFieldsInfo {
        @SerializedName("AllRequiredFieldsPopulated")
        public boolean allRequiredFieldsPopulated;

    }

    @SerializedName("phoneStatus")
    private String phoneStatus;

    public enum PhoneStatus {
        @SerializedName("Not_Set")
        Not_Set,
        @SerializedName("Set")
        SET
    }

    public PhoneStatus getPhoneStatus() {
        // phoneStatus must be present in the reply, because equalsIgnoreCase is called on it
        // directly.
        if (phoneStatus.equalsIgnoreCase("Pending")) {
            return PhoneStatus.Not_Set;
        }else if (phoneStatus.equalsIgnoreCase("Not_Set")) {
            return PhoneStatus.Not_Set;
        }
        return PhoneStatus.SET;
    }
}
