/*
 * Maps each cart state to the lowercase snake_case string used on the wire, so decoding a status
 * reads that string and picks the matching constant. Many states come as a plain and a third-party
 * pair.
 */
package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Under default Json settings, a status string not listed here makes decoding fail.
 */
@Serializable
enum class SkipCartStatus {
    /**
     * Renaming a constant keeps the wire format; changing a SerialName string changes it.
     */
    @SerialName("active")
    ACTIVE,

    @SerialName("age_restricted")
    AGE_RESTRICTED,

    @SerialName("age_restricted_third_party")
    AGE_RESTRICTED_THIRD_PARTY,

    @SerialName("clerk_assisting")
    CLERK_ASSISTING,

    @SerialName("clerk_assisting_third_party")
    CLERK_ASSISTING_THIRD_PARTY,

    @SerialName("clerk_ready")
    CLERK_READY,

    @SerialName("declined")
    DECLINED,

    @SerialName("needs_audit")
    NEEDS_AUDIT,

    @SerialName("needs_audit_third_party")
    NEEDS_AUDIT_THIRD_PARTY,

    @SerialName("ready")
    READY,

    @SerialName("ready_third_party")
    READY_THIRD_PARTY,

    @SerialName("requested_assistance")
    REQUESTED_ASSISTANCE,

    @SerialName("requested_assistance_third_party")
    REQUESTED_ASSISTANCE_THIRD_PARTY,

    @SerialName("tendered")
    TENDERED,

    @SerialName("tendering_third_party")
    TENDERING_THIRD_PARTY,

    @SerialName("tendered_third_party")
    TENDERED_THIRD_PARTY,

    @SerialName("tendering")
    TENDERING,

    @SerialName("voided")
    VOIDED,

    @SerialName("voided_gc")
    VOIDED_GC,
}
