/*
 * Keeps the SDK's local cache in one SQLDelight database: stores, retailers, carts, the current
 * shopping trip, shopper, authentication, payment methods, shopping lists, favorites, FAQs, PLU
 * lists, tobacco options, category images and order-ahead vehicles. Structured fields are stored
 * as JSON text through the ColumnAdapter fields, which all share one Json instance and are handed
 * to the generated database in a fixed order. Reads pass a map function that turns a row's columns
 * into a model object, then return a list, at most one row, or the Query itself. Multi-row writes
 * run inside dbQuery.transaction, and the trip cart is replaced only by a cart that is at least as
 * new.
 */
package com.evvalor.skipshopper.SkipSDK.cache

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

import com.evvalor.skipshopper.SkipSDK.helpers.extensions.matchItemsWithNotes
import com.evvalor.skipshopper.cache.SkipSDKDatabase
import com.squareup.sqldelight.ColumnAdapter
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.db.SqlDriver

import kotlin.time.DurationUnit

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

import model.AisleLocationObjectSkip
import model.CategoryImageObject
import model.CategoryTobaccoObject
import model.DeleteLoyaltyCardRequestBody
import model.FAQSkip
import model.FAQWithCategory
import model.LoyaltyCardSkip
import model.OrderAheadVehicle
import model.OrderAheadVehicleColor
import model.OrderAheadVehicleType
import model.PLUObjectSkip
import model.PaymentMethodSkip
import model.PaymentTokenSkip
import model.QuickyItemSkip
import model.QuickySkip
import model.SDKOnboardingData
import model.ShoppingListItemSkip
import model.ShoppingListSkip
import model.ShoppingTripData
import model.SkipAllowedTokenIssuer
import model.SkipAuthentication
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
import model.SkipShopper
import model.SkipShopperTokenInfo
import model.SkipSignInMethod
import model.SkipStore
import model.SkipStoreHours
import model.SkipStoreOrderType
import model.SkipStoreStatus
import model.SkipStoresResponse
import model.SkipWalletBalance
import model.StartCartShopperSkip
import model.ZiplinePaymentMethodSkip

/**
 * Every query object below is built from this one driver, so transaction blocks opened through
 * dbQuery and through orderAheadVehicleQueries both run on it.
 */
internal class SkipDatabase(databaseDriverFactory: SqlDriver) {
    /**
     * With explicitNulls = false, null properties are left out of the encoded JSON, and missing
     * nullable properties decode as null. Every adapter in this class uses this instance, so
     * changing its settings changes the stored text format of every adapted column, and rows
     * already on disk must still decode under the new settings.
     */
    val json =
        Json { explicitNulls = false }
    /**
     * Stores a shopper's whole list of sign-in methods as one JSON array string in the shopper
     * row. The single-value signInMethodsAdapter further down is the one used for the
     * authentication row.
     */
    private val listOfSignInMethodsAdapter =
        object : ColumnAdapter<List<SkipSignInMethod>, String> {
            override fun decode(databaseValue: String) =
                json.decodeFromString<List<SkipSignInMethod>>(databaseValue)

            override fun encode(value: List<SkipSignInMethod>) =
                json.encodeToString(value)
        }
    /**
     * Encodes a store's allowedTokenIssuer list as one JSON array. upsertStores copies the list
     * into a new ArrayList before passing it in.
     */
    private val listOfAllowedTokenIssuerAdapter =
        object : ColumnAdapter<List<SkipAllowedTokenIssuer>, String> {
            override fun decode(databaseValue: String) =
                json.decodeFromString<List<SkipAllowedTokenIssuer>>(databaseValue)

            override fun encode(value: List<SkipAllowedTokenIssuer>) =
                json.encodeToString(value)
        }
    /**
     * One adapter object serves every SkipStoreHours column. SkipStoreEntity.Adapter receives it
     * five times, once for each hours column in the order mapStoreSelecting lists them: curbside,
     * drive-thru, kitchen, order-ahead and store hours.
     */
    private val storeHoursAdapter = object : ColumnAdapter<SkipStoreHours, String> {
        override fun decode(databaseValue: String) =
            json.decodeFromString<SkipStoreHours>(databaseValue)

        override fun encode(value: SkipStoreHours) =
            json.encodeToString(value)
    }
    /**
     * Encodes the list of order types a store offers as a single JSON array column.
     */
    private val listOfSkipOrderTypesAdapter = object : ColumnAdapter<List<SkipStoreOrderType>, String> {
        override fun decode(databaseValue: String) =
            json.decodeFromString<List<SkipStoreOrderType>>(databaseValue)

        override fun encode(value: List<SkipStoreOrderType>) =
            json.encodeToString(value)
    }
    /**
     * Encodes a store's price override object as JSON. The mapper takes it as non-null, so each
     * store row carries one.
     */
    private val storePriceOverrideAdapter = object : ColumnAdapter<SkipPriceOverride, String> {
        override fun decode(databaseValue: String) =
            json.decodeFromString<SkipPriceOverride>(databaseValue)

        override fun encode(value: SkipPriceOverride) =
            json.encodeToString(value)
    }
    /**
     * Encodes the store status as JSON text. Reading a stored value that the current
     * SkipStoreStatus type can no longer decode makes decode throw, so the whole query fails.
     */
    private val storeStatusAdapter = object : ColumnAdapter<SkipStoreStatus, String> {
        override fun decode(databaseValue: String) =
            json.decodeFromString<SkipStoreStatus>(databaseValue)

        override fun encode(value: SkipStoreStatus) =
            json.encodeToString(value)
    }
    /**
     * This is the first of eight cart adapters. They are passed to SkipCartEntity.Adapter in the
     * same order as their columns reach mapCartSelecting: actions, coupons, itemCount, items,
     * orderAheadInfo, promotionDescriptions, status, walletBalance.
     */
    private val cartActionsAdapter = object : ColumnAdapter<List<SkipCartAction>, String> {
        override fun decode(databaseValue: String) =
            json.decodeFromString<List<SkipCartAction>>(databaseValue)

        override fun encode(value: List<SkipCartAction>) =
            json.encodeToString(value)
    }
    /**
     * Encodes the cart's coupons as one JSON array. An empty list is stored as "[]".
     */
    private val cartCouponAdapter = object : ColumnAdapter<List<SkipCoupon>, String> {
        override fun decode(databaseValue: String) =
            json.decodeFromString<List<SkipCoupon>>(databaseValue)

        override fun encode(value: List<SkipCoupon>) =
            json.encodeToString(value)
    }
    /**
     * Encodes the grouped item count as one JSON object, not as a number column.
     */
    private val cartItemCountAdapter = object : ColumnAdapter<SkipGroupedItemCount, String> {
        override fun decode(databaseValue: String) =
            json.decodeFromString<SkipGroupedItemCount>(databaseValue)

        override fun encode(value: SkipGroupedItemCount) =
            json.encodeToString(value)
    }
    /**
     * Stores every cart item in one JSON array. Reading a cart therefore decodes all of its items
     * at once.
     */
    private val cartItemsAdapter = object : ColumnAdapter<List<SkipCartItem>, String> {
        override fun decode(databaseValue: String) =
            json.decodeFromString<List<SkipCartItem>>(databaseValue)

        override fun encode(value: List<SkipCartItem>) =
            json.encodeToString(value)
    }
    /**
     * Encodes the order-ahead details. The column is nullable in mapCartSelecting, so carts
     * without them are read back with null.
     */
    private val orderAheadInfoAdapter = object : ColumnAdapter<SkipOrderAheadInfo, String> {
        override fun decode(databaseValue: String) =
            json.decodeFromString<SkipOrderAheadInfo>(databaseValue)

        override fun encode(value: SkipOrderAheadInfo) =
            json.encodeToString(value)
    }
    /**
     * Stores the promotion description map as a JSON object. For example, a key "p1" mapped to
     * ["a", "b"] is written as {"p1":["a","b"]}. An empty map is written as {}.
     */
    private val promotionDescriptionsAdapter = object : ColumnAdapter<Map<String, List<String>>, String> {
        override fun decode(databaseValue: String) =
            json.decodeFromString<Map<String, List<String>>>(databaseValue)

        override fun encode(value: Map<String, List<String>>) =
            json.encodeToString(value)
    }
    /**
     * Encodes the cart status. getAllTenderedCarts and the store variants pass
     * SkipCartStatus.TENDERED as a query argument, and that argument goes through this same
     * encoding.
     */
    private val cartStatusAdapter = object : ColumnAdapter<SkipCartStatus, String> {
        override fun decode(databaseValue: String) =
            json.decodeFromString<SkipCartStatus>(databaseValue)

        override fun encode(value: SkipCartStatus) =
            json.encodeToString(value)
    }
    /**
     * Encodes the wallet balance object. It is nullable on the cart.
     */
    private val cartWalletBalanceAdapter = object : ColumnAdapter<SkipWalletBalance, String> {
        override fun decode(databaseValue: String) =
            json.decodeFromString<SkipWalletBalance>(databaseValue)

        override fun encode(value: SkipWalletBalance) =
            json.encodeToString(value)
    }
    /**
     * Encodes a retailer's loyalty programs as one JSON array. Both retailer mappers copy the
     * decoded list into an ArrayList.
     */
    private val loyaltyProgramsAdapter = object : ColumnAdapter<List<SkipLoyaltyProgram>, String> {
        override fun decode(databaseValue: String) =
            json.decodeFromString<List<SkipLoyaltyProgram>>(databaseValue)

        override fun encode(value: List<SkipLoyaltyProgram>) =
            json.encodeToString(value)
    }
    /**
     * Encodes the single sign-in method kept in the authentication row. It is distinct from the
     * list adapter used for the shopper row.
     */
    private val signInMethodsAdapter = object : ColumnAdapter<SkipSignInMethod, String> {
        override fun decode(databaseValue: String) =
            json.decodeFromString<SkipSignInMethod>(databaseValue)

        override fun encode(value: SkipSignInMethod) =
            json.encodeToString(value)
    }

    /**
     * Stores all items of one shopping list in a single JSON column. mapShoppingListSelecting
     * copies the decoded list into an ArrayList.
     */
    private val shoppingListItemsAdapter =
        object : ColumnAdapter<List<ShoppingListItemSkip>, String> {
            override fun decode(databaseValue: String): List<ShoppingListItemSkip> {
                return json.decodeFromString<List<ShoppingListItemSkip>>(databaseValue)
            }

            override fun encode(value: List<ShoppingListItemSkip>): String =
                json.encodeToString(value)
        }
    /**
     * Holds a store's entire PLU list as one JSON array, one row per store. Every lookup in
     * getPLUItemForItemCode decodes the whole list before searching it.
     */
    private val pluListAdapter =
        object : ColumnAdapter<List<PLUObjectSkip>, String> {
            override fun decode(databaseValue: String): List<PLUObjectSkip> {
                return json.decodeFromString<List<PLUObjectSkip>>(databaseValue)
            }

            override fun encode(value: List<PLUObjectSkip>): String =
                json.encodeToString(value)
        }
    /**
     * Encodes all items of one favorite (quicky) as a single JSON array.
     */
    private val quickyItemsAdapter =
        object : ColumnAdapter<List<QuickyItemSkip>, String> {
            override fun decode(databaseValue: String): List<QuickyItemSkip> {
                return json.decodeFromString<List<QuickyItemSkip>>(databaseValue)
            }

            override fun encode(value: List<QuickyItemSkip>): String =
                json.encodeToString(value)
        }
    /**
     * Encodes the whole tobacco options list. selectTobaccoOptions returns this decoded column
     * directly, without a mapper.
     */
    private val tobaccoOptionsAdapter =
        object : ColumnAdapter<List<CategoryTobaccoObject>, String> {
            override fun decode(databaseValue: String): List<CategoryTobaccoObject> {
                return json.decodeFromString<List<CategoryTobaccoObject>>(databaseValue)
            }

            override fun encode(value: List<CategoryTobaccoObject>): String =
                json.encodeToString(value)
        }
    /**
     * Encodes a retailer's category images as one JSON array, stored alongside the retailer key.
     */
    private val categoryImagesAdapter =
        object : ColumnAdapter<List<CategoryImageObject>, String> {
            override fun decode(databaseValue: String): List<CategoryImageObject> {
                return json.decodeFromString<List<CategoryImageObject>>(databaseValue)
            }

            override fun encode(value: List<CategoryImageObject>): String =
                json.encodeToString(value)
        }
    /**
     * Encodes a payment method's tokens as a JSON array inside the payment method row.
     */
    private val paymentTokensAdapter =
        object : ColumnAdapter<List<PaymentTokenSkip>, String> {
            override fun decode(databaseValue: String): List<PaymentTokenSkip> {
                return json.decodeFromString<List<PaymentTokenSkip>>(databaseValue)
            }

            override fun encode(value: List<PaymentTokenSkip>): String =
                json.encodeToString(value)
        }
    /**
     * Embeds a complete SkipStore as JSON in the onboarding row. This copy is separate from the
     * SkipStoreEntity rows and is not refreshed when those rows are upserted.
     */
    private val storeAdapter =
        object : ColumnAdapter<SkipStore, String> {
            override fun decode(databaseValue: String): SkipStore {
                return json.decodeFromString<SkipStore>(databaseValue)
            }

            override fun encode(value: SkipStore): String =
                json.encodeToString(value)
        }
    /**
     * Embeds a complete SkipRetailer as JSON in the onboarding row. Like the store above, it is
     * independent of the SkipRetailerEntity rows.
     */
    private val retailerAdapter =
        object : ColumnAdapter<SkipRetailer, String> {
            override fun decode(databaseValue: String): SkipRetailer {
                return json.decodeFromString<SkipRetailer>(databaseValue)
            }

            override fun encode(value: SkipRetailer): String =
                json.encodeToString(value)
        }
    /**
     * Encodes the shopper object returned with a started cart for the shopping trip row. This is a
     * different type from the SkipShopper kept in the shopper table.
     */
    private val shopperAdapter =
        object : ColumnAdapter<StartCartShopperSkip, String> {
            override fun decode(databaseValue: String): StartCartShopperSkip {
                return json.decodeFromString<StartCartShopperSkip>(databaseValue)
            }

            override fun encode(value: StartCartShopperSkip): String =
                json.encodeToString(value)
        }
    /**
     * Stores the full trip cart as one JSON value. shouldUpdateCart compares against this decoded
     * copy, not against SkipCartEntity rows.
     */
    private val cartAdapter =
        object : ColumnAdapter<SkipCart, String> {
            override fun decode(databaseValue: String): SkipCart {
                return json.decodeFromString<SkipCart>(databaseValue)
            }

            override fun encode(value: SkipCart): String =
                json.encodeToString(value)
        }
    /**
     * Encodes the trip's confetti object. It is nullable and defaults to null in
     * upsertShoppingTripDataEntity.
     */
    private val confettiAdapter =
        object : ColumnAdapter<SkipConfetti, String> {
            override fun decode(databaseValue: String): SkipConfetti {
                return json.decodeFromString<SkipConfetti>(databaseValue)
            }

            override fun encode(value: SkipConfetti): String =
                json.encodeToString(value)
        }

    /**
     * Encodes all FAQs of one category as a single JSON array, keyed by category.
     */
    private val faqSkipAdapter =
        object : ColumnAdapter<List<FAQSkip>, String> {
            override fun decode(databaseValue: String): List<FAQSkip> {
                return json.decodeFromString<List<FAQSkip>>(databaseValue)
            }

            override fun encode(value: List<FAQSkip>): String =
                json.encodeToString(value)
        }
    /**
     * Encodes the vehicle type with the shared Json instance. Vehicle rows can only be read back
     * while the type stays decodable.
     */
    private val orderAheadVehicleTypeAdapter =
        object : ColumnAdapter<OrderAheadVehicleType, String> {
            override fun decode(databaseValue: String): OrderAheadVehicleType {
                return json.decodeFromString<OrderAheadVehicleType>(databaseValue)
            }

            override fun encode(value: OrderAheadVehicleType): String =
                json.encodeToString(value)
        }

    /**
     * Encodes the vehicle color. It is paired with the type adapter in
     * OrderAheadVehicleEntity.Adapter in that order.
     */
    private val orderAheadVehicleColorAdapter =
        object : ColumnAdapter<OrderAheadVehicleColor, String> {
            override fun decode(databaseValue: String): OrderAheadVehicleColor {
                return json.decodeFromString<OrderAheadVehicleColor>(databaseValue)
            }

            override fun encode(value: OrderAheadVehicleColor): String =
                json.encodeToString(value)
        }

    /**
     * Arguments are positional, so each adapter must sit in the slot of the generated Adapter
     * parameter for its column. Swapping two adapters that share a type compiles, but then reads
     * and writes the wrong column. storeHoursAdapter fills five of SkipStoreEntity's nine slots.
     */
    private val database = SkipSDKDatabase(databaseDriverFactory,
        CategoryImagesEntity.Adapter(categoryImagesAdapter),
        FAQSkipEntity.Adapter(faqSkipAdapter),
        OrderAheadVehicleEntity.Adapter(orderAheadVehicleTypeAdapter, orderAheadVehicleColorAdapter),
        PaymentSkipEntity.Adapter(paymentTokensAdapter),
        QuickySkipEntity.Adapter(quickyItemsAdapter),
        SDKOnboardingEntity.Adapter(
            storeAdapter,
            retailerAdapter
        ),
        ShoppingListSkipEntity.Adapter(shoppingListItemsAdapter),
        ShoppingTripDataEntity.Adapter(
            cartAdapter,
            confettiAdapter,
            shopperAdapter
        ),
        SkipAuthenticationEntity.Adapter(signInMethodsAdapter),
        SkipCartEntity.Adapter(
            cartActionsAdapter, cartCouponAdapter,
            cartItemCountAdapter, cartItemsAdapter,
            orderAheadInfoAdapter, promotionDescriptionsAdapter,
            cartStatusAdapter, cartWalletBalanceAdapter
        ),
        SkipRetailerEntity.Adapter(loyaltyProgramsAdapter),
        SkipShopperEntity.Adapter(listOfSignInMethodsAdapter),
        SkipStoreEntity.Adapter(
            listOfAllowedTokenIssuerAdapter, storeHoursAdapter,
            storeHoursAdapter, storeHoursAdapter, storeHoursAdapter,
            listOfSkipOrderTypesAdapter, storePriceOverrideAdapter,
            storeStatusAdapter, storeHoursAdapter
        ),
        StorePLUListEntity.Adapter(pluListAdapter),
        TobaccoOptionsEntity.Adapter(tobaccoOptionsAdapter)
    )
    /**
     * Most reads and writes in this class go through this query object. Its transaction blocks
     * wrap the multi-row writes.
     */
    private val dbQuery = database.skipSDKDatabaseQueries
    /**
     * This is exposed directly, so callers can run the vehicle queries without going through the
     * wrappers below.
     */
    val orderAheadVehicleQueries = database.orderAheadVehicleEntityQueries

    /**
     * Runs every remove query in one transaction block, so a failure in any of them makes the
     * whole clear throw instead of finishing. The vehicle table is cleared through its own query
     * object inside the same block.
     */
    internal fun clearDatabase() {
        dbQuery.transaction {
            dbQuery.removeAllSkipStores()
            dbQuery.removeSkipShopper()
            dbQuery.removeAllSkipRetailers()
            dbQuery.removeAllSkipCarts()
            dbQuery.removeSkipAuthentication()
            dbQuery.removeAllShoppingLists()
            dbQuery.removeAllQuickies()
            dbQuery.removeTobaccoOptionsList()
            dbQuery.removeAllCategoryImages()
            dbQuery.removeAllPaymentMethods()
            dbQuery.removeAllZiplinePaymentMethods()
            dbQuery.removeAllAisleLocations()
            dbQuery.removeAllSkipCarts()
            dbQuery.removeAllLoyaltyCards()
            dbQuery.removeShoppingTripData()
            dbQuery.removeSDKOnbaoardingData()
            orderAheadVehicleQueries.removeAllOrderAheadVehicleEntity()
        }
    }

    /**
     * Returns the vehicle Query itself rather than its rows. Callers can run it again or register
     * for change notifications.
     */
    internal fun getOrderAheadVehiclesQuery(): Query<OrderAheadVehicle> {
        return orderAheadVehicleQueries.selectAllOrderAheadVehicleEntity(::mapOrderAheadVehicleSelecting)
    }

    /**
     * Runs the same select as getOrderAheadVehiclesQuery once and maps each row into an
     * OrderAheadVehicle.
     */
    internal fun getAllOrderAheadVehicles(): List<OrderAheadVehicle> {
        return orderAheadVehicleQueries.selectAllOrderAheadVehicleEntity(::mapOrderAheadVehicleSelecting).executeAsList()
    }

    /**
     * localId is always passed as null here, and the vehicle's own localId is ignored. Any key the
     * row receives comes from the insert statement itself.
     */
    internal fun insertOrderAheadVehicle(vehicle: OrderAheadVehicle) {
        orderAheadVehicleQueries.insertOrderAheadVehicleEntity(
            localId = null,
            type = vehicle.type,
            color = vehicle.color,
            makeAndModel = vehicle.makeAndModel
        )
    }

    /**
     * Each row holds one category with its decoded FAQ list and optional image URL.
     */
    internal fun getAllFaqs(): List<FAQWithCategory> {
        return dbQuery.selectAllFAQs(::mapFAQSkipSelecting).executeAsList()
    }

    /**
     * Returns the onboarding Query so callers can re-run it or observe it.
     */
    internal fun getSDKOnboardingDataQuery(): Query<SDKOnboardingData> {
        return dbQuery.selectSDKOnboardingData(::mapSDKOnboardingDataSelecting)
    }

    /**
     * executeAsOneOrNull returns null when nothing is stored and throws if more than one row comes
     * back. The remove-then-insert in the private upsertSDKOnboardingData is what keeps this to a
     * single row.
     */
    internal fun getSDKOnboardingData(): SDKOnboardingData? {
        return dbQuery.selectSDKOnboardingData(::mapSDKOnboardingDataSelecting).executeAsOneOrNull()
    }

    /**
     * Returns the trip Query so callers can re-run it or observe it.
     */
    internal fun getShoppingTripDataQuery(): Query<ShoppingTripData> {
        return dbQuery.selectShoppingTripData(::mapShoppingTripDataSelecting)
    }

    /**
     * Returns null when no trip is stored. Like the onboarding read, it throws if more than one
     * trip row exists.
     */
    internal fun getShoppingTripData(): ShoppingTripData? {
        return dbQuery.selectShoppingTripData(::mapShoppingTripDataSelecting).executeAsOneOrNull()
    }

    /**
     * Wraps the pair into SDKOnboardingData and hands it to the private overload, which removes
     * existing onboarding data before inserting. store may be null; retailer may not.
     */
    internal fun upsertSDKOnboardingData(store: SkipStore?, retailer: SkipRetailer) {
        upsertSDKOnboardingData(SDKOnboardingData(store, retailer))
    }

    /**
     * Delegates to updateFAQWithCategory, which upserts every category in one transaction.
     */
    internal fun upsertFaqs(faqs: List<FAQWithCategory>) {
        updateFAQWithCategory(faqs)
    }

    /**
     * Removes the stored trip first, then writes the four parts of the argument as a new trip row.
     * The remove and the write are separate statements here, not one transaction block.
     */
    internal fun upsertShoppingTripData(startCartResponse: ShoppingTripData) {
        dbQuery.removeShoppingTripData()
        val cart = startCartResponse.cart
        val confetti = startCartResponse.confetti
        val token = startCartResponse.token
        val shopper = startCartResponse.shopper
        upsertShoppingTripDataEntity(
            ShoppingTripData(
                cart = cart,
                confetti = confetti,
                shopper = shopper,
                token = token
            )
        )
    }

    /**
     * Reads the stored trip and handles two cases. If a trip cart exists, the new cart replaces it
     * only when shouldUpdateCart approves; confetti, token and shopper are carried over from the
     * stored trip, and remove and write share one transaction. Because cart is non-null on
     * ShoppingTripData, the else branch runs only when no trip is stored at all, so the three ?.
     * arguments there are all null.
     */
    internal fun updateShoppingTripCart(cart: SkipCart) {
        val shoppingTripData = getShoppingTripData()

        if (shoppingTripData?.cart != null) {
            if (shouldUpdateCart(shoppingTripData.cart, cart)) {
                // matchItemsWithNotes runs on the incoming cart before it is stored, in both
                // branches. A rejected cart is not passed through it.
                cart.matchItemsWithNotes()
                dbQuery.transaction {
                    dbQuery.removeShoppingTripData()
                    upsertShoppingTripDataEntity(cart, shoppingTripData.confetti, shoppingTripData.token, shoppingTripData.shopper)
                }
            }
        } else {
            cart.matchItemsWithNotes()
            upsertShoppingTripDataEntity(cart, shoppingTripData?.confetti, shoppingTripData?.token, shoppingTripData?.shopper)
        }
    }

    /**
     * Filters carts by the TENDERED status. The status argument is encoded by cartStatusAdapter
     * just like the stored column.
     */
    internal fun getAllTenderedCarts(): List<SkipCart> {
        return dbQuery.selectCartsByStatus(
            SkipCartStatus.TENDERED,
            ::mapCartSelecting
        ).executeAsList()
    }

    /**
     * Returns the same set as getAllTenderedCarts, limited to one store.
     */
    internal fun getTenderedCartsForStore(storeId: Int): List<SkipCart> {
        return dbQuery.selectCartsByStatusForStore(
            SkipCartStatus.TENDERED,
            storeId,
            ::mapCartSelecting
        ).executeAsList()
    }

    /**
     * Unlike getStores, an empty storeIds list has no fallback to every store; it goes straight
     * into the query.
     */
    internal fun getTenderedCartsForStores(storeIds: List<Int>): List<SkipCart> {
        return dbQuery.selectCartsByStatusForStores(
            SkipCartStatus.TENDERED,
            storeIds,
            ::mapCartSelecting
        ).executeAsList()
    }

    /**
     * Returns every stored loyalty card, regardless of retailer.
     */
    internal fun getAllLoyaltyCards(): List<LoyaltyCardSkip> {
        return dbQuery.selectAllLoyaltyCards(::mapLoyaltyCardsSelecting).executeAsList()
    }

    /**
     * Returns every aisle location row for one store.
     */
    internal fun getAisleLocationsForStore(storeId: Int): List<AisleLocationObjectSkip> {
        return dbQuery.selectAisleLocationByStoreId(
            storeId,
            ::mapSkipAisleLocationSelecting
        ).executeAsList()
    }

    /**
     * Returns the store's whole PLU list as an ArrayList, or null when the store has no row. It
     * throws if a store has more than one row.
     */
    internal fun getPLUListForStore(storeId: Int): ArrayList<PLUObjectSkip>? {
        return dbQuery.selectPLUListByStoreId(
            storeId,
            ::mapSkipPLUListSelecting
        ).executeAsOneOrNull()
    }

    /**
     * Expects at most one image row per retailer string and returns its decoded list, or null when
     * none is stored.
     */
    internal fun getCategoryImagesForRetailer(retailerId: String): List<CategoryImageObject>? {
        return dbQuery.selectCategoryImagesByRetailerId(retailerId, ::mapSelectingCategoryImages)
            .executeAsOneOrNull()
    }

    /**
     * Uses mapSkipRetailerSelecting, which builds the same SkipRetailer as mapRetailerSelecting
     * but passes arguments by position.
     */
    internal fun getRetailerById(id: Int): SkipRetailer? {
        return dbQuery.selectRetailerById(id, ::mapSkipRetailerSelecting).executeAsOneOrNull()
    }

    /**
     * The first pass matches completeItemCode exactly. If that finds nothing, or the store has no
     * list, the fallback searches by upc using the text before the first "-". For example,
     * "12345-2" falls back to upc "12345", and "12345" with no dash falls back to "12345" itself.
     * The fallback reloads and decodes the list.
     */
    internal fun getPLUItemForItemCode(storeId: Int, itemCode: String): PLUObjectSkip? {
        val pluList = getPLUListForStore(storeId)

        return pluList?.firstOrNull { it.completeItemCode == itemCode }
            ?: getFallbackPLUItemForItemCode(storeId, itemCode.substringBefore("-"))
    }

    /**
     * Returns the first PLU entry whose upc equals the given string, or null when there is no
     * match or no list.
     */
    private fun getFallbackPLUItemForItemCode(storeId: Int, upc: String): PLUObjectSkip? {
        val pluList = getPLUListForStore(storeId)

        return pluList?.firstOrNull { it.upc == upc }
    }

    /**
     * Returns the authentication Query for callers that re-run or observe it.
     */
    internal fun getSkipAuthenticationQuery(): Query<SkipAuthentication> {
        return dbQuery.selectAuthentication(::mapSkipAuthenticationSelecting)
    }

    /**
     * Returns the shopper Query for callers that re-run or observe it.
     */
    internal fun getSkipShopperQuery(): Query<SkipShopper> {
        return dbQuery.selectShopper(::mapShopperSelecting)
    }

    /**
     * Returns null when no shopper is stored and throws if more than one shopper row exists.
     */
    internal fun getSkipShopper(): SkipShopper? {
        return dbQuery.selectShopper(::mapShopperSelecting).executeAsOneOrNull()
    }

    /**
     * Returns null when signed out; like the shopper read, it throws on more than one row.
     */
    internal fun getSkipAuthentication(): SkipAuthentication? {
        return dbQuery.selectAuthentication(::mapSkipAuthenticationSelecting).executeAsOneOrNull()
    }

    /**
     * Returns every stored store row, with no filtering.
     */
    internal fun getAllStores(): List<SkipStore> {
        return dbQuery.selectAllSkipStores(::mapStoreSelecting).executeAsList()
    }

    /**
     * Returns the store with this id, or null when no row matches.
     */
    internal fun getStore(storeId: Int): SkipStore? {
        return dbQuery.selectStoreById(storeId, ::mapStoreSelecting).executeAsOneOrNull()
    }

    /**
     * Returns every store row whose retailerId matches.
     */
    internal fun getStoresForRetailer(retailerId: Int): List<SkipStore> {
        return dbQuery.selectStoreByRetailerId(retailerId, ::mapStoreSelecting).executeAsList()
    }

    /**
     * An empty id list is treated as "no filter" and returns every store, not an empty result.
     */
    internal fun getStores(storeIds: List<Int>): List<SkipStore> {
        if (storeIds.isEmpty()) return getAllStores()

        return dbQuery.selectStoreByIds(storeIds, ::mapStoreSelecting).executeAsList()
    }

    /**
     * As with getStores, an empty list returns every retailer.
     */
    internal fun getRetailers(retailerIds: List<Int>): List<SkipRetailer> {
        if (retailerIds.isEmpty()) return getAllRetailers()

        return dbQuery.selectRetailerByIds(retailerIds, ::mapRetailerSelecting).executeAsList()
    }

    /**
     * Returns every stored retailer row, with no filtering.
     */
    internal fun getAllRetailers(): List<SkipRetailer> {
        return dbQuery.selectAllSkipRetailers(::mapRetailerSelecting).executeAsList()
    }

    /**
     * Returns every stored shopping list, each with its decoded items.
     */
    internal fun getAllShoppingLists(): List<ShoppingListSkip> {
        return dbQuery.selectAllShoppingLists(::mapShoppingListSelecting).executeAsList()
    }

    /**
     * Reads every row of the quicky table as QuickySkip favorites.
     */
    internal fun getAllFavorites(): List<QuickySkip> {
        return dbQuery.selectAllQuickies(::mapFavoritesSelecting).executeAsList()
    }

    /**
     * No empty-list fallback here: an empty retailerIds list is passed to the query unchanged.
     */
    internal fun getFavoritesByRetailerIds(retailerIds: List<Int>): List<QuickySkip> {
        return dbQuery.selectQuickyByRetailerIds(
            retailerIds,
            ::mapFavoritesSelecting
        ).executeAsList()
    }

    /**
     * The tobacco table holds its list in one row. This returns that row's decoded list, or null
     * when none is stored.
     */
    internal fun getTobaccoOptionsList(): List<CategoryTobaccoObject>? {
        return dbQuery.selectTobaccoOptions().executeAsOneOrNull()
    }

    /**
     * Returns every stored payment method, preferred or not.
     */
    internal fun getAllPaymentMethods(): List<PaymentMethodSkip> {
        return dbQuery.selectAllPaymentMethods(::mapPaymentMethodSelecting).executeAsList()
    }

    /**
     * Passes true for the preferred flag, so only methods stored as preferred are returned.
     */
    internal fun getAllPreferredPaymentMethods(): List<PaymentMethodSkip> {
        return dbQuery.selectPreferredPaymentMethods(true, ::mapPaymentMethodSelecting)
            .executeAsList()
    }

    /**
     * Returns every stored Zipline payment method, mapped into ZiplinePaymentMethodSkip.
     */
    internal fun getAllZiplinePaymentMethods(): List<ZiplinePaymentMethodSkip> {
        return dbQuery.selectAllZiplinePaymentMethods(::mapZiplinePaymentMethodSelecting)
            .executeAsList()
    }

    /**
     * Each selecting mapper's parameters must follow the column order of its select query, because
     * the query passes columns positionally. The adapted columns, like tokens here, arrive already
     * decoded.
     */
    private fun mapPaymentMethodSelecting(
        customerId: String,
        description: String,
        id: Int?,
        lastFour: String,
        month: String,
        preferred: Boolean,
        tokens: List<PaymentTokenSkip>,
        type: String,
        verified: Boolean,
        year: String
    ): PaymentMethodSkip {
        return PaymentMethodSkip(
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
     * Copies the four columns straight into ZiplinePaymentMethodSkip.
     */
    private fun mapZiplinePaymentMethodSelecting(
        description: String,
        email: String,
        id: Int,
        retailerId: Int
    ): ZiplinePaymentMethodSkip {
        return ZiplinePaymentMethodSkip(
            description,
            email,
            id,
            retailerId
        )
    }

    /**
     * ArrayList(items) builds a new ArrayList from the decoded list before it goes into
     * QuickySkip.
     */
    private fun mapFavoritesSelecting(
        id: Int,
        items: List<QuickyItemSkip>,
        name: String,
        retailerId: Int
    ): QuickySkip {
        return QuickySkip(
            id,
            ArrayList(items),
            name,
            retailerId,
        )
    }

    /**
     * Copies the decoded items into a new ArrayList, as the favorites mapper does.
     */
    private fun mapShoppingListSelecting(
        id: Int,
        items: List<ShoppingListItemSkip>,
        lastModified: String,
        name: String
    ): ShoppingListSkip {
        return ShoppingListSkip(
            id,
            ArrayList(items),
            lastModified,
            name
        )
    }

    /**
     * Builds a FAQWithCategory from the category key, its decoded FAQs and the optional image URL.
     */
    private fun mapFAQSkipSelecting(
        category: String,
        faqs: List<FAQSkip>,
        imageUrl: String?
    ): FAQWithCategory {
        return FAQWithCategory(
            category,
            faqs,
            imageUrl
        )
    }

    /**
     * Type and color arrive already decoded by the vehicle adapters.
     */
    private fun mapOrderAheadVehicleSelecting(
        localId: Int,
        type: OrderAheadVehicleType,
        color: OrderAheadVehicleColor,
        makeAndModel: String
    ): OrderAheadVehicle {
        return OrderAheadVehicle(
            localId,
            type,
            color,
            makeAndModel
        )
    }

    /**
     * Store may be null while retailer is always present, the same as in the insert.
     */
    private fun mapSDKOnboardingDataSelecting(
        store: SkipStore?,
        retailer: SkipRetailer
    ): SDKOnboardingData {
        return SDKOnboardingData(
            store,
            retailer,
        )
    }

    /**
     * cartId is read but dropped, since it duplicates cart.id. The constructor receives shopper
     * before token positionally, which differs from the column order.
     */
    private fun mapShoppingTripDataSelecting(
        cartId: Int,
        cart: SkipCart,
        confetti: SkipConfetti?,
        token: String?,
        shopper: StartCartShopperSkip?
    ): ShoppingTripData {
        return ShoppingTripData(
            cart,
            confetti,
            shopper,
            token,
        )
    }

    /**
     * The first nine arguments are positional and the rest are named. Reordering SkipCart's
     * leading constructor parameters would silently swap any positional arguments that share a
     * type.
     */
    private fun mapCartSelecting(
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
        walletBalance: SkipWalletBalance?
    ): SkipCart {
        return SkipCart(
            actions,
            coupons,
            customerId,
            id,
            itemCount,
            items,
            orderAheadInfo,
            paymentCardType,
            paymentLastFour,
            promotionDescriptions = promotionDescriptions,
            status = status,
            storeId = storeId,
            subtotal = subtotal,
            tax = tax,
            tenderedTimestamp = tenderedTimestamp,
            total = total,
            updatedAt = updatedAt,
            version = version,
            walletBalance = walletBalance
        )
    }

    /**
     * Copies the eight loyalty card columns into LoyaltyCardSkip in order.
     */
    private fun mapLoyaltyCardsSelecting(
        customerId: String,
        id: Int,
        loyaltyImageUrl: String?,
        loyaltyLevel: Int,
        loyaltyProgram: String,
        memberId: String?,
        phoneNumber: String,
        retailerId: Int
    ): LoyaltyCardSkip {
        return LoyaltyCardSkip(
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
     * storeId is discarded. The decoded list is copied into an ArrayList to match
     * getPLUListForStore's return type.
     */
    private fun mapSkipPLUListSelecting(
        storeId: Int,
        pluList: List<PLUObjectSkip>
    ): ArrayList<PLUObjectSkip> {
        return ArrayList(pluList)
    }

    /**
     * Copies the three aisle location columns into AisleLocationObjectSkip.
     */
    private fun mapSkipAisleLocationSelecting(
        aisle: String,
        item: String,
        storeId: Int
    ): AisleLocationObjectSkip {
        return AisleLocationObjectSkip(
            aisle,
            item,
            storeId
        )
    }

    /**
     * Used only by getRetailerById. It builds the same object as mapRetailerSelecting, but
     * positionally.
     */
    private fun mapSkipRetailerSelecting(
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
        ziplineImageUrl: String?
    ): SkipRetailer {
        return SkipRetailer(
            countryCode,
            currencyCode,
            id,
            logoUrl,
            loyaltyEnrollment,
            ArrayList(loyaltyPrograms),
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
     * Builds SkipAuthentication from the four stored columns. signInMethod is decoded by the
     * single-value adapter.
     */
    private fun mapSkipAuthenticationSelecting(
        token: String,
        refreshToken: String,
        expiration: String,
        signInMethod: SkipSignInMethod
    ): SkipAuthentication {
        return SkipAuthentication(
            token,
            refreshToken,
            expiration,
            signInMethod
        )
    }

    /**
     * signinMethods is decoded by listOfSignInMethodsAdapter and then copied into an ArrayList.
     */
    private fun mapShopperSelecting(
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
    ): SkipShopper {
        return SkipShopper(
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
            ArrayList(signinMethods),
            skipBalance,
            tester
        )
    }

    /**
     * Used by the list and id-list retailer reads. Named arguments keep it safe against
     * constructor reordering.
     */
    private fun mapRetailerSelecting(
        countryCode: String, currencyCode: String, id: Int, logoUrl: String, loyaltyEnrollment: Boolean, loyaltyPrograms: List<SkipLoyaltyProgram>, primaryColor: String?, retailer: String, storefrontUrl: String?, styleBackground: String?, type: String, ziplineCardTitle: String?, ziplineImageUrl: String?
    ): SkipRetailer {
        return SkipRetailer(
            countryCode = countryCode,
            currencyCode = currencyCode,
            id = id,
            logoUrl = logoUrl,
            loyaltyEnrollment = loyaltyEnrollment,
            loyaltyPrograms = ArrayList(loyaltyPrograms),
            primaryColor = primaryColor,
            retailer = retailer,
            storefrontUrl = storefrontUrl,
            styleBackground = styleBackground,
            type = type,
            ziplineCardTitle = ziplineCardTitle,
            ziplineImageUrl = ziplineImageUrl,
        )
    }

    /**
     * Twenty-six columns map onto SkipStore by name. The five hours columns, status, price
     * override, token issuers and order types arrive already decoded.
     */
    private fun mapStoreSelecting(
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
        ziplineMerchantId: Int?
    ): SkipStore {
        return SkipStore(
            address = address,
            allowedTokenIssuer = ArrayList(allowedTokenIssuer),
            businessStoreId = businessStoreId,
            checkoutMessage = checkoutMessage,
            checkpoint = checkpoint,
            city = city,
            curbsideHours = curbsideHours,
            distance = distance,
            driveThruHours = driveThruHours,
            id = id,
            kitchenHours = kitchenHours,
            latitude = latitude,
            longitude = longitude,
            name = name,
            orderAheadHours = orderAheadHours,
            orderTypes = ArrayList(orderTypes),
            phoneNumber = phoneNumber,
            postalCode = postalCode,
            priceOverride = priceOverride,
            retailer = retailer,
            retailerId = retailerId,
            status = status,
            storeHours = storeHours,
            storefrontPhotoUrl = storefrontPhotoUrl,
            timezone = timezone,
            ziplineMerchantId = ziplineMerchantId,
        )
    }

    /**
     * Inserts all carts in one transaction block, so an exception partway through propagates out
     * of the block rather than leaving only some carts written.
     */
    internal fun createCarts(carts: List<SkipCart>) {
        dbQuery.transaction {
            for (cart in carts) {
                dbQuery.insertCart(
                    cart.actions,
                    cart.coupons,
                    cart.customerId,
                    cart.id,
                    cart.itemCount,
                    cart.items,
                    cart.orderAheadInfo,
                    cart.paymentCardType,
                    cart.paymentLastFour,
                    cart.promotionDescriptions,
                    cart.status,
                    cart.storeId,
                    cart.subtotal,
                    cart.tax,
                    cart.tenderedTimestamp,
                    cart.total,
                    cart.updatedAt,
                    cart.version,
                    cart.walletBalance
                )
            }
        }
    }

    /**
     * Inserts each loyalty card with insertLoyaltySkip inside one transaction block.
     */
    internal fun createLoyaltyPrograms(loyaltyCards: List<LoyaltyCardSkip>) {
        dbQuery.transaction {
            for (loyaltyCard in loyaltyCards) {
                dbQuery.insertLoyaltySkip(
                    loyaltyCard.customerId,
                    loyaltyCard.id,
                    loyaltyCard.loyaltyImageUrl,
                    loyaltyCard.loyaltyLevel,
                    loyaltyCard.loyaltyProgram,
                    loyaltyCard.memberId,
                    loyaltyCard.phoneNumber,
                    loyaltyCard.retailerId
                )
            }
        }
    }

    /**
     * Runs the favorite upsert query for each quicky, all inside one transaction.
     */
    internal fun createFavorites(quickies: List<QuickySkip>) {
        dbQuery.transaction {
            for (quicky in quickies) {
                dbQuery.upsertFavorite(
                    quicky.id,
                    quicky.items,
                    quicky.name,
                    quicky.retailerId,
                )
            }
        }
    }

    /**
     * Runs the same single-row upsert as createFavorites, outside any transaction.
     */
    internal fun upsertFavorite(favorite: QuickySkip) {
        dbQuery.upsertFavorite(
            favorite.id,
            favorite.items,
            favorite.name,
            favorite.retailerId,
        )
    }

    /**
     * Copies each retailer's loyaltyPrograms into a new ArrayList before passing it to the upsert
     * query.
     */
    internal fun upsertRetailers(retailers: List<SkipRetailer>) {
        dbQuery.transaction {
            for (retailer in retailers) {
                dbQuery.upsertSkipRetailer(
                    retailer.countryCode,
                    retailer.currencyCode,
                    retailer.id,
                    retailer.logoUrl,
                    retailer.loyaltyEnrollment,
                    ArrayList(retailer.loyaltyPrograms),
                    retailer.primaryColor,
                    retailer.retailer,
                    retailer.storefrontUrl,
                    retailer.styleBackground,
                    retailer.type,
                    retailer.ziplineCardTitle,
                    retailer.ziplineImageUrl
                )
            }
        }
    }

    /**
     * Upserts each store in one transaction. allowedTokenIssuer and orderTypes are copied into new
     * ArrayLists first.
     */
    internal fun upsertStores(stores: List<SkipStore>) {
        dbQuery.transaction {
            for (store in stores) {
                dbQuery.upsertSkipStore(
                    store.address,
                    ArrayList(store.allowedTokenIssuer),
                    store.businessStoreId,
                    store.checkoutMessage,
                    store.checkpoint,
                    store.city,
                    store.curbsideHours,
                    store.distance,
                    store.driveThruHours,
                    store.id,
                    store.kitchenHours,
                    store.latitude,
                    store.longitude,
                    store.name,
                    store.orderAheadHours,
                    ArrayList(store.orderTypes),
                    store.phoneNumber,
                    store.postalCode,
                    store.priceOverride,
                    store.retailer,
                    store.retailerId,
                    store.status,
                    store.storeHours,
                    store.storefrontPhotoUrl,
                    store.timezone,
                    store.ziplineMerchantId,
                )
            }
        }
    }

    /**
     * Retailers are written before stores, both inside the same transaction block, so the whole
     * response is written together or the block throws.
     */
    internal fun upsertStoresAndRetailers(storeResponse: SkipStoresResponse) {
        dbQuery.transaction {
            for (retailer in storeResponse.retailers) {
                dbQuery.upsertSkipRetailer(
                    retailer.countryCode,
                    retailer.currencyCode,
                    retailer.id,
                    retailer.logoUrl,
                    retailer.loyaltyEnrollment,
                    ArrayList(retailer.loyaltyPrograms),
                    retailer.primaryColor,
                    retailer.retailer,
                    retailer.storefrontUrl,
                    retailer.styleBackground,
                    retailer.type,
                    retailer.ziplineCardTitle,
                    retailer.ziplineImageUrl
                )
            }
            for (store in storeResponse.stores) {
                dbQuery.upsertSkipStore(
                    store.address,
                    ArrayList(store.allowedTokenIssuer),
                    store.businessStoreId,
                    store.checkoutMessage,
                    store.checkpoint,
                    store.city,
                    store.curbsideHours,
                    store.distance,
                    store.driveThruHours,
                    store.id,
                    store.kitchenHours,
                    store.latitude,
                    store.longitude,
                    store.name,
                    store.orderAheadHours,
                    ArrayList(store.orderTypes),
                    store.phoneNumber,
                    store.postalCode,
                    store.priceOverride,
                    store.retailer,
                    store.retailerId,
                    store.status,
                    store.storeHours,
                    store.storefrontPhotoUrl,
                    store.timezone,
                    store.ziplineMerchantId,
                )
            }
        }
    }

    /**
     * Wraps the single PLU upsert in a transaction block.
     */
    internal fun upsertPLUListForStore(storeId: Int, pluList: List<PLUObjectSkip>) {
        dbQuery.transaction {
            upsertPLUList(storeId, pluList)
        }
    }

    /**
     * Wraps the single shopper insert in a transaction block.
     */
    internal fun createShopper(shopper: SkipShopper) {
        dbQuery.transaction {
            insertShopper(shopper)
        }
    }

    /**
     * Combines token and expiration from the token info with the separately supplied refresh token
     * and sign-in method into one authentication row.
     */
    internal fun createSkipAuthentication(
        auth: SkipShopperTokenInfo,
        refreshToken: String,
        signInMethod: SkipSignInMethod
    ) {
        val authentication = SkipAuthentication(auth.token, refreshToken, auth.expiration, signInMethod)
        dbQuery.transaction {
            insertAuthentication(authentication)
        }
    }

    /**
     * The whole options list becomes one row's JSON column.
     */
    internal fun createTobaccoOptionsList(options: List<CategoryTobaccoObject>) {
        dbQuery.transaction {
            insertTobaccoOptionsList(options)
        }
    }

    /**
     * The retailer string is the key later used by getCategoryImagesForRetailer and
     * removeCategoryImagesForRetailer.
     */
    internal fun createCategoryImagesForRetailer(
        retailer: String,
        images: List<CategoryImageObject>
    ) {
        dbQuery.transaction {
            insertCategoryImagesListForRetailer(retailer, images)
        }
    }

    /**
     * Runs the shopper removal query on its own, outside any transaction.
     */
    internal fun removeShopper() {
        dbQuery.removeSkipShopper()
    }

    /**
     * Runs only the store removal query; retailers and the stores embedded in onboarding and trip
     * rows are left in place.
     */
    internal fun removeAllStores() {
        dbQuery.removeAllSkipStores()
    }

    /**
     * Runs only the aisle location removal query.
     */
    internal fun removeAllAisleLocations() {
        dbQuery.removeAllAisleLocations()
    }

    /**
     * Runs only the shopping list removal query.
     */
    internal fun removeAllShoppingLists() {
        dbQuery.removeAllShoppingLists()
    }

    /**
     * Runs only the retailer removal query; stores that refer to those retailers are not touched.
     */
    internal fun removeAllRetailers() {
        dbQuery.removeAllSkipRetailers()
    }

    /**
     * Favorites are stored in the quicky table, so this runs removeAllQuickies.
     */
    internal fun removeAllFavorites() {
        dbQuery.removeAllQuickies()
    }

    /**
     * Runs only the payment method removal query; Zipline payment methods are removed separately.
     */
    internal fun removeAllPaymentMethods() {
        dbQuery.removeAllPaymentMethods()
    }

    /**
     * Rows are matched by retailerId together with the loyaltyProgram string; the card id is not
     * used.
     */
    internal fun deleteLoyaltyProgram(deleteLoyaltyCardRequestBody: DeleteLoyaltyCardRequestBody) {
        dbQuery.removeLoyaltyCard(
            deleteLoyaltyCardRequestBody.retailerId,
            deleteLoyaltyCardRequestBody.loyaltyProgram
        )
    }

    /**
     * A payment method whose id is null is skipped without running any query.
     */
    internal fun deletePaymentMethod(paymentMethod: PaymentMethodSkip) {
        paymentMethod.id?.let {
            dbQuery.removePaymentMethod(paymentMethod.id)
        }
    }

    /**
     * Runs only the Zipline payment method removal query.
     */
    internal fun removeAllZiplinePaymentMethods() {
        dbQuery.removeAllZiplinePaymentMethods()
    }

    /**
     * Runs only the authentication removal query; the shopper row stays.
     */
    internal fun removeSkipAuthentication() {
        dbQuery.removeSkipAuthentication()
    }

    /**
     * Runs only the tobacco options removal query.
     */
    internal fun removeTobaccoOptions() {
        dbQuery.removeTobaccoOptionsList()
    }

    /**
     * Removes the image row keyed by this retailer string.
     */
    internal fun removeCategoryImagesForRetailer(retailer: String) {
        dbQuery.removeCategoryImagesForRetailer(retailer)
    }

    /**
     * If any incoming method is preferred, the stored flags are first reset to false, so the
     * incoming list decides which methods are preferred. With no preferred entries, existing flags
     * stay. That reset runs before, not inside, the insert transaction.
     */
    internal fun createPaymentMethods(paymentMethods: List<PaymentMethodSkip>) {
        if (paymentMethods.any { it.preferred }) {
            dbQuery.updatePreferredOnAllPaymentMethodsToFalse()
        }

        dbQuery.transaction {
            for (paymentMethod in paymentMethods) {
                dbQuery.insertPaymentMethod(
                    paymentMethod.customerId,
                    paymentMethod.description,
                    paymentMethod.id,
                    paymentMethod.lastFour,
                    paymentMethod.month,
                    paymentMethod.preferred,
                    paymentMethod.tokens,
                    paymentMethod.type,
                    paymentMethod.verified,
                    paymentMethod.year
                )
            }
        }
    }

    /**
     * Follows the same rule as createPaymentMethods for one method: a preferred update first
     * clears every stored preferred flag, then the method is written with insertPaymentMethod.
     */
    internal fun updatePaymentMethod(paymentMethod: PaymentMethodSkip) {
        if (paymentMethod.preferred) {
            dbQuery.updatePreferredOnAllPaymentMethodsToFalse()
        }

        dbQuery.transaction {
            insertPaymentMethod(paymentMethod)
        }
    }

    /**
     * Inserts each Zipline payment method inside one transaction block.
     */
    internal fun createZiplinePaymentMethods(ziplinePaymentMethods: List<ZiplinePaymentMethodSkip>) {
        dbQuery.transaction {
            for (ziplinePaymentMethod in ziplinePaymentMethods) {
                dbQuery.insertZiplinePaymentMethod(
                    ziplinePaymentMethod.description,
                    ziplinePaymentMethod.email,
                    ziplinePaymentMethod.id,
                    ziplinePaymentMethod.retailerId
                )
            }
        }
    }

    /**
     * Inserts each aisle location inside one transaction block.
     */
    internal fun createAisleLocations(aisleLocationObjects: List<AisleLocationObjectSkip>) {
        dbQuery.transaction {
            for (aisleLocationObject in aisleLocationObjects) {
                dbQuery.insertAisleLocation(
                    aisleLocationObject.aisle,
                    aisleLocationObject.item,
                    aisleLocationObject.storeId
                )
            }
        }
    }

    /**
     * Inserts each shopping list with insertShoppingList inside one transaction block.
     */
    internal fun createShoppingLists(shoppingLists: List<ShoppingListSkip>) {
        dbQuery.transaction {
            for (shoppingList in shoppingLists) {
                dbQuery.insertShoppingList(
                    shoppingList.id,
                    shoppingList.items,
                    shoppingList.lastModified,
                    shoppingList.name
                )
            }
        }
    }

    /**
     * cartId is taken from cart.id, so the trip row's key always follows the stored cart.
     */
    private fun upsertShoppingTripDataEntity(shoppingTripData: ShoppingTripData) {
        dbQuery.upsertShoppingTripDataEntity(
            cartId = shoppingTripData.cart.id,
            cart = shoppingTripData.cart,
            confetti = shoppingTripData.confetti,
            token = shoppingTripData.token,
            shopper = shoppingTripData.shopper
        )
    }

    /**
     * Omitted parts default to null and are written as null, not kept from the stored trip.
     * updateShoppingTripCart passes the old values explicitly for that reason.
     */
    internal fun upsertShoppingTripDataEntity(
        cart: SkipCart,
        confetti: SkipConfetti? = null,
        token: String? = null,
        shopper: StartCartShopperSkip? = null
    ) {
        dbQuery.upsertShoppingTripDataEntity(
            cartId = cart.id,
            cart = cart,
            confetti = confetti,
            token = token,
            shopper = shopper
        )
    }

    /**
     * Removes the shopping list with this id.
     */
    internal fun deleteShoppingList(shoppingListId: Int) {
        dbQuery.deleteShoppingList(shoppingListId)
    }

    /**
     * Updates by running insertShoppingList inside a transaction. The stored result depends on how
     * that insert statement treats an existing id.
     */
    internal fun updateShoppingList(shoppingList: ShoppingListSkip) {
        dbQuery.transaction {
            insertShoppingList(shoppingList)
        }
    }

    /**
     * Upserts each category in one transaction, with category as the first argument.
     */
    private fun updateFAQWithCategory(faqs: List<FAQWithCategory>) {
        dbQuery.transaction {
            for (faq in faqs) {
                dbQuery.upsertFAQSkipEntity(faq.category, faq.faqs, faq.imageUrl)
            }
        }
    }

    /**
     * Runs the same upsert as updateFAQWithCategory for a single category, outside a transaction.
     */
    private fun upsertFAQ(faqWithCategory: FAQWithCategory) {
        dbQuery.upsertFAQSkipEntity(
            faqWithCategory.category,
            faqWithCategory.faqs,
            faqWithCategory.imageUrl
        )
    }

    /**
     * Passes storeId and the list straight to the PLU upsert query.
     */
    private fun upsertPLUList(storeId: Int, pluList: List<PLUObjectSkip>) {
        dbQuery.upsertStorePLUList(storeId, pluList)
    }

    /**
     * The remove and the insert are separate statements, not one transaction block. A failed
     * insert can therefore leave no onboarding data stored.
     */
    private fun upsertSDKOnboardingData(sdkOnboardingData: SDKOnboardingData) {
        dbQuery.removeSDKOnbaoardingData()
        dbQuery.insertSDKOnboardingEntity(sdkOnboardingData.store, sdkOnboardingData.retailer)
    }

    /**
     * Unlike upsertStores, this passes allowedTokenIssuer and orderTypes without copying them into
     * new ArrayLists.
     */
    private fun upsertSkipStore(store: SkipStore) {
        dbQuery.upsertSkipStore(
            address = store.address,
            allowedTokenIssuer = store.allowedTokenIssuer,
            businessStoreId = store.businessStoreId,
            checkoutMessage = store.checkoutMessage,
            checkpoint = store.checkpoint,
            city = store.city,
            curbsideHours = store.curbsideHours,
            distance = store.distance,
            driveThruHours = store.driveThruHours,
            id = store.id,
            kitchenHours = store.kitchenHours,
            latitude = store.latitude,
            longitude = store.longitude,
            name = store.name,
            orderAheadHours = store.orderAheadHours,
            orderTypes = store.orderTypes,
            phoneNumber = store.phoneNumber,
            postalCode = store.postalCode,
            priceOverride = store.priceOverride,
            retailer = store.retailer,
            retailerId = store.retailerId,
            status = store.status,
            storeHours = store.storeHours,
            storefrontPhotoUrl = store.storefrontPhotoUrl,
            timezone = store.timezone,
            ziplineMerchantId = store.ziplineMerchantId,
        )
    }

    /**
     * Runs the retailer upsert for one retailer, copying loyaltyPrograms into a new ArrayList
     * first.
     */
    private fun upsertRetailer(retailer: SkipRetailer) {
        dbQuery.upsertSkipRetailer(
            retailer.countryCode,
            retailer.currencyCode,
            retailer.id,
            retailer.logoUrl,
            retailer.loyaltyEnrollment,
            ArrayList(retailer.loyaltyPrograms),
            retailer.primaryColor,
            retailer.retailer,
            retailer.storefrontUrl,
            retailer.styleBackground,
            retailer.type,
            retailer.ziplineCardTitle,
            retailer.ziplineImageUrl
        )
    }


    /**
     * Runs the favorite upsert query, the same one upsertFavorite uses.
     */
    private fun insertQuicky(quicky: QuickySkip) {
        dbQuery.upsertFavorite(
            quicky.id, quicky.items, quicky.name, quicky.retailerId
        )
    }


    /**
     * Argument order matches insertCart's column order, which is the same order mapCartSelecting
     * receives.
     */
    private fun insertCart(cart: SkipCart) {
        dbQuery.insertCart(
            cart.actions,
            cart.coupons,
            cart.customerId,
            cart.id,
            cart.itemCount,
            cart.items,
            cart.orderAheadInfo,
            cart.paymentCardType,
            cart.paymentLastFour,
            cart.promotionDescriptions,
            cart.status,
            cart.storeId,
            cart.subtotal,
            cart.tax,
            cart.tenderedTimestamp,
            cart.total,
            cart.updatedAt,
            cart.version,
            cart.walletBalance
        )
    }


    /**
     * Runs insertLoyaltySkip with the card's eight fields, in the same order as
     * createLoyaltyPrograms.
     */
    private fun insertLoyaltyCard(loyaltyCard: LoyaltyCardSkip) {
        dbQuery.insertLoyaltySkip(
            loyaltyCard.customerId,
            loyaltyCard.id,
            loyaltyCard.loyaltyImageUrl,
            loyaltyCard.loyaltyLevel,
            loyaltyCard.loyaltyProgram,
            loyaltyCard.memberId,
            loyaltyCard.phoneNumber,
            loyaltyCard.retailerId
        )
    }

    /**
     * signinMethods is passed as the model holds it and encoded by listOfSignInMethodsAdapter.
     */
    private fun insertShopper(shopper: SkipShopper) {
        dbQuery.insertSkipShopper(
            shopper.avatarUrl,
            shopper.birthday,
            shopper.cartId,
            shopper.customerId,
            shopper.email,
            shopper.firstName,
            shopper.lastName,
            shopper.phoneNumber,
            shopper.phoneOs,
            shopper.referralCode,
            shopper.referralCodeUsed,
            shopper.referralEligible,
            shopper.signinMethods,
            shopper.skipBalance,
            shopper.tester,
        )
    }

    /**
     * Writes the four authentication fields in the column order that
     * mapSkipAuthenticationSelecting reads them back in.
     */
    private fun insertAuthentication(auth: SkipAuthentication) {
        dbQuery.insertSkipAuthentication(auth.token, auth.refreshToken, auth.expiration, auth.signInMethod)
    }

    /**
     * Writes the whole options list as a single value.
     */
    private fun insertTobaccoOptionsList(options: List<CategoryTobaccoObject>) {
        dbQuery.insertTobaccoOptions(options)
    }

    /**
     * The query takes images first and the retailer key second, the reverse of this method's
     * parameters.
     */
    private fun insertCategoryImagesListForRetailer(retailer: String, images: List<CategoryImageObject>) {
        dbQuery.insertCategoryImages(images, retailer)
    }

    /**
     * Inserts one Zipline payment method, with the same arguments as createZiplinePaymentMethods.
     */
    private fun insertZiplinePaymentMethod(ziplinePaymentMethod: ZiplinePaymentMethodSkip) {
        dbQuery.insertZiplinePaymentMethod(
            ziplinePaymentMethod.description,
            ziplinePaymentMethod.email,
            ziplinePaymentMethod.id,
            ziplinePaymentMethod.retailerId
        )
    }

    /**
     * A null id is passed to the query as is; deletePaymentMethod cannot remove such a row later.
     */
    private fun insertPaymentMethod(paymentMethod: PaymentMethodSkip) {
        dbQuery.insertPaymentMethod(
            paymentMethod.customerId,
            paymentMethod.description,
            paymentMethod.id,
            paymentMethod.lastFour,
            paymentMethod.month,
            paymentMethod.preferred,
            paymentMethod.tokens,
            paymentMethod.type,
            paymentMethod.verified,
            paymentMethod.year
        )
    }

    /**
     * Inserts one aisle location, with the same arguments as createAisleLocations.
     */
    private fun insertAisleLocation(aisleLocationObject: AisleLocationObjectSkip) {
        dbQuery.insertAisleLocation(
            aisleLocationObject.aisle,
            aisleLocationObject.item,
            aisleLocationObject.storeId
        )
    }

    /**
     * Also backs updateShoppingList, so an update and a first write go through the same insert.
     */
    private fun insertShoppingList(shoppingList: ShoppingListSkip) {
        dbQuery.insertShoppingList(
            shoppingList.id,
            shoppingList.items,
            shoppingList.lastModified,
            shoppingList.name
        )
    }

    /**
     * A negative stored cart id always allows replacement, whatever the versions and times.
     * Otherwise both checks must hold: the new cart is not older, and its version is not lower.
     * For example, stored version 5 and new version 4 is rejected even if the new cart is newer.
     */
    private fun shouldUpdateCart(currentCart: SkipCart, newCart: SkipCart): Boolean {
        if (currentCart.id < 0) {
            return true
        }

        // A missing stored version counts as -1 and a missing new version as 0. When both are
        // null, 0 >= -1 passes, so only the timestamps decide.
        val currentCartVersion = currentCart.version ?: -1
        val newCartVersion = newCart.version ?: 0

        // Example: stored version 3 at time T, new version 3 at T plus one second passes; new
        // version 3 at T minus one second fails the time check.
        return newCartWasUpdatedAtSameTimeOrAfterCurrentCart(currentCart, newCart) && newCartVersion >= currentCartVersion
    }

    /**
     * Together the two flags reduce to "the new updatedAtInstant is not earlier than the stored
     * one". Equal instants count as acceptable.
     */
    private fun newCartWasUpdatedAtSameTimeOrAfterCurrentCart(currentCart: SkipCart, newCart: SkipCart): Boolean {
        // Subtracting the instants gives a Duration. Converting it to nanoseconds and testing > 0
        // is true only when the new cart is strictly later.
        val newCartIsMoreRecent = (newCart.updatedAtInstant - currentCart.updatedAtInstant).toDouble(DurationUnit.NANOSECONDS) > 0
        // Covers the zero difference, which the strict comparison above excludes.
        val cartsWereUpdatedAtSameTime = newCart.updatedAtInstant == currentCart.updatedAtInstant

        return newCartIsMoreRecent || cartsWereUpdatedAtSameTime
    }

    /**
     * Returns the decoded image list unchanged and ignores retailerId. It exists only to satisfy
     * the query's mapper signature.
     */
    private fun mapSelectingCategoryImages(images: List<CategoryImageObject>, retailerId: String): List<CategoryImageObject> {
        return images
    }
}
