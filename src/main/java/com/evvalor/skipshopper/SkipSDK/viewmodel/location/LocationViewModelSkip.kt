/*
 * Passes device positions from a LocationTrackerSkip to observers. From construction it collects
 * the tracker's locationsFlow, drops back-to-back repeats, and writes each new position both to
 * SkipSDK.lastKnownLocation and to a private state flow. That state flow backs lastKnownLocation
 * and the location stream. The start and stop methods only switch the tracker on and off; the
 * collection set up in init keeps running either way.
 */
package com.evvalor.skipshopper.SkipSDK.viewmodel.location

import com.evvalor.skipshopper.SkipSDK.SkipSDK
import com.evvalor.skipshopper.SkipSDK.location.LatLngSkip
import com.evvalor.skipshopper.SkipSDK.location.LocationTrackerSkip
import com.evvalor.skipshopper.SkipSDK.viewmodel.CFlow
import com.evvalor.skipshopper.SkipSDK.viewmodel.SkipBaseViewModel
import com.evvalor.skipshopper.SkipSDK.viewmodel.asCommonFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class LocationViewModelSkip(
    val locationTracker: LocationTrackerSkip
) : SkipBaseViewModel() {

    private val _location = MutableStateFlow<LatLngSkip?>(null)
    val lastKnownLocation: LatLngSkip?
        get() = _location.value

    /**
     * The state flow starts at null, so filterNotNull keeps subscribers from receiving anything
     * until the tracker reports a first position.
     */
    val location: CFlow<LatLngSkip>
        get() = _location.filterNotNull().asCommonFlow()

    fun startTrackingLocation() {
        try {
            clientScope.launch {
                locationTracker.startTracking()
            }
        } catch (e: Exception) {

        }
    }

    fun stopTrackingLocation() {
        locationTracker.stopTracking()
    }

    init {
        clientScope.launch {
            // distinctUntilChanged compares each position with the one before it, so a repeated
            // position does not rewrite either store.
            locationTracker.locationsFlow.distinctUntilChanged().collect {
                SkipSDK.lastKnownLocation.value = it
                _location.value = it
            }
        }
    }
}
