package stubs.routes

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import stubs.server.Call
import stubs.server.Routes
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.Base64
import java.util.Locale
import java.util.UUID
import javax.imageio.ImageIO

/**
 * The fuel app's own back end around its start and home screen: the home dashboard at a point
 * (the chosen or nearest store, the offers, and for a signed-in user the profile), the app's
 * images, the portal features, the newest app version, the interstitial zones and their offers
 * (each user's views and clicks kept), whether refer-a-friend is offered to the user (to the user
 * the home dashboard names, signed in), that user's referral progress (the accounts that signed up
 * with the user's code, a limit, the reward earned) and code to share, the push token and Airship channel of each user, the
 * device data sent after sign-in, and the device integrity check, which never passes: no
 * attestation service answers here, so every verification reports a failed attestation.
 */
object HomeRoutes : Routes {
    override val hosts = listOf("api.fuel.example")

    /** The newest version of the app; an older one is asked to update. */
    const val LATEST_APP_VERSION = "6.3.0"

    /** The portal features: their version and the app update check flag. */
    var featuresVersion = 3
    var appUpdateNotification = true

    /** zone name -> zone id */
    val zones = linkedMapOf(
        "Home" to "zone-home", "Post Login" to "zone-post-login", "Post Fueling" to "zone-post-fueling",
        "History Screen" to "zone-history", "During Fueling" to "zone-during-fueling", "Post Sign-Up" to "zone-post-signup",
        "Post Pump Selection" to "zone-post-pump", "Receipt Screen" to "zone-receipt", "Home - No Payment" to "zone-home-no-payment",
    )

    class Interstitial(
        val id: String,
        val zoneId: String,
        val cardDisplayType: String,
        val headline: String,
        val description: String,
        val ctaText: String?,
        val linkType: String?,
        val url: String?,
        val signedInOnly: Boolean = false,
    )

    val interstitials = listOf(
        Interstitial("int-home", "zone-home", "Image + Text", "Fuel up for less", "Save 10¢ a gallon this week.",
            "See offers", "web", "https://api.fuel.example/web/offers"),
        Interstitial("int-post-login", "zone-post-login", "Center Promo Text", "Welcome back", "Your rewards are waiting.",
            "Open wallet", "wallet", "", signedInOnly = true),
        Interstitial("int-post-fueling", "zone-post-fueling", "Card", "Thanks for fueling", "Rate your visit.",
            "Rate", "webview", "https://api.fuel.example/web/rate", signedInOnly = true),
        Interstitial("int-history", "zone-history", "popup", "Your receipts", "All your receipts in one place.",
            null, null, null),
    )

    /** What each user (login, or the device id for a guest) did with the interstitials: id -> actions. */
    val interstitialActions = mutableMapOf<String, MutableList<Pair<String, String?>>>()

    /** login -> push token; login -> Airship channel; login -> Kount session ids */
    val pushTokens = mutableMapOf<String, String>()
    val channels = mutableMapOf<String, String>()
    val kountSessions = mutableMapOf<String, MutableList<String>>()

    private val nonces = mutableSetOf<String>()

    @Synchronized
    fun reset() {
        featuresVersion = 3
        appUpdateNotification = true
        interstitialActions.clear(); pushTokens.clear(); channels.clear(); kountSessions.clear(); nonces.clear()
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
        if (host !in hosts) return null
        when {
            matches("POST", "/v5/app/home/unauthenticated") -> home(this, null)
            matches("POST", "/v5/app/home/authenticated") -> user()?.let { home(this, it) } ?: fail("unauthorized", 401)
            matches("GET", "/v5/app/images/{key}") ->
                ok(buildJsonObject { putJsonObject("values") { put(params["key"]!!, "https://api.fuel.example/images/${params["key"]}.png") } })
            matches("GET", "/images/{name}") -> image(this)
            matches("GET", "/v5/app/features/{appId}") -> ok(buildJsonObject {
                put("version", featuresVersion)
                putJsonObject("stringDictionary") { put("FEATURE_APP_UPDATE_NOTIFICATION", appUpdateNotification.toString()) }
            })
            matches("GET", "/v5/referral/{userId}/state") -> user()?.let { login ->
                ok(buildJsonObject { put("isEnabled", params["userId"] == userIdOf(login)) })
            } ?: fail("unauthorized", 401)
            matches("GET", "/v5/referral/{userId}/progress") -> referrer(this) { login ->
                val referrals = IdentityRoutes.accounts.values.count { it.referralCode == referralCodeOf(login) }
                ok(buildJsonObject {
                    put("referralsCount", referrals); put("referralsLimit", REFERRALS_LIMIT)
                    put("rewardEarned", "\$%.2f".format(Locale.US, minOf(referrals, REFERRALS_LIMIT) * REFERRAL_REWARD))
                })
            }
            matches("POST", "/v5/referral/{userId}/share") -> referrer(this) { login ->
                val code = referralCodeOf(login)
                ok(buildJsonObject {
                    put("code", code)
                    put("shareText", "Join me on the fuel app: enter my referral code $code when you sign up and we both earn rewards.")
                })
            }
            matches("GET", "/v5/appinfo/{tenantId}/{appVersion}") ->
                ok(buildJsonObject { put("isNeedAppUpdate", older(params["appVersion"]!!, LATEST_APP_VERSION)) })
            matches("GET", "/v5/interstitials/zones/unauthenticated") -> ok(zonesJson())
            matches("GET", "/v5/interstitials/zones/authenticated") -> user()?.let { ok(zonesJson()) } ?: fail("unauthorized", 401)
            matches("POST", "/v5/interstitials/offers/unauthenticated") -> ok(zonedOffers(null))
            matches("POST", "/v5/interstitials/offers/authenticated") -> user()?.let { ok(zonedOffers(it)) } ?: fail("unauthorized", 401)
            matches("POST", "/v5/interstitials/user") -> interstitialAction(this)
            matches("POST", "/v5/kount/postlogin") -> user()?.let { login ->
                val id = body["kountSessionId"]?.jsonPrimitive?.contentOrNull
                if (id.isNullOrEmpty()) fail("kount_session_missing") else { kountSessions.getOrPut(login) { mutableListOf() } += id; done() }
            } ?: fail("unauthorized", 401)
            matches("POST", "/v5/notifications/token") -> user()?.let { login ->
                val token = body["token"]?.jsonPrimitive?.contentOrNull
                if (token.isNullOrEmpty()) fail("notifications_token_missing") else { pushTokens[login] = token; done() }
            } ?: fail("unauthorized", 401)
            matches("DELETE", "/v5/notifications/token/{token}") -> user()?.let { login ->
                if (pushTokens[login] == params["token"]) pushTokens.remove(login)
                done()
            } ?: fail("unauthorized", 401)
            matches("POST", "/v5/notifications/channel/{channelId}") -> user()?.let { login ->
                channels[login] = params["channelId"]!!; done()
            } ?: fail("unauthorized", 401)
            matches("GET", "/v5/safetynet/nonce") -> {
                val nonce = Base64.getEncoder().encodeToString(UUID.randomUUID().toString().toByteArray())
                nonces += nonce
                ok(JsonPrimitive(nonce))
            }
            matches("POST", "/v5/safetynet/verify") -> {
                val jws = body["jwsResult"]?.jsonPrimitive?.contentOrNull.orEmpty()
                // No attestation service answers here: the attestation never passes.
                ok(buildJsonObject {
                    put("attestationPassed", false)
                    put("nonceVerificationPassed", nonces.any { jws.contains(it) })
                })
            }
            else -> null
        }
    }

    private fun home(call: Call, login: String?): MockResponse = with(call) {
        val latitude = body["latitude"]?.jsonPrimitive?.doubleOrNull ?: return fail("home_location_missing")
        val longitude = body["longitude"]?.jsonPrimitive?.doubleOrNull ?: return fail("home_location_missing")
        val storeId = body["storeId"]?.jsonPrimitive?.contentOrNull
        // the chosen store, else the nearest one within 25 miles
        val store = storeId?.let { id -> StationsRoutes.stores.find { it.id == id } }
            ?: StationsRoutes.stores.map { it to StationsRoutes.miles(latitude, longitude, it.latitude, it.longitude) }
                .filter { it.second <= 25.0 }.minByOrNull { it.second }?.first
        ok(buildJsonObject {
            login?.let { IdentityRoutes.accounts[it] }?.let { account ->
                putJsonObject("userProfile") {
                    put("emailAddress", account.login); put("firstName", account.firstName); put("lastName", account.lastName)
                    put("userId", userIdOf(account.login))
                }
            }
            put("stationDetails", store?.let { StationsRoutes.storeJson(it, login) } ?: JsonNull)
            put("offers", OffersRoutes.offersAround(latitude, longitude, OffersRoutes.DEFAULT_RADIUS_MILES, login))
            put("loyaltyCards", JsonArray(emptyList()))
        })
    }

    /** Friends whose sign-ups earn the referrer a reward, and the reward for each ($). */
    const val REFERRALS_LIMIT = 5
    const val REFERRAL_REWARD = 5.0

    /** The referral code of [login]: the code that friends enter at sign-up's refer-a-friend step (digits). */
    fun referralCodeOf(login: String) = (100000 + (login.hashCode() and 0x7fffffff) % 900000).toString()

    /** Answers [answer] for the signed-in user that the path's user id names; any other user id is refused. */
    private fun referrer(call: Call, answer: (String) -> MockResponse): MockResponse = with(call) {
        val login = user() ?: return fail("unauthorized", 401)
        if (params["userId"] != userIdOf(login)) fail("referral_user_not_found", 404) else answer(login)
    }

    /** The user id that the dashboard gives [login]. */
    fun userIdOf(login: String) = "user-" + login.hashCode().toUInt().toString(16)

    private fun zonesJson() = buildJsonArray {
        zones.forEach { (name, id) -> add(buildJsonObject { put("zoneId", id); put("zoneName", name) }) }
    }

    private fun contentJson(it: Interstitial) = buildJsonObject {
        put("id", it.id); put("zoneInfoId", it.zoneId); put("cardDisplayType", it.cardDisplayType)
        put("imageUrl", "https://api.fuel.example/images/${it.id}.png")
        put("headline", it.headline); put("description", it.description)
        put("ctaText", it.ctaText); put("linkType", it.linkType); put("url", it.url)
        put("ctaText2", JsonNull); put("linkType2", JsonNull); put("url2", JsonNull)
    }

    /** The interstitials the user may see: a guest gets only those not kept for signed-in users. */
    private fun zonedOffers(login: String?) = buildJsonObject {
        val shown = interstitials.filter { login != null || !it.signedInOnly }
        putJsonArray("intersticeZones") {
            shown.groupBy { it.zoneId }.forEach { (zone, list) ->
                add(buildJsonObject { put("zoneId", zone); putJsonArray("offerIds") { list.forEach { add(JsonPrimitive(it.id)) } } })
            }
        }
        putJsonArray("offers") {
            shown.forEach { add(buildJsonObject { put("offerId", it.id); putJsonArray("interstitialZoneContents") { add(contentJson(it)) } }) }
        }
    }

    private fun interstitialAction(call: Call): MockResponse = with(call) {
        val id = body["interstitialZoneId"]?.jsonPrimitive?.contentOrNull
        val interstitial = interstitials.find { it.id == id } ?: return fail("interstitial_not_found")
        val who = user() ?: body["deviceId"]?.jsonPrimitive?.contentOrNull ?: return fail("interstitial_device_missing")
        if (interstitial.signedInOnly && user() == null) return fail("unauthorized", 401)
        interstitialActions.getOrPut(who) { mutableListOf() } +=
            interstitial.id to body["userAction"]?.jsonPrimitive?.contentOrNull
        ok(contentJson(interstitial))
    }

    /** True when version [a] is older than [b] (dotted numbers). */
    fun older(a: String, b: String): Boolean {
        val x = a.split('.').map { it.toIntOrNull() ?: 0 }
        val y = b.split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(x.size, y.size)) {
            val d = x.getOrElse(i) { 0 } - y.getOrElse(i) { 0 }
            if (d != 0) return d < 0
        }
        return false
    }

    /** A small picture of one colour, made from the name, so each image tells itself apart. */
    private fun image(call: Call): MockResponse {
        val name = call.params["name"]!!
        val picture = BufferedImage(64, 40, BufferedImage.TYPE_INT_RGB)
        val rgb = (name.hashCode() and 0xFFFFFF) or 0x404040
        for (x in 0 until 64) for (y in 0 until 40) picture.setRGB(x, y, rgb)
        val bytes = ByteArrayOutputStream().also { ImageIO.write(picture, "png", it) }.toByteArray()
        return MockResponse().setResponseCode(200).setHeader("Content-Type", "image/png").setBody(Buffer().write(bytes))
    }
}
