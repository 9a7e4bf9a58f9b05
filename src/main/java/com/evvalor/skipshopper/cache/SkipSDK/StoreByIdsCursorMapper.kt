/*
 * Turns one row of a store cursor into T using the same 26-column layout and adapter decoding as
 * StoreByIdCursorMapper, then hands the values untyped to a FunctionN mapper. The column order
 * must line up with the typed parameters of StoreByIdsEntityFactory or any other mapper used here.
 * Otherwise a value lands in the wrong slot and fails as a cast error at run time rather than at
 * compile time.
 */
package com.evvalor.skipshopper.cache.SkipSDK

import com.squareup.sqldelight.db.SqlCursor
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.FunctionN

internal class StoreByIdsCursorMapper<out T : Any> constructor(
  private val mapper: FunctionN<T>,
  private val impl: SkipSDKDatabaseQueriesImpl
) : Function1<SqlCursor, T> {
  /**
   * The value from getLong(4) counts as true only when it equals 1L. getDouble results for
   * latitude, longitude and rating are narrowed to Float. Non-null columns are forced with !!, so
   * a null there fails the row. Nullable hours, text and code columns stay null and are never
   * decoded.
   */
  override fun invoke(cursor: SqlCursor): T = mapper(
    cursor.getString(0)!!,
    impl.database.skipStoreEntityAdapter.allowedTokenIssuerAdapter.decode(cursor.getString(1)!!),
    cursor.getString(2),
    cursor.getString(3),
    cursor.getLong(4)!! == 1L,
    cursor.getString(5)!!,
    cursor.getString(6)?.let { impl.database.skipStoreEntityAdapter.curbsideHoursAdapter.decode(it) },
    cursor.getDouble(7)?.toFloat(),
    cursor.getString(8)?.let { impl.database.skipStoreEntityAdapter.driveThruHoursAdapter.decode(it) },
    cursor.getLong(9)!!.toInt(),
    cursor.getString(10)?.let { impl.database.skipStoreEntityAdapter.kitchenHoursAdapter.decode(it) },
    cursor.getDouble(11)?.toFloat(),
    cursor.getDouble(12)?.toFloat(),
    cursor.getString(13),
    cursor.getString(14)?.let { impl.database.skipStoreEntityAdapter.orderAheadHoursAdapter.decode(it) },
    impl.database.skipStoreEntityAdapter.orderTypesAdapter.decode(cursor.getString(15)!!),
    cursor.getString(16),
    cursor.getString(17),
    impl.database.skipStoreEntityAdapter.priceOverrideAdapter.decode(cursor.getString(18)!!),
    cursor.getString(19)!!,
    cursor.getLong(20)!!.toInt(),
    impl.database.skipStoreEntityAdapter.statusAdapter.decode(cursor.getString(21)!!),
    cursor.getString(22)?.let { impl.database.skipStoreEntityAdapter.storeHoursAdapter.decode(it) },
    cursor.getString(23),
    cursor.getString(24)!!,
    cursor.getLong(25)?.toInt()
    )
}
