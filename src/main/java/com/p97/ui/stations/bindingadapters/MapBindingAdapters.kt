/*
 * Data-binding adapters that set the map screen's views from LiveData state: a view that needs
 * location, the bottom-sheet station list, and an empty-state view with its title and subtitle.
 * Each adapter reads the current value of the LiveData it is given and does not observe it. A true
 * in-progress value takes priority over the list in both the sheet and empty-state adapters. The
 * empty-state text changes when the repository's filters are on.
 */
package com.p97.ui.stations.bindingadapters

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LiveData
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.p97.i18n.utils.getLocalizedString
import com.p97.location.PermissionStatus
import com.p97.location.data.GPSStatus
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.repository.StationRepository
import com.p97.ui.stations.R
import kotlin.jvm.JvmStatic
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object MapBindingAdapters : KoinComponent {

    /**
     * Koin resolves this lazily on first access, so StationRepository must be registered before a
     * title or subtitle binding runs.
     */
    private val stationRepository by inject<StationRepository>()

    @JvmStatic
    @BindingAdapter(value = ["locationPermission", "gpsStatus"], requireAll = true)
    fun hideIfNoGPS(view: View, permissionStatus: PermissionStatus?, gpsStatus: GPSStatus?) {
        // A null permission or GPS status counts as not available; INVISIBLE keeps the view's
        // layout space.
        view.visibility =
            if (PermissionStatus.GRANTED == permissionStatus && GPSStatus.ENABLED == gpsStatus)
                View.VISIBLE
            else
                View.INVISIBLE
    }

    @JvmStatic
    @BindingAdapter("hideListWhenEmpty", "hideListOnProgress")
    fun hideListWhenEmptyOrCameraMove(
        view: View,
        listLiveData: LiveData<List<Station>>?,
        inProgress: LiveData<Boolean>?
    ) {
        // This throws unless the view's layout params use BottomSheetBehavior, so bind this only
        // to a sheet inside a CoordinatorLayout.
        val behavior = BottomSheetBehavior.from(view)
        when {
            // A null in-progress value counts as false. Every branch collapses the sheet; only the
            // peek height differs, and 0 hides it.
            inProgress != null && inProgress.value != null && inProgress.value!! -> {
                behavior.setPeekHeight(0, true)
                behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
            listLiveData != null && listLiveData.value != null && !listLiveData.value!!.isNullOrEmpty() -> {
                // Only GONE is undone here; a sheet that is INVISIBLE stays invisible.
                if (view.visibility == View.GONE) view.visibility = View.VISIBLE
                behavior.setPeekHeight(view.context.resources.getDimensionPixelSize(R.dimen.map_list_peek_height), true)
                behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
            else -> {
                behavior.setPeekHeight(0, true)
                behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["listEmptyState", "listEmptyStateInProgress"], requireAll = true)
    fun listEmptyState(
        view: View,
        listLiveData: LiveData<List<Station>>?,
        inProgress: LiveData<Boolean>?
    ) {
        // The empty state shows only when not in progress and the list is null or empty; for
        // example, an empty list with progress true stays hidden.
        when {
            inProgress != null && inProgress.value != null && inProgress.value!! -> view.visibility =
                View.INVISIBLE
            listLiveData != null && listLiveData.value != null && !listLiveData.value!!.isNullOrEmpty() -> view.visibility =
                View.INVISIBLE
            else -> view.visibility = View.VISIBLE
        }
    }

    @JvmStatic
    @BindingAdapter("listEmptyStateTitle")
    fun listEmptyStateTitle(
        textView: TextView,
        listLiveData: LiveData<List<Station>>?
    ) {
        // This returns when the list holds at least one station, so the text is set only for a
        // null LiveData, a null value or an empty list.
        if (listLiveData != null && listLiveData.value != null && (listLiveData.value == null || !listLiveData.value!!.isEmpty())) return
        val filters = stationRepository.filters
        // A null filters value counts as no filter, which gives the plain empty title.
        if (filters.value != null && filters.value!!.isFilterOn()) {
            textView.text = getLocalizedString(R.string.p66_custom_all_stores_filtered_title)
        } else {
            textView.text = getLocalizedString(R.string.p66_custom_map_stores_empty_title)
        }
    }

    @JvmStatic
    @BindingAdapter("listEmptyStateSubtitle")
    fun listEmptyStateSubtitle(
        textView: TextView,
        listLiveData: LiveData<List<Station>>?
    ) {
        // Same early exit as the title adapter, so both texts change together.
        if (listLiveData != null && listLiveData.value != null && (listLiveData.value == null || !listLiveData.value!!.isEmpty())) return
        val filters = stationRepository.filters
        if (filters.value != null && filters.value!!.isFilterOn()) {
            textView.text = getLocalizedString(R.string.p66_custom_map_stores_filtered_subtitle)
        } else {
            textView.text = getLocalizedString(R.string.p66_custom_map_stores_empty_subtitle)
        }

    }
}
