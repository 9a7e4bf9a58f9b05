/*
 * Identifies a loyalty member by member ID, by username and password, or by phone number.
 */
package model

sealed class SkipSDKLoyaltyInfo {
    class memberId(val id: String) : SkipSDKLoyaltyInfo()
    class usernamePassword(val username: String, val password: String) : SkipSDKLoyaltyInfo()
    class phoneNumber(val phone: String) : SkipSDKLoyaltyInfo()
}
