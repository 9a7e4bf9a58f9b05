/*
 * Ways to link a loyalty account, each serialized under a lowercase snake_case name.
 */
package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class SkipLoyaltyLinkMethod {
    @SerialName("phone")
    PHONE,

    @SerialName("member_id")
    MEMBER_ID,

    @SerialName("username_password")
    USERNAME_PASSWORD
}
