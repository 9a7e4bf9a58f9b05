/*
 * Runs shopping carts end to end through SkipSDK and ShoppingViewModel: scan-and-go trips, totals
 * with coupons and wallet credit, scanning, help requests, declined and paid payments, receipts
 * and feedback, order-ahead carts, drive-thru vehicle text, and a host-started cart for anonymous
 * shoppers. Each test starts the SDK with a signed-up shopper. Most tests call SDK functions
 * directly and read their result through successOf or lastOf. The view-model tests collect flows
 * on the main thread and wait with idleMainUntil. Many checks read SkipSDK.currentCart, which
 * holds the cart the test started.
 */
package com.evvalor.skipshopper.SkipSDK.viewmodel.shopping

import com.evvalor.skipshopper.SkipSDK.SDKFunctions.activateCoupons
import com.evvalor.skipshopper.SkipSDK.SDKFunctions.addAction
import com.evvalor.skipshopper.SkipSDK.SDKFunctions.addProductToCart
import com.evvalor.skipshopper.SkipSDK.SDKFunctions.addPromoCode
import com.evvalor.skipshopper.SkipSDK.SDKFunctions.emailReceipt
import com.evvalor.skipshopper.SkipSDK.SDKFunctions.getItemDetails
import com.evvalor.skipshopper.SkipSDK.SDKFunctions.leaveFeedbackForCart
import com.evvalor.skipshopper.SkipSDK.SDKFunctions.readyVerifiedCreditCardCart
import com.evvalor.skipshopper.SkipSDK.SDKFunctions.setItems
import com.evvalor.skipshopper.SkipSDK.SDKFunctions.setOrderAheadRequestType
import com.evvalor.skipshopper.SkipSDK.SDKFunctions.startOrderAheadCart
import com.evvalor.skipshopper.SkipSDK.SDKFunctions.startScanNGoCart
import com.evvalor.skipshopper.SkipSDK.SDKFunctions.tenderCart
import com.evvalor.skipshopper.SkipSDK.SDKFunctions.toggleWalletSpend
import com.evvalor.skipshopper.SkipSDK.SDKFunctions.unreadyCart
import com.evvalor.skipshopper.SkipSDK.SdkTestSupport
import com.evvalor.skipshopper.SkipSDK.SdkTestSupport.collectOnMain
import com.evvalor.skipshopper.SkipSDK.SdkTestSupport.idleMainUntil
import com.evvalor.skipshopper.SkipSDK.SdkTestSupport.lastOf
import com.evvalor.skipshopper.SkipSDK.SdkTestSupport.successOf
import com.evvalor.skipshopper.SkipSDK.SkipSDK
import com.evvalor.skipshopper.SkipSDK.SkipSDKSettings
import androidx.appcompat.app.AppCompatActivity
import com.evvalor.skipshopper.SkipSDK.helpers.SkipSDKCallbacks
import com.evvalor.skipshopper.SkipSDK.helpers.SkipSDKPaymentMethod
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import model.AccountAddCashCodeRequestBody
import model.ActivateCouponsRequestBody
import model.ActionType
import model.AddActionRequestType
import model.CustomerLocationStatusSkip
import model.FeedbackRequestBody
import model.HelpActionRequestBody
import model.ItemCodeQuantitySkip
import model.OrderAheadOrderTypePickupRequestBody
import model.ScanItemsRequestBody
import model.ShopperCCReadyRequestBody
import model.SkipCartStatus
import model.SkipDriveThruInfo
import model.SkipOrderAheadInfoSocket
import model.SkipOrderType
import model.SkipPreperationStatus
import model.SkipSDKConfig
import model.SkipSDKLaunchType
import model.SkipSDKShopperType
import model.SkipSDKStartCartResponse
import model.StartOrderAheadCartRequestBody
import model.ToggleWalletSpendRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CartsTest {
    /**
     * Owns the collectors started by collectOnMain. It is cancelled in tearDown before the SDK
     * settles.
     */
    private val scope = CoroutineScope(Job())

    @Before
    fun setUp() {
        SdkTestSupport.startSdk()
        SdkTestSupport.signUp()
    }

    @After
    fun tearDown() {
        scope.cancel()
        SdkTestSupport.settle()
    }

    /**
     * Starts a scan-and-go cart, at store 101 unless told otherwise, and returns the cart from the
     * success response.
     */
    private fun startCart(storeId: Int = 101) = successOf { SkipSDK.startScanNGoCart(storeId) }.cart

    @Test
    fun aScanAndGoTripScansPaysAndHearsTheTenderOverTheSocket() {
        // This card is expected to let the trip end tendered. The decline test uses a different
        // card.
        SdkTestSupport.addCard("4111111111111111")
        val viewModel = ShoppingViewModel()
        val started = collectOnMain(scope, viewModel.startingCart)
        val modifiers = collectOnMain(scope, viewModel.modifierList)
        val payment = collectOnMain(scope, viewModel.connectedPaymentMethod)

        viewModel.startScanNGoCart(101)
        idleMainUntil { started.any { it.status == ResourceStatus.SUCCESS } }
        // Starting through the view model must also make the new cart the SDK's current one.
        assertEquals(101, SkipSDK.currentCart.storeId)

        viewModel.scanItem("012000001")
        idleMainUntil { modifiers.any { it.isNotEmpty() } }
        // Scanning the bare code 012000001 gives variants with modifiers 0 and 1, in that order,
        // matching the -0 and -1 item codes in the scan test below.
        assertEquals(listOf(0, 1), modifiers.last { it.isNotEmpty() }.map { it.modifier })

        // Two of the first variant make the cart total 4.26.
        successOf { SkipSDK.addProductToCart(modifiers.last { it.isNotEmpty() }.first(), 2.0) }
        assertEquals("4.26", SkipSDK.currentCart.total)

        viewModel.loadConnectedPaymentMethod()
        // The connected payment method is awaited as non-null before readyForCheckout is called.
        idleMainUntil { payment.lastOrNull() != null }
        viewModel.readyForCheckout()

        // ready -> the trip tenders by itself -> the socket brings the paid cart
        idleMainUntil(timeoutMs = 8000) { SkipSDK.currentCart.status == SkipCartStatus.TENDERED }
        assertNotNull(SkipSDK.currentCart.tenderedTimestamp)
    }

    @Test
    fun cartTotalsFollowItemsCouponsAndTheWallet() {
        // The promo code is added before the cart starts. The test expects it to give the wallet
        // the 5.00 that is applied below.
        successOf { SkipSDK.addPromoCode(AccountAddCashCodeRequestBody("WELCOME5")) }
        val cart = startCart()

        var updated = successOf {
            SkipSDK.setItems(listOf(ItemCodeQuantitySkip("078000003-0", 2.0), ItemCodeQuantitySkip("041000002-0", 1.0)))
        }
        // Two of one item and one of another give subtotal 9.83 and tax 0.69, so the total is 9.83
        // + 0.69 = 10.52.
        assertEquals(listOf("9.83", "0.69", "10.52"), listOf(updated.subtotal, updated.tax, updated.total))

        // single() requires exactly one coupon on the cart, which is then activated by its id.
        val coupon = updated.coupons.single()
        updated = successOf { SkipSDK.activateCoupons(ActivateCouponsRequestBody(cart.id, listOf(coupon.id))) }
        // The subtotal stays at 9.83, tax drops to 0.65 and the total becomes 9.98, so the coupon
        // takes 9.83 + 0.65 - 9.98 = 0.50 off.
        assertEquals(listOf("9.83", "0.65", "9.98"), listOf(updated.subtotal, updated.tax, updated.total))

        // Spending the wallet applies 5.00, which takes 9.98 down to 4.98. The returned cart must
        // also equal currentCart.
        updated = successOf { SkipSDK.toggleWalletSpend(ToggleWalletSpendRequestBody(cart.id, true)) }
        assertEquals(5.0, updated.walletBalance!!.appliedBalance, 0.001)
        assertEquals("4.98", updated.total)
        assertEquals(updated, SkipSDK.currentCart)
    }

    @Test
    fun scanningFindsEveryPackOfACodeAndNothingForAnUnknownCode() {
        val cart = startCart()
        val found = successOf { SkipSDK.getItemDetails(ScanItemsRequestBody(cart.id, listOf("012000001"))) }.cartItems
        // Both pack codes, 012000001-0 and 012000001-1, come back in that order. An unknown code
        // gives an empty list rather than an error.
        assertEquals(listOf("012000001-0", "012000001-1"), found.map { it.completeItemCode })
        assertTrue(successOf { SkipSDK.getItemDetails(ScanItemsRequestBody(cart.id, listOf("999"))) }.cartItems.isEmpty())
    }

    @Test
    fun helpActionsAndReadyWithAssistanceWaitForAClerkUntilUnreadied() {
        val method = SdkTestSupport.addCard()
        val cart = startCart()
        successOf { SkipSDK.setItems(listOf(ItemCodeQuantitySkip("012000001-0", 1.0))) }

        // The help action is the cart's only action and starts uncompleted.
        val withHelp = successOf { SkipSDK.addAction(HelpActionRequestBody(cart.id, AddActionRequestType.HELP, "Help Requested")) }
        assertEquals(ActionType.HELP, withHelp.actions.single().actionType)
        assertFalse(withHelp.actions.single().completed)

        // Passing true readies the cart with assistance, which leaves it REQUESTED_ASSISTANCE.
        // Tendering is refused while a clerk is awaited.
        val ready = successOf { SkipSDK.readyVerifiedCreditCardCart(ShopperCCReadyRequestBody(cart.id, true, method.id)) }
        assertEquals(SkipCartStatus.REQUESTED_ASSISTANCE, ready.cart.status)
        assertEquals(ResourceStatus.ERROR, lastOf { SkipSDK.tenderCart(cart.id) }.status)

        // Unreadying returns the cart to ACTIVE, both in the response and in currentCart.
        assertEquals(SkipCartStatus.ACTIVE, successOf { SkipSDK.unreadyCart(cart.id) }.status)
        assertEquals(SkipCartStatus.ACTIVE, SkipSDK.currentCart.status)
    }

    @Test
    fun aDeclinedCardLeavesTheCartDeclinedAndWithoutAReceipt() {
        // The test expects payment with this card to be declined.
        val method = SdkTestSupport.addCard("5454545454545454")
        val viewModel = ShoppingViewModel()
        val started = collectOnMain(scope, viewModel.startingCart)
        viewModel.startScanNGoCart(101)
        idleMainUntil { started.any { it.status == ResourceStatus.SUCCESS } }
        val cart = SkipSDK.currentCart
        successOf { SkipSDK.setItems(listOf(ItemCodeQuantitySkip("012000001-0", 1.0))) }
        // Readying without assistance starts payment by itself. The long wait below covers the
        // time until DECLINED reaches currentCart.
        successOf { SkipSDK.readyVerifiedCreditCardCart(ShopperCCReadyRequestBody(cart.id, false, method.id)) }

        idleMainUntil(timeoutMs = 8000) { SkipSDK.currentCart.status == SkipCartStatus.DECLINED }
        val receipt = lastOf { SkipSDK.emailReceipt(cart.id) }
        assertEquals(ResourceStatus.ERROR, receipt.status)
        // A receipt for a declined cart is refused with HTTP 409.
        assertEquals(409, receipt.statusCode)
    }

    @Test
    fun aPaidCartTakesFeedbackAndEmailsItsReceipt() {
        val method = SdkTestSupport.addCard()
        val cart = startCart()
        successOf { SkipSDK.setItems(listOf(ItemCodeQuantitySkip("041000002-0", 1.0))) }
        successOf { SkipSDK.readyVerifiedCreditCardCart(ShopperCCReadyRequestBody(cart.id, false, method.id)) }
        // Here the cart is tendered explicitly after readying.
        successOf { SkipSDK.tenderCart(cart.id) }
        Thread.sleep(400) // the stand-in finishes the payment a moment after the tender

        // The receipt confirmation names the signed-up shopper's email.
        assertTrue(successOf { SkipSDK.emailReceipt(cart.id) }.message.contains(SkipSDK.getShopper()!!.email))
        // Feedback rated 4 is accepted. A second feedback for the same cart, rated 9, is rejected
        // with 422.
        assertEquals(ResourceStatus.SUCCESS, lastOf { SkipSDK.leaveFeedbackForCart(FeedbackRequestBody(cart.id, "Quick", null, "android", 4)) }.status)
        assertEquals(422, lastOf { SkipSDK.leaveFeedbackForCart(FeedbackRequestBody(cart.id, "?", null, "android", 9)) }.statusCode)
    }

    @Test
    fun anOrderAheadCartTakesItsOrderTypeOnlyAtAStoreThatTakesOrders() {
        // Store 101 takes order-ahead carts, and the started cart carries order-ahead info.
        val trip = successOf { SkipSDK.startOrderAheadCart(StartOrderAheadCartRequestBody(101, SkipOrderType.PICKUP)) }
        assertNotNull(trip.cart.orderAheadInfo)

        val typed = successOf { SkipSDK.setOrderAheadRequestType(OrderAheadOrderTypePickupRequestBody(trip.cart.id, SkipOrderType.PICKUP)) }
        assertEquals(SkipOrderType.PICKUP, typed.orderAheadInfo!!.orderType)

        // Store 102 does not, so starting an order-ahead cart there is rejected with 422.
        assertEquals(422, lastOf { SkipSDK.startOrderAheadCart(StartOrderAheadCartRequestBody(102, SkipOrderType.PICKUP)) }.statusCode)
    }

    @Test
    fun aDriveThruOrderOverTheSocketNamesItsCar() {
        // The info is built directly, with no call to the SDK, to check only how
        // chosenVehicleColorAndType formats the car. red and sedan become Red Sedan, and no
        // drive-thru info yields an empty string.
        val info = SkipOrderAheadInfoSocket(
            customerLocationStatus = CustomerLocationStatusSkip.en_route,
            driveThru = SkipDriveThruInfo(carColor = "red", carType = "sedan"),
            orderType = SkipOrderType.DRIVE_THRU,
            preparationStatus = SkipPreperationStatus.PREPARING,
            productNotes = listOf()
        )
        assertEquals("Red Sedan", info.chosenVehicleColorAndType)
        assertEquals("", info.copy(driveThru = null).chosenVehicleColorAndType)
    }

    @Test
    fun anAnonymousShopperStartsTheHostsCartThroughTheCallbacks() {
        // A host that records the store it was asked for and answers at once with a fixed token
        // and cart id. Its other callbacks do nothing.
        val host = object : SkipSDKCallbacks {
            var asked: Int? = null
            override fun startSkipCart(storeID: Int, completionHandler: (SkipSDKStartCartResponse) -> Unit) {
                asked = storeID
                completionHandler(SkipSDKStartCartResponse("host-trip-token", 4242))
            }
            override fun tenderSkipCart(cartID: Int, paymentMethod: SkipSDKPaymentMethod, total: String) {}
            override fun collectRequiredUserInputForPaymentMethod(rootView: AppCompatActivity, paymentMethod: SkipSDKPaymentMethod) {}
            override fun addNewPaymentMethodCalledFromSkipExperience() {}
            override fun skipWillClose(shopperCheckedOut: Boolean) {}
        }
        // SkipSDKSettings.config is global, so finally restores the previous config even when an
        // assertion fails. This keeps later tests on their own shopper type.
        val previous = SkipSDKSettings.config
        SkipSDKSettings.config = SkipSDKConfig(SkipSDKLaunchType.allSkip, shopperType = SkipSDKShopperType.anonymous, skipSDKCallbacks = host)
        try {
            val viewModel = ShoppingViewModel()
            val started = collectOnMain(scope, viewModel.startingCart)
            viewModel.startScanNGoCart(201)
            idleMainUntil { started.any { it.status == ResourceStatus.SUCCESS } }

            // The cart comes from the host: store 201 was passed through, and the host's id and
            // token become the current cart id and the trip token.
            assertEquals(201, host.asked)
            assertEquals(4242, SkipSDK.currentCart.id)
            assertEquals("host-trip-token", SkipSDK.getShoppingTripData().token)
        } finally {
            SkipSDKSettings.config = previous
        }
    }
}
