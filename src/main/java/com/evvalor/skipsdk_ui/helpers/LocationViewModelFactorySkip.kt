package com.evvalor.skipsdk_ui.helpers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evvalor.skipshopper.SkipSDK.location.LocationTrackerSkip
import com.evvalor.skipshopper.SkipSDK.viewmodel.location.LocationViewModelSkip

/**
 * Builds the [LocationViewModelSkip] of the SDK activity around the activity's location tracker;
 * fragments then reach the same instance through activityViewModels().
 */
class LocationViewModelFactorySkip(
    private val locationTracker: LocationTrackerSkip
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Also accepts a request for a supertype of LocationViewModelSkip.
        if (modelClass.isAssignableFrom(LocationViewModelSkip::class.java)) {
            return LocationViewModelSkip(locationTracker) as T
        }
        // Any other view model class fails at once; this factory builds only the one.
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
