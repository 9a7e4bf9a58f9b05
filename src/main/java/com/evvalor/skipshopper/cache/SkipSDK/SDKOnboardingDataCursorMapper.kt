/*
 * Builds T from an onboarding row by decoding its two text columns into a store and a retailer
 * with the onboarding adapters.
 */
package com.evvalor.skipshopper.cache.SkipSDK

import com.squareup.sqldelight.db.SqlCursor
import model.SkipRetailer
import model.SkipStore

internal class SDKOnboardingDataCursorMapper<T : Any>(
  private val mapper: Function2<SkipStore?, SkipRetailer, T>,
  private val queries: SkipSDKDatabaseQueriesImpl
) : Function1<SqlCursor, T> {
  override fun invoke(cursor: SqlCursor): T {
    // A null store column gives a null store without calling the adapter, while a null retailer
    // column throws.
    return mapper(
			cursor.getString(0)?.let { queries.database.sDKOnboardingEntityAdapter.storeAdapter.decode(it) },
			queries.database.sDKOnboardingEntityAdapter.retailerAdapter.decode(cursor.getString(1)!!)
    )
  }
}
