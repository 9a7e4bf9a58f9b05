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
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * The fuel app's stores back end: the stores around a point (within the asked radius, of the
 * asked brands, offering all the asked services, nearest first, up to the limit), a store's
 * details, the services the filter screen may offer, and each user's favourite stores. The user of
 * the authenticated calls is the one the identity back end issued the bearer token to; a call
 * without a valid token is refused with 401.
 */
object StationsRoutes : Routes {
    override val hosts = listOf("api.fuel.example")

    class Fuel(val key: String, val name: String, val price: Double)

    class Store(
        val id: String,
        val name: String,
        val brand: String,
        val latitude: Double,
        val longitude: Double,
        val street: String,
        val city: String,
        val services: List<String>,
        val fuels: List<Fuel>,
        val inside: Boolean = true,
        val outside: Boolean = true,
        val scan: Boolean = false,
        val orderAhead: Boolean = false,
        val paymentsOffline: Boolean = false,
        val open24h: Boolean = false,
        val geofenceMeters: Int = 200,
        val hardGeofence: Boolean = false,
        val skipStoreId: Int = 0,
    )

    /** The services the filter screen may offer; the ones with false are not shown there. */
    val services = listOf("Car Wash" to true, "Truck Stop" to true, "Kickback" to true, "ATM" to false)

    val stores = listOf(
        Store("1001", "Bartlesville Frank Phillips", "Phillips 66", 36.7473, -95.9808, "100 Frank Phillips Blvd", "Bartlesville",
            listOf("Car Wash", "ATM"), listOf(Fuel("REGULAR", "Unleaded", 3.099), Fuel("PLUS", "Plus", 3.399), Fuel("SUPER", "Premium", 3.699)),
            scan = true, skipStoreId = 101, open24h = true),
        Store("1002", "Bartlesville Washington", "76", 36.7601, -95.9700, "410 Washington Blvd", "Bartlesville",
            listOf("Kickback"), listOf(Fuel("REGULAR", "Unleaded", 3.049), Fuel("DIESEL", "Diesel", 3.899)),
            orderAhead = true),
        Store("1003", "Bartlesville Nowata Road", "Conoco", 36.7350, -95.9400, "2200 Nowata Rd", "Bartlesville",
            listOf("Truck Stop", "Car Wash"), listOf(Fuel("REGULAR", "Unleaded", 3.149), Fuel("DIESEL", "Diesel", 3.799)),
            inside = false, hardGeofence = true),
        Store("1004", "Dewey Main Street", "Phillips 66", 36.7950, -95.9350, "5 Main St", "Dewey",
            listOf("Truck Stop"), listOf(Fuel("REGULAR", "Unleaded", 3.199)),
            paymentsOffline = true),
        Store("1005", "Ochelata Highway 75", "CFN", 36.6000, -95.9800, "75 Hwy 75", "Ochelata",
            listOf("Truck Stop"), listOf(Fuel("DIESEL", "Diesel", 3.699)),
            inside = false, outside = false),
        Store("2001", "Tulsa Riverside", "Phillips 66", 36.1300, -95.9800, "1 Riverside Dr", "Tulsa",
            listOf("Car Wash"), listOf(Fuel("REGULAR", "Unleaded", 2.999))),
    )

    /** The back end's product code of each grade. */
    private val PRODUCT_CODES = mapOf("REGULAR" to "001", "PLUS" to "002", "SUPER" to "003", "DIESEL" to "019")

    /** login -> ids of the user's favourite stores */
    private val favorites = mutableMapOf<String, MutableSet<String>>()

    @Synchronized
    fun reset() {
        favorites.clear()
    }

    /** The favourite stores of [login] (for tests). */
    @Synchronized
    fun favoritesOf(login: String): Set<String> = favorites[login].orEmpty().toSet()

    private fun Call.ok(response: JsonElement = JsonNull): MockResponse =
        json(buildJsonObject { put("success", true); put("response", response); put("error", JsonNull) })

    private fun Call.fail(key: String, code: Int = 200): MockResponse =
        json(buildJsonObject {
            put("success", false); put("response", JsonNull)
            put("error", buildJsonObject { put("key", key); put("partnerApiMessage", JsonNull) })
        }, code)

    private fun Call.user(): String? = bearer?.let { IdentityRoutes.accountOf(it) }

    @Synchronized
    override fun handle(call: Call): MockResponse? = with(call) {
        if (host !in hosts) return null
        when {
            matches("POST", "/v5/stores") -> storesAround(this, null)
            matches("POST", "/v5/stores/authenticated") -> user()?.let { storesAround(this, it) } ?: fail("unauthorized", 401)
            matches("GET", "/v5/stores/details/authenticated/{id}") -> user()?.let { details(this, it) } ?: fail("unauthorized", 401)
            matches("GET", "/v5/stores/details/{id}") -> details(this, null)
            matches("GET", "/stores/services") -> ok(buildJsonArray {
                services.forEachIndexed { i, (name, shown) ->
                    add(buildJsonObject { put("id", "svc-${i + 1}"); put("name", name); put("showInStationFilters", shown) })
                }
            })
            matches("POST", "/v5/user/stores") -> user()?.let { updateFavorites(this, it) } ?: fail("unauthorized", 401)
            else -> null
        }
    }

    private fun storesAround(call: Call, login: String?): MockResponse {
        val body = call.body
        val latitude = body["latitude"]?.jsonPrimitive?.doubleOrNull ?: return call.fail("invalid_request", 400)
        val longitude = body["longitude"]?.jsonPrimitive?.doubleOrNull ?: return call.fail("invalid_request", 400)
        val radius = body["radiusMiles"]?.jsonPrimitive?.doubleOrNull ?: return call.fail("invalid_request", 400)
        val limit = body["limit"]?.jsonPrimitive?.intOrNull ?: 50
        val brands = (body["fuelBrands"] as? JsonArray)?.map { it.jsonPrimitive.content }
        val wanted = (body["services"] as? JsonArray)?.map { it.jsonPrimitive.content }.orEmpty()
        val found = stores
            .map { it to miles(latitude, longitude, it.latitude, it.longitude) }
            .filter { (store, distance) ->
                distance <= radius && (brands == null || store.brand in brands) && store.services.containsAll(wanted)
            }
            .sortedBy { it.second }
            .take(limit)
            .map { (store, _) -> storeJson(store, login) }
        return call.ok(buildJsonObject { put("data", JsonArray(found)) })
    }

    private fun details(call: Call, login: String?): MockResponse {
        val store = stores.firstOrNull { it.id == call.params["id"] } ?: return call.fail("store_not_found")
        return call.ok(storeJson(store, login))
    }

    private fun updateFavorites(call: Call, login: String): MockResponse {
        val body = call.body
        val changes = (body["favoriteStations"] as? JsonArray)?.map { it.jsonObject }
            ?: listOf(body)
        val ids = changes.map { it["id"]?.jsonPrimitive?.contentOrNull }
        if (ids.any { id -> stores.none { it.id == id } }) return call.fail("store_not_found")
        val mine = favorites.getOrPut(login) { mutableSetOf() }
        changes.forEach { change ->
            val id = change["id"]!!.jsonPrimitive.content
            if (change["isFavorite"]?.jsonPrimitive?.booleanOrNull == true) mine.add(id) else mine.remove(id)
        }
        return call.ok(buildJsonArray { mine.sorted().forEach { add(kotlinx.serialization.json.JsonPrimitive(it)) } })
    }

    fun storeJson(store: Store, login: String?): JsonObject = buildJsonObject {
        put("storeId", store.id)
        put("storeName", store.name)
        put("phone", "918555" + store.id.padStart(4, '0'))
        put("tenantId", "fuel-tenant")
        put("numberOfPumps", 8)
        put("fuelBrand", store.brand)
        putJsonArray("services") { store.services.forEach { add(kotlinx.serialization.json.JsonPrimitive(it)) } }
        put("sitePasscodeEnforced", false)
        put("isFullService", false)
        put("isFavorite", login != null && store.id in favorites[login].orEmpty())
        put("geofenceDistanceMeters", store.geofenceMeters)
        put("hardGeofenceEnforced", store.hardGeofence)
        putJsonObject("geoLocation") { put("latitude", store.latitude); put("longitude", store.longitude) }
        putJsonObject("address") {
            put("streetAddress", store.street); put("city", store.city); put("stateCode", "OK")
            put("postalCode", "74003"); put("countryIsoCode", "US")
        }
        putJsonObject("mobilePaymentStatus") {
            put("allowInsidePayment", store.inside); put("allowOutsidePayment", store.outside)
            put("allowScan", store.scan); put("allowOrderAhead", store.orderAhead)
            put("paymentsOffline", store.paymentsOffline); put("allowPostPay", false)
        }
        putJsonObject("fuelService") {
            putJsonArray("fuelProducts") {
                store.fuels.forEach { fuel ->
                    add(buildJsonObject {
                        put("key", fuel.key); put("productCode", PRODUCT_CODES[fuel.key]); put("name", fuel.name); put("gradeType", fuel.name)
                        put("creditPrice", fuel.price); put("currencyCode", "USD")
                    })
                }
            }
        }
        putJsonObject("hoursOfOperation") {
            listOf("sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday").forEach { day ->
                put("${day}Open", if (store.open24h) "00:00:00" else "06:00:00")
                put("${day}Close", if (store.open24h) "00:00:00" else if (day == "sunday") "20:00:00" else "22:00:00")
            }
        }
        putJsonObject("carWashService") {
            putJsonArray("carWashItems") {
                if ("Car Wash" in store.services) {
                    add(buildJsonObject { put("productCode", "CW1"); put("description", "Basic wash"); put("formattedPrice", "$6.00") })
                    add(buildJsonObject { put("productCode", "CW2"); put("description", "Deluxe wash"); put("formattedPrice", "$10.00") })
                }
            }
        }
        putJsonObject("partnerStoreInfo") {
            putJsonObject("Skip") { put("partnerStoreId", store.skipStoreId); put("isEnabled", store.scan) }
        }
    }

    /** Great-circle distance in miles. */
    fun miles(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val p1 = Math.toRadians(lat1)
        val p2 = Math.toRadians(lat2)
        val dp = p2 - p1
        val dl = Math.toRadians(lng2 - lng1)
        val h = sin(dp / 2) * sin(dp / 2) + cos(p1) * cos(p2) * sin(dl / 2) * sin(dl / 2)
        return 2 * 3958.8 * asin(sqrt(h.coerceIn(0.0, 1.0)))
    }
}
