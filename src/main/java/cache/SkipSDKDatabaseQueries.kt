/*
 * Declares the local cache's reads, writes and deletes for stores, retailers, carts, shoppers,
 * authentication, payment, loyalty, favorites, shopping lists, aisles, PLU lists, category images,
 * tobacco options and FAQs. Writes return Unit and take plain Kotlin values. Selects return Query
 * objects that read no rows until executeAsList, executeAsOne or executeAsOneOrNull is called, and
 * each execute reads the current table again. Every select except selectTobaccoOptions has two
 * overloads: one yields the table's entity type, and the other passes each row's columns, in table
 * order, to a caller-supplied mapper.
 */
package cache

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter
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
 * Through Transacter, callers can wrap several calls in transaction { }. If the block throws,
 * every write made in it is rolled back. Grouping a multi-table reset, such as the remove calls
 * below, in one transaction keeps a failure partway through from leaving some tables cleared and
 * others still filled.
 */
interface SkipSDKDatabaseQueries : Transacter {
  /**
   * The store may be null but the retailer may not. selectSDKOnboardingData returns the same pair
   * with the same nullability, so readers must handle a retailer that has no store.
   */
  public fun insertSDKOnboardingEntity(store: SkipStore?, retailer: SkipRetailer): Unit

  /**
   * subtotal, tax and total are Strings, so callers must parse them before doing arithmetic. id
   * and version may be null here, yet rows read back through selectCartsByStatus always carry a
   * non-null Int id.
   */
  public fun insertCart(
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
  ): Unit

  /**
   * id may be null on insert, but selectAllShoppingLists returns a non-null id. deleteShoppingList
   * needs that id, so to remove a list, read it back first to get its id.
   */
  public fun insertShoppingList(
    id: Int?,
    items: List<ShoppingListItemSkip>,
    lastModified: String,
    name: String,
  ): Unit

  /**
   * cartId is nullable, so a shopper can be stored without a cart. selectShopper takes no key, so
   * which shopper it returns depends only on what the table holds; removeSkipShopper clears that
   * table.
   */
  public fun insertSkipShopper(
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
  ): Unit

  /**
   * expiration is stored as a String and is not interpreted here. executeAsOne throws when no row
   * exists, so readers of selectAuthentication should use executeAsOneOrNull once
   * removeSkipAuthentication may have run.
   */
  public fun insertSkipAuthentication(
    token: String,
    refreshToken: String,
    expiration: String,
    signInMethod: SkipSignInMethod,
  ): Unit

  /**
   * removeLoyaltyCard removes a card by the pair retailerId and loyaltyProgram, which are the same
   * values passed here. Keep both stable if a card must be removable later.
   */
  public fun insertLoyaltySkip(
    customerId: String,
    id: Int?,
    loyaltyImageUrl: String?,
    loyaltyLevel: Int,
    loyaltyProgram: String,
    memberId: String?,
    phoneNumber: String,
    retailerId: Int,
  ): Unit

  /**
   * Images are keyed by the retailerName string, not a numeric id.
   * selectCategoryImagesByRetailerId and removeCategoryImagesForRetailer take the same string, so
   * the text must match exactly.
   */
  public fun insertCategoryImages(images: List<CategoryImageObject>, retailerName: String): Unit

  /**
   * The whole list is passed in one call. selectTobaccoOptions yields one List per row instead of
   * one object per row.
   */
  public fun insertTobaccoOptions(tobaccoOptions: List<CategoryTobaccoObject>): Unit

  public fun deleteShoppingList(id: Int): Unit

  /**
   * Clears what insertSDKOnboardingEntity stored. After this, selectSDKOnboardingData returns no
   * rows.
   */
  public fun removeSDKOnbaoardingData(): Unit

  public fun removeAllSkipStores(): Unit

  public fun removeAllSkipRetailers(): Unit

  public fun removeSkipShopper(): Unit

  public fun removeSkipAuthentication(): Unit

  public fun removeAllSkipCarts(): Unit

  public fun removeAllLoyaltyCards(): Unit

  public fun removeAllShoppingLists(): Unit

  public fun removeTobaccoOptionsList(): Unit

  /**
   * Clears what upsertShoppingTripDataEntity stored, including the cart, confetti, token and
   * shopper bundled with it.
   */
  public fun removeShoppingTripData(): Unit

  /**
   * Rows are looked up only by storeId, through selectAisleLocationByStoreId.
   * removeAllAisleLocations is the only delete, so one store's aisles cannot be cleared alone.
   */
  public fun insertAisleLocation(
    aisle: String,
    item: String,
    storeId: Int,
  ): Unit

  public fun removeAllAisleLocations(): Unit

  /**
   * Coordinates and distance are nullable Floats. Each service window (store, curbside,
   * drive-thru, kitchen, order-ahead) is a separate nullable SkipStoreHours, so a missing window
   * is null rather than empty. priceOverride and status must always be given.
   */
  public fun upsertSkipStore(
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
  ): Unit

  /**
   * cartId may be null here, but the mapper of selectShoppingTripData receives cart_id as a
   * non-null Int. Nullable token and shopper are read back as null.
   */
  public fun upsertShoppingTripDataEntity(
    cartId: Int?,
    cart: SkipCart,
    confetti: SkipConfetti?,
    token: String?,
    shopper: StartCartShopperSkip?,
  ): Unit

  /**
   * Stores a store's whole PLU list in one call. selectPLUListByStoreId returns it again as one
   * List per row.
   */
  public fun upsertStorePLUList(storeId: Int?, pluList: List<PLUObjectSkip>): Unit

  /**
   * loyaltyPrograms is written through SkipRetailerEntity.Adapter.loyaltyProgramsAdapter, which
   * turns the list into a String. Whatever that adapter writes must decode back into the same list
   * when selectAllSkipRetailers reads it.
   */
  public fun upsertSkipRetailer(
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
  ): Unit

  /**
   * The fields match those read back by selectAllQuickies and selectQuickyByRetailerIds: id,
   * QuickyItemSkip items, name and retailerId. removeAllQuickies is the matching bulk delete.
   */
  public fun upsertFavorite(
    id: Int?,
    items: List<QuickyItemSkip>,
    name: String,
    retailerId: Int,
  ): Unit

  public fun selectSDKOnboardingData(): Query<SDKOnboardingEntity>

  /**
   * The mapper gets the same columns as SDKOnboardingEntity, so a caller can build its own type
   * directly without first creating the entity.
   */
  public fun <T : Any> selectSDKOnboardingData(
    mapper: (skip_store: SkipStore?, skip_retailer: SkipRetailer) -> T
  ): Query<T>

  public fun selectAllSkipRetailers(): Query<SkipRetailerEntity>

  /**
   * Mapper parameters are named after the snake_case columns and come in the same order as
   * SkipRetailerEntity's constructor. A lambda that reorders them must still accept them in this
   * order.
   */
  public fun <T : Any> selectAllSkipRetailers(
    mapper: (
      country_code: String,
      currency_code: String,
      id: Int,
      logo_url: String,
      loyalty_enrollment: Boolean,
      loyalty_programs: List<SkipLoyaltyProgram>,
      primary_color: String?,
      retailer: String,
      storefront_url: String?,
      style_background: String?,
      type: String,
      zipline_card_title: String?,
      zipline_image_url: String?,
    ) -> T
  ): Query<T>

  /**
   * When no retailer has this id, executeAsOne throws, so use executeAsOneOrNull where the id may
   * be missing.
   */
  public fun selectRetailerById(id: Int): Query<SkipRetailerEntity>

  public fun <T : Any> selectRetailerById(
    id: Int,
    mapper: (
      country_code: String,
      currency_code: String,
      id: Int,
      logo_url: String,
      loyalty_enrollment: Boolean,
      loyalty_programs: List<SkipLoyaltyProgram>,
      primary_color: String?,
      retailer: String,
      storefront_url: String?,
      style_background: String?,
      type: String,
      zipline_card_title: String?,
      zipline_image_url: String?,
    ) -> T
  ): Query<T>

  /**
   * Takes a collection, so one call can match several ids. Rows come back as separate
   * SkipRetailerEntity values, not grouped by id.
   */
  public fun selectRetailerByIds(id: Collection<Int>): Query<SkipRetailerEntity>

  public fun <T : Any> selectRetailerByIds(
    id: Collection<Int>,
    mapper: (
      country_code: String,
      currency_code: String,
      id: Int,
      logo_url: String,
      loyalty_enrollment: Boolean,
      loyalty_programs: List<SkipLoyaltyProgram>,
      primary_color: String?,
      retailer: String,
      storefront_url: String?,
      style_background: String?,
      type: String,
      zipline_card_title: String?,
      zipline_image_url: String?,
    ) -> T
  ): Query<T>

  /**
   * As with retailers, a missing id means executeAsOne throws, so prefer executeAsOneOrNull.
   */
  public fun selectStoreById(id: Int): Query<SkipStoreEntity>

  public fun <T : Any> selectStoreById(
    id: Int,
    mapper: (
      address: String,
      allowed_token_issuers: List<SkipAllowedTokenIssuer>,
      business_store_id: String?,
      checkout_message: String?,
      checkpoint: Boolean,
      city: String,
      curbside_hours: SkipStoreHours?,
      distance: Float?,
      drive_thru_hours: SkipStoreHours?,
      id: Int,
      kitchen_hours: SkipStoreHours?,
      latitude: Float?,
      longitude: Float?,
      name: String?,
      order_ahead_hours: SkipStoreHours?,
      order_types: List<SkipStoreOrderType>,
      phone_number: String?,
      postal_code: String?,
      price_override: SkipPriceOverride,
      retailer: String,
      retailer_id: Int,
      status: SkipStoreStatus,
      store_hours: SkipStoreHours?,
      storefront_photo_url: String?,
      timezone: String,
      zipline_merchant_id: Int?,
    ) -> T
  ): Query<T>

  /**
   * Returns stores for any id in the collection. Use executeAsList, because the result can hold
   * more than one row.
   */
  public fun selectStoreByIds(id: Collection<Int>): Query<SkipStoreEntity>

  public fun <T : Any> selectStoreByIds(
    id: Collection<Int>,
    mapper: (
      address: String,
      allowed_token_issuers: List<SkipAllowedTokenIssuer>,
      business_store_id: String?,
      checkout_message: String?,
      checkpoint: Boolean,
      city: String,
      curbside_hours: SkipStoreHours?,
      distance: Float?,
      drive_thru_hours: SkipStoreHours?,
      id: Int,
      kitchen_hours: SkipStoreHours?,
      latitude: Float?,
      longitude: Float?,
      name: String?,
      order_ahead_hours: SkipStoreHours?,
      order_types: List<SkipStoreOrderType>,
      phone_number: String?,
      postal_code: String?,
      price_override: SkipPriceOverride,
      retailer: String,
      retailer_id: Int,
      status: SkipStoreStatus,
      store_hours: SkipStoreHours?,
      storefront_photo_url: String?,
      timezone: String,
      zipline_merchant_id: Int?,
    ) -> T
  ): Query<T>

  public fun selectAllSkipStores(): Query<SkipStoreEntity>

  public fun <T : Any> selectAllSkipStores(
    mapper: (
      address: String,
      allowed_token_issuers: List<SkipAllowedTokenIssuer>,
      business_store_id: String?,
      checkout_message: String?,
      checkpoint: Boolean,
      city: String,
      curbside_hours: SkipStoreHours?,
      distance: Float?,
      drive_thru_hours: SkipStoreHours?,
      id: Int,
      kitchen_hours: SkipStoreHours?,
      latitude: Float?,
      longitude: Float?,
      name: String?,
      order_ahead_hours: SkipStoreHours?,
      order_types: List<SkipStoreOrderType>,
      phone_number: String?,
      postal_code: String?,
      price_override: SkipPriceOverride,
      retailer: String,
      retailer_id: Int,
      status: SkipStoreStatus,
      store_hours: SkipStoreHours?,
      storefront_photo_url: String?,
      timezone: String,
      zipline_merchant_id: Int?,
    ) -> T
  ): Query<T>

  /**
   * Filters by the retailerId column written by upsertSkipStore, so a retailer can have many
   * stores here.
   */
  public fun selectStoreByRetailerId(retailerId: Int): Query<SkipStoreEntity>

  public fun <T : Any> selectStoreByRetailerId(
    retailerId: Int,
    mapper: (
      address: String,
      allowed_token_issuers: List<SkipAllowedTokenIssuer>,
      business_store_id: String?,
      checkout_message: String?,
      checkpoint: Boolean,
      city: String,
      curbside_hours: SkipStoreHours?,
      distance: Float?,
      drive_thru_hours: SkipStoreHours?,
      id: Int,
      kitchen_hours: SkipStoreHours?,
      latitude: Float?,
      longitude: Float?,
      name: String?,
      order_ahead_hours: SkipStoreHours?,
      order_types: List<SkipStoreOrderType>,
      phone_number: String?,
      postal_code: String?,
      price_override: SkipPriceOverride,
      retailer: String,
      retailer_id: Int,
      status: SkipStoreStatus,
      store_hours: SkipStoreHours?,
      storefront_photo_url: String?,
      timezone: String,
      zipline_merchant_id: Int?,
    ) -> T
  ): Query<T>

  /**
   * Has no filter and no key. The caller decides whether one or several rows are expected, and
   * executeAsOne throws on empty.
   */
  public fun selectShoppingTripData(): Query<ShoppingTripDataEntity>

  public fun <T : Any> selectShoppingTripData(
    mapper: (
      cart_id: Int,
      cart: SkipCart,
      confetti: SkipConfetti?,
      token: String?,
      shopper: StartCartShopperSkip?,
    ) -> T
  ): Query<T>

  /**
   * Reads whatever insertSkipShopper stored. cart_id may be null when the shopper has no cart.
   */
  public fun selectShopper(): Query<SkipShopperEntity>

  public fun <T : Any> selectShopper(
    mapper: (
      avatar_url: String?,
      birthday: String?,
      cart_id: Int?,
      customer_id: String,
      email: String,
      first_name: String?,
      last_name: String?,
      phone_number: String?,
      phone_os: String?,
      referral_code: String,
      referral_code_used: String?,
      referral_eligible: Boolean,
      signin_methods: List<SkipSignInMethod>,
      skip_balance: Double,
      tester: Boolean,
    ) -> T
  ): Query<T>

  public fun selectAuthentication(): Query<SkipAuthenticationEntity>

  public fun <T : Any> selectAuthentication(
    mapper: (
      token: String,
      refresh_token: String,
      expiration: String,
      signin_method: SkipSignInMethod,
    ) -> T
  ): Query<T>

  /**
   * Filters on the preferred flag. Calling updatePreferredOnAllPaymentMethodsToFalse before
   * insertPaymentMethod with preferred = true keeps the true query to the one newly inserted
   * method.
   */
  public fun selectPreferredPaymentMethods(preferred: Boolean): Query<PaymentSkipEntity>

  public fun <T : Any> selectPreferredPaymentMethods(
    preferred: Boolean,
    mapper: (
      customer_id: String,
      description: String,
      id: Int?,
      last_four: String,
      month: String,
      preferred: Boolean,
      tokens: List<PaymentTokenSkip>,
      type: String,
      verified: Boolean,
      year: String,
    ) -> T
  ): Query<T>

  public fun selectAllLoyaltyCards(): Query<LoyaltySkipEntity>

  public fun <T : Any> selectAllLoyaltyCards(
    mapper: (
      customer_id: String,
      id: Int,
      loyalty_image_url: String?,
      loyalty_level: Int,
      loyalty_program: String,
      member_id: String?,
      phone_number: String,
      retailer_id: Int,
    ) -> T
  ): Query<T>

  /**
   * Filters by retailer only, while removeLoyaltyCard also uses loyaltyProgram. Use executeAsList
   * if one retailer can hold cards for more than one program.
   */
  public fun selectLoyaltyCardForRetailer(retailerId: Int): Query<LoyaltySkipEntity>

  public fun <T : Any> selectLoyaltyCardForRetailer(
    retailerId: Int,
    mapper: (
      customer_id: String,
      id: Int,
      loyalty_image_url: String?,
      loyalty_level: Int,
      loyalty_program: String,
      member_id: String?,
      phone_number: String,
      retailer_id: Int,
    ) -> T
  ): Query<T>

  public fun selectAllQuickies(): Query<QuickySkipEntity>

  public fun <T : Any> selectAllQuickies(
    mapper: (
      id: Int,
      items: List<QuickyItemSkip>,
      name: String,
      retailer_id: Int,
    ) -> T
  ): Query<T>

  /**
   * Matches every favorite whose retailer_id is in the collection.
   */
  public fun selectQuickyByRetailerIds(retailerId: Collection<Int>): Query<QuickySkipEntity>

  public fun <T : Any> selectQuickyByRetailerIds(
    retailerId: Collection<Int>,
    mapper: (
      id: Int,
      items: List<QuickyItemSkip>,
      name: String,
      retailer_id: Int,
    ) -> T
  ): Query<T>

  public fun selectAllShoppingLists(): Query<ShoppingListSkipEntity>

  public fun <T : Any> selectAllShoppingLists(
    mapper: (
      id: Int,
      items: List<ShoppingListItemSkip>,
      last_modified: String,
      name: String,
    ) -> T
  ): Query<T>

  public fun selectCategoryImagesByRetailerId(retailerName: String): Query<CategoryImagesEntity>

  public fun <T : Any> selectCategoryImagesByRetailerId(
    retailerName: String,
    mapper: (categories: List<CategoryImageObject>, retailerName: String) -> T
  ): Query<T>

  /**
   * Returns the stored list itself for each row, so it has no mapper overload.
   */
  public fun selectTobaccoOptions(): Query<List<CategoryTobaccoObject>>

  /**
   * Mapper columns are aisle_location, banner_aisle and store_id, given in that order.
   */
  public fun selectAisleLocationByStoreId(storeId: Int): Query<AisleLocationSkipEntity>

  public fun <T : Any> selectAisleLocationByStoreId(
    storeId: Int,
    mapper: (aisle_location: String, banner_aisle: String, store_id: Int) -> T
  ): Query<T>

  public fun selectAllZiplinePaymentMethods(): Query<ZiplinePaymentSkipEntity>

  public fun <T : Any> selectAllZiplinePaymentMethods(
    mapper: (
      description: String,
      email: String,
      id: Int,
      retailer_id: Int,
    ) -> T
  ): Query<T>

  /**
   * Returns the store_id and plu_list pair that upsertStorePLUList wrote.
   */
  public fun selectPLUListByStoreId(storeId: Int): Query<StorePLUListEntity>

  public fun <T : Any> selectPLUListByStoreId(
    storeId: Int,
    mapper: (
      store_id: Int,
      plu_list: List<PLUObjectSkip>,
    ) -> T
  ): Query<T>

  public fun selectAllPaymentMethods(): Query<PaymentSkipEntity>

  public fun <T : Any> selectAllPaymentMethods(
    mapper: (
      customer_id: String,
      description: String,
      id: Int?,
      last_four: String,
      month: String,
      preferred: Boolean,
      tokens: List<PaymentTokenSkip>,
      type: String,
      verified: Boolean,
      year: String,
    ) -> T
  ): Query<T>

  /**
   * Filters on the SkipCartStatus column across all stores. The ForStore and ForStores variants
   * below add a single-store or multi-store filter.
   */
  public fun selectCartsByStatus(status: SkipCartStatus): Query<SkipCartEntity>

  public fun <T : Any> selectCartsByStatus(status: SkipCartStatus, mapper: (
      actions: List<SkipCartAction>,
      coupons: List<SkipCoupon>,
      customer_id: String?,
      id: Int,
      item_count: SkipGroupedItemCount,
      items: List<SkipCartItem>,
      order_ahead_info: SkipOrderAheadInfo?,
      payment_card_type: String?,
      payment_last_four: String?,
      promotion_descriptions: Map<String, List<String>>?,
      status: SkipCartStatus,
      store_id: Int,
      subtotal: String,
      tax: String,
      tendered_timestamp: String?,
      total: String,
      updated_at: String,
      version: Int?,
      wallet_balance: SkipWalletBalance?,
    ) -> T): Query<T>

  public fun selectCartsByStatusForStore(status: SkipCartStatus, storeId: Int):
      Query<SkipCartEntity>

  public fun <T : Any> selectCartsByStatusForStore(
    status: SkipCartStatus,
    storeId: Int,
    mapper: (
      actions: List<SkipCartAction>,
      coupons: List<SkipCoupon>,
      customer_id: String?,
      id: Int,
      item_count: SkipGroupedItemCount,
      items: List<SkipCartItem>,
      order_ahead_info: SkipOrderAheadInfo?,
      payment_card_type: String?,
      payment_last_four: String?,
      promotion_descriptions: Map<String, List<String>>?,
      status: SkipCartStatus,
      store_id: Int,
      subtotal: String,
      tax: String,
      tendered_timestamp: String?,
      total: String,
      updated_at: String,
      version: Int?,
      wallet_balance: SkipWalletBalance?,
    ) -> T
  ): Query<T>

  /**
   * status must match and store_id must be in the collection. Rows from different stores come back
   * together, so group them by store_id if needed.
   */
  public fun selectCartsByStatusForStores(status: SkipCartStatus, storeId: Collection<Int>):
      Query<SkipCartEntity>

  public fun <T : Any> selectCartsByStatusForStores(
    status: SkipCartStatus,
    storeId: Collection<Int>,
    mapper: (
      actions: List<SkipCartAction>,
      coupons: List<SkipCoupon>,
      customer_id: String?,
      id: Int,
      item_count: SkipGroupedItemCount,
      items: List<SkipCartItem>,
      order_ahead_info: SkipOrderAheadInfo?,
      payment_card_type: String?,
      payment_last_four: String?,
      promotion_descriptions: Map<String, List<String>>?,
      status: SkipCartStatus,
      store_id: Int,
      subtotal: String,
      tax: String,
      tendered_timestamp: String?,
      total: String,
      updated_at: String,
      version: Int?,
      wallet_balance: SkipWalletBalance?,
    ) -> T
  ): Query<T>

  /**
   * Rows are stored per category, each with its own FAQ list and an optional image.
   */
  public fun selectAllFAQs(): Query<FAQSkipEntity>

  public fun <T : Any> selectAllFAQs(mapper: (category: String, faqs: List<FAQSkip>, imageUrl: String?)
      -> T): Query<T>

  public fun removeAllFAQs(): Unit

  public fun removeCategoryImagesForRetailer(retailerName: String): Unit

  public fun removeAllCategoryImages(): Unit

  /**
   * Needs both keys, so other programs of the same retailer stay stored.
   */
  public fun removeLoyaltyCard(retailerId: Int, loyaltyProgram: String): Unit

  /**
   * Deletes by id. Methods inserted with a null id must be read back through
   * selectAllPaymentMethods first to learn the id they were given.
   */
  public fun removePaymentMethod(id: Int): Unit

  public fun removeAllQuickies(): Unit

  /**
   * Clears the preferred flag on every stored method in one statement; see
   * selectPreferredPaymentMethods for the call order.
   */
  public fun updatePreferredOnAllPaymentMethodsToFalse(): Unit

  public fun removeAllPaymentMethods(): Unit

  public fun removeAllZiplinePaymentMethods(): Unit

  /**
   * Zipline methods are kept apart from insertPaymentMethod rows. They are read by
   * selectAllZiplinePaymentMethods and cleared only by removeAllZiplinePaymentMethods.
   */
  public fun insertZiplinePaymentMethod(
    description: String,
    email: String,
    id: Int?,
    retailerId: Int,
  ): Unit

  /**
   * month and year are Strings, and tokens is a list stored with the row. id may be null here,
   * though removePaymentMethod needs a non-null id.
   */
  public fun insertPaymentMethod(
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
  ): Unit

  /**
   * Writes one FAQ category with its full list. removeAllFAQs is the only delete for this table.
   */
  public fun upsertFAQSkipEntity(category: String, faqs: List<FAQSkip>, imageUrl: String?): Unit
}
