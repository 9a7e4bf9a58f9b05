package stubs.routes

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import okhttp3.mockwebserver.MockResponse
import stubs.server.Call
import stubs.server.Routes

/**
 * The fuel app's loyalty back end: KRS rewards cards (a holder's last name, PIN and points; new
 * cards waiting for their activation code or enrolment), the cards on each user's account (keyed
 * by the bearer token, else the device id), enrolments and promo codes, all kept in memory. A
 * wrong PIN, last name, activation code or promo code is refused.
 */
object LoyaltyRoutes : Routes {
    override val hosts = listOf("api.fuel.example")

    const val ENROLLED = "ENROLLED"
    const val NEEDS_ACTIVATION = "NEEDS_ACTIVATION"
    const val NOT_ENROLLED = "NOT_ENROLLED"

    class Card(
        val number: String,
        var status: String,
        val activationCode: String? = null,
        val validationCode: String? = null,
    ) {
        var lastName: String? = null
        var pin: String? = null
        var phone: String? = null
        var balance: Long = 0
        var holder: Map<String, String> = emptyMap()
    }

    val cards = mutableMapOf<String, Card>()
    private val accounts = mutableMapOf<String, MutableList<String>>()
    private val promoCodes = mutableMapOf<String, Long>()
    private val redeemed = mutableSetOf<Pair<String, String>>()
    private var nextCardNumber = 7000555500000000L

    val securityQuestions = listOf(
        "What was the name of your first pet?",
        "In what city were you born?",
        "What was the make of your first car?",
        "What is your favorite book?",
        "What was the name of your elementary school?",
    )

    init {
        reset()
    }

    /** Back to the cards and codes the stand-in starts with. */
    @Synchronized
    fun reset() {
        cards.clear(); accounts.clear(); promoCodes.clear(); redeemed.clear()
        cards["7000123456789012"] = Card("7000123456789012", ENROLLED).apply {
            lastName = "Rivera"; pin = "2468"; phone = "2025550143"; balance = 1250
        }
        cards["7000000011112222"] = Card("7000000011112222", NEEDS_ACTIVATION, activationCode = "482913")
        cards["7000000033334444"] = Card("7000000033334444", NOT_ENROLLED, validationCode = "V5521")
        promoCodes["FUEL100"] = 100
        promoCodes["SPRING250"] = 250
    }

    override fun handle(call: Call): MockResponse? = with(call) {
        if (!path.startsWith("/v5/loyalty/")) return null
        synchronized(this@LoyaltyRoutes) {
            when {
                matches("GET", "/v5/loyalty/cards") -> ok(buildJsonObject {
                    put("loyaltyCards", buildJsonArray { linked().mapNotNull { cards[it] }.forEach { add(cardJson(it)) } })
                })
                matches("DELETE", "/v5/loyalty/cards/{id}") ->
                    if (linked().remove(params["id"])) ok(JsonObject(emptyMap())) else fail("This card is not on your account")
                matches("POST", "/v5/loyalty/fis/cardinfo") -> balance(string("programTypeId"), body["securityData"])
                matches("POST", "/v5/loyalty/krs/profile") -> balance(string("cardNumber"), body["securityData"])
                matches("POST", "/v5/loyalty/krs/verify") -> verify()
                matches("POST", "/v5/loyalty/krs/registered") -> {
                    val phone = string("phoneNumber")
                    cards.values.firstOrNull { it.status == ENROLLED && it.phone != null && it.phone == phone }
                        ?.let { ok(buildJsonObject { put("cardNumber", it.number) }) }
                        ?: fail("No rewards card is enrolled with this phone number")
                }
                matches("POST", "/v5/loyalty/krs/card") -> cards[string("cardNumber")]?.let { card ->
                    ok(buildJsonObject {
                        put("cardNumber", card.number)
                        put("status", card.status)
                        put("validationCode", if (card.status == NOT_ENROLLED) JsonPrimitive(card.validationCode) else JsonNull)
                    })
                } ?: fail("This card number is not known")
                matches("POST", "/v5/loyalty/krs/activate") -> {
                    val card = cards[string("cardNumber")]
                    when {
                        card == null -> fail("This card number is not known")
                        card.status != NEEDS_ACTIVATION -> fail("This card needs no activation")
                        card.activationCode != string("activationCode") -> fail("The activation code is not right")
                        else -> ok(buildJsonObject { put("cardNumber", card.number); put("status", card.status) })
                    }
                }
                matches("GET", "/v5/loyalty/krs/securityquestions") -> ok(buildJsonObject {
                    put("questions", buildJsonArray { securityQuestions.forEach { q -> add(buildJsonObject { put("question", q) }) } })
                })
                matches("POST", "/v5/loyalty/krs/enroll") -> enroll()
                matches("POST", "/v5/loyalty/promocode") -> redeem()
                else -> null
            }
        }
    }

    private fun Call.user(): String = bearer ?: header("x-p97-deviceid") ?: "guest"

    private fun Call.linked(): MutableList<String> = accounts.getOrPut(user()) { mutableListOf() }

    private fun Call.string(name: String, from: JsonObject = body): String? =
        (from[name] as? JsonPrimitive)?.contentOrNull

    private fun cardJson(card: Card) = buildJsonObject {
        put("loyaltyCardId", card.number)
        put("mainDisplayText", "Rewards")
        put("secondaryDisplayText", card.number)
        put("isActive", true)
        put("loyaltyProgramId", "krs")
        put("barCode", card.number)
        put("loyaltyProgramName", "Rewards")
        put("loyaltyProgramType", "KRS")
    }

    private fun holds(card: Card, pin: String?, lastName: String?) =
        card.status == ENROLLED && card.pin == pin && card.lastName.equals(lastName?.trim(), ignoreCase = true)

    private fun Call.balance(cardNumber: String?, securityData: JsonElement?): MockResponse {
        val card = cards[cardNumber] ?: return fail("This card number is not known")
        val security = securityData as? JsonObject ?: return fail("The card's PIN and last name are needed")
        return if (holds(card, string("pinCode", security), string("lastName", security))) {
            ok(buildJsonObject { put("balance", card.balance) })
        } else {
            fail("The PIN or last name is not right")
        }
    }

    private fun Call.verify(): MockResponse {
        val card = cards[string("cardNumber")] ?: return fail("This card number is not known")
        val verified = holds(card, string("pinCode"), string("lastName"))
        if (verified && card.number !in linked()) linked().add(card.number)
        return ok(buildJsonObject { put("isVerified", verified) })
    }

    private val enrolmentFields = listOf(
        "prefix", "firstName", "lastName", "birthdate", "address1", "city", "state", "zip", "email", "phone",
        "question1", "answer1", "question2", "answer2", "pin",
    )

    private fun Call.enroll(): MockResponse {
        val data = body.mapValues { it.value.jsonPrimitive.content }
        enrolmentFields.firstOrNull { data[it].isNullOrBlank() }?.let { return fail("Enrolment needs the $it") }
        if (data["pin"]?.matches(Regex("\\d{4}")) != true) return fail("The PIN has 4 digits")
        val number = data["cardNumber"]
        val card = if (number != null) {
            val card = cards[number] ?: return fail("This card number is not known")
            val code = data["activationCode"]
            when {
                card.status == ENROLLED -> return fail("This card is already enrolled")
                code == null || (code != card.activationCode && code != card.validationCode) ->
                    return fail("The activation code is not right")
            }
            card
        } else {
            Card((nextCardNumber++).toString(), NOT_ENROLLED).also { cards[it.number] = it }
        }
        card.status = ENROLLED
        card.lastName = data["lastName"]
        card.pin = data["pin"]
        card.phone = data["phone"]
        card.holder = data
        if (card.number !in linked()) linked().add(card.number)
        return ok(buildJsonObject { put("cardnumber", card.number) })
    }

    private fun Call.redeem(): MockResponse {
        val code = string("promoCode")?.trim()?.uppercase() ?: return fail("Enter a promo code")
        val points = promoCodes[code] ?: return fail("This promo code is not valid")
        if (!redeemed.add(user() to code)) return fail("You already redeemed this promo code")
        linked().firstOrNull()?.let { cards[it] }?.let { it.balance += points }
        return ok(buildJsonObject { put("promoCode", code); put("points", points) })
    }

    private fun Call.ok(response: JsonElement = JsonNull): MockResponse =
        json(buildJsonObject { put("success", true); put("response", response); put("error", JsonNull) })

    private fun Call.fail(message: String): MockResponse =
        json(buildJsonObject {
            put("success", false); put("response", JsonNull)
            put("error", buildJsonObject { put("key", JsonNull); put("partnerApiMessage", message) })
        })
}
