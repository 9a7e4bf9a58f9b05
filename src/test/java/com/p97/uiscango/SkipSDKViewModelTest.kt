/*
 * Tests how the station details screen launches and serves the shopping SDK. station1001 loads the
 * station from StationRepository off the main thread and makes it the selected one. showDetails
 * puts StationDetailsFragment in a bare Host activity. openScanAndGo taps the button, builds the
 * SDK activity from the intent the app started, accepts the intro, and waits for the cart. Carts
 * live in ShopState and wallets in WalletsRoutes, so the tests check the SDK's settings, the
 * cart's customer and status after tendering, and the PIN step of a PIN-protected wallet. Teardown
 * destroys the SDK activity if it is still alive, then lets pending work settle.
 */
package com.p97.uiscango

import com.evvalor.skipsdk_ui.SkipSDKActivity
import com.evvalor.skipsdk_ui.SkipUi
import com.evvalor.skipsdk_ui.shopping.Trip
import com.evvalor.skipshopper.SkipSDK.SkipSDK
import com.evvalor.skipshopper.SkipSDK.SkipSDKSettings
import com.evvalor.skipshopper.SkipSDK.helpers.SkipSDKPaymentMethod
import com.p97.authui.settle
import com.p97.i18n.utils.getLocalizedString
import com.p97.authui.signedInAs
import com.p97.payments.PayHost.Companion.LOGIN
import com.p97.payments.waitFor
import com.p97.stations.data.repository.StationRepository
import com.p97.ui.stations.details.StationDetailsFragment
import com.p97.ui.stations.details.StationDetailsFragmentArgs
import com.p97.ui.stations.details.StationDetailsViewModel
import com.p97.phillips.R
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.uiscango.ziplinescangosignin.ZiplineScanGoSignInFragment
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import model.SkipSDKEnvironment
import model.SkipSDKLaunchType
import model.SkipSDKPaymentType
import model.SkipSDKShopperType
import model.SkipSDKWalletType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubs.routes.IdentityRoutes
import stubs.routes.ShopState
import stubs.routes.WalletsRoutes
import stubs.server.StubServer

/**
 * Scan & Go from station details: the app opens the shopping SDK at the station's store with the
 * user's wallets, starts the SDK's cart through the fuel back end and pays it there (a Zipline
 * wallet after its PIN step).
 */
@RunWith(RobolectricTestRunner::class)
class SkipSDKViewModelTest {

    /**
     * Kept so tearDown can destroy the SDK activity; stays null when a test never opens it.
     */
    private var sdk: ActivityController<SkipSDKActivity>? = null
    /**
     * The details screen's activity, which openScanAndGo pauses when the SDK comes to the front.
     */
    private var host: ActivityController<Host>? = null

    @Before
    fun setUp() {
        StubServer.start()
        IdentityRoutes.reset()
        WalletsRoutes.reset()
        // SkipUi is reset along with the routes, before signedInAs, so each test starts signed in
        // as LOGIN.
        SkipUi.reset()
        signedInAs(LOGIN)
    }

    @After
    fun tearDown() {
        // Only an SDK activity that is still alive is taken through pause, stop and destroy.
        sdk?.let { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        SkipUi.finish()
        settle()
    }

    /** Station 1001 (Scan & Go at the shopping store 101), shown on the main screen. */
    private fun station1001(): Station {
        val stations = GlobalContext.get().get<StationRepository>()
        // The repository call is a suspend function whose answer needs the main thread, so offMain
        // runs it on another thread. The !! on data fails the test if the store is unknown.
        val station = offMain { stations.getStoresDetailsRequest("1001").data!! }
        // The second test uses the view model from Koin without any screen, yet still waits for
        // nearestStation after this selection.
        stations.setSelectedStation(station)
        return station
    }

    /** The details screen of [station] in an activity, once its view model has the station and the profile. */
    private fun showDetails(station: Station): StationDetailsFragment {
        val activity = Robolectric.buildActivity(Host::class.java).setup().also { host = it }.get()
        // The arguments are built through the generated args class, in the same form navigation
        // passes them.
        val screen = StationDetailsFragment().apply { arguments = StationDetailsFragmentArgs(station).toBundle() }
        // commitNow attaches the fragment synchronously, so its view model exists when the wait
        // starts.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        // Both the station and the profile must be present before the button is tapped.
        waitFor("for the station and the profile") { screen.viewModel.nearestStation.value != null && screen.viewModel.profileLD.value?.data != null }
        return screen
    }

    /**
     * Taps Scan & Go on [screen]: the SDK's (translucent) activity opens over the paused app, its
     * intro is accepted and its cart started.
     */
    private fun openScanAndGo(screen: StationDetailsFragment): SkipSDKActivity {
        screen.requireView().findViewById<View>(R.id.btn_scan_and_go).performClick()
        // Under Robolectric the click only records a started activity on the shadow application
        // and nothing runs it, so the test builds the activity itself from that intent.
        waitFor("for the SDK to start") { shadowOf(SkipUi.app).peekNextStartedActivity() != null }
        // The app's activity is paused by hand, as it would be when the SDK's activity opens over
        // it.
        host!!.pause()
        sdk = Robolectric.buildActivity(SkipSDKActivity::class.java, shadowOf(SkipUi.app).nextStartedActivity).setup()
        SkipUi.await("the intro") { SkipUi.shows("continueButton") }
        SkipUi.tap("continueButton")
        // runCatching covers currentCart throwing before any cart exists; the wait ends only when
        // the cart's storeId is the station's shopping store.
        SkipUi.await("the cart") { runCatching { SkipSDK.currentCart.storeId }.getOrNull() == 101 }
        return sdk!!.get()
    }

    /**
     * A bare activity with a MaterialComponents theme, so the details fragment's Material views
     * can inflate.
     */
    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.Theme_MaterialComponents_DayNight_NoActionBar)
            super.onCreate(savedInstanceState)
        }
    }

    @Test
    fun scanAndGoOpensTheSdkAtTheStoreWithTheWalletsAndItsCartComesFromTheFuelBackEnd() {
        val visa = WalletsRoutes.addWallet(LOGIN, "tns_cof", "Visa", "1111")
        val screen = showDetails(station1001())
        val details = screen.viewModel

        assertEquals(View.VISIBLE, screen.requireView().findViewById<View>(R.id.btn_scan_and_go).visibility)
        // the SDK's intro accepted, the SDK asks the app for a cart: the fuel back end's cart
        openScanAndGo(screen)

        // The settings are read after launch from the SDK's static config.
        val config = SkipSDKSettings.config
        // The cast fails the test if the launch is not a store launch.
        val store = config.launchType as SkipSDKLaunchType.store
        assertEquals(101, store.storeId)
        assertEquals(14, store.retailerID)
        assertEquals(SkipSDKShopperType.anonymous, config.shopperType)
        assertEquals(SkipSDKWalletType.provided_wallet, config.walletType)
        assertEquals(SkipSDKEnvironment.sandbox, config.environment)
        assertEquals("Dana", config.skipSDKUser!!.firstName)
        assertEquals(LOGIN, config.skipSDKUser!!.email)
        // single() asserts that exactly one payment method is passed: the card wallet, under its
        // wallet id.
        val card = config.paymentMethods.single() as SkipSDKPaymentMethod
        assertEquals(visa, card.id)
        assertEquals(SkipSDKPaymentType.visa, card.paymentType)
        // The details view model is itself registered as the SDK's callbacks; the next test calls
        // its startSkipCart and tenderSkipCart directly.
        assertSame(details, config.skipSDKCallbacks)
        val cart = ShopState.carts.getValue(SkipSDK.currentCart.id)
        // The cart's customer id is the login prefixed with fuel-.
        assertEquals("fuel-$LOGIN", cart.customerId)
        // pretzels scanned: the store's coupon comes with the fuel back end's cart as with the shopping API's own
        Trip.scanIntoCart(sdk!!.get(), "00078000003", "078000003-0")
        // The sheet must be on screen and must show the coupon's text.
        SkipUi.await("the coupon offer") { Trip.isAt(sdk!!.get(), "optionalCouponBottomSheet") && SkipUi.showsText("50c off pretzels") }
    }

    @Test
    fun tenderingPaysTheCartWithTheWalletAndAGiftCardShortOfTheTotalIsDeclined() {
        val visa = WalletsRoutes.addWallet(LOGIN, "tns_cof", "Visa", "1111")
        val gift = WalletsRoutes.addWallet(LOGIN, "prepaid_closed_loop", "Gift card", "7890", balance = 1.0)
        station1001()
        // No screen here: the view model comes straight from Koin and is driven through its
        // callback methods.
        val details = GlobalContext.get().get<StationDetailsViewModel>()
        waitFor("for the station and the profile") { details.nearestStation.value != null && details.profileLD.value?.data != null }

        fun readyCart(): ShopState.Cart {
            var started: Int? = null
            // startSkipCart answers through a callback carrying the new cart's id.
            details.startSkipCart(101) { started = it.cartID }
            waitFor("for the cart") { started != null }
            // The edit is made while holding ShopState's monitor. It gives the cart two of one
            // item and the status ready_third_party before it is tendered.
            return synchronized(ShopState) {
                ShopState.carts.getValue(started!!).apply { items["012000001-0"] = 2.0; status = "ready_third_party" }
            }
        }
        // Builds a payment method holding the wallet id; the type is other for both wallets.
        fun method(id: Int) = SkipSDKPaymentMethod(id, false, SkipSDKPaymentType.other)

        val paid = readyCart()
        // The amount tendered is the cart's own total from ShopState.totals, formatted by
        // ShopState.money.
        details.tenderSkipCart(paid.id, method(visa), ShopState.money(ShopState.totals(paid).total))
        waitFor("for the payment") { paid.status == "tendered" }
        assertNotNull(paid.tenderedAt)

        val declined = readyCart()
        // The same items as the first cart; the test relies on that total exceeding the gift
        // card's 1.0 balance.
        details.tenderSkipCart(declined.id, method(gift), ShopState.money(ShopState.totals(declined).total))
        waitFor("for the decline") { declined.status == "declined" }
    }

    @Test
    fun aZiplineWalletsPinStepShowsOverTheSdkCancelReturnsToTheCartAWrongPinIsRefusedAndTheRightOneTenders() {
        // Added straight to the stored wallets with PIN 2468, the value the last step enters.
        WalletsRoutes.user(LOGIN).wallets += WalletsRoutes.StoredWallet(5001, "zip_line", "Zipline", "", pin = "2468", cardId = LOGIN)
        val activity = openScanAndGo(showDetails(station1001()))
        SkipUi.await("the shopping trip") { Trip.isAt(activity, "shoppingTripMainFragment") && SkipUi.shows("swipeToPay") }
        Trip.scanIntoCart(activity, "00041000002", "041000002-0")
        SkipUi.await("the store's coupon offer") { Trip.isAt(activity, "optionalCouponBottomSheet") }
        // The coupon is saved for later so the cart screen returns before paying.
        SkipUi.tap("saveForLaterButton")
        SkipUi.await("the coupon offer closed") { Trip.isAt(activity, "shoppingTripMainFragment") }
        // Each call swipes to pay again and returns the PIN step's fragment once its PIN field is
        // shown.
        fun pinStep(): ZiplineScanGoSignInFragment {
            Trip.swipeToPay()
            SkipUi.await("the PIN step") { Trip.isAt(activity, "ziplineScanGoSignInFragment") && SkipUi.shows("textInput_ziplinePin") }
            return Trip.fragment(activity)
        }

        var step = pinStep()
        // The account field comes filled with the login.
        assertEquals(LOGIN, step.viewBinding.textInputZiplineAccount.text.toString())
        step.viewBinding.btnZiplineCancelPin.performClick()
        // Cancelling must also leave the server's cart active.
        SkipUi.await("back at the cart") { Trip.isAt(activity, "shoppingTripMainFragment") && Trip.serverCart().status == "active" }

        step = pinStep()
        step.viewBinding.textInputZiplinePin.setText("1111")
        step.viewBinding.btnZiplineCheckPin.performClick()
        SkipUi.await("the wrong PIN refused") { SkipUi.showsText(getLocalizedString("zipline_error_invalid_pin")) }
        // A wrong PIN leaves the cart at ready_third_party, not tendered.
        assertEquals("ready_third_party", Trip.serverCart().status)
        // The error dialog is dismissed so the PIN can be retried on the same step.
        ShadowDialog.getLatestDialog().dismiss()

        step.viewBinding.textInputZiplinePin.setText("2468")
        step.viewBinding.btnZiplineCheckPin.performClick()
        SkipUi.await("the order complete sheet") { Trip.isAt(activity, "orderCompleteBottomSheet") }
        // Only the right PIN tenders the cart on the server.
        assertEquals("tendered", Trip.serverCart().status)
    }

    /** Runs [call] off the main thread (the back end answers on the main thread, which runs meanwhile). */
    private fun <T> offMain(call: suspend () -> T): T {
        // The AtomicReference carries the Result from the worker thread to the test thread; the
        // worker captures its own failure with runCatching.
        val result = java.util.concurrent.atomic.AtomicReference<Result<T>>()
        Thread { result.set(runCatching { kotlinx.coroutines.runBlocking { call() } }) }.start()
        // Polls until the worker has set the Result, keeping the main looper running, which the
        // call needs in order to finish.
        waitFor { result.get() != null }
        // getOrThrow rethrows the worker's exception on the test thread.
        return result.get().getOrThrow()
    }
}
