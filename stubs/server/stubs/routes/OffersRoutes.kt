package stubs.routes

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import okhttp3.mockwebserver.MockResponse
import stubs.server.Call
import stubs.server.Routes

/**
 * The fuel app's offers back end: the offers around a point (those of stores within the radius,
 * and the ones of every store), each with the signed-in user's state of it (saved, favourite,
 * coupon clipped, reward used), one offer's details, and the clicks on the offers' links. Only a
 * coupon can be clipped and only a reward used; the calls that change a user's state need a valid
 * bearer token.
 */
object OffersRoutes : Routes {
    override val hosts = listOf("api.fuel.example")

    /** The radius (miles) that home asks offers for. */
    const val DEFAULT_RADIUS_MILES = 10.0

    class Link(val id: Long, val text: String, val type: String, val url: String? = null)

    class Offer(
        val id: String,
        val title: String,
        val subtitle: String,
        val description: String,
        val type: String,
        val categories: List<String>,
        val link1: Link? = null,
        val link2: Link? = null,
        /** null: at every store */
        val storeId: String? = null,
    )

    val offers = listOf(
        Offer("offer-coffee", "Any size coffee $1", "Every morning before 10", "Show the coupon in store. One per visit.",
            "coupon", listOf("Food & Drinks"), Link(101, "Clip", "clip"), Link(102, "Terms", "web", "https://api.fuel.example/web/terms")),
        Offer("offer-fuel", "10¢ off a gallon", "Pay in the app this week", "Pay at the pump with the app to save 10¢ a gallon.",
            "deal", listOf("Fuel"), Link(201, "Add a card", "wallet")),
        Offer("offer-wash", "Free car wash", "With 10 fill-ups", "Fill up ten times this month and your next wash is free.",
            "reward", listOf("Car Wash"), Link(301, "Learn more", "webview", "https://api.fuel.example/web/wash"),
            storeId = "1001"),
        Offer("offer-snack", "2 snacks for $3", "At Bartlesville Washington", "Mix and match any two snacks.",
            "promotion", listOf("Food & Drinks"), Link(401, "Learn more", "web", "https://api.fuel.example/web/snacks"),
            storeId = "1002"),
    )

    class UserState {
        val saved = mutableSetOf<String>()
        val favorites = mutableSetOf<String>()
        val clipped = mutableSetOf<String>()
        val used = mutableSetOf<String>()
    }

    /** login -> the user's state of the offers */
    val users = mutableMapOf<String, UserState>()

    /** link id -> clicks reported */
    val clicks = mutableMapOf<Long, Int>()

    @Synchronized
    fun reset() {
        users.clear(); clicks.clear()
    }

    private fun Call.ok(response: JsonElement = JsonNull): MockResponse =
        json(buildJsonObject { put("success", true); put("response", response); put("error", JsonNull) })

    private fun Call.fail(key: String, code: Int = 200): MockResponse =
        json(buildJsonObject {
            put("success", false); put("response", JsonNull)
            put("error", buildJsonObject { put("key", key); put("partnerApiMessage", JsonNull) })
        }, code)

    private fun Call.user(): String? = bearer?.let { IdentityRoutes.accountOf(it) }

    private fun Call.done(): MockResponse = ok(buildJsonObject { put("success", true) })

    @Synchronized
    override fun handle(call: Call): MockResponse? = with(call) {
        if (host !in hosts || !path.startsWith("/v5/offers")) return null
        when {
            matches("POST", "/v5/offers/unauthenticated") -> around(this, null)
            matches("POST", "/v5/offers/authenticated") -> user()?.let { around(this, it) } ?: fail("unauthorized", 401)
            matches("POST", "/v5/offers/links/{linkId}/clicks") -> {
                val id = params["linkId"]!!.toLongOrNull()
                if (offers.none { it.link1?.id == id || it.link2?.id == id }) fail("offers_link_not_found")
                else { clicks[id!!] = (clicks[id] ?: 0) + 1; done() }
            }
            matches("PUT", "/v5/offers/{offerId}/saved") -> user()?.let { login ->
                val offer = offers.find { it.id == params["offerId"] } ?: return@with fail("offers_offer_not_found")
                val saved = users.getOrPut(login) { UserState() }.saved
                if (query("isSaved")?.toBoolean() == true) saved += offer.id else saved -= offer.id
                done()
            } ?: fail("unauthorized", 401)
            matches("POST", "/v5/offers/coupons/redeem") -> user()?.let { login ->
                change(this, login, "coupon", "isCouponRedeemed") { it.clipped }
            } ?: fail("unauthorized", 401)
            matches("POST", "/v5/offers/rewards/activate") -> user()?.let { login ->
                change(this, login, "reward", "isRewardUsed") { it.used }
            } ?: fail("unauthorized", 401)
            matches("POST", "/v5/offers/favorites") -> user()?.let { login ->
                val items = body["favorites"]?.jsonArray?.map { it.jsonObject } ?: return@with fail("offers_favorites_missing")
                if (items.any { item -> offers.none { it.id == item["offerId"]?.jsonPrimitive?.contentOrNull } }) {
                    return@with fail("offers_offer_not_found")
                }
                val favorites = users.getOrPut(login) { UserState() }.favorites
                items.forEach { item ->
                    val id = item["offerId"]!!.jsonPrimitive.contentOrNull!!
                    if (item["isFavorite"]?.jsonPrimitive?.booleanOrNull == true) favorites += id else favorites -= id
                }
                done()
            } ?: fail("unauthorized", 401)
            matches("GET", "/v5/offers/{offerId}") ->
                offers.find { it.id == params["offerId"] }?.let { ok(offerJson(it, user())) } ?: fail("offers_offer_not_found")
            else -> null
        }
    }

    private fun around(call: Call, login: String?): MockResponse = with(call) {
        val latitude = body["latitude"]?.jsonPrimitive?.doubleOrNull ?: return fail("offers_location_missing")
        val longitude = body["longitude"]?.jsonPrimitive?.doubleOrNull ?: return fail("offers_location_missing")
        val radius = body["radius"]?.jsonPrimitive?.intOrNull?.toDouble() ?: DEFAULT_RADIUS_MILES
        ok(offersAround(latitude, longitude, radius, login))
    }

    /** The offers of every store and of the stores within [radius] miles of the point. */
    @Synchronized
    fun offersAround(latitude: Double, longitude: Double, radius: Double, login: String?): JsonArray = buildJsonArray {
        offers.filter { offer ->
            val store = offer.storeId?.let { id -> StationsRoutes.stores.find { it.id == id } }
            store == null || StationsRoutes.miles(latitude, longitude, store.latitude, store.longitude) <= radius
        }.forEach { add(offerJson(it, login)) }
    }

    private fun change(call: Call, login: String, type: String, flag: String, set: (UserState) -> MutableSet<String>): MockResponse =
        with(call) {
            val offer = offers.find { it.id == body["offerId"]?.jsonPrimitive?.contentOrNull } ?: return fail("offers_offer_not_found")
            if (offer.type != type) return fail("offers_not_a_$type")
            val on = body[flag]?.jsonPrimitive?.booleanOrNull ?: return fail("offers_${flag}_missing")
            val target = set(users.getOrPut(login) { UserState() })
            if (on) target += offer.id else target -= offer.id
            done()
        }

    private fun linkJson(link: Link?): JsonElement = link?.let {
        buildJsonObject { put("linkId", it.id); put("linkText", it.text); put("linkType", it.type); put("url", it.url) }
    } ?: JsonNull

    fun offerJson(offer: Offer, login: String?): JsonObject = buildJsonObject {
        val state = login?.let { users[it] }
        put("offerId", offer.id)
        put("title", offer.title)
        put("subtitle", offer.subtitle)
        put("description", offer.description)
        put("imageUrl", "https://api.fuel.example/images/${offer.id}.png")
        put("offerDisplayType", offer.type)
        putJsonArray("filterCategories") { offer.categories.forEach { add(kotlinx.serialization.json.JsonPrimitive(it)) } }
        put("link1", linkJson(offer.link1))
        put("link2", linkJson(offer.link2))
        put("favorite", state?.let { offer.id in it.favorites || offer.id in it.saved } ?: false)
        put("couponRedeemed", state?.let { offer.id in it.clipped } ?: false)
        put("rewardUsed", state?.let { offer.id in it.used } ?: false)
    }
}
