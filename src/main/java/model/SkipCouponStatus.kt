/*
 * Lists the coupon states. Each constant is serialized as the lowercase snake_case string in its
 * SerialName, not as its Kotlin name.
 */
package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class SkipCouponStatus {
    @SerialName("active") ACTIVE,
    @SerialName("inactive") INACTIVE,
    @SerialName("requires_user_activation") REQUIRES_USER_ACTIVATION,
    @SerialName("user_activated") USER_ACTIVATED
}
