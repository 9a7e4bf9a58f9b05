/*
 * Holds one row with a description, email, id and retailer id.
 */
package cache

data class ZiplinePaymentSkipEntity(
    val description: String,
    val email: String,
    val id: Int,
    val retailerId: Int
) {
    /**
     * trimMargin strips each line up to its leading bar, which leaves the fields indented.
     */
    public override fun toString(): String {
        return """
        |ZiplinePaymentSkipEntity [
        |  description: $description
        |  email: $email
        |  id: $id
        |  retailerId: $retailerId
        |]
        """.trimMargin()
    }

}
