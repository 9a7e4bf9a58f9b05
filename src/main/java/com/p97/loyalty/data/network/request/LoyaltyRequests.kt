package com.p97.loyalty.data.network.request

import android.os.Parcelable
import com.p97.loyalty.data.network.response.SecurityData
import kotlinx.parcelize.Parcelize

/** Looks up the card enrolled with a phone number (national digits only). */
data class CheckRegisteredByPhoneData(
    val phoneNumber: String
)

/** The holder data that the enrolment steps collect, key by key, and send as they are. */
@Parcelize
data class KrsEnrollRequest(
    val value: HashMap<String, String>
) : Parcelable

/** Reads a card's points for its holder. */
data class LoyaltyProfileRequest(
    val cardNumber: String,
    val securityData: SecurityData?
)

/** Checks a card's PIN and holder's last name, and adds the card to the user's cards. */
data class VerifyPinCodeRequestData(
    val cardNumber: String,
    val pinCode: String,
    val lastName: String
)

/** A promo code to redeem in a loyalty program. */
data class RedeemPromoCodeRequest(
    val programId: String,
    val promoCode: String
)

/** A typed card number to look up. */
data class KrsCardNumberRequest(
    val cardNumber: String
)

/** A new card's number with the activation code that came with it. */
data class KrsActivationRequest(
    val cardNumber: String,
    val activationCode: String
)

/**
 * The rewards the user chose to add to a fueling at a pump (their reward ids), sent before the
 * pump is authorized (the payments part makes it from the chosen reward prompts).
 */
data class SelectLoyaltyPromptsRequest(
    val storeId: String,
    val pumpNumber: Int,
    val rewardIds: List<String>
)
