/*
 * Adds two extensions to the database interface's class object. Callers can write
 * SkipSDKDatabase::class.schema to get the schema, and SkipSDKDatabase::class.newInstance(...) to
 * build the implementation without naming the internal class. The JvmName annotation fixes the
 * Java-visible class name that holds these top-level members.
 */
@file:JvmName("SkipSDKDatabaseImplKt")

package com.evvalor.skipshopper.cache.SkipSDK

import cache.CategoryImagesEntity
import cache.FAQSkipEntity
import cache.OrderAheadVehicleEntity
import cache.PaymentSkipEntity
import cache.QuickySkipEntity
import cache.SDKOnboardingEntity
import cache.ShoppingListSkipEntity
import cache.ShoppingTripDataEntity
import cache.SkipAuthenticationEntity
import cache.SkipCartEntity
import cache.SkipRetailerEntity
import cache.SkipShopperEntity
import cache.SkipStoreEntity
import cache.StorePLUListEntity
import cache.TobaccoOptionsEntity

import com.evvalor.skipshopper.cache.SkipSDKDatabase
import com.squareup.sqldelight.db.SqlDriver

import kotlin.reflect.KClass

/**
 * Returns the single Schema object every time; the receiver KClass only selects this extension and
 * is never read.
 */
internal val KClass<SkipSDKDatabase>.schema: SqlDriver.Schema
  get() = SkipSDKDatabaseImpl.Schema

/**
 * Forwards the driver and adapters by position to the SkipSDKDatabaseImpl constructor. Each
 * adapter has its own type, so passing two of them in swapped order fails to compile. The declared
 * return type exposes only SkipSDKDatabase.
 */
internal fun KClass<SkipSDKDatabase>.newInstance(
  driver: SqlDriver,
  categoryImagesEntityAdapter: CategoryImagesEntity.Adapter,
  fAQSkipEntityAdapter: FAQSkipEntity.Adapter,
  orderAheadVehicleEntityAdapter: OrderAheadVehicleEntity.Adapter,
  paymentSkipEntityAdapter: PaymentSkipEntity.Adapter,
  quickySkipEntityAdapter: QuickySkipEntity.Adapter,
  sDKOnboardingEntityAdapter: SDKOnboardingEntity.Adapter,
  shoppingListSkipEntityAdapter: ShoppingListSkipEntity.Adapter,
  shoppingTripDataEntityAdapter: ShoppingTripDataEntity.Adapter,
  skipAuthenticationEntityAdapter: SkipAuthenticationEntity.Adapter,
  skipCartEntityAdapter: SkipCartEntity.Adapter,
  skipRetailerEntityAdapter: SkipRetailerEntity.Adapter,
  skipShopperEntityAdapter: SkipShopperEntity.Adapter,
  skipStoreEntityAdapter: SkipStoreEntity.Adapter,
  storePLUListEntityAdapter: StorePLUListEntity.Adapter,
  tobaccoOptionsEntityAdapter: TobaccoOptionsEntity.Adapter
): SkipSDKDatabase = SkipSDKDatabaseImpl(driver, categoryImagesEntityAdapter, fAQSkipEntityAdapter,
    orderAheadVehicleEntityAdapter, paymentSkipEntityAdapter, quickySkipEntityAdapter,
    sDKOnboardingEntityAdapter, shoppingListSkipEntityAdapter, shoppingTripDataEntityAdapter,
    skipAuthenticationEntityAdapter, skipCartEntityAdapter, skipRetailerEntityAdapter,
    skipShopperEntityAdapter, skipStoreEntityAdapter, storePLUListEntityAdapter,
    tobaccoOptionsEntityAdapter)
