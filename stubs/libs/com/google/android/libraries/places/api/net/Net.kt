// Stand-in for the Places SDK client (com.google.android.libraries.places.api.net), whose served
// versions dropped this API. Each call goes to the Places web service (GET
// https://maps.googleapis.com/maps/api/place/autocomplete/json and .../place/details/json) on a
// background thread; its Task completes with the answer, or fails on a status other than OK.
package com.google.android.libraries.places.api.net

import android.net.Uri
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.LocationBias
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.RectangularBounds
import java.net.URL
import java.util.concurrent.Executors
import javax.net.ssl.HttpsURLConnection
import org.json.JSONObject

class FindAutocompletePredictionsRequest private constructor(val query: String?, val locationBias: LocationBias?) {

    class Builder internal constructor() {
        private var query: String? = null
        private var locationBias: LocationBias? = null

        fun setQuery(query: String?): Builder = apply { this.query = query }
        fun setLocationBias(bias: LocationBias?): Builder = apply { locationBias = bias }
        fun build() = FindAutocompletePredictionsRequest(query, locationBias)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}

class FindAutocompletePredictionsResponse internal constructor(val autocompletePredictions: List<AutocompletePrediction>)

class FetchPlaceRequest private constructor(val placeId: String, val placeFields: List<Place.Field>) {
    companion object {
        @JvmStatic
        fun newInstance(placeId: String, placeFields: List<Place.Field>) = FetchPlaceRequest(placeId, placeFields)
    }
}

class FetchPlaceResponse internal constructor(val place: Place)

class PlacesClient internal constructor(private val apiKey: String) {

    fun findAutocompletePredictions(request: FindAutocompletePredictionsRequest): Task<FindAutocompletePredictionsResponse> =
        Tasks.call(executor) {
            val uri = Uri.parse("$BASE/autocomplete/json").buildUpon()
                .appendQueryParameter("input", request.query ?: "")
                .appendQueryParameter("key", apiKey)
            (request.locationBias as? RectangularBounds)?.let {
                uri.appendQueryParameter(
                    "locationbias",
                    "rectangle:${it.southwest.latitude},${it.southwest.longitude}|${it.northeast.latitude},${it.northeast.longitude}"
                )
            }
            val json = get(uri.build().toString())
            val predictions = json.getJSONArray("predictions")
            FindAutocompletePredictionsResponse((0 until predictions.length()).map { i ->
                val prediction = predictions.getJSONObject(i)
                val formatting = prediction.getJSONObject("structured_formatting")
                AutocompletePrediction(
                    prediction.getString("place_id"),
                    formatting.getString("main_text"),
                    formatting.optString("secondary_text")
                )
            })
        }

    /**
     * The request's placeFields are ignored in this stub, which asks the web service for geometry
     * only, so the place carries just its id and position, unlike the SDK, which fills in each
     * field requested.
     */
    fun fetchPlace(request: FetchPlaceRequest): Task<FetchPlaceResponse> =
        Tasks.call(executor) {
            val uri = Uri.parse("$BASE/details/json").buildUpon()
                .appendQueryParameter("place_id", request.placeId)
                .appendQueryParameter("fields", "geometry")
                .appendQueryParameter("key", apiKey)
            val result = get(uri.build().toString()).getJSONObject("result")
            val location = result.optJSONObject("geometry")?.optJSONObject("location")
            FetchPlaceResponse(
                Place(
                    request.placeId,
                    location?.let { LatLng(it.getDouble("lat"), it.getDouble("lng")) }
                )
            )
        }

    private fun get(url: String): JSONObject {
        val connection = URL(url).openConnection() as HttpsURLConnection
        try {
            val json = JSONObject(connection.inputStream.bufferedReader().use { it.readText() })
            val status = json.optString("status")
            // A status other than OK or ZERO_RESULTS fails the task with an IllegalStateException
            // in this stub, where the SDK fails with an ApiException.
            if (status != "OK" && status != "ZERO_RESULTS") throw IllegalStateException("Places: $status")
            return json
        } finally {
            connection.disconnect()
        }
    }

    private companion object {
        const val BASE = "https://maps.googleapis.com/maps/api/place"
        val executor = Executors.newCachedThreadPool()
    }
}
