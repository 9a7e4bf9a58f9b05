/*
 * Reply body that carries one referral code under the JSON key referral_code.
 */
package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReferralCodeResponseSkip(
    @SerialName("referral_code")
    val referralCode: String
)
