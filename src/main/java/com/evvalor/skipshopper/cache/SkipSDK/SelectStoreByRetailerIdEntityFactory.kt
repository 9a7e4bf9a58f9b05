package com.evvalor.skipshopper.cache.SkipSDK

import cache.SkipStoreEntity
import model.SkipAllowedTokenIssuer
import model.SkipPriceOverride
import model.SkipStoreHours
import model.SkipStoreOrderType
import model.SkipStoreStatus

// Default mapper for the store query: builds a SkipStoreEntity from the decoded columns.
internal val selectStoreByRetailerIdEntityFactory: (
    String, List<SkipAllowedTokenIssuer>, String?, String?, Boolean, String, SkipStoreHours?, Float?,
    SkipStoreHours?, Int, SkipStoreHours?, Float?, Float?, String?, SkipStoreHours?, List<SkipStoreOrderType>,
    String?, String?, SkipPriceOverride, String, Int, SkipStoreStatus, SkipStoreHours?, String?, String, Int?
) -> SkipStoreEntity =
    { address, allowedTokenIssuer, _id, categoryId, hasCurbside, city, curbsideHours, curbsideRadius,
      driveThruHours, amountOfTimeIn, kitchenHours, latitude, longitude, createdAt, orderAheadHours,
      orderTypes, originalAddress, retailerImageUrl, priceOverride, retailer, description, status,
      storeHours, name, timezone, version ->
      SkipStoreEntity(address, allowedTokenIssuer, _id, categoryId, hasCurbside, city, curbsideHours,
          curbsideRadius, driveThruHours, amountOfTimeIn, kitchenHours, latitude, longitude, createdAt,
          orderAheadHours, orderTypes, originalAddress, retailerImageUrl, priceOverride, retailer,
          description, status, storeHours, name, timezone, version)
    }
