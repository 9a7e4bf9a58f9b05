/*
 * Backs the stations map screen. It reloads filtered stations whenever the camera settles and
 * re-runs that load when filters change, using the last stored camera and bounds. It recenters the
 * map from the user's location, the nearest station or a picked search place. It turns search
 * suggestions into a cursor and routes pay-at-pump presses through a geofence check. Each load
 * result's LiveData is attached to a mediator and detached before the next one replaces it, or
 * when the ViewModel is cleared.
 */
package com.p97.ui.stations

import android.app.Application
import android.database.Cursor
import android.database.MatrixCursor
import android.location.Location
import android.os.Handler
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.maps.model.CameraPosition
import com.google.android.libraries.maps.model.LatLngBounds
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.data.AuthDataManager
import com.p97.base.ui.viewmodel.MvvmViewModel
import com.p97.common.Event
import com.p97.common.LoadResult
import com.p97.common.SimpleLoadResult
import com.p97.common.SingleLiveEvent
import com.p97.common.StateData
import com.p97.location.PermissionStatus
import com.p97.location.data.GPSStatus
import com.p97.location.data.LocationRepository
import com.p97.qsr.QSRRepository
import com.p97.stations.data.network.response.gasstation.GeoLocation
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.repository.StationRepository
import com.p97.stations.data.repository.search.SearchRepository
import com.p97.stations.data.repository.search.SuggestionItem
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Mediators are exposed through the lateinit read-only properties assigned in init, so observers
 * keep one stable LiveData while the loads behind it change.
 */
class StationsViewModel(
  application: Application,
  private val stationRepository: StationRepository,
  private val searchRepository: SearchRepository,
  private val locationRepository: LocationRepository,
  private val authSessionManager: AuthSessionManager,
  private val qsrRepository: QSRRepository,
  private val uiStationsConfig: UiStationsConfig
) : MvvmViewModel(application) {

    /**
     * Merges three triggers into one recenter stream: location or nearest-station changes, and
     * search-place lookups.
     */
    private val navigateMediator = MediatorLiveData<Event<Location>>()
    /**
     * Last camera and bounds passed to onCameraPositionChanged, kept so a filter change can reload
     * the same area.
     */
    private var cameraPosition: CameraPosition? = null
    private var lastBounds: LatLngBounds? = null
    /**
     * The current store load, kept so its data, error and loading sources can be detached before
     * the next load or on clear.
     */
    private var storesLoadResult: LoadResult<List<Station>>? = null

    /**
     * Each of these forwards only the sources of the current storesLoadResult.
     */
    private val progressMediator = MediatorLiveData<Boolean>()
    private val errorMediator = MediatorLiveData<String>()
    private val stationsMediator = MediatorLiveData<List<Station>>()

    val openPayAtPump = SingleLiveEvent<Any>()

    val openHardGeoRest = SingleLiveEvent<Any>()
    val openSoftGeoRest = SingleLiveEvent<Any>()

    val openQSRMenu = SingleLiveEvent<Any>()
    val openQSRAlert = SingleLiveEvent<Pair<String, String>>()

    /**
     * The no-argument constructor binds to the Looper of the thread creating the ViewModel, so
     * retries run there.
     */
    private val handler = Handler()
    /**
     * Previous suggestion and place-lookup results, held only so their sources can be detached on
     * replacement.
     */
    private var oldSuggestion: SimpleLoadResult<List<SuggestionItem>>? = null
    private var oldLatLng: SimpleLoadResult<LatLng>? = null

    lateinit var stations: LiveData<List<Station>>
    lateinit var errorString: LiveData<String>
    lateinit var inProgress: LiveData<Boolean>
    lateinit var authenticationState: LiveData<StateData<Boolean>>
    lateinit var navigateLocationEvent: LiveData<Event<Location>>
    lateinit var currentLocation: LiveData<Location>
    lateinit var locationPermission: LiveData<PermissionStatus>

    private val _suggestion = MediatorLiveData<Cursor>()
    lateinit var suggestionCursor: LiveData<Cursor>

    /**
     * Lazy, but first read in init when it is added as a navigateMediator source.
     */
    val currentStation: LiveData<Station> by lazy {
        stationRepository.nearestStation
    }
    lateinit var gpsStatus: LiveData<GPSStatus>

    val locationPermissionStatus: LiveData<PermissionStatus> by lazy {
        locationRepository.getPermissionStatus()
    }

    init {
        stations = stationsMediator
        errorString = errorMediator
        inProgress = progressMediator
        authenticationState = AuthDataManager().getAuthLiveData() as LiveData<StateData<Boolean>>
        navigateLocationEvent = navigateMediator
        currentLocation = locationRepository.getLocation()
        locationPermission = locationRepository.getPermissionStatus()
        suggestionCursor = _suggestion
        gpsStatus = locationRepository.getGpsStatus()
        gpsStatus = locationRepository.getGpsStatus()
        // Either a location update or a nearest-station update tries an initial recenter.
        navigateMediator.addSource(currentLocation) { navigateCurrentLocation() }
        navigateMediator.addSource(currentStation) { navigateCurrentLocation() }
        launchInBackground { qsrRepository.reloadOrders() }
        // collectLatest cancels unfinished handling when a newer filter event arrives, and nothing
        // reloads until a first camera move has stored bounds.
        viewModelScope.launch {
            stationRepository.filtersUpdatedEvent.asFlow().collectLatest {
                lastBounds?.let {
                    onCameraPositionChanged(cameraPosition, it)
                }
            }
        }
    }

    // Recenters only while the camera has no real position yet.
    private fun navigateCurrentLocation() {
        val cameraPosition = this.cameraPosition
        // A null camera or a target of exactly 0.0, 0.0 counts as not yet placed. Once the user
        // has moved the map, location updates stop moving it.
        if (cameraPosition == null || (cameraPosition.target?.latitude == 0.0 && cameraPosition.target?.longitude == 0.0)) {
            val loc = currentLocation.value
            val station = currentStation.value
            // The nearest station wins over the raw device location. With both known, the map
            // centers on the station.
            if (station != null) {
                val location = Location("").also {
                    it.latitude = station.geoLocation.latitude
                    it.longitude = station.geoLocation.longitude
                }
                navigateMediator.postValue(Event(location))
            } else if (loc != null) {
              navigateMediator.postValue(Event(loc))
            }
        }
    }

    /**
     * The user-selected flag is set before the station, so anything reacting to the new selection
     * already sees it.
     */
    fun selectStore(station: Station) {
        stationRepository.isCurrentStationSelectedByUser = true
        stationRepository.setSelectedStation(station)
    }

    /**
     * Detaches every source this ViewModel attached, including the latest store load and place
     * lookup.
     */
    override fun onCleared() {
        super.onCleared()
        navigateMediator.removeSource(currentLocation)
        navigateMediator.removeSource(currentStation)

        storesLoadResult?.let { result ->
            stationsMediator.removeSource(result.data)
            errorMediator.removeSource(result.networkErrors)
            progressMediator.removeSource(result.isLoading())
        }
        oldLatLng?.let { result ->
            navigateMediator.removeSource(result.data)
            errorMediator.removeSource(result.networkErrors)
        }
    }

    /**
     * Camera and bounds are stored even when no load happens. A load starts only when the target
     * is non-null and both coordinates are non-zero. For example, latitude 0.0 with longitude 10.0
     * stores the values but skips the load.
     */
    fun onCameraPositionChanged(cameraPosition: CameraPosition?, bounds: LatLngBounds) {
        this.cameraPosition = cameraPosition
        this.lastBounds = bounds
        if (cameraPosition != null) {
            val target = cameraPosition.target
            if (target != null && target.latitude != 0.0 && target.longitude != 0.0) {
                // Old sources are removed first, so an earlier, slower load cannot overwrite
                // results for the new area.
                storesLoadResult?.let { result ->
                    stationsMediator.removeSource(result.data)
                    errorMediator.removeSource(result.networkErrors)
                    progressMediator.removeSource(result.isLoading())
                }

                // The target is passed together with the bounds.
                storesLoadResult = stationRepository.getFilteredStores(cameraPosition.target, bounds)

                storesLoadResult?.let { result ->
                    stationsMediator.addSource(result.data) {
                        stationsMediator.postValue(it)
                    }

                    errorMediator.addSource(result.networkErrors) {
                        errorMediator.postValue(it)
                    }

                    progressMediator.addSource(result.isLoading()) {
                        progressMediator.postValue(it)
                    }
                }
            }
        }
    }

    /**
     * Does nothing before the first load or when the result has no retry. Otherwise the retry
     * runnable is queued on the handler's thread rather than run inline.
     */
    fun retryLast() {
        storesLoadResult?.retry?.let {
            handler.post(it)
        }
    }

    fun onFavoriteClick(id: String, isFavorite: Boolean) {
        launchInBackground { stationRepository.markFavorite(id, isFavorite) }
    }

    fun showMyPosition() {
        currentLocation.value?.let { loc ->
            navigateMediator.postValue(Event(loc))
        }
    }

    /**
     * Each keystroke swaps the suggestion source, so only the newest query feeds suggestionCursor.
     */
    fun onSearchTextChange(newText: String) {
        oldSuggestion?.let {
            _suggestion.removeSource(it.data)
        }
        oldSuggestion = searchRepository.loadSuggestions(newText)
        oldSuggestion?.let {
            // Null lists are skipped. Each list becomes a new cursor whose rows carry their
            // position; three items give rows indexed 0, 1 and 2.
            _suggestion.addSource(it.data) { data ->
                data?.let {
                    val cursor = MatrixCursor(SuggestionItem.FIELDS)
                    for ((index, item) in data.withIndex()) {
                        cursor.addRow(item.toRow(index))
                    }
                    _suggestion.postValue(cursor)
                }
            }
        }
    }

    /**
     * Replaces any earlier place lookup, so a late answer for a previously clicked suggestion
     * cannot move the map.
     */
    fun onSuggestionClicked(placeId: String) {
        oldLatLng?.let {
            navigateMediator.removeSource(it.data)
            errorMediator.removeSource(it.networkErrors)
        }

        oldLatLng = searchRepository.loadLocation(placeId)
        oldLatLng?.let {
            // The resolved LatLng goes out as a one-shot recenter event, like location-driven
            // navigation.
            navigateMediator.addSource(it.data) { latLng ->
                val location = Location("").also { location ->
                    location.latitude = latLng.latitude
                    location.longitude = latLng.longitude
                }
                navigateMediator.postValue(Event(location))
            }
            // An error is forwarded only the first time its content is read, so re-delivery does
            // not repeat the message.
            errorMediator.addSource(it.networkErrors) { error ->
                error.contentIfNotHandled?.let { errorString ->
                    errorMediator.postValue(errorString)
                }
            }
        }
    }

    /**
     * A non-null pair from the repository means a new order cannot start yet, and it feeds the
     * alert. Only a null result opens the menu, because the let block returns Unit, which is not
     * null.
     */
    fun orderAheadPress() {
        qsrRepository.isntReadyForNewOrder()?.let {
            openQSRAlert.postValue(it)
        } ?: send(openQSRMenu, Any())
    }

    /**
     * When station or location is unknown, pay-at-pump opens without a distance check. Otherwise
     * it opens inside the geofence, and outside it a hard-enforced geofence picks the hard
     * restriction and any other the soft one.
     */
    fun payAtPumpPress() {
        val station = currentStation.value
        val location = currentLocation.value

        if (currentLocation.value == null || station == null || location == null) {
            openPayAtPump.value = Any()
        } else {
            if (isNearby(
                    station.geofenceDistanceMeters,
                    station.geoLocation,
                    location
                )
            ) {
                openPayAtPump.value = Any()
            } else if (station.hardGeofenceEnforced) {
              openHardGeoRest.value = Any()
            } else openSoftGeoRest.value = Any()
        }
    }

    /**
     * Distance is in meters and the bound is strict. With a 150 m limit, 149.9 m is nearby and
     * exactly 150 m is not.
     */
    private fun isNearby(
        maxDistance: Int,
        stationLocation: GeoLocation,
        userLocation: Location
    ): Boolean {
        val station = Location("").also {
            it.latitude = stationLocation.latitude
            it.longitude = stationLocation.longitude
        }
        val distance = userLocation.distanceTo(station)
        return distance < maxDistance
    }

    fun resetFilters() {
        stationRepository.resetFilters()
    }

    /**
     * Opens pay-at-pump without the geofence check, as a way past a restriction screen.
     */
    fun continuePayAtPump() {
        openPayAtPump.value = Any()
    }

    /**
     * These four callbacks each map a permission outcome onto one PermissionStatus value in the
     * repository.
     */
    fun locationServicesEnabled() {
        locationRepository.updatePermissionStatus(PermissionStatus.GRANTED)
    }

    fun locationRationaleRequired() {
        locationRepository.updatePermissionStatus(PermissionStatus.RATIONALE)
    }

    fun locationPermissionDenied() {
        locationRepository.updatePermissionStatus(PermissionStatus.DENIED)
    }

    fun locationPermissionBlocked() {
        locationRepository.updatePermissionStatus(PermissionStatus.BLOCKED)
    }

    fun isAuthorized() = authSessionManager.isAuthorized()

    /**
     * The pay button needs both an authorized session and the config flag. Either one false hides
     * it.
     */
    fun isPayButtonAvailable() = authSessionManager.isAuthorized() && uiStationsConfig.showPayButtonOnMap
}
