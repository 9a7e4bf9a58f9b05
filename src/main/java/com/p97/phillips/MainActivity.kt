/*
 * Hosts the main navigation graph and ties app-wide behaviour to it. onCreate registers two in-app
 * broadcast receivers, sets the theme and SDKs, then observes MainViewModel streams for home data,
 * update prompts, auth changes, zone lists and the nearest station. Interstitial offers travel
 * from getInterstitialOffers through interstitialLoaded into interstitialOffers, are matched to a
 * zone via interstitialZoneMap, are reported with updateUserInterstitialData and only then are
 * shown as a dialog whose clicks go to processLink. Launch and new intents, receipt pushes and
 * deep links end in navController navigation, with offer links held until homeInfoResponse
 * arrives. Google Pay, PayPal and Venmo results go to a callback or the view model.
 */
package com.p97.phillips

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.ArrayMap
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.braintreepayments.api.AppSwitchNotAvailableException
import com.braintreepayments.api.PayPalAccountNonce
import com.braintreepayments.api.PayPalListener
import com.braintreepayments.api.VenmoAccountNonce
import com.braintreepayments.api.VenmoListener
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.AuthState
import com.p97.common.LiveDataReceiver
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.utils.Log
import com.p97.common.utils.navigateSafe
import com.p97.common.utils.openApplicationDetails
import com.p97.common.utils.openUrlInBrowser
import com.p97.home.data.network.response.HomeInfoResponse
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.offers.data.response.Link
import com.p97.offers.data.response.Offer.PromoLinkType
import com.p97.payments.SupportGooglePay
import com.p97.phillips.data.AppsFlyerManager
import com.p97.phillips.data.FeaturePreferences
import com.p97.phillips.data.PrefsManager
import com.p97.phillips.data.network.response.InterstitialZonesResponse
import com.p97.phillips.data.network.response.ZonedOfferResponse
import com.p97.phillips.data.repository.FirebaseMessagingRepository
import com.p97.phillips.enums.Theme
import com.p97.phillips.ui.WebViewActivity
import com.p97.phillips.ui.appupdate.AppUpdateFragmentDialog
import com.p97.phillips.ui.base.properties.CanHandleNewIntent
import com.p97.phillips.ui.bottomnav.BottomNavContainerFragment
import com.p97.phillips.ui.bottomnav.BottomNavContainerFragmentDirections
import com.p97.phillips.ui.home.HomeFragment
import com.p97.phillips.ui.widgets.interstitial.AdsParams
import com.p97.phillips.ui.widgets.interstitial.InterstitialAdDialogFragment
import com.p97.phillips.urbanairship.UrbanAirshipAutopilot
import com.p97.phillips.utils.fragment.handleNewIntent
import com.p97.smsmessagespromotion.network.request.PushNotificationsTokenRequest
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.uiutils.startDarkThemeFix
import com.p97.uiutils.stopDarkThemeFix
import com.p97.wallets.data.KountSDKManager
import com.p97.wallets.data.response.GooglePayPaymentDataResponse
import com.p97.wallets.utils.googlepay.GooglePayResponseCallback
import com.urbanairship.UAirship
import com.urbanairship.automation.InAppAutomation
import org.koin.android.ext.android.getKoinScope
import kotlinx.coroutines.launch

class MainActivity : AppCompatActivity(), CanHandleNewIntent, AppUpdateFragmentDialog.OnClickListener, LiveDataReceiver,
    SupportGooglePay, PayPalListener, VenmoListener {

    /**
     * Resolved from the activity's Koin scope on first use; every observer, callback and lifecycle
     * method below works on this one instance.
     */
    private val mainViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get<MainViewModel>() }
    private val gson = Gson()
    /**
     * Latest home payload, written only through setHomeInfoResponse. It stays null until a result
     * with data arrives, and while it is null offer deep links are deferred instead of opened. Its
     * user id is also sent with every interstitial update.
     */
    var homeInfoResponse: HomeInfoResponse? = null
    /**
     * Zone name to zone id. It stays null until the first zone list arrives, and until then
     * getZoneId returns null, so no interstitial can be shown.
     */
    private var interstitialZoneMap: ArrayMap<String, String>? = null
    /**
     * Offer id from a deep link that arrived before homeInfoResponse. setHomeInfoResponse consumes
     * it and then clears it.
     */
    private var deepLinkOfferId: String? = null
    /**
     * Registered by payment code through setGooglePayResponseCallback and read in
     * onActivityResult. When it is null, a result only shows a toast.
     */
    private var googlePayResponseCallback: GooglePayResponseCallback? = null
    /**
     * Set to true when the update dialog is shown; from then on, showInterstitialOffer returns
     * early for the rest of this activity instance.
     */
    private var isAppNeedsUpdate: Boolean = false
    private val fcmRepo: FirebaseMessagingRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get() }
    /**
     * The last nearest-station storeId seen, compared against each station update.
     */
    private var currentStoreId: String? = null

    /**
     * A hard cast, unlike navController below. It supplies the fragment manager for the dark theme
     * fix and the one that interstitial dialogs are shown in.
     */
    private val navHostFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment
    }
    /**
     * Yields null when the fragment is missing or of another type, and when navController throws
     * IllegalStateException. That is why each navigation call goes through ?. and does nothing
     * without a controller. Because it is lazy, the first result, including null, is kept for the
     * activity's life.
     */
    private val navController : NavController? by lazy {
        try {
            (supportFragmentManager.findFragmentById(R.id.nav_host_main) as? NavHostFragment)?.navController
        } catch (ex: java.lang.IllegalStateException) {
            null
        }
    }

    /**
     * Offers from the last successful request that had zones. It is reset to null when a response
     * has no zones and on authorization; while it is null, getInterstitialOffer finds nothing.
     */
    private var interstitialOffers: List<ZonedOfferResponse.Offer>? = null
    private var venmoNotAvailableDialog: AlertDialog? = null

    /**
     * Posted true each time a response with zones is stored. It is public, so code outside this
     * class can observe it, and postValue lets the request callback post it from any thread.
     */
    val interstitialZonesEvent = SingleLiveEvent<Boolean>()

    /**
     * Handles "interstitial" broadcasts by turning the interstitial_zone extra, an
     * InterstitialZone constant name such as HOME, into the enum and trying that zone's offer.
     * Intents without the extra are ignored.
     */
    private val broadcastReceiver by lazy {
        object: BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                intent?.let {
                    val zone = it.getStringExtra("interstitial_zone") ?: return
                    showInterstitialOffer(InterstitialAdDialogFragment.InterstitialZone.valueOf(zone))
                }
            }
        }
    }

    /**
     * Forwards "logEvent" broadcasts to logEvent. The analytics_action extra is required, while a
     * missing screen_name is sent as an empty string.
     */
    private val analyticsBroadcastReceiver by lazy {
        object: BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                intent?.let {
                    val action = it.getStringExtra("analytics_action") ?: return
                    val screenName = it.getStringExtra("screen_name") ?: ""
                    logEvent(action, screenName)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both receivers are registered as not exported, so other apps cannot send to them;
        // onDestroy unregisters each of them once.
        ContextCompat.registerReceiver(
            this,
            broadcastReceiver,
            IntentFilter("interstitial"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        ContextCompat.registerReceiver(
            this,
            analyticsBroadcastReceiver,
            IntentFilter("logEvent"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )

        // Takes off the Urban Airship SDK only when it is not already flying, so a recreated
        // activity does not start it again.
        if (!UAirship.isFlying()) {
            UrbanAirshipAutopilot.automaticTakeOff(applicationContext)
        }

        // Pause in-app automations
        InAppAutomation.shared().isPaused = true

        // The theme and the default night mode are applied before super.onCreate, so the first
        // inflation already uses them.
        setTheme(R.style.AppTheme_DayNight)

        initDayNightTheme()
        initAppsFlyer()
        initKount()
        super.onCreate(savedInstanceState)
        // Inflated without a parent, so setFullScreen can set flags on the root view before it
        // becomes the content view.
        val contentView = layoutInflater.inflate(R.layout.activity_main, null)

        setFullScreen(contentView)
        setContentView(contentView)

        // The first interstitial fetch, the receipt push and the root check run only on a fresh
        // start; the view model (a new one for each creation) and the observers below are set up
        // on every creation, including recreation.
        if (savedInstanceState == null) {
            fetchInterstitialZones()

            // A launch from a receipt push opens its transaction straight away.
            intent?.let { initReceiptPushNotification(it) }
        }
        mainViewModel.init()

            // Each home value with data replaces homeInfoResponse and may open a deferred offer
            // deep link.
            lifecycleScope.launch {
                mainViewModel.homeInfoFlow.observe(this@MainActivity) {
                    initHomeData(it)
                }
            }

            // A true flag shows the update dialog, which also blocks every later interstitial.
            mainViewModel.appUpdateLiveData.receive {
                if (it) showUpgradeAppDialog()
            }

            // On a new authorization, the stored offers are dropped and fetched again for the
            // signed-in user, and the home interstitial is allowed to show once more.
            mainViewModel.newAuthState.receive {
                if (it == AuthState.AUTHORIZED) {
                    interstitialOffers = null
                    fetchInterstitialZones()
                    clearHomeInterstitialState()
                }
            }

            // Each zone list replaces the whole name-to-id map used by getZoneId.
            mainViewModel.interstitialZoneMapLiveData.receive {
                setInterstitialZoneMap(it.data!!)
            }

            // Every auth state change refreshes the features and the zone list; only the
            // authorized state also registers the push token.
            mainViewModel.authStateChangedEvent.receive {
                if (it.data == AuthState.AUTHORIZED) {
                    initFirebaseMessaging()
                }
                mainViewModel.getFeatures(
                    "YOUR_FEATURES_APP_ID",
                    FeaturePreferences.getInstance().portalFeatureVersion
                )
                mainViewModel.getInterstitialZones()
            }

            // Offers are refetched only when the nearest station's storeId really changes,
            // including changes to or from null, so repeated location updates for the same store
            // do not trigger requests.
            // the repository posts null when it forgets the station (a new start, no station near)
            (mainViewModel.stationRepository.nearestStation as LiveData<Station?>).receive {
                // Example: null to "A" fetches, "A" again does nothing, and "A" to null fetches
                // once more.
                if (currentStoreId != it?.storeId) {
                    currentStoreId = it?.storeId
                    fetchInterstitialZones()
                }
            }

            // The dialog cannot be cancelled, and any dismissal, including the OK button, finishes
            // the activity.
            mainViewModel.showSafetyNetNotPassedDialog.receive {
                MaterialAlertDialogBuilder(this)
                    .setMessage(localized(R.string.p66_custom_safety_net_not_passed_subtitle))
                    .setTitle(localized(R.string.p66_custom_safety_net_not_passed_title))
                    .setCancelable(false)
                    .setOnDismissListener { finish() }
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
            }

            if (savedInstanceState == null) mainViewModel.checkRoot()
        // Deep links run on every creation, including recreation.
        handleDeepLink(intent)

        // This activity also implements PayPalListener and VenmoListener, and their callbacks
        // below pass nonces or errors on.
        mainViewModel.initBraintreeClients(this)
    }

    /**
     * Sends new intent to the first child fragment of the primary navigation fragment.
     */
    override fun handleNewIntent(intent: Intent) {
        val fragment = supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.get(0)
        fragment?.handleNewIntent(intent)
    }

    override fun onResume() {
        super.onResume()

        // Location updates run only between onResume and onPause, while the screen-resume hooks
        // run on each return to the foreground.
        mainViewModel.startLocationUpdates()
        mainViewModel.onScreenResume()
        mainViewModel.handleExistingEvents()

        // These observers use observeForever and are removed in onPause, so receipt and message
        // notices appear only while the activity is resumed.
        fcmRepo.notificationNewReceipt.observeForever(observerNewReceipt)
        fcmRepo.notificationNewMsg.observeForever(observerNewMessage)

        val theme = mainViewModel.getCurrentTheme()
        // The fix gets the current theme and the nav host's child fragment manager, and onPause
        // stops it.
        startDarkThemeFix(theme, navHostFragment.childFragmentManager)
    }

    override fun onPause() {
        super.onPause()

        mainViewModel.stopLocationUpdates()

        fcmRepo.notificationNewReceipt.removeObserver(observerNewReceipt)
        fcmRepo.notificationNewMsg.removeObserver(observerNewMessage)

        stopDarkThemeFix()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // setIntent makes later getIntent calls return the new intent. The session manager sees
        // the intent first; then the receipt push, forwarding to the current fragment and deep
        // link handling all run on that same intent.
        setIntent(intent)
        val sessionManager = getKoinScope().get<AuthSessionManager>()
        sessionManager.handleIntent(intent)

        intent?.let { initReceiptPushNotification(it) }
        intent?.let { handleNewIntent(it) }
        intent?.let { handleDeepLink(it) }
    }

    override fun onDestroy() {
        // Matches the two registrations made in onCreate.
        unregisterReceiver(broadcastReceiver)
        unregisterReceiver(analyticsBroadcastReceiver)

        super.onDestroy()
    }

    override fun onBackPressed() {
        // From the Inbox, Map, Receipts or More destinations, back pops up to and including home
        // and then navigates to home again, so the user lands on home instead of leaving. From
        // home it finishes the activity. Anywhere else, including when navController is null and
        // the id is therefore null, default handling runs.
        val fragmentsArray = arrayOf(
            R.id.fragmentInbox, R.id.fragmentMap, R.id.fragmentReceipts, R.id.fragmentMore
        )

        val currentDestinationId = navController?.currentDestination?.id

        when {
            fragmentsArray.contains(currentDestinationId) -> {
                navController?.popBackStack(R.id.fragmentHome, true)
                navController?.navigateSafe(R.id.fragmentHome)
            }
            currentDestinationId == R.id.fragmentHome -> {
                finish()
            }
            else -> {
                super.onBackPressed()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for request code 97 go to the registered Google Pay callback; with none
        // registered, only a toast is shown. Any other result code for this request is ignored.
        if (requestCode == 97) {
            if (googlePayResponseCallback == null)
                Toast.makeText(this, "Google Pay not implemented for this payment approach", Toast.LENGTH_LONG).show()
            else
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // The PaymentData JSON is parsed with Gson into
                        // GooglePayPaymentDataResponse. Its first component is the payment method
                        // data, from which the token and the optional billing postal code are
                        // passed on.
                        val paymentData: PaymentData = PaymentData.getFromIntent(data!!)!!
                        val (paymentMethodData) = gson.fromJson(
                            paymentData.toJson(),
                            GooglePayPaymentDataResponse::class.java
                        )

                        val googleToken = paymentMethodData!!.tokenizationData!!.token
                        val zip = paymentMethodData.info?.billingAddress?.postalCode
                        googlePayResponseCallback!!.onSuccess(googleToken, zip)
                    }
                    Activity.RESULT_CANCELED -> {
                        // A cancellation is reported as an error with an empty message.
                        googlePayResponseCallback!!.onError("")
                    }
                    AutoResolveHelper.RESULT_ERROR -> {
                        // Errors pass on the Status message read from the result intent.
                        val status = AutoResolveHelper.getStatusFromIntent(data)
                        googlePayResponseCallback!!.onError(status!!.statusMessage)
                    }
                }
        }
    }

    /**
     * Passing null clears the callback, so the next result only shows the toast.
     */
    override fun setGooglePayResponseCallback(googlePayResponseCallback: GooglePayResponseCallback?) {
        this.googlePayResponseCallback = googlePayResponseCallback
    }

    /**
     * Handles result from OnClickListener of [AppUpdateFragmentDialog]
     */
    override fun onDialogPositiveButtonClicked() {
        // The update dialog's button hands this package id to openApplicationDetails.
        openApplicationDetails(this, "com.p66.b2c.stationfinder.conoco")
    }

    override fun onPayPalSuccess(payPalAccountNonce: PayPalAccountNonce) {
        // The nonce goes to the view model as a string; a PayPal failure only shows its message in
        // a toast.
        mainViewModel.onPayPalSuccess(payPalAccountNonce.string)
    }

    override fun onPayPalFailure(error: Exception) {
        Toast.makeText(this, error.localizedMessage, Toast.LENGTH_LONG).show()
    }

    override fun onVenmoSuccess(venmoAccountNonce: VenmoAccountNonce) {
        mainViewModel.onVenmoSuccess(venmoAccountNonce.string)
    }

    override fun onVenmoFailure(error: Exception) {
        // When Venmo cannot switch to its app, the store listing is opened with a market URI; if
        // no app handles that URI, the web listing of the same id is opened instead.
        if (error is AppSwitchNotAvailableException) {
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.venmo")
                    )
                )
            } catch (exception: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.venmo")
                    )
                )
            }
        }
        else {
            Toast.makeText(this, error.localizedMessage, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Clear home interstitial state
     */
    fun clearHomeInterstitialState() {
        // Clearing the flag lets the HOME zone interstitial show again.
        mainViewModel.setHomeInterstitialShowState(false)
    }

    /**
     * Init home data
     */
    internal fun initHomeData(homeInfo: Resource<HomeInfoResponse>) {
        // Resources whose data is null leave the stored response unchanged.
        homeInfo.data?.let { setHomeInfoResponse(it) }
    }

    /**
     * Shared by every interstitial request from this class. A response with at least one zone
     * replaces the stored offers, fires interstitialZonesEvent and, for a logged-in user, may show
     * the post login offer. A null response or one with no zones clears the stored offers.
     */
    var interstitialLoaded: MainViewModel.OnInterstitialOffersRequestCompleted =
        object : MainViewModel.OnInterstitialOffersRequestCompleted {
        override fun onInterstitialOffersRequestSuccess(zonedOffers: ZonedOfferResponse?) {
            if (!zonedOffers?.intersticeZones.isNullOrEmpty()) {
                interstitialOffers = zonedOffers?.offers
                interstitialZonesEvent.postValue(true)

                if (mainViewModel.isUserLoggedIn()) {
                    handlePostLogin()
                }
            } else {
                interstitialOffers = null
            }
        }

        override fun onInterstitialOffersRequestError(error: String?) {
            // Errors are only logged, and the stored offers stay as they were.
            Log.d("Interstitial", error ?: "")
        }
    }

    /**
     * fetches location based interstitial ads
     */
    private fun fetchInterstitialZones() {
        // Sends the last known location, which may be null, and stores the results through
        // interstitialLoaded.
        mainViewModel.getInterstitialOffers(mainViewModel.location.value as Location?, interstitialLoaded)
    }

    /**
     * Init Firebase Messaging
     */
    private fun initFirebaseMessaging() {
        // On a failed token task, only a log entry is written. Otherwise the token is saved in
        // prefs, passed to postPushNotificationsToken when non-null, and the Urban Airship channel
        // id is registered when it is present.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.i("FirebaseInstanceId", task.exception?.localizedMessage ?: "firebase error")
                return@addOnCompleteListener
            }
            // Get the FCM registration token
            val token = task.result

            PrefsManager.getInstance().setFirebaseToken(token)

            Log.i("FirebaseInstanceId", "token received")

            token?.let { mainViewModel.postPushNotificationsToken(PushNotificationsTokenRequest(it)) }

            val channelId = UAirship.shared().channel.id
            channelId?.let { mainViewModel.registerChannelId(it) }
        }
    }

    private fun setFullScreen(view: View) {
        // From API 30 the window stops fitting system windows; older versions set layout flags on
        // the root view instead. Either way, content can draw under the status and navigation
        // bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
        } else
            view.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
    }

    private fun initReceiptPushNotification(intent: Intent) {
        val bundle = intent.extras ?: return
        val messageType = bundle.get("messageType")

        if ("PURCHASECOMPLETE" != messageType) return

        val payload = bundle.getString("payload") ?: return
        val map: Map<String, String> = gson.fromJson(payload, object : TypeToken<Map<String, String>>() {}.type)
        val transactionId = map["transactionId"]
        openReceipt(transactionId ?: return)
    }

    private fun handleDeepLink(intent: Intent) {
        // The whole data string is searched case-insensitively in the order wallet, bim, offer,
        // and the first match wins, so a URL containing both "wallet" and "offer" opens the
        // wallet. Offer links take the id query parameter and wait in deepLinkOfferId until the
        // home response exists.
        val url = intent.dataString

        if (url?.contains("wallet", true) == true) {
            processLink(Link(null, PromoLinkType.wallet.name, null))
        } else if (url?.contains("bim", true) == true) {
            processLink(Link(null, PromoLinkType.bimEnrollment.name, null))
        } else if (url?.contains("offer", true) == true) {
            val offerId = intent.data?.getQueryParameter("id")

            if (homeInfoResponse == null) {
                deepLinkOfferId = offerId
            } else {
                offerId?.let { openOfferIfExist(it) }
            }
        }
    }

    private fun openOfferIfExist(offerId: String) {
        // Opens offer details only when the id is among the current home offers; an unknown id
        // does nothing.
        homeInfoResponse?.offers?.find { it.offerId == offerId }?.let { offer ->
            navController?.navigateSafe(
                BottomNavContainerFragmentDirections
                    .actionGlobalOfferDetailsFragment(
                        offer, mainViewModel.isUserLoggedIn(),
                        null
                    )
            )
        }
    }

    private fun initDayNightTheme() {
        // SYSTEM_DEFAULT follows the system only above API 28; on API 28 and lower it forces light
        // mode.
        when (PrefsManager.getInstance().currentTheme) {
            Theme.LIGHT -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }
            Theme.DARK -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            }
            Theme.SYSTEM_DEFAULT -> {
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                } else {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                }
            }
        }
    }

    /**
     * Both init methods only obtain their manager singleton with this activity; any setup happens
     * inside getInstance.
     */
    private fun initKount() {
        KountSDKManager.getInstance(this)
    }

    private fun initAppsFlyer() {
        AppsFlyerManager.getInstance(this)
    }

    private fun setInterstitialZoneMap(zones: List<InterstitialZonesResponse>) {
        // A fresh map is built each time, so zones missing from the latest list are dropped, and
        // for a duplicate zoneName the later id wins.
        interstitialZoneMap = ArrayMap()
        zones.forEach {
            interstitialZoneMap?.put(it.zoneName, it.zoneId)
        }
    }

    private fun getZoneId(zone: InterstitialAdDialogFragment.InterstitialZone): String? {
        if (interstitialZoneMap == null) {
            return null
        }

        // Maps each zone to the name it must carry in the zone list; for example, POST_LOGIN looks
        // up "Post Login". The expression covers every constant, so it needs no else branch.
        val zoneName = when(zone) {
            InterstitialAdDialogFragment.InterstitialZone.POST_FUELING -> "Post Fueling"
            InterstitialAdDialogFragment.InterstitialZone.DURING_FUELING -> "During Fueling"
            InterstitialAdDialogFragment.InterstitialZone.HISTORY -> "History Screen"
            InterstitialAdDialogFragment.InterstitialZone.POST_SIGNUP -> "Post Sign-Up"
            InterstitialAdDialogFragment.InterstitialZone.POST_PUMP_SELECTION -> "Post Pump Selection"
            InterstitialAdDialogFragment.InterstitialZone.POST_LOGIN -> "Post Login"
            InterstitialAdDialogFragment.InterstitialZone.HOME -> "Home"
            InterstitialAdDialogFragment.InterstitialZone.RECEIPT_SCREEN -> "Receipt Screen"
            InterstitialAdDialogFragment.InterstitialZone.HOME_NO_PAYMENT -> "Home - No Payment"
        }

        return interstitialZoneMap!![zoneName]
    }

    private fun getInterstitialOffer(zone: InterstitialAdDialogFragment.InterstitialZone):
            ZonedOfferResponse.InterstitialZoneContent? {
        // Returns the first content, scanning the offers in order, whose zoneInfoId equals the
        // zone's id. It returns null when the map, the id or the offers are missing.
        val zoneId = getZoneId(zone) ?: return null
        if (interstitialOffers == null) return null

        for (i in interstitialOffers!!) {
            for (j in i.interstitialZoneContents) {
                if (j.zoneInfoId == zoneId) {
                    return j
                }
            }
        }

        return null
    }

    /**
     * Returns true when the home fragment is the visible tab of the bottom navigation
     */
    fun isOnHomeScreen(): Boolean {
        // Walks from the main nav host to its BottomNavContainerFragment, then to the last
        // fragment in that container and the last fragment inside that one; only a HomeFragment at
        // the end counts.
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_main) as? NavHostFragment
        val bottomNavContainerFragment = navHost?.childFragmentManager?.fragments
            ?.find { it is BottomNavContainerFragment }
        val bottomNavHost = bottomNavContainerFragment?.childFragmentManager?.fragments?.last()
        val homeFragment = bottomNavHost?.childFragmentManager?.fragments?.last()

        return homeFragment is HomeFragment
    }

    private fun showUpgradeAppDialog() {
        // The flag is set before the dialog is shown, so interstitials are blocked from this point
        // on. The dialog gets localized title, subtitle and button text through AdsParams.
        isAppNeedsUpdate = true

        val adsParams = AdsParams(
            null,
            getLocalizedString(R.string.p66_custom_new_version_title),
            getLocalizedString(R.string.p66_custom_new_version_subtitle),
            "Center Promo Text",
            "web",
            "dismiss",
            getLocalizedString(R.string.p66_custom_home_label_update),
            null,
            "",
            null
        )

        AppUpdateFragmentDialog
            .newInstance(adsParams)
            .show(supportFragmentManager, "update_dialog")
    }

    private fun handleHomeInterstitial() {
        if (mainViewModel.isHomeInterstitialShowed()) {
            return
        }
        showInterstitialOffer(InterstitialAdDialogFragment.InterstitialZone.HOME)
        mainViewModel.setHomeInterstitialShowState(true)
    }

    fun handlePostLogin() {
        // the post login interstitial is shown only while no user id is stored and it wasn't shown yet
        val userId = PrefsManager.getInstance().getUserID()
        if (!userId.isNullOrEmpty() || PrefsManager.getInstance().isPostLoginInterstitialShowed()) {
            return
        }
        // The user id is saved before the request, so the check above returns early on later calls
        // even if the offer is never displayed.
        PrefsManager.getInstance().setUserID(homeInfoResponse?.userProfile?.userId)
        showInterstitialOffer(InterstitialAdDialogFragment.InterstitialZone.POST_LOGIN)
    }

    /**
     * Nothing is shown while an interstitial dialog is already open or after the update dialog,
     * and signed-out users only get the HOME and HISTORY zones. The matched content is first
     * reported through updateUserInterstitialData, and only its success callback may display it,
     * so a failed update shows nothing.
     */
    fun showInterstitialOffer(zone: InterstitialAdDialogFragment.InterstitialZone) {
        if (getInterstitialAdDialogFragment() != null) return
        if (isAppNeedsUpdate) return
        if (!isAuthorized() && zone != InterstitialAdDialogFragment.InterstitialZone.HOME
            && zone != InterstitialAdDialogFragment.InterstitialZone.HISTORY) {
            return
        }

        getInterstitialOffer(zone)?.let {
            mainViewModel.updateUserInterstitialData(
                it.id,
                null,
                null,
                null,
                homeInfoResponse?.userProfile?.userId,
                object: MainActivity.OnInterstitialDataUpdateCompleted {
                    override fun onUpdateSuccess(interstitial: ZonedOfferResponse.InterstitialZoneContent) {
                        // POST_LOGIN is recorded as shown, in prefs and in the view model, only if
                        // the user is still authorized when the callback runs; otherwise nothing
                        // is displayed.
                        if (zone == InterstitialAdDialogFragment.InterstitialZone.POST_LOGIN) {
                            if (isAuthorized()) {
                                PrefsManager.getInstance().setPostLoginInterstitialShowed(true)
                                mainViewModel.setPostLoginInterstitialShowState(true)
                            } else {
                                return
                            }
                        }

                        // HOME shows nothing if the home offer was already shown. When the post
                        // login offer was shown, HOME is skipped once and that flag is cleared, so
                        // the two do not appear back to back; otherwise HOME is marked as shown
                        // and displayed.
                        if (zone == InterstitialAdDialogFragment.InterstitialZone.HOME
                            && mainViewModel.isHomeInterstitialShowed()) {
                            return
                        }
                        if (zone == InterstitialAdDialogFragment.InterstitialZone.HOME
                            && !mainViewModel.isPostLoginInterstitialShowed()) {
                            mainViewModel.setHomeInterstitialShowState(true)
                        } else if (zone == InterstitialAdDialogFragment.InterstitialZone.HOME
                            && mainViewModel.isPostLoginInterstitialShowed()) {
                            mainViewModel.setPostLoginInterstitialShowState(false)
                            return
                        }
                        // Displays the content returned by the update call rather than the locally
                        // matched one.
                        displayInterstitialAd(interstitial)
                    }

                    override fun onUpdateError(error: String?) {

                    }
                }
            )
        }
    }

    /**
     * The JVM name avoids a signature clash with the generated setter of the public
     * homeInfoResponse property.
     */
    @JvmName("updateHomeInfoResponse")
    private fun setHomeInfoResponse(homeInfoResponse: HomeInfoResponse) {
        this.homeInfoResponse = homeInfoResponse
        // A pending offer deep link opens here and is then cleared, so it opens only once.
        deepLinkOfferId?.let {
            openOfferIfExist(it)
            deepLinkOfferId = null
        }
    }

    fun isAuthorized(): Boolean {
        // The session manager is asked on each call, so the answer follows the current session.
        return getKoinScope().get<AuthSessionManager>().isAuthorized()
    }

    fun displayInterstitialAd(interstitialZoneContent: ZonedOfferResponse.InterstitialZoneContent) {
        // Content without a display type is not shown
        if (interstitialZoneContent.cardDisplayType == null) { return }

        // Both call-to-action texts, link types and URLs are passed from the content to the
        // dialog.
        val adsParams = AdsParams(
            interstitialZoneContent.imageUrl,
            interstitialZoneContent.headline,
            interstitialZoneContent.description,
            interstitialZoneContent.cardDisplayType,
            interstitialZoneContent.linkType,
            interstitialZoneContent.linkType2,
            interstitialZoneContent.ctaText,
            interstitialZoneContent.ctaText2,
            interstitialZoneContent.url,
            interstitialZoneContent.url2,
            0,
            true
        )

        val interstitialZoneFragment = InterstitialAdDialogFragment
            .newInstance(adsParams, object : InterstitialAdDialogFragment.InterstitialOnClickListener {
                override fun onClick(
                    linkType: String,
                    linkURL: String,
                    fragment: InterstitialAdDialogFragment
                ) {
                    fragment.dismiss()
                    // Maps the clicked link type string to PromoLinkType. "bim" and
                    // "bimEnrollment" both become enrollment, and any unknown string becomes none.
                    val link = when (linkType) {
                        PromoLinkType.wallet.name -> PromoLinkType.wallet
                        PromoLinkType.bim.name -> PromoLinkType.bimEnrollment
                        PromoLinkType.web.name -> PromoLinkType.web
                        PromoLinkType.none.name -> PromoLinkType.none
                        PromoLinkType.kouponMedia.name -> PromoLinkType.kouponMedia
                        PromoLinkType.webview.name -> PromoLinkType.webview
                        PromoLinkType.bimEnrollment.name -> PromoLinkType.bimEnrollment
                        else -> PromoLinkType.none
                    }
                    // An empty URL counts as a close. For example, linkURL "" reports the action
                    // "close" with no URL or button text, while any URL reports "Button Click"
                    // with that URL and the content's ctaText.
                    val isLinkUrl = linkURL.isNotEmpty()
                    val action = if (isLinkUrl) "Button Click" else "close"
                    val url = if (isLinkUrl) linkURL else null
                    val buttonText = if (isLinkUrl) interstitialZoneContent.ctaText else null
                    mainViewModel.updateUserInterstitialData(
                        interstitialZoneContent.id,
                        action,
                        url,
                        buttonText,
                        homeInfoResponse?.userProfile?.userId,
                        object: MainActivity.OnInterstitialDataUpdateCompleted {
                            override fun onUpdateSuccess(interstitial: ZonedOfferResponse.InterstitialZoneContent) {
                                // Once the click is recorded, offers are fetched again and stored
                                // through interstitialLoaded.
                                mainViewModel.getInterstitialOffers(mainViewModel.location.value as Location?,
                                    interstitialLoaded)
                            }

                            override fun onUpdateError(error: String?) {

                            }
                        }
                    )
                    // The link is processed right away, without waiting for the update call to
                    // finish.
                    processLink(Link(interstitialZoneContent.ctaText, link.name, linkURL))
                }
            })

        // Shown in the nav host's child fragment manager, which is where
        // getInterstitialAdDialogFragment looks for an open dialog.
        interstitialZoneFragment.show(navHostFragment.childFragmentManager, "FullScreenDialog")
    }

    private fun getInterstitialAdDialogFragment(): InterstitialAdDialogFragment? {
        // Returns the first interstitial dialog among the nav host's direct children, or null when
        // there is none.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment

        for (i in navHostFragment.childFragmentManager.fragments) {
            if (i is InterstitialAdDialogFragment) {
                return i
            }
        }

        return null
    }

    fun processLink(link: Link?) {
        // A null link or link type does nothing. bim and wallet links need a signed-in user and
        // otherwise open the tutorial. kouponMedia and webview open the URL in WebViewActivity,
        // and web opens it in the browser. none, any other type and a missing URL do nothing.
        val linkType = link?.linkType ?: return

        if (linkType == PromoLinkType.bimEnrollment.name || linkType == PromoLinkType.bim.name) {
            if (mainViewModel.isUserLoggedIn()) {
                try {
                    navController?.navigate(Uri.parse("p97://ui-wallets/bimLogin"))
                } catch (ex: Exception) {
                    Log.d("bimLogin", ex.message ?: "")
                }
            } else {
                navController?.navigateSafe(R.id.tutorialFragment)
            }
        } else if (linkType == PromoLinkType.wallet.name) {
            if (mainViewModel.isUserLoggedIn()) {
                try {
                    navController?.navigate(Uri.parse("p97://ui-wallets/payments"))
                } catch (ex: Exception) {
                    Log.d("payments", ex.message ?: "")
                }
            } else {
                navController?.navigateSafe(R.id.tutorialFragment)
            }
        } else if (linkType == PromoLinkType.kouponMedia.name
            || linkType == PromoLinkType.webview.name) {
            link.url?.let { url ->
                WebViewActivity.launchUrl(this, url, null)
            }
        } else if (linkType == PromoLinkType.web.name) {
            link.url?.let { url ->
                openUrlInBrowser(url, this)
            }
        }
    }

    /**
     * Navigates by deep link URI; any exception, such as no destination matching the URI, is only
     * logged.
     */
    private fun openReceipt(transactionId: String) {
        try {
            navController?.navigate(Uri.parse("p97://transaction/$transactionId"))
        } catch (ex: Exception) {
            Log.d("transaction", ex.message ?: "")
        }
    }

    /**
     * With no snackbar container in the nav host's view, or while transaction details are already
     * open, only a toast appears. Otherwise, the POST_FUELING interstitial is tried and a 5000 ms
     * snackbar offers to open the receipt.
     */
    private val observerNewReceipt = Observer<String> { transactionId ->
        val fragment = supportFragmentManager.findFragmentById(R.id.nav_host_main)
        val view = fragment?.view?.findViewById<View>(R.id.snackbar_container)

        if (view == null || navController?.currentDestination?.label == "TransactionDetailsFragment") {
            Toast.makeText(
                this,
                localized(R.string.p66_custom_transaction_complete_description),
                Toast.LENGTH_LONG
            ).show()
        } else {
            showInterstitialOffer(InterstitialAdDialogFragment.InterstitialZone.POST_FUELING)
            Snackbar.make(
                view, localized(R.string.p66_custom_transaction_complete_description),
                5000
            )
                .setAction(localized(R.string.p66_custom_alert_transaction_complete_view)) {
                    openReceipt(transactionId)
                }
                .show()
        }
    }

    private val observerNewMessage = Observer<Pair<String, String>> {
        val fragment = supportFragmentManager.findFragmentById(R.id.nav_host_main)
        val view = fragment?.view?.findViewById<View>(R.id.snackbar_container)
        // Title and body are joined with one space and shown in the snackbar container when it
        // exists, otherwise in a toast.
        val message = "${it.first} ${it.second}"

        if (view != null) {
            Snackbar.make(view, message, Snackbar.LENGTH_LONG)
                .show()
        } else {
            Toast.makeText(this, message, Toast.LENGTH_LONG)
                .show()
        }
    }

    fun logEvent(action: String, screenName: String) {
        // Used by the analytics receiver and by direct callers; each event goes to the
        // application's logEvent with this activity as context.
        PhillipsApplication.logEvent(this, action, screenName)
    }

    /**
     * Result callback for updateUserInterstitialData. Success carries the content to display, and
     * both callers in this class ignore errors.
     */
    interface OnInterstitialDataUpdateCompleted {

        fun onUpdateSuccess(interstitial: ZonedOfferResponse.InterstitialZoneContent)

        fun onUpdateError(error: String?)
    }
}
