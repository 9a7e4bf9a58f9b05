/*
 * Builds a SkipStoreEntity from the 26 decoded column values of one select-all-stores row.
 */
package com.evvalor.skipshopper.cache.SkipSDK

import cache.SkipStoreEntity

internal object SelectAllSkipStoresRowMapper {
  /**
   * The parameters have the same types and order as the function type that
   * SelectAllSkipStoresCursorMapper takes, so a reference to this method can serve as that mapper.
   * Arguments are passed by position. If either list were reordered alone, values of the same
   * type, such as latitude and longitude, would swap with no compile error.
   */
  fun mapper(
    address: String,
    allowedTokenIssuer: List<model.SkipAllowedTokenIssuer>,
    phoneNumber: String?,
    email: String?,
    isActive: Boolean,
    city: String,
    curbsideHours: model.SkipStoreHours?,
    curbsideRadius: Float?,
    driveThruHours: model.SkipStoreHours?,
    driveThruLeadTime: Int,
    kitchenHours: model.SkipStoreHours?,
    latitude: Float?,
    longitude: Float?,
    zipCode: String?,
    orderAheadHours: model.SkipStoreHours?,
    orderTypes: List<model.SkipStoreOrderType>,
    storeNumber: String?,
    logoUrl: String?,
    priceOverride: model.SkipPriceOverride,
    retailer: String,
    kitchenLeadTime: Int,
    status: model.SkipStoreStatus,
    storeHours: model.SkipStoreHours?,
    externalId: String?,
    timezone: String,
    rank: Int?,
  ): SkipStoreEntity = SkipStoreEntity(
    address,
    allowedTokenIssuer,
    phoneNumber,
    email,
    isActive,
    city,
    curbsideHours,
    curbsideRadius,
    driveThruHours,
    driveThruLeadTime,
    kitchenHours,
    latitude,
    longitude,
    zipCode,
    orderAheadHours,
    orderTypes,
    storeNumber,
    logoUrl,
    priceOverride,
    retailer,
    kitchenLeadTime,
    status,
    storeHours,
    externalId,
    timezone,
    rank
  )
}
