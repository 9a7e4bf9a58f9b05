package stubs.routes

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import okhttp3.mockwebserver.MockResponse
import stubs.server.Call
import stubs.server.Routes
import java.time.Instant

/**
 * The fuel app's Scan & Go back end, which stands between the app and the shopping API
 * ([ShopState], [ShopCartRoutes]) for the user the identity back end issued the bearer token to:
 *
 * - `v5/skip/create_cart` starts a scan & go cart at a shopping API store for the user's shopper
 *   there (one per user, made on first use) and answers the shopper token (the shopping API takes
 *   it as the bearer token of that shopper), the cart id and the retailer's confetti; the cart
 *   starts as the shopping API's own start calls start theirs ([ShopCartRoutes.startCart]);
 * - `v5/skip/pay` pays a cart that waits for its third-party payment (ready or tendering) with a
 *   wallet of [WalletsRoutes]: the amount must be the cart's total, the merchant a Scan & Go store
 *   of [StationsRoutes], the funding source the wallet's provider (Google Pay with its token). The
 *   cart is tendered (and pushed to the shopper socket); a gift card whose balance doesn't cover
 *   the total declines it.
 */
object ScanGoRoutes : Routes {
    override val hosts = listOf("api.fuel.example")

    /** The shopping API's customer id of the fuel user [login]. */
    fun customerId(login: String) = "fuel-" + login

    private fun Call.ok(response: JsonElement = JsonNull): MockResponse =
        json(buildJsonObject { put("success", true); put("response", response); put("error", JsonNull) })

    private fun Call.fail(key: String, code: Int = 200): MockResponse =
        json(buildJsonObject {
            put("success", false); put("response", JsonNull)
            put("error", buildJsonObject { put("key", key); put("partnerApiMessage", JsonNull) })
        }, code)

    private fun JsonObject.string(name: String): String? = (this[name] as? JsonPrimitive)?.contentOrNull

    override fun handle(call: Call): MockResponse? = with(call) {
        if (host !in hosts) return null
        val create = matches("POST", "/v5/skip/create_cart")
        if (!create && !matches("POST", "/v5/skip/pay")) return null
        val login = bearer?.let { IdentityRoutes.accountOf(it) } ?: return fail("unauthorized", 401)
        synchronized(ShopState) { if (create) createCart(this, login) else pay(this, login) }
    }

    private fun createCart(call: Call, login: String): MockResponse = with(call) {
        val store = body["storeId"]?.jsonPrimitive?.intOrNull?.let { ShopState.store(it) } ?: return fail("store_not_found")
        val shopper = ShopState.shoppers.getOrPut(login) {
            ShopState.Shopper(customerId(login), login, "", null, null, null)
        }
        val cart = ShopCartRoutes.startCart(store, shopper.customerId, orderAhead = false)
        ok(buildJsonObject {
            put("token", ShopState.issueToken(shopper).first)
            put("cartId", cart.id)
            put("confetti", ShopCartRoutes.confetti(store))
        })
    }

    private fun pay(call: Call, login: String): MockResponse = with(call) {
        val cart = body["cartId"]?.jsonPrimitive?.intOrNull?.let { ShopState.carts[it] }
            ?.takeIf { it.customerId == customerId(login) } ?: return fail("cart_not_found")
        if (cart.status !in listOf("ready_third_party", "tendering_third_party")) return fail("cart_not_ready")
        val store = StationsRoutes.stores.firstOrNull { it.id == body.string("merchantId") && it.scan } ?: return fail("store_not_found")
        val total = ShopState.totals(cart).total
        if (body.string("amount") != ShopState.money(total)) return fail("invalid_amount")
        val paymentData = body["paymentData"] as? JsonObject ?: return fail("invalid_request", 400)
        val funding = paymentData["fundingPayload"] as? JsonObject ?: return fail("invalid_request", 400)
        val wallet = WalletsRoutes.user(login).wallets.firstOrNull { it.id == funding["userPaymentSourceId"]?.jsonPrimitive?.intOrNull }
            ?.takeIf { it.provider == paymentData.string("fundingSource") } ?: return fail("payment_wallet_not_found")
        if (wallet.provider == "google_pay" && funding.string("token").isNullOrEmpty()) return fail("payment_token_missing")
        if (wallet.balance != null && wallet.balance < total) {
            cart.status = "declined"
        } else {
            cart.status = "tendered"
            cart.tenderedAt = Instant.now()
        }
        cart.touch()
        ShopCartRoutes.push(cart)
        if (cart.status == "declined") fail("payment_declined") else ok()
    }
}
