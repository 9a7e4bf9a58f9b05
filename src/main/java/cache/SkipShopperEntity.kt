/*
 * Holds one shopper record for the cache, with readable multiline text output and an Adapter that
 * carries the converter between the sign-in method list and its String column.
 */
package cache

import com.squareup.sqldelight.ColumnAdapter
import model.SkipSignInMethod

data class SkipShopperEntity (
    val avatarUrl: String?,
    val birthday: String?,
    val cartId: Int?,
    val customerId: String,
    val email: String,
    val firstName: String?,
    val lastName: String?,
    val phoneNumber: String?,
    val phoneOs: String?,
    val referralCode: String,
    val referralCodeUsed: String?,
    val referralEligible: Boolean,
    val signinMethods: List<SkipSignInMethod>,
    val skipBalance: Double,
    val tester: Boolean,
) {
    /**
     * trimMargin strips each line up to and including the leading bar and drops the blank first
     * and last lines, so the text begins "SkipShopperEntity [".
     */
    override fun toString(): String = """
  |SkipShopperEntity [
  |  avatarUrl: $avatarUrl
  |  birthday: $birthday
  |  cartId: $cartId
  |  customerId: $customerId
  |  email: $email
  |  firstName: $firstName
  |  lastName: $lastName
  |  phoneNumber: $phoneNumber
  |  phoneOs: $phoneOs
  |  referralCode: $referralCode
  |  referralCodeUsed: $referralCodeUsed
  |  referralEligible: $referralEligible
  |  signinMethods: $signinMethods
  |  skipBalance: $skipBalance
  |  tester: $tester
  |]
  """.trimMargin()

    /**
     * signinMethods is the only field that is not a string, number or boolean, so it alone needs a
     * String column adapter.
     */
    class Adapter(
      val signinMethodsAdapter: ColumnAdapter<List<SkipSignInMethod>, String>,
    )
}
