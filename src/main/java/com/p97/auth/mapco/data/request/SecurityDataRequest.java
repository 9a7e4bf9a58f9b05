/*
 * Holds the user's identity and address details that are nested as securityData inside the
 * sign-in, sign-up, profile and password requests. Several Java names differ from their JSON keys:
 * userName is sent as username, address as address1 and birthDate as dateOfBirth. fromUserInputs
 * fills an instance from form input items by matching their name keys.
 */
package com.p97.auth.mapco.data.request;

import com.google.gson.annotations.SerializedName;
import com.p97.userprofile.data.responses.UserInputItem;

import java.util.Collection;

public class SecurityDataRequest {

    @SerializedName("username")
    public String userName;

    @SerializedName("cardNumber")
    public String cardNumber;

    @SerializedName("mfaToken")
    public String mfaToken;

    @SerializedName("firstName")
    public String firstName;

    @SerializedName("lastName")
    public String lastName;

    @SerializedName("address1")
    public String address;

    @SerializedName("address2")
    public String address2;

    @SerializedName("city")
    public String city;

    @SerializedName("state")
    public String state;

    @SerializedName("country")
    public String country;

    @SerializedName("postalCode")
    public String postalCode;

    @SerializedName("homePhone")
    public String homePhone;

    @SerializedName("mobilePhone")
    public String mobilePhone;

    @SerializedName("dateOfBirth")
    public String birthDate;


    /**
     * Builds one request from any number of input items, and fields with no matching item stay
     * null. If two items share a key, the later one in iteration order wins because each match
     * overwrites the field. cardNumber, mfaToken and homePhone are never set here.
     */
    public static SecurityDataRequest fromUserInputs(Collection<UserInputItem> userInputItems) {
        SecurityDataRequest result = new SecurityDataRequest();
        for (UserInputItem item : userInputItems) {
            // Each item must have a non-null name key because toLowerCase is called on it.
            // Lower-casing makes the match ignore case, so "First_Name" still reaches firstName.
            final String nameKey = item.getNameKey().toLowerCase();
            // A key with no case here is skipped, since the switch has no default branch.
            switch (nameKey) {
                case "email":
                    // The email input is sent as the username; there is no separate email field.
                    result.userName = item.getValue();
                    break;
                case "first_name":
                    result.firstName = item.getValue();
                    break;
                case "last_name":
                    result.lastName = item.getValue();
                    break;
                case "birthdate":
                    result.birthDate = item.getValue();
                    break;
                case "country":
                    result.country = item.getValue();
                    break;
                case "postal_code":
                    result.postalCode = item.getValue();
                    break;
                case "city":
                    result.city = item.getValue();
                    break;
                case "state":
                    result.state = item.getValue();
                    break;
                case "address_line_1":
                    result.address = item.getValue();
                    break;
                case "address_line_2":
                    result.address2 = item.getValue();
                    break;
                case "phone_number":
                    // The phone input fills mobilePhone, not homePhone.
                    result.mobilePhone = item.getValue();
                    break;
            }
        }
        return result;
    }
}
