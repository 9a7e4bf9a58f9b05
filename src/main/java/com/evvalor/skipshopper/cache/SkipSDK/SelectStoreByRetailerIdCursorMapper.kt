/*
 * Turns one row of the store-by-retailer query into whatever the supplied mapper builds. The
 * cursor's 26 columns are read by position, 0 to 25, and passed to the mapper in that same order,
 * so the query's select list and the mapper's parameters must stay aligned. Columns holding
 * structured values are text that the adapters on impl.database.skipStoreEntityAdapter decode into
 * model types. Numbers are narrowed to the Kotlin types the mapper declares.
 */
package com.evvalor.skipshopper.cache.SkipSDK

import com.squareup.sqldelight.db.SqlCursor
import model.SkipAllowedTokenIssuer
import model.SkipPriceOverride
import model.SkipStoreHours
import model.SkipStoreOrderType
import model.SkipStoreStatus

// Reads one store row, decodes the adapted columns and hands all 26 values to the mapper.
internal class SelectStoreByRetailerIdCursorMapper(
  private val mapper: (
    address: String,
    allowedTokenIssuer: List<SkipAllowedTokenIssuer>,
    _id: String?,
    categoryId: String?,
    hasCurbside: Boolean,
    city: String,
    curbsideHours: SkipStoreHours?,
    curbsideRadius: Float?,
    driveThruHours: SkipStoreHours?,
    amountOfTimeIn: Int,
    kitchenHours: SkipStoreHours?,
    latitude: Float?,
    longitude: Float?,
    createdAt: String?,
    orderAheadHours: SkipStoreHours?,
    orderTypes: List<SkipStoreOrderType>,
    originalAddress: String?,
    retailerImageUrl: String?,
    priceOverride: SkipPriceOverride,
    retailer: String,
    description: Int,
    status: SkipStoreStatus,
    storeHours: SkipStoreHours?,
    name: String?,
    timezone: String,
    version: Int?,
  ) -> Any,
  private val impl: SkipSDKDatabaseQueriesImpl
) : (SqlCursor) -> Any {
  /**
   * Required columns use !!, so a SQL NULL there throws NullPointerException. Nullable columns use
   * ?.let, so NULL stays null and the adapter is never called. Column 4 is true only when it holds
   * exactly 1; 0 or 2 both give false. Doubles become Float, which loses precision. Longs become
   * Int through toInt, which keeps only the low 32 bits.
   */
  override fun invoke(cursor: SqlCursor): Any = mapper(
    cursor.getString(0)!!,
    impl.database.skipStoreEntityAdapter.allowedTokenIssuerAdapter.decode(cursor.getString(1)!!),
    cursor.getString(2),
    cursor.getString(3),
    cursor.getLong(4)!! == 1L,
    cursor.getString(5)!!,
    cursor.getString(6)?.let { impl.database.skipStoreEntityAdapter.curbsideHoursAdapter.decode(it)
        },
    cursor.getDouble(7)?.toFloat(),
    cursor.getString(8)?.let { impl.database.skipStoreEntityAdapter.driveThruHoursAdapter.decode(it)
        },
    cursor.getLong(9)!!.toInt(),
    cursor.getString(10)?.let { impl.database.skipStoreEntityAdapter.kitchenHoursAdapter.decode(it)
        },
    cursor.getDouble(11)?.toFloat(),
    cursor.getDouble(12)?.toFloat(),
    cursor.getString(13),
    cursor.getString(14)?.let {
        // Columns 1, 15, 18 and 21 are always decoded. Their adapters therefore must accept any
        // text stored there.
        impl.database.skipStoreEntityAdapter.orderAheadHoursAdapter.decode(it) },
    impl.database.skipStoreEntityAdapter.orderTypesAdapter.decode(cursor.getString(15)!!),
    cursor.getString(16),
    cursor.getString(17),
    impl.database.skipStoreEntityAdapter.priceOverrideAdapter.decode(cursor.getString(18)!!),
    cursor.getString(19)!!,
    cursor.getLong(20)!!.toInt(),
    impl.database.skipStoreEntityAdapter.statusAdapter.decode(cursor.getString(21)!!),
    cursor.getString(22)?.let { impl.database.skipStoreEntityAdapter.storeHoursAdapter.decode(it)
        },
    cursor.getString(23),
    cursor.getString(24)!!,
    cursor.getLong(25)?.toInt()
  )
}
