/*
 * Builds an AisleLocationSkipEntity from one row's aisle, item and position, and fits the (String,
 * String, Int) mapper shape.
 */
package com.evvalor.skipshopper.cache.SkipSDK

import cache.AisleLocationSkipEntity

private fun SkipSDKDatabaseQueriesImplSelectAisleLocationByStoreId2(
  aisle: String,
  item: String,
  position: Int
): AisleLocationSkipEntity = AisleLocationSkipEntity(
  aisle,
  item,
  position.toInt()
)
