package stubs.routes

import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import okhttp3.mockwebserver.MockResponse
import stubs.server.Call
import stubs.server.Routes

/**
 * The Places web service that the place search asks (the Places SDK stand-in calls it): place
 * autocomplete (the places whose name or address holds the typed text, nearest to the centre of
 * the location bias first) and place details (a place's position). Calls without an API key are
 * denied.
 */
object PlacesRoutes : Routes {
    override val hosts = listOf("maps.googleapis.com")

    class Place(val id: String, val name: String, val address: String, val latitude: Double, val longitude: Double)

    val places = listOf(
        Place("place-bartlesville", "Bartlesville", "OK, USA", 36.7473, -95.9808),
        Place("place-dewey", "Dewey", "OK, USA", 36.7951, -95.9347),
        Place("place-tulsa", "Tulsa", "OK, USA", 36.1540, -95.9928),
        Place("place-main-tulsa", "Main Street", "Tulsa, OK, USA", 36.1530, -95.9890),
        Place("place-main-dewey", "Main Street", "Dewey, OK, USA", 36.7960, -95.9340),
        Place("place-austin", "Austin", "TX, USA", 30.2672, -97.7431),
    )

    override fun handle(call: Call): MockResponse? = with(call) {
        if (host !in hosts) return null
        when {
            matches("GET", "/maps/api/place/autocomplete/json") -> keyed(this) { autocomplete(this) }
            matches("GET", "/maps/api/place/details/json") -> keyed(this) { details(this) }
            else -> null
        }
    }

    /**
     * Any non-blank key is accepted here, unlike the Places web service, which also answers
     * REQUEST_DENIED for a key it does not recognise.
     */
    private fun keyed(call: Call, answer: () -> MockResponse): MockResponse =
        if (call.query("key").isNullOrBlank()) {
            call.json(buildJsonObject { put("status", "REQUEST_DENIED"); put("error_message", "The request is missing an API key.") })
        } else answer()

    private fun autocomplete(call: Call): MockResponse {
        val input = call.query("input").orEmpty().trim()
        // locationbias=rectangle:south,west|north,east
        val centre = call.query("locationbias")?.removePrefix("rectangle:")?.split('|', ',')
            ?.mapNotNull { it.toDoubleOrNull() }?.takeIf { it.size == 4 }
            ?.let { (s, w, n, e) -> (s + n) / 2 to (w + e) / 2 }
        // Predictions come only from the fixed list above: entries whose name and address contain
        // the input, nearest to the bias rectangle's centre first. The Places service matches and
        // ranks by its own rules.
        val found = places
            .filter { input.isNotEmpty() && ("${it.name} ${it.address}").contains(input, ignoreCase = true) }
            .sortedBy { place -> centre?.let { StationsRoutes.miles(it.first, it.second, place.latitude, place.longitude) } ?: 0.0 }
        return call.json(buildJsonObject {
            put("status", if (found.isEmpty()) "ZERO_RESULTS" else "OK")
            put("predictions", buildJsonArray {
                found.forEach { place ->
                    add(buildJsonObject {
                        put("place_id", place.id)
                        put("description", "${place.name}, ${place.address}")
                        putJsonObject("structured_formatting") { put("main_text", place.name); put("secondary_text", place.address) }
                    })
                }
            })
        })
    }

    private fun details(call: Call): MockResponse {
        val place = places.firstOrNull { it.id == call.query("place_id") }
            ?: return call.json(buildJsonObject { put("status", "NOT_FOUND") })
        return call.json(buildJsonObject {
            put("status", "OK")
            putJsonObject("result") {
                put("place_id", place.id)
                putJsonObject("geometry") {
                    putJsonObject("location") { put("lat", place.latitude); put("lng", place.longitude) }
                }
            }
        })
    }
}
