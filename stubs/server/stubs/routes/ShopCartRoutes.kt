/*
 * Answers the shopping API's cart requests on its hosts and runs the shopper socket. handle
 * returns null for other hosts, for paths outside /v1/shopper/ and for routes not in ownRoutes, so
 * that other routes can answer. It answers 401 when no shopper is found, then holds the ShopState
 * monitor while the request is routed. Cart requests also need a cart_id naming one of that
 * shopper's carts. Most changes touch the cart and, through cartResponse or push, send its JSON to
 * the sockets in joined, which the socket listener keeps up to date. A tender is settled 150 ms
 * later on one daemon thread, which takes the same monitor and does nothing if the cart has left
 * "tendering".
 */
package stubs.routes

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import stubs.routes.ShopState.message
import stubs.routes.ShopState.query
import stubs.routes.ShopState.str
import stubs.server.Call
import stubs.server.Routes
import java.time.Instant
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * The shopping API's carts: starting scan & go and order-ahead carts, scanning and setting items
 * (totals computed from the catalogue), clerk actions, coupons, the wallet, ready / tender /
 * unready, feedback and receipts, the shopper's cart history, and the shopper socket (Phoenix
 * channels, protocol 2.0.0) that pushes each changed cart to the channels of the cart and of its
 * shopper. Tendering finishes a moment after the tender request: a card ending in 1111 pays, any
 * other card is declined.
 */
object ShopCartRoutes : Routes {
    override val hosts = ShopState.apiHosts

    private const val TENDER_DELAY_MS = 150L
    private val scheduler = Executors.newSingleThreadScheduledExecutor { Thread(it, "shop-cart-events").apply { isDaemon = true } }

    override fun handle(call: Call): MockResponse? {
        if (call.host !in hosts) return null
        if (call.matches("GET", "/socket/shopper/websocket")) return socket(call)
        if (!call.path.startsWith("/v1/shopper/")) return null
        val route = call.path.removePrefix("/v1/shopper/").trimEnd('/')
        if (route !in ownRoutes) return null
        val shopper = ShopState.shopperOf(call) ?: return message(call, "unauthorized", 401)
        synchronized(ShopState) {
            return when {
                call.matches("POST", "/v1/shopper/start") -> start(call, shopper, orderAhead = false)
                call.matches("POST", "/v1/shopper/order_ahead/start") -> start(call, shopper, orderAhead = true)
                call.matches("GET", "/v1/shopper/carts") -> carts(call, shopper)
                else -> {
                    val cart = call.body["cart_id"]?.jsonPrimitive?.intOrNull?.let { ShopState.carts[it] }
                        ?.takeIf { it.customerId == shopper.customerId }
                        ?: return message(call, "cart not found", 404)
                    cartCall(call, shopper, cart)
                }
            }
        }
    }

    private val ownRoutes = setOf(
        "start", "order_ahead/start", "carts", "scan_items", "set_items", "add_action", "activate_coupons",
        "toggle_wallet", "credit_card_ready/verified", "credit_card_ready", "third_party_ready", "third_party_tender",
        "tender", "unready", "stop", "email_receipt", "feedback", "complete_action", "zipline_ready",
        "order_ahead/order_type", "order_ahead/customer_location", "order_ahead/notes"
    )

    private fun cartCall(call: Call, shopper: ShopState.Shopper, cart: ShopState.Cart): MockResponse = when {
        call.matches("PUT", "/v1/shopper/scan_items") -> scan(call, cart)
        call.matches("PUT", "/v1/shopper/set_items") -> editable(call, cart) ?: setItems(call, cart)
        call.matches("PUT", "/v1/shopper/add_action") -> addAction(call, cart)
        call.matches("PUT", "/v1/shopper/activate_coupons") -> editable(call, cart) ?: activateCoupons(call, cart)
        call.matches("PUT", "/v1/shopper/toggle_wallet") -> editable(call, cart) ?: toggleWallet(call, cart)
        call.matches("PUT", "/v1/shopper/credit_card_ready/verified") -> ready(call, shopper, cart)
        call.matches("PUT", "/v1/shopper/third_party_ready") -> readyThirdParty(call, cart)
        call.matches("PUT", "/v1/shopper/third_party_tender") -> tenderThirdParty(call, cart)
        call.matches("PUT", "/v1/shopper/tender") -> tender(call, shopper, cart)
        call.matches("PUT", "/v1/shopper/unready") -> unready(call, cart)
        call.matches("POST", "/v1/shopper/email_receipt") -> emailReceipt(call, shopper, cart)
        call.matches("POST", "/v1/shopper/feedback") -> feedback(call, cart)
        call.matches("PUT", "/v1/shopper/order_ahead/order_type") -> orderType(call, cart)
        call.matches("PUT", "/v1/shopper/order_ahead/customer_location") -> customerLocation(call, cart)
        call.matches("PUT", "/v1/shopper/order_ahead/notes") -> notes(call, cart)
        else -> message(call, "method not allowed", 405)
    }

    private fun cartResponse(call: Call, cart: ShopState.Cart, extra: JsonObject.() -> JsonObject = { this }): MockResponse {
        push(cart)
        return call.json(buildJsonObject { put("cart", ShopState.cartJson(cart)) }.extra())
    }

    /** Items, coupons and the wallet change only while the cart is being shopped. */
    private fun editable(call: Call, cart: ShopState.Cart): MockResponse? =
        if (cart.status == "active") null else message(call, "the cart is ${cart.status} and can't be changed", 409)

    // ---- starting carts, history ----

    /**
     * Starts a cart at [store] for the shopper [customerId], for this API's start calls and for the
     * fuel back end's `create_cart` alike: a store of retailer 14 offers its optional coupon.
     */
    internal fun startCart(store: ShopState.Store, customerId: String, orderAhead: Boolean): ShopState.Cart {
        val cart = ShopState.Cart(ShopState.nextId(), store.id, customerId, orderAhead)
        if (store.retailerId == 14) {
            cart.coupons.add(ShopState.Coupon("cpn-${cart.id}", "50c off pretzels", 0.50, "078000003-0", "requires_user_activation", optional = true))
        }
        ShopState.carts[cart.id] = cart
        return cart
    }

    /** The confetti of [store]'s retailer, shown when a cart is paid. */
    internal fun confetti(store: ShopState.Store): JsonObject {
        val retailer = ShopState.retailers.first { it.id == store.retailerId }
        return buildJsonObject {
            put("colors", buildJsonArray { listOf("#1B5E20", "#FFC107", "#2196F3").forEach { add(JsonPrimitive(it)) } })
            put("dark_theme", false)
            put("name", retailer.name)
            put("url", "https://cdn.example/frontend-docs/${retailer.name}_confetti.png")
        }
    }

    private fun start(call: Call, shopper: ShopState.Shopper, orderAhead: Boolean): MockResponse {
        val store = call.body["store_id"]?.jsonPrimitive?.intOrNull?.let { ShopState.store(it) }
            ?: return message(call, "store not found", 404)
        if (orderAhead && !store.orderAhead) return message(call, "this store does not take orders ahead", 422)
        val cart = startCart(store, shopper.customerId, orderAhead)
        if (orderAhead) cart.orderType = call.body["order_type"].str() ?: "pickup"
        return call.json(buildJsonObject {
            put("cart", ShopState.cartJson(cart))
            put("confetti", confetti(store))
            put("shopper", buildJsonObject {
                put("customer_id", shopper.customerId); put("email", shopper.email)
                put("first_name", shopper.firstName); put("last_name", shopper.lastName)
            })
        })
    }

    private fun carts(call: Call, shopper: ShopState.Shopper): MockResponse {
        val q = query(call)
        val statuses = (q["status"] as? JsonArray)?.mapNotNull { it.str() } ?: emptyList()
        val ids = (q["id"] as? JsonArray)?.mapNotNull { it.jsonPrimitive.intOrNull }
        val storeIds = (q["store_id"] as? JsonArray)?.mapNotNull { it.jsonPrimitive.intOrNull }
        val limit = q["limit"]?.jsonPrimitive?.intOrNull ?: 100
        val offset = q["offset"]?.jsonPrimitive?.intOrNull ?: 0
        val orderAhead = q["order_ahead"].str() ?: "none"
        val found = synchronized(ShopState) {
            ShopState.carts.values
                .filter { it.customerId == shopper.customerId }
                .filter { statuses.isEmpty() || it.status in statuses }
                .filter { ids == null || it.id in ids }
                .filter { storeIds == null || it.storeId in storeIds }
                .filter {
                    when (orderAhead) {
                        "completed" -> it.orderAhead && it.preparation == "completed"
                        "incomplete" -> it.orderAhead && it.preparation != "completed"
                        else -> true
                    }
                }
                .sortedByDescending { it.updatedAt }
                .drop(offset).take(limit)
                .map { ShopState.cartJson(it) }
        }
        return call.json(buildJsonObject { put("carts", JsonArray(found)) })
    }

    // ---- items ----

    private fun scan(call: Call, cart: ShopState.Cart): MockResponse {
        val upcs = (call.body["upcs"] as? JsonArray)?.mapNotNull { it.str() } ?: return message(call, "upcs are required", 422)
        val found = ShopState.catalogue.filter { product -> upcs.any { ShopState.sameUpc(it, product.upc) } }
        return call.json(buildJsonObject {
            put("cart_items", buildJsonArray { found.forEach { add(ShopState.itemJson(it, cart.items[it.itemCode] ?: 1.0)) } })
        })
    }

    private fun setItems(call: Call, cart: ShopState.Cart): MockResponse {
        val items = call.body["items"] as? JsonArray ?: return message(call, "items are required", 422)
        val wanted = linkedMapOf<String, Double>()
        for (item in items) {
            val code = item.jsonObject["item_code"].str() ?: return message(call, "item_code is required", 422)
            ShopState.product(code) ?: return message(call, "item $code is not sold at this store", 404)
            val quantity = item.jsonObject["quantity"]?.jsonPrimitive?.doubleOrNull ?: 0.0
            if (quantity < 0) return message(call, "quantity can't be negative", 422)
            wanted[code] = quantity
        }
        cart.items.clear()
        // a weighable item without a weight stays in the cart's weigh queue; others at 0 leave the cart
        cart.items.putAll(wanted.filter { (code, quantity) -> quantity > 0 || ShopState.product(code)?.weighable == true })
        cart.touch()
        return cartResponse(call, cart)
    }

    private fun addAction(call: Call, cart: ShopState.Cart): MockResponse {
        val type = call.body["action_type"].str() ?: return message(call, "action_type is required", 422)
        if (type !in listOf("help", "add_product", "price_change")) return message(call, "unknown action_type", 422)
        cart.actions.add(buildJsonObject {
            put("action_id", "act-" + ShopState.nextId())
            put("action_type", type)
            put("completed", false)
            put("item_code", call.body["item_code"].str())
            call.body["shelf_price"]?.jsonPrimitive?.doubleOrNull?.let { put("suggested_price", it) }
            put("note", call.body["note"].str() ?: call.body["notes"].str())
        })
        cart.touch()
        return cartResponse(call, cart)
    }

    private fun activateCoupons(call: Call, cart: ShopState.Cart): MockResponse {
        val ids = (call.body["coupon_ids"] as? JsonArray)?.mapNotNull { it.str() } ?: return message(call, "coupon_ids are required", 422)
        val coupons = ids.map { id -> cart.coupons.firstOrNull { it.id == id } ?: return message(call, "coupon $id not found", 404) }
        coupons.forEach { if (it.status == "requires_user_activation") it.status = "user_activated" }
        cart.touch()
        return cartResponse(call, cart)
    }

    private fun toggleWallet(call: Call, cart: ShopState.Cart): MockResponse {
        cart.walletApplied = call.body["spend"]?.jsonPrimitive?.content == "true"
        cart.touch()
        return cartResponse(call, cart)
    }

    // ---- checkout ----

    private fun ready(call: Call, shopper: ShopState.Shopper, cart: ShopState.Cart): MockResponse {
        if (cart.status != "active") return message(call, "the cart is ${cart.status}", 409)
        if (cart.items.isEmpty()) return message(call, "the cart is empty", 422)
        val methodId = call.body["payment_method_id"]?.jsonPrimitive?.intOrNull
        shopper.paymentMethods.firstOrNull { it.id == methodId } ?: return message(call, "payment method not found", 404)
        cart.paymentMethodId = methodId
        val needsClerk = call.body["needs_assistance"]?.jsonPrimitive?.content == "true" ||
            cart.items.keys.any { (ShopState.product(it)?.minimumAge ?: 0) > 0 }
        cart.status = if (needsClerk) "requested_assistance" else "ready"
        cart.touch()
        return cartResponse(call, cart) { JsonObject(this + ("tender_allowed_delay" to JsonPrimitive(0))) }
    }

    private fun readyThirdParty(call: Call, cart: ShopState.Cart): MockResponse {
        if (cart.status != "active") return message(call, "the cart is ${cart.status}", 409)
        if (cart.items.isEmpty()) return message(call, "the cart is empty", 422)
        cart.status = if (call.body["needs_assistance"]?.jsonPrimitive?.content == "true") "requested_assistance_third_party" else "ready_third_party"
        cart.touch()
        return cartResponse(call, cart) { JsonObject(this + ("tender_allowed_delay" to JsonNull)) }
    }

    private fun tenderThirdParty(call: Call, cart: ShopState.Cart): MockResponse {
        if (cart.status != "ready_third_party") return message(call, "the cart is not ready", 409)
        cart.status = "tendering_third_party"
        cart.touch()
        return cartResponse(call, cart)
    }

    private fun tender(call: Call, shopper: ShopState.Shopper, cart: ShopState.Cart): MockResponse {
        // A repeated tender (the HTTP client resends a request whose answer it lost) gets the cart as it stands.
        if (cart.status == "tendering" || cart.status == "tendered") return cartResponse(call, cart)
        // a declined cart may be tendered again (the shopper's "try again")
        if (cart.status != "ready" && cart.status != "declined") return message(call, "the cart is not ready", 409)
        cart.status = "tendering"
        cart.tenders++
        cart.touch()
        val response = cartResponse(call, cart)
        scheduler.schedule({
            synchronized(ShopState) {
                if (cart.status != "tendering") return@schedule
                val method = shopper.paymentMethods.firstOrNull { it.id == cart.paymentMethodId }
                val approved = method != null && (ShopState.cardTokens[method.token] ?: "").endsWith("1111")
                if (approved) {
                    shopper.balance -= ShopState.totals(cart).wallet
                    cart.status = "tendered"
                    cart.tenderedAt = Instant.now()
                    if (cart.orderAhead) cart.preparation = "preparing"
                } else {
                    cart.status = "declined"
                }
                cart.touch()
                push(cart)
            }
        }, TENDER_DELAY_MS, TimeUnit.MILLISECONDS)
        return response
    }

    private fun unready(call: Call, cart: ShopState.Cart): MockResponse {
        if (cart.status !in listOf("ready", "requested_assistance", "ready_third_party", "requested_assistance_third_party", "declined")) {
            return message(call, "the cart is ${cart.status}", 409)
        }
        cart.status = "active"
        cart.touch()
        return cartResponse(call, cart)
    }

    private fun emailReceipt(call: Call, shopper: ShopState.Shopper, cart: ShopState.Cart): MockResponse =
        if (cart.status != "tendered") message(call, "the cart has no receipt yet", 409)
        else message(call, "receipt for cart ${cart.id} sent to ${shopper.email}")

    private fun feedback(call: Call, cart: ShopState.Cart): MockResponse {
        val rating = call.body["rating"]?.jsonPrimitive?.intOrNull
        if (rating == null || rating !in 1..4) return message(call, "rating must be 1 to 4", 422)
        cart.feedback.add(rating to (call.body["comment"].str() ?: ""))
        return message(call, "thanks for rating cart ${cart.id}")
    }

    // ---- order ahead ----

    private fun orderAheadOnly(call: Call, cart: ShopState.Cart) =
        if (cart.orderAhead) null else message(call, "not an order-ahead cart", 422)

    private fun orderType(call: Call, cart: ShopState.Cart): MockResponse {
        orderAheadOnly(call, cart)?.let { return it }
        val type = call.body["order_type"].str() ?: return message(call, "order_type is required", 422)
        if (type !in listOf("pickup", "curbside", "drive_thru")) return message(call, "unknown order_type", 422)
        val store = ShopState.store(cart.storeId)
        if (store != null && "order_ahead_$type" !in store.orderTypes) return message(call, "this store does not offer $type", 422)
        cart.vehicle = if (type == "pickup") null else {
            val color = call.body["car_color"].str() ?: return message(call, "car_color is required", 422)
            val carType = call.body["car_type"].str() ?: return message(call, "car_type is required", 422)
            buildJsonObject {
                put("car_color", color); put("car_make", call.body["car_make"].str()); put("car_model", call.body["car_model"].str())
                put("car_type", carType); put("parking_info", call.body["parking_info"].str())
            }
        }
        cart.orderType = type
        cart.touch()
        return cartResponse(call, cart)
    }

    private fun customerLocation(call: Call, cart: ShopState.Cart): MockResponse {
        orderAheadOnly(call, cart)?.let { return it }
        cart.customerLocation = call.body["customer_location_status"].str() ?: return message(call, "customer_location_status is required", 422)
        if (cart.customerLocation == "at_store" && cart.preparation == "ready") cart.preparation = "completed"
        cart.touch()
        return cartResponse(call, cart)
    }

    private fun notes(call: Call, cart: ShopState.Cart): MockResponse {
        orderAheadOnly(call, cart)?.let { return it }
        val notes = call.body["product_notes"] as? JsonArray ?: return message(call, "product_notes are required", 422)
        cart.notes.clear()
        notes.forEach { cart.notes.add(it.jsonObject) }
        cart.touch()
        return cartResponse(call, cart)
    }

    /**
     * The store's side of an order ahead, which no request of the app makes: its staff move the
     * order on ("preparing", "ready", "completed") and the shopper's channels get the changed cart.
     */
    fun prepare(cartId: Int, preparation: String) {
        synchronized(ShopState) {
            val cart = ShopState.carts[cartId] ?: return
            cart.preparation = preparation
            cart.touch()
            push(cart)
        }
    }

    // ---- shopper socket ----

    private class Joined(val socket: WebSocket, val topic: String, val joinRef: String?)

    private val joined = CopyOnWriteArrayList<Joined>()

    private fun socket(call: Call): MockResponse {
        val customerId = call.query("token")?.let { token -> ShopState.shopperOfToken(token) }
            ?: return message(call, "unauthorized", 403)
        return MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                val frame = Json.parseToJsonElement(text) as? JsonArray ?: return
                val joinRef = frame.getOrNull(0).str()
                val ref = frame.getOrNull(1).str()
                val topic = frame.getOrNull(2).str() ?: return
                val event = frame.getOrNull(3).str() ?: return
                when (event) {
                    "heartbeat" -> reply(webSocket, joinRef, ref, topic, "ok")
                    "phx_join" -> {
                        if (mayJoin(customerId, topic)) {
                            joined.add(Joined(webSocket, topic, joinRef))
                            reply(webSocket, joinRef, ref, topic, "ok")
                        } else {
                            reply(webSocket, joinRef, ref, topic, "error", buildJsonObject { put("reason", "unauthorized") })
                        }
                    }
                    "phx_leave" -> {
                        joined.removeAll { it.socket === webSocket && it.topic == topic }
                        reply(webSocket, joinRef, ref, topic, "ok")
                    }
                    else -> reply(webSocket, joinRef, ref, topic, "error", buildJsonObject { put("reason", "unmatched topic") })
                }
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                joined.removeAll { it.socket === webSocket }
                webSocket.close(1000, null)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                joined.removeAll { it.socket === webSocket }
            }
        })
    }

    private fun mayJoin(customerId: String, topic: String): Boolean = when {
        topic == "json_shopper:$customerId" -> true
        topic.startsWith("json_shopper_cart:") ->
            synchronized(ShopState) { ShopState.carts[topic.substringAfter(':').toIntOrNull()]?.customerId == customerId }
        else -> false
    }

    private fun reply(socket: WebSocket, joinRef: String?, ref: String?, topic: String, status: String, response: JsonObject = JsonObject(emptyMap())) {
        socket.send(frame(joinRef, ref, topic, "phx_reply", buildJsonObject { put("status", status); put("response", response) }))
    }

    private fun frame(joinRef: String?, ref: String?, topic: String, event: String, payload: JsonElement) =
        buildJsonArray {
            add(JsonPrimitive(joinRef)); add(JsonPrimitive(ref)); add(JsonPrimitive(topic)); add(JsonPrimitive(event)); add(payload)
        }.toString()

    /** Sends a changed cart to the channels of the cart and of its shopper. */
    internal fun push(cart: ShopState.Cart) {
        val payload = buildJsonObject { put("cart", ShopState.cartJson(cart)) }
        val topics = setOf("json_shopper_cart:${cart.id}", "json_shopper:${cart.customerId}")
        joined.filter { it.topic in topics }.forEach { it.socket.send(frame(it.joinRef, null, it.topic, "cart_updated", payload)) }
    }
}
