/*
 * Backs the main screen by tying repositories for interstitials, offers, feature flags, push
 * tokens, device attestation, wallets and location to lifecycle-bound coroutines and LiveData.
 * Most network calls run on Dispatchers.IO inside viewModelScope, accept a Resource only when its
 * status is SUCCESS and its data is non-null, and then push a value into a private MutableLiveData
 * exposed read-only, call a caller's callback, or write preferences. State shared across calls
 * lives outside the class: interstitial shown flags in HomeRepository, the app-update flag in
 * FeaturePreferences, and user and install ids in PrefsManager. getFeatures stores the flag that
 * onScreenResume later reads, and checkRoot chains a nonce fetch, device attestation and server
 * verification.
 */
package com.p97.phillips

import android.app.Application
import android.location.Location
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.safetynet.SafetyNet
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.AuthState
import com.p97.base.ui.viewmodel.MvvmViewModel
import com.p97.common.LiveEvent
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.common.data.isNotNullAndSuccess
import com.p97.common.utils.Log
import com.p97.home.data.network.response.HomeInfoResponse
import com.p97.location.data.LocationRepository
import com.p97.offers.data.clickevents.data.ClickEventManager
import com.p97.phillips.data.FeaturePreferences
import com.p97.phillips.data.PrefsManager
import com.p97.phillips.data.network.request.UpdateUserInterstitialDataRequest
import com.p97.phillips.data.network.request.ZonedOfferRequest
import com.p97.phillips.data.network.response.InterstitialZonesResponse
import com.p97.phillips.data.network.response.ZonedOfferResponse
import com.p97.phillips.data.network.response.features.FeaturesResponse
import com.p97.phillips.data.repository.FeaturesRepository
import com.p97.phillips.data.repository.HomeRepository
import com.p97.phillips.enums.Theme
import com.p97.safetynet.SafetyNetRepository
import com.p97.smsmessagespromotion.network.request.PushNotificationsTokenRequest
import com.p97.smsmessagespromotion.repository.UserPreferencesRepository
import com.p97.stations.data.repository.StationRepository
import com.p97.wallets.data.WalletsPrefsManager
import com.p97.wallets.data.WalletsRepository
import java.util.Base64
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MainViewModel(
    application: Application,
    private val homeRepository: HomeRepository,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val featuresRepository: FeaturesRepository,
    private val authSessionManager: AuthSessionManager,
    private val walletsPrefsManager: WalletsPrefsManager,
    val locationRepository: LocationRepository,
    private val walletsRepository: WalletsRepository,
    private val safetyNetRepository: SafetyNetRepository,
    stationRepository: StationRepository,
    private val clickEventManager: ClickEventManager,
) : MvvmViewModel(application) {

    val stationRepository: StationRepository = stationRepository
    val preferences: PrefsManager by lazy { PrefsManager.getInstance() }
    /**
     * Written only here through send; observers see it through interstitialZoneMapLiveData, which
     * is the same instance typed as read-only LiveData.
     */
    private val _interstitialZoneMapLiveData: MutableLiveData<Resource<List<InterstitialZonesResponse>>> by lazy {
        MutableLiveData<Resource<List<InterstitialZonesResponse>>>()
    }
    val interstitialZoneMapLiveData: LiveData<Resource<List<InterstitialZonesResponse>>> by lazy {
        _interstitialZoneMapLiveData
    }
    /**
     * Receives the server's isNeedAppUpdate answer from checkAppVersion; stays empty until the
     * first successful check.
     */
    private val _appUpdateLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    val appUpdateLiveData: LiveData<Boolean> by lazy { _appUpdateLiveData }
    val authStateChangedEvent: LiveEvent<Resource<AuthState>> by lazy {
        authSessionManager.authStateChangeEvent
    }
    /**
     * Fed only by the collector started in init, so it stays empty until init has been called.
     */
    val newAuthState = SingleLiveEvent<AuthState>()
    val homeInfoFlow: LiveData<Resource<HomeInfoResponse>> =
        homeRepository.homeInfoEvent
    val location: LiveData<Location> by lazy { locationRepository.getLocation() }
    /**
     * Fires with Unit when server verification reports a failed attestation or nonce check.
     */
    var showSafetyNetNotPassedDialog = SingleLiveEvent<Unit>()
    fun isHomeInterstitialShowed() = homeRepository.isHomeInterstitialShowed
    fun isPostLoginInterstitialShowed() = homeRepository.isPostLoginInterstitialShowed
    fun isUserLoggedIn(): Boolean = authSessionManager.isAuthorized()

    fun startLocationUpdates() {
        locationRepository.startLocationUpdates()
    }

    fun stopLocationUpdates() {
        locationRepository.stopLocationUpdates()
    }

    /**
     * Each call starts another collector in viewModelScope, so callers should invoke this once per
     * ViewModel to avoid parallel collectors.
     */
    fun init() {
        viewModelScope.launch {
            authSessionManager.authStateChangeEvent.asFlow().collect { state ->
                if (state.isNotNullAndSuccess() && newAuthState.value != state.data) {
                    newAuthState.postValue(state.data)
                }
            }
        }
    }

    /**
     * The request pairs the given ids with the device install id; both callbacks run on the IO
     * dispatcher, so receivers must move to the main thread before touching views.
     */
    fun updateUserInterstitialData(
        interstitialId: String?,
        userAction: String?,
        urlClicked: String?,
        ctaClicked: String?,
        userId: String?,
        callback: MainActivity.OnInterstitialDataUpdateCompleted
    ): Job = viewModelScope.launch(Dispatchers.IO) {
        val request =
            UpdateUserInterstitialDataRequest(
                interstitialId,
                userId,
                PrefsManager.getInstance().getInstallId(),
                userAction,
                urlClicked,
                ctaClicked
            )
        val response = homeRepository.updateUserInterstitialData(request)
        // A SUCCESS with null data is routed to onUpdateError, not to onUpdateSuccess.
        if (response.status == Status.SUCCESS && response.data != null) {
            response.data?.let { callback.onUpdateSuccess(it) }
        } else {
            callback.onUpdateError(response.message)
        }
    }

    fun getInterstitialOffers(
        location: Location?,
        callback: OnInterstitialOffersRequestCompleted?
    ): Job = viewModelScope.launch(Dispatchers.IO) {
        val userID = PrefsManager.getInstance().getUserID()
        // Proceeds when either a user id or a location exists; for example a null or empty user id
        // with a null location makes no request and never calls the callback.
        if (userID?.isNotEmpty() == true || location != null) {
            // Reads the current snapshot of the nearest station, which is null until the station
            // repository has one, giving an empty station list in the request.
            val station = stationRepository.nearestStation.value
            // Starts a separate job in viewModelScope, so the Job returned here completes once
            // that request is launched, not when it finishes.
            getZonedInterstitialOffers(location, station?.storeId, callback)
        }
    }

    /**
     * The default argument is evaluated at each call, so it reflects the login state at that
     * moment.
     */
    fun getInterstitialZones(
        isLogin: Boolean = isUserLoggedIn()
    ): Job = viewModelScope.launch(Dispatchers.IO) {
        val response = homeRepository.getInterstitialZones(isLogin)
        if (response.status == Status.SUCCESS && response.data != null) {
            send(_interstitialZoneMapLiveData, response)
        } else {
            Log.d("MainViewModel", response.message.orEmpty())
        }
    }

    internal fun getZonedInterstitialOffers(
        location: Location?,
        stationId: String?,
        callback: OnInterstitialOffersRequestCompleted?
    ): Job = viewModelScope.launch(Dispatchers.IO) {
        // A null location sends null coordinates, and a null station id becomes an empty list
        // rather than a list holding null.
        val request = ZonedOfferRequest(
            location?.latitude, location?.longitude, 1.0,
            stationId?.let { listOf(it) } ?: emptyList()
        )
        val response = homeRepository.getZonedOffers(isUserLoggedIn(), request)
        if (response.status == Status.SUCCESS && response.data != null) {
            // Callbacks run on the IO dispatcher; a null callback means the result is only logged
            // on failure.
            callback?.onInterstitialOffersRequestSuccess(response.data!!)
        } else {
            callback?.onInterstitialOffersRequestError(response.message)
            Log.d("MainViewModel", response.message.orEmpty())
        }
    }

    /**
     * Called only from onScreenResume, and only when the stored feature flag is enabled.
     */
    private fun checkAppVersion(appVersion: String): Job =
        viewModelScope.launch(Dispatchers.IO) {
            val response =
                userPreferencesRepository.getNeedAppUpdate("YOUR_TENANT_ID", appVersion)
            if (response.status == Status.SUCCESS && response.data != null) {
                response.data?.let { send(_appUpdateLiveData, it.isNeedAppUpdate) }
            } else {
                Log.d("MainViewModel", response.message.orEmpty())
            }
        }

    fun checkRoot(): Job = viewModelScope.launch(Dispatchers.IO) {
        // Without available Play services the check stops here, so no attestation runs and no
        // dialog is shown.
        if (GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(PhillipsApplication.getInstance())
            != ConnectionResult.SUCCESS
        ) {
            return@launch
        }
        val response = safetyNetRepository.getSafetyNetAttestationNonce()
        if (response.isNotNullAndSuccess() && response.data != null) {
            // The server supplies the nonce as a Base64 string, decoded to the raw bytes the
            // attestation API expects.
            val decode = Base64.getDecoder().decode(response.data as String)
            // Only the success listener continues the chain, handing the signed JWS result to
            // server verification.
            SafetyNet.getClient(PhillipsApplication.getInstance())
                .attest(decode, PhillipsApplication.getInstance().getString(R.string.google_api_key))
                .addOnSuccessListener { postSafetyNetAttestationVerify(it.jwsResult) }
        }
    }

    fun postSafetyNetAttestationVerify(jwsResult: String): Job =
        viewModelScope.launch(Dispatchers.IO) {
            val response = safetyNetRepository.postSafetyNetAttestationVerify(jwsResult)
            if (response.isNotNullAndSuccess() && response.data != null) {
                // Either failed check counts as a failure; an unsuccessful verify response leaves
                // the session and UI untouched.
                if (!response.data!!.attestationPassed || !response.data!!.nonceVerificationPassed) {
                    if (isUserLoggedIn()) {
                        // Logout happens before the dialog event is sent, so the dialog appears
                        // with the session already ended.
                        PhillipsApplication.getInstance().logout()
                    }
                    send(showSafetyNetNotPassedDialog)
                }
            }
        }

    fun getFeatures(tenantId: String, version: Int): Job =
        viewModelScope.launch(Dispatchers.IO) {
            val response = featuresRepository.getFeatures(tenantId, version)
            if (response.status == Status.SUCCESS && response.data != null) {
                // Only a successful response overwrites stored preferences; on failure the
                // previously saved flags stay in effect for onScreenResume.
                saveFeaturesResponse(response.data!!, FeaturePreferences.getInstance())
                Log.d("PortalFeatures", "success")
            } else {
                Log.d("PortalFeatures", response.message.orEmpty())
            }
        }

    private fun saveFeaturesResponse(
        featuresResponse: FeaturesResponse,
        featurePreferences: FeaturePreferences
    ) {
        featurePreferences.portalFeatureVersion = featuresResponse.version
        // The boolean argument is passed to the response's featureAppUpdateNotification accessor,
        // and its result becomes the flag onScreenResume checks.
        featurePreferences.featureAppUpdateNotification =
            featuresResponse.featureAppUpdateNotification(false)
        walletsPrefsManager.samsungPayServiceId = "YOUR_SAMSUNG_PAY_SERVICE_ID"
    }

    fun onScreenResume() {
        if (FeaturePreferences.getInstance().featureAppUpdateNotification) {
            val app = PhillipsApplication.getInstance()
            // Reads the installed app's version name, using an empty string when the package
            // reports none.
            checkAppVersion(app.packageManager.getPackageInfo(app.packageName, 0).versionName.orEmpty())
        }
    }

    /**
     * The repository result is neither checked nor logged here.
     */
    fun registerChannelId(channelId: String): Job = viewModelScope.launch(Dispatchers.IO) {
        userPreferencesRepository.urbanRegisterChannel(channelId)
    }

    fun postPushNotificationsToken(pushNotificationsTokenRequest: PushNotificationsTokenRequest) =
        viewModelScope.launch(Dispatchers.IO) {
            val response =
                userPreferencesRepository.postPushNotificationsToken(pushNotificationsTokenRequest)
            if (response.status == Status.SUCCESS && response.data != null) {
                Log.d("PostPushNotifications", "success")
            } else {
                Log.d("PostPushNotifications", response.message.orEmpty())
            }
        }

    fun handleExistingEvents() = viewModelScope.launch(Dispatchers.IO) {
        clickEventManager.handleExistingEvents()
    }

    /**
     * The flag is kept in HomeRepository, so it is shared with anything else reading that
     * repository, not just this ViewModel.
     */
    fun setHomeInterstitialShowState(isShown: Boolean) {
        homeRepository.isHomeInterstitialShowed = isShown
    }

    fun setPostLoginInterstitialShowState(isShown: Boolean) {
        homeRepository.isPostLoginInterstitialShowed = isShown
    }

    fun getCurrentTheme(): String {
        // Any value other than LIGHT or DARK, including null, maps to system_default.
        return when (preferences.getCurrentTheme()) {
            Theme.LIGHT -> "light"
            Theme.DARK -> "dark"
            else -> "system_default"
        }
    }

    fun initBraintreeClients(fragmentActivity: FragmentActivity) {
        walletsRepository.initBraintreeClients(fragmentActivity)
    }

    fun onVenmoSuccess(nonce: String) {
        // The wallet nonce is sent together with the device install id from PrefsManager;
        // onPayPalSuccess below does the same.
        walletsRepository.onVenmoSuccess(nonce, PrefsManager.getInstance().getInstallId())
    }

    fun onPayPalSuccess(nonce: String) {
        walletsRepository.onPayPalSuccess(nonce, PrefsManager.getInstance().getInstallId())
    }

    /**
     * Implemented by callers of getInterstitialOffers and getZonedInterstitialOffers; both methods
     * are invoked from an IO-dispatcher coroutine.
     */
    interface OnInterstitialOffersRequestCompleted {
        fun onInterstitialOffersRequestSuccess(zonedOffers: ZonedOfferResponse?)
        fun onInterstitialOffersRequestError(error: String?)
    }
}
