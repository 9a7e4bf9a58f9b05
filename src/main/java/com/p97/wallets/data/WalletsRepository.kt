/*
 * Gives the wallet screens one entry point to the wallets back end, the device's card-name table
 * and the Braintree clients. Back end calls go through callWithErrorHandling or callEmpty, or
 * catch their own exceptions as updateCardNameRequest does, and come back as a Resource. The
 * wallet list is cached under one key: getWallets reads it, and it is dropped after successful
 * card additions, removals and renames so the next read fetches it again. startAddCardFlow and
 * synchronyRegister seal card fields with RSA. PayPal and Venmo need the clients from
 * initBraintreeClients, and onPayPalSuccess or onVenmoSuccess registers the returned nonce.
 */
package com.p97.wallets.data

import android.app.Application
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.braintreepayments.api.BraintreeClient
import com.braintreepayments.api.PayPalClient
import com.braintreepayments.api.PayPalListener
import com.braintreepayments.api.PayPalVaultRequest
import com.braintreepayments.api.VenmoClient
import com.braintreepayments.api.VenmoListener
import com.braintreepayments.api.VenmoPaymentMethodUsage
import com.braintreepayments.api.VenmoRequest
import com.p97.base.BaseRepository
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.utils.Log
import com.p97.common.utils.RSA
import com.p97.loyalty.data.network.response.RewardPrompt
import com.p97.network.data.response.base.BaseRequestResult
import com.p97.network.data.response.base.EmptyRequestResult
import com.p97.wallets.WalletsConfig
import com.p97.wallets.data.local.SavedCardName
import com.p97.wallets.data.network.WalletsApiServices
import com.p97.wallets.data.request.AddMockFundingRequest
import com.p97.wallets.data.request.BraintreeCardData
import com.p97.wallets.data.request.BraintreeProviderData
import com.p97.wallets.data.request.EncryptionBlock
import com.p97.wallets.data.request.RegisterDigitalWalletRequest
import com.p97.wallets.data.request.StartEnrollmentRequest
import com.p97.wallets.data.request.V5WalletRegisterRequest
import com.p97.wallets.data.response.AddMockFundingResponse
import com.p97.wallets.data.response.BimAuthResponse
import com.p97.wallets.data.response.BimBaseResponse
import com.p97.wallets.data.response.FeaturesByTenantResponse
import com.p97.wallets.data.response.GetPointsBalanceResponse
import com.p97.wallets.data.response.PrePaidCardInfoResponse
import com.p97.wallets.data.response.PreferredWalletResponse
import com.p97.wallets.data.response.SupportedCoFCardsResponse
import com.p97.wallets.data.response.SupportedFunding
import com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse
import com.p97.wallets.data.response.SynchronyPublicKeyResponse
import com.p97.wallets.data.response.SynchronyRegisterResponseV5
import com.p97.wallets.data.response.TnsRegisterResponse
import com.p97.wallets.data.response.ValeroApplyAndBuyUrlResponse
import com.p97.wallets.data.response.ValeroRegisterCardResponse
import com.p97.wallets.data.response.Wallet
import com.p97.wallets.data.response.ZiplineAuthResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import org.koin.core.component.inject

/**
 * The user's payment methods: the wallets the back end keeps per funding provider, adding cards
 * (their data sealed with the back end's key), card names, the preferred card, PayPal and Venmo
 * through Braintree, and the enrolments of bank accounts, Synchrony, Zipline and prop cards.
 */
class WalletsRepository(
    application: Application,
    private val config: WalletsConfig = WalletsConfig()
) : BaseRepository(application) {

    /**
     * Resolved from Koin on first use, so the Retrofit service defined in walletsModule must be
     * loaded by then.
     */
    private val apiServices: WalletsApiServices by inject()

    /**
     * Opened only when a card name is first read, written or deleted.
     */
    private val database: WalletsDatabase by lazy { WalletsDatabase.create(application) }

    /** True once a PayPal or Venmo account was registered: wallet lists reload. */
    val braintreeRegistrationEvent = SingleLiveEvent<Boolean>()

    /** The wallet the user picked to pay with on the wallet selection screen. */
    val selectedWallet = MutableLiveData<Wallet?>()

    /** True once a Zipline transaction was authorized with the account's PIN. */
    val ziplineAuthSuccessEvent = SingleLiveEvent<Boolean>()

    /**
     * Null until initBraintreeClients runs; all three are replaced together each time it does.
     */
    private var braintreeClient: BraintreeClient? = null
    private var payPalClient: PayPalClient? = null
    private var venmoClient: VenmoClient? = null

    /**
     * Read on every access. A null ANDROID_ID becomes an empty string, which then goes out as the
     * device id.
     */
    private val deviceId: String
        get() = Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    fun isWalletGroupingEnabled(): Boolean = config.walletGroupingEnabled

    /**
     * Cache first unless useCache is false: a cached answer returns without a network call. A
     * fresh answer is stored only when it carries data, so a failure is never cached and the next
     * call retries.
     */
    suspend fun getWallets(useCache: Boolean = true): Resource<SupportedFundingsWithTenantExtensionsResponse> {
        if (useCache) {
            getCached<Resource<SupportedFundingsWithTenantExtensionsResponse>>(WALLETS_CACHE_KEY)?.let { return it }
        }
        val resource = callWithErrorHandling { apiServices.getWallets() }
        if (resource.data != null) setCached(WALLETS_CACHE_KEY, resource)
        return resource
    }

    /** The wallet with [userPaymentSourceId] among the wallets of [fundings], if any. */
    fun getWalletById(userPaymentSourceId: Int, fundings: List<SupportedFunding>): Wallet? =
        fundings.flatMap { it.wallets }.firstOrNull { it.userPaymentSourceId == userPaymentSourceId }

    suspend fun getSupportedCoFCardTypes(): Resource<SupportedCoFCardsResponse> =
        callWithErrorHandling { apiServices.getSupportedCoFCardTypes() }

    suspend fun getSupportedFleetCardTypes(): Resource<SupportedCoFCardsResponse> =
        callWithErrorHandling { apiServices.getSupportedFleetCardTypes() }

    /**
     * Registers a card: its fields are sealed with the back end's public key, then sent with the
     * card type ("p97token", "p97Fleet", "valero_prop_card", or a card on file for any other value).
     */
    suspend fun startAddCardFlow(cardData: CardData, cardType: String?): Resource<TnsRegisterResponse> {
        // The key is fetched for every card. Without one, the flow stops here with the call's
        // error message and nothing is encrypted.
        val key = callWithErrorHandling { apiServices.getPublicKey() }
        val publicKey = key.data?.publicKey ?: return Resource.error(key.message)
        val sealed = try {
            // Spaces are removed from the number only: "1234 5678" is sealed as "12345678", while
            // the other fields go as typed.
            val fields = JSONObject()
                .put("cardNumber", cardData.cardNumber.replace(" ", ""))
                .put("expDate", cardData.expDate)
                .put("cvv", cardData.cvv)
                .put("zipCode", cardData.zipCode)
            RSA.encrypt(fields.toString(), publicKey, false, ENCRYPTION_METHOD)
        } catch (e: Exception) {
            Log.error(e)
            return processRequestFailure(e)
        }
        // Any value outside DIRECT_CARD_TYPES, null included, registers as "tns_cof": "p97Fleet"
        // stays "p97Fleet", while "visa" becomes "tns_cof".
        val paymentType = if (cardType in DIRECT_CARD_TYPES) cardType else "tns_cof"
        // The keyId comes from the same answer as the key used to seal the block.
        val request = V5WalletRegisterRequest(
            deviceId = deviceId,
            paymentType = paymentType,
            encBlock = EncryptionBlock(sealed, key.data?.keyId)
        )
        val result = callWithErrorHandling { apiServices.registerCard(request) }
        // Dropping the cached list makes the next getWallets call fetch the new card.
        if (result.data != null) cleanCacheEntry(WALLETS_CACHE_KEY)
        return result
    }

    suspend fun deleteCard(userPaymentSourceId: Int): Resource<Boolean> {
        val result = callEmpty { apiServices.deleteCard(userPaymentSourceId) }
        // The device name is removed only after the back end confirms. Room queries run on the IO
        // dispatcher because Room refuses them on the main thread by default.
        if (result.data == true) {
            cleanCacheEntry(WALLETS_CACHE_KEY)
            withContext(Dispatchers.IO) { database.savedCardNameDao().delete(userPaymentSourceId.toString()) }
        }
        return result
    }

    /** Renames a card on the back end and keeps the name on the device. */
    suspend fun updateCardNameRequest(userPaymentSourceId: String, cardName: String): Resource<EmptyRequestResult?> {
        // Calls the service directly and returns its whole answer as the success data; exceptions
        // become a failure Resource through processRequestFailure.
        val result = try {
            apiServices.updateCardName(userPaymentSourceId, mapOf("nickName" to cardName))
        } catch (e: Exception) {
            Log.error(e)
            return processRequestFailure(e)
        }
        // A back end refusal stops here, so neither the cache nor the device name changes.
        if (!result.success) return Resource.error(getError(result.error))
        cleanCacheEntry(WALLETS_CACHE_KEY)
        withContext(Dispatchers.IO) {
            // Stored under the string id; getSavedCardName converts its Int id to the same string
            // form to find it.
            database.savedCardNameDao().insert(SavedCardName(userPaymentSourceId, cardName))
        }
        return Resource.success(result)
    }

    /** The name this device keeps for a card, if the user renamed it here. */
    suspend fun getSavedCardName(userPaymentSourceId: Int): String? = withContext(Dispatchers.IO) {
        database.savedCardNameDao().getCardName(userPaymentSourceId.toString())?.cardName
    }

    suspend fun getPreferredWallet(): Resource<PreferredWalletResponse> =
        callWithErrorHandling { apiServices.getPreferredWallet() }

    /**
     * The preferred card is sent as a PreferredWalletResponse built from its userPaymentSourceId.
     */
    suspend fun setPreferredWallet(wallet: Wallet): Resource<Boolean> =
        callEmpty { apiServices.setPreferredWallet(PreferredWalletResponse(wallet.userPaymentSourceId)) }

    /**
     * Setting or clearing the preferred card leaves the cached wallet list untouched.
     */
    suspend fun clearPreferredWallet(): Resource<Boolean> = callEmpty { apiServices.clearPreferredWallet() }

    suspend fun getPrePaidCardInfo(userPaymentSourceId: Int): Resource<PrePaidCardInfoResponse> =
        callWithErrorHandling { apiServices.getPrePaidCardInfo(userPaymentSourceId) }

    /** Adds a gift (prepaid, closed loop) card from its number and PIN. */
    suspend fun addGiftCard(cardNumber: String, pin: String): Resource<TnsRegisterResponse> {
        // Number and PIN go as a plain map, and the cached list is dropped once a card comes back.
        val result = callWithErrorHandling { apiServices.addGiftCard(mapOf("cardNumber" to cardNumber, "pin" to pin)) }
        if (result.data != null) cleanCacheEntry(WALLETS_CACHE_KEY)
        return result
    }

    suspend fun addMock(request: AddMockFundingRequest): Resource<AddMockFundingResponse> {
        // Same rule as the other additions: the cache is dropped only when the response carries
        // data.
        val result = callWithErrorHandling { apiServices.addMock(request) }
        if (result.data != null) cleanCacheEntry(WALLETS_CACHE_KEY)
        return result
    }

    /** The rewards that a payment (inside the store or at the pump) can add. */
    suspend fun getRewardPrompts(isOutside: Boolean): Resource<List<RewardPrompt>> =
        callWithErrorHandling { apiServices.getRewardPrompts(isOutside) }

    /** Adds the rewards with [rewardIds] to the payment; [skipped] when the user declined them all. */
    suspend fun setRewardPrompts(rewardIds: List<String>, skipped: Boolean): Resource<Boolean> =
        callEmpty { apiServices.setRewardPrompts(mapOf("rewardIds" to rewardIds, "skipped" to skipped)) }

    suspend fun getPointsBalance(): Resource<GetPointsBalanceResponse> =
        callWithErrorHandling { apiServices.getPointsBalance() }

    suspend fun fetchFeaturesByTenant(): Resource<FeaturesByTenantResponse> =
        callWithErrorHandling { apiServices.fetchFeaturesByTenant() }

    // ---- PayPal and Venmo (Braintree); the host activity is the listener of both clients

    /** Builds the Braintree clients for [fragmentActivity], which listens for their results. */
    fun initBraintreeClients(fragmentActivity: FragmentActivity) {
        // One BraintreeClient, built with the configured authorization, backs both the PayPal and
        // the Venmo client.
        val client = BraintreeClient(fragmentActivity, config.braintreeAuthorization)
        braintreeClient = client
        // A listener is set only when the activity implements the listener interface. Otherwise
        // the flow still starts, but its result has no receiver here.
        payPalClient = PayPalClient(fragmentActivity, client).also { paypal ->
            (fragmentActivity as? PayPalListener)?.let { paypal.setListener(it) }
        }
        venmoClient = VenmoClient(fragmentActivity, client).also { venmo ->
            (fragmentActivity as? VenmoListener)?.let { venmo.setListener(it) }
        }
    }

    /** Starts the PayPal vault flow; its result reaches the activity's [PayPalListener]. */
    fun provisionPayPal(fragmentActivity: FragmentActivity) {
        // Clients are built on first use only. Later calls keep the activity and listeners of the
        // call that built them until initBraintreeClients runs again.
        if (payPalClient == null) initBraintreeClients(fragmentActivity)
        val request = PayPalVaultRequest().apply {
            // The display name is set only when configured; an empty setting leaves the request's
            // own default.
            if (config.payPalDisplayName.isNotEmpty()) displayName = config.payPalDisplayName
        }
        payPalClient?.tokenizePayPalAccount(fragmentActivity, request)
    }

    /** Starts the Venmo flow; its result reaches the activity's [VenmoListener]. */
    fun provisionVenmo(fragmentActivity: FragmentActivity) {
        if (venmoClient == null) initBraintreeClients(fragmentActivity)
        // Multi-use and vaulted, so the account is stored for later payments rather than for one
        // charge.
        val request = VenmoRequest(VenmoPaymentMethodUsage.MULTI_USE).apply { shouldVault = true }
        venmoClient?.tokenizeVenmoAccount(fragmentActivity, request)
    }

    /**
     * Both providers share registerBraintreeAccount, which uses the provider name as nickname and
     * payment type and passes it to the service with the request.
     */
    fun onPayPalSuccess(nonce: String, installId: String) = registerBraintreeAccount("paypal", nonce, installId)

    fun onVenmoSuccess(nonce: String, installId: String) = registerBraintreeAccount("venmo", nonce, installId)

    /**
     * Starts a coroutine with launch and returns at once; the outcome arrives later through
     * braintreeRegistrationEvent.
     */
    private fun registerBraintreeAccount(provider: String, nonce: String, installId: String) = launch {
        val request = RegisterDigitalWalletRequest(
            tokenizeType = "nonce",
            deviceId = deviceId,
            cardNickName = provider,
            paymentType = provider,
            paymentDeck = "braintree",
            cardData = BraintreeCardData(nonce),
            providerData = BraintreeProviderData(provider, installId)
        )
        val result = callWithErrorHandling { apiServices.registerBraintreeAccount(provider, request) }
        if (result.data != null) cleanCacheEntry(WALLETS_CACHE_KEY)
        // Posted in both cases, true only when the register call returned data. It uses postValue,
        // so it may be sent off the main thread.
        braintreeRegistrationEvent.postValue(result.data != null)
    }

    // ---- bank account enrolment

    suspend fun authBim(): Resource<BimAuthResponse> = callWithErrorHandling { apiServices.authBim() }

    suspend fun confirmBimTermsAndConditions(version: String): Resource<Boolean> =
        callEmpty { apiServices.confirmBimTermsAndConditions(mapOf("bimContractVersion" to version)) }

    suspend fun startBimEnrollment(request: StartEnrollmentRequest): Resource<BimBaseResponse> =
        callWithErrorHandling { apiServices.startBimEnrollment(request) }

    /**
     * encodedAccount is sent as given under accountNumber and is not sealed here.
     */
    suspend fun postBimMatchEnroll(routingNumber: String, encodedAccount: String): Resource<BimBaseResponse> =
        callWithErrorHandling {
            apiServices.postBimMatchEnroll(mapOf("routingNumber" to routingNumber, "accountNumber" to encodedAccount))
        }

    suspend fun postBimCdwNotice(depositAmount: String, withdrawalAmount: String): Resource<BimBaseResponse> =
        callWithErrorHandling {
            apiServices.postBimCdwNotice(mapOf("depositAmount" to depositAmount, "withdrawalAmount" to withdrawalAmount))
        }

    suspend fun getBimStatus(): Resource<BimBaseResponse> {
        val result = callWithErrorHandling { apiServices.getBimStatus() }
        // The cached list is dropped only when the status reports redirect "complete"; other steps
        // leave it.
        if (result.data?.redirect == "complete") cleanCacheEntry(WALLETS_CACHE_KEY)
        return result
    }

    // ---- Valero prop card

    suspend fun getApplyAndBuyUrl(): Resource<ValeroApplyAndBuyUrlResponse> =
        callWithErrorHandling { apiServices.getApplyAndBuyUrl() }

    /**
     * Dropping the cache after a returned card lets the new card show in the next list.
     */
    suspend fun registerApplyAndBuyCard(sessionToken: String): Resource<ValeroRegisterCardResponse> {
        val result = callWithErrorHandling { apiServices.registerApplyAndBuyCard(mapOf("sessionToken" to sessionToken)) }
        if (result.data != null) cleanCacheEntry(WALLETS_CACHE_KEY)
        return result
    }

    /** Adds a prop card from its number, expiry (MMYY) and zip code. */
    suspend fun addApplyAndBuyCard(cardNumber: String, expDate: String, zipCode: String): Resource<TnsRegisterResponse> =
        startAddCardFlow(CardData(cardNumber, expDate, "", zipCode), "valero_prop_card")

    // ---- Synchrony

    suspend fun synchronyGetPublicKey(): Resource<SynchronyPublicKeyResponse> =
        callWithErrorHandling { apiServices.synchronyGetPublicKey() }

    /**
     * Needs the key from synchronyGetPublicKey. Number, cvv and expiry are sealed with it, while
     * zipCode and deviceId travel in clear beside the sealed block. The wallet cache stays until
     * synchronyVerifyOtp succeeds.
     */
    suspend fun synchronyRegister(
        publicKey: String?,
        cardNumber: String,
        cvv: String,
        expire: String,
        zipCode: String?
    ): Resource<SynchronyRegisterResponseV5> {
        val sealed = try {
            val fields = JSONObject().put("cardNumber", cardNumber).put("cvv", cvv).put("expDate", expire)
            RSA.encrypt(fields.toString(), publicKey, false, ENCRYPTION_METHOD)
        } catch (e: Exception) {
            Log.error(e)
            return processRequestFailure(e)
        }
        return callWithErrorHandling {
            apiServices.synchronyRegister(mapOf("encryptedData" to sealed, "zipCode" to zipCode, "deviceId" to deviceId))
        }
    }

    suspend fun synchronyRequestOtp(sessionId: String?, contact: String?, attempt: Int): Resource<Boolean> =
        callEmpty {
            // The attempt count is sent as a string: attempt 2 goes out as "2".
            apiServices.synchronyRequestOtp(mapOf("referenceNumber" to sessionId, "contact" to contact, "attempt" to attempt.toString()))
        }

    suspend fun synchronyVerifyOtp(sessionId: String?, code: String): Resource<TnsRegisterResponse> {
        val result = callWithErrorHandling {
            apiServices.synchronyVerifyOtp(mapOf("referenceNumber" to sessionId, "securityCode" to code))
        }
        // Only this step drops the cached list; synchronyRegister and synchronyRequestOtp leave
        // it.
        if (result.data != null) cleanCacheEntry(WALLETS_CACHE_KEY)
        return result
    }

    // ---- Zipline

    suspend fun ziplineAddAccount(email: String, pin: String): Resource<ZiplineAuthResponse> {
        val result = callWithErrorHandling { apiServices.ziplineAddAccount(mapOf("email" to email, "pin" to pin)) }
        // Success means zipLineErrorCode equals "Success" in any letter case. A null code or
        // missing data counts as failure, and the cache stays.
        if (result.data?.zipLineErrorCode.equals("Success", true)) cleanCacheEntry(WALLETS_CACHE_KEY)
        return result
    }

    suspend fun ziplineAuthenticateTransaction(userPaymentSourceId: Long, pin: String): Resource<ZiplineAuthResponse> =
        callWithErrorHandling {
            // The id goes out as a string, and this call leaves the cached list as it is.
            apiServices.ziplineAuthenticateTransaction(mapOf("userPaymentSourceId" to userPaymentSourceId.toString(), "pin" to pin))
        }

    /** The Zipline account verification page (its URL, or its HTML). */
    suspend fun ziplineVerifyPage(): Resource<Map<String, String>> =
        callWithErrorHandling { apiServices.ziplineVerifyPage() }

    /** A call whose answer carries no data: success is reported as true. */
    private suspend fun callEmpty(block: suspend () -> BaseRequestResult<*>): Resource<Boolean> {
        // Any thrown exception becomes a failure Resource through processRequestFailure; callers
        // such as deleteCard act only when the data is true.
        val result = try {
            block()
        } catch (e: Exception) {
            Log.error(e)
            return processRequestFailure(e)
        }
        // Success maps to data true; a refusal becomes an error Resource built by getError from
        // the answer's error.
        return if (result.success) Resource.success(true) else Resource.error(getError(result.error))
    }

    companion object {
        private const val WALLETS_CACHE_KEY = "wallets"
        /**
         * Card types that startAddCardFlow sends unchanged as paymentType; all others go as
         * "tns_cof".
         */
        private val DIRECT_CARD_TYPES = setOf("p97token", "p97Fleet", "valero_prop_card")
        /**
         * The cipher transformation passed to RSA.encrypt on both card sealing paths.
         */
        private const val ENCRYPTION_METHOD = "RSA/ECB/OAEPPadding"
    }
}
