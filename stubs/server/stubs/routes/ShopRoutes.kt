package stubs.routes

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import okhttp3.mockwebserver.MockResponse
import stubs.routes.ShopState.query
import stubs.server.Call
import stubs.server.Routes

/**
 * The shopping API's catalogue: retailers and stores (by id, by retailer, near a point), each
 * store's PLU list and aisle locations, the support FAQs and the minimum app version.
 */
object ShopRoutes : Routes {
    override val hosts = ShopState.apiHosts

    /** The oldest app version allowed to shop. */
    private const val MIN_APP_VERSION = "1.0.0"

    override fun handle(call: Call): MockResponse? {
        if (call.host !in hosts) return null
        return when {
            call.matches("GET", "/v1/stores") || call.matches("GET", "/v1/shopper/stores") -> stores(call)
            call.matches("GET", "/v1/stores/nearby") || call.matches("GET", "/v1/shopper/stores/nearby") -> nearby(call)
            call.matches("GET", "/v1/shopper/stores/plus") -> plus(call)
            call.matches("GET", "/v1/shopper/stores/aisle_locations") -> aisles(call)
            call.matches("GET", "/v1/get_faqs") -> faqs(call)
            call.matches("GET", "/v1/skip_app_min_version") -> minVersion(call)
            else -> null
        }
    }

    private fun ids(call: Call, key: String): List<Int> =
        (query(call)[key] as? JsonArray)?.mapNotNull { it.jsonPrimitive.intOrNull } ?: emptyList()

    private fun stores(call: Call): MockResponse {
        val retailerIds = ids(call, "retailer_id")
        val storeIds = ids(call, "store_id")
        val stores = ShopState.stores.filter {
            (retailerIds.isEmpty() || it.retailerId in retailerIds) && (storeIds.isEmpty() || it.id in storeIds)
        }
        return storesResponse(call, stores.map { it to null })
    }

    private fun nearby(call: Call): MockResponse {
        val q = query(call)
        val latitude = q["latitude"]?.jsonPrimitive?.doubleOrNull ?: return ShopState.message(call, "latitude is required", 422)
        val longitude = q["longitude"]?.jsonPrimitive?.doubleOrNull ?: return ShopState.message(call, "longitude is required", 422)
        val radius = q["radius"]?.jsonPrimitive?.doubleOrNull ?: 25.0
        val retailerIds = (q["retailer"] as? JsonArray)?.mapNotNull { it.jsonPrimitive.intOrNull } ?: emptyList()
        val found = ShopState.stores
            .filter { retailerIds.isEmpty() || it.retailerId in retailerIds }
            .map { it to ShopState.miles(latitude, longitude, it.latitude, it.longitude) }
            .filter { it.second <= radius }
            .sortedBy { it.second }
        return storesResponse(call, found)
    }

    private fun storesResponse(call: Call, stores: List<Pair<ShopState.Store, Double?>>): MockResponse {
        val retailerIds = stores.map { it.first.retailerId }.toSet()
        return call.json(buildJsonObject {
            put("retailers", buildJsonArray { ShopState.retailers.filter { it.id in retailerIds }.forEach { add(ShopState.retailerJson(it)) } })
            put("stores", buildJsonArray { stores.forEach { (store, distance) -> add(ShopState.storeJson(store, distance)) } })
        })
    }

    private fun storeOf(call: Call) =
        query(call)["store_id"]?.jsonPrimitive?.intOrNull?.let { ShopState.store(it) }

    private fun plus(call: Call): MockResponse {
        ShopState.shopperOf(call) ?: return ShopState.message(call, "unauthorized", 401)
        val store = storeOf(call) ?: return ShopState.message(call, "store not found", 404)
        return call.json(buildJsonObject {
            put("plu_list", buildJsonArray { ShopState.catalogue.filter { it.type !in store.counterTypes }.forEach { add(ShopState.pluJson(it, store.id)) } })
        })
    }

    private fun aisles(call: Call): MockResponse {
        ShopState.shopperOf(call) ?: return ShopState.message(call, "unauthorized", 401)
        val store = storeOf(call) ?: return ShopState.message(call, "store not found", 404)
        return call.json(buildJsonObject {
            put("aisle_location_list", buildJsonArray {
                ShopState.aisles.forEach { (item, aisle) ->
                    add(buildJsonObject { put("aisle", aisle); put("item", item); put("store_id", store.id) })
                }
            })
        })
    }

    private fun faqs(call: Call): MockResponse = call.json(buildJsonObject {
        put("faqs_with_categories", buildJsonArray {
            listOf(
                "checkout" to listOf("How do I pay?" to "<p>Swipe to pay with the card on your account.</p>"),
                "receipts" to listOf("Where is my receipt?" to "<p>Receipts are in the menu under Receipts.</p>"),
            ).forEach { (category, faqs) ->
                add(buildJsonObject {
                    put("category", category)
                    put("faqs", buildJsonArray {
                        faqs.forEach { (q, a) -> add(buildJsonObject { put("category", category); put("question", q); put("answer_text", a) }) }
                    })
                    put("image_url", "https://cdn.example/frontend-docs/faq_$category.png")
                })
            }
        })
    })

    /** Compares dotted version numbers; text after the numbers (a build, a package name) is ignored. */
    private fun versionOf(text: String?): List<Int> =
        Regex("^\\d+(\\.\\d+)*").find(text?.trim() ?: "")?.value?.split('.')?.map { it.toInt() } ?: emptyList()

    private fun minVersion(call: Call): MockResponse {
        val version = versionOf(call.query("app_version"))
        val minimum = versionOf(MIN_APP_VERSION)
        val tooOld = version.isNotEmpty() && (0 until maxOf(version.size, minimum.size))
            .map { (version.getOrNull(it) ?: 0) - (minimum.getOrNull(it) ?: 0) }
            .firstOrNull { it != 0 }?.let { it < 0 } == true
        return if (tooOld) ShopState.message(call, "update required", 210)
        else ShopState.message(call, "app version ${call.query("app_version")} is supported on ${call.query("platform")}")
    }
}
