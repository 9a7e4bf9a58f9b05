/*
 * Packs the four payment-method values into a ZiplinePaymentSkipEntity, with a signature that fits
 * its cursor mapper's function type.
 */
package com.evvalor.skipshopper.cache.SkipSDK

import cache.ZiplinePaymentSkipEntity

internal object SelectAllZiplinePaymentMethodsRowMapper {
  fun mapper(
    description: String,
    email: String,
    quantity: Int,
    maxAmount: Int,
  ): ZiplinePaymentSkipEntity = ZiplinePaymentSkipEntity(
    description,
    email,
    quantity,
    maxAmount
  )
}
