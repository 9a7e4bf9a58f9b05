/*
 * Shows nearby stores as map markers and in a bottom-sheet list, and holds location tracking until
 * fine-location permission is granted. onViewCreated binds the views, hides all three bottom
 * sheets, then sets up listeners and flow collectors that stop with the view lifecycle. Each store
 * result from the stores view model refreshes both the list adapter and the map markers. Location
 * fixes request nearby stores and center the camera, and an idle camera reports its center back. A
 * selected store opens its details screen. Permission is checked again on each resume, so the
 * location sheet follows changes made in system settings.
 */
package com.evvalor.skipsdk_ui.map

import android.Manifest
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.SkipUISDK
import com.evvalor.skipsdk_ui.common.LoaderSkip
import com.evvalor.skipsdk_ui.helpers.hide
import com.evvalor.skipsdk_ui.helpers.maybeDismissKeyboard
import com.evvalor.skipsdk_ui.helpers.navigateSafe
import com.evvalor.skipsdk_ui.helpers.show
import com.evvalor.skipshopper.SkipSDK.SkipViewModel
import com.evvalor.skipshopper.SkipSDK.helpers.extensions.isOrderAheadCart
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceStatus
import com.evvalor.skipshopper.SkipSDK.location.LatLngSkip
import com.evvalor.skipshopper.SkipSDK.viewmodel.carts.ActiveCartsViewModel
import com.evvalor.skipshopper.SkipSDK.viewmodel.location.LocationViewModelSkip
import com.evvalor.skipshopper.SkipSDK.viewmodel.stores.StoreViewModelSkip
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import model.NetworkSkipError
import model.SkipStore

/**
 * The fragment acts as its own map-ready, camera-idle and store-list callback, so the map and the
 * adapter both call back into these overrides.
 */
class StoresMapFragmentSkip: Fragment(), OnMapReadyCallback, StoresListAdapter.StoreListListener, GoogleMap.OnCameraIdleListener {

	/**
	 * These view models are scoped to the activity and shared with other fragments in it, so store
	 * selection and cart state outlive this view.
	 */
	private val skipViewModel: SkipViewModel by activityViewModels()
	private val storesViewModel: StoreViewModelSkip by activityViewModels()
	private val locationViewModel: LocationViewModelSkip by activityViewModels()
	private val activeOrdersViewModel: ActiveCartsViewModel by activityViewModels()
	/**
	 * Built with the fragment, not the view, so its store list survives view recreation and
	 * onMapReady can redraw markers from it.
	 */
	private val storesListAdapter: StoresListAdapter = StoresListAdapter(this)

	/**
	 * Stays null until onMapReady, so map calls made earlier through ?. do nothing, while the list
	 * still updates.
	 */
	private var mMap: GoogleMap? = null
	private var onboardingBottomSheetBehavior: BottomSheetBehavior<View>? = null
	private var locationBottomSheetBehavior: BottomSheetBehavior<View>? = null
	private var storesListBottomSheetBehavior: BottomSheetBehavior<View>? = null
	private var menuButtonImage: ImageView? = null
	private var menuButtonInvisible: Button? = null
	private var loginButton: Button? = null
	private var createAccountButton: Button? = null
	private var allowLocationAccessButton: Button? = null
	private var loader: LoaderSkip? = null
	private var refreshImage: ImageView? = null
	private var storesListRV: RecyclerView? = null
	private var listOfStoresButton: Button? = null
    private var needLocationPermissionBottomSheet: ConstraintLayout? = null

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		return inflater.inflate(R.layout.fragment_stores_map_skip, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		allowLocationAccessButton = view.findViewById(R.id.allowLocationAccessButton)
		storesListRV = view.findViewById(R.id.storesListRV)
		refreshImage = view.findViewById(R.id.refreshImage)
		listOfStoresButton = view.findViewById(R.id.listOfStoresButton)
		loader = view.findViewById(R.id.loader)
		menuButtonInvisible = view.findViewById(R.id.menuButtonInvisible)
		menuButtonImage = view.findViewById(R.id.menuButtonImage)
		loginButton = view.findViewById(R.id.loginButton)
		createAccountButton = view.findViewById(R.id.createAccountButton)
		locationBottomSheetBehavior = BottomSheetBehavior.from(view.findViewById(R.id.needLocationBottomSheetSkip))
		onboardingBottomSheetBehavior = BottomSheetBehavior.from(view.findViewById(R.id.loggedOutBottomSheetSkip))
		storesListBottomSheetBehavior = BottomSheetBehavior.from(view.findViewById(R.id.storesListBottomSheet))
        needLocationPermissionBottomSheet = view.findViewById(R.id.needLocationBottomSheetSkip)

		// Each sheet is made hideable before STATE_HIDDEN is set, because a behavior that isn't
		// hideable can't enter the hidden state.
		storesListBottomSheetBehavior?.isHideable = true
		locationBottomSheetBehavior?.isHideable = true
		onboardingBottomSheetBehavior?.isHideable = true

		locationBottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
		onboardingBottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
		storesListBottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN

		// initialize layout functionality
		setupLocationPermissionInitialStatus()
		setupStoreList()
		setupLocationPermissionButtonSheet()
		setupOnboardingBottomSheet()
		setupStoresListBottomsheet()
		setupMap()
		setupObservers()
		// Starts collecting the selected store; a null selection asks for the stores list sheet
		// instead of navigating.
		initializeCurrentStoreListener()

        initializeActiveCartsListener()
        // Opens the shopper socket each time the view is created, after the cart collector above
        // is already listening.
        activeOrdersViewModel.connectToShopperWebsocket()
	}

	/**
	 * Runs on view creation and on every resume. If permission is granted, tracking starts and the
	 * location sheet hides; otherwise the sheet collapses to its peek height.
	 */
	private fun setupLocationPermissionInitialStatus() {
		if (ContextCompat.checkSelfPermission(
				requireContext(),
				Manifest.permission.ACCESS_FINE_LOCATION
			) == PackageManager.PERMISSION_GRANTED
		) {
			handleLocationPermissionGranted()
		} else {
			locationBottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
		}
	}

	private fun initializeActiveCartsListener() {
		// Emissions with null data are skipped, so loading or error states leave the sheet size
		// unchanged.
		activeOrdersViewModel.activeShoppingCarts.onEach {
            val data = it.data
            if (data != null) {
                needLocationPermissionBottomSheet?.let { sheet ->
                    val layoutParams = sheet.layoutParams
                    // A single order-ahead cart is enough to make the location sheet 200dp instead
                    // of 120dp and expand it. On a screen with density 2.0 that is 400px versus
                    // 240px.
                    val hasOrderAheadCarts = data.any { cart ->
                        cart.isOrderAheadCart()
                    }

                    if (!hasOrderAheadCarts) {
                        layoutParams.height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120f, context?.resources?.displayMetrics).toInt()
                    } else {
                        layoutParams.height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200f, context?.resources?.displayMetrics).toInt()
                        // The peek height matches the new height before expanding, so a later
                        // collapse keeps the sheet at full size.
                        locationBottomSheetBehavior?.peekHeight = layoutParams.height
                        locationBottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                    // Assigning layoutParams back asks for a new layout pass; changing the height
                    // field alone would not re-measure the sheet.
                    sheet.layoutParams = layoutParams
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
	}

	private fun setupLocationPermissionButtonSheet() {
		allowLocationAccessButton?.setOnClickListener {
			requestLocationPermissions()
		}
	}

	private fun setupMap() {
		// The map arrives later through onMapReady, not during this call.
		val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
		mapFragment.getMapAsync(this)
	}

	private fun setupObservers() {
		storesViewModel.stores.onEach {
			// Data is handled before status, so stores that arrive with a LOADING status still
			// reach the list and the map.
			it.data?.let { data -> handleStoresReceived(data.stores) }

			when (it.status) {
				ResourceStatus.SUCCESS -> {
					loader?.hide()
				}

				ResourceStatus.ERROR -> {
					loader?.hide()
					// On ERROR the response body and status code are bundled into an alert shown
					// through navigation.
					val args = bundleOf(
						"error" to NetworkSkipError(
							"Uh Oh",
							it.errorResponse!!,
							it.statusCode!!,
							getString(R.string.skip_mco_okay)
						)
					)
					navigateSafe(
						R.id.showErrorAlert,
						args
					)
				}

				ResourceStatus.LOADING -> {
					// The loader appears only when there is nothing to show yet, so a refresh
					// doesn't cover stores already listed.
					if (it.data == null || it.data?.stores?.isEmpty() == true) {
						loader?.show()
					}
				}

				else -> {}
			}
		}.launchIn(viewLifecycleOwner.lifecycleScope)

		// A null shopper means signed out: the menu is hidden and the onboarding sheet is pinned
		// open.
		skipViewModel.shopper.onEach { shopper ->
			shopper?.let {
				setupSignedInState()
			} ?: setupSignedOutState()
		}.launchIn(viewLifecycleOwner.lifecycleScope)
		// The location flow may be null, and then no collector starts. Each fix requests nearby
		// stores. The camera centers at zoom 12 only while the my-location layer is off, and
		// turning it on right after makes this a one-time centering. If the map isn't ready, the
		// check fails and centering waits for a later fix.
		locationViewModel.location?.onEach {
					storesViewModel.getNearbyStores()
					if (mMap?.isMyLocationEnabled == false) {
						val center = LatLng(it.latitude, it.longitude)
						mMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(center, 12f))
						mMap?.isMyLocationEnabled = true
					}
				}?.launchIn(viewLifecycleOwner.lifecycleScope)
	}

	/**
	 * Registered as a property initializer, during fragment construction, which the Activity
	 * Result API requires before the fragment reaches the created state.
	 */
	private val requestLocationPermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
		ActivityResultContracts.RequestPermission()
	) { isGranted: Boolean ->
		if (isGranted) {
			handleLocationPermissionGranted()
		} else {
			locationPermissionDenied()
		}
	}

	/**
	 * There are three outcomes: already granted, the system says to show a rationale (shown on its
	 * own screen), or the system permission dialog is launched.
	 */
	private fun requestLocationPermissions() {
		if (ContextCompat.checkSelfPermission(
				requireContext(),
				Manifest.permission.ACCESS_FINE_LOCATION
			)
			== PackageManager.PERMISSION_GRANTED
		) {
			handleLocationPermissionGranted()
		} else if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
			showLocationPermissionRationale()
		} else {
			requestLocationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
		}
	}

	private fun handleLocationPermissionGranted() {
		locationViewModel.startTrackingLocation()
		// Made hideable again before hiding, since this can run after the sheet was collapsed by a
		// denial.
		locationBottomSheetBehavior?.isHideable = true
		locationBottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
	}

	private fun showLocationPermissionRationale() {
		navigateSafe(StoresMapFragmentSkipDirections.showSkipLocationPermissionRationale())
	}

	private fun locationPermissionDenied() {
		locationBottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
	}

	private fun setupStoresListBottomsheet() {
		storesListBottomSheetBehavior?.addBottomSheetCallback(object :
			BottomSheetBehavior.BottomSheetCallback() {
			override fun onStateChanged(bottomSheet: View, newState: Int) {
				// The floating list button shows only when the sheet is hidden and stores exist.
				// Its click listener is set again on each such change.
				if (newState == BottomSheetBehavior.STATE_HIDDEN && storesListAdapter.stores.isNotEmpty()) {
					listOfStoresButton?.show()
					listOfStoresButton?.setOnClickListener {
						maybeShowStoresListBottomSheet()
					}
				} else if (newState != BottomSheetBehavior.STATE_HIDDEN) {
					listOfStoresButton?.hide()
				}
			}

			override fun onSlide(bottomSheet: View, slideOffset: Float) {
			}
		})
	}

	private fun setupStoreList() {
		refreshImage?.setOnClickListener { storesViewModel.getNearbyStores(true) }
		storesListRV?.layoutManager = LinearLayoutManager(context)
		storesListRV?.adapter = storesListAdapter
	}

	private fun handleStoresReceived(stores: List<SkipStore>) {
		// An empty result hides the list sheet, and any stores collapse it to its peek. Both cases
		// still update the list and the markers.
		if (stores.isEmpty()) {
			storesListBottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
		} else {
			storesListBottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
		}
		updateStoresList(stores)
		addStoreMarkersToMap(stores)
	}

	private fun setupOnboardingBottomSheet() {
	}

	private fun setupSignedInState() {
		showMenu()
		onboardingBottomSheetBehavior?.isHideable = true
		onboardingBottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
		// Signing in hides onboarding and fetches nearby stores right away, without waiting for a
		// location fix.
		storesViewModel.getNearbyStores()
		loginButton?.setOnClickListener {
		}

		createAccountButton?.setOnClickListener {
		}
	}

	private fun initializeCurrentStoreListener() {
		storesViewModel.getSelectedStore().onEach {
			if (it != null) {
				// The sheet is hidden once the details screen is requested, so it doesn't show
				// under the details screen.
				navigateSafe(StoresMapFragmentSkipDirections.showSelectedStoreDetails(it))
				hideStoreListBottomSheet()
			}
			else {
				maybeShowStoresListBottomSheet()
			}
		}.launchIn(viewLifecycleOwner.lifecycleScope)
	}

	private fun hideStoreListBottomSheet() {
		storesListBottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
	}

	private fun maybeShowStoresListBottomSheet() {
		// Set to half-expanded first, then collapsed if the adapter holds stores. With an empty
		// list the sheet stays half-expanded.
		storesListBottomSheetBehavior?.state = BottomSheetBehavior.STATE_HALF_EXPANDED
		if (storesListAdapter.stores.isNotEmpty()) {
			storesListBottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
		}
	}

	private fun setupSignedOutState() {
		hideMenu()
		onboardingBottomSheetBehavior?.isHideable = false
		onboardingBottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
	}

	private fun showMenu() {
		menuButtonImage?.show()
		menuButtonInvisible?.show()
		menuButtonInvisible?.setOnClickListener {
			SkipUISDK.skipSDKBaseActivity?.openDrawer()
		}
	}

	private fun hideMenu() {
		menuButtonImage?.hide()
		menuButtonInvisible?.hide()
	}

	private fun updateStoresList(stores: List<SkipStore>) {
		storesListAdapter.stores = stores
		// Rebinds every row; the adapter is given a new list reference each time.
		storesListAdapter.notifyDataSetChanged()
	}

	private fun addStoreMarkersToMap(stores: List<SkipStore>) {
		// Clears every marker before redrawing, so stores missing from the new result disappear. A
		// missing latitude or longitude falls back to 0.0.
		mMap?.clear()
		stores.forEach {
			val storeLocation = LatLng(it.latitude?.toDouble() ?: 0.0, it.longitude?.toDouble() ?: 0.0)
			mMap?.addMarker(MarkerOptions().position(storeLocation).title(it.city))
		}
	}

	override fun onMapReady(googleMap: GoogleMap) {
		mMap = googleMap
		maybeUseDarkModeMap(googleMap)
		mMap?.setOnCameraIdleListener(this)

		// The built-in location and zoom buttons are turned off on the map.
		mMap?.uiSettings?.isMyLocationButtonEnabled = false

		mMap?.uiSettings?.isZoomControlsEnabled = false

		// Draws markers for any stores that arrived before the map was ready.
		addStoreMarkersToMap(storesListAdapter.stores)

		val lastKnownLocation = locationViewModel.lastKnownLocation
		// With a last known location the camera centers there at zoom 12 and returns early;
		// otherwise it uses a fixed fallback center at the wider zoom 4.
		if (lastKnownLocation != null) {
			val center = LatLng(lastKnownLocation.latitude, lastKnownLocation.longitude)
			mMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(center, 12f))
			return
		}

		val center = LatLng(39.8283, -98.5795)
		mMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(center, 4f))
	}

	private fun maybeUseDarkModeMap(map: GoogleMap) {
		// Only night mode applies a custom style; any other uiMode, or a missing context, keeps
		// the default map.
		when (context?.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)) {
			Configuration.UI_MODE_NIGHT_YES -> {
				try {
					val success = map.setMapStyle(MapStyleOptions.loadRawResourceStyle(
						requireContext(), R.raw.dark_mode_map_style_json))
					// setMapStyle returns false when the JSON can't be parsed, and a missing raw
					// resource throws. In both cases the error is logged and the default style
					// remains.
					if (!success) {
						Log.e("Map Error", "Style parsing failed.")
					}
				} catch (e: Resources.NotFoundException) {
					Log.e("Map Error", "Can't find style. Error: ", e)
				}
			}
		}
	}

	override fun storeSelected(store: SkipStore) {
        // The selection goes through the view model; the selected-store collector then opens the
        // details. If the store already has an active cart, an alert opens as well.
        storesViewModel.selectStore(store)
        if (activeOrdersViewModel.hasActiveCartForStore(store.id)) {
            findNavController().navigate(R.id.global_activeordersalertskip)
        }
	}

	override fun onCameraIdle() {
		// Called each time the camera settles, reporting its target. Both coordinates fall back to
		// 0.0 if the map is null.
		storesViewModel.userMovedMap(
			LatLngSkip(mMap?.cameraPosition?.target?.latitude ?: 0.0,
			mMap?.cameraPosition?.target?.longitude ?: 0.0)
		)
	}

	override fun onStart() {
		super.onStart()

		maybeDismissKeyboard()
	}

	override fun onResume() {
		super.onResume()

		// Runs on every resume, so a permission granted from settings or from the rationale screen
		// hides the sheet and starts tracking.
		setupLocationPermissionInitialStatus()
	}
}
