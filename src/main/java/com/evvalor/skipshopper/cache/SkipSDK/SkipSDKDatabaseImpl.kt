/*
 * Provides the SQLite-backed cache database. It wraps a SqlDriver, runs transactions through
 * TransacterImpl, keeps one column adapter per entity type and exposes two query objects that
 * share the same driver. The nested Schema reports version 2 and has two paths: create builds
 * every table on a new database, and migrate brings an older one up to date by adding only the
 * vehicle table. The version number and both paths therefore have to change together.
 */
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
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver

/**
 * Adapters arrive through the constructor and are kept as internal properties. The driver goes
 * both to TransacterImpl, which supplies transaction handling, and to each query object below, so
 * reads, writes and transactions all use one driver.
 */
internal class SkipSDKDatabaseImpl(
  driver: SqlDriver,
  internal val categoryImagesEntityAdapter: CategoryImagesEntity.Adapter,
  internal val fAQSkipEntityAdapter: FAQSkipEntity.Adapter,
  internal val orderAheadVehicleEntityAdapter: OrderAheadVehicleEntity.Adapter,
  internal val paymentSkipEntityAdapter: PaymentSkipEntity.Adapter,
  internal val quickySkipEntityAdapter: QuickySkipEntity.Adapter,
  internal val sDKOnboardingEntityAdapter: SDKOnboardingEntity.Adapter,
  internal val shoppingListSkipEntityAdapter: ShoppingListSkipEntity.Adapter,
  internal val shoppingTripDataEntityAdapter: ShoppingTripDataEntity.Adapter,
  internal val skipAuthenticationEntityAdapter: SkipAuthenticationEntity.Adapter,
  internal val skipCartEntityAdapter: SkipCartEntity.Adapter,
  internal val skipRetailerEntityAdapter: SkipRetailerEntity.Adapter,
  internal val skipShopperEntityAdapter: SkipShopperEntity.Adapter,
  internal val skipStoreEntityAdapter: SkipStoreEntity.Adapter,
  internal val storePLUListEntityAdapter: StorePLUListEntity.Adapter,
  internal val tobaccoOptionsEntityAdapter: TobaccoOptionsEntity.Adapter
) : TransacterImpl(driver), SkipSDKDatabase {
  /**
   * Both query objects receive this database instance as well as the driver. They are built
   * eagerly during construction, after the constructor properties above have been assigned.
   */
  override val orderAheadVehicleEntityQueries: OrderAheadVehicleEntityQueriesImpl =
      OrderAheadVehicleEntityQueriesImpl(this, driver)

  override val skipSDKDatabaseQueries: SkipSDKDatabaseQueriesImpl =
      SkipSDKDatabaseQueriesImpl(this, driver)

  /**
   * Schema is a singleton, so create and migrate keep no state between calls; the driver to act on
   * is passed in each time.
   */
  object Schema : SqlDriver.Schema {
    // Raising this number needs a matching step in migrate. For example, a database stored at
    // version 1 is brought up by migrate with old 1 and new 2.
    override val version: Int
      get() = 2

    // None of these statements uses IF NOT EXISTS, so a table that is already present makes its
    // statement fail. Tables are created in the order written, and a failure stops the remaining
    // tables from being created.
    override fun create(driver: SqlDriver): Unit {
      // Each execute passes no statement identifier and zero bound parameters, since the DDL has
      // no placeholders. trimMargin strips everything up to each '|', so SQLite receives the SQL
      // without the Kotlin indentation.
      driver.execute(null, """
          |CREATE TABLE SDKOnboardingEntity (
          |    store TEXT,
          |    retailer TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      // cartId is an INTEGER PRIMARY KEY, so SQLite uses it as the rowid, and a second insert with
      // the same cartId conflicts instead of adding a row.
      driver.execute(null, """
          |CREATE TABLE ShoppingTripDataEntity (
          |    cartId INTEGER NOT NULL PRIMARY KEY,
          |    cart TEXT NOT NULL,
          |    confetti TEXT,
          |    token TEXT,
          |    shopper TEXT
          |)
          """.trimMargin(), 0)
      // SQLite rejects any row that leaves customerId, email, referralCode, referralEligible,
      // signinMethods, skipBalance or tester null; every other column may be null.
      driver.execute(null, """
          |CREATE TABLE SkipShopperEntity (
          |    avatarUrl TEXT,
          |    birthday TEXT,
          |    cartId INTEGER,
          |    customerId TEXT NOT NULL,
          |    email TEXT NOT NULL,
          |    firstName TEXT,
          |    lastName TEXT,
          |    phoneNumber TEXT,
          |    phoneOs TEXT,
          |    referralCode TEXT NOT NULL,
          |    referralCodeUsed TEXT,
          |    referralEligible INTEGER NOT NULL,
          |    signinMethods TEXT NOT NULL,
          |    skipBalance REAL NOT NULL,
          |    tester INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      // This table has no primary key, and neither do SDKOnboardingEntity, TobaccoOptionsEntity,
      // CategoryImagesEntity and AisleLocationSkipEntity. Inserting the same values twice into any
      // of them stores two rows.
      driver.execute(null, """
          |CREATE TABLE SkipAuthenticationEntity (
          |    token TEXT NOT NULL,
          |    refreshToken TEXT NOT NULL,
          |    expiration TEXT NOT NULL,
          |    signInMethod TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      // id is the key, so each store id holds at most one row. retailerId is a plain column with
      // no foreign key, so SQLite does not check it against SkipRetailerEntity.
      driver.execute(null, """
          |CREATE TABLE SkipStoreEntity (
          |    address TEXT NOT NULL,
          |    allowedTokenIssuer TEXT NOT NULL,
          |    businessStoreId TEXT,
          |    checkoutMessage TEXT,
          |    checkpoint INTEGER NOT NULL,
          |    city TEXT NOT NULL,
          |    curbsideHours TEXT,
          |    distance REAL,
          |    driveThruHours TEXT,
          |    id INTEGER NOT NULL PRIMARY KEY,
          |    kitchenHours TEXT,
          |    latitude REAL,
          |    longitude REAL,
          |    name TEXT,
          |    orderAheadHours TEXT,
          |    orderTypes TEXT NOT NULL,
          |    phoneNumber TEXT,
          |    postalCode TEXT,
          |    priceOverride TEXT NOT NULL,
          |    retailer TEXT NOT NULL,
          |    retailerId INTEGER NOT NULL,
          |    status TEXT NOT NULL,
          |    storeHours TEXT,
          |    storefrontPhotoUrl TEXT,
          |    timezone TEXT NOT NULL,
          |    ziplineMerchantId INTEGER
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE SkipRetailerEntity (
          |    countryCode TEXT NOT NULL,
          |    currencyCode TEXT NOT NULL,
          |    id INTEGER NOT NULL PRIMARY KEY,
          |    logoUrl TEXT NOT NULL,
          |    loyaltyEnrollment INTEGER NOT NULL,
          |    loyaltyPrograms TEXT NOT NULL,
          |    primaryColor TEXT,
          |    retailer TEXT NOT NULL,
          |    storefrontUrl TEXT,
          |    styleBackground TEXT,
          |    type TEXT NOT NULL,
          |    ziplineCardTitle TEXT,
          |    ziplineImageUrl TEXT
          |)
          """.trimMargin(), 0)
      // subtotal, tax, total and walletBalance are TEXT, so SQL comparisons and ORDER BY treat
      // them as strings. For example, '10.00' sorts before '9.00'.
      driver.execute(null, """
          |CREATE TABLE SkipCartEntity (
          |    actions TEXT NOT NULL,
          |    coupons TEXT NOT NULL,
          |    customerId TEXT,
          |    id INTEGER NOT NULL PRIMARY KEY,
          |    itemCount TEXT NOT NULL,
          |    items TEXT NOT NULL,
          |    orderAheadInfo TEXT,
          |    paymentCardType TEXT,
          |    paymentLastFour TEXT,
          |    promotionDescriptions TEXT,
          |    status TEXT NOT NULL,
          |    storeId INTEGER NOT NULL,
          |    subtotal TEXT NOT NULL,
          |    tax TEXT NOT NULL,
          |    tenderedTimestamp TEXT,
          |    total TEXT NOT NULL,
          |    updatedAt TEXT NOT NULL,
          |    version INTEGER,
          |    walletBalance TEXT
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE ShoppingListSkipEntity (
          |    id INTEGER NOT NULL PRIMARY KEY,
          |    items TEXT NOT NULL,
          |    lastModified TEXT NOT NULL,
          |    name TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      // storeId is the key, so each store keeps at most one pluList row.
      driver.execute(null, """
          |CREATE TABLE StorePLUListEntity (
          |    storeId INTEGER NOT NULL PRIMARY KEY,
          |    pluList TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE TobaccoOptionsEntity (
          |    tobaccoOptions TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE CategoryImagesEntity (
          |    images TEXT NOT NULL,
          |    retailerName TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE QuickySkipEntity (
          |    id INTEGER NOT NULL PRIMARY KEY,
          |    items TEXT NOT NULL,
          |    name TEXT NOT NULL,
          |    retailerId INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      // This table, ZiplinePaymentSkipEntity and AisleLocationSkipEntity have no matching adapter
      // parameter in the constructor.
      driver.execute(null, """
          |CREATE TABLE LoyaltySkipEntity(
          |    customerId TEXT NOT NULL,
          |    id INTEGER NOT NULL PRIMARY KEY,
          |    loyaltyImageUrl TEXT,
          |    loyaltyLevel INTEGER NOT NULL,
          |    loyaltyProgram TEXT NOT NULL,
          |    memberId TEXT,
          |    phoneNumber TEXT NOT NULL,
          |    retailerId INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      // id is INTEGER PRIMARY KEY without NOT NULL. SQLite treats such a column as the rowid, so
      // inserting a null id makes it assign the next free number rather than storing null.
      driver.execute(null, """
          |CREATE TABLE PaymentSkipEntity (
          |    customerId TEXT NOT NULL,
          |    description TEXT NOT NULL,
          |    id INTEGER PRIMARY KEY,
          |    lastFour TEXT NOT NULL,
          |    month TEXT NOT NULL,
          |    preferred INTEGER NOT NULL,
          |    tokens TEXT NOT NULL,
          |    type TEXT NOT NULL,
          |    verified INTEGER NOT NULL,
          |    year TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE ZiplinePaymentSkipEntity (
          |    description TEXT NOT NULL,
          |    email TEXT NOT NULL,
          |    id INTEGER NOT NULL PRIMARY KEY,
          |    retailerId INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE AisleLocationSkipEntity (
          |    aisle TEXT NOT NULL,
          |    item TEXT NOT NULL,
          |    storeId INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      // The key is the TEXT category, so each category maps to at most one faqs row.
      driver.execute(null, """
          |CREATE TABLE FAQSkipEntity (
          |    category TEXT NOT NULL PRIMARY KEY,
          |    faqs TEXT NOT NULL,
          |    imageUrl TEXT
          |)
          """.trimMargin(), 0)
      // AUTOINCREMENT makes localId values keep rising, and an id is never reused after a delete.
      // This statement matches the one in migrate, so new and upgraded databases end with the same
      // table.
      driver.execute(null, """
          |CREATE TABLE OrderAheadVehicleEntity (
          |    localId INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
          |    type TEXT NOT NULL,
          |    color TEXT NOT NULL,
          |    makeAndModel TEXT NOT NULL
          |)
          """.trimMargin(), 0)
    }

    // Receives the stored and target versions. Each step tests whether the span from oldVersion to
    // newVersion crosses its own version.
    override fun migrate(
      driver: SqlDriver,
      oldVersion: Int,
      newVersion: Int
    ): Unit {
      // Worked cases: old 1 to new 2 runs the step, and old 0 to new 2 runs it too. Old 2 to new 3
      // skips it, because the table already exists from create or from an earlier upgrade.
      if (oldVersion <= 1 && newVersion > 1) {
        // There is no IF NOT EXISTS here, so this step depends on the version check above to run
        // only on databases that lack the table.
        driver.execute(null, """
            |CREATE TABLE OrderAheadVehicleEntity (
            |    localId INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
            |    type TEXT NOT NULL,
            |    color TEXT NOT NULL,
            |    makeAndModel TEXT NOT NULL
            |)
            """.trimMargin(), 0)
      }
    }
  }
}
