/*
 * Turns one row of a cart query into a caller-chosen value. invoke reads 19 columns by fixed
 * index, so the query's select list must keep this exact order. Text columns that hold structured
 * data are decoded through the adapters on the database's skipCartEntityAdapter. The values then
 * go to the supplied mapper, whose parameter types match those of
 * SelectCartsByStatusForStoreEntityFactory.
 */
package com.evvalor.skipshopper.cache.SkipSDK

import com.squareup.sqldelight.db.SqlCursor
import model.SkipCartAction
import model.SkipCartItem
import model.SkipCartStatus
import model.SkipCoupon
import model.SkipGroupedItemCount
import model.SkipOrderAheadInfo
import model.SkipWalletBalance

/**
 * Reads one cart row and decodes the adapter-backed columns before handing them to [mapper].
 */
private class SelectCartsByStatusForStoreCursorMapper<out T : Any> (
  private val mapper: (actions: List<SkipCartAction>, coupons: List<SkipCoupon>, customCartId: String?, storeId: Int, itemCount: SkipGroupedItemCount, items: List<SkipCartItem>, orderAheadInfo: SkipOrderAheadInfo?, deliveryInstructions: String?, couponCode: String?, promotionDescriptions: Map<String, List<String>>?, status: SkipCartStatus, quantity: Int, subtotal: String, tax: String, discount: String?, total: String, updatedAt: String, version: Int?, walletBalance: SkipWalletBalance?) -> T,
  private val SkipSDKDatabaseQueries: SkipSDKDatabaseQueriesImpl
) : (SqlCursor) -> T  {
  /**
   * Columns 0, 1, 3, 4, 5, 10, 11, 12, 13, 15 and 16 are required, and a NULL in any of them
   * throws at !!. Nullable columns 6, 9 and 18 are decoded only when present, through ?.let, so a
   * NULL stays null and never reaches an adapter. Integer columns are read as Long and narrowed
   * with toInt(), which keeps the low 32 bits, so 4294967297 becomes 1.
   */
  override operator fun invoke(cursor: SqlCursor): T = mapper(
    SkipSDKDatabaseQueries.database.skipCartEntityAdapter.actionsAdapter.decode(cursor.getString(0)!!),
    SkipSDKDatabaseQueries.database.skipCartEntityAdapter.couponsAdapter.decode(cursor.getString(1)!!),
    cursor.getString(2),
    cursor.getLong(3)!!.toInt(),
    SkipSDKDatabaseQueries.database.skipCartEntityAdapter.itemCountAdapter.decode(cursor.getString(4)!!),
    SkipSDKDatabaseQueries.database.skipCartEntityAdapter.itemsAdapter.decode(cursor.getString(5)!!),
    cursor.getString(6)?.let { SkipSDKDatabaseQueries.database.skipCartEntityAdapter.orderAheadInfoAdapter.decode(it) },
    cursor.getString(7),
    cursor.getString(8),
    cursor.getString(9)?.let { SkipSDKDatabaseQueries.database.skipCartEntityAdapter.promotionDescriptionsAdapter.decode(it) },
    SkipSDKDatabaseQueries.database.skipCartEntityAdapter.statusAdapter.decode(cursor.getString(10)!!),
    cursor.getLong(11)!!.toInt(),
    cursor.getString(12)!!,
    cursor.getString(13)!!,
    cursor.getString(14),
    cursor.getString(15)!!,
    cursor.getString(16)!!,
    cursor.getLong(17)?.toInt(),
    cursor.getString(18)?.let { SkipSDKDatabaseQueries.database.skipCartEntityAdapter.walletBalanceAdapter.decode(it) }
  )
}
