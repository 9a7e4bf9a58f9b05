/*
 * Maps one payment-method row into T from two text columns and two integer columns read by
 * position; NULL in any column throws, and toInt keeps only the low 32 bits.
 */
package com.evvalor.skipshopper.cache.SkipSDK

import com.squareup.sqldelight.db.SqlCursor

internal class SelectAllZiplinePaymentMethodsCursorMapper<out T : Any>(
  private val mapper: (
    description: String,
    email: String,
    quantity: Int,
    maxAmount: Int
  ) -> T
) : Function1<SqlCursor, T> {
  override fun invoke(cursor: SqlCursor): T = mapper(
    cursor.getString(0)!!,
    cursor.getString(1)!!,
    cursor.getLong(2)!!.toInt(),
    cursor.getLong(3)!!.toInt()
  )
}
