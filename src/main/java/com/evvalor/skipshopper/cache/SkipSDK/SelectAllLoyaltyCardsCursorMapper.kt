/*
 * Reads one cursor row by column position and passes the eight values to the supplied mapper,
 * returning its result.
 */
package com.evvalor.skipshopper.cache.SkipSDK

import com.squareup.sqldelight.db.SqlCursor

internal class SelectAllLoyaltyCardsCursorMapper<out R : Any>(
  private val mapper: (
    customerId: String,
    id: Int,
    cardNumber: String?,
    points: Int,
    loyaltyProgram: String,
    pin: String?,
    phoneNumber: String,
    version: Int
  ) -> R
) : Function1<SqlCursor, R> {
  /**
   * A null in column 0, 1, 3, 4, 6 or 7 throws through !!; only columns 2 and 5 may be null, and
   * each long is narrowed to Int with toInt.
   */
  override fun invoke(cursor: SqlCursor): R =
      mapper(
    cursor.getString(0)!!,
    cursor.getLong(1)!!.toInt(),
    cursor.getString(2),
    cursor.getLong(3)!!.toInt(),
    cursor.getString(4)!!,
    cursor.getString(5),
    cursor.getString(6)!!,
    cursor.getLong(7)!!.toInt()
      )
}
