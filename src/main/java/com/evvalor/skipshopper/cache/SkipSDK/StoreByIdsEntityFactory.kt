/*
 * Builds a SkipStoreEntity from 26 store fields. The typed invoke passes its parameters to the
 * constructor by position. The FunctionN vararg invoke, which a cursor mapper such as
 * StoreByIdsCursorMapper calls, validates the argument count, casts each value to its parameter
 * type and then calls the typed invoke.
 */
package com.evvalor.skipshopper.cache.SkipSDK

import cache.SkipStoreEntity
import kotlin.jvm.functions.FunctionN
import model.SkipAllowedTokenIssuer
import model.SkipPriceOverride
import model.SkipStoreHours
import model.SkipStoreOrderType
import model.SkipStoreStatus

internal object StoreByIdsEntityFactory : FunctionN<SkipStoreEntity> {
  /**
   * Must stay 26 so that it agrees with the vararg count check and the typed parameter list.
   */
  override val arity: Int
    get() = 26

  /**
   * The order here must match both the entity constructor and the cursor's column order.
   * Same-typed neighbours such as email and fax, or the SkipStoreHours? fields, could be swapped
   * without a compile error.
   */
  fun invoke(
    address: String,
    allowedTokenIssuer: List<SkipAllowedTokenIssuer>,
    name: String?,
    phone: String?,
    isOpen: Boolean,
    city: String,
    curbsideHours: SkipStoreHours?,
    latitude: Float?,
    driveThruHours: SkipStoreHours?,
    index: Int,
    kitchenHours: SkipStoreHours?,
    longitude: Float?,
    rating: Float?,
    website: String?,
    orderAheadHours: SkipStoreHours?,
    orderTypes: List<SkipStoreOrderType>,
    email: String?,
    fax: String?,
    priceOverride: SkipPriceOverride,
    retailer: String,
    rank: Int,
    status: SkipStoreStatus,
    storeHours: SkipStoreHours?,
    description: String?,
    timezone: String,
    code: Int?,
  ): SkipStoreEntity = SkipStoreEntity(address,allowedTokenIssuer,name,phone,isOpen,city,curbsideHours,latitude,driveThruHours,index,kitchenHours,longitude,rating,website,orderAheadHours,orderTypes,email,fax,priceOverride,retailer,rank,status,storeHours,description,timezone,code)

  // Unpacks the column values in cursor order and forwards them to the typed invoke.
  @Suppress("UNCHECKED_CAST")
  override fun invoke(vararg args: Any?): SkipStoreEntity {
    // Fails fast on a wrong count: 27 values throw IllegalArgumentException before any element is
    // cast.
    if (args.size != 26) {
      throw IllegalArgumentException("Expected 26 arguments")
    }
    // The casts verify only runtime classes. The List elements go unchecked until they are used.
    // Indexes 9 and 20 take any Number through toInt, while index 25 must be an Int or null. The
    // Float? slots need real Float values, so a Double there throws.
    return invoke(
      args[0] as String,
      args[1] as List<SkipAllowedTokenIssuer>,
      args[2] as String?,
      args[3] as String?,
      args[4] as Boolean,
      args[5] as String,
      args[6] as SkipStoreHours?,
      args[7] as Float?,
      args[8] as SkipStoreHours?,
      (args[9] as Number).toInt(),
      args[10] as SkipStoreHours?,
      args[11] as Float?,
      args[12] as Float?,
      args[13] as String?,
      args[14] as SkipStoreHours?,
      args[15] as List<SkipStoreOrderType>,
      args[16] as String?,
      args[17] as String?,
      args[18] as SkipPriceOverride,
      args[19] as String,
      (args[20] as Number).toInt(),
      args[21] as SkipStoreStatus,
      args[22] as SkipStoreHours?,
      args[23] as String?,
      args[24] as String,
      args[25] as Int?
    )
  }
}
