/*
 * Sign-up methods; with no SerialName, each constant serializes as its lowercase Kotlin name.
 */
package model

import kotlinx.serialization.Serializable

@Serializable
enum class AddLoyaltyLoyaltyIdType {
    member_id,
    phone,
    username_password
}
