/*
 * Connects the signed-in user's profile, wallets and Scan & Go cart service to the Skip UI SDK,
 * and serves as the SDK's callback object. At construction the profile is fetched into profileLD,
 * and startScanGo later turns that data into the SDK user and launches the SDK on the main thread
 * with a config built from the nearest station, localized intro text and the user's wallets. Once
 * running, the SDK calls back into startSkipCart to create a cart and get its JWT and id, and into
 * tenderSkipCart to pay. Before paying, tenderSkipCart looks up the funding provider by payment
 * source id, and for "google_pay" it collects a token from the Google Pay sheet first. startScanGo
 * does nothing until profileLD holds data.
 */
package com.p97.uiscango

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.BitmapFactory
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evvalor.skipshopper.SkipSDK.helpers.SkipSDKCallbacks
import com.evvalor.skipshopper.SkipSDK.helpers.SkipSDKPaymentMethod
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.AuthState
import com.p97.authui.AuthViewModel
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.utils.myLog
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.scango.ScanGoConfig
import com.p97.scango.ScanGoRepository
import com.p97.scango.data.SkipUserProfile
import com.p97.scango.network.request.ScanGoCreateCartRequest
import com.p97.scango.network.request.ScanGoTenderCartRequest
import com.p97.scango.network.response.ScanGoCreateCartResponse
import com.p97.stations.data.repository.StationRepository
import com.p97.userprofile.data.ProfileRepository
import com.p97.userprofile.data.responses.UserInputItem
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.Wallet
import com.p97.wallets.data.response.GooglePayPaymentDataResponse
import com.p97.wallets.utils.googlepay.GooglePayUtils
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.gson.Gson
import com.evvalor.skipsdk_ui.SkipUISDK
import com.evvalor.skipshopper.SkipSDK.cache.SkipDatabaseDriverFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.SkipConfetti
import model.SkipIntroFeature
import model.SkipIntroType
import model.SkipSDKConfig
import model.SkipSDKEnvironment
import model.SkipSDKLaunchType
import model.SkipSDKPaymentType
import model.SkipSDKShopperType
import model.SkipSDKShoppingTripType
import model.SkipSDKStartCartResponse
import model.SkipSDKUser
import model.SkipSDKWalletType
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The session manager only goes to AuthViewModel, and the station repository is only used to read
 * nearestStation. The other three dependencies are resolved through Koin.
 */
open class SkipSDKViewModel constructor(
    val app: Application,
    sessionManager: AuthSessionManager,
    private val walletsRepository: WalletsRepository,
    stationRepository: StationRepository,

    ) : AuthViewModel(app, sessionManager), SkipSDKCallbacks, KoinComponent {

    /**
     * Each of these is resolved lazily by Koin the first time it is read, not at construction.
     */
    private val scanGoRepository: ScanGoRepository by inject()
    private val profileRepository: ProfileRepository by inject()
    private val scanGoConfig: ScanGoConfig by inject()

    /**
     * Only createUserProfile assigns this, so it stays null until startScanGo has run with profile
     * data present.
     */
    var skipUserProfile : SkipUserProfile? = null
    /**
     * Carries the wallet whose id matches the payment method the SDK asked about, or null when no
     * wallet matches. Being a single event, it reaches the observer once.
     */
    val openZiplineAuthorize = SingleLiveEvent<Wallet?>()

    /**
     * Its value is read at the moment a cart is tendered or the SDK is launched. With no station
     * at that point, the store id becomes "" or 0.
     */
    val nearestStation = stationRepository.nearestStation
    val profileLD = MutableLiveData<Resource<Array<UserInputItem>?>>()

    init {
        // If the user is not authorized at construction, profileLD stays empty and startScanGo
        // returns early until loadUserProfile is called again.
        loadUserProfile()
    }

    override fun updateState(authState: AuthState) {
    }

    /**
     * setupSkipPaymentMethod sets requiresUserInput only for "zip_line" wallets, so this is the
     * route for those methods. The wallet lookup runs in the background and its result is posted
     * for the UI to observe.
     */
    override fun collectRequiredUserInputForPaymentMethod(rootView: AppCompatActivity, paymentMethod: SkipSDKPaymentMethod) {
        launchInBackground {
            val wallet = getWalletFromId(paymentMethod.id)
            openZiplineAuthorize.postValue(wallet)
        }
    }

    override fun skipWillClose(shopperCheckedOut: Boolean) {
    }

    override fun startSkipCart(
        storeID: Int,
        completionHandler: (SkipSDKStartCartResponse) -> Unit
    ) {
        // The loyalty card id is optional in the request. If the create-cart response carries no
        // data, the SDK still gets an answer: an empty JWT, cart id 0 and the default confetti.
        launchInBackground {
            val loyaltyInfo = walletsRepository.getPointsBalance()
            val createCartData = ScanGoCreateCartRequest(
                skipStoreId = storeID,
                paytronixLoyaltyId = loyaltyInfo.data?.loyaltyCardId
            )
            val createCartResponse = scanGoRepository.scanGoCreateCart(createCartData)
            completionHandler.invoke(
                SkipSDKStartCartResponse(
                    shopperJWT = createCartResponse.data?.token ?: "",
                    cartID = createCartResponse.data?.cartId ?: 0,
                    confetti = getSkipConfetti(createCartResponse.data?.confetti)
                )
            )
        }
    }

    /**
     * For example, a method with id 42 that matches a wallet whose fundingProviderName is
     * "google_pay" goes through the Google Pay sheet before the tender. Any other provider, or no
     * match, is tendered at once.
     */
    override fun tenderSkipCart(
        cartID: Int,
        paymentMethod: SkipSDKPaymentMethod,
        total: String
    ) {
        launchInBackground {
            // If no wallet matches the payment method's id, the type stays null and is sent as "".
            val fundingPayload = ScanGoTenderCartRequest.FundingPayload(paymentMethod?.id ?: 0, null)

            val type = getPaymentTypeFromId(fundingPayload.paymentSourceId)

            val paymentData = ScanGoTenderCartRequest.PaymentPayloadData(
                paymentMethod = type ?: "",
                funding = fundingPayload
            )

            // Uses the p97 store id of the nearest station, not the Skip partner id that
            // startScanGo passes to the SDK.
            val storeId = nearestStation.value?.storeId ?: ""

            val data = ScanGoTenderCartRequest(p97StoreId = storeId, paymentData = paymentData, cartId = cartID, cartAmount = total)

            // Here the tender request is built before the sheet is shown, and the token is written
            // into its funding payload only when the result is RESULT_OK. Cancelling sends no
            // tender at all. The tender runs in a fresh background coroutine because the result
            // arrives through the SDK's callback.
            if ("google_pay" == type) {
                val request = PaymentDataRequest.fromJson(GooglePayUtils.getPaymentDataRequest().get().toString())
                SkipUISDK.launchGooglePayRequest(
                    paymentsClient = GooglePayUtils.createPaymentsClientFromContext(app, GooglePayUtils.getCurrentEnvironment()),
                    request = request
                ) { result ->
                    when (result.resultCode) {
                        Activity.RESULT_OK -> {
                            val intent = result.data!!
                            val googlePayPaymentDataResponse = Gson().fromJson(PaymentData.getFromIntent(intent)!!.toJson(), GooglePayPaymentDataResponse::class.java)
                            data.paymentData.funding.googlePayToken = googlePayPaymentDataResponse.component1()!!.tokenizationData!!.token
                            launchInBackground {
                                scanGoRepository.scanGoTenderCart(data)
                            }
                        }

                        Activity.RESULT_CANCELED -> {}

                        AutoResolveHelper.RESULT_ERROR -> showError(localized(R.string.map_scan_go_google_pay_error))
                    }
                }
            } else {
                scanGoRepository.scanGoTenderCart(data)
            }
        }
    }

    /**
     * Flattens every wallet group into one list and returns the first wallet whose
     * userPaymentSourceId matches. It returns null when the fetch has no data or nothing matches.
     */
    private suspend fun getWalletFromId(paymentId: Int): Wallet? {
        val wallets = walletsRepository.getWallets(false).data?.wallets?.flatMap { it.wallets }

        return wallets?.firstOrNull { paymentId == it.userPaymentSourceId }
    }

    /**
     * Each confetti field falls back to a fixed default when the service omits it, and a null
     * input yields the full default set. backgroundColor is passed through unchanged, including
     * null.
     */
    private fun getSkipConfetti(p97Confetti: ScanGoCreateCartResponse.Confetti?): SkipConfetti {
        return SkipConfetti(
            backgroundColor = p97Confetti?.backgroundColor,
            url = p97Confetti?.url ?: "https://storage.googleapis.com/skip-prod-frontend-docs/confetti_skip.png",
            colors = p97Confetti?.colors ?: listOf("#F26645", "#FFC75C", "#7AC7A3", "#4DC2D9", "#94638C"),
            darkTheme = p97Confetti?.darkTheme ?: false,
            name = p97Confetti?.name ?: "Default",
            color = "null"
        )
    }

    /**
     * Does the same lookup as getWalletFromId but returns the matched wallet's own
     * fundingProviderName, which tenderSkipCart compares with "google_pay".
     */
    internal suspend fun getPaymentTypeFromId(paymentId: Int): String? {
        val payments = walletsRepository.getWallets(false).data?.wallets?.flatMap { it.wallets }
        return payments?.firstOrNull { paymentId == it.userPaymentSourceId }?.fundingProviderName
    }

    /**
     * Posts the repository's Resource as it is, not just successful data.
     */
    fun loadUserProfile() = launchInBackground {
        if (isAuthorized()) {
            val resource = profileRepository.getProfile()
            profileLD.postValue(resource)
        }
    }

    /**
     * The launch needs profile data already loaded into profileLD. Without it, the early return
     * below leaves the SDK unopened.
     */
    fun startScanGo() = launchInBackground {
        val scanGoBannerId = scanGoConfig.retailerId
        val scanGoEnvironment = scanGoConfig.defaultEnvironment

        val requiredScanGoProfile = profileLD.value?.data?.let {
            createUserProfile(it)
        }
        myLog("startScanGo $requiredScanGoProfile")
        if(requiredScanGoProfile == null) return@launchInBackground

        // If the station or its Skip partner info is missing, the store id sent to the SDK is 0.
        val skipStationId = nearestStation.value?.partnerStoreInfo?.skip?.partnerStoreId ?: 0
        val type = SkipSDKLaunchType.store(
            storeId = skipStationId,
            retailerID = scanGoBannerId,
            shoppingTripType = SkipSDKShoppingTripType.scan_and_go
        )
        val onboarding = SkipIntroType.custom(
            programName = getLocalizedString("map_skip_program_name"),
            features = listOf(
                SkipIntroFeature(
                    getLocalizedString("map_skip_feature_one_title"),
                    getLocalizedString("map_skip_feature_one_description")
                )
            ),
            explanation = getLocalizedString("map_skip_explain_text")
        )
        val user = SkipSDKUser(
            firstName = requiredScanGoProfile.firstName,
            lastName = requiredScanGoProfile.lastName,
            email = requiredScanGoProfile.email,
            phone = requiredScanGoProfile.phone
        )
        val paymentMethods = getSkipWallet()
        // The environment is production only when defaultEnvironment equals "PRODUCTION" exactly.
        // Any other value, including other casing, selects the sandbox.
        val config = SkipSDKConfig(
            launchType = type,
            introType = onboarding,
            skipSDKUser = user,
            walletType = SkipSDKWalletType.provided_wallet,
            paymentMethods = paymentMethods,
            shopperType = SkipSDKShopperType.anonymous,
            environment = if(scanGoEnvironment == "PRODUCTION") SkipSDKEnvironment.production
            else SkipSDKEnvironment.sandbox,
            skipSDKCallbacks = this@SkipSDKViewModel
        )
        // The database driver factory gets its context before launchSkip, because the SDK is
        // started right after with that same context. If the SDK has no application reference,
        // nothing launches and no error is shown.
        viewModelScope.launch(Dispatchers.Main) {
            // The Skip UI SDK keeps its own application reference
            val activity = com.evvalor.skipsdk_ui.helpers.getApplication()
            if (activity != null) {
                SkipDatabaseDriverFactory.context = activity
                SkipUISDK.launchSkip(context = activity, config = config)
            }
        }
    }

    /**
     * removePrefix strips "+1" only when it leads the value. For example, "+15551234567" becomes
     * "5551234567", while "5551234567" is left as it is.
     */
    fun createUserProfile(response: Array<UserInputItem>): SkipUserProfile {
        val profile = SkipUserProfile()
        profile.lastName = getValue(response, "last_name")
        profile.firstName = getValue(response, "first_name")
        profile.phone = getValue(response, "phone_number").removePrefix("+1")
        profile.email = getValue(response, "email")
        skipUserProfile = profile
        return profile
    }

    /**
     * The loop does not stop at a match, so with duplicate keys the last item's value wins. A
     * missing key yields "".
     */
    fun getValue(response: Array<UserInputItem>, key: String): String {
        var result = ""
        response.forEach {
            if (key == it.nameKey) {
                result = it.value
            }
        }
        return result
    }

    /**
     * Payment methods follow the repository's group order, then the wallet order within each
     * group. If the fetch returns no data, the list is empty.
     */
    private suspend fun getSkipWallet(): List<SkipSDKPaymentMethod> {
        val result = mutableListOf<SkipSDKPaymentMethod>()

        // Apple Pay groups are left out; every wallet in the other groups becomes one payment
        // method, none marked preferred.
        val wallets = walletsRepository.getWallets(false).data?.wallets
        wallets?.forEach { walletsItem ->
            if (walletsItem.fundingProviderName != "apple_pay") {
                walletsItem.wallets.forEach { wallet ->
                    result.add(setupSkipPaymentMethod(app, walletsItem.fundingProviderName, wallet))
                }
            }
        }
        return result
    }

    /**
     * The bitmap is chosen by the group's funding provider, while the payment type comes from an
     * exact match on the brand name. For example, "VISA" maps to other. The last four digits get a
     * fixed mask prefix, and a null value gives "".
     */
    private fun setupSkipPaymentMethod(context: Context, fundingProvider: String?, wallet: Wallet): SkipSDKPaymentMethod {
        val cardTitle = wallet.brandName!!
        val cardNumber = wallet.lastFour?.let { "\u2022\u2022\u2022\u2022 " + it } ?: ""
        val accountImage = when (fundingProvider) {
            "google_pay" -> BitmapFactory.decodeResource(context.resources, R.drawable.ic_google_pay_mark)
            "zip_line" -> BitmapFactory.decodeResource(context.resources, R.drawable.ic_zip_line_card)
            "mock" -> BitmapFactory.decodeResource(context.resources, R.drawable.mock)
            else -> null
        }
        val skipPaymentType = when (cardTitle) {
            "American Express" -> SkipSDKPaymentType.americanexpress
            "Mastercard" -> SkipSDKPaymentType.mastercard
            "Visa" -> SkipSDKPaymentType.visa
            "Discover" -> SkipSDKPaymentType.discover
            "Google Pay" -> SkipSDKPaymentType.googlepay
            else -> SkipSDKPaymentType.other
        }
        return SkipSDKPaymentMethod(
            id = wallet.userPaymentSourceId,
            preferred = false,
            paymentType = skipPaymentType,
            lastFour = cardNumber,
            description = cardTitle,
            requiresUserInput = "zip_line" == fundingProvider,
            cardURL = wallet.backgroundCardImageUrl,
            cardImage = accountImage
        )
    }

    /**
     * Adding a payment method from inside the SDK is not supported, so this only shows a localized
     * error.
     */
    override fun addNewPaymentMethodCalledFromSkipExperience() {
        showError(getLocalizedString("map_scan_go_wallet_not_supported"))
    }
}
