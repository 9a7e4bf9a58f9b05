/*
 * Holds one cached payment method as a value type. Its nested Adapter carries the SQLDelight
 * ColumnAdapter that turns the token list into one String column and back, so a row can be written
 * and read again.
 */
package cache

import com.squareup.sqldelight.ColumnAdapter
import model.PaymentTokenSkip

data class PaymentSkipEntity(
    val customerId: String,
    val description: String,
    val id: Int?,
    val lastFour: String,
    val month: String,
    val preferred: Boolean,
    val tokens: List<PaymentTokenSkip>,
    val type: String,
    val verified: Boolean,
    val year: String
) {
    /**
     * Stores the payment method's tokens as one String column.
     */
    class Adapter(
        val tokensAdapter: ColumnAdapter<List<PaymentTokenSkip>, String>
    )

    /**
     * Prints one field per line; trimMargin strips everything up to and including each leading
     * bar.
     */
    override fun toString(): String = """
        |PaymentSkipEntity [
        |  customerId: $customerId
        |  description: $description
        |  id: $id
        |  lastFour: $lastFour
        |  month: $month
        |  preferred: $preferred
        |  tokens: $tokens
        |  type: $type
        |  verified: $verified
        |  year: $year
        |]
        """.trimMargin()
}
