package stubs.routes

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import okhttp3.mockwebserver.MockResponse
import stubs.server.Call
import stubs.server.Routes
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.util.Base64
import java.util.Calendar
import java.util.UUID
import javax.crypto.Cipher

/**
 * The fuel app's wallet back end: each signed-in user's wallets (cards on file checked by brand
 * pattern, length, Luhn and expiry, fleet and prop cards, gift cards, PayPal/Venmo accounts,
 * Synchrony cards, Zipline and enrolled bank accounts), the preferred wallet, card names, the
 * bank account enrolment's steps, the rewards a payment can add, all kept in memory. Card data
 * arrives sealed with this server's RSA key ([keys]). A user is the login of the session token
 * ([IdentityRoutes.accountOf]); a call without a session is refused.
 */
object WalletsRoutes : Routes {
    override val hosts = listOf("api.fuel.example")

    class StoredWallet(
        val id: Int,
        val provider: String,
        val brand: String,
        val lastFour: String,
        var nickName: String? = null,
        val balance: Double? = null,
        val cardId: String? = null,
        val pin: String? = null,
    )

    class CardType(val name: String, val pattern: String, val lengths: List<Int>, val luhn: Boolean, val cvvLength: Int?, val format: String)

    class Bim {
        var contractVersion: String? = null
        var stage = "none"
        var lastFour = ""
        var deposit = ""
        var withdrawal = ""
        var cdwFailures = 0
    }

    class User {
        val wallets = mutableListOf<StoredWallet>()
        var preferredId: Int? = null
        val chosenRewards = mutableSetOf<String>()
        var rewardsSkipped = false
        internal val bim = Bim()
        val synchronySessions = mutableMapOf<String, String>()
        val synchronyCodes = mutableMapOf<String, String>()
        val applyAndBuySessions = mutableSetOf<String>()
    }

    private val keys: KeyPair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
    private const val KEY_ID = "wallet-key-1"
    private const val CONTRACT_VERSION = "3"
    private const val HOST = "https://api.fuel.example"

    val cardOnFileTypes = listOf(
        CardType("Visa", "^4", listOf(13, 16, 19), true, 3, "xxxx xxxx xxxx xxxx"),
        CardType("MasterCard", "^(5[1-5]|2[2-7])", listOf(16), true, 3, "xxxx xxxx xxxx xxxx"),
        CardType("Discover", "^(6011|65|64[4-9])", listOf(16), true, 3, "xxxx xxxx xxxx xxxx"),
        CardType("American Express", "^3[47]", listOf(15), true, 4, "xxxx xxxxxx xxxxx"),
    )
    val fleetTypes = listOf(CardType("Fleet", "^70", listOf(16, 19), true, null, "xxxx xxxx xxxx xxxx"))
    private val propCardTypes = listOf(CardType("Valero", "^7", listOf(16), false, null, "xxxx xxxx xxxx xxxx"))

    /** The gift cards that exist: number to PIN and balance. */
    val giftCards = mutableMapOf("6006491234567890" to ("1234" to 50.0))

    /** The Zipline bank accounts that exist: e-mail to PIN. */
    val ziplineAccounts = mutableMapOf("driver@example.com" to "2468")

    /** The rewards a payment can add: id, text, whether at the pump (outside). */
    private val rewards = listOf(
        Triple("points-10", "Use 100 points for 10¢ off per gallon", true),
        Triple("carwash", "Free car wash with 500 points", false),
        Triple("coffee", "Free coffee with 200 points", false),
    )

    /** The providers the tenant supports, in display order, and how the add screen groups them. */
    private val providers = listOf(
        "tns_cof" to "Credit or debit card", "p97Fleet" to "Fleet card", "prepaid_closed_loop" to "Gift card",
        "synchrony" to "Synchrony card", "valero_prop_card" to "Valero card", "paypal" to "PayPal", "venmo" to "Venmo",
        "google_pay" to "Google Pay", "visa_checkout" to "Click to Pay", "bim" to "Bank account",
        "zip_line" to "Zipline bank account", "mock" to "Test card",
    )
    private val grouping = listOf(
        "pzv5_wallets_group_cards" to listOf("fake_visa", "fake_mastercard", "fake_discover", "fake_americanExpress", "p97Fleet", "prepaid_closed_loop", "synchrony", "valero_prop_card"),
        "pzv5_wallets_group_digital" to listOf("paypal", "venmo", "visa_checkout"),
        "pzv5_wallets_group_bank" to listOf("bim", "zip_line"),
    )

    private val users = mutableMapOf<String, User>()
    private var nextId = 1001

    @Synchronized
    fun reset() {
        users.clear()
        nextId = 1001
    }

    /** The state of [login] (tests look at it and seed it). */
    @Synchronized
    fun user(login: String): User = users.getOrPut(login) { User() }

    /** Adds a wallet to [login]'s wallet as a registration would, and returns its id. */
    @Synchronized
    fun addWallet(login: String, provider: String, brand: String, lastFour: String, balance: Double? = null): Int {
        val id = nextId++
        user(login).wallets += StoredWallet(id, provider, brand, lastFour, balance = balance, cardId = if (balance != null) "600649******$lastFour" else null)
        return id
    }

    // ---- answers

    private fun Call.ok(response: JsonElement = JsonNull): MockResponse =
        json(buildJsonObject { put("success", true); put("response", response); put("error", JsonNull) })

    private fun Call.fail(key: String, code: Int = 200): MockResponse =
        json(buildJsonObject {
            put("success", false); put("response", JsonNull)
            put("error", buildJsonObject { put("key", key); put("partnerApiMessage", JsonNull) })
        }, code)

    private fun JsonObject.string(name: String): String? = this[name]?.let { (it as? JsonPrimitive)?.contentOrNull }

    @Synchronized
    override fun handle(call: Call): MockResponse? = with(call) {
        if (host !in hosts) return null
        when {
            matches("GET", "/synchrony/terms.html") -> text(page("Synchrony card terms", "Terms of the Synchrony card."), type = "text/html")
            matches("GET", "/bim/contract.html") -> text(page("Bank account terms", "Contract version $CONTRACT_VERSION."), type = "text/html")
            matches("GET", "/zipline/forgot.html") -> text(page("Forgot PIN", "Reset your Zipline PIN."), type = "text/html")
            matches("GET", "/zipline/verify.html") -> text(page("Verify account", "Verify your bank account."), type = "text/html")
            matches("GET", "/valero/apply.html") -> text(page("Apply for a Valero card", "Apply and buy."), type = "text/html")
            path.startsWith("/v5/wallets") || path.startsWith("/v5/bim") || path.startsWith("/v5/zipline") ||
                path.startsWith("/v5/synchrony") || path.startsWith("/v5/valero") || path.startsWith("/v5/rewards") ||
                path == "/v5/tenant/features" -> {
                val login = bearer?.let { IdentityRoutes.accountOf(it) } ?: return@with fail("unauthorized", code = 401)
                route(this, login, user(login))
            }
            else -> null
        }
    }

    private fun page(title: String, text: String) = "<html><head><title>$title</title></head><body><h1>$title</h1><p>$text</p></body></html>"

    private fun route(call: Call, login: String, user: User): MockResponse? = with(call) {
        when {
            matches("GET", "/v5/wallets") -> ok(walletsJson(user))
            matches("GET", "/v5/wallets/cardonfile/types") -> ok(typesJson(cardOnFileTypes))
            matches("GET", "/v5/wallets/fleet/types") -> ok(typesJson(fleetTypes))
            matches("GET", "/v5/wallets/publickey") -> ok(buildJsonObject { put("publicKey", publicKey()); put("keyId", KEY_ID) })
            matches("POST", "/v5/wallets/register") -> registerCard(this, login)
            matches("GET", "/v5/wallets/preferred") -> ok(buildJsonObject { put("userPaymentSourceId", user.preferredId) })
            matches("PUT", "/v5/wallets/preferred") -> {
                val id = body["userPaymentSourceId"]?.jsonPrimitive?.contentOrNull?.toIntOrNull()
                if (user.wallets.none { it.id == id }) fail("wallet_not_found") else { user.preferredId = id; ok() }
            }
            matches("DELETE", "/v5/wallets/preferred") -> { user.preferredId = null; ok() }
            matches("GET", "/v5/wallets/prepaid/{id}") -> {
                val wallet = user.wallets.firstOrNull { it.id == params["id"]?.toIntOrNull() && it.provider == "prepaid_closed_loop" }
                    ?: return@with fail("wallet_not_found")
                ok(buildJsonObject {
                    put("cardId", wallet.cardId); put("balanceAmount", wallet.balance)
                    putJsonObject("termsAndConditions") { put("en", "The gift card can be used at participating stations and has no cash value.") }
                })
            }
            matches("POST", "/v5/wallets/prepaid") -> {
                val number = body.string("cardNumber") ?: ""
                val card = giftCards[number]
                when {
                    card == null -> fail("wallet_gift_card_not_found")
                    card.first != body.string("pin") -> fail("wallet_gift_card_invalid_pin")
                    user.wallets.any { it.cardId?.takeLast(4) == number.takeLast(4) && it.provider == "prepaid_closed_loop" } -> fail("wallet_card_already_added")
                    else -> {
                        val id = nextId++
                        user.wallets += StoredWallet(id, "prepaid_closed_loop", "Gift card", number.takeLast(4), balance = card.second, cardId = number.take(6) + "******" + number.takeLast(4))
                        ok(buildJsonObject { put("userPaymentSourceId", id); put("lastFour", number.takeLast(4)); put("brandName", "Gift card") })
                    }
                }
            }
            matches("POST", "/v5/wallets/mock") -> {
                val issuer = body.string("cardIssuer") ?: "Visa"
                val id = addWallet(login, "mock", issuer, (1000 + nextId % 9000).toString())
                ok(buildJsonObject { put("userPaymentSourceId", id) })
            }
            matches("POST", "/v5/wallets/braintree/{provider}") -> {
                val provider = params["provider"] ?: ""
                val nonce = body["cardData"]?.jsonObject?.string("nonce")
                if (provider !in setOf("paypal", "venmo") || nonce.isNullOrBlank()) fail("wallet_braintree_invalid_nonce")
                else ok(buildJsonObject { put("userPaymentSourceId", addWallet(login, provider, if (provider == "paypal") "PayPal" else "Venmo", "")) })
            }
            matches("GET", "/v5/wallets/loyalty/balance") ->
                ok(buildJsonObject { put("loyaltyCardId", JsonNull); put("supportBalance", false); put("balance", 0) })
            matches("PUT", "/v5/wallets/{id}/nickname") -> {
                val wallet = user.wallets.firstOrNull { it.id == params["id"]?.toIntOrNull() } ?: return@with fail("wallet_not_found")
                val name = body.string("nickName")?.trim()
                if (name.isNullOrEmpty() || name.length > 30) fail("wallet_invalid_card_name") else { wallet.nickName = name; ok() }
            }
            matches("DELETE", "/v5/wallets/{id}") -> {
                val id = params["id"]?.toIntOrNull()
                if (!user.wallets.removeIf { it.id == id }) fail("wallet_not_found")
                else { if (user.preferredId == id) user.preferredId = null; ok() }
            }
            matches("GET", "/v5/tenant/features") ->
                ok(buildJsonObject { putJsonObject("stringDictionary") { put("URL_ZIPLINE_FORGOT_PASSWORD", "$HOST/zipline/forgot.html") } })
            matches("GET", "/v5/rewards/prompts") -> {
                val outside = query("isOutside")?.toBoolean() ?: false
                ok(buildJsonArray {
                    rewards.filter { !outside || it.third }.forEach { (id, text, _) ->
                        add(buildJsonObject { put("rewardId", id); put("promptText", text); put("promptType", "reward"); put("isChecked", id in user.chosenRewards) })
                    }
                })
            }
            matches("POST", "/v5/rewards/prompts") -> {
                val ids = body["rewardIds"]?.jsonArray?.mapNotNull { it.jsonPrimitive.contentOrNull } ?: emptyList()
                if (ids.any { id -> rewards.none { it.first == id } }) fail("rewards_unknown_reward")
                else {
                    user.chosenRewards.clear(); user.chosenRewards += ids
                    user.rewardsSkipped = body["skipped"]?.jsonPrimitive?.booleanOrNull ?: false
                    ok()
                }
            }
            path.startsWith("/v5/bim") -> bimRoute(this, login, user)
            path.startsWith("/v5/zipline") -> ziplineRoute(this, login, user)
            path.startsWith("/v5/synchrony") -> synchronyRoute(this, login, user)
            matches("GET", "/v5/valero/applyandbuy") -> {
                val token = "aab-" + UUID.randomUUID()
                user.applyAndBuySessions += token
                ok(buildJsonObject { put("url", "$HOST/valero/apply.html?session=$token"); put("sessionToken", token) })
            }
            matches("POST", "/v5/valero/applyandbuy/register") -> {
                val token = body.string("sessionToken")
                if (token == null || !user.applyAndBuySessions.remove(token)) fail("valero_session_invalid")
                else ok(buildJsonObject { put("userPaymentSourceId", addWallet(login, "valero_prop_card", "Valero", (7000 + nextId % 1000).toString())) })
            }
            else -> null
        }
    }

    // ---- cards

    private fun walletsJson(user: User) = buildJsonObject {
        putJsonArray("wallets") {
            providers.forEachIndexed { order, (provider, title) ->
                add(buildJsonObject {
                    put("fundingProviderName", provider); put("displayName", title); put("isSupported", true); put("displayOrder", order)
                    putJsonArray("wallets") {
                        user.wallets.filter { it.provider == provider }.forEach { w ->
                            add(buildJsonObject {
                                put("userPaymentSourceId", w.id); put("fundingProviderName", w.provider); put("brandName", w.brand)
                                put("nickName", w.nickName); put("lastFour", w.lastFour.ifEmpty { null })
                                // a Zipline wallet is shown by its account (the e-mail it was connected with)
                                put("walletSubtitle", if (w.provider == "zip_line") w.cardId else if (w.lastFour.isEmpty()) w.brand else "•••• ${w.lastFour}")
                                // the tenant asks for the wallet PIN before every payment (PaymentsRoutes checks its token)
                                put("pinRequired", true)
                                put("authLimit", w.balance ?: PaymentsRoutes.AUTH_LIMIT)
                            })
                        }
                    }
                })
            }
        }
        putJsonArray("walletGrouping") {
            grouping.forEach { (key, members) ->
                add(buildJsonObject { put("groupAppStringKey", key); putJsonArray("fundingProviders") { members.forEach { add(JsonPrimitive(it)) } } })
            }
        }
    }

    private fun typesJson(types: List<CardType>) = buildJsonObject {
        putJsonArray("cardTypes") {
            types.forEach { t ->
                add(buildJsonObject {
                    put("cardType", t.name); put("pattern", t.pattern); put("format", t.format)
                    putJsonArray("length") { t.lengths.forEach { add(JsonPrimitive(it)) } }
                    put("expire", t.cvvLength != null); put("luhn", t.luhn); put("cvvLength", t.cvvLength)
                })
            }
        }
    }

    /** A card registration: the sealed fields are opened and checked as the card network would. */
    private fun registerCard(call: Call, login: String): MockResponse = with(call) {
        val sealed = body["encBlock"]?.jsonObject?.string("encryptedData") ?: return@with fail("wallet_card_data_missing")
        val fields = try {
            Json.parseToJsonElement(decrypt(sealed)).jsonObject
        } catch (e: Exception) {
            return@with fail("wallet_card_data_unreadable")
        }
        val paymentType = body.string("paymentType") ?: "tns_cof"
        val number = fields.string("cardNumber")?.filter { it.isDigit() } ?: ""
        val types = when (paymentType) {
            "p97Fleet" -> fleetTypes
            "valero_prop_card" -> propCardTypes
            else -> cardOnFileTypes
        }
        val type = types.firstOrNull { Regex(it.pattern).containsMatchIn(number) } ?: return@with fail("wallet_card_brand_not_supported")
        if (number.length !in type.lengths) return@with fail("wallet_card_invalid_number")
        if (type.luhn && !luhn(number)) return@with fail("wallet_card_invalid_number")
        val expDate = fields.string("expDate") ?: ""
        if (paymentType != "p97Fleet" && !inFuture(expDate)) return@with fail("wallet_card_expired")
        if (type.cvvLength != null && paymentType != "valero_prop_card" && fields.string("cvv")?.length != type.cvvLength) {
            return@with fail("wallet_card_invalid_cvv")
        }
        val user = user(login)
        val provider = if (paymentType == "p97token") "tns_cof" else paymentType
        if (user.wallets.any { it.provider == provider && it.lastFour == number.takeLast(4) && it.brand == type.name }) {
            return@with fail("wallet_card_already_added")
        }
        val id = addWallet(login, provider, type.name, number.takeLast(4))
        ok(buildJsonObject { put("userPaymentSourceId", id); put("lastFour", number.takeLast(4)); put("brandName", type.name) })
    }

    fun luhn(number: String): Boolean {
        var sum = 0
        number.reversed().forEachIndexed { i, c ->
            var d = c - '0'
            if (i % 2 == 1) { d *= 2; if (d > 9) d -= 9 }
            sum += d
        }
        return number.isNotEmpty() && sum % 10 == 0
    }

    /** MMYY not before this month. */
    private fun inFuture(mmyy: String): Boolean {
        if (!Regex("^\\d{4}$").matches(mmyy)) return false
        val month = mmyy.substring(0, 2).toInt()
        val year = 2000 + mmyy.substring(2).toInt()
        if (month !in 1..12) return false
        val now = Calendar.getInstance()
        return year * 12 + month >= now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1
    }

    private fun publicKey(): String = Base64.getEncoder().encodeToString(keys.public.encoded)

    /** Opens what the app sealed with [publicKey] (RSA/ECB/OAEPPadding: SHA-1, MGF1). */
    fun decrypt(sealed: String): String {
        val cipher = Cipher.getInstance("RSA/ECB/OAEPPadding")
        cipher.init(Cipher.DECRYPT_MODE, keys.private)
        return String(cipher.doFinal(Base64.getMimeDecoder().decode(sealed)), Charsets.UTF_8)
    }

    // ---- bank account enrolment

    private fun bimAnswer(status: Boolean, redirect: String?, fallback: String? = null, actionCode: Int? = null, message: String? = null) =
        buildJsonObject {
            put("status", status); put("redirect", redirect); put("fallback", fallback)
            put("lastRedirect", JsonNull); put("lastFallback", JsonNull); put("actionCode", actionCode); put("message", message)
        }

    private fun bimRoute(call: Call, login: String, user: User): MockResponse? = with(call) {
        val bim = user.bim
        when {
            matches("POST", "/v5/bim/auth") -> ok(buildJsonObject {
                put("contractAccepted", bim.contractVersion == CONTRACT_VERSION)
                put("publicKey", publicKey())
                put("operation", if (bim.stage == "none") "register" else "status")
                putJsonObject("payload") { put("bimContractVersion", CONTRACT_VERSION); put("bimContractWebUrl", "$HOST/bim/contract.html") }
            })
            matches("POST", "/v5/bim/contract") ->
                if (body.string("bimContractVersion") != CONTRACT_VERSION) fail("bim_contract_version_outdated")
                else { bim.contractVersion = CONTRACT_VERSION; ok() }
            bim.contractVersion != CONTRACT_VERSION -> fail("bim_contract_not_accepted")
            matches("POST", "/v5/bim/enroll") -> {
                val dob = runCatching { decrypt(body.string("date_of_birth") ?: "") }.getOrNull()
                val idNumber = runCatching { decrypt(body.string("id_number") ?: "") }.getOrNull()
                val zip = body.string("zip_code") ?: ""
                val names = listOf("first_name", "last_name", "mailing_address", "city").all { !body.string(it).isNullOrBlank() }
                when {
                    dob == null || idNumber.isNullOrBlank() -> ok(bimAnswer(false, "personalinfo", actionCode = 185))
                    !Regex("^\\d{8}$").matches(dob) || !Regex("^\\d{5}$").matches(zip) || !names ->
                        ok(bimAnswer(false, "personalinfo", actionCode = 184))
                    Calendar.getInstance().get(Calendar.YEAR) - dob.takeLast(4).toInt() < 18 ->
                        ok(bimAnswer(false, "personalinfo", actionCode = 182, message = "Applicant must be 18 or older"))
                    else -> { bim.stage = "match"; ok(bimAnswer(true, "match")) }
                }
            }
            matches("POST", "/v5/bim/match") -> {
                val routing = body.string("routingNumber") ?: ""
                val account = runCatching { decrypt(body.string("accountNumber") ?: "") }.getOrNull() ?: ""
                if (bim.stage != "match") ok(bimAnswer(false, "error", fallback = bim.stage.takeIf { it != "none" } ?: "personalinfo"))
                else if (!abaValid(routing) || !Regex("^\\d{4,17}$").matches(account)) {
                    ok(bimAnswer(false, "error", fallback = "match", message = "Invalid routing or account number"))
                } else {
                    bim.lastFour = account.takeLast(4)
                    // the two small amounts "deposited" to the account, read off the account number
                    bim.deposit = "0.%02d".format(11 + account.takeLast(2).toInt() % 80)
                    bim.withdrawal = "0.%02d".format(7 + account.takeLast(3).take(2).toInt() % 80)
                    bim.stage = "cdw"
                    ok(bimAnswer(true, "cdwnotice"))
                }
            }
            matches("GET", "/v5/bim/status") -> ok(when (bim.stage) {
                "none" -> bimAnswer(true, "personalinfo")
                "match" -> bimAnswer(true, "match")
                "cdw" -> bimAnswer(true, "cdw")
                "support" -> bimAnswer(false, "support", actionCode = 1020)
                else -> bimAnswer(true, "complete")
            })
            matches("POST", "/v5/bim/cdw") -> {
                if (bim.stage != "cdw") return@with ok(bimAnswer(false, "error", fallback = bim.stage))
                val deposit = body.string("depositAmount")?.toBigDecimalOrNull()
                val withdrawal = body.string("withdrawalAmount")?.toBigDecimalOrNull()
                if (deposit?.compareTo(bim.deposit.toBigDecimal()) == 0 && withdrawal?.compareTo(bim.withdrawal.toBigDecimal()) == 0) {
                    bim.stage = "complete"
                    addWallet(login, "bim", "Bank account", bim.lastFour)
                    ok(bimAnswer(true, "complete"))
                } else if (++bim.cdwFailures >= 2) {
                    bim.stage = "support"
                    ok(bimAnswer(false, "support", actionCode = 1020))
                } else {
                    ok(bimAnswer(false, "error", fallback = "cdw", message = "The amounts do not match"))
                }
            }
            else -> null
        }
    }

    /** The ABA routing number check: 3-7-1 weights, a multiple of ten. */
    fun abaValid(routing: String): Boolean {
        if (!Regex("^\\d{9}$").matches(routing)) return false
        val d = routing.map { it - '0' }
        return (3 * (d[0] + d[3] + d[6]) + 7 * (d[1] + d[4] + d[7]) + (d[2] + d[5] + d[8])) % 10 == 0
    }

    // ---- Zipline

    private fun ziplineRoute(call: Call, login: String, user: User): MockResponse? = with(call) {
        when {
            matches("POST", "/v5/zipline/account") -> {
                val email = body.string("email")?.trim()?.lowercase() ?: ""
                val pin = ziplineAccounts[email]
                when {
                    pin == null -> ok(buildJsonObject { put("zipLineErrorCode", "zipline_error_account_not_found") })
                    pin != body.string("pin") -> ok(buildJsonObject { put("zipLineErrorCode", "zipline_error_invalid_pin") })
                    else -> {
                        val id = nextId++
                        user.wallets += StoredWallet(id, "zip_line", "Zipline", "", pin = pin, cardId = email)
                        ok(buildJsonObject { put("zipLineErrorCode", "Success"); put("userPaymentSourceId", id); put("account", email) })
                    }
                }
            }
            matches("POST", "/v5/zipline/authenticate") -> {
                val wallet = user.wallets.firstOrNull { it.id == body.string("userPaymentSourceId")?.toIntOrNull() && it.provider == "zip_line" }
                when {
                    wallet == null -> fail("wallet_not_found")
                    wallet.pin != body.string("pin") -> ok(buildJsonObject { put("zipLineErrorCode", "zipline_error_invalid_pin") })
                    else -> ok(buildJsonObject { put("zipLineErrorCode", "Success"); put("userPaymentSourceId", wallet.id); put("account", wallet.cardId) })
                }
            }
            matches("GET", "/v5/zipline/verify") ->
                ok(buildJsonObject { put("url", "$HOST/zipline/verify.html?user=${login.hashCode().toUInt()}") })
            else -> null
        }
    }

    // ---- Synchrony

    private fun synchronyRoute(call: Call, login: String, user: User): MockResponse? = with(call) {
        when {
            matches("GET", "/v5/synchrony/publickey") -> ok(buildJsonObject { put("publicKey", publicKey()) })
            matches("POST", "/v5/synchrony/register") -> {
                val fields = runCatching { Json.parseToJsonElement(decrypt(body.string("encryptedData") ?: "")).jsonObject }.getOrNull()
                    ?: return@with fail("synchrony_card_unreadable")
                val number = fields.string("cardNumber")?.filter { it.isDigit() } ?: ""
                if (!number.startsWith("60") || number.length != 16 || !inFuture(fields.string("expDate") ?: "")) {
                    return@with fail("synchrony_card_invalid")
                }
                val reference = "syf-" + UUID.randomUUID()
                user.synchronySessions[reference] = number.takeLast(4)
                val phone = IdentityRoutes.accounts[login]?.phone?.takeLast(4)?.ifEmpty { null } ?: "0123"
                val contacts = buildJsonArray {
                    add(buildJsonObject { put("contact", "(***) ***-$phone"); put("contactType", "SMS") })
                    add(buildJsonObject { put("contact", "(***) ***-$phone"); put("contactType", "VOICE") })
                }
                ok(buildJsonObject {
                    put("referenceNumber", reference)
                    putJsonObject("stepWiseResponsePayload") { put("contacts", contacts); put("phoneSelections", contacts) }
                })
            }
            matches("POST", "/v5/synchrony/otp") -> {
                val reference = body.string("referenceNumber")
                if (reference == null || reference !in user.synchronySessions) fail("synchrony_session_invalid")
                else {
                    user.synchronyCodes[reference] = (100000 + (reference.hashCode() and 0x7fffffff) % 900000).toString()
                    ok()
                }
            }
            matches("POST", "/v5/synchrony/otp/verify") -> {
                val reference = body.string("referenceNumber")
                val expected = user.synchronyCodes[reference]
                if (expected == null || expected != body.string("securityCode")) fail("synchrony_invalid_security_code")
                else {
                    val lastFour = user.synchronySessions.remove(reference)!!
                    user.synchronyCodes.remove(reference)
                    val id = addWallet(login, "synchrony", "Synchrony", lastFour)
                    ok(buildJsonObject { put("userPaymentSourceId", id); put("lastFour", lastFour); put("brandName", "Synchrony") })
                }
            }
            else -> null
        }
    }

    /** The security code "sent" for a Synchrony registration (what the user would read). */
    @Synchronized
    fun synchronyCode(login: String, reference: String): String? = user(login).synchronyCodes[reference]

    /** The two amounts "deposited" for [login]'s bank account enrolment. */
    @Synchronized
    fun bimAmounts(login: String): Pair<String, String> = user(login).bim.let { it.deposit to it.withdrawal }
}
