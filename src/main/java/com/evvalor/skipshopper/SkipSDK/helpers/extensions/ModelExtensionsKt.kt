/*
 * Extension helpers that turn the SDK's shopper models into derived values: auth token expiry and
 * refresh requests, cart row layout, time-of-day formatting, socket-to-cart conversion, store
 * distance, and item filtering by cart type and kitchen hours. Many helpers read the global
 * SkipSDK.currentCart and SkipSDK.database, so their results depend on which cart is current and
 * on the PLU rows stored for that cart's store. The scan availability filters pick one of two
 * fixed availability lists, based on whether the current cart has order-ahead info.
 */
package com.evvalor.skipshopper.SkipSDK.helpers.extensions

import com.evvalor.skipshopper.SkipSDK.SkipSDK
import com.evvalor.skipshopper.SkipSDK.SkipSDKSettings
import com.evvalor.skipshopper.SkipSDK.helper.isOpen
import com.evvalor.skipshopper.SkipSDK.helper.todaysHours
import com.evvalor.skipshopper.SkipSDK.helpers.decodeBase64
import com.evvalor.skipshopper.SkipSDK.helpers.encodeBase64
import com.evvalor.skipshopper.SkipSDK.location.LatLngSkip

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.url
import io.ktor.http.HttpMethod

import java.util.Locale

import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.periodUntil

import model.ActionType
import model.ItemTimeRestrictionSkip
import model.KitchenAvailabilitySkip
import model.OrderAheadVehicle
import model.OrderAheadVehicleColor
import model.OrderAheadVehicleType
import model.PLUObjectSkip
import model.ProductNoteSkip
import model.QuickyItemSkip
import model.ScanAvailabilitySkip
import model.SkipAuthentication
import model.SkipCart
import model.SkipCartAction
import model.SkipCartItem
import model.SkipCartItemToDisplay
import model.SkipCoupon
import model.SkipCurbsideInfo
import model.SkipDriveThruInfo
import model.SkipGroupedItemCount
import model.SkipOrderAheadInfo
import model.SkipReplacementPreference
import model.SkipRetailer
import model.SkipSignInMethod
import model.SkipSocketCart
import model.SkipStore

/**
 * Availability values accepted while the current cart is scan-and-go; both lists share the two
 * SCAN_AND_ORDER_AHEAD values.
 */
private val scanNGoAvailability = arrayListOf(
    ScanAvailabilitySkip.SCAN_AND_ORDER_AHEAD,
    ScanAvailabilitySkip.SCAN_AND_ORDER_AHEAD_NOTES_REQUIRED,
    ScanAvailabilitySkip.SCAN,
    ScanAvailabilitySkip.SCAN_NOTES_REQUIRED
)
/**
 * Availability values accepted while the current cart is order-ahead.
 */
private val orderAheadAvailability = arrayListOf(
    ScanAvailabilitySkip.SCAN_AND_ORDER_AHEAD,
    ScanAvailabilitySkip.SCAN_AND_ORDER_AHEAD_NOTES_REQUIRED,
    ScanAvailabilitySkip.ORDER_AHEAD,
    ScanAvailabilitySkip.ORDER_AHEAD_NOTES_REQUIRED
)

/**
 * Looks up the store's retailer in the SDK database by retailerId and returns null when no row
 * matches.
 */
fun SkipStore.getRetailer(): SkipRetailer? {
    return SkipSDK.database.getRetailerById(retailerId)
}

/**
 * Instant.parse throws if expiration is not an ISO-8601 instant.
 */
fun SkipAuthentication.tokenIsExpired(now: Instant = Clock.System.now()): Boolean {
    val diff = now.periodUntil(
        Instant.parse(this.expiration), TimeZone.UTC
    )
    // True once expiry is under a minute away or already past, since a past expiry gives all
    // non-positive parts. For example, 45 seconds left gives 0 days, 0 hours, 0 minutes and 45
    // seconds, so it returns true. With 30 minutes left, minutes is 30, so it returns false.
    return (diff.days <= 0 && diff.hours <= 0 && diff.minutes <= 0 && diff.seconds < 60)
}

/**
 * Builds a POST request for the refresh endpoint, with JSON Accept and Content-Type headers. The
 * URL and body both come from the sign-in method, so they always target the same provider.
 */
fun SkipAuthentication.getRefreshTokenRequest(): HttpRequestBuilder {
    return HttpRequestBuilder().apply {
        this.url(getRefreshTokenUrl())
        this.method = HttpMethod.Post
        this.body = getRefreshTokenRequestBody()
        this.header("Accept", "application/json")
        this.header("Content-Type", "application/json")
    }
}

/**
 * The when is exhaustive over SkipSignInMethod, and the plain and _id variants of each provider
 * share one login path.
 */
private fun SkipAuthentication.getRefreshTokenUrl(): String {
    return when (this.signInMethod) {
        SkipSignInMethod.facebook, SkipSignInMethod.facebook_id -> SkipSDKSettings.SKIP_BASE_ENDPOINT + "/v1/login/facebook"
        SkipSignInMethod.google, SkipSignInMethod.google_id -> SkipSDKSettings.SKIP_BASE_ENDPOINT + "/v1/login/google"
        SkipSignInMethod.password -> SkipSDKSettings.SKIP_BASE_ENDPOINT + "/v1/login/skip"
        SkipSignInMethod.apple, SkipSignInMethod.apple_id -> SkipSDKSettings.SKIP_BASE_ENDPOINT + "/v1/login/apple"
    }
}

/**
 * Token providers send refreshToken under a provider-specific key. Password sign-ins instead send
 * the email and password decoded from refreshToken.
 */
private fun SkipAuthentication.getRefreshTokenRequestBody(): HashMap<String, String?> {
    return when (this.signInMethod) {
        SkipSignInMethod.facebook, SkipSignInMethod.facebook_id -> hashMapOf("facebook_token" to refreshToken)
        SkipSignInMethod.google, SkipSignInMethod.google_id -> hashMapOf("google_token" to refreshToken)
        SkipSignInMethod.password -> hashMapOf(
            "email" to getEmail(), "password" to getPassword()
        )
        SkipSignInMethod.apple, SkipSignInMethod.apple_id -> hashMapOf("apple_token" to refreshToken)
    }
}

fun SkipAuthentication.getPassword(): String {
    // Takes the text after the first colon of the decoded token. A decoded token without a colon
    // has no index 1, so this throws.
    return decodeBase64(refreshToken).split(":")[1]
}

fun SkipAuthentication.getEmail(): String {
    // split always returns at least one element, so index 0 always exists; with no colon, the
    // whole decoded token is returned.
    return decodeBase64(refreshToken).split(":")[0]
}

// Password sign-ins keep "email:password" Base64-encoded as their refresh token.
fun getRefreshTokenFromEmailPassword(email: String, password: String): String {
    // getEmail and getPassword split this back apart.
    return encodeBase64("$email:$password")
}

/**
 * A description containing an underscore marks the PLU as grouped.
 */
fun PLUObjectSkip.isGroupedItem(): Boolean {
    return description.contains("_")
}

/**
 * Coupons and items are counted together as display rows, with coupons first; see
 * getItemToDisplayAtPosition.
 */
fun SkipCart.getCartRowCount(): Int {
    return this.items.size + this.activeCoupons.size
}

fun SkipCart.getItemToDisplayAtPosition(position: Int): SkipCartItemToDisplay {
    // With 2 coupons and 3 items, positions 0 and 1 map to coupons and position 3 maps to
    // items[1]. A position at or past getCartRowCount throws.
    return if (position < activeCoupons.size) activeCoupons[position] else items[position - activeCoupons.size]
}

fun SkipCart.isOrderAheadCart(): Boolean {
    return !this.isScanNGoCart()
}

fun SkipCart.isScanNGoCart(): Boolean {
    // A cart counts as scan-and-go exactly when orderAheadInfo is null; isOrderAheadCart is its
    // negation.
    return this.orderAheadInfo == null
}

fun SkipCart.itemsNeedingWeighed(): List<SkipCartItem> {
    // Weighable items still at quantity zero have not been weighed yet.
    return items.filter { it.weighable && it.quantity.toDouble() == 0.0 }
}

fun SkipCart.weighableItems(): List<SkipCartItem> {
    return items.filter { it.weighable }
}

fun List<PLUObjectSkip>.getListOfUPCs(): List<String> {
    return this.map { it.upc }
}

/**
 * Compares only the hour parts of start and end. For example, "00:00:00" to "23:59:59" differs by
 * 23 and counts as a full day. Any parse failure also counts as a full day.
 */
fun ItemTimeRestrictionSkip.fullDay(): Boolean {
    return try {
        val startTimeHours = this.startTime.split(":")
        val endTimeHours = this.endTime.split(":")
        val startHour = startTimeHours[0].toInt()
        val endHour = endTimeHours[0].toInt()
        kotlin.math.abs(startHour - endHour) >= 23
    } catch (e: Exception) {
        true
    }
}

fun ItemTimeRestrictionSkip.getNextAvailableTime(): String {
    return getAMPMTimeFromHoursMinutesSeconds(this.endTime)
}

/**
 * Formats "HH:mm[:ss]" as a 12-hour string, leaving out zero minutes. For example, "13:05:00"
 * gives "1:05pm", "12:30" gives "12:30pm", "00:00" gives "12am" and "9:00" gives "9am". Input that
 * cannot be parsed gives an empty string.
 */
fun getAMPMTimeFromHoursMinutesSeconds(time: String): String {
    return try {
        val timeHours = time.split(":")
        val hours = timeHours[0].toInt()
        val minutes = timeHours[1].toInt()
        if (hours >= 12) {
            "${if (hours > 12) hours - 12 else hours}${if (minutes > 0) ":${minutes.toString().padStart(2, '0')}" else ""}pm"
        } else {
            "${if (hours == 0) 12 else hours}${if (minutes > 0) ":${minutes.toString().padStart(2, '0')}" else ""}am"
        }
    } catch (e: Exception) {
        ""
    }
}

/**
 * Copies the socket cart field by field and narrows its numeric fields with toInt(). A null
 * orderAheadInfo stays null, so isScanNGoCart gives the same answer on the result.
 */
fun SkipSocketCart.convertToSkipCart(): SkipCart {
    return SkipCart(
        actions = this.actions,
        coupons = this.coupons.map {
            SkipCoupon(
                amount = it.amount,
                description = it.description,
                id = it.id,
                imageUrl = it.imageUrl,
                itemCode = it.itemCode,
                maxQuantity = it.maxQuantity.toInt(),
                optional = it.optional,
                quantity = it.quantity.toInt(),
                status = it.status,
                title = it.title
            )
        },
        customerId = this.customerId,
        id = this.id.toInt(),
        itemCount = SkipGroupedItemCount(
            linked = this.itemCount.linked.toInt(),
            nonWeighable = this.itemCount.nonWeighable.toInt(),
            plu = this.itemCount.plu.toInt(),
            priceEmbedded = this.itemCount.priceEmbedded.toInt(),
            total = this.itemCount.total.toInt(),
            weighable = this.itemCount.weighable.toInt(),
        ),
        items = this.items.map {
            SkipCartItem(
                clerkRequired = it.clerkRequired,
                description = it.description,
                minimumBuyerAge = it.minimumBuyerAge.toInt(),
                modifier = it.modifier.toInt(),
                modifierDescription = it.modifierDescription,
                price = it.price,
                quantity = it.quantity,
                tax = it.tax,
                total = it.total,
                type = it.type,
                upc = it.upc,
                weighable = it.weighable,
            )
        },
        orderAheadInfo = if (this.orderAheadInfo == null) null else SkipOrderAheadInfo(
            curbside = this.orderAheadInfo.curbside,
            customerLocationStatus = this.orderAheadInfo.customerLocationStatus,
            driveThru = this.orderAheadInfo.driveThru,
            orderType = this.orderAheadInfo.orderType,
            preparationStatus = this.orderAheadInfo.preparationStatus,
            productNotes = this.orderAheadInfo.productNotes.map {
                ProductNoteSkip(
                    modifier = it.modifier.toInt(),
                    notes = it.notes,
                    quantity = it.quantity.toInt(),
                    replacementPreference = it.replacementPreference,
                    upc = it.upc
                )
            }
        ),
        paymentCardType = this.paymentCardType,
        paymentLastFour = this.paymentLastFour,
        paymentType = this.paymentType,
        promotionDescriptions = this.promotionDescriptions,
        status = this.status,
        storeId = this.storeId.toInt(),
        subtotal = this.subtotal,
        tax = this.tax,
        tenderedTimestamp = this.tenderedTimestamp,
        total = this.total,
        updatedAt = this.updatedAt,
        version = this.version?.toInt(),
        walletBalance = this.walletBalance,
    )
}

/**
 * Both AVAILABLE and NOTES_REQUIRED count as kitchen items.
 */
fun PLUObjectSkip.isKitchenItem(): Boolean {
    return when (this.kitchenAvailability) {
        KitchenAvailabilitySkip.AVAILABLE, KitchenAvailabilitySkip.NOTES_REQUIRED -> true
        else -> false
    }
}

/**
 * This is called for every element being filtered, so the list always follows the SDK's current
 * cart, not any cart passed around.
 */
private fun getCorrectScanAvailabilityList(): List<ScanAvailabilitySkip> {
    return if (SkipSDK.currentCart.isOrderAheadCart()) orderAheadAvailability else scanNGoAvailability
}

/**
 * PLUs whose scanAvailability is not in the current cart type's list are dropped.
 */
fun List<PLUObjectSkip>.filterBasedOnCartType(): List<PLUObjectSkip> {
    return this.filter { getCorrectScanAvailabilityList().any { availability -> availability == it.scanAvailability } }
}

fun List<SkipCartItem>.skipCartItemFilterBasedOnCartType(): List<SkipCartItem> {
    // An item whose PLU is not found has null availability, which matches neither list, so the
    // item is dropped.
    return this.filter { getCorrectScanAvailabilityList().any { availability -> availability == it.maybeGetScanAvailability() } }
}

/**
 * Kitchen items are kept only while today's kitchen hours report open. Non-kitchen items pass
 * through.
 */
fun List<SkipCartItem>.skipCartItemFilterOutKitchenItemsIfKitchenIsClosed(store: SkipStore): List<SkipCartItem> {
    return this.filter {
        getCorrectScanAvailabilityList().isNotEmpty() && if (it.isKitchenItem()) {
            store.kitchenHours.todaysHours().isOpen()
        } else {
            true
        }
    }
}

/**
 * Same kitchen-hours rule as the cart item version, applied to PLU objects.
 */
fun List<PLUObjectSkip>.filterOutKitchenItemsIfKitchenIsClosed(store: SkipStore): List<PLUObjectSkip> {
    return this.filter {
        getCorrectScanAvailabilityList().isNotEmpty() && if (it.isKitchenItem()) {
            store.kitchenHours.todaysHours().isOpen()
        } else {
            true
        }
    }
}

/**
 * Returns the first PRICE_CHANGE action whose itemCode equals this item's completeItemCode. A null
 * cart or no match gives null.
 */
fun SkipCartItem.maybeGetPriceCheckRequest(cart: SkipCart?): SkipCartAction? {
    cart?.actions?.forEach {
        if (it.actionType == ActionType.PRICE_CHANGE && it.itemCode == this.completeItemCode) {
            return it
        }
    }
    return null
}

/**
 * Same availability rule as the cart item filter, with availability found through the quick item's
 * PLU.
 */
fun List<QuickyItemSkip>.quickyItemFilterBasedOnCartType(): List<QuickyItemSkip> {
    return this.filter { getCorrectScanAvailabilityList().any { availability -> availability == it.maybeGetScanAvailabilityForQuickyItem() } }
}

/**
 * Kitchen-hours filter for quick items; kitchen status comes from the PLU lookup in isKitchenItem.
 */
fun List<QuickyItemSkip>.quickyItemFilterOutKitchenItemsIfKitchenIsClosed(store: SkipStore): List<QuickyItemSkip> {
    return this.filter {
        getCorrectScanAvailabilityList().isNotEmpty() && if (it.isKitchenItem()) {
            store.kitchenHours.todaysHours().isOpen()
        } else {
            true
        }
    }
}

/**
 * The quantity is widened to Double for the quick item model.
 */
fun SkipCartItem.convertToFavoriteItem(): QuickyItemSkip {
    return QuickyItemSkip(
        modifier = this.modifier,
        name = this.description,
        quantity = this.quantity.toDouble(),
        upc = this.upc
    )
}

/**
 * The lookup uses the current cart's store, whichever cart holds this item.
 */
fun SkipCartItem.maybeGetScanAvailability(): ScanAvailabilitySkip? {
    return SkipSDK.database.getPLUItemForItemCode(
        SkipSDK.currentCart.storeId,
        completeItemCode
    )?.scanAvailability
}

fun QuickyItemSkip.maybeGetScanAvailabilityForQuickyItem(): ScanAvailabilitySkip? {
    return SkipSDK.database.getPLUItemForItemCode(
        SkipSDK.currentCart.storeId,
        completeItemCode
    )?.scanAvailability
}

/**
 * Tester shoppers always pass. Everyone else must be closer than 0.75 by calculatedDistance.
 */
fun SkipStore.inStoreForScanAndGo(): Boolean {
    return SkipSDK.getShopper()?.tester == true || this.calculatedDistance < 0.75
}

/**
 * Same tester bypass, with a wider distance limit of 25.
 */
fun SkipStore.inStoreForOrderAhead(): Boolean {
    return SkipSDK.getShopper()?.tester == true || this.calculatedDistance < 25
}

private fun toRadians(deg: Double) = deg * PI / 180

/**
 * Great-circle distance between two points. For example, one degree of latitude apart gives c ≈
 * 0.017453 rad, and times 3958.8 that is about 69.1 miles.
 */
fun LatLngSkip.distanceInMilesTo(destination: LatLngSkip): Double {
    val dLat = toRadians(destination.latitude - this.latitude)
    val dLon = toRadians(destination.longitude - this.longitude)

    val originLat = toRadians(this.latitude)
    val destinationLat = toRadians(destination.latitude)

    // Haversine formula
    val a = sin(dLat / 2) * sin(dLat / 2) +
            cos(originLat) * cos(destinationLat) * sin(dLon / 2) * sin(dLon / 2)
    val c = 2 * atan2(sqrt(a), sqrt(1 - a))

    // Mean Earth radius in miles
    val rDegrees = 3958.8

    // The square root of a square is the absolute value of c times the radius.
    return sqrt((c * rDegrees).pow(2))
}

/**
 * Weighable items are always individual. Otherwise the PLU must have notesRequired, and a missing
 * PLU gives false.
 */
fun SkipCartItem.isIndividualItem(): Boolean {
    if (this.weighable) return true
    return SkipSDK.database.getPLUItemForItemCode(
        SkipSDK.currentCart.storeId, completeItemCode
    )?.notesRequired == true
}

fun SkipCartItem.requiresNotes(): Boolean {
    // Notes are never required on a scan-and-go current cart.
    if (SkipSDK.currentCart.isScanNGoCart()) return false
    return SkipSDK.database.getPLUItemForItemCode(
        SkipSDK.currentCart.storeId, completeItemCode
    )?.notesRequired == true
}

/**
 * A missing PLU leaves both comparisons false, so the item is not a kitchen item.
 */
fun SkipCartItem.isKitchenItem(): Boolean {
    val potentialObject = SkipSDK.database.getPLUItemForItemCode(
        SkipSDK.currentCart.storeId, completeItemCode
    )
    return potentialObject?.kitchenAvailability == KitchenAvailabilitySkip.AVAILABLE || potentialObject?.kitchenAvailability == KitchenAvailabilitySkip.NOTES_REQUIRED
}

fun QuickyItemSkip.isKitchenItem(): Boolean {
    val potentialObject = SkipSDK.database.getPLUItemForItemCode(
        SkipSDK.currentCart.storeId, completeItemCode
    )
    return potentialObject?.kitchenAvailability == KitchenAvailabilitySkip.AVAILABLE || potentialObject?.kitchenAvailability == KitchenAvailabilitySkip.NOTES_REQUIRED
}

/**
 * Looks up this cart's store by storeId and returns null when the database has none.
 */
fun SkipCart.maybeGetStore(): SkipStore? {
    return SkipSDK.database.getStore(this.storeId)
}

/**
 * Attaches order-ahead product notes to matching items in place and returns the same cart. The
 * current SDK cart chooses the branch: order-ahead checks every item, while scan-and-go checks
 * only note-requiring items, one per item code.
 */
fun SkipCart.matchItemsWithNotes(): SkipCart {
    val itemsNeedingNotes = if (SkipSDK.currentCart.isOrderAheadCart()) {
        this.items
    } else {
        this.items.filter { it.requiresNotes() }.distinctBy { it.completeItemCode }
    }
    // A null orderAheadInfo or productNotes skips the item through return@forEach.
    itemsNeedingNotes.forEach { needNote ->
        val productNotes =
            this.orderAheadInfo?.productNotes?.filter { it.completeItemCode == needNote.completeItemCode }
                ?: return@forEach
        // Each note goes to the first item with the same code that has no note yet. For example,
        // two notes for one code fill the first two such rows.
        productNotes.forEach { note ->
            this.items.firstOrNull { it.completeItemCode == note.completeItemCode && it.note == null }?.note =
                note
        }
    }
    return this
}

/**
 * Each field prefers the argument, then the item's existing note, then a default. Quantity is
 * always 1.
 */
fun SkipCartItem.getProductNoteForItem(
    note: String? = null, replacementPreference: SkipReplacementPreference? = null
): ProductNoteSkip {
    return ProductNoteSkip(
        modifier = this.modifier,
        notes = note ?: this.note?.notes ?: "",
        quantity = 1,
        replacementPreference = replacementPreference ?: this.note?.replacementPreference
            ?: SkipReplacementPreference.remove_item,
        upc = this.upc
    )
}

/**
 * valueOf throws IllegalArgumentException when the lowercased type or color matches no enum
 * constant. The make and model are joined with a space.
 */
fun SkipCurbsideInfo.convertToVehicle(): OrderAheadVehicle {
    return OrderAheadVehicle(
        localId = -1,
        type = OrderAheadVehicleType.valueOf(this.carType.lowercase(Locale.ROOT)),
        color = OrderAheadVehicleColor.valueOf(this.carColor.lowercase(Locale.ROOT)),
        makeAndModel = "${this.carMake} ${this.carModel}"
    )
}

/**
 * Same conversion as the curbside version, with the same valueOf failure on unknown type or color.
 */
fun SkipDriveThruInfo.convertToVehicle(): OrderAheadVehicle {
    return OrderAheadVehicle(
        localId = -1,
        type = OrderAheadVehicleType.valueOf(this.carType.lowercase(Locale.ROOT)),
        color = OrderAheadVehicleColor.valueOf(this.carColor.lowercase(Locale.ROOT)),
        makeAndModel = "${this.carMake} ${this.carModel}"
    )
}
