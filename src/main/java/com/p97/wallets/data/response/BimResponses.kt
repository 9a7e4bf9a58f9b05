package com.p97.wallets.data.response

/**
 * An answer of the bank enrolment service: [redirect], [fallback] and the last ones name the next
 * step ("personalinfo", "match", "cdw", "cdwnotice", "complete", "error", "hold" or a web URL).
 */
open class BimBaseResponse(
    val status: Boolean = false,
    val redirect: String? = null,
    val fallback: String? = null,
    val lastRedirect: String? = null,
    val lastFallback: String? = null,
    val actionCode: Int? = null,
    val message: String? = null
)

/** The bank enrolment contract that the user must accept first. */
data class Payload(
    val bimContractVersion: String? = null,
    val bimContractWebUrl: String? = null
)

/**
 * The bank enrolment sign-in: whether the contract is accepted, the key that sensitive fields are
 * encrypted with, and the operation ("status" for an enrolled user, "register" for a new one).
 */
data class BimAuthResponse(
    val contractAccepted: Boolean = false,
    val publicKey: String? = null,
    val operation: String? = null,
    val payload: Payload? = null
) {
    /**
     * Returns contractAccepted, which is false when the sign-in answer leaves that field out,
     * because of its default.
     */
    fun isBIMContractAccepted() = contractAccepted
}
