package stubs.routes

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import okhttp3.mockwebserver.MockResponse
import stubs.server.Call
import stubs.server.Routes
import java.util.concurrent.TimeUnit

/**
 * The fuel app's payments back end: paying at the pump and inside the store with a wallet of
 * [WalletsRoutes] at a store of [StationsRoutes], for the user the identity back end issued the
 * bearer token to. Each payment is a transaction of its own:
 *
 * - at the pump the request names the pump, the amount (none for a fill-up) and a car wash; the
 *   pump is authorized and the transaction's status moves on with each status call: BeginFueling,
 *   then Finished, with the fuel for the amount (or [FILL_UP_GALLONS] for a fill-up) at the
 *   store's price of its first grade;
 * - inside, the request gets a code (stac, shown as a QR code) that the store's register scans
 *   ([ringUp], as the cashier) with the basket; the status stays New until then, then Finished.
 *
 * A finished payment is recorded as the user's transaction in [TransactionsStore] (under the same
 * id), so the receipts show it. A gift card whose balance doesn't cover the payment is declined:
 * its status is AuthFailed and nothing is recorded. Refused outright: no Kount session id, a PIN
 * token that is not the one of the user's last verified wallet PIN, a wallet that is not the
 * user's, a store that takes no such payment (or whose payments are offline), a pump the store
 * doesn't have or that is in use, an amount under 1.00 or over the wallet's limit, a car wash the
 * store doesn't sell. The rewards chosen for the next fueling (`v5/loyalty/prompts/select`, ids
 * among those the user checked on the rewards screen) apply to the pump they name: the 10¢ per
 * gallon reward takes that off the fuel.
 */
object PaymentsRoutes : Routes {
    override val hosts = listOf("api.fuel.example")

    /** What a payment at the pump may be authorized for with a card (a gift card: its balance). */
    const val AUTH_LIMIT = 125.0

    /** The pumps of every store (as [StationsRoutes] lists them: numberOfPumps). */
    private const val PUMPS = 8

    /** The fuel a fill-up dispenses, in gallons. */
    const val FILL_UP_GALLONS = 10.0

    /** The store's register answers a status call this late while a transaction is under way. */
    private const val POLL_DELAY_MS = 200L

    /** The car washes that stores with a car wash sell (as [StationsRoutes] lists them): code to name and price. */
    private val carWashes = mapOf("CW1" to ("Basic wash" to 6.0), "CW2" to ("Deluxe wash" to 10.0))

    /** The reward that takes 10¢ per gallon off the fuel (one of [WalletsRoutes]' rewards). */
    private const val POINTS_REWARD = "points-10"

    class Payment(
        val id: String,
        val login: String,
        val atPump: Boolean,
        val store: StationsRoutes.Store,
        val wallet: WalletsRoutes.StoredWallet,
        val pumpNumber: Int?,
        val amount: Double?,
        val carWash: String?,
        val rewardIds: List<String>,
        val stac: String?,
    ) {
        /** The status the next status call answers with. */
        var status = "New"
        /** What the register rang up (inside the store). */
        var basket: List<TransactionsStore.Line>? = null
        /** How often the app asked for the status. */
        var statusCalls = 0
    }

    private val payments = linkedMapOf<String, Payment>()

    /** Pumps that another customer is using now (tests set them): store id and pump number. */
    val occupied: MutableSet<Pair<String, Int>> = java.util.Collections.synchronizedSet(mutableSetOf())

    /** login -> the rewards chosen for the next fueling: store, pump, reward ids. */
    private val chosenRewards = mutableMapOf<String, Triple<String, Int, List<String>>>()
    private var nextId = 5001

    @Synchronized
    fun reset() {
        payments.clear()
        occupied.clear()
        chosenRewards.clear()
        nextId = 5001
    }

    /** The payment with [id] (for tests). */
    @Synchronized
    fun payment(id: String): Payment? = payments[id]

    /**
     * The store's register scans the code [stac] and rings up [lines] (what a cashier does); false
     * when no payment inside waits with that code.
     */
    @Synchronized
    fun ringUp(stac: String, lines: List<TransactionsStore.Line>): Boolean {
        val payment = payments.values.firstOrNull { it.stac == stac && it.status == "New" } ?: return false
        payment.basket = lines
        return true
    }

    private fun Call.ok(response: JsonElement = JsonNull): MockResponse =
        json(buildJsonObject { put("success", true); put("response", response); put("error", JsonNull) })

    private fun Call.fail(key: String, code: Int = 200): MockResponse =
        json(buildJsonObject {
            put("success", false); put("response", JsonNull)
            put("error", buildJsonObject { put("key", key); put("partnerApiMessage", JsonNull) })
        }, code)

    private fun JsonObject.string(name: String): String? = (this[name] as? JsonPrimitive)?.contentOrNull

    @Synchronized
    override fun handle(call: Call): MockResponse? = with(call) {
        if (host !in hosts) return null
        val pump = matches("POST", "/v5/payments/payatpump")
        val inside = !pump && matches("POST", "/v5/payments/payinside")
        val status = !pump && !inside && matches("GET", "/v5/payments/transactions/{id}/status")
        val rewards = !pump && !inside && !status && matches("POST", "/v5/loyalty/prompts/select")
        if (!pump && !inside && !status && !rewards) return null
        val login = bearer?.let { IdentityRoutes.accountOf(it) } ?: return fail("unauthorized", 401)
        when {
            pump || inside -> pay(this, login, pump)
            status -> status(this, login)
            else -> chooseRewards(this, login)
        }
    }

    private fun pay(call: Call, login: String, atPump: Boolean): MockResponse = with(call) {
        if (body.string("kountSessionId").isNullOrBlank()) return fail("payment_fraud_check_failed")
        val pinToken = IdentityRoutes.accounts[login]?.pinToken
        if (pinToken == null || body.string("pinToken") != pinToken) return fail("payment_pin_token_invalid")
        val wallet = WalletsRoutes.user(login).wallets.firstOrNull { it.id == body["userPaymentSourceId"]?.jsonPrimitive?.intOrNull }
            ?: return fail("payment_wallet_not_found")
        val store = StationsRoutes.stores.firstOrNull { it.id == body.string("storeId") } ?: return fail("store_not_found")
        if (store.paymentsOffline || !(if (atPump) store.outside else store.inside)) return fail("payment_not_available_at_store")
        if (!atPump) {
            val id = "P-" + nextId++
            val payment = Payment(id, login, false, store, wallet, null, null, null, emptyList(), stac = "STAC-$id-" + (100000 + (id.hashCode() and 0xffff)))
            payments[id] = payment
            return ok(buildJsonObject { put("transactionId", id); put("stac", payment.stac) })
        }
        val pumpNumber = body["pumpNumber"]?.jsonPrimitive?.intOrNull ?: 0
        if (pumpNumber !in 1..PUMPS) return fail("buy_gas_pump_unavailable")
        if ((store.id to pumpNumber) in occupied ||
            payments.values.any { it.store == store && it.pumpNumber == pumpNumber && it.status in listOf("New", "BeginFueling") }) {
            return fail("buy_gas_pump_in_use")
        }
        val amount = body["amount"]?.jsonPrimitive?.doubleOrNull
        if (amount != null && (amount < 1.0 || amount > (wallet.balance ?: AUTH_LIMIT))) return fail("buy_gas_invalid_amount")
        val carWash = body.string("carWashProductCode")
        if (carWash != null && (carWash !in carWashes || "Car Wash" !in store.services)) return fail("buy_gas_carwash_unavailable")
        val rewardIds = chosenRewards[login]?.takeIf { it.first == store.id && it.second == pumpNumber }?.third.orEmpty()
        chosenRewards.remove(login)
        val id = "P-" + nextId++
        payments[id] = Payment(id, login, true, store, wallet, pumpNumber, amount, carWash, rewardIds, stac = null)
        ok(buildJsonObject {
            put("transactionId", id)
            put("pumpAuthCode", (1000 + (nextId * 7919) % 9000).toString())
            put("status", "Authorized")
        })
    }

    private fun status(call: Call, login: String): MockResponse = with(call) {
        val payment = payments[params.getValue("id")]?.takeIf { it.login == login }
            ?: return ok(buildJsonObject { put("transactionId", params.getValue("id")); put("status", "NotFound") })
        payment.statusCalls++
        val answer = payment.status
        when {
            answer != "New" && answer != "BeginFueling" -> Unit
            payment.atPump && answer == "New" -> payment.status = if (covered(payment, fuelLines(payment))) "BeginFueling" else "AuthFailed"
            payment.atPump -> finish(payment, fuelLines(payment))
            payment.basket != null -> {
                val basket = payment.basket!!
                if (covered(payment, basket)) finish(payment, basket) else payment.status = "AuthFailed"
            }
        }
        val response = ok(buildJsonObject { put("transactionId", payment.id); put("status", payment.status) })
        if (payment.status == "New" || payment.status == "BeginFueling") response.setHeadersDelay(POLL_DELAY_MS, TimeUnit.MILLISECONDS)
        response
    }

    /** The payment is done: its receipt is recorded as the user's transaction. */
    private fun finish(payment: Payment, lines: List<TransactionsStore.Line>) {
        payment.status = "Finished"
        val gallons = lines.firstOrNull()?.takeIf { payment.atPump }?.quantity ?: 0.0
        val points = POINTS_REWARD in payment.rewardIds
        TransactionsStore.add(
            login = payment.login,
            storeName = payment.store.name,
            streetAddress = payment.store.street,
            city = payment.store.city,
            stateCode = "OK",
            postalCode = "74003",
            lines = lines,
            cardType = payment.wallet.brand.uppercase(),
            lastFour = payment.wallet.lastFour,
            taxAmount = if (payment.atPump) 0.0 else Math.round(lines.sumOf { it.amount } * 7.0) / 100.0,
            krsDiscount = if (points) Math.round(gallons * 10.0) / 100.0 else 0.0,
            fuelPpuDiscount = if (points) 0.10 else 0.0,
            fuelBrand = payment.store.brand,
            pumpNumber = payment.pumpNumber,
            id = payment.id,
        )
    }

    /** The fuel for the amount (or a fill-up) at the store's first grade, then the car wash. */
    private fun fuelLines(payment: Payment): List<TransactionsStore.Line> {
        val fuel = payment.store.fuels.first()
        val gallons = payment.amount?.let { Math.round(it / fuel.price * 1000.0) / 1000.0 } ?: FILL_UP_GALLONS
        val wash = payment.carWash?.let { carWashes[it] }?.let { (name, price) -> TransactionsStore.Line(name, 1.0, price) }
        return listOfNotNull(TransactionsStore.Line(fuel.name, gallons, fuel.price), wash)
    }

    /** A gift card pays only what its balance covers; other wallets cover everything. */
    private fun covered(payment: Payment, lines: List<TransactionsStore.Line>): Boolean =
        payment.wallet.balance == null || lines.sumOf { it.amount } <= payment.wallet.balance

    private fun chooseRewards(call: Call, login: String): MockResponse = with(call) {
        val storeId = body.string("storeId") ?: return fail("invalid_request", 400)
        val pumpNumber = body["pumpNumber"]?.jsonPrimitive?.intOrNull ?: return fail("invalid_request", 400)
        val ids = (body["rewardIds"] as? JsonArray)?.map { it.jsonPrimitive.content } ?: return fail("invalid_request", 400)
        if (StationsRoutes.stores.none { it.id == storeId }) return fail("store_not_found")
        if (!WalletsRoutes.user(login).chosenRewards.containsAll(ids)) return fail("loyalty_prompt_not_available")
        chosenRewards[login] = Triple(storeId, pumpNumber, ids)
        ok()
    }
}
