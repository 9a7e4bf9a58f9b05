/*
 * Loads stores for a map region from the network, caches them locally, filters them on the client
 * and publishes the result as LiveData. getFilteredStores cancels any pending request, builds a
 * new one from the target, the visible bounds and the current filters, and on success keeps the
 * raw list in lastStations, caches it and passes it to postStations. postStations syncs the
 * mobile-payment service, applies the filters, attaches each station's cheapest fuel and posts the
 * list to stationsMediator. The filters LiveData is the shared state: every filter update reposts
 * the same Filters instance, and the mediator, while observed, re-runs postStations on
 * lastStations without a new request. Favorite changes and nearest-station selection update the
 * cache and the in-memory stations too.
 */
package com.p97.stations.data.repository

import android.app.Application
import android.location.Location
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.libraries.maps.model.LatLng
import com.google.android.libraries.maps.model.LatLngBounds
import com.google.maps.android.SphericalUtil
import com.p97.auth.common.AuthSessionManager
import com.p97.base.BaseRepository
import com.p97.common.LoadResult
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.common.data.isNotNullAndSuccess
import com.p97.i18n.utils.getLocalizedString
import com.p97.network.data.response.base.BaseRequestResult
import com.p97.stations.R
import com.p97.stations.data.network.StationsApiServices
import com.p97.stations.data.network.request.StationInfoRequest
import com.p97.stations.data.network.request.StationsFavoriteRequest
import com.p97.stations.data.network.request.StoresRequest
import com.p97.stations.data.network.response.StationsResponse
import com.p97.stations.data.network.response.gasstation.OtherService
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.network.response.gasstation.StationInfoResponse
import com.p97.stations.data.network.response.gasstation.fuelservice.FuelProduct.ProductKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The brands array seeds the initial Filters. The supported flag is passed on to
 * Filters.updateOtherFilters whenever service filters are loaded.
 */
class StationRepository(
    application: Application,
    private val authManager: AuthSessionManager,
    stationsDAO: StationDAO,
    brands: Array<String>?,
    isFiltersLoadingFromServerSupported: Boolean = false
) : BaseRepository(application), KoinComponent {

    val apiServices: StationsApiServices by inject()
    /**
     * Lazy, so the executor declared below is ready before the first cache access.
     */
    val localCache by lazy {
        StationLocalCash(
            executor,
            stationsDAO
        )
    }
    var isFiltersLoadingFromServerSupported: Boolean = isFiltersLoadingFromServerSupported
    /**
     * Last unfiltered list from a successful store request, kept so filter and favorite changes
     * can be re-applied without calling the server again.
     */
    private var lastStations: List<Station>? = null

    /**
     * Single thread, so cache work submitted here runs one task at a time in submission order.
     */
    private val executor: ExecutorService by lazy { Executors.newSingleThreadExecutor() }
    /**
     * Null while a request is running, an empty string after success, otherwise the message to
     * show.
     */
    private val networkError: MutableLiveData<String> = MutableLiveData()
    private val inProgress: MutableLiveData<Boolean> = MutableLiveData()
    private val _nearestStation: MutableLiveData<Station> = MutableLiveData()
    val nearestStation: LiveData<Station>
        get() = _nearestStation
    /**
     * Lazy: the first call to getFilteredStores registers filters as a source and starts
     * loadFilters exactly once. From then on each posted Filters value re-runs postStations on
     * lastStations, which may still be null.
     */
    private val stationsMediator: MediatorLiveData<List<Station>> by lazy {
        MediatorLiveData<List<Station>>().apply {
            addSource(filters) {
                postStations(lastStations, it)
            }
            loadFilters()
        }
    }

    /**
     * Declared after stationsMediator but set in the constructor, so it already exists when the
     * lazy mediator reads it.
     */
    val filters: MutableLiveData<Filters> = MutableLiveData<Filters>(Filters(brands))
    /**
     * Kept so a newer search can cancel the previous call before it answers.
     */
    private var storesRequest: Call<BaseRequestResult<StationsResponse>>? = null
    val filtersUpdatedEvent: SingleLiveEvent<Any> = SingleLiveEvent()

    private val _selectedStationState = MutableStateFlow(false)
    val selectedStationState = _selectedStationState.asStateFlow()

    /**
     * Whether the current station was selected by the user
     */
    var isCurrentStationSelectedByUser = false

    private fun reset() {
        resetFilters()
    }

    /**
     * Runs in a scope not tied to any lifecycle. On failure it still calls
     * updateServiceFilters(null), so filters is reposted in both cases.
     */
    private fun loadFilters() = CoroutineScope(Dispatchers.IO).launch {
        val filters = callWithErrorHandling {
            apiServices.getStoreFilters()
        }
        if (filters.status == Status.SUCCESS && filters.data != null) {
            updateServiceFilters(filters.data)
        } else {
            updateServiceFilters(null)
        }
    }

    /**
     * Returns at once. The LoadResult's retry lambda repeats this search with the same target and
     * bounds. setValue here requires the main thread.
     */
    fun getFilteredStores(target: LatLng, bounds: LatLngBounds): LoadResult<List<Station>> {
        // Cancelling stops a stale answer from overwriting newer results. The cancelled call's
        // onFailure is skipped by the isCanceled check.
        if (storesRequest != null && storesRequest?.isCanceled == false) {
            storesRequest?.cancel()
        }
        inProgress.setValue(true)
        networkError.setValue(null)
        val loadResult = LoadResult(
            result = stationsMediator,
            networkError = networkError,
            inProgress = inProgress
        ) {
            getFilteredStores(target, bounds)
        }
        // Reads a snapshot of the filters at request time. Later filter changes only refilter
        // locally.
        storesRequest = getStoresRequest(target, bounds, filters.value)
        storesRequest?.enqueue(object : Callback<BaseRequestResult<StationsResponse>> {
            override fun onResponse(
                call: Call<BaseRequestResult<StationsResponse>>,
                response: Response<BaseRequestResult<StationsResponse>>
            ) {
                // A successful HTTP response with a body has three outcomes: success, an error
                // with an empty key, or a keyed error.
                if (response.isSuccessful && response.body() != null) {
                    response.body()?.let {
                        when {
                            it.success -> {
                                // Stores the raw list before filtering so later filter changes
                                // work on the full set.
                                lastStations = it.response?.data
                                it.response?.data?.let { stations ->
                                    localCache.insert(stations)
                                }
                                postStations(lastStations, filters.value)
                                networkError.postValue("")
                            }
                            // With no error key, the partner's own message is shown. Otherwise
                            // getError maps the error object to text.
                            TextUtils.isEmpty(it.error?.key) -> {
                                networkError.postValue(
                                    it.error?.partnerApiMessage
                                )
                            }
                            else -> {
                                networkError.postValue(getError(it.error))
                            }
                        }
                    }
                } else {
                    networkError.postValue(getLocalizedString(R.string.p66_custom_network_trouble_label))
                }
                // Uses setValue, which relies on Retrofit delivering callbacks on the Android main
                // thread.
                inProgress.setValue(false)
            }

            override fun onFailure(call: Call<BaseRequestResult<StationsResponse>>, t: Throwable) {
                if (!call.isCanceled) {
                    // A DNS failure is replaced with the localized network-trouble text. Any other
                    // failure shows the raw exception message, which may be null.
                    networkError.setValue(
                        if (t.message?.contains("Unable to resolve host") == true) getLocalizedString(
                            R.string.p66_custom_network_trouble_label
                        ) else t.message
                    )
                    inProgress.setValue(false)
                }
            }
        })
        return loadResult
    }

    /**
     * Mutates the services of the Station objects it is given, so the objects in lastStations
     * change in place.
     */
    private fun postStations(stations: List<Station>?, filter: Filters?) {
        /**
         * In order to get the correct filtering, keep the mobile payment service in sync
         * with the station's mobile payment status
         */
        stations?.forEach { station ->
            val services = station.services?.toMutableList()
            // Adds the service only if it is missing, so repeated calls never duplicate it. When
            // services is null, nothing is added.
            if (station.mobilePaymentStatus.isMobilePaymentAvailable) {
                if (services?.firstOrNull { it == MOBILE_PAYMENT } == null) {
                    services?.add(MOBILE_PAYMENT)
                    station.services = services
                }
            }
            // Removes a service the server listed if mobile payment is not actually available, so
            // the service filter matches the real status.
            if (!station.mobilePaymentStatus.isMobilePaymentAvailable) {
                if (services?.firstOrNull { it == MOBILE_PAYMENT } != null) {
                    services?.remove(MOBILE_PAYMENT)
                    station.services = services
                }
            }
        }
        // A station is kept only if it passes all three filter checks. If either the filter or the
        // list is null, the list passes through unchanged.
        var stationList = if (filter != null && stations != null) {
            val filteredStations = ArrayList<Station>()
            for (station in stations) {
                val fuelProducts =
                    station.fuelService.fuelProducts ?: arrayOf()
                val fuelsFilterPassed = filter.isFuelsFilterPassed(fuelProducts)
                val othersFilterPassed = filter.isOthersFilterPassed(station)
                val sortByFilterPassed = filter.isSortByFilterPassed(station)
                if (fuelsFilterPassed && othersFilterPassed && sortByFilterPassed) {
                    filteredStations.add(station)
                }
            }
            filteredStations
        } else stations

        /**
         * Find the cheapest fuel product from the station
         */
        stationList = stationList?.map { station ->
            val cheapestFuel = station.fuelService.fuelProducts?.map { fuel ->
                val selectedFuels = filters.value?.getSelectedFuels()
                // With an empty fuel selection only REGULAR counts toward the cheapest price; a
                // null selection excludes every fuel, so filterProduct ends up null.
                if (selectedFuels != null && selectedFuels.isEmpty() && fuel.key != ProductKey.REGULAR) {
                    // Here the selection is non-null and empty, and the fuel is not REGULAR.
                    return@map null
                } else if (selectedFuels == null || (!selectedFuels.isEmpty() && !selectedFuels.contains(
                        fuel.key
                    ))
                ) {
                    // A fuel outside a non-empty selection is dropped. Example: with only REGULAR
                    // selected and products REGULAR at 3.10 and another key at 2.90, only REGULAR
                    // remains, so filterProduct is REGULAR at 3.10.
                    return@map null
                } else return@map fuel
            }?.filterNotNull()
                ?.filter { it.creditPrice != null }
                ?.minByOrNull { it.creditPrice ?: 0f }
            // The posted list holds copies carrying filterProduct. lastStations keeps the original
            // objects.
            station.copy(
                filterProduct = cheapestFuel
            )
        }
        // postValue lets this run from network callbacks, the IO coroutine and suspend callers
        // alike.
        stationsMediator.postValue(stationList)
    }

    private fun getStoresRequest(
        target: LatLng,
        bounds: LatLngBounds,
        filters: Filters? = null
    ): Call<BaseRequestResult<StationsResponse>>? {
        // Only the keys of service filters switched on are sent to the server.
        val datumMap = filters?.getOtherFilters()?.filter { it.value }?.map { it.key }?.toTypedArray()
        val brands = filters?.getSelectedFuelBrands()
        return StoresRequest(
            target.latitude,
            target.longitude,
            getSearchRadius(bounds),
            brands, 50, datumMap
        ).let {
            // The endpoint depends on whether the user is signed in. The request body is the same
            // for both.
            if (authManager.isAuthorized()) apiServices
                .getStoresAuth(it)
            else apiServices
                .getStores(it)
        }
    }

    /**
     * Search radius in miles: half of the distance between the north-east and south-west corners
     * of the visible region
     */
    protected fun getSearchRadius(curScreen: LatLngBounds): Double {
        // 1609.344 meters per mile. Example: corners 10,000 m apart give 6.21 miles, halved to
        // 3.11, which is returned. Corners 6,000 m apart give 1.86, which is raised to the minimum
        // of 3.
        val distance =
            (SphericalUtil.computeDistanceBetween(curScreen.northeast, curScreen.southwest)
                .div(1609.344)) / 2
        //Search radius have a limited minimum in miles
        return if (distance < MIN_SEARCH_STATIONS_RADIUS) MIN_SEARCH_STATIONS_RADIUS.toDouble() else distance
    }

    /**
     * Uses postValue because a suspend caller may resume off the main thread. On success it
     * updates the cache, the nearest station and lastStations, then refilters. On failure only the
     * error message is posted.
     */
    suspend fun markFavorite(id: String, isFavorite: Boolean): Resource<Array<String>> {
        inProgress.postValue(true)
        networkError.postValue(null)
        val favoriteStationRequest = StationsFavoriteRequest(
            id,
            isFavorite
        )
        val response = callWithErrorHandling<Array<String>> {
            apiServices.updateFavorite(favoriteStationRequest)
        }
        if (response.isNotNullAndSuccess()) {
            localCache.update(id, isFavorite)
            if (nearestStation.value?.storeId == id) {
                // Changes the Station held by the LiveData in place, then reposts the same object
                // so observers see the new flag.
                nearestStation.value?.isFavorite = isFavorite
                setNearestStation(nearestStation.value)
            }
            lastStations?.find { it.storeId == id }?.let {
                it.isFavorite = isFavorite
            }
            postStations(lastStations, filters.value)
        } else networkError.postValue(response.message)
        inProgress.postValue(false)
        return response
    }

    /**
     * Picks the endpoint by sign-in state. The result is not cached here.
     */
    suspend fun getStoresDetailsRequest(id: String): Resource<Station?> {
        return callWithErrorHandling<Station> {
            if (authManager.isAuthorized())
                apiServices
                    .getStoreDetailsAuth(id)
            else apiServices
                .getStoreDetails(id)
        }
    }

    /**
     * On success, stationDetails is cached. It may be null, which insert accepts.
     */
    suspend fun requestHomeInfo(storeId: String, location: Location): Resource<StationInfoResponse?> {
        val stationInfoRequest =
            StationInfoRequest(
                location.latitude,
                location.longitude,
                storeId
            )
        val response = if (!authManager.isAuthorized()) callWithErrorHandling<StationInfoResponse> {
            apiServices
                .getNonAuthorizedHomeInfo(stationInfoRequest)
        }
        else callWithErrorHandling<StationInfoResponse> {
            apiServices
                .getAuthorizedHomeInfo(stationInfoRequest)
        }
        if (response.status == Status.SUCCESS) {
            localCache.insert(response.data?.stationDetails)
        }
        return response
    }

    /**
     * Publishes the station shown on the main screen and caches it locally if it is not cached yet
     */
    fun setNearestStation(station: Station?) {
        // The cache lookup runs on the executor, off the caller's thread. The station is inserted
        // only when no entry exists yet, so an existing cached record is not overwritten.
        _nearestStation.postValue(station)
        executor.execute {
            station?.let {
                if (localCache.getStation(it.storeId) == null)
                    insertStation(it)
            }
        }
    }

    /**
     * The flag and the state flow are always set together. A null station clears the selection and
     * also clears the nearest station.
     */
    fun setSelectedStation(station: Station?) {
        if (station == null) {
            isCurrentStationSelectedByUser = false
            _selectedStationState.value = false
        } else {
            isCurrentStationSelectedByUser = true
            _selectedStationState.value = true
        }
        setNearestStation(station)
    }

    fun insertStation(station: Station?) {
        localCache.insert(station)
    }

    fun getStationLiveDataById(stationId: String?): LiveData<Station> {
        return localCache.getStationBy(stationId)
    }

    fun getStationById(stationId: String): Station? {
        return localCache.getStation(stationId)
    }

    /**
     * Filters is changed in place and the same instance is reposted, which makes the mediator
     * re-run postStations.
     */
    private fun updateServiceFilters(otherService: List<OtherService>?) {
        filters?.let {
            it.value?.updateOtherFilters(otherService, isFiltersLoadingFromServerSupported)
            it.postValue(it.value)
        }
    }

    /**
     * Reposting the cleaned Filters triggers the same refiltering as any other update.
     */
    fun resetFilters() {
        filters?.let {
            it.value?.clean()
            it.postValue(it.value)
        }
    }

    /**
     * Unlike the service and sort updates below, this does not fire filtersUpdatedEvent.
     */
    fun updateFuelFilter(fuel: ProductKey, isChecked: Boolean) {
        filters?.let {
            it.value?.updateFuelFilter(fuel, isChecked)
            it.postValue(it.value)
        }
    }

    /**
     * The one-shot event is posted before the filter changes. Observers only learn that a filter
     * changed, not which one.
     */
    fun updateServiceFilter(service: String, isChecked: Boolean) {
        filtersUpdatedEvent.postValue(Any())
        filters?.let {
            it.value?.updateOtherFilter(service, isChecked)
            it.postValue(it.value)
        }
    }

    fun updateSortByFilter(service: String, isChecked: Boolean) {
        filtersUpdatedEvent.postValue(Any())
        filters?.let {
            it.value?.updateSortByFilter(service, isChecked)
            it.postValue(it.value)
        }
    }

    fun updateSortByFavoriteFilter(isChecked: Boolean) {
        filtersUpdatedEvent.postValue(Any())
        filters?.let {
            it.value?.updateSortByFavoriteFilter(isChecked)
            it.postValue(it.value)
        }
    }

    companion object {
        /**
         * Lower bound of the search radius in miles, applied in getSearchRadius. MOBILE_PAYMENT is
         * compared by exact string equality with station service names.
         */
        private const val MIN_SEARCH_STATIONS_RADIUS: Int = 3
        private const val MOBILE_PAYMENT = "Mobile Payment"
    }
}
