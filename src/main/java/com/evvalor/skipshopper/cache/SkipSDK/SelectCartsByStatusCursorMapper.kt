/*
 * Turns one row of the carts-by-status query into a caller-chosen T by reading 19 columns by
 * position and passing them, in order, to the mapper lambda. Columns that hold actions, coupons,
 * item count, items, order-ahead info, promotion descriptions, status and wallet balance are
 * stored as text and decoded through impl.database.skipCartEntityAdapter. Money amounts and the
 * update time stay as plain strings.
 */
package com.evvalor.skipshopper.cache.SkipSDK

import com.squareup.sqldelight.db.SqlCursor

internal class SelectCartsByStatusCursorMapper<out T : Any>(
  private val mapper: (
    actions: List<model.SkipCartAction>,
    coupons: List<model.SkipCoupon>,
    cartNote: String?,
    count: Int,
    itemCount: model.SkipGroupedItemCount,
    items: List<model.SkipCartItem>,
    orderAheadInfo: model.SkipOrderAheadInfo?,
    deliveryInstructions: String?,
    promoCode: String?,
    promotionDescriptions: Map<String, List<String>>?,
    status: model.SkipCartStatus,
    version: Int,
    subtotal: String,
    tax: String,
    discountTotal: String?,
    total: String,
    updatedAt: String,
    rewardPoints: Int?,
    balance: model.SkipWalletBalance?,
  ) -> T,
  private val impl: SkipSDKDatabaseQueriesImpl
) : Function1<SqlCursor, T> {
  /**
   * Required columns use !! and throw on NULL, while optional ones skip decoding and pass null.
   * Columns 3 and 11 are read as Long and narrowed with toInt, so values beyond the Int range
   * wrap. Column 17 is narrowed the same way but keeps null.
   */
  override fun invoke(cursor: SqlCursor): T = mapper(
    impl.database.skipCartEntityAdapter.actionsAdapter.decode(cursor.getString(0)!!),
    impl.database.skipCartEntityAdapter.couponsAdapter.decode(cursor.getString(1)!!),
    cursor.getString(2),
    cursor.getLong(3)!!.toInt(),
    impl.database.skipCartEntityAdapter.itemCountAdapter.decode(cursor.getString(4)!!),
    impl.database.skipCartEntityAdapter.itemsAdapter.decode(cursor.getString(5)!!),
    cursor.getString(6)?.let { impl.database.skipCartEntityAdapter.orderAheadInfoAdapter.decode(it) },
    cursor.getString(7),
    cursor.getString(8),
    cursor.getString(9)?.let { impl.database.skipCartEntityAdapter.promotionDescriptionsAdapter.decode(it) },
    impl.database.skipCartEntityAdapter.statusAdapter.decode(cursor.getString(10)!!),
    cursor.getLong(11)!!.toInt(),
    cursor.getString(12)!!,
    cursor.getString(13)!!,
    cursor.getString(14),
    cursor.getString(15)!!,
    cursor.getString(16)!!,
    cursor.getLong(17)?.toInt(),
    cursor.getString(18)?.let { impl.database.skipCartEntityAdapter.walletBalanceAdapter.decode(it) }
  )
}
