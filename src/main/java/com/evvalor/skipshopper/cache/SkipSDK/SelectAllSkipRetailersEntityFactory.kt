/*
 * Matches the thirteen-parameter shape SelectAllSkipRetailersCursorMapper expects, so passing it
 * builds one SkipRetailerEntity per row.
 */
package com.evvalor.skipshopper.cache.SkipSDK

import cache.SkipRetailerEntity
import model.SkipLoyaltyProgram

internal object SelectAllSkipRetailersEntityFactory : (String,
    String,
    Int,
    String,
    Boolean,
    List<SkipLoyaltyProgram>,
    String?,
    String,
    String?,
    String?,
    String,
    String?,
    String?) -> SkipRetailerEntity {
  /**
   * Arguments go to the constructor in the order received, so website, region, phone, email and
   * notes stay null whenever the mapper was given null.
   */
  override operator fun invoke(
    countryCode: String,
    currencyCode: String,
    id: Int,
    logoUrl: String,
    enabled: Boolean,
    loyaltyPrograms: List<SkipLoyaltyProgram>,
    website: String?,
    retailer: String,
    region: String?,
    phone: String?,
    type: String,
    email: String?,
    notes: String?
  ): SkipRetailerEntity = SkipRetailerEntity(countryCode, currencyCode, id, logoUrl, enabled,
      loyaltyPrograms, website, retailer, region, phone, type, email, notes)
}
