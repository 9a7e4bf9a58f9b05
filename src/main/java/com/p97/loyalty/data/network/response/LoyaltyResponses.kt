package com.p97.loyalty.data.network.response

/** The user's rewards cards. */
data class LoyaltyCardsResponse(
    val loyaltyCards: List<LoyaltyCard>? = null
)

/** A card's points, from the FIS card info call or the loyalty profile. */
data class LoyaltyBalanceResponse(
    val balance: Long? = null
)

/** Whether a card number, PIN and last name belong together. */
data class VerifyPinCodeResponse(
    val isVerified: Boolean = false
)

/** The card enrolled with a phone number. */
data class CheckRegisteredByPhoneResponse(
    val cardNumber: String? = null
)

/** The number of the card a KRS enrolment registered. */
data class KrsEnrollResponse(
    val cardnumber: String? = null
)

/** The questions a new card holder picks two of. */
data class KrsSecurityQuestionsResponse(
    val questions: List<KrsSecurityQuestion>? = null
) {
    /**
     * The card holder picks two of these questions; a null question text is possible.
     */
    data class KrsSecurityQuestion(
        val question: String? = null
    )
}

/**
 * What the back end knows of a typed card number: [status] is one of [ENROLLED] (a holder exists:
 * verify with last name and PIN), [NEEDS_ACTIVATION] (a new card: its activation code comes with
 * it) or [NOT_ENROLLED] (a new card the back end gives a [validationCode] for).
 */
data class KrsCardStatusResponse(
    val cardNumber: String? = null,
    val status: String? = null,
    val validationCode: String? = null
) {
    companion object {
        /**
         * Compare status against these exact strings. A null or any other value matches none of
         * them.
         */
        const val ENROLLED = "ENROLLED"
        const val NEEDS_ACTIVATION = "NEEDS_ACTIVATION"
        const val NOT_ENROLLED = "NOT_ENROLLED"
    }
}
