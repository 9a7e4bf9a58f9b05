/*
 * Turns one row of the select-all-stores query into a caller-chosen value T. It reads the 26
 * columns by position, converts each to the type the mapper lambda expects, and passes them to
 * that lambda in the same order. Columns that hold token issuers, hours, order types, price
 * override or status are stored as text and decoded through impl.database.skipStoreEntityAdapter,
 * while NULL in an optional column becomes null without any decoding.
 */
package com.evvalor.skipshopper.cache.SkipSDK

import com.squareup.sqldelight.db.SqlCursor

/**
 * Column positions are fixed, so the SELECT's column order must match the parameter order of
 * mapper; a shifted column would be read with the wrong getter or decoder.
 */
internal class SelectAllSkipStoresCursorMapper<out T : Any>(
  private val mapper: (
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
  ) -> T,
  private val impl: SkipSDKDatabaseQueriesImpl
) : Function1<SqlCursor, T> {
  /**
   * Columns read with !! throw NullPointerException when the row holds NULL there. Decimal columns
   * come back as Double and are narrowed to Float, which loses precision past about seven digits.
   * Integer columns come back as Long, and toInt keeps only the low 32 bits, so 4294967297 becomes
   * 1. Column 4 is true only for exactly 1, so a stored 2 reads as false.
   */
  override fun invoke(cursor: SqlCursor): T = mapper(
    cursor.getString(0)!!,
    impl.database.skipStoreEntityAdapter.allowedTokenIssuerAdapter.decode(cursor.getString(1)!!),
    cursor.getString(2),
    cursor.getString(3),
    // Boolean column is stored as 0/1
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
