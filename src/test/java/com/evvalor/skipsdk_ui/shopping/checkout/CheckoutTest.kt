/*
 * Runs scan & go checkouts against the stub shop through Trip's helpers. A test starts a trip with
 * a card, scans an item, swipes to pay, follows the sheet the result opens, and checks the cart's
 * status on the stub server. The card number decides the outcome here: 4111111111111111 is
 * tendered and 4242424242424242 is declined. The last test swaps the SDK's wallet for a host's
 * own, whose callbacks start the cart and record the tender.
 */
package com.evvalor.skipsdk_ui.shopping.checkout

import androidx.appcompat.app.AppCompatActivity
import com.evvalor.skipsdk_ui.SkipUi
import com.evvalor.skipsdk_ui.shopping.Trip
import com.evvalor.skipshopper.SkipSDK.SdkTestSupport
import com.evvalor.skipshopper.SkipSDK.helpers.SkipSDKCallbacks
import com.evvalor.skipshopper.SkipSDK.helpers.SkipSDKPaymentMethod
import model.SkipIntroType
import model.SkipSDKConfig
import model.SkipSDKEnvironment
import model.SkipSDKLaunchType
import model.SkipSDKPaymentType
import model.SkipSDKShopperType
import model.SkipSDKStartCartResponse
import model.SkipSDKWalletType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.routes.ShopState

/**
 * Checking out a scan & go cart: swipe to pay readies the cart with the connected card and tenders
 * it, then the order complete sheet takes feedback; a declined card, a clerk review, the gates
 * before readying, and a host's own wallet (third-party ready, the host tenders).
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutTest {
    private val host = SkipUi.Host()

    @Before
    fun setUp() = SkipUi.reset()

    @After
    fun tearDown() = SkipUi.finish()


    @Test
    fun aPaidCartShowsTheOrderCompleteSheetWhichTakesFeedback() {
        val activity = Trip.start(host, card = "4111111111111111")
        Trip.scanIntoCart(activity, "00041000002", "041000002-0")

        Trip.swipeToPay()

        SkipUi.await("the order complete sheet") { Trip.isAt(activity, "orderCompleteBottomSheet") }
        // The server has the cart tendered by the time the sheet shows.
        assertEquals("tendered", Trip.serverCart().status)

        SkipUi.tap("greatButton")
        SkipUi.await("the feedback screen") { Trip.isAt(activity, "feedbackSelectedFragment") }
        SkipUi.tap("employeeAssistanceButton")
        SkipUi.tap("submitButton")

        SkipUi.await("back at the order complete sheet") { Trip.isAt(activity, "orderCompleteBottomSheet") }
        // The feedback stored on the server is the selected reason, with its text ending in a
        // newline.
        assertEquals(listOf(4 to "Employee assistance\n"), Trip.serverCart().feedback)
        assertTrue(SkipUi.showsText("It was great"))
        // After feedback the sheet shows the choice made and disables the button.
        assertFalse(SkipUi.view("greatButton").isEnabled)
    }

    @Test
    fun aDeclinedCardIsShownAndCanBeTriedAgain() {
        val activity = Trip.start(host, card = "4242424242424242")
        Trip.scanIntoCart(activity, "00041000002", "041000002-0")

        Trip.swipeToPay()

        SkipUi.await("the declined alert") { Trip.isAt(activity, "paymentDeclinedAlertBottomSheet") }
        assertEquals("declined", Trip.serverCart().status)
        // The message is the failure output and lists every text on screen; the alert names the
        // card by its last four digits.
        assertTrue(SkipUi.texts().toString(), SkipUi.showsText("4242"))

        SkipUi.tap("tryAgainButton")
        // Trying again tenders a second time; the same card is declined again and the alert stays.
        SkipUi.await("a second tender") { Trip.serverCart().tenders == 2 && Trip.serverCart().status == "declined" }
        assertTrue(Trip.isAt(activity, "paymentDeclinedAlertBottomSheet"))
    }

    @Test
    fun anAgeRestrictedItemSendsTheShopperToAClerkAndBackingOutUnreadiesTheCart() {
        val activity = Trip.start(host, card = "4111111111111111")
        Trip.scanIntoCart(activity, "00028200004", "028200004-0")

        Trip.swipeToPay()

        SkipUi.await("the see clerk sheet") { Trip.isAt(activity, "seeClerkBottomSheet") }
        // Readying a cart with an age-restricted item stops at requested_assistance, not at a
        // tender.
        assertEquals("requested_assistance", Trip.serverCart().status)
        assertTrue(SkipUi.showsText("See a clerk for assistance"))

        SkipUi.tap("backButtonInvisible")
        SkipUi.await("the cart shopped again") { Trip.serverCart().status == "active" && !Trip.isAt(activity, "seeClerkBottomSheet") }
        // Backing out returns the cart to active, with no tender ever made.
        assertEquals(0, Trip.serverCart().tenders)
        // the sheet closes itself only: the shopper stays on the trip
        SkipUi.idle()
        assertTrue(SkipUi.texts().toString(), Trip.isAt(activity, "shoppingTripMainFragment"))
    }

    @Test
    fun anEmptyCartOrAMissingCardStopsTheCheckout() {
        // No card is given, so the second swipe, made with an item in the cart, stops for a
        // payment method.
        val activity = Trip.start(host)

        Trip.swipeToPay()
        // An empty cart is stopped first, before any card check.
        SkipUi.await("the empty cart alert") { Trip.isAt(activity, "errorAlertSkip") }
        assertTrue(SkipUi.showsText("Your cart is empty."))
        SkipUi.tap("errorButton")
        SkipUi.await("the alert closed") { Trip.isAt(activity, "shoppingTripMainFragment") }

        Trip.scanIntoCart(activity, "00041000002", "041000002-0")
        Trip.swipeToPay()
        SkipUi.await("the add payment method alert") { Trip.isAt(activity, "addPaymentMethodAlertBottomSheet") }
        // Neither stop changes the cart on the server.
        assertEquals("active", Trip.serverCart().status)
    }

    /** A host app with its own wallet: its back end starts the shopper's cart, and it tenders. */
    private class WalletHost : SkipSDKCallbacks {
        val tenders = mutableListOf<Triple<Int, Int, String>>()
        /**
         * Signs up a new shopper, creates the cart in ShopState under its lock with the next id,
         * and hands back that shopper's token and the cart id.
         */
        override fun startSkipCart(storeID: Int, completionHandler: (SkipSDKStartCartResponse) -> Unit) {
            val login = SdkTestSupport.signUp()
            val cart = synchronized(ShopState) {
                ShopState.Cart(ShopState.nextId(), storeID, login.shopper.customerId, false).also { ShopState.carts[it.id] = it }
            }
            completionHandler(SkipSDKStartCartResponse(shopperJWT = login.tokenInfo.token, cartID = cart.id))
        }
        override fun tenderSkipCart(cartID: Int, paymentMethod: SkipSDKPaymentMethod, total: String) {
            // Only the tender is recorded; the other callbacks do nothing.
            tenders += Triple(cartID, paymentMethod.id, total)
        }
        override fun collectRequiredUserInputForPaymentMethod(rootView: AppCompatActivity, paymentMethod: SkipSDKPaymentMethod) {}
        override fun addNewPaymentMethodCalledFromSkipExperience() {}
        override fun skipWillClose(shopperCheckedOut: Boolean) {}
        override fun startSupportChat(metadata: Map<String, Any?>) {}
    }

    @Test
    fun aHostWalletReadiesTheCartForAThirdPartyAndTheHostTenders() {
        val walletHost = WalletHost()
        val fuelCard = SkipSDKPaymentMethod(7, true, SkipSDKPaymentType.visa, "4242", "Fuel card")
        // The terms are accepted ahead of time so the launch isn't held on them.
        SkipUi.acceptTerms()
        // provided_wallet with one payment method of id 7 means the SDK pays with the host's card,
        // not with its own wallet.
        val activity = SkipUi.launch(SkipSDKConfig(
            launchType = SkipSDKLaunchType.store(201, 22),
            introType = SkipIntroType.simple("Scan & Go"),
            walletType = SkipSDKWalletType.provided_wallet,
            paymentMethods = listOf(fuelCard),
            shopperType = SkipSDKShopperType.anonymous,
            environment = SkipSDKEnvironment.sandbox,
            skipSDKCallbacks = walletHost
        )).get()
        SkipUi.await("the shopping trip") { Trip.isAt(activity, "shoppingTripMainFragment") && SkipUi.shows("swipeToPay") }
        Trip.scanIntoCart(activity, "00041000002", "041000002-0")

        Trip.swipeToPay()

        SkipUi.await("the host asked to tender") { walletHost.tenders.isNotEmpty() }
        // The host is asked once, with the cart id, the card's id and the total as a string, while
        // the server cart waits in tendering_third_party.
        assertEquals(listOf(Triple(Trip.serverCart().id, 7, "4.55")), walletHost.tenders)
        assertEquals("tendering_third_party", Trip.serverCart().status)
    }
}
