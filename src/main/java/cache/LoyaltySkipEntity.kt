/*
 * Holds one loyalty membership record: customer and member ids, a numeric id, the program and
 * level, a phone number, the retailer, and an optional image URL. Equality, hashing and the
 * multi-line text form each cover all eight fields.
 */
package cache

data class LoyaltySkipEntity(
    val customerId: String,
    val id: Int,
    val loyaltyImageUrl: String?,
    val loyaltyLevel: Int,
    val loyaltyProgram: String,
    val memberId: String?,
    val phoneNumber: String,
    val retailerId: Int
) {
    override fun toString(): String = """
        |LoyaltySkipEntity [
        |  customerId: $customerId
        |  id: $id
        |  loyaltyImageUrl: $loyaltyImageUrl
        |  loyaltyLevel: $loyaltyLevel
        |  loyaltyProgram: $loyaltyProgram
        |  memberId: $memberId
        |  phoneNumber: $phoneNumber
        |  retailerId: $retailerId
        |]
        """.trimMargin()

    /**
     * Two records with the same id still differ if any other field differs, for example
     * loyaltyLevel.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoyaltySkipEntity) return false
        return customerId == other.customerId &&
            id == other.id &&
            loyaltyImageUrl == other.loyaltyImageUrl &&
            loyaltyLevel == other.loyaltyLevel &&
            loyaltyProgram == other.loyaltyProgram &&
            memberId == other.memberId &&
            phoneNumber == other.phoneNumber &&
            retailerId == other.retailerId
    }

    /**
     * Each step multiplies by 31 before adding the next field's hash. Int overflow simply wraps,
     * which still yields a consistent hash.
     */
    override fun hashCode(): Int {
        var result = customerId.hashCode()
        result = 31 * result + id.hashCode()
        // The nullable fields loyaltyImageUrl and memberId contribute 0 when absent rather than
        // failing.
        result = 31 * result + (loyaltyImageUrl?.hashCode() ?: 0)
        result = 31 * result + loyaltyLevel.hashCode()
        result = 31 * result + loyaltyProgram.hashCode()
        result = 31 * result + (memberId?.hashCode() ?: 0)
        result = 31 * result + phoneNumber.hashCode()
        result = 31 * result + retailerId.hashCode()
        return result
    }
}
