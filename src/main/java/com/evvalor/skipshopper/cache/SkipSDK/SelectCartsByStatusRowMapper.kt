/*
 * Builds a SkipCartEntity from the 19 decoded values of one carts-by-status row, in cursor column
 * order.
 */
package com.evvalor.skipshopper.cache.SkipSDK

import cache.SkipCartEntity

internal object SelectCartsByStatusRowMapper {
  /**
   * The signature matches the function type that SelectCartsByStatusCursorMapper takes. Arguments
   * go by position, so subtotal, tax, total and updatedAt, which are all strings, would swap
   * silently if the order drifted.
   */
  fun mapper(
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
    status_: model.SkipCartStatus,
    version: Int,
    subtotal: String,
    tax: String,
    discountTotal: String?,
    total: String,
    updatedAt: String,
    rewardPoints: Int?,
    balance: model.SkipWalletBalance?,
  ): SkipCartEntity = SkipCartEntity(
    actions,
    coupons,
    cartNote,
    count,
    itemCount,
    items,
    orderAheadInfo,
    deliveryInstructions,
    promoCode,
    promotionDescriptions,
    status_,
    version,
    subtotal,
    tax,
    discountTotal,
    total,
    updatedAt,
    rewardPoints,
    balance
  )
}
