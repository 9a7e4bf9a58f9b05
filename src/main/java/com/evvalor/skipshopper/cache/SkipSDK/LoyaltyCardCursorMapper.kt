package com.evvalor.skipshopper.cache.SkipSDK

import com.squareup.sqldelight.db.SqlCursor

/**
 * Reads one loyalty-card row; integer columns are stored as longs and narrowed to Int.
 */
private class LoyaltyCardCursorMapper<out T : Any> (
  private val mapper: (customerId: String, cardId: Int, cardNumber: String?, tier: Int, loyaltyProgram: String, email: String?, phoneNumber: String, points: Int) -> T
) : (SqlCursor) -> T  {
  /**
   * Positions follow the select list. cardNumber and email may be null; any other null throws
   * NullPointerException. Long values beyond the Int range are truncated by toInt.
   */
  override operator fun invoke(cursor: SqlCursor): T = mapper(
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
