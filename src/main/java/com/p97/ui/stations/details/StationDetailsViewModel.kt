/*
 * Backs the station details screen by holding the shown station and the user's location as
 * LiveData, toggling the station's favourite mark through StationRepository, and choosing which
 * screen the pay-at-pump and order-ahead buttons open. The screen reacts to one-shot
 * SingleLiveEvent signals instead of return values. The favourite button is enabled only when the
 * session is authorized and no favourite request is in flight. setFavorite disables the button,
 * sends the request in GlobalScope with a 15-second limit, posts the resulting state and then
 * re-enables the button. payAtPumpPress reads the current station and location values and skips
 * the geofence check when either is missing.
 */
package com.p97.ui.stations.details

import android.app.Application
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.AuthState
import com.p97.common.SingleLiveEvent
import com.p97.common.data.isNotNullAndSuccess
import com.p97.location.data.LocationRepository
import com.p97.qsr.QSRRepository
import com.p97.stations.StationsConfig
import com.p97.stations.data.network.response.gasstation.GeoLocation
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.repository.StationRepository
import com.p97.uiscango.SkipSDKViewModel
import com.p97.wallets.data.WalletsRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import org.koin.core.component.inject

class StationDetailsViewModel(
    application: Application,
    internal val stationRepository: StationRepository,
    private val auth0SessionManager: AuthSessionManager,
    private val locationRepository: LocationRepository,
    private val qsrRepository: QSRRepository,
    private val walletsRepository: WalletsRepository
) : SkipSDKViewModel(application, auth0SessionManager, walletsRepository, stationRepository) {

    val station = MutableLiveData<Station>()
    val location = locationRepository.getLocation()
    val favoriteLiveEvent = SingleLiveEvent<Boolean>()
    /**
     * authState is a getter with no backing field, so reading it here works even though it is
     * declared below.
     */
    val favoriteEnabledLiveEvent = SingleLiveEvent<Boolean>().apply {
        postValue(authState == AuthState.AUTHORIZED)
    }
    val authState get() = auth0SessionManager.authState
    /**
     * Read once at construction, so later selection changes in the repository are not reflected.
     */
    val isStationSelectedByUser: Boolean = stationRepository.isCurrentStationSelectedByUser

    /**
     * These events are created on first access.
     */
    val openPayAtPump by lazy { SingleLiveEvent<Any>() }
    val openHardGeoRest by lazy { SingleLiveEvent<Any>() }
    val openSoftGeoRest by lazy { SingleLiveEvent<Any>() }
    val openQSRMenu = SingleLiveEvent<Any>()
    val openQSRAlert = SingleLiveEvent<Pair<String, String>>()

    val stationsConfig: StationsConfig by inject()

    init {
        // Runs after the property initializers above, so favoriteEnabledLiveEvent already exists
        // when this posts.
        updateFavoriteEnablement(false)
    }

    /**
     * Order reloading runs only for an authorized session, and only when the screen calls this
     * method.
     */
    fun init() {
        if (isAuthorized()) {
            launchInBackground {
                qsrRepository.reloadOrders()
            }
        }
    }

    fun getStationById(stationId: String): LiveData<Station> {
        return stationRepository.getStationLiveDataById(stationId)
    }

    fun getLocationEvent(): LiveData<Location> {
        return locationRepository.getLocation()
    }

    fun selectStore(station: Station) {
        stationRepository.setSelectedStation(station)
    }

    /**
     * This is the repository's nearest station, which is not necessarily the value held in
     * station.
     */
    fun getCurrentStation(): LiveData<Station> {
        return stationRepository.nearestStation
    }

    // parameter favorite is the current state; the store is marked with the opposite one
    fun setFavorite(storeId: String, favorite: Boolean) {
        // Disables the button for as long as the request below is running.
        updateFavoriteEnablement(true)

        GlobalScope.launch {
            // After 15 seconds the block is cancelled, and in that case the previous state is
            // posted again. GlobalScope means the request is not cancelled with the ViewModel.
            withTimeoutOrNull(15000L) {
                // Example: with favorite=true, markFavorite(storeId, false) is sent, and success
                // posts false while failure posts true.
                val response = stationRepository.markFavorite(storeId, !favorite)
                if (response.isNotNullAndSuccess()) {
                    favoriteLiveEvent.postValue(!favorite)
                } else {
                    favoriteLiveEvent.postValue(favorite)
                }
            } ?: favoriteLiveEvent.postValue(favorite)
            // Runs after success, failure or timeout alike, and re-enables the button only if the
            // session is still authorized.
            updateFavoriteEnablement(false)
        }
    }

    fun updateFavoriteEnablement(favoriteLoading: Boolean) {
        favoriteEnabledLiveEvent.postValue(
            authState == AuthState.AUTHORIZED &&
                    !favoriteLoading
        )
    }

    fun orderAheadPress() {
        // A non-null pair means a new order cannot start yet; its two strings are posted to the
        // alert.
        val alertMessages = qsrRepository.isntReadyForNewOrder()
        if (alertMessages != null) {
            openQSRAlert.postValue(alertMessages)
        } else {
            send(openQSRMenu, Any())
        }
    }

    fun payAtPumpPress() {
        val value = station.value
        val value1 = location.value
        // Without both a station and a location, no distance can be computed and pay-at-pump opens
        // directly.
        if (location.value == null || value == null || value1 == null) {
            openPayAtPump.value = Any()
        } else {
            // Outside the radius, the station's hardGeofenceEnforced flag chooses between the hard
            // and soft restriction screens.
            if (isNearby(value.geofenceDistanceMeters, value.geoLocation, value1)) {
                openPayAtPump.value = Any()
            } else {
                if (value.hardGeofenceEnforced) {
                    openHardGeoRest.value = Any()
                } else {
                    openSoftGeoRest.value = Any()
                }
            }
        }
    }

    private fun isNearby(
        maxDistance: Int,
        stationLocation: GeoLocation,
        userLocation: Location
    ): Boolean {
        // The Location object is built only so that distanceTo can be applied to the station's
        // coordinates.
        val location = Location("")
        location.latitude = stationLocation.latitude
        location.longitude = stationLocation.longitude

        // distanceTo returns metres and the comparison is strict: with geofenceDistanceMeters=200
        // and a user exactly 200.0 m away, the result is false.
        return userLocation.distanceTo(location) < maxDistance
    }

    fun continuePayAtPump() {
        // Opens pay-at-pump without the geofence check that payAtPumpPress applies.
        openPayAtPump.value = Any()
    }

}
