package stubs.routes

import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.mockwebserver.MockResponse
import stubs.server.Call
import stubs.server.Routes

/**
 * The shopping front end's CDN files: each retailer's category images (one per category of its
 * catalogue) and the tobacco options a shopper can ask a clerk for.
 */
object CdnRoutes : Routes {
    override val hosts = listOf("cdn.example")

    override fun handle(call: Call): MockResponse? {
        if (call.host !in hosts || call.method != "GET") return null
        if (call.path == "/frontend-docs/tobacco_lists.json") return call.json(tobacco())
        val retailer = Regex("^/frontend-docs/(.+)_plu_categories\\.json$").find(call.path)?.groupValues?.get(1) ?: return null
        ShopState.retailers.firstOrNull { it.name == retailer } ?: return ShopState.message(call, "not found", 404)
        val types = ShopState.catalogue.map { it.type }.distinct()
        return call.json(buildJsonArray {
            types.forEach { type ->
                add(buildJsonObject { put("type", type.uppercase()); put("image_url", "https://cdn.example/frontend-docs/${retailer}_$type.png") })
            }
        })
    }

    private fun tobacco() = buildJsonArray {
        mapOf(
            "cigarettes" to (listOf("Brand A", "Brand B") to listOf("Pack", "Carton")),
            "cigars" to (listOf("Brand C") to listOf("Single", "Box")),
            "smokeless" to (listOf("Brand D") to listOf("Can")),
            "vape" to (listOf("Brand E") to listOf("Pod", "Kit")),
            "accessories" to (listOf("Lighter") to listOf("Single")),
        ).forEach { (type, options) ->
            add(buildJsonObject {
                put("type", type)
                put("brands", buildJsonArray { options.first.forEach { add(JsonPrimitive(it)) } })
                put("quantity", buildJsonArray { options.second.forEach { add(JsonPrimitive(it)) } })
            })
        }
    }
}
