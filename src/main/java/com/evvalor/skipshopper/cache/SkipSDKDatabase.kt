/*
 * Declares the entry point of the database: an interface exposing two groups of queries, with a
 * companion that supplies the schema and builds instances. Both companion members delegate to the
 * schema and newInstance extensions on SkipSDKDatabase's class. So callers create a database
 * through the invoke operator, passing a driver plus fifteen entity adapters, and get back
 * something that is also a Transacter.
 */
package com.evvalor.skipshopper.cache

import cache.CategoryImagesEntity
import cache.FAQSkipEntity
import cache.OrderAheadVehicleEntity
import cache.OrderAheadVehicleEntityQueries
import cache.PaymentSkipEntity
import cache.QuickySkipEntity
import cache.SDKOnboardingEntity
import cache.ShoppingListSkipEntity
import cache.ShoppingTripDataEntity
import cache.SkipAuthenticationEntity
import cache.SkipCartEntity
import cache.SkipRetailerEntity
import cache.SkipSDKDatabaseQueries
import cache.SkipShopperEntity
import cache.SkipStoreEntity
import cache.StorePLUListEntity
import cache.TobaccoOptionsEntity

import com.evvalor.skipshopper.cache.SkipSDK.newInstance
import com.evvalor.skipshopper.cache.SkipSDK.schema

interface SkipSDKDatabase: com.squareup.sqldelight.Transacter {
  val orderAheadVehicleEntityQueries: OrderAheadVehicleEntityQueries

  val skipSDKDatabaseQueries: SkipSDKDatabaseQueries

  companion object {
    /**
     * This is a getter, so every read fetches the schema from the extension again rather than
     * storing it.
     */
    val Schema: com.squareup.sqldelight.db.SqlDriver.Schema
      get() = SkipSDKDatabase::class.schema

    /**
     * Lets callers write SkipSDKDatabase(driver, adapters...) like a constructor call; the driver
     * and all fifteen adapters are passed on unchanged, in the same order, to newInstance.
     */
    operator fun invoke(
      driver: com.squareup.sqldelight.db.SqlDriver,
      CategoryImagesEntityAdapter: CategoryImagesEntity.Adapter,
      FAQSkipEntityAdapter: FAQSkipEntity.Adapter,
      OrderAheadVehicleEntityAdapter: OrderAheadVehicleEntity.Adapter,
      PaymentSkipEntityAdapter: PaymentSkipEntity.Adapter,
      QuickySkipEntityAdapter: QuickySkipEntity.Adapter,
      SDKOnboardingEntityAdapter: SDKOnboardingEntity.Adapter,
      ShoppingListSkipEntityAdapter: ShoppingListSkipEntity.Adapter,
      ShoppingTripDataEntityAdapter: ShoppingTripDataEntity.Adapter,
      SkipAuthenticationEntityAdapter: SkipAuthenticationEntity.Adapter,
      SkipCartEntityAdapter: SkipCartEntity.Adapter,
      SkipRetailerEntityAdapter: SkipRetailerEntity.Adapter,
      SkipShopperEntityAdapter: SkipShopperEntity.Adapter,
      SkipStoreEntityAdapter: SkipStoreEntity.Adapter,
      StorePLUListEntityAdapter: StorePLUListEntity.Adapter,
      TobaccoOptionsEntityAdapter: TobaccoOptionsEntity.Adapter
    ): SkipSDKDatabase = SkipSDKDatabase::class.newInstance(driver, CategoryImagesEntityAdapter,
        FAQSkipEntityAdapter, OrderAheadVehicleEntityAdapter, PaymentSkipEntityAdapter,
        QuickySkipEntityAdapter, SDKOnboardingEntityAdapter, ShoppingListSkipEntityAdapter,
        ShoppingTripDataEntityAdapter, SkipAuthenticationEntityAdapter, SkipCartEntityAdapter,
        SkipRetailerEntityAdapter, SkipShopperEntityAdapter, SkipStoreEntityAdapter,
        StorePLUListEntityAdapter, TobaccoOptionsEntityAdapter)
  }
}
