/*
 * Hosts the SDK's UI in one activity: a drawer layout with a menu fragment, plus a navigation host
 * whose controller is looked up again on every navController access. onCreate wires listeners on
 * view models and SDK state. Once terms are accepted (and, for skip_shopper, a shopper exists),
 * maybeMoveToLoggedInState routes by launch type to the store map, the active-orders alert or a
 * cart start for one store. Cart starts report through startingCart, which drives the loader and
 * opens the shopping screen or exits. Google Pay results come back through onActivityResult, which
 * moves the cart to tendering or unreadies it and forwards the result to the parent app's handler.
 */
package com.evvalor.skipsdk_ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.evvalor.skipsdk_ui.common.LoaderSkip
import com.evvalor.skipsdk_ui.helpers.LocationViewModelFactorySkip
import com.evvalor.skipsdk_ui.helpers.hide
import com.evvalor.skipsdk_ui.helpers.maybeDismissKeyboard
import com.evvalor.skipsdk_ui.helpers.remove
import com.evvalor.skipsdk_ui.helpers.show
import com.evvalor.skipsdk_ui.menu.MenuFragmentSkip
import com.evvalor.skipsdk_ui.menu.SkipDrawerListener
import com.evvalor.skipshopper.SkipSDK.SDKFunctions.getOnboardingData
import com.evvalor.skipshopper.SkipSDK.SkipSDK
import com.evvalor.skipshopper.SkipSDK.SkipSDKSettings
import com.evvalor.skipshopper.SkipSDK.helpers.SkipSDKGooglePayActivityResult
import com.evvalor.skipshopper.SkipSDK.helpers.extensions.isOrderAheadCart
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceStatus
import com.evvalor.skipshopper.SkipSDK.location.LocationTrackerSkip
import com.evvalor.skipshopper.SkipSDK.viewmodel.carts.ActiveCartsViewModel
import com.evvalor.skipshopper.SkipSDK.viewmodel.location.LocationViewModelSkip
import com.evvalor.skipshopper.SkipSDK.viewmodel.rewards.LoyaltyViewModel
import com.evvalor.skipshopper.SkipSDK.viewmodel.settings.SettingsViewModel
import com.evvalor.skipshopper.SkipSDK.viewmodel.shopping.ShoppingViewModel
import com.evvalor.skipshopper.SkipSDK.viewmodel.stores.StoreViewModelSkip
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import model.AddLoyaltyLoyaltyIdRequestBody
import model.AddLoyaltyLoyaltyIdType
import model.AddLoyaltyUsernamePasswordRequestBody
import model.NetworkSkipError
import model.ShoppingTripType
import model.SkipSDKLaunchType
import model.SkipSDKLoyaltyInfo
import model.SkipSDKShopperType
import model.SkipSDKShoppingTripType
import model.SkipStore

/**
 * Base Activity for the Skip SDK
 */
class SkipSDKActivity : AppCompatActivity(), SkipDrawerListener {

    private var skipDrawerLayout: DrawerLayout? = null
    /**
     * Public so other code can reach it; it is null until onCreate finds it. The listeners below
     * show, hide or remove it as resource states change.
     */
    var loader: LoaderSkip? = null
    /**
     * Both are created in setupLocationViewModel. The tracker is handed to the factory, so the
     * view model is built around it.
     */
    private var locationViewModel: LocationViewModelSkip? = null
    private var locationTracker: LocationTrackerSkip? = null

    /**
     * Obtained through viewModels(), so they are scoped to this activity and survive configuration
     * changes together with their flows.
     */
    private val shoppingViewModel: ShoppingViewModel by viewModels()
    internal val loyaltyViewModel: LoyaltyViewModel by viewModels()
    private val storesViewModel: StoreViewModelSkip by viewModels()
    private val settingsViewModel: SettingsViewModel by viewModels()
    private val activeOrdersViewModel: ActiveCartsViewModel by viewModels()

    private var menuFragmentSkip: MenuFragmentSkip? = null

    /**
     * Tags the Google Pay resolution request; onActivityResult acts only on results carrying this
     * code.
     */
    private val LOAD_PAYMENT_DATA_REQUEST_CODE = 991

    /**
     * Listener on the tendering state, created on a Google Pay RESULT_OK and kept so the next
     * RESULT_OK can cancel it.
     */
    private var googlePayTenderingJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that it is in place when the window and
        // content view are created.
        setTheme(R.style.Theme_SkipMCOTransparent)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_skip_sdk)
        // Publishes this instance to SDK-wide holders; onDestroy calls exitSkip to end the session
        // when it goes away for good (not when it is recreated).
        SkipUISDK.skipSDKBaseActivity = this
        SkipSDKSettings.rootView = this
        skipDrawerLayout = findViewById(R.id.skipDrawerLayout)
        loader = findViewById(R.id.loader)
        // Cast without a null check: the layout must contain this fragment, or onCreate throws.
        // Setting the listener lets the menu call closeDrawer here.
        menuFragmentSkip = supportFragmentManager.findFragmentById(R.id.menu_fragment_skip) as MenuFragmentSkip
        menuFragmentSkip?.skipDrawerListener = this

        // Every listener here needs the views found above, and the navController getter needs the
        // nav host from setContentView, so this order must follow those lookups.
        setupDestinationListeners()
        initializeStartCartListener()
        initializeTermsListener()
        setupAuthenticationListener()
        setupLocationViewModel()

        // The minimum-version check runs only when isSDKApplication() is false.
        if (!SkipSDKSettings.isSDKApplication()) {
            checkMinAppVersion()
        }
    }

    private fun setupLocationViewModel() {
        locationTracker = LocationTrackerSkip()
        locationViewModel = ViewModelProvider(
            this,
            LocationViewModelFactorySkip(locationTracker!!)
        )[LocationViewModelSkip::class.java]
        locationViewModel?.locationTracker?.bind(lifecycle, this, supportFragmentManager)
    }

    private fun initializeTermsListener() {
        // Each emission re-runs the login check. Repeats are harmless because
        // maybeMoveToLoggedInState acts only while alreadyLoggedIn is false.
        settingsViewModel.tacAccepted.onEach {
            maybeMoveToLoggedInState()
        }.launchIn(lifecycleScope)
    }

    private fun setupAuthenticationListener() {
        // A null shopper locks the drawer closed. Otherwise the login check runs and the drawer is
        // unlocked. The destination listener sets the lock mode again on the next navigation.
        SkipSDK.shopper.onEach { shopper ->
            if (shopper == null) {
                disableNavigationDrawer()
            } else {
                maybeMoveToLoggedInState()
                enableNavigationDrawer()
            }
        }.launchIn(lifecycleScope)
    }

    fun maybeMoveToLoggedInState() {
        // Runs at most once per launch, across recreations: the alreadyLoggedIn flag is set before
        // navigating, and both the terms listener and the shopper listener call this. Terms must
        // be accepted, and a skip_shopper launch also needs a signed-in shopper; other shopper
        // types proceed on terms alone.
        if (settingsViewModel.getTermsAndConditionsAccepted() && (SkipSDKSettings.config.shopperType != SkipSDKShopperType.skip_shopper || SkipSDK.getShopper() != null) && !SkipSDKSettings.alreadyLoggedIn) {
            SkipSDKSettings.alreadyLoggedIn = true
            // With closestStoreForRetailer nothing happens, yet the flag is still set, so no later
            // call navigates for that launch.
            when (SkipSDKSettings.config.launchType) {
                is SkipSDKLaunchType.retailer -> {
                    // Uses only the first retailer id; first() throws NoSuchElementException if
                    // ids is empty.
                    attemptToLinkLoyalty(
                        (SkipSDKSettings.config.launchType as SkipSDKLaunchType.retailer).ids.first()
                            .toInt()
                    )
                    navController.navigate(
                        R.id.action_global_storesMapFragmentSkip
                    )
                }

                is SkipSDKLaunchType.store -> {
                    // Checks for existing carts before starting one. LOADING shows the loader.
                    // ERROR, or SUCCESS with a null or empty list, falls through to loading the
                    // store and starting a cart. Any active cart opens the active-orders alert
                    // instead: with one active cart the store is never fetched.
                    lifecycleScope.launch {
                        activeOrdersViewModel.getActiveCarts().collect {
                            when (it.status) {
                                ResourceStatus.LOADING -> {
                                    loader?.show()
                                }

                                ResourceStatus.ERROR -> {
                                    loadStoreDetailsBeforeStartingCart()

                                    loader?.remove()
                                }

                                ResourceStatus.SUCCESS -> {
                                    loader?.remove()
                                    if (it.data.isNullOrEmpty()) {
                                        loadStoreDetailsBeforeStartingCart()
                                    } else {
                                        navController.navigate(
                                            R.id.global_activeordersalertskip
                                        )
                                    }
                                }

                                else -> {}
                            }
                        }
                    }


                    // Runs right after the collector is launched and does not wait for the
                    // active-cart result.
                    attemptToLinkLoyalty((SkipSDKSettings.config.launchType as SkipSDKLaunchType.store).retailerID)
                }

                is SkipSDKLaunchType.closestStoreForRetailer -> {
                }

                SkipSDKLaunchType.allSkip -> {
                    navController.navigate(
                        R.id.action_global_storesMapFragmentSkip
                    )
                }
            }
        }
    }

    fun loadStoreDetailsBeforeStartingCart() {
        // Precondition: the configured launch type must be store, or this cast throws
        // ClassCastException.
        val launchType =
            SkipSDKSettings.config.launchType as SkipSDKLaunchType.store
        lifecycleScope.launch {
            storesViewModel.getStore(launchType.storeId).collect {
                when (it.status) {
                    ResourceStatus.LOADING -> {
                        loader?.show()
                    }

                    ResourceStatus.ERROR -> {
                        loader?.remove()
                        // The !! operators require the error resource to carry both errorResponse
                        // and statusCode. shouldExitSDK true asks the alert to leave the SDK.
                        val error = NetworkSkipError(
                            "Uh Oh",
                            it.errorResponse!!,
                            it.statusCode!!,
                            getString(R.string.skip_mco_okay)
                        )
                        val bundle = bundleOf("error" to error, "shouldExitSDK" to true)
                        navController.navigate(R.id.showErrorAlert, bundle)
                    }

                    ResourceStatus.SUCCESS -> {
                        val store = it.data
                        // A successful response with no store goes to the service-not-available
                        // screen instead of starting a cart.
                        if (store == null) {
                            // show no service at this store
                            navController.navigate(
                                R.id.action_global_serviceNotAvailableAtThisStore
                            )
                        } else {
                            startCartForStore(launchType, store)
                        }

                        loader?.remove()
                    }

                    else -> {}
                }
            }
        }
    }

    internal fun startCartForStore(
        launchType: SkipSDKLaunchType.store,
        data: SkipStore
    ) {
        // Dispatches on the trip type: scan and go tries to start a cart now, while order ahead
        // first opens a bottom sheet for the store.
        when (launchType.shoppingTripType) {
            SkipSDKShoppingTripType.scan_and_go -> maybeStartScanNGoCart(data)
            SkipSDKShoppingTripType.order_ahead -> showOrderAheadBeginningScreen(data)
        }
    }

    private fun maybeStartScanNGoCart(data: SkipStore) {
        // If the store does not allow scan and go, an alert with the store is shown. Otherwise the
        // start result arrives through the startingCart listener, not from this call.
        if (shoppingViewModel.canStartScanNGoCart(data)) {
            shoppingViewModel.startScanNGoCart(data.id)
        } else {
            val bundle = bundleOf("store" to data)
            navController.navigate(R.id.global_showScanAndGoNotAvailableAlert, bundle)
        }
    }

    private fun showOrderAheadBeginningScreen(
        data: SkipStore
    ) {
        val bundle = bundleOf("store" to data)
        navController.navigate(
            R.id.global_showOrderAheadBeginOrderBottomSheet, bundle
        )
    }

    private fun attemptToLinkLoyalty(retailerId: Int) {
        // Returns at once when no loyalty info is configured. The request then runs in
        // GlobalScope, so it is not cancelled with this activity's lifecycle.
        if (SkipSDKSettings.config.loyalty == null) return

        GlobalScope.launch {
            SkipSDK.getOnboardingData(null, retailerId).collect { result ->
                result.data?.let { onboardingData ->
                    val index = onboardingData.retailer.loyaltyPrograms.indexOfFirst {
                        it.loyaltyImageUrl.isNotBlank()
                    }

                    if (index > -1) {
                        val loyaltyProgram =
                            onboardingData.retailer.loyaltyPrograms[index]
                        // Member id and phone both use the loyalty-id body and differ only in the
                        // type tag. Username and password use a separate body whose argument order
                        // is name, password, retailer id, username.
                        when (SkipSDKSettings.config.loyalty) {
                            is SkipSDKLoyaltyInfo.memberId -> {
                                loyaltyViewModel.addLoyaltyProgram(
                                    AddLoyaltyLoyaltyIdRequestBody(
                                        (SkipSDKSettings.config.loyalty as SkipSDKLoyaltyInfo.memberId).id,
                                        loyaltyProgram.name,
                                        retailerId,
                                        AddLoyaltyLoyaltyIdType.member_id
                                    )
                                )
                            }

                            is SkipSDKLoyaltyInfo.usernamePassword -> {
                                loyaltyViewModel.addLoyaltyProgram(
                                    AddLoyaltyUsernamePasswordRequestBody(
                                        loyaltyProgram.name,
                                        (SkipSDKSettings.config.loyalty as SkipSDKLoyaltyInfo.usernamePassword).password,
                                        retailerId,
                                        (SkipSDKSettings.config.loyalty as SkipSDKLoyaltyInfo.usernamePassword).username,
                                        AddLoyaltyLoyaltyIdType.username_password
                                    )
                                )
                            }

                            is SkipSDKLoyaltyInfo.phoneNumber -> {
                                loyaltyViewModel.addLoyaltyProgram(
                                    AddLoyaltyLoyaltyIdRequestBody(
                                        (SkipSDKSettings.config.loyalty as SkipSDKLoyaltyInfo.phoneNumber).phone,
                                        loyaltyProgram.name,
                                        retailerId,
                                        AddLoyaltyLoyaltyIdType.phone
                                    )
                                )
                            }

                            else -> {}
                        }
                    }
                }
            }
        }
    }

    private fun initializeStartCartListener() {
        // Maps each cart-start state to the UI. UNINTIALIZED hides the loader. ERROR shows an
        // alert that exits the SDK, and needs errorResponse and statusCode to be non-null.
        shoppingViewModel.startingCart.watch {
            when (it.status) {
                ResourceStatus.UNINTIALIZED -> loader?.hide()
                ResourceStatus.ERROR -> {
                    loader?.hide()
                    val error = NetworkSkipError(
                        "Uh Oh",
                        it.errorResponse!!,
                        it.statusCode!!,
                        getString(R.string.skip_mco_okay)
                    )
                    val bundle = bundleOf("error" to error, "shouldExitSDK" to true)
                    navController.navigate(R.id.showErrorAlert, bundle)
                }

                ResourceStatus.LOADING -> loader?.show()
                ResourceStatus.SUCCESS -> {
                    loader?.hide()
                    // The current item is reset and the scanner enabled before the shopping screen
                    // opens, so it starts from a clean state.
                    shoppingViewModel.resetCurrentItem()
                    shoppingViewModel.setScannerEnabled()

                    val cart = it.data?.cart
                    if (cart != null) {
                        // The cart type picks the screen mode. A SUCCESS without a cart ends the
                        // SDK session through exitSkip(false).
                        if (cart.isOrderAheadCart()) {
                            showShoppingScreen(ShoppingTripType.ORDER_AHEAD)
                        } else {
                            showShoppingScreen(ShoppingTripType.SCAN_N_GO)
                        }
                    } else {
                        SkipUISDK.exitSkip(false)
                    }
                }
                else -> {}
            }
        }
    }

    private fun showShoppingScreen(shoppingTripType: ShoppingTripType) {
        val bundle = bundleOf("shoppingTripType" to shoppingTripType)
        navController.navigate(R.id.global_showShoppingTripMainScreen, bundle)
    }

    private fun setupDestinationListeners() {
        navController.addOnDestinationChangedListener(menuDestinationListener)
    }

    /**
     * Declared as a property, so it is initialized during construction, before onCreate registers
     * it. Only the eight listed destinations unlock the drawer; every other destination locks it
     * closed, even for a signed-in shopper.
     */
    private val menuDestinationListener =
        NavController.OnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.storesMapFragmentSkip,
                R.id.shoppingTripMainFragment,
                R.id.categoriesShoppingFragment,
                R.id.favoritesShoppingFragmentSkip,
                R.id.cartShoppingFragmentSkip,
                R.id.recentsShoppingFragmentSkip,
                R.id.scanShoppingFragmentSkip,
                R.id.searchShoppingFragmentSkip -> skipDrawerLayout?.setDrawerLockMode(
                    DrawerLayout.LOCK_MODE_UNLOCKED
                )

                else -> skipDrawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            }
        }

    private fun enableNavigationDrawer() {
        skipDrawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
    }

    private fun disableNavigationDrawer() {
        skipDrawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    fun launchGooglePayRequest(paymentsClient: PaymentsClient, request: PaymentDataRequest) {
        // AutoResolveHelper resolves the payment task with this activity, so the outcome arrives
        // in onActivityResult under LOAD_PAYMENT_DATA_REQUEST_CODE.
        AutoResolveHelper.resolveTask(
            paymentsClient.loadPaymentData(request), this,
            LOAD_PAYMENT_DATA_REQUEST_CODE
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == LOAD_PAYMENT_DATA_REQUEST_CODE) {
            // Result codes other than the three handled here are ignored and nothing is forwarded.
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // On RESULT_OK the cart is moved to tendering first. The parent app hears
                    // about the Google Pay result only once tendering reports SUCCESS. The listener
                    // and the tendering state from an earlier result are cleared before a new
                    // listener is added.
                    googlePayTenderingJob?.cancel()
                    shoppingViewModel._thirdPartyTendering.value = null
                    // Every SUCCESS emission forwards the result. The job stays active until the
                    // next RESULT_OK cancels it or the lifecycle scope ends.
                    googlePayTenderingJob = shoppingViewModel.thirdPartyTendering.onEach {
                        if (it.status == ResourceStatus.SUCCESS) {
                            sendGooglePayResultToParentApp(resultCode, data)
                        }
                    }.launchIn(lifecycleScope)
                    shoppingViewModel.setThirdPartyCartToTendering()
                }

                Activity.RESULT_CANCELED -> {
                    // Cancelling or failing returns the cart to its unready state and forwards the
                    // result at once, with no tendering step.
                    shoppingViewModel.unreadyCart()
                    sendGooglePayResultToParentApp(resultCode, data)
                }

                AutoResolveHelper.RESULT_ERROR -> {
                    shoppingViewModel.unreadyCart()
                    sendGooglePayResultToParentApp(resultCode, data)
                }
            }
        }
    }

    private fun sendGooglePayResultToParentApp(resultCode: Int, data: Intent?) {
        val skipSDKGooglePayActivityResult =
            SkipSDKGooglePayActivityResult(resultCode, data)
        // The handler is nullable, so when the parent app registered none, the result is dropped.
        SkipUISDK.skipSDKGooglePayHandler?.invoke(skipSDKGooglePayActivityResult)
    }

    fun openDrawer() {
        // The keyboard is dismissed first so it does not stay over the drawer, which opens from
        // the END side.
        maybeDismissKeyboard()
        skipDrawerLayout?.openDrawer(GravityCompat.END)
    }

    override fun closeDrawer() {
        skipDrawerLayout?.closeDrawer(GravityCompat.END)
    }

    private fun checkMinAppVersion() {
        settingsViewModel.minAppVersionStatus.onEach {
            when (it.status) {
                ResourceStatus.LOADING -> {

                }

                ResourceStatus.ERROR -> {
                    if (it.statusCode == 210) {
                        navController.navigate(
                            R.id.skip_mco_global_show_forceupdatefragment
                        )
                    }
                }

                ResourceStatus.SUCCESS -> {

                }

                ResourceStatus.UNINTIALIZED -> {

                }
                else -> {}
            }
        }.launchIn(lifecycleScope)

        settingsViewModel.checkMinAppVersion()
    }

    internal fun paymentMethodUserInputCollected() {
        // Hooks for payment-method screens: collected input moves the third-party cart to
        // tendering, cancelled input unreadies it, and the last one reloads the connected payment
        // method.
        shoppingViewModel.setThirdPartyCartToTendering()
    }

    internal fun inputCancelledForPaymentMethod() {
        shoppingViewModel.unreadyCart()
    }

    internal fun updatePaymentMethods() {
        shoppingViewModel.loadConnectedPaymentMethod()
    }

    override fun onDestroy() {
        super.onDestroy()
        // On a configuration change the session is kept, so the recreated activity does not run
        // the login flow again. On a final destroy the flag is reset so the next launch can log in
        // again.
        if (!isChangingConfigurations) {
            SkipSDKSettings.alreadyLoggedIn = false
            SkipUISDK.exitSkip(false)
        }
    }

    /**
     * Looked up on each access, so it is valid only after setContentView. The cast throws if the
     * nav host fragment is missing.
     */
    val navController: NavController
        get() {
            val navController: NavController
            val navHostFragment: NavHostFragment =
                supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            navController = navHostFragment.navController
            return navController
        }
}
