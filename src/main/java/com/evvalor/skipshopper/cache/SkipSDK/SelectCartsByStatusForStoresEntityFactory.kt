/*
 * Supplies a 19-argument function object that builds a SkipCartEntity from the values passed in by
 * SelectCartsByStatusForStoresCursorMapper, whose mapper parameter types it matches. invoke copies
 * each argument into the constructor by position, so nullable fields stay null when the row had
 * NULL.
 */
package com.evvalor.skipshopper.cache.SkipSDK

import cache.SkipCartEntity
import kotlin.jvm.functions.Function19
import model.SkipCartAction
import model.SkipCartItem
import model.SkipCartStatus
import model.SkipCoupon
import model.SkipGroupedItemCount
import model.SkipOrderAheadInfo
import model.SkipWalletBalance

/**
 * Default row mapper that builds a [SkipCartEntity] from the decoded columns.
 */
private object SelectCartsByStatusForStoresEntityFactory : Function19<List<SkipCartAction>, List<SkipCoupon>, String?, Int, SkipGroupedItemCount, List<SkipCartItem>, SkipOrderAheadInfo?, String?, String?, Map<String, List<String>>?, SkipCartStatus, Int, String, String, String?, String, String, Int?, SkipWalletBalance?, SkipCartEntity> {
  /**
   * The argument order has to track the SkipCartEntity constructor. Several neighbouring
   * parameters share a type (subtotal, tax, total and updatedAt are String, and discount is
   * String?), so a swap compiles but stores the wrong values.
   */
  override operator fun invoke(
    actions: List<SkipCartAction>,
    coupons: List<SkipCoupon>,
    customCartId: String?,
    storeId: Int,
    itemCount: SkipGroupedItemCount,
    items: List<SkipCartItem>,
    orderAheadInfo: SkipOrderAheadInfo?,
    deliveryInstructions: String?,
    couponCode: String?,
    promotionDescriptions: Map<String, List<String>>?,
    status_: SkipCartStatus,
    quantity: Int,
    subtotal: String,
    tax: String,
    discount: String?,
    total: String,
    updatedAt: String,
    version: Int?,
    walletBalance: SkipWalletBalance?
  ): SkipCartEntity = SkipCartEntity(
    actions,
    coupons,
    customCartId,
    storeId,
    itemCount,
    items,
    orderAheadInfo,
    deliveryInstructions,
    couponCode,
    promotionDescriptions,
    status_,
    quantity,
    subtotal,
    tax,
    discount,
    total,
    updatedAt,
    version,
    walletBalance
  )
}
