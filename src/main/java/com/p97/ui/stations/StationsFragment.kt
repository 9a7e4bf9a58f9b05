/*
 * Shows stations on a map as clustered markers and in a bottom-sheet list, both fed from the view
 * model's stations LiveData, with a search box that offers suggestions. onViewCreated wires the
 * map, list and search. The asynchronous onMapReady callback then creates the cluster manager and
 * list adapter and registers the observers for stations, camera moves, GPS and permission state.
 * Camera-idle events report the visible bounds to the view model, and taps on markers or list rows
 * select the store and open its details. Location permission goes through the generated
 * StationsFragmentPermissionsDispatcher, whose callbacks report to the view model, which then
 * drives the snackbars.
 */
package com.p97.ui.stations

import android.Manifest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowInsetsController
import android.widget.FrameLayout
import androidx.appcompat.widget.SearchView
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.libraries.maps.CameraUpdateFactory
import com.google.android.libraries.maps.GoogleMap
import com.google.android.libraries.maps.OnMapReadyCallback
import com.google.android.libraries.maps.SupportMapFragment
import com.google.android.libraries.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.p97.base.ui.fragment.MvvmFragment
import com.p97.common.utils.KeyboardUtils
import com.p97.common.utils.Launcher
import com.p97.common.utils.Log
import com.p97.common.utils.navigateSafe
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.location.PermissionStatus
import com.p97.location.data.GPSStatus
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.ui.stations.databinding.FragmentStationsBinding
import com.p97.ui.stations.filter.FilterViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.RuntimePermissions

/**
 * PermissionsDispatcher generates StationsFragmentPermissionsDispatcher from the
 * permission-annotated methods at the bottom of this class, and this class relies on that
 * generated class.
 */
@RuntimePermissions
class StationsFragment :
    MvvmFragment<StationsViewModel, FragmentStationsBinding>(),
    OnMapReadyCallback,
    GoogleMap.OnCameraIdleListener,
    ClusterManager.OnClusterItemClickListener<StationClusterItem>,
    ClusterManager.OnClusterClickListener<StationClusterItem>,
    StationsListAdapter.StationsListener {

    override val viewModel: StationsViewModel by viewModel()
    override val layoutRes: Int get() = R.layout.fragment_stations

    override val viewBR: Int
        get() = BR.view
    override val viewModelBR: Int
        get() = BR.viewModel

    /**
     * Obtained through Koin's sharedViewModel, so it is scoped to the activity, and the filter
     * screen opened from the more button sees the same instance.
     */
    private val filterViewModel: FilterViewModel by sharedViewModel()

    /**
     * Stays null until onMapReady, so every use outside that callback goes through a null-safe
     * call.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Assigned in setUpList. onMapReady reads its orientation for the divider, so setUpList must
     * have run before the map callback arrives.
     */
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Created in onMapReady. Until then the stations observer's calls on it do nothing.
     */
    private var clusterManager: ClusterManager<StationClusterItem>? = null
    private var originalInputMode: Int? = null
    private var sheetBehavior: BottomSheetBehavior<FrameLayout>? = null
    private var stationsListAdapter: StationsListAdapter? = null
    /**
     * Keeps the most recent indefinite snackbar so that a later permission status outside
     * RATIONALE, DENIED and BLOCKED can dismiss it.
     */
    protected var snackBar: Snackbar? = null
    /**
     * Records whether the light status-bar appearance is currently applied, so the set and clear
     * methods act only on a real change.
     */
    private var isLightStatusBar: Boolean? = false

    /*
       LIFECYCLE OVERRIDES
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.apply {
            // Unauthorized sessions start with the filters reset to their defaults.
            if (!isAuthorized()) {
                // Clear values on non-authorized mode
                resetFilters()
            }

            // Registered in onCreate rather than onViewCreated, so these handlers are set up once
            // per fragment instance, not again for each new view.
            receive(openQSRMenu, ::openQSRMenu)
            receive(openQSRAlert, ::openQSRAlert)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Re-registers the container's own transition name through ViewCompat so shared-element
        // transitions can match it.
        ViewCompat.setTransitionName(viewBinding.container, viewBinding.container.transitionName)

        // Fills the binding variables the layout reads. isAuthorized and isShowPayButton are read
        // once here and are not observed.
        viewBinding.apply {
            this.viewModel = this@StationsFragment.viewModel
            this.isAuthorized = this@StationsFragment.viewModel.isAuthorized()
            this.isShowPayButton = this@StationsFragment.viewModel.isPayButtonAvailable()
            this.filterViewModel = this@StationsFragment.filterViewModel
        }
        // Null or empty messages are ignored. Any other message shows a short snackbar whose retry
        // action calls retryLast on the view model.
        viewModel.errorString.observe(
            viewLifecycleOwner,
            Observer { message ->
                if (!TextUtils.isEmpty(message)) {
                    Snackbar.make(viewBinding.snackbarContainer, message, Snackbar.LENGTH_SHORT)
                        .setAction(getLocalizedString(R.string.p66_custom_retry)) {
                            viewModel.retryLast()
                        }
                        .show()
                }
            }
        )
        // setUpMap only requests the map asynchronously, so setUpList and setUpSearch complete
        // before onMapReady can use their results.
        setUpMap()
        setUpList()
        setUpSearch()
        viewBinding.more.setOnClickListener {
            navController.navigateSafe(StationsFragmentDirections.actionGlobalStationsFilter())
        }
    }

    /**
     * Takes effect only in the night theme. On API 30 and above it sets the light-status-bar
     * appearance through the insets controller. Below that it ORs the legacy flag into
     * systemUiVisibility. It is called from onResume and from every bottom-sheet state other than
     * expanded, and the flag check stops those repeated calls from reapplying it.
     */
    private fun setLightStatusBar() {

        if (resources.getBoolean(R.bool.isNightTheme) && isLightStatusBar == false) {
            isLightStatusBar = true
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                view?.windowInsetsController?.setSystemBarsAppearance(
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )
            } else {
                var flags = requireActivity().window.decorView.systemUiVisibility
                flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                requireActivity().window.decorView.systemUiVisibility = flags
            }
        }
    }

    /**
     * Mirrors setLightStatusBar and runs only while the flag says the light appearance is applied.
     */
    private fun clearLightStatusBar() {

        if (resources.getBoolean(R.bool.isNightTheme) && isLightStatusBar == true) {
            isLightStatusBar = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Passing 0 as the value with the light-status-bar mask clears that single
                // appearance bit and leaves the other bits alone.
                view?.windowInsetsController?.setSystemBarsAppearance(
                    0,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )
            } else {
                var flags = requireActivity().window.decorView.systemUiVisibility
                // XOR flips only the light-status-bar bit and leaves the other visibility flags as
                // they were.
                flags = flags xor View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                requireActivity().window.decorView.systemUiVisibility = flags
            }
        }
    }

    private fun setUpSearch() {
        // With no context the adapter is null, and both setSuggestionsAdapter and the cursor
        // observer then receive or do nothing.
        val cursorAdapter = context?.let {
            SuggestionAdapter(
                it,
                null,
                object : SuggestionAdapter.ItemClickListener {
                    // Passes the suggestion id to the view model, shows its title in the box, then
                    // resets and collapses the search view and hides the keyboard.
                    override fun onItemClick(id: String, title: String) {
                        viewModel.onSuggestionClicked(id)
                        viewBinding.searchView.setQuery(title, true)
                        clearSearchView()
                        closeSearchView()
                    }
                }
            )
        }

        // Returning true consumes the close event, so the SearchView's default close handling is
        // skipped and clearSearchView collapses it instead.
        viewBinding.searchView.setOnCloseListener {
            clearSearchView()
            closeSearchView()
            true
        }

        viewBinding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

            override fun onQueryTextChange(newText: String): Boolean {
                // Every text change goes to the view model, and the resulting suggestions come
                // back through suggestionCursor.
                viewModel.onSearchTextChange(newText)
                return true
            }

            override fun onQueryTextSubmit(query: String): Boolean {
                // Returning true marks submit as handled, so the SearchView does not run its
                // default search action. Only suggestion taps act on a query.
                return true
            }
        })
        viewBinding.searchView.setSuggestionsAdapter(cursorAdapter)

        // Each new cursor from the view model replaces the adapter's current cursor.
        viewModel.suggestionCursor.observe(
            viewLifecycleOwner,
            Observer { cursor ->
                cursorAdapter?.swapCursor(cursor)
            }
        )
    }

    private fun clearSearchView() {
        // Setting isIconified to true collapses the view back to its icon before the query text is
        // emptied.
        viewBinding.searchView.isIconified = true
        viewBinding.searchView.setQuery("", false)
    }

    private fun closeSearchView() {
        viewBinding.searchView.clearFocus()
        KeyboardUtils.hideSoftKeyboard(activity)
    }

    private fun setUpList() {
        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        viewBinding.storesList.layoutManager = layoutManager
        // BottomSheetBehavior.from throws unless storesListLayout sits directly in a
        // CoordinatorLayout with a bottom-sheet behavior.
        sheetBehavior = BottomSheetBehavior.from(viewBinding.storesListLayout)

        sheetBehavior?.apply {
            addBottomSheetCallback(
                object : BottomSheetBehavior.BottomSheetCallback() {
                    // slideOffset runs from 0 when collapsed to 1 when expanded. Above 0.9 the
                    // coefficient falls linearly from 1 to 0. For example, 0.95 gives (0.1 - 0.05)
                    // * 10 = 0.5, which means half the corner radius and a backing card alpha of
                    // 0.5. At 0.9 or below, including negative offsets, the sheet keeps its full
                    // radius and the backing card is invisible.
                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        // The sheet can report after the fragment is detached, and resources and
                        // the binding are only read while it is added.
                        if (isAdded) {
                            val cornerRadius =
                                resources.getDimension(R.dimen.map_bottom_sheet_corner_radius)
                            val radiusCoefficient = when {
                                slideOffset > 0.9F -> (0.1F - (slideOffset - 0.9F)) * 10F
                                else -> 1.0F
                            }
                            viewBinding.storesListLayout.radius = cornerRadius * radiusCoefficient
                            viewBinding.cardBackLayout.alpha = 1.0F - radiusCoefficient
                        }
                    }

                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        if (isAdded) {
                            // Only the fully expanded state flattens the toolbar and gives it a
                            // stroke. Every other state, including dragging and settling, restores
                            // the elevation and the light status bar.
                            when (newState) {
                                BottomSheetBehavior.STATE_EXPANDED -> {
                                    viewBinding.toolbarCard.elevation = 0F
                                    viewBinding.toolbarCard.strokeWidth =
                                        resources.getDimension(R.dimen.map_toolbar_stroke_width)
                                            .toInt()
                                    clearLightStatusBar()
                                }

                                else -> {
                                    viewBinding.toolbarCard.elevation =
                                        resources.getDimension(R.dimen.map_toolbar_elevation)
                                    viewBinding.toolbarCard.strokeWidth = 0
                                    setLightStatusBar()
                                }
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * If no map fragment is found, onMapReady never runs, and none of the map listeners, observers
     * or list adapter set up there come into existence.
     */
    private fun setUpMap() {
        (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?)?.getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap.apply {
            // clear removes markers left from an earlier view. Top padding equals the toolbar
            // card's height so the map's centre and controls sit below it, and bottom padding
            // leaves room for the logo.
            clear()
            setPadding(0, viewBinding.cardLayout.height, 0, resources.getDimension(R.dimen.map_logo_padding).toInt())
        }

        clusterManager = ClusterManager<StationClusterItem>(context, googleMap).apply {
            setOnClusterItemClickListener(this@StationsFragment)
            setOnClusterClickListener(this@StationsFragment)
            // With no context the renderer stays null.
            renderer = context?.let { StationClusterRenderer(it, googleMap, this) }
        }

        // Marker taps go to the cluster manager, which calls onClusterClick or onClusterItemClick
        // below. Camera-idle events come to this fragment.
        googleMap.setOnMarkerClickListener(clusterManager)
        googleMap.setOnCameraIdleListener(this)

        // Show the my-location layer only while permission is granted
        viewModel.locationPermission.observe(
            viewLifecycleOwner,
            Observer {
                // The my-location layer requires granted location permission, so it is enabled
                // only when the status equals GRANTED. The built-in button stays hidden either
                // way.
                googleMap.isMyLocationEnabled = PermissionStatus.GRANTED == it
                googleMap.uiSettings.isMyLocationButtonEnabled = false
            }
        )

        // Move camera to new location
        viewModel.navigateLocationEvent.observe(
            viewLifecycleOwner,
            Observer {
                closeSearchView()

                // Only a non-null location moves the camera, animating to zoom 13 over 1000 ms.
                val location = it.contentIfNotHandled
                if (location != null) {
                    googleMap.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            LatLng(location.latitude, location.longitude),
                            13F
                        ),
                        1000,
                        null
                    )
                }
            }
        )

        // Built here rather than in setUpList, so the list gets an adapter only after the map is
        // ready.
        stationsListAdapter =
            StationsListAdapter(this, viewModel.authenticationState, viewModel.currentLocation)
        viewBinding.storesList.apply {
            addItemDecoration(
                DividerItemDecoration(
                    this@StationsFragment.context,
                    this@StationsFragment.layoutManager.orientation
                )
            )
            adapter = stationsListAdapter
        }

        // Seeds the adapter with any stations the view model already holds before the observer is
        // attached.
        viewModel.stations.value?.let { stationsListAdapter?.submitList(it) }
        viewModel.stations.observe(
            viewLifecycleOwner,
            Observer { stations ->
                Log.i("mapdebug", "clearItems ${viewModel.currentStation.value?.storeName}")
                // Rebuilds the markers from scratch on each emission. An item is flagged when its
                // storeId equals the current station's, so the selected store can be drawn
                // differently. cluster() then re-renders, and the list scrolls back to the top.
                clusterManager?.clearItems()
                stations?.forEach {
                    clusterManager?.addItem(
                        StationClusterItem(
                            it,
                            viewModel.currentStation.value?.storeId == it.storeId
                        )
                    )
                }

                clusterManager?.cluster()
                stationsListAdapter?.submitList(stations)
                viewBinding.storesList.scrollToPosition(0)
            }
        )

        // GPS status listener
        viewModel.gpsStatus.observe(
            viewLifecycleOwner,
            Observer { status ->
                if (GPSStatus.ENABLED == status) {
                    // When GPS is on, the dispatcher calls requestLocationPermission directly if
                    // permission is already held, and otherwise goes through the request and
                    // rationale flow. Any other GPS status shows an indefinite snackbar linking to
                    // location settings.
                    StationsFragmentPermissionsDispatcher.requestLocationPermissionWithPermissionCheck(
                        this@StationsFragment
                    )
                    return@Observer
                }
                snackBar = Snackbar.make(
                    viewBinding.snackbarContainer,
                    getLocalizedString(R.string.p66_custom_gps_permission_label),
                    Snackbar.LENGTH_INDEFINITE
                )
                    .setAction(getLocalizedString(R.string.p66_custom_settings_bttn)) {
                        Launcher.openLocationSettings(requireContext())
                    }
                snackBar?.show()
            }
        )

        // Permission status listener
        viewModel.locationPermissionStatus.observe(
            viewLifecycleOwner,
            Observer { status ->

                // Show rationale status (Ask permission again)
                if (PermissionStatus.RATIONALE == status) {
                    // RATIONALE and DENIED show the same snackbar, whose action asks the
                    // dispatcher to proceed with the permission request.
                    snackBar = Snackbar.make(
                        viewBinding.snackbarContainer,
                        getLocalizedString(R.string.p66_custom_location_permission_label),
                        Snackbar.LENGTH_INDEFINITE
                    )
                        .setAction(getLocalizedString(R.string.p66_custom_enable_bttn)) {
                            StationsFragmentPermissionsDispatcher.proceedRequestLocationPermissionPermissionRequest(
                                this@StationsFragment
                            )
                        }
                    snackBar?.show()
                    return@Observer
                }

                // Show denied status (First time ask permission)
                if (PermissionStatus.DENIED == status) {
                    snackBar = Snackbar.make(
                        viewBinding.snackbarContainer,
                        getLocalizedString(R.string.p66_custom_location_permission_label),
                        Snackbar.LENGTH_INDEFINITE
                    )
                        .setAction(getLocalizedString(R.string.p66_custom_enable_bttn)) {
                            StationsFragmentPermissionsDispatcher.proceedRequestLocationPermissionPermissionRequest(
                                this@StationsFragment
                            )
                        }
                    snackBar?.show()
                    return@Observer
                }

                // Show blocked status (Permission blocked)
                if (PermissionStatus.BLOCKED == status) {
                    // BLOCKED offers the app's permission settings instead, since the system
                    // dialog is no longer shown. Any status not handled above dismisses the
                    // current snackbar.
                    snackBar = Snackbar.make(
                        viewBinding.snackbarContainer,
                        getLocalizedString(R.string.p66_custom_location_permission_label),
                        Snackbar.LENGTH_INDEFINITE
                    )
                        .setAction(getLocalizedString(R.string.p66_custom_settings_bttn)) {
                            Launcher.openPermissionSettings(requireContext())
                        }
                    snackBar?.show()
                    return@Observer
                }

                // Permission is granted
                snackBar?.dismiss()
            }
        )
    }

    /*
        SIDE EFFECTS SUBSCRIPTION
    */
    internal fun openQSRAlert(msg: Pair<String, String>) {
        // The pair's first value is the title and its second is the message. The single button
        // only closes the dialog.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(msg.first)
            .setMessage(msg.second)
            .setNegativeButton(R.string.qsr_ok_bttn.localized()) { d, _ -> d.dismiss() }
            .show()
    }

    /**
     * The argument is not used. The destination depends only on the current station's storeId, and
     * without a current station showInfoDialog is called with the no-nearest-store text.
     */
    internal fun openQSRMenu(any: Any) {
        viewModel.currentStation.value?.let {
            val dest = Uri.parse("p97://stations/${it.storeId}/qsrMenu")
            navController.navigateSafe(dest)
        } ?: showInfoDialog(R.string.p66_custom_no_nearest_store.localized())
    }

    /**
     * Navigates only when a current station exists and its payment status allows inside payment.
     * Each failing check calls showInfoDialog with its own message.
     */
    fun openPayInside() {
        viewModel.currentStation.value?.let {
            if (it.mobilePaymentStatus.allowInsidePayment) {
                val dest =
                    Uri.parse("p97://stations/${it.storeId}/payinside?shouldReset=true")
                navController.navigateSafe(dest)
            } else {
                showInfoDialog(R.string.p66_custom_site_insidepayment_not_allowed.localized())
            }
        } ?: showInfoDialog(R.string.p66_custom_no_nearest_store.localized())
    }

    /*
       MAPS LISTENERS
     */
    override fun onCameraIdle() {
        // Reports the camera position and visible bounds to the view model. It does nothing while
        // the map is not ready or the projection yields no bounds.
        googleMap?.let { googleMap ->
            googleMap.projection?.visibleRegion?.latLngBounds?.let {
                viewModel.onCameraPositionChanged(googleMap.cameraPosition, it)
            }
        }
    }

    override fun onClusterClick(cluster: Cluster<StationClusterItem>?): Boolean {
        // Re-centres on the cluster without changing the zoom. Returning true consumes the marker
        // click so the map's default handling does not run.
        val cameraUpdate = CameraUpdateFactory.newLatLng(cluster?.position)
        googleMap?.animateCamera(cameraUpdate)

        return true
    }

    override fun onClusterItemClick(item: StationClusterItem): Boolean {
        // Goes through the same steps as a list-row tap in onItemClick. Returning true consumes
        // the marker click.
        viewModel.selectStore(item.station)
        onStationClick(item.station)
        Log.i("mapdebug", "${item.station.storeName}")
        return true
    }

    /*
        LIST ITEMS LISTENERS
     */
    override fun onFavoriteClick(id: String, isFavorite: Boolean) {
        viewModel.onFavoriteClick(id, isFavorite)
    }

    override fun onItemClick(station: Station) {
        viewModel.selectStore(station)
        onStationClick(station)
        Log.i("mapdebug", "${station.storeName}")
    }

    /*
       OTHER LISTENERS
     */
    private fun onStationClick(station: Station) {
        // Reports the current viewport to the view model before navigating to the details screen.
        onCameraIdle()

        navController.navigateSafe(
            StationsFragmentDirections.actionFragmentStationsToStationDetails(station)
        )
    }

    /*
       ONRESUME, ONPAUSE, DESTROY
     */
    override fun onResume() {
        super.onResume()
        // Paired with onPause, so the light status bar applies only while this screen is resumed.
        setLightStatusBar()
    }

    override fun onPause() {
        super.onPause()
        clearLightStatusBar()
        KeyboardUtils.hideSoftKeyboard(activity)
    }

    override fun onDestroy() {
        super.onDestroy()
        originalInputMode?.let { activity?.window?.setSoftInputMode(it) }
    }

    /*
       PERMISSIONS
    */
    @NeedsPermission(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )
    fun requestLocationPermission() {
        // The dispatcher runs this only once location permission is held.
        viewModel.locationServicesEnabled()
    }

    @OnShowRationale(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )
    /**
     * Each of the three callbacks below reports an outcome to the view model, whose
     * locationPermissionStatus observer in onMapReady shows the matching snackbar.
     */
    fun onShowRationale() {
        viewModel.locationRationaleRequired()
    }

    @OnPermissionDenied(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )
    fun onPermissionDenied() {
        viewModel.locationPermissionDenied()
    }

    @OnNeverAskAgain(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )
    fun onNeverAskAgain() {
        viewModel.locationPermissionBlocked()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Passes results to the dispatcher, which calls requestLocationPermission,
        // onPermissionDenied or onNeverAskAgain depending on the outcome.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        StationsFragmentPermissionsDispatcher.onRequestPermissionsResult(
            this,
            requestCode,
            grantResults
        )
    }
}
