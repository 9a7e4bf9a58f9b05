/*
 * Backs the home screen. It loads home info for the user's location and nearest station, then
 * works out the greeting, the no-stores fallback text and whether mobile payments are allowed. It
 * exposes loyalty cards, balances, referral state and rate-us state as LiveData for the screen to
 * observe. refreshHome chooses between the full fetchHomeInfo and the lighter refreshHomeStation
 * using the isHomeRefresh and isHomeResumed flags. storeLoadingLiveData acts as a guard: it is
 * false while a fetch runs and goes back to true when the fetch ends or bails out. For an
 * authorized user, fetchHomeInfo then starts loadLoyalty and loadReferralInfo, which feed the
 * balance, verify and referral outputs.
 */
package com.p97.phillips.ui.home

import android.app.Application
import android.location.Location
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import com.p97.auth.common.biometric.BiometricManager
import com.p97.auth.p97identity.data.network.AuthOperationType
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.common.data.isNotNullAndSuccess
import com.p97.common.utils.EncryptionUtils
import com.p97.home.data.network.response.HomeInfoResponse
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.loyalty.data.network.response.LoyaltyCardData
import com.p97.loyalty.data.network.response.SecurityData
import com.p97.offers.data.response.Offer
import com.p97.payments.PaymentsRepository
import com.p97.payments.PaymentsRepository.RateUsState
import com.p97.phillips.PhillipsApplication
import com.p97.phillips.R
import com.p97.phillips.data.DataManager
import com.p97.phillips.data.repository.HomeRepository
import com.p97.phillips.ui.base.viewmodel.BottomNavViewModel
import com.p97.phillips.ui.more.MoreViewModel.PreferencesState
import com.p97.referral.ReferralRepository
import com.p97.stations.data.network.response.gasstation.GeoLocation
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.repository.StationRepository
import com.p97.transactions.data.local.TransactionsRepository
import com.p97.wallets.data.KountSDKManager
import com.urbanairship.automation.InAppAutomation
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Repositories come in through the constructor, while the biometric manager and referral
 * repository are resolved through Koin injection on first use.
 */
class HomeViewModel(private val app: Application,
                    private val loyaltyRepository: LoyaltyRepository,
                    private val homeRepository: HomeRepository,
                    private val stationRepository: StationRepository,
                    private val paymentsRepository: PaymentsRepository,
                    private val transactionsRepository: TransactionsRepository):
    BottomNavViewModel(app), KoinComponent {

    private val biometricHelper: BiometricManager by inject()
    /**
     * payAtPumpPress fires exactly one of these three events per press, choosing between opening
     * pay at pump and showing the hard or soft geofence restriction; continuePayAtPump also fires
     * openPayAtPump.
     */
    val openPayAtPump = SingleLiveEvent<Any>()
    val openHardGeoRest = SingleLiveEvent<Any>()
    val openSoftGeoRest = SingleLiveEvent<Any>()
    /**
     * Sent at the end of every fetchHomeInfo or refreshHomeStation run that gets past the error
     * and location checks.
     */
    val showHomeInterstitialEvent = SingleLiveEvent<Unit>()

    /**
     *
     *  Referral Section
     *
     */
    private val referralRepository: ReferralRepository by inject()
    /**
     * Starts false and becomes true only when the referral response reports isEnabled as true; a
     * null response or null data posts false.
     */
    val referralState: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * The last card in the list whose loyaltyProgramType contains "KRS"; reset to null at the
     * start of each loadLoyalty and read by openLoyalty.
     */
    private var loyaltyCard: LoyaltyCard? = null
    /**
     * Assigned only after a load returns a non-empty list, so a later failed or empty load leaves
     * the previous list in place.
     */
    private var loyaltyCards: List<LoyaltyCard>? = null

    /**
     * Sends true when the loyalty call succeeds but returns no cards.
     */
    private val _emptyStateLiveData = SingleLiveEvent<Boolean>()
    val emptyStateLiveData: LiveData<Boolean> = _emptyStateLiveData

    /**
     * loadBalance and openLoyalty read krsHolderInfo from this instance, while loadKRSPoints
     * builds its own DataManager.
     */
    val dataManager: DataManager by lazy {
        DataManager()
    }

    private val _fillLoyaltyLiveData = SingleLiveEvent<List<LoyaltyCard>>()
    val fillLoyaltyLiveData: LiveData<List<LoyaltyCard>> = _fillLoyaltyLiveData

    private val _verifyLoyaltyLiveData = SingleLiveEvent<Any>()
    val verifyLoyaltyLiveData: LiveData<Any> = _verifyLoyaltyLiveData

    private val _storeLoadingLiveData = SingleLiveEvent<Boolean>()
    val storeLoadingLiveData: LiveData<Boolean> = _storeLoadingLiveData

    /**
     * Carries a card whose balance has just been filled in, or null when the user has no loyalty
     * cards.
     */
    private val _balanceRequestDoneEvent = SingleLiveEvent<LoyaltyCard?>()
    val balanceRequestDoneEvent: LiveData<LoyaltyCard?> = _balanceRequestDoneEvent

    /**
     * Carries the repository message, or an empty string when there is none, for a failed
     * card-list load or a KRS balance error.
     */
    private val _balanceRequestErrorEvent = SingleLiveEvent<String>()
    val balanceRequestErrorEvent: LiveData<String> = _balanceRequestErrorEvent

    /**
     * Receives the result of every fetchHomeInfo run that has a location; refreshHomeStation
     * updates only the private homeInfo.
     */
    private val _homeInfoLiveData = SingleLiveEvent<Resource<HomeInfoResponse>>()
    val homeInfoLiveData: LiveData<Resource<HomeInfoResponse>> = _homeInfoLiveData

    private val _homeErrorLiveData = SingleLiveEvent<Pair<String, String>>()
    val homeErrorLiveData: LiveData<Pair<String, String>> = _homeErrorLiveData

    /**
     * Latest home info result; payAtPumpPress reads its station details and loadReferralInfo reads
     * the user id from it.
     */
    private val homeInfo: MutableLiveData<Resource<HomeInfoResponse>> by lazy { createField() }
    val nearestStation = stationRepository.nearestStation
    val location = locationRepository.location

    /**
     * Set to the bare hello at the start of fetchHomeInfo, and to the full greeting once home info
     * arrives.
     */
    val greeting: MutableLiveData<String> = createField()

    /**
     * True only when the current station allows inside or outside payment and the user is
     * authorized; see checkPayments.
     */
    private val paymentsAllowed: MutableLiveData<Boolean> by lazy { createField() }
    /**
     * Set here only to the no-stores alert title, when no station details are available.
     */
    val storeAddress: MutableLiveData<String> = createField()

    /**
     * True while the stored rate-us state is WAITING.
     */
    private val _rateUsLiveData = MutableLiveData<Boolean>()
    val rateUsLiveData: LiveData<Boolean> = _rateUsLiveData

    /**
     * Sent by openLoyalty when a KRS card exists but no PIN is stored, so the card can be verified
     * first.
     */
    private val _verifyLoyaltyEvent = SingleLiveEvent<LoyaltyCard>()
    val verifyLoyaltyEvent: LiveData<LoyaltyCard> = _verifyLoyaltyEvent

    /**
     * Sent by openLoyalty when a PIN is stored, so the KRS card opens directly.
     */
    private val _openLoyaltyEvent = SingleLiveEvent<LoyaltyCard>()
    val openLoyaltyEvent: LiveData<LoyaltyCard> = _openLoyaltyEvent
    val openReferFriendEvent: MutableLiveData<Unit> = createEvent()
    val openCheckLoyaltyExistsEvent: MutableLiveData<Unit> = createEvent()
    /**
     * INPROGRESS from the start of loadLoyalty, DONE after the cards load, ERROR when the list is
     * empty. A failed call leaves it at INPROGRESS, and in that state openLoyalty does nothing.
     */
    private val loyaltyState = MutableLiveData<PreferencesState>(PreferencesState.INPROGRESS)
    /**
     * Neither this nor lastScrollViewYPosition is read in this class; both are held here for the
     * screen to read back.
     */
    var lastClickedOffer: Pair<String, Int>? = null
    var lastScrollViewYPosition: Int = 0

    /**
     * Set from outside; when it is true and isHomeRefresh is false, refreshHome takes the
     * station-only path.
     */
    var isHomeResumed: Boolean = false

    /** Whether the home interstitial was shown (until the app clears it). */
    val isHomeInterstitialShowed: Boolean get() = homeRepository.isHomeInterstitialShowed
    /**
     * Starts true, so the first refreshHome does a full fetch. Both fetch paths set it to false
     * once they get past their error check, and refresh sets it back to true.
     */
    var isHomeRefresh: Boolean = true

    /**
     * Each start resumes in-app automation messages and re-reads the rate-us state.
     */
    override fun onStarted() {
        super.onStarted()
        InAppAutomation.shared().isPaused = false

        updateRateUsState()
    }

    /**
     * Runs in the background, and the loading flag is set back to false on every exit. For
     * example, with cards of types "ABC" and "KRS_X", loyaltyCard becomes the second card, its
     * balance is requested, and then both cards are sent.
     */
    private fun loadLoyalty() = launchInBackground {
        loyaltyCard = null

        send(loading, true)
        send(loyaltyState, PreferencesState.INPROGRESS)
        val res = loyaltyRepository.getLoyaltyCards()

        if (!res.isNotNullAndSuccess()) {
            send(loading, false)
            send(_balanceRequestErrorEvent, res.message ?: "")
            return@launchInBackground
        }

        val listOfCards = res.data?.loyaltyCards

        // A successful call with a null or empty list counts as the empty state: the done event
        // carries null and loyaltyState becomes ERROR.
        if (listOfCards.isNullOrEmpty()) {
            send(_emptyStateLiveData, true)
            send(_balanceRequestDoneEvent, null)

            send(loading, false)
            send(loyaltyState, PreferencesState.ERROR)
            return@launchInBackground
        }

        // The loop does not stop at the first match, so when several cards match, the last one
        // wins.
        for (card in listOfCards) {
            if (card.loyaltyProgramType?.contains("KRS") == true) {
                loyaltyCard = card
            }
        }

        // loadBalance suspends, so balance requests complete before the list is sent and the state
        // becomes DONE.
        loadBalance(listOfCards)
        send(_fillLoyaltyLiveData, listOfCards)
        loyaltyCards = listOfCards

        send(loyaltyState, PreferencesState.DONE)
        send(loading, false)
    }


    /**
     * Takes the user id from the current homeInfo value, or an empty string when none is loaded,
     * before asking for the referral state.
     */
    private fun loadReferralInfo() = launchInBackground {
        referralRepository.setUserId(homeInfo.value?.data?.userProfile?.userId ?: "")
        val response = referralRepository.referState()
        val enabled = response?.data?.isEnabled == true
        referralState.postValue(enabled)

    }

    /**
     * A false storeLoadingLiveData means a fetch is running, so the call is dropped; a value that
     * was never sent (null) does not block. After the first full fetch, a resumed screen refreshes
     * only the station; otherwise the full home info is fetched again.
     */
    fun refreshHome() {
        if (storeLoadingLiveData.value == false) return
        if (!isHomeRefresh && isHomeResumed) {
            refreshHomeStation()
        } else {
            fetchHomeInfo(isRefresh = true)
        }
    }

    /**
     * When handleErrors passes hasError as true, this only restores the loading flag and returns,
     * leaving isHomeRefresh unchanged.
     */
    private fun fetchHomeInfo(isRefresh: Boolean = false) = handleErrors { hasError ->
        send(_storeLoadingLiveData, false)

        send(greeting, getLocalizedString(R.string.p66_custom_home_hello))

        if (hasError) {
            send(_storeLoadingLiveData, true)
            return@handleErrors
        }

        // Nothing below runs until a location is known, so with no location the greeting stays at
        // the bare hello and the loading flag is set back to true.
        if (location.value == null) send(_storeLoadingLiveData, true)
        location.value?.let { location ->

            val result: Resource<HomeInfoResponse> = when {
                isRefresh || !isAuthorized() -> {
                    val storeId = if (stationRepository.isCurrentStationSelectedByUser) {
                        nearestStation.value?.storeId
                    } else {
                        null
                    }
                    homeRepository.refreshHomeInfo(storeId, location)
                }
                else -> nearestStation.value?.let {
                    homeRepository.getHomeInfo(it.storeId, location)

                } ?: homeRepository.refreshHomeInfo(null, location)

            }
            send(_homeInfoLiveData, result)

            // With no nearest station yet, the station in the response becomes the nearest one;
            // otherwise the current station is stored again and used for the payment check.
            if (nearestStation.value == null) {
                val stationDetails = result.data?.stationDetails
                if (stationDetails != null) {
                    stationRepository.setNearestStation(stationDetails)
                    checkPayments(stationDetails)
                } else {
                    send(storeAddress, getLocalizedString(R.string.p66_custom_home_no_stores_alert_title))
                }
            } else {
                stationRepository.setNearestStation(nearestStation.value!!)
                checkPayments(nearestStation.value)
            }

            send(homeInfo, result)
            send(greeting, getGreetingMessage(result.data))

            send(_storeLoadingLiveData, true)
            send(showHomeInterstitialEvent, Unit)
        }

        // Runs on every call that passes the error check, with or without a location: an
        // authorized user always sends the Kount session id and starts the loyalty and referral
        // loads.
        if (isAuthorized()) {
            val kountSDKManager = KountSDKManager.getInstance(app.applicationContext)
            val kountSessionId = kountSDKManager.getSessionId()
            homeRepository.sendKountDataPostLogin(kountSessionId)

            loadLoyalty()
            loadReferralInfo()
        }
        isHomeRefresh = false
    }

    /**
     * Fetches fresh home info and updates the station, payment flag and homeInfo, but not the
     * greeting, _homeInfoLiveData, loyalty or referral. Unlike fetchHomeInfo, it clears the
     * nearest station when the response has no station details.
     */
    private fun refreshHomeStation() = handleErrors { hasError ->
        send(_storeLoadingLiveData, false)

        if (hasError) {
            send(_storeLoadingLiveData, true)
            return@handleErrors
        }

        val location = this.location.value
        // Without a location the loading flag is set back to true, so later refreshHome calls can
        // try again.
        if (location == null) {
            send(_storeLoadingLiveData, true)
            isHomeRefresh = false
            return@handleErrors
        }

        // The store id is passed only if the user picked the station; otherwise null is passed
        // along with the location.
        val result = if (!stationRepository.isCurrentStationSelectedByUser) {
            homeRepository.refreshHomeInfo(null, location)
        } else {
            homeRepository.refreshHomeInfo(this.nearestStation.value?.storeId, location)
        }
        val stationDetails = result.data?.stationDetails
        if (stationDetails != null) {
            stationRepository.setNearestStation(stationDetails)
            checkPayments(stationDetails)
        } else {
            stationRepository.setNearestStation(null)
            send(storeAddress, getLocalizedString(R.string.p66_custom_home_no_stores_alert_title))
        }
        send(homeInfo, result)
        send(_storeLoadingLiveData, true)
        send(showHomeInterstitialEvent, Unit)
        isHomeRefresh = false
    }

    fun refresh() {
        isHomeRefresh = true
        fetchHomeInfo(isRefresh = true)
    }

    /**
     * Flattens every offer's categories, removes duplicates and sorts them in natural string
     * order. For example, offers with [Fuel, Food] and [Food] give [Food, Fuel]; an empty list
     * gives an empty result.
     */
    fun getCategoriesList(offers: List<Offer>): List<String> {
        val filterCategories = mutableListOf<String>()
        offers.forEach { filterCategories.addAll(it.filterCategories) }
        return filterCategories.distinct().sorted()
    }

    /**
     * Appends the first name for an authorized user whose profile has a non-empty one, and the
     * localized guest word in every other case, including a null response.
     */
    private fun getGreetingMessage(response: HomeInfoResponse?): String {
        var greeting = localized(R.string.p66_custom_home_hello)
        if (isAuthorized()) {
            response?.userProfile?.firstName?.takeIf { it.isNotEmpty() }?.let {
                greeting += " $it"
            } ?: run {
                greeting += " ${localized(R.string.p66_custom_home_guest)}"
            }
        } else {
            greeting += " ${localized(R.string.p66_custom_home_guest)}"
        }
        return greeting
    }

    /**
     * A null station or null payment status counts as not allowed. Because ?: binds tighter than
     * ||, the line reads (inside ?: false) || (outside ?: false).
     */
    private fun checkPayments(station: Station?) {
        val isAllowed = station?.mobilePaymentStatus?.allowInsidePayment ?: false || station?.mobilePaymentStatus?.allowOutsidePayment ?: false
        send(paymentsAllowed, isAllowed && isAuthorized())
    }

    /**
     * For each KRS card, either asks the screen to verify (no stored PIN) or loads points, so
     * several KRS cards mean one event or request each.
     */
    private suspend fun loadBalance(listOfCards: List<LoyaltyCard>) {
        listOfCards.forEach {
            if (it.loyaltyProgramType?.contains("KRS") == true) {
                val pinCode = dataManager.krsHolderInfo?.pinCode
                if (pinCode == null) {
                    send(_verifyLoyaltyLiveData, Any())
                } else {
                    loadKRSPoints(it)
                }
            }
        }
    }

    /**
     * Sends the card id plus, when holder info exists, the decrypted PIN and the last name (or an
     * empty string). Success with data fills the card's balance and sends it. A message equal to
     * the localized something-went-wrong text (case ignored) is passed on as an error. Any other
     * failure clears the registration and asks for verification.
     */
    private suspend fun loadKRSPoints(it: LoyaltyCard) {
        val dataManager = DataManager()
        val res = loyaltyRepository.postFisCardInfo(
            LoyaltyCardData(
                programTypeId = it.loyaltyCardId ?: "",
                securityData = dataManager.krsHolderInfo?.let {
                    val encryptionUtils = EncryptionUtils(PhillipsApplication.getInstance())
                    SecurityData(encryptionUtils.decryptWithoutException(it.pinCode), it.lastName ?: "")
                }
            )
        )

        if (res.status == Status.SUCCESS && res.data != null) {
            it.balance = res.data?.balance
            send(_balanceRequestDoneEvent, it)
            return
        }

        val isKrsError = res.message.equals(
                getLocalizedString(R.string.p66_custom_error_something_went_wrong),
                ignoreCase = true)

        if (isKrsError) {
            send(_balanceRequestErrorEvent, res.message ?: "")
            return
        }

        dataManager.setKrsRegistered(null)
        send(_verifyLoyaltyLiveData, Any())
    }

    /**
     * With no station details in homeInfo or no location, pay at pump opens directly. Otherwise
     * the user must be strictly closer than the station's geofence distance: for example, 150 m
     * from a station with a 100 m limit shows the hard restriction when it is enforced, and the
     * soft one otherwise.
     */
    fun payAtPumpPress() {
        PhillipsApplication.logEvent(app, "PayOutsideSelected", "HomeScreen")
        val homeInfo = homeInfo.value?.data
        val location = location.value
        val stationDetails = homeInfo?.stationDetails
        if (stationDetails != null && location != null) {
            if (isNearby(stationDetails.geofenceDistanceMeters, stationDetails.geoLocation, location)) {
                openPayAtPump.value = Any()
            } else {
                if (stationDetails.hardGeofenceEnforced) {
                    openHardGeoRest.value = Any()
                } else {
                    openSoftGeoRest.value = Any()
                }
            }
        } else {
            openPayAtPump.value = Any()
        }
    }

    /**
     * After a successful load it opens or verifies the KRS card, depending on whether a PIN is
     * stored, and does nothing if no KRS card was found. In any state other than INPROGRESS or
     * DONE, it asks the screen to check whether a loyalty account exists.
     */
    fun openLoyalty() {
        when (loyaltyState.value) {
            PreferencesState.INPROGRESS -> {}
            PreferencesState.DONE -> {

                if (dataManager.krsHolderInfo?.pinCode != null) {
                    loyaltyCard?.let { _openLoyaltyEvent.postValue(it) }
                } else {
                    loyaltyCard?.let { _verifyLoyaltyEvent.postValue(it) }
                }

            }
            else -> send(openCheckLoyaltyExistsEvent)
        }
    }

    fun openReferral() {
        send(openReferFriendEvent)
    }

    /**
     * Builds a temporary Location from the station coordinates, and compares the straight-line
     * distance in meters returned by distanceTo against the limit.
     */
    private fun isNearby(maxDistance: Int, stationLocation: GeoLocation, userLocation: Location): Boolean {
        return userLocation.distanceTo(Location("").apply {
            latitude = stationLocation.latitude
            longitude = stationLocation.longitude
        }) < maxDistance
    }

    /**
     * Opens pay at pump directly, with no distance check.
     */
    fun continuePayAtPump() {
        openPayAtPump.value = Any()
    }

    /**
     * This and rateUsProceed store the user's choice and then re-post, so rateUsLiveData becomes
     * false unless the repository still reports WAITING.
     */
    fun rateUsCancel() {
        paymentsRepository.setRateUs(RateUsState.CANCELLED)
        updateRateUsState()
    }

    fun rateUsProceed() {
        paymentsRepository.setRateUs(RateUsState.FINISHED)
        updateRateUsState()

    }

    private fun updateRateUsState() {
        val it = paymentsRepository.isRateUs() == RateUsState.WAITING
        // postValue lets this be called from a background thread as well as the main thread.
        _rateUsLiveData.postValue(it)
    }

    fun login(navController: NavController) {
        P97IdentityFlow.startFlow(AuthOperationType.LOGIN, navController)
    }

    fun signUp(navController: NavController) {
        P97IdentityFlow.startFlow(AuthOperationType.SIGN_UP, navController)
    }

    /**
     * Saves the server public key only when a biometric token exists and the identity key is
     * non-empty; otherwise it does nothing.
     */
    fun showBiometric(activity: FragmentActivity) {
        if (biometricHelper.getBiometricToken() != null
            && com.p97.auth.p97identity.utils.EncryptionUtils.serverPublicKey.isNotEmpty()) {
                biometricHelper.saveServerPublicKey(activity)
        }
    }
}
