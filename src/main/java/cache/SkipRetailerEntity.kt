/*
 * Holds one cached retailer row as an immutable value and prints it one field per line for
 * logging. The loyalty program list is the only field that needs an adapter, which maps it to and
 * from a String column.
 */
package cache

import com.squareup.sqldelight.ColumnAdapter
import model.SkipLoyaltyProgram

data class SkipRetailerEntity(
  val countryCode: String,
  val currencyCode: String,
  val id: Int,
  val logoUrl: String,
  val loyaltyEnrollment: Boolean,
  val loyaltyPrograms: List<SkipLoyaltyProgram>,
  val primaryColor: String?,
  val retailer: String,
  val storefrontUrl: String?,
  val styleBackground: String?,
  val type: String,
  val ziplineCardTitle: String?,
  val ziplineImageUrl: String?,
) {
  /**
   * trimMargin strips everything up to each '|', giving a bracketed block with one 'name: value'
   * line per field; null fields print as the word null.
   */
  override fun toString(): String = """
  |SkipRetailerEntity [
  |  countryCode: $countryCode
  |  currencyCode: $currencyCode
  |  id: $id
  |  logoUrl: $logoUrl
  |  loyaltyEnrollment: $loyaltyEnrollment
  |  loyaltyPrograms: $loyaltyPrograms
  |  primaryColor: $primaryColor
  |  retailer: $retailer
  |  storefrontUrl: $storefrontUrl
  |  styleBackground: $styleBackground
  |  type: $type
  |  ziplineCardTitle: $ziplineCardTitle
  |  ziplineImageUrl: $ziplineImageUrl
  |]
  """.trimMargin()

  class Adapter(
    val loyaltyProgramsAdapter: ColumnAdapter<List<SkipLoyaltyProgram>, String>,
  )
}
