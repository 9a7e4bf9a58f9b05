/*
 * Implements SkipSDKDatabaseQueries on a SQLDelight SqlDriver for the local shopper cache: read
 * methods build Query objects whose mapper turns each SELECT * row into typed values, and write
 * methods run INSERT, upsert, UPDATE or DELETE statements and then notify the queries they touch.
 * Lists, carts, store hours and other structured values are stored as strings through the column
 * adapters held by the database object, encoded on write and decoded on read, while booleans are
 * stored as 1 or 0 and Int fields come back from SQLite as Long. Each read exists twice, a generic
 * form taking a per-row mapper and a no-argument form that passes the table's entity constructor
 * to it. A Query joins one of the copy-on-write lists at the top when it gains its first listener,
 * and each write names those lists in notifyQueries so listening callers re-run. Readers use fixed
 * column positions from SELECT *, so table layout, reader indexes and writer bind order must
 * change together.
 */
package com.evvalor.skipshopper.cache.SkipSDK

import cache.AisleLocationSkipEntity
import cache.CategoryImagesEntity
import cache.FAQSkipEntity
import cache.LoyaltySkipEntity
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
import cache.ZiplinePaymentSkipEntity

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

import model.CategoryImageObject
import model.CategoryTobaccoObject
import model.FAQSkip
import model.PLUObjectSkip
import model.PaymentTokenSkip
import model.QuickyItemSkip
import model.ShoppingListItemSkip
import model.SkipAllowedTokenIssuer
import model.SkipCart
import model.SkipCartAction
import model.SkipCartItem
import model.SkipCartStatus
import model.SkipConfetti
import model.SkipCoupon
import model.SkipGroupedItemCount
import model.SkipLoyaltyProgram
import model.SkipOrderAheadInfo
import model.SkipPriceOverride
import model.SkipRetailer
import model.SkipSignInMethod
import model.SkipStore
import model.SkipStoreHours
import model.SkipStoreOrderType
import model.SkipStoreStatus
import model.SkipWalletBalance
import model.StartCartShopperSkip

/**
 * database supplies every column adapter and, through database.skipSDKDatabaseQueries, the lists
 * that notifyQueries reads; notifications go through that property rather than through this
 * instance's own fields. driver runs every statement. TransacterImpl contributes notifyQueries,
 * createArguments and transaction handling, so writes made inside a transaction queue their
 * notifications until it commits instead of telling listeners at once.
 */
internal class SkipSDKDatabaseQueriesImpl(
  internal val database: SkipSDKDatabaseImpl,
  private val driver: SqlDriver,
) : TransacterImpl(driver), SkipSDKDatabaseQueries {
  /**
   * A Query built by selectAllFAQs adds itself here when it gets its first listener and removes
   * itself when the last listener goes, so upsertFAQSkipEntity and removeAllFAQs only reach
   * queries someone is listening to. The copy-on-write list lets a notification walk the list
   * while listeners are being added or removed on other threads.
   */
  internal val selectAllFAQs: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Holds listened selectSDKOnboardingData queries; insertSDKOnboardingEntity and
   * removeSDKOnbaoardingData are the only writes that notify it.
   */
  internal val selectSDKOnboardingData: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Notified only by insertTobaccoOptions and removeTobaccoOptionsList.
   */
  internal val selectTobaccoOptions: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Notified by upsertShoppingTripDataEntity and removeShoppingTripData.
   */
  internal val selectShoppingTripData: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Notified by insertShoppingList, deleteShoppingList and removeAllShoppingLists.
   */
  internal val selectAllShoppingLists: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Notified by insertSkipShopper and removeSkipShopper.
   */
  internal val selectShopper: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Notified by insertSkipAuthentication and removeSkipAuthentication.
   */
  internal val selectAuthentication: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Store writes notify this list together with the three keyed store lists below, so any store
   * upsert or delete re-runs every listened store query.
   */
  internal val selectAllSkipStores: MutableList<Query<*>> = copyOnWriteList()

  /**
   * insertPaymentMethod, removePaymentMethod, removeAllPaymentMethods and
   * updatePreferredOnAllPaymentMethodsToFalse all notify this list and the preferred list
   * together.
   */
  internal val selectAllPaymentMethods: MutableList<Query<*>> = copyOnWriteList()

  /**
   * One list serves every SelectPreferredPaymentMethodsQuery, whether it filters on true or on
   * false, so both kinds re-run after any payment write.
   */
  internal val selectPreferredPaymentMethods: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Notified by insertZiplinePaymentMethod and removeAllZiplinePaymentMethods.
   */
  internal val selectAllZiplinePaymentMethods: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Retailer writes notify this list along with the by-id and by-ids retailer lists.
   */
  internal val selectAllSkipRetailers: MutableList<Query<*>> = copyOnWriteList()

  /**
   * upsertFavorite and removeAllQuickies notify this list together with selectQuickyByRetailerIds.
   */
  internal val selectAllQuickies: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Shared by every SelectStoreByIdQuery whatever id it holds, so a change to one store re-runs
   * the listened queries for every id.
   */
  internal val selectStoreById: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Shared by every SelectStoreByRetailerIdQuery, so a write for one retailer re-runs listened
   * queries for all retailers.
   */
  internal val selectStoreByRetailerId: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Shared by every SelectStoreByIdsQuery regardless of the id collection it carries.
   */
  internal val selectStoreByIds: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Shared by every SelectRetailerByIdQuery whatever id it filters on.
   */
  internal val selectRetailerById: MutableList<Query<*>> = copyOnWriteList()

  internal val selectRetailerByIds: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Notified by insertCategoryImages and by both category-image delete methods, for every retailer
   * name at once.
   */
  internal val selectCategoryImagesByRetailerId: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Notified together with selectAllQuickies by upsertFavorite and removeAllQuickies.
   */
  internal val selectQuickyByRetailerIds: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Notified by insertAisleLocation and removeAllAisleLocations; every listened store's query
   * re-runs on either.
   */
  internal val selectAisleLocationByStoreId: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Only upsertStorePLUList notifies this list; no method in this class deletes from
   * StorePLUListEntity.
   */
  internal val selectPLUListByStoreId: MutableList<Query<*>> = copyOnWriteList()

  /**
   * insertCart and removeAllSkipCarts notify all three cart lists together, so a change to one
   * cart re-runs listened cart queries for every status and store.
   */
  internal val selectCartsByStatus: MutableList<Query<*>> = copyOnWriteList()

  internal val selectCartsByStatusForStore: MutableList<Query<*>> = copyOnWriteList()

  internal val selectCartsByStatusForStores: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Loyalty writes and deletes notify this list and the per-retailer list together.
   */
  internal val selectAllLoyaltyCards: MutableList<Query<*>> = copyOnWriteList()

  internal val selectLoyaltyCardForRetailer: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Maps each FAQSkipEntity row by position: category in column 0 and the encoded faqs text in
   * column 1 must be non-null, or the !! throws while that row is mapped; imageUrl in column 2 may
   * be NULL. The faqs text is decoded with the same adapter upsertFAQSkipEntity encodes with. The
   * mapper runs once per row when the results are read, not when the Query is built.
   */
  override fun <T : Any> selectAllFAQs(mapper: (category: String, faqs: List<FAQSkip>,
      imageUrl: String?) -> T): Query<T> = Query(-544460842, selectAllFAQs,
      driver, "SkipSDKDatabase.sq", "selectAllFAQs", "SELECT * FROM FAQSkipEntity") { cursor ->
    mapper(
      cursor.getString(0)!!,
      database.fAQSkipEntityAdapter.faqsAdapter.decode(cursor.getString(1)!!),
      cursor.getString(2)
    )
  }

  /**
   * Passes the FAQSkipEntity constructor as the mapper, so each row becomes an entity with its
   * values in column order.
   */
  override fun selectAllFAQs(): Query<FAQSkipEntity> = selectAllFAQs { category, faqs, imageUrl ->
    FAQSkipEntity(
      category,
      faqs,
      imageUrl
    )
  }

  /**
   * LIMIT 1 returns at most one row; an empty table yields no rows, so executeAsOneOrNull gives
   * null. store is decoded only when column 0 is non-null and otherwise stays null, while retailer
   * in column 1 must be present or the !! throws.
   */
  override fun <T : Any> selectSDKOnboardingData(mapper: (store: SkipStore?,
      retailer: SkipRetailer) -> T): Query<T> = Query(-676817993, selectSDKOnboardingData,
      driver, "SkipSDKDatabase.sq", "selectSDKOnboardingData", """
      |SELECT * FROM SDKOnboardingEntity
      |LIMIT 1
      """.trimMargin()) { cursor ->
    mapper(
      cursor.getString(0)?.let { database.sDKOnboardingEntityAdapter.storeAdapter.decode(it) },
      database.sDKOnboardingEntityAdapter.retailerAdapter.decode(cursor.getString(1)!!)
    )
  }

  override fun selectSDKOnboardingData(): Query<SDKOnboardingEntity> = selectSDKOnboardingData {
      store, retailer ->
    SDKOnboardingEntity(
      store,
      retailer
    )
  }

  /**
   * Has no mapper overload: the only column read is the encoded tobacco option list, decoded
   * straight into List<CategoryTobaccoObject>. LIMIT 1 keeps the result to one list even if
   * several rows were inserted.
   */
  override fun selectTobaccoOptions(): Query<List<CategoryTobaccoObject>> = Query(1181032849,
      selectTobaccoOptions, driver, "SkipSDKDatabase.sq", "selectTobaccoOptions", """
      |SELECT * FROM TobaccoOptionsEntity
      |LIMIT 1
      """.trimMargin()) { cursor ->
    database.tobaccoOptionsEntityAdapter.tobaccoOptionsAdapter.decode(cursor.getString(0)!!)
  }

  /**
   * cartId is read as Long and narrowed with toInt(), which keeps only the low 32 bits, so a
   * stored 4294967297 reads as 1. confetti and shopper are decoded only when their text is
   * non-null; token is passed through as stored.
   */
  override fun <T : Any> selectShoppingTripData(mapper: (cartId: Int, cart: SkipCart,
      confetti: SkipConfetti?, token: String?, shopper: StartCartShopperSkip?) -> T): Query<T> =
      Query(1779553151, selectShoppingTripData, driver, "SkipSDKDatabase.sq",
      "selectShoppingTripData", """
      |SELECT * FROM ShoppingTripDataEntity
      |LIMIT 1
      """.trimMargin()) { cursor ->
    mapper(
      cursor.getLong(0)!!.toInt(),
      database.shoppingTripDataEntityAdapter.cartAdapter.decode(cursor.getString(1)!!),
      cursor.getString(2)?.let { database.shoppingTripDataEntityAdapter.confettiAdapter.decode(it) },
      cursor.getString(3),
      cursor.getString(4)?.let { database.shoppingTripDataEntityAdapter.shopperAdapter.decode(it) }
    )
  }

  override fun selectShoppingTripData(): Query<ShoppingTripDataEntity> = selectShoppingTripData {
      cartId, cart, confetti, token, shopper ->
    ShoppingTripDataEntity(
      cartId,
      cart,
      confetti,
      token,
      shopper
    )
  }

  /**
   * Reads id, the encoded items, lastModified and name in table order; lastModified stays the raw
   * stored string with no date parsing here.
   */
  override fun <T : Any> selectAllShoppingLists(mapper: (id: Int, items: List<ShoppingListItemSkip>,
      lastModified: String, name: String) -> T): Query<T> = Query(1445097332,
      selectAllShoppingLists, driver, "SkipSDKDatabase.sq", "selectAllShoppingLists",
      "SELECT * FROM ShoppingListSkipEntity") { cursor ->
    mapper(
      cursor.getLong(0)!!.toInt(),
      database.shoppingListSkipEntityAdapter.itemsAdapter.decode(cursor.getString(1)!!),
      cursor.getString(2)!!,
      cursor.getString(3)!!
    )
  }

  override fun selectAllShoppingLists(): Query<ShoppingListSkipEntity> = selectAllShoppingLists {
      id, items, lastModified, name ->
    ShoppingListSkipEntity(
      id,
      items,
      lastModified,
      name
    )
  }

  /**
   * Fifteen columns read in table order. referralEligible and tester are true only when the stored
   * integer is exactly 1, so 0, 2 or any other value reads false, and a NULL in either throws
   * through !!. cartId keeps NULL as null, and skipBalance comes back as the stored Double.
   */
  override fun <T : Any> selectShopper(mapper: (avatarUrl: String?, birthday: String?,
      cartId: Int?, customerId: String, email: String, firstName: String?, lastName: String?,
      phoneNumber: String?, phoneOs: String?, referralCode: String, referralCodeUsed: String?,
      referralEligible: Boolean, signinMethods: List<SkipSignInMethod>, skipBalance: Double,
      tester: Boolean) -> T): Query<T> = Query(-1859712801, selectShopper, driver,
      "SkipSDKDatabase.sq", "selectShopper", """
      |SELECT * FROM SkipShopperEntity
      |LIMIT 1
      """.trimMargin()) { cursor ->
    mapper(
      cursor.getString(0),
      cursor.getString(1),
      cursor.getLong(2)?.toInt(),
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5),
      cursor.getString(6),
      cursor.getString(7),
      cursor.getString(8),
      cursor.getString(9)!!,
      cursor.getString(10),
      cursor.getLong(11)!! == 1L,
      database.skipShopperEntityAdapter.signinMethodsAdapter.decode(cursor.getString(12)!!),
      cursor.getDouble(13)!!,
      cursor.getLong(14)!! == 1L
    )
  }

  override fun selectShopper(): Query<SkipShopperEntity> = selectShopper { avatarUrl, birthday,
      cartId, customerId, email, firstName, lastName, phoneNumber, phoneOs, referralCode,
      referralCodeUsed, referralEligible, signinMethods, skipBalance, tester ->
    SkipShopperEntity(
      avatarUrl,
      birthday,
      cartId,
      customerId,
      email,
      firstName,
      lastName,
      phoneNumber,
      phoneOs,
      referralCode,
      referralCodeUsed,
      referralEligible,
      signinMethods,
      skipBalance,
      tester
    )
  }

  /**
   * All four columns are required; token, refreshToken and expiration come back as the strings
   * insertSkipAuthentication stored, and signInMethod is decoded through the adapter that encoded
   * it.
   */
  override fun <T : Any> selectAuthentication(mapper: (token: String, refreshToken: String,
      expiration: String, signInMethod: SkipSignInMethod) -> T): Query<T> =
      Query(1305840896, selectAuthentication, driver, "SkipSDKDatabase.sq",
      "selectAuthentication", """
      |SELECT * FROM SkipAuthenticationEntity
      |LIMIT 1
      """.trimMargin()) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      database.skipAuthenticationEntityAdapter.signInMethodAdapter.decode(cursor.getString(3)!!)
    )
  }

  override fun selectAuthentication(): Query<SkipAuthenticationEntity> = selectAuthentication {
      token, refreshToken, expiration, signInMethod ->
    SkipAuthenticationEntity(
      token,
      refreshToken,
      expiration,
      signInMethod
    )
  }

  /**
   * Stored doubles for distance, latitude and longitude are narrowed to Float. Nullable columns
   * stay null (hours skip the adapter when NULL), while every other column asserts a value.
   */
  override fun <T : Any> selectAllSkipStores(mapper: (
    address: String,
    allowedTokenIssuer: List<SkipAllowedTokenIssuer>,
    businessStoreId: String?,
    checkoutMessage: String?,
    checkpoint: Boolean,
    city: String,
    curbsideHours: SkipStoreHours?,
    distance: Float?,
    driveThruHours: SkipStoreHours?,
    id: Int,
    kitchenHours: SkipStoreHours?,
    latitude: Float?,
    longitude: Float?,
    name: String?,
    orderAheadHours: SkipStoreHours?,
    orderTypes: List<SkipStoreOrderType>,
    phoneNumber: String?,
    postalCode: String?,
    priceOverride: SkipPriceOverride,
    retailer: String,
    retailerId: Int,
    status: SkipStoreStatus,
    storeHours: SkipStoreHours?,
    storefrontPhotoUrl: String?,
    timezone: String,
    ziplineMerchantId: Int?,
  ) -> T): Query<T> = Query(-243663094, selectAllSkipStores, driver, "SkipSDKDatabase.sq",
      "selectAllSkipStores", "SELECT * FROM SkipStoreEntity") { cursor ->
    mapper(
      cursor.getString(0)!!,
      database.skipStoreEntityAdapter.allowedTokenIssuerAdapter.decode(cursor.getString(1)!!),
      cursor.getString(2),
      cursor.getString(3),
      cursor.getLong(4)!! == 1L,
      cursor.getString(5)!!,
      cursor.getString(6)?.let { database.skipStoreEntityAdapter.curbsideHoursAdapter.decode(it) },
      cursor.getDouble(7)?.toFloat(),
      cursor.getString(8)?.let { database.skipStoreEntityAdapter.driveThruHoursAdapter.decode(it) },
      cursor.getLong(9)!!.toInt(),
      cursor.getString(10)?.let { database.skipStoreEntityAdapter.kitchenHoursAdapter.decode(it) },
      cursor.getDouble(11)?.toFloat(),
      cursor.getDouble(12)?.toFloat(),
      cursor.getString(13),
      cursor.getString(14)?.let { database.skipStoreEntityAdapter.orderAheadHoursAdapter.decode(it) },
      database.skipStoreEntityAdapter.orderTypesAdapter.decode(cursor.getString(15)!!),
      cursor.getString(16),
      cursor.getString(17),
      database.skipStoreEntityAdapter.priceOverrideAdapter.decode(cursor.getString(18)!!),
      cursor.getString(19)!!,
      cursor.getLong(20)!!.toInt(),
      database.skipStoreEntityAdapter.statusAdapter.decode(cursor.getString(21)!!),
      cursor.getString(22)?.let { database.skipStoreEntityAdapter.storeHoursAdapter.decode(it) },
      cursor.getString(23),
      cursor.getString(24)!!,
      cursor.getLong(25)?.toInt()
    )
  }

  /**
   * Puts the 26 values into SkipStoreEntity in column order. The same row mapping is written out
   * again in selectStoreById, selectStoreByRetailerId and selectStoreByIds, so a store column
   * change has to be made in all four readers and in upsertSkipStore's bindings.
   */
  override fun selectAllSkipStores(): Query<SkipStoreEntity> = selectAllSkipStores { address,
      allowedTokenIssuer, businessStoreId, checkoutMessage, checkpoint, city, curbsideHours,
      distance, driveThruHours, id, kitchenHours, latitude, longitude, name, orderAheadHours,
      orderTypes, phoneNumber, postalCode, priceOverride, retailer, retailerId, status, storeHours,
      storefrontPhotoUrl, timezone, ziplineMerchantId ->
    SkipStoreEntity(
      address,
      allowedTokenIssuer,
      businessStoreId,
      checkoutMessage,
      checkpoint,
      city,
      curbsideHours,
      distance,
      driveThruHours,
      id,
      kitchenHours,
      latitude,
      longitude,
      name,
      orderAheadHours,
      orderTypes,
      phoneNumber,
      postalCode,
      priceOverride,
      retailer,
      retailerId,
      status,
      storeHours,
      storefrontPhotoUrl,
      timezone,
      ziplineMerchantId
    )
  }

  /**
   * id may be NULL and stays null, while every other column is asserted; preferred and verified
   * are true only for a stored 1, and month and year come back as the strings that were written.
   */
  override fun <T : Any> selectAllPaymentMethods(mapper: (customerId: String, description: String,
      id: Int?, lastFour: String, month: String, preferred: Boolean, tokens: List<PaymentTokenSkip>,
      type: String, verified: Boolean, year: String) -> T): Query<T> =
      Query(1922154309, selectAllPaymentMethods, driver, "SkipSDKDatabase.sq",
      "selectAllPaymentMethods", "SELECT * FROM PaymentSkipEntity") { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getLong(2)?.toInt(),
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getLong(5)!! == 1L,
      database.paymentSkipEntityAdapter.tokensAdapter.decode(cursor.getString(6)!!),
      cursor.getString(7)!!,
      cursor.getLong(8)!! == 1L,
      cursor.getString(9)!!
    )
  }

  override fun selectAllPaymentMethods(): Query<PaymentSkipEntity> = selectAllPaymentMethods {
      customerId, description, id, lastFour, month, preferred, tokens, type, verified, year ->
    PaymentSkipEntity(
      customerId,
      description,
      id,
      lastFour,
      month,
      preferred,
      tokens,
      type,
      verified,
      year
    )
  }

  /**
   * Builds a SelectPreferredPaymentMethodsQuery that binds the flag at execute time; the row
   * mapping repeats selectAllPaymentMethods column for column. When stored flags are 0 or 1, every
   * returned row carries preferred equal to the argument.
   */
  override fun <T : Any> selectPreferredPaymentMethods(preferred: Boolean,
      mapper: (customerId: String, description: String, id: Int?, lastFour: String, month: String,
      preferred: Boolean, tokens: List<PaymentTokenSkip>, type: String, verified: Boolean,
      year: String) -> T): Query<T> = SelectPreferredPaymentMethodsQuery(preferred) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getLong(2)?.toInt(),
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getLong(5)!! == 1L,
      database.paymentSkipEntityAdapter.tokensAdapter.decode(cursor.getString(6)!!),
      cursor.getString(7)!!,
      cursor.getLong(8)!! == 1L,
      cursor.getString(9)!!
    )
  }

  /**
   * The row's flag is named preferred_ so it does not shadow the method parameter; the entity
   * receives the value read from the row, not the argument.
   */
  override fun selectPreferredPaymentMethods(preferred: Boolean): Query<PaymentSkipEntity> =
      selectPreferredPaymentMethods(preferred) { customerId, description, id, lastFour, month,
      preferred_, tokens, type, verified, year ->
    PaymentSkipEntity(
      customerId,
      description,
      id,
      lastFour,
      month,
      preferred_,
      tokens,
      type,
      verified,
      year
    )
  }

  /**
   * All four columns are required; id and retailerId are stored as integers and narrowed back with
   * toInt().
   */
  override fun <T : Any> selectAllZiplinePaymentMethods(mapper: (description: String,
      email: String, id: Int, retailerId: Int) -> T): Query<T> =
      Query(-1323784664, selectAllZiplinePaymentMethods, driver, "SkipSDKDatabase.sq",
      "selectAllZiplinePaymentMethods", "SELECT * FROM ZiplinePaymentSkipEntity") { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getLong(2)!!.toInt(),
      cursor.getLong(3)!!.toInt()
    )
  }

  override fun selectAllZiplinePaymentMethods(): Query<ZiplinePaymentSkipEntity> =
      selectAllZiplinePaymentMethods { description, email, id, retailerId ->
    ZiplinePaymentSkipEntity(
      description,
      email,
      id,
      retailerId
    )
  }

  /**
   * loyaltyEnrollment is true only for a stored 1; loyaltyPrograms is decoded from its text
   * column, and the five nullable display fields keep NULL as null.
   */
  override fun <T : Any> selectAllSkipRetailers(mapper: (
    countryCode: String,
    currencyCode: String,
    id: Int,
    logoUrl: String,
    loyaltyEnrollment: Boolean,
    loyaltyPrograms: List<SkipLoyaltyProgram>,
    primaryColor: String?,
    retailer: String,
    storefrontUrl: String?,
    styleBackground: String?,
    type: String,
    ziplineCardTitle: String?,
    ziplineImageUrl: String?,
  ) -> T): Query<T> = Query(622041899, selectAllSkipRetailers, driver, "SkipSDKDatabase.sq",
      "selectAllSkipRetailers", "SELECT * FROM SkipRetailerEntity") { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getLong(2)!!.toInt(),
      cursor.getString(3)!!,
      cursor.getLong(4)!! == 1L,
      database.skipRetailerEntityAdapter.loyaltyProgramsAdapter.decode(cursor.getString(5)!!),
      cursor.getString(6),
      cursor.getString(7)!!,
      cursor.getString(8),
      cursor.getString(9),
      cursor.getString(10)!!,
      cursor.getString(11),
      cursor.getString(12)
    )
  }

  override fun selectAllSkipRetailers(): Query<SkipRetailerEntity> = selectAllSkipRetailers {
      countryCode, currencyCode, id, logoUrl, loyaltyEnrollment, loyaltyPrograms, primaryColor,
      retailer, storefrontUrl, styleBackground, type, ziplineCardTitle, ziplineImageUrl ->
    SkipRetailerEntity(
      countryCode,
      currencyCode,
      id,
      logoUrl,
      loyaltyEnrollment,
      loyaltyPrograms,
      primaryColor,
      retailer,
      storefrontUrl,
      styleBackground,
      type,
      ziplineCardTitle,
      ziplineImageUrl
    )
  }

  /**
   * id and retailerId are narrowed from Long with toInt(); items is decoded by the same adapter
   * upsertFavorite encodes with.
   */
  override fun <T : Any> selectAllQuickies(mapper: (id: Int, items: List<QuickyItemSkip>,
      name: String, retailerId: Int) -> T): Query<T> = Query(962223363, selectAllQuickies, driver,
      "SkipSDKDatabase.sq", "selectAllQuickies", "SELECT * FROM QuickySkipEntity") { cursor ->
    mapper(
      cursor.getLong(0)!!.toInt(),
      database.quickySkipEntityAdapter.itemsAdapter.decode(cursor.getString(1)!!),
      cursor.getString(2)!!,
      cursor.getLong(3)!!.toInt()
    )
  }

  override fun selectAllQuickies(): Query<QuickySkipEntity> = selectAllQuickies { id, items, name,
      retailerId ->
    QuickySkipEntity(
      id,
      items,
      name,
      retailerId
    )
  }

  /**
   * Same row mapping as selectAllSkipStores, but rows come from SelectStoreByIdQuery, which
   * applies the id filter each time it executes. The id is fixed when the Query is built, so
   * looking up another store takes a new call.
   */
  override fun <T : Any> selectStoreById(id: Int, mapper: (
    address: String,
    allowedTokenIssuer: List<SkipAllowedTokenIssuer>,
    businessStoreId: String?,
    checkoutMessage: String?,
    checkpoint: Boolean,
    city: String,
    curbsideHours: SkipStoreHours?,
    distance: Float?,
    driveThruHours: SkipStoreHours?,
    id: Int,
    kitchenHours: SkipStoreHours?,
    latitude: Float?,
    longitude: Float?,
    name: String?,
    orderAheadHours: SkipStoreHours?,
    orderTypes: List<SkipStoreOrderType>,
    phoneNumber: String?,
    postalCode: String?,
    priceOverride: SkipPriceOverride,
    retailer: String,
    retailerId: Int,
    status: SkipStoreStatus,
    storeHours: SkipStoreHours?,
    storefrontPhotoUrl: String?,
    timezone: String,
    ziplineMerchantId: Int?,
  ) -> T): Query<T> = SelectStoreByIdQuery(id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      database.skipStoreEntityAdapter.allowedTokenIssuerAdapter.decode(cursor.getString(1)!!),
      cursor.getString(2),
      cursor.getString(3),
      cursor.getLong(4)!! == 1L,
      cursor.getString(5)!!,
      cursor.getString(6)?.let { database.skipStoreEntityAdapter.curbsideHoursAdapter.decode(it) },
      cursor.getDouble(7)?.toFloat(),
      cursor.getString(8)?.let { database.skipStoreEntityAdapter.driveThruHoursAdapter.decode(it) },
      cursor.getLong(9)!!.toInt(),
      cursor.getString(10)?.let { database.skipStoreEntityAdapter.kitchenHoursAdapter.decode(it) },
      cursor.getDouble(11)?.toFloat(),
      cursor.getDouble(12)?.toFloat(),
      cursor.getString(13),
      cursor.getString(14)?.let { database.skipStoreEntityAdapter.orderAheadHoursAdapter.decode(it) },
      database.skipStoreEntityAdapter.orderTypesAdapter.decode(cursor.getString(15)!!),
      cursor.getString(16),
      cursor.getString(17),
      database.skipStoreEntityAdapter.priceOverrideAdapter.decode(cursor.getString(18)!!),
      cursor.getString(19)!!,
      cursor.getLong(20)!!.toInt(),
      database.skipStoreEntityAdapter.statusAdapter.decode(cursor.getString(21)!!),
      cursor.getString(22)?.let { database.skipStoreEntityAdapter.storeHoursAdapter.decode(it) },
      cursor.getString(23),
      cursor.getString(24)!!,
      cursor.getLong(25)?.toInt()
    )
  }

  /**
   * The row id is named id_ so it does not shadow the filter parameter; the entity receives the id
   * read from the row.
   */
  override fun selectStoreById(id: Int): Query<SkipStoreEntity> = selectStoreById(id) { address,
      allowedTokenIssuer, businessStoreId, checkoutMessage, checkpoint, city, curbsideHours,
      distance, driveThruHours, id_, kitchenHours, latitude, longitude, name, orderAheadHours,
      orderTypes, phoneNumber, postalCode, priceOverride, retailer, retailerId, status, storeHours,
      storefrontPhotoUrl, timezone, ziplineMerchantId ->
    SkipStoreEntity(
      address,
      allowedTokenIssuer,
      businessStoreId,
      checkoutMessage,
      checkpoint,
      city,
      curbsideHours,
      distance,
      driveThruHours,
      id_,
      kitchenHours,
      latitude,
      longitude,
      name,
      orderAheadHours,
      orderTypes,
      phoneNumber,
      postalCode,
      priceOverride,
      retailer,
      retailerId,
      status,
      storeHours,
      storefrontPhotoUrl,
      timezone,
      ziplineMerchantId
    )
  }

  /**
   * Many stores can share a retailerId, so this query can yield zero, one or several rows; nothing
   * here limits it to one.
   */
  override fun <T : Any> selectStoreByRetailerId(retailerId: Int, mapper: (
    address: String,
    allowedTokenIssuer: List<SkipAllowedTokenIssuer>,
    businessStoreId: String?,
    checkoutMessage: String?,
    checkpoint: Boolean,
    city: String,
    curbsideHours: SkipStoreHours?,
    distance: Float?,
    driveThruHours: SkipStoreHours?,
    id: Int,
    kitchenHours: SkipStoreHours?,
    latitude: Float?,
    longitude: Float?,
    name: String?,
    orderAheadHours: SkipStoreHours?,
    orderTypes: List<SkipStoreOrderType>,
    phoneNumber: String?,
    postalCode: String?,
    priceOverride: SkipPriceOverride,
    retailer: String,
    retailerId: Int,
    status: SkipStoreStatus,
    storeHours: SkipStoreHours?,
    storefrontPhotoUrl: String?,
    timezone: String,
    ziplineMerchantId: Int?,
  ) -> T): Query<T> = SelectStoreByRetailerIdQuery(retailerId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      database.skipStoreEntityAdapter.allowedTokenIssuerAdapter.decode(cursor.getString(1)!!),
      cursor.getString(2),
      cursor.getString(3),
      cursor.getLong(4)!! == 1L,
      cursor.getString(5)!!,
      cursor.getString(6)?.let { database.skipStoreEntityAdapter.curbsideHoursAdapter.decode(it) },
      cursor.getDouble(7)?.toFloat(),
      cursor.getString(8)?.let { database.skipStoreEntityAdapter.driveThruHoursAdapter.decode(it) },
      cursor.getLong(9)!!.toInt(),
      cursor.getString(10)?.let { database.skipStoreEntityAdapter.kitchenHoursAdapter.decode(it) },
      cursor.getDouble(11)?.toFloat(),
      cursor.getDouble(12)?.toFloat(),
      cursor.getString(13),
      cursor.getString(14)?.let { database.skipStoreEntityAdapter.orderAheadHoursAdapter.decode(it) },
      database.skipStoreEntityAdapter.orderTypesAdapter.decode(cursor.getString(15)!!),
      cursor.getString(16),
      cursor.getString(17),
      database.skipStoreEntityAdapter.priceOverrideAdapter.decode(cursor.getString(18)!!),
      cursor.getString(19)!!,
      cursor.getLong(20)!!.toInt(),
      database.skipStoreEntityAdapter.statusAdapter.decode(cursor.getString(21)!!),
      cursor.getString(22)?.let { database.skipStoreEntityAdapter.storeHoursAdapter.decode(it) },
      cursor.getString(23),
      cursor.getString(24)!!,
      cursor.getLong(25)?.toInt()
    )
  }

  /**
   * retailerId_ is the value read from the row and is what the entity receives, not the filter
   * argument.
   */
  override fun selectStoreByRetailerId(retailerId: Int): Query<SkipStoreEntity> =
      selectStoreByRetailerId(retailerId) { address, allowedTokenIssuer, businessStoreId,
      checkoutMessage, checkpoint, city, curbsideHours, distance, driveThruHours, id, kitchenHours,
      latitude, longitude, name, orderAheadHours, orderTypes, phoneNumber, postalCode,
      priceOverride, retailer, retailerId_, status, storeHours, storefrontPhotoUrl, timezone,
      ziplineMerchantId ->
    SkipStoreEntity(
      address,
      allowedTokenIssuer,
      businessStoreId,
      checkoutMessage,
      checkpoint,
      city,
      curbsideHours,
      distance,
      driveThruHours,
      id,
      kitchenHours,
      latitude,
      longitude,
      name,
      orderAheadHours,
      orderTypes,
      phoneNumber,
      postalCode,
      priceOverride,
      retailer,
      retailerId_,
      status,
      storeHours,
      storefrontPhotoUrl,
      timezone,
      ziplineMerchantId
    )
  }

  /**
   * Returns rows only for ids present in the table, so ids not cached are simply absent; an id
   * listed twice in the collection still matches its row once, since IN tests membership.
   */
  override fun <T : Any> selectStoreByIds(id: Collection<Int>, mapper: (
    address: String,
    allowedTokenIssuer: List<SkipAllowedTokenIssuer>,
    businessStoreId: String?,
    checkoutMessage: String?,
    checkpoint: Boolean,
    city: String,
    curbsideHours: SkipStoreHours?,
    distance: Float?,
    driveThruHours: SkipStoreHours?,
    id: Int,
    kitchenHours: SkipStoreHours?,
    latitude: Float?,
    longitude: Float?,
    name: String?,
    orderAheadHours: SkipStoreHours?,
    orderTypes: List<SkipStoreOrderType>,
    phoneNumber: String?,
    postalCode: String?,
    priceOverride: SkipPriceOverride,
    retailer: String,
    retailerId: Int,
    status: SkipStoreStatus,
    storeHours: SkipStoreHours?,
    storefrontPhotoUrl: String?,
    timezone: String,
    ziplineMerchantId: Int?,
  ) -> T): Query<T> = SelectStoreByIdsQuery(id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      database.skipStoreEntityAdapter.allowedTokenIssuerAdapter.decode(cursor.getString(1)!!),
      cursor.getString(2),
      cursor.getString(3),
      cursor.getLong(4)!! == 1L,
      cursor.getString(5)!!,
      cursor.getString(6)?.let { database.skipStoreEntityAdapter.curbsideHoursAdapter.decode(it) },
      cursor.getDouble(7)?.toFloat(),
      cursor.getString(8)?.let { database.skipStoreEntityAdapter.driveThruHoursAdapter.decode(it) },
      cursor.getLong(9)!!.toInt(),
      cursor.getString(10)?.let { database.skipStoreEntityAdapter.kitchenHoursAdapter.decode(it) },
      cursor.getDouble(11)?.toFloat(),
      cursor.getDouble(12)?.toFloat(),
      cursor.getString(13),
      cursor.getString(14)?.let { database.skipStoreEntityAdapter.orderAheadHoursAdapter.decode(it) },
      database.skipStoreEntityAdapter.orderTypesAdapter.decode(cursor.getString(15)!!),
      cursor.getString(16),
      cursor.getString(17),
      database.skipStoreEntityAdapter.priceOverrideAdapter.decode(cursor.getString(18)!!),
      cursor.getString(19)!!,
      cursor.getLong(20)!!.toInt(),
      database.skipStoreEntityAdapter.statusAdapter.decode(cursor.getString(21)!!),
      cursor.getString(22)?.let { database.skipStoreEntityAdapter.storeHoursAdapter.decode(it) },
      cursor.getString(23),
      cursor.getString(24)!!,
      cursor.getLong(25)?.toInt()
    )
  }

  override fun selectStoreByIds(id: Collection<Int>): Query<SkipStoreEntity> = selectStoreByIds(id)
      { address, allowedTokenIssuer, businessStoreId, checkoutMessage, checkpoint, city,
      curbsideHours, distance, driveThruHours, id_, kitchenHours, latitude, longitude, name,
      orderAheadHours, orderTypes, phoneNumber, postalCode, priceOverride, retailer, retailerId,
      status, storeHours, storefrontPhotoUrl, timezone, ziplineMerchantId ->
    SkipStoreEntity(
      address,
      allowedTokenIssuer,
      businessStoreId,
      checkoutMessage,
      checkpoint,
      city,
      curbsideHours,
      distance,
      driveThruHours,
      id_,
      kitchenHours,
      latitude,
      longitude,
      name,
      orderAheadHours,
      orderTypes,
      phoneNumber,
      postalCode,
      priceOverride,
      retailer,
      retailerId,
      status,
      storeHours,
      storefrontPhotoUrl,
      timezone,
      ziplineMerchantId
    )
  }

  /**
   * The retailer mapping matches selectAllSkipRetailers column for column; filtering happens in
   * SelectRetailerByIdQuery.
   */
  override fun <T : Any> selectRetailerById(id: Int, mapper: (
    countryCode: String,
    currencyCode: String,
    id: Int,
    logoUrl: String,
    loyaltyEnrollment: Boolean,
    loyaltyPrograms: List<SkipLoyaltyProgram>,
    primaryColor: String?,
    retailer: String,
    storefrontUrl: String?,
    styleBackground: String?,
    type: String,
    ziplineCardTitle: String?,
    ziplineImageUrl: String?,
  ) -> T): Query<T> = SelectRetailerByIdQuery(id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getLong(2)!!.toInt(),
      cursor.getString(3)!!,
      cursor.getLong(4)!! == 1L,
      database.skipRetailerEntityAdapter.loyaltyProgramsAdapter.decode(cursor.getString(5)!!),
      cursor.getString(6),
      cursor.getString(7)!!,
      cursor.getString(8),
      cursor.getString(9),
      cursor.getString(10)!!,
      cursor.getString(11),
      cursor.getString(12)
    )
  }

  override fun selectRetailerById(id: Int): Query<SkipRetailerEntity> = selectRetailerById(id) {
      countryCode, currencyCode, id_, logoUrl, loyaltyEnrollment, loyaltyPrograms, primaryColor,
      retailer, storefrontUrl, styleBackground, type, ziplineCardTitle, ziplineImageUrl ->
    SkipRetailerEntity(
      countryCode,
      currencyCode,
      id_,
      logoUrl,
      loyaltyEnrollment,
      loyaltyPrograms,
      primaryColor,
      retailer,
      storefrontUrl,
      styleBackground,
      type,
      ziplineCardTitle,
      ziplineImageUrl
    )
  }

  /**
   * One placeholder is built per element of the collection; ids without a cached retailer produce
   * no row.
   */
  override fun <T : Any> selectRetailerByIds(id: Collection<Int>, mapper: (
    countryCode: String,
    currencyCode: String,
    id: Int,
    logoUrl: String,
    loyaltyEnrollment: Boolean,
    loyaltyPrograms: List<SkipLoyaltyProgram>,
    primaryColor: String?,
    retailer: String,
    storefrontUrl: String?,
    styleBackground: String?,
    type: String,
    ziplineCardTitle: String?,
    ziplineImageUrl: String?,
  ) -> T): Query<T> = SelectRetailerByIdsQuery(id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getLong(2)!!.toInt(),
      cursor.getString(3)!!,
      cursor.getLong(4)!! == 1L,
      database.skipRetailerEntityAdapter.loyaltyProgramsAdapter.decode(cursor.getString(5)!!),
      cursor.getString(6),
      cursor.getString(7)!!,
      cursor.getString(8),
      cursor.getString(9),
      cursor.getString(10)!!,
      cursor.getString(11),
      cursor.getString(12)
    )
  }

  override fun selectRetailerByIds(id: Collection<Int>): Query<SkipRetailerEntity> =
      selectRetailerByIds(id) { countryCode, currencyCode, id_, logoUrl, loyaltyEnrollment,
      loyaltyPrograms, primaryColor, retailer, storefrontUrl, styleBackground, type,
      ziplineCardTitle, ziplineImageUrl ->
    SkipRetailerEntity(
      countryCode,
      currencyCode,
      id_,
      logoUrl,
      loyaltyEnrollment,
      loyaltyPrograms,
      primaryColor,
      retailer,
      storefrontUrl,
      styleBackground,
      type,
      ziplineCardTitle,
      ziplineImageUrl
    )
  }

  /**
   * The filter compares the stored retailerName text with the argument, so it must equal the
   * string passed to insertCategoryImages. Column 0 is the encoded image list and column 1 the
   * name.
   */
  override fun <T : Any> selectCategoryImagesByRetailerId(retailerName: String, mapper: (images:
      List<CategoryImageObject>, retailerName: String) -> T): Query<T> =
      SelectCategoryImagesByRetailerIdQuery(retailerName) { cursor ->
    mapper(
      database.categoryImagesEntityAdapter.imagesAdapter.decode(cursor.getString(0)!!),
      cursor.getString(1)!!
    )
  }

  override fun selectCategoryImagesByRetailerId(retailerName: String): Query<CategoryImagesEntity> =
      selectCategoryImagesByRetailerId(retailerName) { images, retailerName_ ->
    CategoryImagesEntity(
      images,
      retailerName_
    )
  }

  /**
   * A quicky matches when its retailerId is any member of the collection; results follow the same
   * mapping as selectAllQuickies.
   */
  override fun <T : Any> selectQuickyByRetailerIds(retailerId: Collection<Int>, mapper: (id: Int,
      items: List<QuickyItemSkip>, name: String, retailerId: Int) -> T): Query<T> =
      SelectQuickyByRetailerIdsQuery(retailerId) { cursor ->
    mapper(
      cursor.getLong(0)!!.toInt(),
      database.quickySkipEntityAdapter.itemsAdapter.decode(cursor.getString(1)!!),
      cursor.getString(2)!!,
      cursor.getLong(3)!!.toInt()
    )
  }

  override fun selectQuickyByRetailerIds(retailerId: Collection<Int>): Query<QuickySkipEntity> =
      selectQuickyByRetailerIds(retailerId) { id, items, name, retailerId_ ->
    QuickySkipEntity(
      id,
      items,
      name,
      retailerId_
    )
  }

  /**
   * Returns every aisle row stored for the store; insertAisleLocation has no conflict clause, so
   * the same item can appear more than once if it was inserted twice and no table constraint
   * stopped it.
   */
  override fun <T : Any> selectAisleLocationByStoreId(storeId: Int,
      mapper: (aisle: String, item: String, storeId: Int) -> T): Query<T> =
      SelectAisleLocationByStoreIdQuery(storeId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getLong(2)!!.toInt()
    )
  }

  override fun selectAisleLocationByStoreId(storeId: Int): Query<AisleLocationSkipEntity> =
      selectAisleLocationByStoreId(storeId) { aisle, item, storeId_ ->
    AisleLocationSkipEntity(
      aisle,
      item,
      storeId_
    )
  }

  /**
   * SelectPLUListByStoreIdQuery adds LIMIT 1, so at most one list comes back per store id.
   */
  override fun <T : Any> selectPLUListByStoreId(storeId: Int, mapper: (storeId: Int,
      pluList: List<PLUObjectSkip>) -> T): Query<T> = SelectPLUListByStoreIdQuery(storeId) { cursor ->
    mapper(
      cursor.getLong(0)!!.toInt(),
      database.storePLUListEntityAdapter.pluListAdapter.decode(cursor.getString(1)!!)
    )
  }

  override fun selectPLUListByStoreId(storeId: Int): Query<StorePLUListEntity> =
      selectPLUListByStoreId(storeId) { storeId_, pluList ->
    StorePLUListEntity(
      storeId_,
      pluList
    )
  }

  /**
   * The filter compares the status text encoded by statusAdapter, the same encoding insertCart
   * stores, so both sides must use one adapter. orderAheadInfo, promotionDescriptions and
   * walletBalance are decoded only when non-null, version keeps NULL as null, and subtotal, tax
   * and total stay strings with no numeric parsing.
   */
  override fun <T : Any> selectCartsByStatus(status: SkipCartStatus, mapper: (
    actions: List<SkipCartAction>,
    coupons: List<SkipCoupon>,
    customerId: String?,
    id: Int,
    itemCount: SkipGroupedItemCount,
    items: List<SkipCartItem>,
    orderAheadInfo: SkipOrderAheadInfo?,
    paymentCardType: String?,
    paymentLastFour: String?,
    promotionDescriptions: Map<String, List<String>>?,
    status: SkipCartStatus,
    storeId: Int,
    subtotal: String,
    tax: String,
    tenderedTimestamp: String?,
    total: String,
    updatedAt: String,
    version: Int?,
    walletBalance: SkipWalletBalance?,
  ) -> T): Query<T> = SelectCartsByStatusQuery(status) { cursor ->
    mapper(
      database.skipCartEntityAdapter.actionsAdapter.decode(cursor.getString(0)!!),
      database.skipCartEntityAdapter.couponsAdapter.decode(cursor.getString(1)!!),
      cursor.getString(2),
      cursor.getLong(3)!!.toInt(),
      database.skipCartEntityAdapter.itemCountAdapter.decode(cursor.getString(4)!!),
      database.skipCartEntityAdapter.itemsAdapter.decode(cursor.getString(5)!!),
      cursor.getString(6)?.let { database.skipCartEntityAdapter.orderAheadInfoAdapter.decode(it) },
      cursor.getString(7),
      cursor.getString(8),
      cursor.getString(9)?.let { database.skipCartEntityAdapter.promotionDescriptionsAdapter.decode(it) },
      database.skipCartEntityAdapter.statusAdapter.decode(cursor.getString(10)!!),
      cursor.getLong(11)!!.toInt(),
      cursor.getString(12)!!,
      cursor.getString(13)!!,
      cursor.getString(14),
      cursor.getString(15)!!,
      cursor.getString(16)!!,
      cursor.getLong(17)?.toInt(),
      cursor.getString(18)?.let { database.skipCartEntityAdapter.walletBalanceAdapter.decode(it) }
    )
  }

  /**
   * status_ is the row's decoded status and is what the entity receives; the argument only drives
   * the filter.
   */
  override fun selectCartsByStatus(status: SkipCartStatus): Query<SkipCartEntity> =
      selectCartsByStatus(status) { actions, coupons, customerId, id, itemCount, items, orderAheadInfo,
      paymentCardType, paymentLastFour, promotionDescriptions, status_, storeId, subtotal, tax,
      tenderedTimestamp, total, updatedAt, version, walletBalance ->
    SkipCartEntity(
      actions,
      coupons,
      customerId,
      id,
      itemCount,
      items,
      orderAheadInfo,
      paymentCardType,
      paymentLastFour,
      promotionDescriptions,
      status_,
      storeId,
      subtotal,
      tax,
      tenderedTimestamp,
      total,
      updatedAt,
      version,
      walletBalance
    )
  }

  /**
   * Narrows selectCartsByStatus to one store: a row must match both the encoded status and the
   * storeId.
   */
  override fun <T : Any> selectCartsByStatusForStore(
    status: SkipCartStatus,
    storeId: Int,
    mapper: (
      actions: List<SkipCartAction>,
      coupons: List<SkipCoupon>,
      customerId: String?,
      id: Int,
      itemCount: SkipGroupedItemCount,
      items: List<SkipCartItem>,
      orderAheadInfo: SkipOrderAheadInfo?,
      paymentCardType: String?,
      paymentLastFour: String?,
      promotionDescriptions: Map<String, List<String>>?,
      status: SkipCartStatus,
      storeId: Int,
      subtotal: String,
      tax: String,
      tenderedTimestamp: String?,
      total: String,
      updatedAt: String,
      version: Int?,
      walletBalance: SkipWalletBalance?,
    ) -> T,
  ): Query<T> = SelectCartsByStatusForStoreQuery(status, storeId) { cursor ->
    mapper(
      database.skipCartEntityAdapter.actionsAdapter.decode(cursor.getString(0)!!),
      database.skipCartEntityAdapter.couponsAdapter.decode(cursor.getString(1)!!),
      cursor.getString(2),
      cursor.getLong(3)!!.toInt(),
      database.skipCartEntityAdapter.itemCountAdapter.decode(cursor.getString(4)!!),
      database.skipCartEntityAdapter.itemsAdapter.decode(cursor.getString(5)!!),
      cursor.getString(6)?.let { database.skipCartEntityAdapter.orderAheadInfoAdapter.decode(it) },
      cursor.getString(7),
      cursor.getString(8),
      cursor.getString(9)?.let { database.skipCartEntityAdapter.promotionDescriptionsAdapter.decode(it) },
      database.skipCartEntityAdapter.statusAdapter.decode(cursor.getString(10)!!),
      cursor.getLong(11)!!.toInt(),
      cursor.getString(12)!!,
      cursor.getString(13)!!,
      cursor.getString(14),
      cursor.getString(15)!!,
      cursor.getString(16)!!,
      cursor.getLong(17)?.toInt(),
      cursor.getString(18)?.let { database.skipCartEntityAdapter.walletBalanceAdapter.decode(it) }
    )
  }

  override fun selectCartsByStatusForStore(status: SkipCartStatus, storeId: Int):
      Query<SkipCartEntity> = selectCartsByStatusForStore(status, storeId) { actions, coupons,
      customerId, id, itemCount, items, orderAheadInfo, paymentCardType, paymentLastFour,
      promotionDescriptions, status_, storeId_, subtotal, tax, tenderedTimestamp, total, updatedAt,
      version, walletBalance ->
    SkipCartEntity(
      actions,
      coupons,
      customerId,
      id,
      itemCount,
      items,
      orderAheadInfo,
      paymentCardType,
      paymentLastFour,
      promotionDescriptions,
      status_,
      storeId_,
      subtotal,
      tax,
      tenderedTimestamp,
      total,
      updatedAt,
      version,
      walletBalance
    )
  }

  /**
   * status is a single value while storeId is a collection; a cart matches when its status equals
   * the argument and its storeId is any member of the collection.
   */
  override fun <T : Any> selectCartsByStatusForStores(status: SkipCartStatus, storeId: Collection<Int>,
      mapper: (
    actions: List<SkipCartAction>,
    coupons: List<SkipCoupon>,
    customerId: String?,
    id: Int,
    itemCount: SkipGroupedItemCount,
    items: List<SkipCartItem>,
    orderAheadInfo: SkipOrderAheadInfo?,
    paymentCardType: String?,
    paymentLastFour: String?,
    promotionDescriptions: Map<String, List<String>>?,
    status: SkipCartStatus,
    storeId: Int,
    subtotal: String,
    tax: String,
    tenderedTimestamp: String?,
    total: String,
    updatedAt: String,
    version: Int?,
    walletBalance: SkipWalletBalance?,
  ) -> T): Query<T> = SelectCartsByStatusForStoresQuery(status, storeId) { cursor ->
    mapper(
      database.skipCartEntityAdapter.actionsAdapter.decode(cursor.getString(0)!!),
      database.skipCartEntityAdapter.couponsAdapter.decode(cursor.getString(1)!!),
      cursor.getString(2),
      cursor.getLong(3)!!.toInt(),
      database.skipCartEntityAdapter.itemCountAdapter.decode(cursor.getString(4)!!),
      database.skipCartEntityAdapter.itemsAdapter.decode(cursor.getString(5)!!),
      cursor.getString(6)?.let { database.skipCartEntityAdapter.orderAheadInfoAdapter.decode(it) },
      cursor.getString(7),
      cursor.getString(8),
      cursor.getString(9)?.let { database.skipCartEntityAdapter.promotionDescriptionsAdapter.decode(it) },
      database.skipCartEntityAdapter.statusAdapter.decode(cursor.getString(10)!!),
      cursor.getLong(11)!!.toInt(),
      cursor.getString(12)!!,
      cursor.getString(13)!!,
      cursor.getString(14),
      cursor.getString(15)!!,
      cursor.getString(16)!!,
      cursor.getLong(17)?.toInt(),
      cursor.getString(18)?.let { database.skipCartEntityAdapter.walletBalanceAdapter.decode(it) }
    )
  }

  override fun selectCartsByStatusForStores(status: SkipCartStatus, storeId: Collection<Int>):
      Query<SkipCartEntity> = selectCartsByStatusForStores(status, storeId) { actions, coupons,
      customerId, id, itemCount, items, orderAheadInfo, paymentCardType, paymentLastFour,
      promotionDescriptions, status_, storeId_, subtotal, tax, tenderedTimestamp, total, updatedAt,
      version, walletBalance ->
    SkipCartEntity(
      actions,
      coupons,
      customerId,
      id,
      itemCount,
      items,
      orderAheadInfo,
      paymentCardType,
      paymentLastFour,
      promotionDescriptions,
      status_,
      storeId_,
      subtotal,
      tax,
      tenderedTimestamp,
      total,
      updatedAt,
      version,
      walletBalance
    )
  }

  /**
   * loyaltyLevel and retailerId are required integers narrowed with toInt(); loyaltyImageUrl and
   * memberId may be NULL.
   */
  override fun <T : Any> selectAllLoyaltyCards(mapper: (
    customerId: String,
    id: Int,
    loyaltyImageUrl: String?,
    loyaltyLevel: Int,
    loyaltyProgram: String,
    memberId: String?,
    phoneNumber: String,
    retailerId: Int,
  ) -> T): Query<T> = Query(1622669686, selectAllLoyaltyCards, driver, "SkipSDKDatabase.sq",
      "selectAllLoyaltyCards", "SELECT * FROM LoyaltySkipEntity") { cursor ->
    mapper(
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

  override fun selectAllLoyaltyCards(): Query<LoyaltySkipEntity> = selectAllLoyaltyCards { customerId,
      id, loyaltyImageUrl, loyaltyLevel, loyaltyProgram, memberId, phoneNumber, retailerId ->
    LoyaltySkipEntity(
      customerId,
      id,
      loyaltyImageUrl,
      loyaltyLevel,
      loyaltyProgram,
      memberId,
      phoneNumber,
      retailerId
    )
  }

  /**
   * Can return several rows for one retailer; nothing in the query limits the result to a single
   * card.
   */
  override fun <T : Any> selectLoyaltyCardForRetailer(retailerId: Int, mapper: (
    customerId: String,
    id: Int,
    loyaltyImageUrl: String?,
    loyaltyLevel: Int,
    loyaltyProgram: String,
    memberId: String?,
    phoneNumber: String,
    retailerId: Int,
  ) -> T): Query<T> = SelectLoyaltyCardForRetailerQuery(retailerId) { cursor ->
    mapper(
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

  override fun selectLoyaltyCardForRetailer(retailerId: Int): Query<LoyaltySkipEntity> =
      selectLoyaltyCardForRetailer(retailerId) { customerId, id, loyaltyImageUrl, loyaltyLevel,
      loyaltyProgram, memberId, phoneNumber, retailerId_ ->
    LoyaltySkipEntity(
      customerId,
      id,
      loyaltyImageUrl,
      loyaltyLevel,
      loyaltyProgram,
      memberId,
      phoneNumber,
      retailerId_
    )
  }

  /**
   * Upsert keyed on category: a new category adds a row, while an existing one has faqs and
   * imageUrl replaced. A null imageUrl overwrites a stored URL with NULL instead of keeping it,
   * because the update copies every column from excluded.
   */
  override fun upsertFAQSkipEntity(
    category: String,
    faqs: List<FAQSkip>,
    imageUrl: String?,
  ) {
    // notifyQueries below receives the same number, so several runs of this statement inside one
    // transaction queue one notification for it.
    driver.execute(150406429, """
    |INSERT INTO FAQSkipEntity(category, faqs, imageUrl)
    |VALUES(?, ?, ?)
    |ON CONFLICT(category) DO
    |UPDATE SET category = excluded.category, faqs = excluded.faqs, imageUrl = excluded.imageUrl
    """.trimMargin(), 3) {
      bindString(1, category)
      // faqs is stored as the adapter's encoded text and selectAllFAQs decodes it with the same
      // adapter, so changing the encoding leaves existing rows unreadable unless they are
      // rewritten.
      bindString(2, database.fAQSkipEntityAdapter.faqsAdapter.encode(faqs))
      bindString(3, imageUrl)
    }
    // Runs only after execute returns; if the statement throws, no listener is notified.
    notifyQueries(150406429) { database.skipSDKDatabaseQueries.selectAllFAQs }
  }

  /**
   * Plain INSERT with no conflict clause, so each call adds a row unless a table constraint
   * rejects it; selectSDKOnboardingData reads back a single row through LIMIT 1.
   */
  override fun insertSDKOnboardingEntity(
    store: SkipStore?,
    retailer: SkipRetailer,
  ) {
    driver.execute(146493395, """
    |INSERT INTO SDKOnboardingEntity(store, retailer)
    |VALUES(?, ?)
    """.trimMargin(), 2) {
      // A null store binds SQL NULL without touching the adapter, which matches the null check in
      // the reader.
      bindString(1, store?.let { database.sDKOnboardingEntityAdapter.storeAdapter.encode(it) })
      bindString(2, database.sDKOnboardingEntityAdapter.retailerAdapter.encode(retailer))
    }
    notifyQueries(146493395) { database.skipSDKDatabaseQueries.selectSDKOnboardingData }
  }

  /**
   * Plain INSERT with no conflict clause: each call adds a row unless a table constraint rejects
   * it, and selectShopper returns only one row through LIMIT 1.
   */
  override fun insertSkipShopper(
    avatarUrl: String?,
    birthday: String?,
    cartId: Int?,
    customerId: String,
    email: String,
    firstName: String?,
    lastName: String?,
    phoneNumber: String?,
    phoneOs: String?,
    referralCode: String,
    referralCodeUsed: String?,
    referralEligible: Boolean,
    signinMethods: List<SkipSignInMethod>,
    skipBalance: Double,
    tester: Boolean,
  ) {
    driver.execute(-1020605309, """
    |INSERT INTO SkipShopperEntity(avatarUrl, birthday, cartId, customerId, email, firstName, lastName, phoneNumber, phoneOs, referralCode, referralCodeUsed, referralEligible, signinMethods, skipBalance, tester)
    |VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
    """.trimMargin(), 15) {
      bindString(1, avatarUrl)
      bindString(2, birthday)
      // A null cartId binds NULL; otherwise the Int is widened to Long for the integer column.
      bindLong(3, cartId?.toLong())
      bindString(4, customerId)
      bindString(5, email)
      bindString(6, firstName)
      bindString(7, lastName)
      bindString(8, phoneNumber)
      bindString(9, phoneOs)
      bindString(10, referralCode)
      bindString(11, referralCodeUsed)
      // Booleans are written as 1 or 0, which is what the reader's == 1L comparison expects.
      bindLong(12, if (referralEligible) 1L else 0L)
      bindString(13,
          database.skipShopperEntityAdapter.signinMethodsAdapter.encode(signinMethods))
      bindDouble(14, skipBalance)
      bindLong(15, if (tester) 1L else 0L)
    }
    notifyQueries(-1020605309) { database.skipSDKDatabaseQueries.selectShopper }
  }

  /**
   * Upsert keyed on cartId: an existing row with the same cartId has every other column replaced,
   * including confetti, token and shopper being set to NULL when passed as null.
   */
  override fun upsertShoppingTripDataEntity(
    cartId: Int?,
    cart: SkipCart,
    confetti: SkipConfetti?,
    token: String?,
    shopper: StartCartShopperSkip?,
  ) {
    driver.execute(2139632693, """
    |INSERT INTO ShoppingTripDataEntity(cartId, cart, confetti, token, shopper)
    |VALUES(?, ?, ?, ?, ?)
    |ON CONFLICT(cartId) DO
    |UPDATE SET cartId = excluded.cartId, cart = excluded.cart, confetti = excluded.confetti, token = excluded.token, shopper = excluded.shopper
    """.trimMargin(), 5) {
      // A null cartId binds NULL, and NULL never equals an existing key, so such a call cannot
      // take the update branch of ON CONFLICT.
      bindLong(1, cartId?.toLong())
      bindString(2, database.shoppingTripDataEntityAdapter.cartAdapter.encode(cart))
      bindString(3, confetti?.let { database.shoppingTripDataEntityAdapter.confettiAdapter.encode(it) })
      bindString(4, token)
      bindString(5, shopper?.let { database.shoppingTripDataEntityAdapter.shopperAdapter.encode(it) })
    }
    notifyQueries(2139632693) { database.skipSDKDatabaseQueries.selectShoppingTripData }
  }

  /**
   * Upsert keyed on id: on conflict every column is replaced by the new value, so passing null for
   * hours, coordinates or other optional data clears what was cached rather than keeping it.
   */
  override fun upsertSkipStore(
    address: String,
    allowedTokenIssuer: List<SkipAllowedTokenIssuer>,
    businessStoreId: String?,
    checkoutMessage: String?,
    checkpoint: Boolean,
    city: String,
    curbsideHours: SkipStoreHours?,
    distance: Float?,
    driveThruHours: SkipStoreHours?,
    id: Int?,
    kitchenHours: SkipStoreHours?,
    latitude: Float?,
    longitude: Float?,
    name: String?,
    orderAheadHours: SkipStoreHours?,
    orderTypes: List<SkipStoreOrderType>,
    phoneNumber: String?,
    postalCode: String?,
    priceOverride: SkipPriceOverride,
    retailer: String,
    retailerId: Int,
    status: SkipStoreStatus,
    storeHours: SkipStoreHours?,
    storefrontPhotoUrl: String?,
    timezone: String,
    ziplineMerchantId: Int?,
  ) {
    // The 26 bind indexes follow the INSERT column list, not the UPDATE SET list, whose order
    // differs; the update takes its values from excluded by name.
    driver.execute(-2089893817, """
    |INSERT INTO SkipStoreEntity(address, allowedTokenIssuer, businessStoreId, checkoutMessage, checkpoint, city, curbsideHours, distance, driveThruHours, id, kitchenHours, latitude, longitude, name, orderAheadHours, orderTypes, phoneNumber, postalCode, priceOverride, retailer, retailerId, status, storeHours, storefrontPhotoUrl, timezone, ziplineMerchantId)
    |VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
    |ON CONFLICT(id) DO
    |UPDATE SET id = excluded.id, address = excluded.address, allowedTokenIssuer = excluded.allowedTokenIssuer, businessStoreId = excluded.businessStoreId, checkoutMessage = excluded.checkoutMessage,
    |checkpoint = excluded.checkpoint, city = excluded.city, curbsideHours = excluded.curbsideHours, distance = excluded.distance, driveThruHours = excluded.driveThruHours, kitchenHours = excluded.kitchenHours,
    |latitude = excluded.latitude, longitude = excluded.longitude, name = excluded.name, orderAheadHours = excluded.orderAheadHours, orderTypes = excluded.orderTypes, phoneNumber = excluded.phoneNumber, postalCode = excluded.postalCode,
    |priceOverride = excluded.priceOverride, retailer = excluded.retailer, retailerId = excluded.retailerId, status = excluded.status, storeHours = excluded.storeHours, storefrontPhotoUrl = excluded.storefrontPhotoUrl, timezone = excluded.timezone, ziplineMerchantId = excluded.ziplineMerchantId
    """.trimMargin(), 26) {
      bindString(1, address)
      bindString(2,
          database.skipStoreEntityAdapter.allowedTokenIssuerAdapter.encode(allowedTokenIssuer))
      bindString(3, businessStoreId)
      bindString(4, checkoutMessage)
      bindLong(5, if (checkpoint) 1L else 0L)
      bindString(6, city)
      bindString(7, curbsideHours?.let { database.skipStoreEntityAdapter.curbsideHoursAdapter.encode(it) })
      // Floats are widened to Double for storage, so 0.1f is stored as 0.10000000149011612 and
      // narrows back to 0.1f on read; the round trip is exact for values that started as Float.
      bindDouble(8, distance?.toDouble())
      bindString(9, driveThruHours?.let { database.skipStoreEntityAdapter.driveThruHoursAdapter.encode(it) })
      // A null id binds NULL, which cannot match an existing id through ON CONFLICT, so it never
      // updates an existing store.
      bindLong(10, id?.toLong())
      bindString(11, kitchenHours?.let { database.skipStoreEntityAdapter.kitchenHoursAdapter.encode(it) })
      bindDouble(12, latitude?.toDouble())
      bindDouble(13, longitude?.toDouble())
      bindString(14, name)
      bindString(15,
          orderAheadHours?.let { database.skipStoreEntityAdapter.orderAheadHoursAdapter.encode(it) })
      bindString(16, database.skipStoreEntityAdapter.orderTypesAdapter.encode(orderTypes))
      bindString(17, phoneNumber)
      bindString(18, postalCode)
      // priceOverride and status are required and always pass through their adapters; the readers
      // assert both columns non-null.
      bindString(19, database.skipStoreEntityAdapter.priceOverrideAdapter.encode(priceOverride))
      bindString(20, retailer)
      bindLong(21, retailerId.toLong())
      bindString(22, database.skipStoreEntityAdapter.statusAdapter.encode(status))
      bindString(23, storeHours?.let { database.skipStoreEntityAdapter.storeHoursAdapter.encode(it) })
      bindString(24, storefrontPhotoUrl)
      bindString(25, timezone)
      bindLong(26, ziplineMerchantId?.toLong())
    }
    // Notifies all four store lists because a written row may belong to an unfiltered, by-id,
    // by-retailer or by-ids result, and the lists do not say which ids their queries hold.
    notifyQueries(-2089893817) {
      database.skipSDKDatabaseQueries.selectAllSkipStores +
          database.skipSDKDatabaseQueries.selectStoreById +
          database.skipSDKDatabaseQueries.selectStoreByRetailerId +
          database.skipSDKDatabaseQueries.selectStoreByIds
    }
  }

  /**
   * Upsert keyed on id: an existing retailer has every column replaced, and null optional fields
   * overwrite stored values with NULL.
   */
  override fun upsertSkipRetailer(
    countryCode: String,
    currencyCode: String,
    id: Int?,
    logoUrl: String,
    loyaltyEnrollment: Boolean,
    loyaltyPrograms: List<SkipLoyaltyProgram>,
    primaryColor: String?,
    retailer: String,
    storefrontUrl: String?,
    styleBackground: String?,
    type: String,
    ziplineCardTitle: String?,
    ziplineImageUrl: String?,
  ) {
    driver.execute(2071396298, """
    |INSERT INTO SkipRetailerEntity(countryCode, currencyCode, id, logoUrl, loyaltyEnrollment, loyaltyPrograms, primaryColor, retailer, storefrontUrl, styleBackground, type, ziplineCardTitle, ziplineImageUrl)
    |VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
    |ON CONFLICT(id) DO
    |UPDATE SET countryCode = excluded.countryCode, currencyCode = excluded.currencyCode, id = excluded.id, logoUrl = excluded.logoUrl, loyaltyEnrollment = excluded.loyaltyEnrollment, loyaltyPrograms = excluded.loyaltyPrograms,
    |primaryColor = excluded.primaryColor, retailer = excluded.retailer, storefrontUrl = excluded.storefrontUrl, styleBackground = excluded.styleBackground, type = excluded.type, ziplineCardTitle = excluded.ziplineCardTitle, ziplineImageUrl = excluded.ziplineImageUrl
    """.trimMargin(), 13) {
      bindString(1, countryCode)
      bindString(2, currencyCode)
      bindLong(3, id?.toLong())
      bindString(4, logoUrl)
      // loyaltyEnrollment is stored as 1 or 0 for the reader's == 1L test.
      bindLong(5, if (loyaltyEnrollment) 1L else 0L)
      bindString(6,
          database.skipRetailerEntityAdapter.loyaltyProgramsAdapter.encode(loyaltyPrograms))
      bindString(7, primaryColor)
      bindString(8, retailer)
      bindString(9, storefrontUrl)
      bindString(10, styleBackground)
      bindString(11, type)
      bindString(12, ziplineCardTitle)
      bindString(13, ziplineImageUrl)
    }
    // Notifies all three retailer lists, since the written row may appear in any of them.
    notifyQueries(2071396298) {
      database.skipSDKDatabaseQueries.selectAllSkipRetailers +
          database.skipSDKDatabaseQueries.selectRetailerById +
          database.skipSDKDatabaseQueries.selectRetailerByIds
    }
  }

  /**
   * Plain INSERT with no conflict clause, so each call adds a row unless a table constraint
   * rejects it; selectAuthentication returns a single row through LIMIT 1.
   */
  override fun insertSkipAuthentication(
    token: String,
    refreshToken: String,
    expiration: String,
    signInMethod: SkipSignInMethod,
  ) {
    driver.execute(1944135900, """
    |INSERT INTO SkipAuthenticationEntity(token, refreshToken, expiration, signInMethod)
    |VALUES(?, ?, ?, ?)
    """.trimMargin(), 4) {
      bindString(1, token)
      bindString(2, refreshToken)
      bindString(3, expiration)
      bindString(4,
          database.skipAuthenticationEntityAdapter.signInMethodAdapter.encode(signInMethod))
    }
    notifyQueries(1944135900) { database.skipSDKDatabaseQueries.selectAuthentication }
  }

  /**
   * Conflicts on id update every column of the existing card; a null id binds NULL and so always
   * takes the insert branch.
   */
  override fun insertLoyaltySkip(
    customerId: String,
    id: Int?,
    loyaltyImageUrl: String?,
    loyaltyLevel: Int,
    loyaltyProgram: String,
    memberId: String?,
    phoneNumber: String,
    retailerId: Int,
  ) {
    driver.execute(-275081344, """
    |INSERT INTO LoyaltySkipEntity(customerId, id, loyaltyImageUrl, loyaltyLevel, loyaltyProgram, memberId, phoneNumber, retailerId)
    |VALUES(?, ?, ?, ?, ?, ?, ?, ?)
    |ON CONFLICT(id) DO
    |UPDATE SET customerId = excluded.customerId, id = excluded.id, loyaltyImageUrl = excluded.loyaltyImageUrl, loyaltyLevel = excluded.loyaltyLevel, loyaltyProgram = excluded.loyaltyProgram, memberId = excluded.memberId, phoneNumber = excluded.phoneNumber, retailerId = excluded.retailerId
    """.trimMargin(), 8) {
      bindString(1, customerId)
      bindLong(2, id?.toLong())
      bindString(3, loyaltyImageUrl)
      // loyaltyLevel and retailerId are widened to Long for the integer columns the reader narrows
      // back with toInt().
      bindLong(4, loyaltyLevel.toLong())
      bindString(5, loyaltyProgram)
      bindString(6, memberId)
      bindString(7, phoneNumber)
      bindLong(8, retailerId.toLong())
    }
    // Notifies both loyalty lists, so per-retailer listeners re-run whichever retailer the card
    // belongs to.
    notifyQueries(-275081344) {
      database.skipSDKDatabaseQueries.selectAllLoyaltyCards +
          database.skipSDKDatabaseQueries.selectLoyaltyCardForRetailer
    }
  }

  /**
   * Upsert keyed on id: an existing list has items, lastModified and name replaced.
   */
  override fun insertShoppingList(
    id: Int?,
    items: List<ShoppingListItemSkip>,
    lastModified: String,
    name: String,
  ) {
    driver.execute(-1805801237, """
    |INSERT INTO ShoppingListSkipEntity(id, items, lastModified, name)
    |VALUES(?, ?, ?, ?)
    |ON CONFLICT(id) DO
    |UPDATE SET id = excluded.id, items = excluded.items, lastModified = excluded.lastModified, name = excluded.name
    """.trimMargin(), 4) {
      bindLong(1, id?.toLong())
      // items is encoded with the adapter that selectAllShoppingLists decodes with.
      bindString(2, database.shoppingListSkipEntityAdapter.itemsAdapter.encode(items))
      bindString(3, lastModified)
      bindString(4, name)
    }
    notifyQueries(-1805801237) { database.skipSDKDatabaseQueries.selectAllShoppingLists }
  }

  /**
   * Upsert keyed on storeId, so each store keeps one PLU list whose contents are replaced on every
   * call with the same storeId.
   */
  override fun upsertStorePLUList(storeId: Int?, pluList: List<PLUObjectSkip>) {
    driver.execute(-1281484207, """
    |INSERT INTO StorePLUListEntity(storeId, pluList)
    |VALUES(?, ?)
    |ON CONFLICT(storeId) DO
    |UPDATE SET storeId = excluded.storeId, pluList = excluded.pluList
    """.trimMargin(), 2) {
      bindLong(1, storeId?.toLong())
      bindString(2, database.storePLUListEntityAdapter.pluListAdapter.encode(pluList))
    }
    // Every listened PLU query re-runs, whatever store id it filters on.
    notifyQueries(-1281484207) { database.skipSDKDatabaseQueries.selectPLUListByStoreId }
  }

  /**
   * Writes QuickySkipEntity, the same table selectAllQuickies and selectQuickyByRetailerIds read;
   * conflicts on id replace items, name and retailerId.
   */
  override fun upsertFavorite(
    id: Int?,
    items: List<QuickyItemSkip>,
    name: String,
    retailerId: Int,
  ) {
    driver.execute(1885993815, """
    |INSERT INTO QuickySkipEntity(id, items, name, retailerId)
    |VALUES(?, ?, ?, ?)
    |ON CONFLICT(id) DO
    |UPDATE SET id = excluded.id, items = excluded.items, name = excluded.name, retailerId = excluded.retailerId
    """.trimMargin(), 4) {
      bindLong(1, id?.toLong())
      bindString(2, database.quickySkipEntityAdapter.itemsAdapter.encode(items))
      bindString(3, name)
      bindLong(4, retailerId.toLong())
    }
    // Notifies both quicky lists, since the written row may match any retailer-id collection.
    notifyQueries(1885993815) {
      database.skipSDKDatabaseQueries.selectAllQuickies +
          database.skipSDKDatabaseQueries.selectQuickyByRetailerIds
    }
  }

  /**
   * Plain INSERT: each call adds a row unless a constraint rejects it, while selectTobaccoOptions
   * reads only one row through LIMIT 1.
   */
  override fun insertTobaccoOptions(tobaccoOptions: List<CategoryTobaccoObject>) {
    driver.execute(211378318, """
    |INSERT INTO TobaccoOptionsEntity(tobaccoOptions)
    |VALUES(?)
    """.trimMargin(), 1) {
      bindString(1,
          database.tobaccoOptionsEntityAdapter.tobaccoOptionsAdapter.encode(tobaccoOptions))
    }
    notifyQueries(211378318) { database.skipSDKDatabaseQueries.selectTobaccoOptions }
  }

  /**
   * No column list: the two values bind to the table's columns in declared order, images first and
   * retailerName second, the order selectCategoryImagesByRetailerId reads them. Reordering the
   * table's columns would put each value in the wrong column.
   */
  override fun insertCategoryImages(images: List<CategoryImageObject>, retailerName: String) {
    driver.execute(1184226971, """
    |INSERT INTO CategoryImagesEntity
    |VALUES(?, ?)
    """.trimMargin(), 2) {
      bindString(1, database.categoryImagesEntityAdapter.imagesAdapter.encode(images))
      bindString(2, retailerName)
    }
    notifyQueries(1184226971) { database.skipSDKDatabaseQueries.selectCategoryImagesByRetailerId }
  }

  /**
   * Upsert keyed on id. Storing preferred true leaves other rows' flags untouched;
   * updatePreferredOnAllPaymentMethodsToFalse clears them, and if it runs after this call it
   * clears this row's flag too.
   */
  override fun insertPaymentMethod(
    customerId: String,
    description: String,
    id: Int?,
    lastFour: String,
    month: String,
    preferred: Boolean,
    tokens: List<PaymentTokenSkip>,
    type: String,
    verified: Boolean,
    year: String,
  ) {
    driver.execute(-1528355742, """
    |INSERT INTO PaymentSkipEntity(customerId, description, id, lastFour, month, preferred, tokens, type, verified, year)
    |VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
    |ON CONFLICT(id) DO
    |UPDATE SET customerId = excluded.customerId, description = excluded.description, id = excluded.id, lastFour = excluded.lastFour, month = excluded.month, preferred = excluded.preferred, tokens = excluded.tokens, type = excluded.type, verified = excluded.verified, year = excluded.year
    """.trimMargin(), 10) {
      bindString(1, customerId)
      bindString(2, description)
      bindLong(3, id?.toLong())
      bindString(4, lastFour)
      bindString(5, month)
      // preferred and verified are written as 1 or 0, which both the reader and the preferred
      // filter compare against.
      bindLong(6, if (preferred) 1L else 0L)
      bindString(7, database.paymentSkipEntityAdapter.tokensAdapter.encode(tokens))
      bindString(8, type)
      bindLong(9, if (verified) 1L else 0L)
      bindString(10, year)
    }
    notifyQueries(-1528355742) {
      database.skipSDKDatabaseQueries.selectAllPaymentMethods +
          database.skipSDKDatabaseQueries.selectPreferredPaymentMethods
    }
  }

  /**
   * Upsert keyed on id: an existing row has description, email and retailerId replaced.
   */
  override fun insertZiplinePaymentMethod(
    description: String,
    email: String,
    id: Int?,
    retailerId: Int,
  ) {
    driver.execute(1915027383, """
    |INSERT INTO ZiplinePaymentSkipEntity(description, email, id, retailerId)
    |VALUES(?, ?, ?, ?)
    |ON CONFLICT(id) DO
    |UPDATE SET description = excluded.description, email = excluded.email, id = excluded.id, retailerId = excluded.retailerId
    """.trimMargin(), 4) {
      bindString(1, description)
      bindString(2, email)
      bindLong(3, id?.toLong())
      bindLong(4, retailerId.toLong())
    }
    notifyQueries(1915027383) {
      database.skipSDKDatabaseQueries.selectAllZiplinePaymentMethods
    }
  }

  /**
   * Upsert keyed on id: on conflict all 19 columns are replaced, so optional parts passed as null
   * are cleared rather than kept.
   */
  override fun insertCart(
    actions: List<SkipCartAction>,
    coupons: List<SkipCoupon>,
    customerId: String?,
    id: Int?,
    itemCount: SkipGroupedItemCount,
    items: List<SkipCartItem>,
    orderAheadInfo: SkipOrderAheadInfo?,
    paymentCardType: String?,
    paymentLastFour: String?,
    promotionDescriptions: Map<String, List<String>>?,
    status: SkipCartStatus,
    storeId: Int,
    subtotal: String,
    tax: String,
    tenderedTimestamp: String?,
    total: String,
    updatedAt: String,
    version: Int?,
    walletBalance: SkipWalletBalance?,
  ) {
    driver.execute(1278777061, """
    |INSERT INTO SkipCartEntity(actions, coupons, customerId, id, itemCount, items, orderAheadInfo, paymentCardType, paymentLastFour, promotionDescriptions, status, storeId, subtotal, tax, tenderedTimestamp, total, updatedAt, version, walletBalance)
    |VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
    |ON CONFLICT(id) DO
    |UPDATE SET actions = excluded.actions, coupons = excluded.coupons, customerId = excluded.customerId, id = excluded.id, itemCount = excluded.itemCount, items = excluded.items, orderAheadInfo = excluded.orderAheadInfo, paymentCardType = excluded.paymentCardType, paymentLastFour = excluded.paymentLastFour, promotionDescriptions = excluded.promotionDescriptions,
    |status = excluded.status, storeId = excluded.storeId, subtotal = excluded.subtotal, tax = excluded.tax, tenderedTimestamp = excluded.tenderedTimestamp, total = excluded.total, updatedAt = excluded.updatedAt, version = excluded.version, walletBalance = excluded.walletBalance
    """.trimMargin(), 19) {
      bindString(1, database.skipCartEntityAdapter.actionsAdapter.encode(actions))
      bindString(2, database.skipCartEntityAdapter.couponsAdapter.encode(coupons))
      bindString(3, customerId)
      bindLong(4, id?.toLong())
      bindString(5, database.skipCartEntityAdapter.itemCountAdapter.encode(itemCount))
      bindString(6, database.skipCartEntityAdapter.itemsAdapter.encode(items))
      // orderAheadInfo, promotionDescriptions and walletBalance bind NULL when absent and are
      // encoded only when present, mirroring the null checks in the cart readers.
      bindString(7, orderAheadInfo?.let {
          database.skipCartEntityAdapter.orderAheadInfoAdapter.encode(it) })
      bindString(8, paymentCardType)
      bindString(9, paymentLastFour)
      bindString(10, promotionDescriptions?.let {
          database.skipCartEntityAdapter.promotionDescriptionsAdapter.encode(it) })
      // status is encoded with the same adapter the cart queries use to build their filter, so
      // stored and searched text match.
      bindString(11, database.skipCartEntityAdapter.statusAdapter.encode(status))
      bindLong(12, storeId.toLong())
      bindString(13, subtotal)
      bindString(14, tax)
      bindString(15, tenderedTimestamp)
      bindString(16, total)
      bindString(17, updatedAt)
      bindLong(18, version?.toLong())
      bindString(19, walletBalance?.let {
          database.skipCartEntityAdapter.walletBalanceAdapter.encode(it) })
    }
    // Notifies all three cart lists, since a written cart can match any status filter and any
    // store filter.
    notifyQueries(1278777061) {
      database.skipSDKDatabaseQueries.selectCartsByStatus +
          database.skipSDKDatabaseQueries.selectCartsByStatusForStore +
          database.skipSDKDatabaseQueries.selectCartsByStatusForStores
    }
  }

  /**
   * No column list: values bind in the table's declared column order, aisle then item then
   * storeId, the order selectAisleLocationByStoreId reads them. Being a plain INSERT, repeated
   * calls add rows unless a constraint rejects them.
   */
  override fun insertAisleLocation(
    aisle: String,
    item: String,
    storeId: Int,
  ) {
    driver.execute(-938708556, """
    |INSERT INTO AisleLocationSkipEntity
    |VALUES(?, ?, ?)
    """.trimMargin(), 3) {
      bindString(1, aisle)
      bindString(2, item)
      bindLong(3, storeId.toLong())
    }
    notifyQueries(-938708556) { database.skipSDKDatabaseQueries.selectAisleLocationByStoreId }
  }

  /**
   * Deletes every row; listening queries re-run and see an empty result.
   */
  override fun removeAllFAQs() {
    driver.execute(-72424626, """DELETE FROM FAQSkipEntity""", 0)
    notifyQueries(-72424626) { database.skipSDKDatabaseQueries.selectAllFAQs }
  }

  /**
   * Clears the table that selectSDKOnboardingData reads, so that query then returns no row.
   */
  override fun removeSDKOnbaoardingData() {
    driver.execute(-477903360, """DELETE FROM SDKOnboardingEntity""", 0)
    notifyQueries(-477903360) { database.skipSDKDatabaseQueries.selectSDKOnboardingData }
  }

  /**
   * After this, selectShoppingTripData returns no row until the next upsert.
   */
  override fun removeShoppingTripData() {
    driver.execute(-1330280697, """DELETE FROM ShoppingTripDataEntity""", 0)
    notifyQueries(-1330280697) { database.skipSDKDatabaseQueries.selectShoppingTripData }
  }

  /**
   * Deletes every card and notifies both loyalty lists.
   */
  override fun removeAllLoyaltyCards() {
    driver.execute(-1802783506, """DELETE FROM LoyaltySkipEntity""", 0)
    notifyQueries(-1802783506) {
      database.skipSDKDatabaseQueries.selectAllLoyaltyCards +
          database.skipSDKDatabaseQueries.selectLoyaltyCardForRetailer
    }
  }

  /**
   * Deletes aisle rows for every store at once; there is no per-store delete here.
   */
  override fun removeAllAisleLocations() {
    driver.execute(1105779115, """DELETE FROM AisleLocationSkipEntity""", 0)
    notifyQueries(1105779115) { database.skipSDKDatabaseQueries.selectAisleLocationByStoreId }
  }

  /**
   * Deletes images for every retailer; removeCategoryImagesForRetailer below deletes only one
   * name.
   */
  override fun removeAllCategoryImages() {
    driver.execute(1325200135, """DELETE FROM CategoryImagesEntity""", 0)
    notifyQueries(1325200135) { database.skipSDKDatabaseQueries.selectCategoryImagesByRetailerId }
  }

  /**
   * Deletes only rows whose retailerName equals the argument; a name with no rows deletes nothing,
   * but listeners are still notified.
   */
  override fun removeCategoryImagesForRetailer(retailerName: String) {
    driver.execute(2038259667, """
    |DELETE FROM CategoryImagesEntity
    |WHERE retailerName = ?
    """.trimMargin(), 1) {
      bindString(1, retailerName)
    }
    notifyQueries(2038259667) { database.skipSDKDatabaseQueries.selectCategoryImagesByRetailerId }
  }

  /**
   * Deletes every payment method and notifies both payment lists.
   */
  override fun removeAllPaymentMethods() {
    driver.execute(6585533, """DELETE FROM PaymentSkipEntity""", 0)
    notifyQueries(6585533) {
      database.skipSDKDatabaseQueries.selectAllPaymentMethods +
          database.skipSDKDatabaseQueries.selectPreferredPaymentMethods
    }
  }

  /**
   * An id with no matching row deletes nothing, yet the notification still runs and listeners
   * re-query.
   */
  override fun removePaymentMethod(id: Int) {
    driver.execute(233435255, """
    |DELETE FROM PaymentSkipEntity
    |WHERE id = ?
    """.trimMargin(), 1) {
      bindLong(1, id.toLong())
    }
    notifyQueries(233435255) {
      database.skipSDKDatabaseQueries.selectAllPaymentMethods +
          database.skipSDKDatabaseQueries.selectPreferredPaymentMethods
    }
  }

  /**
   * Deletes every Zipline payment row and notifies its single list.
   */
  override fun removeAllZiplinePaymentMethods() {
    driver.execute(1119113648, """DELETE FROM ZiplinePaymentSkipEntity""", 0)
    notifyQueries(1119113648) {
      database.skipSDKDatabaseQueries.selectAllZiplinePaymentMethods
    }
  }

  /**
   * Deletes every quicky and notifies both quicky lists.
   */
  override fun removeAllQuickies() {
    driver.execute(1434883195, """DELETE FROM QuickySkipEntity""", 0)
    notifyQueries(1434883195) {
      database.skipSDKDatabaseQueries.selectAllQuickies +
          database.skipSDKDatabaseQueries.selectQuickyByRetailerIds
    }
  }

  /**
   * Deletes every shopping list; deleteShoppingList removes a single one by id.
   */
  override fun removeAllShoppingLists() {
    driver.execute(-1664736516, """DELETE FROM ShoppingListSkipEntity""", 0)
    notifyQueries(-1664736516) { database.skipSDKDatabaseQueries.selectAllShoppingLists }
  }

  /**
   * After this, selectTobaccoOptions returns no row until insertTobaccoOptions runs again.
   */
  override fun removeTobaccoOptionsList() {
    driver.execute(-1852766377, """DELETE FROM TobaccoOptionsEntity""", 0)
    notifyQueries(-1852766377) { database.skipSDKDatabaseQueries.selectTobaccoOptions }
  }

  /**
   * After this, selectShopper returns no row until insertSkipShopper runs again.
   */
  override fun removeSkipShopper() {
    driver.execute(-1456760360, """DELETE FROM SkipShopperEntity""", 0)
    notifyQueries(-1456760360) { database.skipSDKDatabaseQueries.selectShopper }
  }

  /**
   * After this, selectAuthentication returns no row until insertSkipAuthentication runs again.
   */
  override fun removeSkipAuthentication() {
    driver.execute(-1668046361, """DELETE FROM SkipAuthenticationEntity""", 0)
    notifyQueries(-1668046361) { database.skipSDKDatabaseQueries.selectAuthentication }
  }

  /**
   * Deletes every store and notifies all four store lists.
   */
  override fun removeAllSkipStores() {
    driver.execute(-1284097918, """DELETE FROM SkipStoreEntity""", 0)
    notifyQueries(-1284097918) {
      database.skipSDKDatabaseQueries.selectAllSkipStores +
          database.skipSDKDatabaseQueries.selectStoreById +
          database.skipSDKDatabaseQueries.selectStoreByRetailerId +
          database.skipSDKDatabaseQueries.selectStoreByIds
    }
  }

  /**
   * Deletes every retailer and notifies all three retailer lists.
   */
  override fun removeAllSkipRetailers() {
    driver.execute(1807175347, """DELETE FROM SkipRetailerEntity""", 0)
    notifyQueries(1807175347) {
      database.skipSDKDatabaseQueries.selectAllSkipRetailers +
          database.skipSDKDatabaseQueries.selectRetailerById +
          database.skipSDKDatabaseQueries.selectRetailerByIds
    }
  }

  /**
   * Deletes every cart regardless of status or store and notifies all three cart lists.
   */
  override fun removeAllSkipCarts() {
    driver.execute(-1996424573, """DELETE FROM SkipCartEntity""", 0)
    notifyQueries(-1996424573) {
      database.skipSDKDatabaseQueries.selectCartsByStatus +
          database.skipSDKDatabaseQueries.selectCartsByStatusForStore +
          database.skipSDKDatabaseQueries.selectCartsByStatusForStores
    }
  }

  /**
   * A card is deleted only when both retailerId and loyaltyProgram match, so other programs cached
   * for the same retailer stay.
   */
  override fun removeLoyaltyCard(retailerId: Int, loyaltyProgram: String) {
    driver.execute(-711722394, """
    |DELETE FROM LoyaltySkipEntity
    |WHERE retailerId = ? AND loyaltyProgram = ?
    """.trimMargin(), 2) {
      bindLong(1, retailerId.toLong())
      bindString(2, loyaltyProgram)
    }
    notifyQueries(-711722394) {
      database.skipSDKDatabaseQueries.selectAllLoyaltyCards +
          database.skipSDKDatabaseQueries.selectLoyaltyCardForRetailer
    }
  }

  /**
   * Sets preferred to 0 only on rows where it is not already 0, so rows already 0 are left alone;
   * afterwards selectPreferredPaymentMethods(true) finds no rows until insertPaymentMethod stores
   * one with preferred true.
   */
  override fun updatePreferredOnAllPaymentMethodsToFalse() {
    driver.execute(2085435846, """
        |UPDATE PaymentSkipEntity
        |SET preferred = 0
        |WHERE preferred != 0""".trimMargin(), 0)
    notifyQueries(2085435846) {
      database.skipSDKDatabaseQueries.selectAllPaymentMethods +
          database.skipSDKDatabaseQueries.selectPreferredPaymentMethods
    }
  }

  /**
   * Deletes the one list with this id; a missing id deletes nothing, but listeners are still
   * notified.
   */
  override fun deleteShoppingList(id: Int) {
    driver.execute(-2036559651, """
    |DELETE FROM ShoppingListSkipEntity
    |WHERE id = ?
    """.trimMargin(), 1) {
      bindLong(1, id.toLong())
    }
    notifyQueries(-2036559651) { database.skipSDKDatabaseQueries.selectAllShoppingLists }
  }

  /**
   * Keeps the flag as a field so every execute, including re-runs after a notification, binds the
   * same value; it registers in the selectPreferredPaymentMethods list, and the mapper passed in
   * turns each row into T.
   */
  internal inner class SelectPreferredPaymentMethodsQuery<out T : Any>(
    @JvmField public val preferred: Boolean,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(selectPreferredPaymentMethods, mapper) {
    /**
     * Called each time the results are read, so a re-run after a notification sees the table's
     * current rows.
     */
    override fun execute(): SqlCursor = driver.executeQuery(-844984283, """
    |SELECT * FROM PaymentSkipEntity
    |WHERE preferred = ?
    """.trimMargin(), 1) {
      // true binds 1 and false binds 0, so rows holding any other stored value match neither form
      // of the query.
      bindLong(1, if (preferred) 1L else 0L)
    }

    /**
     * The label is what the query shows when logged or printed, made of the file name and the
     * query name.
     */
    override fun toString(): String = "SkipSDKDatabase.sq:selectPreferredPaymentMethods"
  }

  /**
   * Holds the store id for every execute and registers in the selectStoreById list.
   */
  internal inner class SelectStoreByIdQuery<out T : Any>(
    @JvmField public val id: Int,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(selectStoreById, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(-992653109, """
    |SELECT * FROM SkipStoreEntity
    |WHERE id = ?
    """.trimMargin(), 1) {
      // The Int id is widened to Long to compare against the integer id column.
      bindLong(1, id.toLong())
    }

    override fun toString(): String = "SkipSDKDatabase.sq:selectStoreById"
  }

  /**
   * Holds the retailerId for every execute; unlike the by-id query it can match many store rows.
   */
  internal inner class SelectStoreByRetailerIdQuery<out T : Any>(
    @JvmField public val retailerId: Int,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(selectStoreByRetailerId, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(372632027, """
    |SELECT * FROM SkipStoreEntity
    |WHERE retailerId = ?
    """.trimMargin(), 1) {
      bindLong(1, retailerId.toLong())
    }

    override fun toString(): String = "SkipSDKDatabase.sq:selectStoreByRetailerId"
  }

  /**
   * Carries the whole id collection and rebuilds the IN clause on each execute, so the statement
   * text follows the collection's size.
   */
  internal inner class SelectStoreByIdsQuery<out T : Any>(
    @JvmField public val id: Collection<Int>,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(selectStoreByIds, mapper) {
    override fun execute(): SqlCursor {
      // createArguments builds one placeholder per element; three ids give a parenthesized list of
      // three question marks.
      val idIndexes = createArguments(count = id.size)
      // Passes null as the identifier because the SQL text changes with the collection size, so
      // the driver gets no fixed key for this statement.
      return driver.executeQuery(null, """
      |SELECT * FROM SkipStoreEntity
      |WHERE id IN $idIndexes
      """.trimMargin(), id.size) {
        // Placeholders are numbered from 1, so element i binds at index i + 1: [7, 3] binds 7 at 1
        // and 3 at 2. The list mapIndexed returns is discarded; it runs only for the bind calls.
        id.mapIndexed { index, id_ ->
          bindLong(index + 1, id_.toLong())
        }
      }
    }

    override fun toString(): String = "SkipSDKDatabase.sq:selectStoreByIds"
  }

  /**
   * Holds the retailer id for every execute and registers in the selectRetailerById list.
   */
  internal inner class SelectRetailerByIdQuery<out T : Any>(
    @JvmField public val id: Int,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(selectRetailerById, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(216943978, """
    |SELECT * FROM SkipRetailerEntity
    |WHERE id = ?
    """.trimMargin(), 1) {
      bindLong(1, id.toLong())
    }

    override fun toString(): String = "SkipSDKDatabase.sq:selectRetailerById"
  }

  /**
   * Rebuilds the IN clause from the id collection on each execute, like SelectStoreByIdsQuery.
   */
  internal inner class SelectRetailerByIdsQuery<out T : Any>(
    @JvmField public val id: Collection<Int>,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(selectRetailerByIds, mapper) {
    override fun execute(): SqlCursor {
      // One placeholder per id, so the statement text and parameter count both follow id.size.
      val idIndexes = createArguments(count = id.size)
      return driver.executeQuery(null, """
      |SELECT * FROM SkipRetailerEntity
      |WHERE id IN $idIndexes
      """.trimMargin(), id.size) {
        // Element i binds at index i + 1, matching the placeholders built above.
        id.mapIndexed { index, id_ ->
          bindLong(index + 1, id_.toLong())
        }
      }
    }

    override fun toString(): String = "SkipSDKDatabase.sq:selectRetailerByIds"
  }

  /**
   * Holds the retailer name and binds it as text on every execute.
   */
  internal inner class SelectCategoryImagesByRetailerIdQuery<out T : Any>(
    @JvmField public val retailerName: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(selectCategoryImagesByRetailerId, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(2110223520, """
    |SELECT * FROM CategoryImagesEntity
    |WHERE retailerName = ?
    """.trimMargin(), 1) {
      bindString(1, retailerName)
    }

    override fun toString(): String = "SkipSDKDatabase.sq:selectCategoryImagesByRetailerId"
  }

  /**
   * Builds an IN clause over retailerId with one placeholder per element on each execute.
   */
  internal inner class SelectQuickyByRetailerIdsQuery<out T : Any>(
    @JvmField public val retailerId: Collection<Int>,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(selectQuickyByRetailerIds, mapper) {
    override fun execute(): SqlCursor {
      val retailerIdIndexes = createArguments(count = retailerId.size)
      // A null identifier is passed because the SQL text depends on the collection size.
      return driver.executeQuery(null, """
      |SELECT * FROM QuickySkipEntity
      |WHERE retailerId IN $retailerIdIndexes
      """.trimMargin(), retailerId.size) {
        // Element i binds at index i + 1, so the first retailer id fills placeholder 1.
        retailerId.mapIndexed { index, retailerId_ ->
          bindLong(index + 1, retailerId_.toLong())
        }
      }
    }

    override fun toString(): String = "SkipSDKDatabase.sq:selectQuickyByRetailerIds"
  }

  /**
   * Holds the store id; the query returns every aisle row for it, with no limit.
   */
  internal inner class SelectAisleLocationByStoreIdQuery<out T : Any>(
    @JvmField public val storeId: Int,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(selectAisleLocationByStoreId, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(-1924530124, """
    |SELECT * FROM AisleLocationSkipEntity
    |WHERE storeId = ?
    """.trimMargin(), 1) {
      bindLong(1, storeId.toLong())
    }

    override fun toString(): String = "SkipSDKDatabase.sq:selectAisleLocationByStoreId"
  }

  /**
   * LIMIT 1 returns at most one PLU row per store even if more than one exists.
   */
  internal inner class SelectPLUListByStoreIdQuery<out T : Any>(
    @JvmField public val storeId: Int,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(selectPLUListByStoreId, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(197640598, """
    |SELECT * FROM StorePLUListEntity
    |WHERE storeId = ?
    |LIMIT 1
    """.trimMargin(), 1) {
      bindLong(1, storeId.toLong())
    }

    override fun toString(): String = "SkipSDKDatabase.sq:selectPLUListByStoreId"
  }

  /**
   * Holds the status and re-encodes it on every execute so the filter matches the stored text.
   */
  internal inner class SelectCartsByStatusQuery<out T : Any>(
    @JvmField public val status: SkipCartStatus,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(selectCartsByStatus, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(530127380, """
    |SELECT * FROM SkipCartEntity
    |WHERE status = ?
    """.trimMargin(), 1) {
      // Uses the same statusAdapter as insertCart; a different encoding here would match no rows.
      bindString(1, database.skipCartEntityAdapter.statusAdapter.encode(status))
    }

    override fun toString(): String = "SkipSDKDatabase.sq:selectCartsByStatus"
  }

  /**
   * Holds both filter values; each execute binds the encoded status at 1 and the store id at 2.
   */
  internal inner class SelectCartsByStatusForStoreQuery<out T : Any>(
    @JvmField public val status: SkipCartStatus,
    @JvmField public val storeId: Int,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(selectCartsByStatusForStore, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(502152140, """
    |SELECT * FROM SkipCartEntity
    |WHERE status = ? AND storeId = ?
    """.trimMargin(), 2) {
      bindString(1, database.skipCartEntityAdapter.statusAdapter.encode(status))
      bindLong(2, storeId.toLong())
    }

    override fun toString(): String = "SkipSDKDatabase.sq:selectCartsByStatusForStore"
  }

  /**
   * Combines a single status with a collection of store ids; the IN clause is rebuilt on each
   * execute.
   */
  internal inner class SelectCartsByStatusForStoresQuery<out T : Any>(
    @JvmField public val status: SkipCartStatus,
    @JvmField public val storeId: Collection<Int>,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(selectCartsByStatusForStores, mapper) {
    override fun execute(): SqlCursor {
      // Placeholders are built only for the store ids; the status placeholder is written
      // separately before the IN clause.
      val storeIdIndexes = createArguments(count = storeId.size)
      // The parameter count is 1 + storeId.size because status takes the first slot ahead of the
      // ids.
      return driver.executeQuery(null, """
      |SELECT * FROM SkipCartEntity
      |WHERE status = ? AND storeId IN $storeIdIndexes
      """.trimMargin(), 1 + storeId.size) {
        bindString(1, database.skipCartEntityAdapter.statusAdapter.encode(status))
        // Store ids start at index 2, after status at 1: for stores [4, 9] the indexes are 1 for
        // status, 2 for 4 and 3 for 9.
        storeId.mapIndexed { index, storeId_ ->
          bindLong(index + 2, storeId_.toLong())
        }
      }
    }

    override fun toString(): String = "SkipSDKDatabase.sq:selectCartsByStatusForStores"
  }

  /**
   * Holds the retailer id for every execute; it can match several cards, one per stored row.
   */
  internal inner class SelectLoyaltyCardForRetailerQuery<out T : Any>(
    @JvmField public val retailerId: Int,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(selectLoyaltyCardForRetailer, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(-1879227125, """
    |SELECT * FROM LoyaltySkipEntity
    |WHERE retailerId = ?
    """.trimMargin(), 1) {
      bindLong(1, retailerId.toLong())
    }

    override fun toString(): String = "SkipSDKDatabase.sq:selectLoyaltyCardForRetailer"
  }
}
