/*
 * Binds an onboarding row of two adapter-encoded text columns: the optional store at index 1 and
 * the retailer at index 2.
 */
package com.evvalor.skipshopper.cache.SkipSDK

import com.squareup.sqldelight.db.SqlPreparedStatement
import model.SkipRetailer
import model.SkipStore

private class SkipSDKDatabaseQueriesImplInsertSDKOnboardingEntity1(
  private val store: SkipStore?,
  private val queries: SkipSDKDatabaseQueriesImpl,
  private val retailer: SkipRetailer
) : Function1<SqlPreparedStatement, Unit> by {
  execute->
  execute.bindString(1,store?.let{
      val _store: SkipStore = it
      queries.database.sDKOnboardingEntityAdapter.storeAdapter.encode(_store)
    })
  execute.bindString(2,
      queries.database.sDKOnboardingEntityAdapter.retailerAdapter.encode(retailer))
}
