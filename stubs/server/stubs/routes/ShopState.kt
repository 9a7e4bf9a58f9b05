package stubs.routes

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import stubs.server.Call
import java.time.Instant
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * The state of the stand-in shopping API (ShopRoutes, ShopAccountRoutes, ShopCartRoutes,
 * TokenizerRoutes, CdnRoutes): its retailers, stores and catalogue, and what the requests create
 * (shoppers, tokens, carts, payment methods, lists...). JSON is written here, by hand, in the
 * API's own field names.
 */
internal object ShopState {
    /** The hosts of the shopping API (sandbox and production environments). */
    val apiHosts = listOf("sandbox.shopapi.example", "prod.shopapi.example")

    /** How long an access token lasts. */
    const val TOKEN_SECONDS = 3600L
    const val TAX_RATE = 0.07

    private val ids = AtomicInteger(1000)
    fun nextId(): Int = ids.incrementAndGet()

    // ---- retailers, stores, catalogue (the data this back end serves) ----

    class Retailer(val id: Int, val name: String, val type: String, val loyaltyProgram: String?, val storeCard: Boolean = false)

    class Store(
        val id: Int, val retailerId: Int, val name: String, val address: String, val city: String,
        val latitude: Double, val longitude: Double, val orderAhead: Boolean,
        /** Product types kept behind the counter: not on the store's PLU list, a clerk hands them out. */
        val counterTypes: Set<String> = emptySet(),
        /** How an order ahead is picked up: carry-out (pickup), and at some stores curbside and drive-thru. */
        val orderTypes: List<String> = if (orderAhead) listOf("order_ahead_pickup") else emptyList(),
        /** Whether a shopper may ask for a price review (a price change action): `not_allowed`, `cart`, `cart_store`. */
        val priceOverride: String = "not_allowed"
    )

    class Product(
        val upc: String, val modifier: Int, val description: String, val price: Double,
        val type: String, val weighable: Boolean = false, val minimumAge: Int = 0
    ) {
        val itemCode get() = "$upc-$modifier"
    }

    val retailers = listOf(
        Retailer(14, "corner_market", "grocery", "market_rewards", storeCard = true),
        Retailer(22, "fuel_stop", "convenience", null),
    )
    val stores = listOf(
        Store(101, 14, "Corner Market Downtown", "1 Main St", "Springfield", 39.7817, -89.6501, orderAhead = true),
        Store(102, 14, "Corner Market Westside", "80 West Ave", "Springfield", 39.8017, -89.7001, orderAhead = false),
        Store(201, 22, "Fuel Stop Route 9", "900 Route 9", "Riverton", 39.8400, -89.5400, orderAhead = true, counterTypes = setOf("tobacco"),
            orderTypes = listOf("order_ahead_pickup", "order_ahead_curbside", "order_ahead_drive_thru"), priceOverride = "cart_store"),
    )
    val catalogue = listOf(
        Product("012000001", 0, "COLA_COLA 12 OZ", 1.99, "beverages"),
        Product("012000001", 1, "COLA_COLA 12 OZ 6 PACK", 6.49, "beverages"),
        Product("041000002", 0, "BAKERY_SOURDOUGH LOAF", 4.25, "bakery"),
        Product("094011000", 0, "PRODUCE_BANANAS", 0.59, "produce", weighable = true),
        Product("078000003", 0, "SNACKS_SALTED PRETZELS", 2.79, "snacks"),
        Product("028200004", 0, "TOBACCO_LIGHTER", 1.49, "tobacco", minimumAge = 21),
    )
    val aisles = mapOf("COLA_COLA 12 OZ" to "Aisle 4", "BAKERY_SOURDOUGH LOAF" to "Aisle 1", "SNACKS_SALTED PRETZELS" to "Aisle 6")

    fun store(id: Int) = stores.firstOrNull { it.id == id }
    fun product(itemCode: String) = catalogue.firstOrNull { it.itemCode == itemCode }

    /** A scanned UPC names a product whatever leading zeros either side writes. */
    fun sameUpc(a: String, b: String) = a.trimStart('0') == b.trimStart('0')

    /** Distance in miles between two points (haversine). */
    fun miles(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val r = 3958.8
        val dLat = Math.toRadians(lat2 - lat1)
        val dLon = Math.toRadians(lon2 - lon1)
        val a = sin(dLat / 2).pow(2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLon / 2).pow(2)
        return r * 2 * atan2(sqrt(a), sqrt(1 - a))
    }

    private fun hours(open: String = "00:00:00", close: String = "23:59:59") = buildJsonObject {
        for (day in listOf("sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday")) {
            put(day, buildJsonObject { put("start_time", open); put("end_time", close) })
        }
    }

    fun retailerJson(r: Retailer) = buildJsonObject {
        put("country_code", "US")
        put("currency_code", "USD")
        put("id", r.id)
        put("logo_url", "https://cdn.example/frontend-docs/${r.name}_logo.png")
        put("loyalty_enrollment", r.loyaltyProgram != null)
        put("loyalty_programs", buildJsonArray {
            r.loyaltyProgram?.let { program ->
                add(buildJsonObject {
                    put("link_method", "phone")
                    put("loyalty_image_url", "https://cdn.example/frontend-docs/$program.png")
                    put("name", program)
                })
            }
        })
        put("primary_color", "#1B5E20")
        put("retailer", r.name)
        put("type", r.type)
        if (r.storeCard) put("zipline_image_url", "https://cdn.example/frontend-docs/${r.name}_store_card.png")
    }

    fun storeJson(s: Store, distance: Double? = null) = buildJsonObject {
        put("address", s.address)
        put("allowed_token_issuer", buildJsonArray { add(JsonPrimitive("card_connect")); add(JsonPrimitive("zipline")) })
        put("checkpoint", false)
        put("city", s.city)
        distance?.let { put("distance", it) }
        put("id", s.id)
        put("kitchen_hours", hours("06:00:00", "22:00:00"))
        put("latitude", s.latitude)
        put("longitude", s.longitude)
        put("name", s.name)
        if (s.orderAhead) put("order_ahead_hours", hours())
        if ("order_ahead_curbside" in s.orderTypes) put("curbside_hours", hours())
        if ("order_ahead_drive_thru" in s.orderTypes) put("drive_thru_hours", hours())
        put("order_types", buildJsonArray { s.orderTypes.forEach { add(JsonPrimitive(it)) } })
        put("phone_number", "+15550100${s.id}")
        put("postal_code", "62701")
        put("price_override", s.priceOverride)
        put("retailer", retailers.first { it.id == s.retailerId }.name)
        put("retailer_id", s.retailerId)
        put("status", "live")
        put("store_hours", hours())
        put("timezone", "America/Chicago")
    }

    fun pluJson(p: Product, storeId: Int) = buildJsonObject {
        put("description", p.description)
        put("kitchen_availability", "unavailable") // no product of the catalogue is made in a kitchen
        put("modifier", p.modifier)
        put("scan_availability", if (store(storeId)?.orderAhead == true) "scan_and_order_ahead" else "scan")
        put("store_id", storeId)
        put("type", p.type)
        put("upc", p.upc)
        put("price", money(p.price))
    }

    // ---- shoppers and tokens ----

    class Shopper(
        val customerId: String, var email: String, var password: String,
        var firstName: String?, var lastName: String?, var phoneNumber: String?
    ) {
        var birthday: String? = null
        var balance = 0.0
        val referralCode = "REF" + customerId.takeLast(4).uppercase(Locale.ROOT)
        var referralCodeUsed: String? = null
        val loyaltyCards = mutableListOf<JsonObject>()
        val paymentMethods = mutableListOf<PaymentMethod>()
        /** Zipline store cards (description, email, id, retailer_id), linked outside the app. */
        val ziplineMethods = mutableListOf<JsonObject>()
        val quickies = mutableListOf<JsonObject>()
        val shoppingLists = mutableListOf<JsonObject>()
        val usedCashCodes = mutableSetOf<String>()
        /** A tester may switch the SDK between sandbox and production. */
        var tester = false
    }

    class PaymentMethod(val id: Int, var description: String, val lastFour: String, val month: String, val year: String, var preferred: Boolean, val token: String)

    class Pending(val id: Int, val email: String, val firstName: String, val lastName: String, val phoneNumber: String) {
        /** The verification code "sent" by SMS: the last six digits of the phone number. */
        val code get() = phoneNumber.filter { it.isDigit() }.takeLast(6)
        var verified = false
    }

    val shoppers = mutableMapOf<String, Shopper>()            // by email
    val pending = mutableMapOf<Int, Pending>()
    private val tokens = mutableMapOf<String, Pair<String, Instant>>() // token -> customerId, expiry
    val resetCodes = mutableMapOf<String, String>()           // email -> code sent by email
    val cardTokens = mutableMapOf<String, String>()           // tokenizer token -> card number

    fun shopperById(customerId: String) = shoppers.values.firstOrNull { it.customerId == customerId }

    fun issueToken(shopper: Shopper): Pair<String, Instant> {
        val token = "tok-" + nextId() + "-" + shopper.customerId
        val expiry = Instant.now().plusSeconds(TOKEN_SECONDS)
        tokens[token] = shopper.customerId to expiry
        return token to expiry
    }

    /** The shopper a request's bearer token belongs to, while the token has not expired. */
    fun shopperOf(call: Call): Shopper? = call.bearer?.let { shopperOfToken(it) }?.let { shopperById(it) }

    /** The customer a token belongs to, while it has not expired. */
    fun shopperOfToken(token: String): String? {
        val (customerId, expiry) = tokens[token] ?: return null
        return customerId.takeIf { expiry.isAfter(Instant.now()) }
    }

    fun shopperJson(s: Shopper) = buildJsonObject {
        put("birthday", s.birthday)
        put("customer_id", s.customerId)
        put("email", s.email)
        put("first_name", s.firstName)
        put("last_name", s.lastName)
        put("phone_number", s.phoneNumber)
        put("referral_code", s.referralCode)
        put("referral_code_used", s.referralCodeUsed)
        put("referral_eligible", s.referralCodeUsed == null)
        put("signin_methods", buildJsonArray { add(JsonPrimitive("password")) })
        put("skip_balance", s.balance)
        put("tester", s.tester)
    }

    fun loginJson(s: Shopper): JsonObject {
        val (token, expiry) = issueToken(s)
        return buildJsonObject {
            put("shopper", shopperJson(s))
            put("token_info", buildJsonObject { put("expiration", expiry.toString()); put("token", token) })
        }
    }

    fun paymentMethodJson(s: Shopper, p: PaymentMethod) = buildJsonObject {
        put("customer_id", s.customerId)
        put("description", p.description)
        put("id", p.id)
        put("last_four", p.lastFour)
        put("month", p.month)
        put("preferred", p.preferred)
        put("tokens", buildJsonArray { add(buildJsonObject { put("issuer_name", "card_connect"); put("token", p.token) }) })
        put("type", cardType(cardTokens[p.token] ?: ""))
        put("verified", true)
        put("year", p.year)
    }

    fun cardType(number: String) = when {
        number.startsWith("4") -> "visa"
        number.startsWith("5") -> "mastercard"
        number.startsWith("3") -> "americanexpress"
        else -> "discover"
    }

    // ---- carts ----

    class Cart(val id: Int, val storeId: Int, val customerId: String, val orderAhead: Boolean) {
        var status = "active"
        val items = linkedMapOf<String, Double>()                       // item code -> quantity
        val notes = mutableListOf<JsonObject>()
        val actions = mutableListOf<JsonObject>()
        val coupons = mutableListOf<Coupon>()
        var walletApplied = false
        var paymentMethodId: Int? = null
        var tenderedAt: Instant? = null
        var orderType: String? = null
        /** The vehicle (car_color, car_make, car_model, car_type) and, curbside, parking_info. */
        var vehicle: JsonObject? = null
        var customerLocation = "not_at_store"
        var preparation = "received"
        val feedback = mutableListOf<Pair<Int, String>>()               // rating, comment
        var tenders = 0                                                 // tender attempts
        var version = 1
        var updatedAt: Instant = Instant.now()
        fun touch() { version++; updatedAt = Instant.now().plusMillis(version.toLong()) }
    }

    class Coupon(val id: String, val title: String, val amount: Double, val itemCode: String?, var status: String, val optional: Boolean)

    val carts = mutableMapOf<Int, Cart>()

    fun money(value: Double) = String.format(Locale.ROOT, "%.2f", value)
    private fun round2(value: Double) = Math.round(value * 100) / 100.0

    /** Subtotal, coupon savings, tax, wallet use and total of a cart, from its items. */
    class Totals(val subtotal: Double, val savings: Double, val tax: Double, val wallet: Double, val total: Double)

    fun totals(cart: Cart): Totals {
        val subtotal = round2(cart.items.entries.sumOf { (code, qty) -> (product(code)?.price ?: 0.0) * qty })
        val savings = round2(cart.coupons.filter { it.status == "active" || it.status == "user_activated" }
            .filter { it.itemCode == null || (cart.items[it.itemCode] ?: 0.0) > 0 }
            .sumOf { it.amount }).coerceAtMost(subtotal)
        val tax = round2((subtotal - savings) * TAX_RATE)
        val due = round2(subtotal - savings + tax)
        val balance = shopperById(cart.customerId)?.balance ?: 0.0
        val wallet = if (cart.walletApplied) minOf(balance, due) else 0.0
        return Totals(subtotal, savings, tax, wallet, round2(due - wallet))
    }

    fun cartJson(cart: Cart): JsonObject {
        val t = totals(cart)
        val counted = cart.items.filterValues { it > 0 }
        val products = counted.keys.mapNotNull { product(it) }
        return buildJsonObject {
            put("actions", JsonArray(cart.actions))
            put("coupons", buildJsonArray {
                cart.coupons.forEach { c ->
                    add(buildJsonObject {
                        put("amount", c.amount); put("description", c.title); put("id", c.id)
                        put("item_code", c.itemCode); put("max_quantity", 1); put("optional", c.optional)
                        put("quantity", 1); put("status", c.status); put("title", c.title)
                    })
                }
            })
            put("customer_id", cart.customerId)
            put("id", cart.id)
            put("item_count", buildJsonObject {
                put("linked", 0)
                put("non_weighable", products.count { !it.weighable })
                put("plu", 0)
                put("price_embedded", 0)
                put("total", counted.values.sumOf { it }.toInt())
                put("weighable", products.count { it.weighable })
            })
            put("items", buildJsonArray {
                cart.items.forEach { (code, qty) -> // with the weigh queue's items (weighable, no weight yet)
                    val p = product(code) ?: return@forEach
                    add(itemJson(p, qty))
                }
            })
            if (cart.orderAhead) put("order_ahead_info", buildJsonObject {
                put("customer_location_status", cart.customerLocation)
                cart.vehicle?.let { vehicle ->
                    when (cart.orderType) {
                        "curbside" -> put("curbside", vehicle)
                        "drive_thru" -> put("drive_thru", JsonObject(vehicle - "parking_info"))
                    }
                }
                put("order_type", cart.orderType ?: "pickup")
                put("preparation_status", cart.preparation)
                put("product_notes", JsonArray(cart.notes))
            })
            cart.paymentMethodId?.let { id ->
                val method = shopperById(cart.customerId)?.paymentMethods?.firstOrNull { it.id == id }
                put("payment_card_type", method?.let { cardType(cardTokens[it.token] ?: "") })
                put("payment_last_four", method?.lastFour)
                put("payment_type", "credit_card")
            }
            put("status", cart.status)
            put("store_id", cart.storeId)
            put("subtotal", money(t.subtotal))
            put("tax", money(t.tax))
            cart.tenderedAt?.let { put("tendered_timestamp", it.toString()) }
            put("total", money(t.total))
            put("updated_at", cart.updatedAt.toString())
            put("version", cart.version)
            put("wallet_balance", buildJsonObject {
                put("applied", cart.walletApplied)
                put("applied_balance", t.wallet)
                put("total_balance", shopperById(cart.customerId)?.balance ?: 0.0)
            })
        }
    }

    fun itemJson(p: Product, qty: Double) = buildJsonObject {
        put("clerk_required", p.minimumAge > 0)
        put("description", p.description)
        put("minimum_buyer_age", p.minimumAge)
        put("modifier", p.modifier)
        put("modifier_description", if (p.modifier == 0) "Single" else "Pack")
        put("price", money(p.price))
        put("quantity", if (p.weighable) qty.toString() else qty.toInt().toString())
        put("tax", money(round2(p.price * qty * TAX_RATE)))
        put("total", money(round2(p.price * qty)))
        put("type", if (p.weighable) "weighted" else "unit")
        put("upc", p.upc)
        put("weighable", p.weighable)
    }

    /** Reads a `query` parameter: the SDK sends its filters as a JSON object. */
    fun query(call: Call): JsonObject =
        call.query("query")?.let { kotlinx.serialization.json.Json.parseToJsonElement(it) as? JsonObject } ?: JsonObject(emptyMap())

    fun message(call: Call, text: String, code: Int = 200) = call.json(buildJsonObject { put("message", text) }, code)

    fun JsonElement?.str(): String? = (this as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content
}
