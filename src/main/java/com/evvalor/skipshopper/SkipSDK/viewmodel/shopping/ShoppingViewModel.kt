/*
 * Runs a shopper's trip from the shopping screen. It covers starting or resuming a cart, scanning
 * items, offering optional coupons one at a time, tracking loyalty and payment choices, and moving
 * the cart through ready and tendering. SDK and repository calls return flows, and each is
 * collected by a collector object that is handed this view model. Results reach the UI through the
 * public getters, which wrap internal or private holders with asCommonFlow. Cart changes arrive
 * two ways: socket messages are written to SkipSDK.database, and a listener on
 * SkipSDK.shoppingTripData passes each cart to handleUpdatedCart.
 */
package com.evvalor.skipshopper.SkipSDK.viewmodel.shopping

import com.evvalor.skipshopper.SkipSDK.SDKFunctions.getAllPaymentMethods
import com.evvalor.skipshopper.SkipSDK.SDKFunctions.getShopperLoyaltyCards
import com.evvalor.skipshopper.SkipSDK.SDKFunctions.getStoreAndRetailerFromStoreId
import com.evvalor.skipshopper.SkipSDK.SDKFunctions.resumeShoppingTrip
import com.evvalor.skipshopper.SkipSDK.SDKFunctions.startAnonymousCart
import com.evvalor.skipshopper.SkipSDK.SDKFunctions.startOrderAheadCart
import com.evvalor.skipshopper.SkipSDK.SDKFunctions.startScanNGoCart
import com.evvalor.skipshopper.SkipSDK.SkipSDK
import com.evvalor.skipshopper.SkipSDK.SkipSDKSettings
import com.evvalor.skipshopper.SkipSDK.di.SkipAuthenticationWrapper
import com.evvalor.skipshopper.SkipSDK.di.SkipKoinComponent
import com.evvalor.skipshopper.SkipSDK.helper.configureUPC
import com.evvalor.skipshopper.SkipSDK.helper.configureUPC_E
import com.evvalor.skipshopper.SkipSDK.helper.isOpen
import com.evvalor.skipshopper.SkipSDK.helper.todaysHours
import com.evvalor.skipshopper.SkipSDK.helpers.SkipSDKPaymentMethod
import com.evvalor.skipshopper.SkipSDK.helpers.extensions.convertToSkipCart
import com.evvalor.skipshopper.SkipSDK.helpers.extensions.isIndividualItem
import com.evvalor.skipshopper.SkipSDK.helpers.extensions.isOrderAheadCart
import com.evvalor.skipshopper.SkipSDK.helpers.extensions.isScanNGoCart
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceSkip
import com.evvalor.skipshopper.SkipSDK.repository.shopping.IShoppingRepository
import com.evvalor.skipshopper.SkipSDK.socket.SkipAppSocket
import com.evvalor.skipshopper.SkipSDK.viewmodel.SkipBaseViewModel
import com.evvalor.skipshopper.SkipSDK.viewmodel.asCommonFlow
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import model.AddActionRequestType
import model.BarcodeTypeSkip
import model.HelpActionRequestBody
import model.ItemDetailsResponseSkip
import model.ItemTimeRestrictionSkip
import model.LoyaltyCardSkip
import model.NotConnectedLoyaltyProgramSkip
import model.OrderAheadOrderTypeRequestBody
import model.PaymentMethodParentSkip
import model.PriceChangeActionRequestBody
import model.ShoppingTripData
import model.SkipCart
import model.SkipCartItem
import model.SkipCartReadyResponse
import model.SkipCartStatus
import model.SkipCoupon
import model.SkipCouponStatus
import model.SkipLoyaltyProgram
import model.SkipRetailer
import model.SkipSDKPaymentType
import model.SkipSDKShopperType
import model.SkipSDKWalletType
import model.StartOrderAheadCartRequestBody
import model.SkipSocketCart
import model.SkipStore
import model.SocketMessage
import model.ZiplinePaymentMethodSkip
import model.defaultConfetti
import org.koin.core.component.inject

/**
 * Most state comes in pairs: a mutable holder that methods and collectors write, and a public
 * getter that exposes it as a common flow. Getters over holders that start at null add
 * filterNotNull, so observers never see that starting value.
 */
class ShoppingViewModel : SkipBaseViewModel(), SkipKoinComponent {

    /**
     * Assigned only in initializeWebSocket; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var socket: SkipAppSocket
    /**
     * Stops the state listener from joining again on a reconnect. It is set true by the first
     * channel message and is not reset anywhere in this class.
     */
    private var joinedChannel = false
    private val authWrapper: SkipAuthenticationWrapper by inject()

    /**
     * Pairs the item shown in the item view with whether it is being edited; edit defaults to
     * false.
     */
    class CurrentItemBody(
        val currentItem: SkipCartItem,
        val edit: Boolean = false
    )

    internal val shoppingRepository: IShoppingRepository by inject()

    /**
     * A conflated broadcast channel keeps only the latest value and gives it to each new
     * subscriber.
     */
    private val _cart = ConflatedBroadcastChannel<ResourceSkip<ShoppingTripData>>()
    val cart get() = _cart.asCommonFlow()
    /**
     * Looks up the store and retailer for the current cart's storeId, and collects the result into
     * a collector that holds this view model.
     */
    internal fun loadStoreInfoForShoppingTrip() {
        clientScope.launch {

            SkipSDK.getStoreAndRetailerFromStoreId(storeId = SkipSDK.currentCart.storeId)
                .collect(StoreInfoCollector(this@ShoppingViewModel))
        }
    }


    /*SCAN-N-GO CART FUNCTIONS*/
    //Starting a Scan-N-Go Cart
    fun startScanNGoCart(storeId: Int) {
        clientScope.launch {
            // Non-anonymous shoppers start through a flow. Anonymous shoppers use a callback API,
            // so the loading state is emitted here first for observers of startingCart.
            if (SkipSDKSettings.config.shopperType != SkipSDKShopperType.anonymous) {
                SkipSDK.startScanNGoCart(
                    storeId
                ).collect(StartScanNGoCollector(this@ShoppingViewModel))
            } else {
                _startingCart.emit(ResourceSkip.loading(null))
                SkipSDK.startAnonymousCart(
                    storeId,
                    StartAnonymousCartCallback(this@ShoppingViewModel)
                )
            }
        }
    }

    //Starting an Order-Ahead Cart
    fun startOrderAheadCart(storeId: Int, orderAheadRequestBody: OrderAheadOrderTypeRequestBody) {
        clientScope.launch {
            // Only orderType is taken from the body for the request, but the whole body is also
            // passed to the collector.
            SkipSDK.startOrderAheadCart(StartOrderAheadCartRequestBody(storeId, orderAheadRequestBody.orderType))
                .collect(StartOrderAheadCartCollector(this@ShoppingViewModel, orderAheadRequestBody))
        }
    }

    fun resumeScanNGoCart(cart: SkipCart) {

        // Wraps the existing cart with the default confetti setting so the SDK can resume the
        // trip.
        val cartData =
            ShoppingTripData(cart, defaultConfetti)
        SkipSDK.resumeShoppingTrip(
            cartData
        )

        // Starts cart observation, the socket and the store lookup before success is emitted.
        // Subscribers to startingCart are told only after this setup is done.
        initializeCartUpdateListener()
        initializeWebSocket()
        loadStoreInfoForShoppingTrip()

        clientScope.launch {
            _startingCart.emit(ResourceSkip.success(cartData))
        }
    }


    /*###ORDER-AHEAD CART FUNCTIONS*/
    //Set Order Ahead Request Type
    internal fun setOrderAheadRequestType(
        cartId: Int,
        orderAheadRequestBody: OrderAheadOrderTypeRequestBody
    ) {
        // Runs the suspending sendOrderAheadRequestType on clientScope, so callers outside a
        // coroutine can use it.
        clientScope.launch {
            sendOrderAheadRequestType(
                orderAheadRequestBody = orderAheadRequestBody,
                cartId = cartId
            )
        }
    }

    fun setConnectPaymentMethod(paymentMethod: PaymentMethodParentSkip) {
        clientScope.launch {
            // Replaces the current method. readyForCheckout, tendering and third-party handling
            // all read this value.
            _connectedPaymentMethod.emit(paymentMethod)
        }
    }

    internal val _retailer = MutableStateFlow<SkipRetailer?>(null)
    val retailer get() = _retailer.filterNotNull().asCommonFlow()

    internal val _store = ConflatedBroadcastChannel<SkipStore>()
    val store get() = _store.asCommonFlow()

    internal fun initializeWebSocket(token: String? = null) {
        // The map allows null values, so a missing explicit token and a missing authentication
        // both produce a null token entry.
        val connectionParams = HashMap<String, String?>()
        connectionParams["token"] =
            token ?: authWrapper.authentication.value?.token

        socket = SkipAppSocket(
            socketEndpoint = SkipSDKSettings.SKIP_SOCKET_BASE_ENDPOINT,
            connectionParams = connectionParams
        )
        // Joins only on CONNECTED and only while no channel message has arrived. The topic is
        // built from the current cart id, so cart 42 gives "json_shopper_cart:42".
        socket.stateListener = { state ->

            if (state == SkipAppSocket.State.CONNECTED && !joinedChannel) {
                socket.joinChannel("json_shopper_cart:${SkipSDK.currentCart.id}")
            }
        }
        // Any message counts as proof of a joined channel. Only payloads that have a "cart" key
        // are decoded.
        socket.channelMessageListener = { message: SocketMessage ->
            joinedChannel = true
            if (message.payload.containsKey("cart")) {

                try {
                    message.payload["cart"]?.let { cartElement ->
                        val json = Json { ignoreUnknownKeys = true }
                        // Turns the untyped JsonElement back into text so it can be decoded into
                        // the typed socket cart model.
                        val newSocketCart = json.encodeToString(cartElement)

                        val cartUpdate = json.decodeFromString<SkipSocketCart>(newSocketCart)

                        val updatedCart = cartUpdate.convertToSkipCart()
                        // The converted cart is written to the SDK database rather than pushed to
                        // a flow of this class.
                        SkipSDK.database.updateShoppingTripCart(updatedCart)
                    }

                } catch (e: Exception) {
                    print("")
                }
            }
        }
        // Connects only after both listeners are set, so the first state change and message are
        // seen.
        socket.connect()
    }

    //current item
    internal val _currentItem = ConflatedBroadcastChannel<CurrentItemBody?>()
    val currentItem get() = _currentItem.asCommonFlow()

    //coupons
    private val shownOptionalCoupons = arrayListOf<String>()
    /**
     * Coupons the shopper accepted. They are sent together once every offered coupon has been
     * answered.
     */
    internal val couponsToApply = arrayListOf<SkipCoupon>()
    private val _currentOptionalCoupon = MutableStateFlow<SkipCoupon?>(null)
    val currentOptionalCoupon get() = _currentOptionalCoupon.asCommonFlow()
    /**
     * Total number of optional coupons to answer. It is taken from the first pass that finds any,
     * and then stays fixed.
     */
    private var optionCouponShownCount = 0
    /**
     * Counts both saves and applies, and is compared with optionCouponShownCount to decide when
     * the offering is over.
     */
    private var couponsInteractedWithCount = 0

    /**
     * Has no replay, so only collectors that are active when a restriction is emitted receive it.
     */
    internal var _itemRestrictions = MutableSharedFlow<ItemTimeRestrictionSkip>()
    val itemRestrictions get() = _itemRestrictions.asCommonFlow()

    internal val _modifierList = ConflatedBroadcastChannel<List<SkipCartItem>>()
    val modifierList get() = _modifierList.asCommonFlow()


    internal val _itemNotFound = MutableSharedFlow<List<String>>()
    val itemNotFound get() = _itemNotFound.asCommonFlow()

    internal val _connectedLoyalty = MutableStateFlow<LoyaltyCardSkip?>(null)
    val connectedLoyalty get() = _connectedLoyalty.asCommonFlow()

    internal val _connectedPaymentMethod = MutableStateFlow<PaymentMethodParentSkip?>(null)
    val connectedPaymentMethod get() = _connectedPaymentMethod.asCommonFlow()

    private val _loyaltyCanBeAttached = MutableStateFlow<SkipLoyaltyProgram?>(null)
    val loyaltyCanBeAttached get() = _loyaltyCanBeAttached.asCommonFlow()

    private fun initializeConnectedPaymentMethod() {

    }

    /**
     * Non-null only when both the retailer and an attachable program are known; it pairs the two
     * for the connect flow.
     */
    val loyaltyProgramToConnect: NotConnectedLoyaltyProgramSkip?
        get() {
            return if (_loyaltyCanBeAttached.value != null && _retailer.value != null) {
                NotConnectedLoyaltyProgramSkip(_retailer.value!!, _loyaltyCanBeAttached.value!!)
            } else {
                null
            }
        }

    fun submitPriceChangeRequest(
        shelfPrice: String,
        itemCode: String,
        base64Image: String? = null
    ) {
        clientScope.launch {
            shoppingRepository.addAction(
                PriceChangeActionRequestBody(
                    tripId = SkipSDK.currentCart.id,
                    actionType = AddActionRequestType.PRICE_CHANGE,
                    itemCode = itemCode,
                    shelfPrice = shelfPrice.toDouble(),
                    image = base64Image
                )
            ).collect(
                PriceChangeCollector(this@ShoppingViewModel)
            )
        }
    }

    //settings
    var scannerEnabled = true


    private fun checkIfLoyaltyCanBeAttached(retailer: SkipRetailer) {
        clientScope.launch {
            // Anonymous shoppers never get an attachable program. Others get the retailer's first
            // program, or null when the retailer has none.
            when (SkipSDKSettings.config.shopperType) {
                SkipSDKShopperType.anonymous -> _loyaltyCanBeAttached.value = null
                else -> _loyaltyCanBeAttached.value = retailer.loyaltyPrograms.firstOrNull()
            }
        }
    }

    private fun checkIfLoyaltyIsAttached(retailer: SkipRetailer) {
        clientScope.launch {
            // Fetches the shopper's loyalty cards and gives the collector the retailer they are
            // checked against.
            SkipSDK.getShopperLoyaltyCards().collect(
                LoyaltyAttachedCollector(this@ShoppingViewModel, retailer)
            )
        }
    }

    fun maybeUpdateLoyaltyInfo() {
        // Does nothing until a retailer has been stored.
        _retailer.value?.let {
            checkIfLoyaltyCanBeAttached(it)
            checkIfLoyaltyIsAttached(it)
        }
    }


    internal val _applyingCoupons = MutableSharedFlow<ResourceSkip<SkipCart?>>()
    val applyingCoupons get() = _applyingCoupons.asCommonFlow()
    /**
     * StateFlow keeps only the latest value and skips one equal to the current one, unlike the
     * shared flows around it.
     */
    internal val _generalHelpRequest = MutableStateFlow<ResourceSkip<SkipCart?>?>(null)
    val generalHelpRequest get() = _generalHelpRequest.filterNotNull().asCommonFlow()
    internal val _unreadyCartStatus = MutableSharedFlow<ResourceSkip<SkipCart?>>()
    val unreadyCartStatus get() = _unreadyCartStatus.filterNotNull().asCommonFlow()
    internal val _toggleWalletSpend = MutableSharedFlow<ResourceSkip<SkipCart?>>()
    val toggleWalletSpend get() = _toggleWalletSpend.asCommonFlow()

    internal fun checkIfShoppingListsShouldBeShown(retailer: SkipRetailer) {
        clientScope.launch {
            // All three must hold: a scan-and-go cart, a grocery retailer and the skip_shopper
            // type. The flow replays one value, so late subscribers get the last decision.
            _shouldShowShoppingListLayout.emit(
                SkipSDK.currentCart.isScanNGoCart()
                        && retailer.groceryStoreRetailer
                        && SkipSDKSettings.config.shopperType == SkipSDKShopperType.skip_shopper
            )
        }
    }

    internal val _wrongPriceRequest = MutableSharedFlow<ResourceSkip<SkipCart?>>()
    val wrongPriceRequest get() = _wrongPriceRequest.asCommonFlow()
    private val _showingAddCardToCheckoutAlert = MutableSharedFlow<Boolean>()
    val showingAddCardToCheckoutAlert get() = _showingAddCardToCheckoutAlert.asCommonFlow()
    private val _emptyCartCheckoutAlert = MutableSharedFlow<Boolean>()
    val emptyCartCheckoutAlert get() = _emptyCartCheckoutAlert.asCommonFlow()

    internal val _startingCart = MutableSharedFlow<ResourceSkip<ShoppingTripData>>()
    val startingCart get() = _startingCart.asCommonFlow()
    internal val _setOrderAheadRequestType= MutableSharedFlow<ResourceSkip<SkipCart?>>()
    val setOrderAheadRequestType get() = _setOrderAheadRequestType.asCommonFlow()

    internal val _creditCardReady = MutableStateFlow<ResourceSkip<SkipCartReadyResponse>?>(null)
    val creditCardReady get() = _creditCardReady.filterNotNull().asCommonFlow()
    internal val _thirdPartyReady = MutableStateFlow<ResourceSkip<SkipCartReadyResponse>?>(null)
    val thirdPartyReady get() = _thirdPartyReady.filterNotNull().asCommonFlow()
    internal val _thirdPartyTendering = MutableStateFlow<ResourceSkip<SkipCart?>?>(null)
    val thirdPartyTendering get() = _thirdPartyTendering.filterNotNull().asCommonFlow()
    internal val _tendering = MutableStateFlow<ResourceSkip<SkipCart?>?>(null)
    val tendering get() = _tendering.filterNotNull().asCommonFlow()


    internal fun initializeCartUpdateListener() {
        // Skips null trips and trips without a cart. Each call launches another collector, so it
        // should be called once per trip, or each update is handled twice.
        SkipSDK.shoppingTripData.onEach {
            it?.cart?.let { cart ->
                handleUpdatedCart(cart)
            }
        }.launchIn(clientScope)
    }

    /**
     * Guards tenderCart and tenderThirdPartyCart against starting twice while repeated READY
     * updates arrive.
     */
    internal var currentlyTendering = false

    /**
     * Every update re-checks optional coupons. READY starts tendering, and the third-party and
     * tendering statuses keep the guard set. Any other status clears it so a later READY can
     * tender again.
     */
    private fun handleUpdatedCart(cart: SkipCart) {
        maybeShowOptionalCoupons()

        when (cart.status) {
            SkipCartStatus.READY -> tenderCart()
            SkipCartStatus.READY_THIRD_PARTY -> {
            }
            SkipCartStatus.TENDERING -> {
            }
            SkipCartStatus.TENDERING_THIRD_PARTY -> {
            }
            else -> {
                currentlyTendering = false
            }
        }
    }

    internal fun handleThirdPartyReadyCart() {
        // The connected method is cast to the SDK payment type. Its flags decide between a host
        // callback that collects input and the two automatic paths.
        val paymentMethod = _connectedPaymentMethod.value as SkipSDKPaymentMethod

        //CHECK IF PAYMENT METHOD FOR CART REQUIRES USER INPUT
        if (paymentMethod.requiresUserInput) {

            //SDK CASE WHERE CALLBACK IS REQUIRED
            SkipSDKSettings.config.skipSDKCallbacks?.collectRequiredUserInputForPaymentMethod(
                SkipSDKSettings.rootView!!, paymentMethod
            )
        } else {

            //SDK CASE WHERE NO INPUT IS NECESSARY
            when (paymentMethod.paymentType) {
                // Google Pay is tendered by the host through tenderThirdPartyCart; other types
                // without input go through the repository's tendering call.
                SkipSDKPaymentType.googlepay -> tenderThirdPartyCart()
                else -> setThirdPartyCartToTendering()
            }
        }
    }

    fun setThirdPartyCartToTendering() {

        // The method is read before launching, so the collector gets the method that was connected
        // when the call was made.
        val paymentMethod = _connectedPaymentMethod.value as SkipSDKPaymentMethod
        clientScope.launch {
            shoppingRepository.setThirdPartyCartToTendering().collect(
                ThirdPartyTenderingCollector(this@ShoppingViewModel, paymentMethod)
            )
        }
    }

    /**
     * Shares the currentlyTendering guard with tenderCart. Tendering is passed to the host
     * callback with the cart id, payment method and total, not to the repository.
     */
    internal fun tenderThirdPartyCart() {
        if (currentlyTendering) return

        currentlyTendering = true
        SkipSDKSettings.config.skipSDKCallbacks?.tenderSkipCart(
            SkipSDK.currentCart.id,
            _connectedPaymentMethod.value as SkipSDKPaymentMethod,
            SkipSDK.currentCart.total
        )
    }

    private fun maybeShowOptionalCoupons() {
        clientScope.launch {

            // A coupon qualifies when it is optional, has not been offered yet, and is neither
            // ACTIVE nor USER_ACTIVATED.
            val couponsToShow =
                SkipSDK.currentCart.coupons.filter {
                    it.optional == true && !shownOptionalCoupons.contains(it.id) && it.status != SkipCouponStatus.ACTIVE && it.status != SkipCouponStatus.USER_ACTIVATED
                }
            // Example: three qualifying coupons on the first pass set the total to 3, and later
            // passes leave it at 3.
            if (optionCouponShownCount == 0) {
                optionCouponShownCount = couponsToShow.size
            }

            // Only one coupon is shown at a time. The next one waits until the current one is
            // answered and cleared to null.
            if (couponsToShow.isNotEmpty() && _currentOptionalCoupon.value == null) {
                val coupon = couponsToShow[0]
                _currentOptionalCoupon.emit(coupon)
                shownOptionalCoupons.add(coupon.id ?: "")
            }
        }
    }

    /**
     * Counts the answer without accepting the coupon. The last answer triggers applyAllCoupons if
     * anything was accepted; otherwise the next coupon is offered.
     */
    fun saveCouponForLater() {
        clientScope.launch {
            couponsInteractedWithCount++
            _currentOptionalCoupon.emit(null)

            // Example: with a total of 2, the first save makes the count 1, so the next coupon is
            // shown. An apply then makes it 2, which sends the accepted list.
            if (couponsInteractedWithCount == optionCouponShownCount) {
                if (couponsToApply.isNotEmpty()) {
                    applyAllCoupons()
                }
            } else {
                maybeShowOptionalCoupons()
            }
        }
    }

    fun applyOptionalCoupon() {
        clientScope.launch {
            // Returns without counting when no coupon is on screen, so a repeated tap cannot push
            // the count past the total.
            if (_currentOptionalCoupon.value == null) {
                return@launch
            } else {
                couponsInteractedWithCount++
                _currentOptionalCoupon.value?.let {
                    couponsToApply.add(it)
                }

                _currentOptionalCoupon.emit(null)


                if (couponsInteractedWithCount == optionCouponShownCount) {
                    if (couponsToApply.isNotEmpty()) {
                        applyAllCoupons()
                    }
                } else {
                    maybeShowOptionalCoupons()
                }
            }
        }
    }

    /**
     * Sends the whole accepted list in one request; the list is not cleared here.
     */
    private fun applyAllCoupons() {
        clientScope.launch {
            shoppingRepository.activateCoupons(
                couponsToApply
            ).collect(ApplyAllCouponsCollector(this@ShoppingViewModel))
        }
    }

    internal val _gettingItem = MutableSharedFlow<ResourceSkip<ItemDetailsResponseSkip?>>()
    val gettingItem get() = _gettingItem.filterNotNull().asCommonFlow()

    fun scanItem(upc: String, barcodeType: BarcodeTypeSkip) {
        // UPC-A and UPC-E codes are normalised by their helpers before scanning; other barcode
        // types are ignored.
        when (barcodeType) {
            BarcodeTypeSkip.UPC_A -> scanItem(upc.configureUPC())
            BarcodeTypeSkip.UPC_E -> scanItem(upc.configureUPC_E())
            else -> {
            }
        }
    }

    fun scanItem(upc: String) {
        // Keeps only the text before the first "-", so "012345-2" becomes "012345"; codes without
        // a dash pass through unchanged.
        scanItems(listOf(upc.substringBefore("-")))
    }

    private val _vibrateForScan = MutableSharedFlow<Boolean>()
    val vibrateForScan get() = _vibrateForScan.asCommonFlow()

    private fun scanItems(upcs: List<String>) {
        // Scans arriving while disabled are dropped silently. Within this class, only
        // setScannerEnabled turns the scanner back on.
        if (!scannerEnabled) return
        scannerEnabled = false

        clientScope.launch {
            // Vibration is signalled before the network lookup, so feedback does not wait for the
            // request.
            _vibrateForScan.emit(true)

            shoppingRepository.scanItem(upcs)
                .collect(ScanItemsCollector(this@ShoppingViewModel, upcs))
        }
    }

    internal fun getItemFromCartIfItExists(item: SkipCartItem): SkipCartItem? {
        // Individual items never merge with an existing line. Other items return the first cart
        // line with the same completeItemCode, or null when none matches.
        if (item.isIndividualItem()) return null


        var existingItem: SkipCartItem? = null
        for (cartItem in SkipSDK.currentCart.items) {
            if (item.completeItemCode == cartItem.completeItemCode) {
                existingItem = cartItem
                break
            }
        }
        return existingItem
    }

    /**
     * Replays one value, so a screen that subscribes late still gets the latest layout decision.
     */
    private var _shouldShowShoppingListLayout = MutableSharedFlow<Boolean>(replay = 1)
    val shouldShowShoppingListLayout get() = _shouldShowShoppingListLayout.asCommonFlow()

    fun loadConnectedPaymentMethod() {
        clientScope.launch {
            // Anything thrown while fetching or collecting payment methods is caught and printed,
            // not passed on.
            try {
                SkipSDK.getAllPaymentMethods().collect(
                    PaymentMethodCollector(this@ShoppingViewModel)
                )
            } catch (e: Throwable) {
                print(e)
            }
        }
    }

    /*ITEM-BASED FUNCTIONS*/
    fun setCurrentItem(item: SkipCartItem, edit: Boolean = false) {
        // trySend on the conflated channel replaces any unread item; resetCurrentItem clears it by
        // sending null.
        _currentItem.trySend(CurrentItemBody(item, edit))
    }

    fun resetCurrentItem() {
        _currentItem.trySend(null)
    }

    fun resetModifierList() {
        _modifierList.trySend(emptyList())
    }

    fun setScannerEnabled() {
        scannerEnabled = true
    }

    fun toggleWalletSpend(apply: Boolean) {
        clientScope.launch {
            // The apply flag is sent as spend, so true spends the wallet and false stops spending
            // it.
            shoppingRepository.toggleWalletSpend(spend = apply).collect(
                ToggleWalletSpendCollector(
                    this@ShoppingViewModel
                )
            )
        }
    }

    //Requests general help for the current cart
    fun requestGeneralHelp() {
        clientScope.launch {
            // Files a HELP action for the current cart with the fixed text "Help Requested".
            shoppingRepository.addAction(
                HelpActionRequestBody(SkipSDK.currentCart.id, AddActionRequestType.HELP, "Help Requested")
            ).collect(
                GeneralHelpCollector(this@ShoppingViewModel)
            )
        }
    }

    //Called when trying to ready the cart for checkout
    fun readyForCheckout() {


        //check if cart is empty
        if (SkipSDK.currentCart.items.isEmpty()) {
            // The checks run in order: empty cart, then missing payment method, then the ready
            // call. Only one alert is raised per call.
            clientScope.launch {
                _emptyCartCheckoutAlert.emit(true)
            }
        }
        //checks if payment method has been attached
        else if (_connectedPaymentMethod.value == null) {
            clientScope.launch {
                _showingAddCardToCheckoutAlert.emit(true)
            }
        }
        else {
            //checks if assistance is requested
            val assistanceRequested = assistanceIsRequested()

            // A provided wallet always uses the third-party ready call, whatever method is
            // connected. Otherwise a Zipline method and other methods take separate paths.
            when (SkipSDKSettings.config.walletType) {
                SkipSDKWalletType.provided_wallet -> {
                    readyThirdParty(assistanceRequested)
                }
                else -> {
                    when (_connectedPaymentMethod.value) {
                        is ZiplinePaymentMethodSkip -> {
                            ziplineReady(assistanceRequested)
                        }
                        else -> {
                            creditCardReady(assistanceRequested)
                        }
                    }
                }
            }
        }
    }


    private fun ziplineReady(assistanceRequested: Boolean) {

    }

    fun tenderCart() {
        // Returns at once while a tender is in progress; handleUpdatedCart clears the flag when
        // the status leaves the ready and tendering states.
        if (currentlyTendering) return
        currentlyTendering = true
        clientScope.launch {
            shoppingRepository.tenderCart().collect(TenderCartCollector(this@ShoppingViewModel))
        }
    }

    //Moves the cart out of the ready state
    fun unreadyCart() {
        // Asks the repository to take the cart out of ready, and reports through unreadyCartStatus
        // via the collector.
        clientScope.launch {
            shoppingRepository.unreadyCart().collect(UnreadyCartCollector(this@ShoppingViewModel))
        }
    }

    private fun readyThirdParty(assistanceRequested: Boolean) {
        clientScope.launch {
            // Sends the assistance flag with the third-party ready request.
            shoppingRepository.readyForCheckoutThirdParty(assistanceRequested)
                .collect(ReadyThirdPartyCollector(this@ShoppingViewModel))
        }
    }

    private fun creditCardReady(assistanceRequested: Boolean) {
        // The id is read before launching and may be null when no method is connected.
        val paymentMethodId = _connectedPaymentMethod.value?.id
        clientScope.launch {
            CreditCardReady(paymentMethodId, this@ShoppingViewModel, assistanceRequested)
        }
    }

    private fun assistanceIsRequested(): Boolean {
        // Order-ahead carts always count as needing assistance. Otherwise any incomplete action
        // counts, and an empty action list gives false.
        if (SkipSDK.currentCart.isOrderAheadCart()) {
            return true
        }

        for (action in SkipSDK.currentCart.actions) {
            if (!action.completed) {
                return true
            }
        }
        return false
    }

    fun canStartScanNGoCart(store: SkipStore): Boolean {
        // Lets the caller start a scan-and-go cart only when today's hours say the store is open.
        return store.storeHours.todaysHours().isOpen()
    }
}
