/*
 * Turns typed text into Google Places autocomplete suggestions and turns a chosen place id into
 * coordinates. Each load posts progress true, starts an asynchronous Places request and returns a
 * SimpleLoadResult at once; the Places listeners fill it in later. Every result gets its own data
 * LiveData but shares this repository's progress and error streams. When configured, suggestions
 * are biased to a square around the last known location.
 */
package com.p97.stations.data.repository.search

import android.content.Context
import android.location.Location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.p97.common.Event
import com.p97.common.SimpleLoadResult
import com.p97.i18n.utils.getLocalizedString
import com.p97.location.data.LocationRepository
import com.p97.stations.R
import com.p97.stations.StationsConfig

class SearchRepository(
    context: Context,
    private val locationRepository: LocationRepository,
    private val config: StationsConfig
) {

    /**
     * Shared by all results this repository hands out, so overlapping requests write to the same
     * progress and error; the first one to finish posts false.
     */
    private val progress = MutableLiveData(false)
    private val error = MutableLiveData<Event<String>>()

    var currentLocation: LiveData<Location> = locationRepository.getLocation()

    private val placesClient: PlacesClient

    init {
        // The Places SDK is set up once per process, and later instances reuse that setup.
        if (!Places.isInitialized()) {
            Places.initialize(context, config.googleMapApiKey)
        }
        placesClient = Places.createClient(context)
    }

    /**
     * The returned result is empty at first; observers receive the mapped predictions only after
     * the request finishes.
     */
    fun loadSuggestions(text: String): SimpleLoadResult<List<SuggestionItem>> {
        progress.postValue(true)
        val data = MutableLiveData<List<SuggestionItem>>()
        val result = SimpleLoadResult(data, error, progress)

        val request = FindAutocompletePredictionsRequest.builder()
            .setQuery(text)

        // A null or false setting skips the bias, and so does a location LiveData that has no
        // value yet.
        if (config.nearestLocationBias == true) {
            val loc = currentLocation.value
            if (loc != null) {
                // A box from 1000 m south-west to 1000 m north-east of the user, about 2 km on
                // each side.
                request.setLocationBias(
                    RectangularBounds.newInstance(
                        getCoordinate(loc.latitude, loc.longitude, -1 * 1000, -1 * 1000),
                        getCoordinate(loc.latitude, loc.longitude, 1 * 1000, 1 * 1000)
                    )
                )
            }
        }

        placesClient.findAutocompletePredictions(request.build()).also {
            it.addOnSuccessListener {
                progress.postValue(false)
                data.postValue(
                    it.autocompletePredictions.map {
                        SuggestionItem(it)
                    }
                )
            }
            // Failure posts null data and no error event, so observers of data must handle null.
            it.addOnFailureListener {
                progress.postValue(false)
                data.postValue(null)
            }
        }

        return result
    }

    fun loadLocation(placeId: String?): SimpleLoadResult<LatLng> {
        val data = MutableLiveData<LatLng>()
        progress.postValue(true)
        val result = SimpleLoadResult(data, error, progress)
        val placeFields = listOf(Place.Field.LAT_LNG)

        // The !! throws for a null placeId, and by then progress has already been set to true.
        val request = FetchPlaceRequest.newInstance(placeId!!, placeFields)

        placesClient
            .fetchPlace(request)
            .addOnSuccessListener {
                progress.postValue(false)
                data.postValue(it.place.latLng)
            }
            .addOnFailureListener {
                progress.postValue(false)
                // Unlike loadSuggestions, a failure here posts a localized error and leaves data
                // unset.
                error.postValue(Event(getLocalizedString(R.string.mp_error_something_went_wrong)))
            }
        return result
    }

    // Offsets a point by the given distances in meters
    private fun getCoordinate(lat0: Double, lng0: Double, dy: Long, dx: Long): LatLng {
        // Meters become degrees through arc length over radius, so dy = 1000 adds 1000 / 6378137
        // rad, about 0.00898°; longitude also divides by cos(lat0), which gives about 0.01796° at
        // 60° latitude.
        val lat = lat0 + (dy.toDouble() / EARTH_RADIUS) * (180.0 / Math.PI)
        val lng = lng0 + (dx.toDouble() / EARTH_RADIUS) * (180.0 / Math.PI) / Math.cos(Math.toRadians(lat0))
        return LatLng(lat, lng)
    }

    companion object {
        /**
         * In meters, matching the offsets passed to getCoordinate.
         */
        private const val EARTH_RADIUS = 6378137L
    }
}
