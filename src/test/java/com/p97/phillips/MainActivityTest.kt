/*
 * Launches MainActivity in Robolectric with the device at BARTLESVILLE and drives it as a user
 * would. It goes through the tutorial as a guest or starts signed in, moves across the bottom
 * tabs, follows deep links sent with newIntent, and opens the rows of More. The helpers find
 * things by walking the fragment tree. mainNav is the top-level graph, tabsNav the graph inside
 * the bottom-nav container, shown the main graph's current screen, and texts every shown TextView.
 * Screens load data asynchronously, so each step polls with waitFor, and the stubs.routes objects
 * are read afterwards to check what the app sent.
 */
package com.p97.phillips

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.p97.authui.passcode.enterpasscode.PasscodeFragment
import com.p97.common.utils.EncryptionUtils
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.request.VerifyPinCodeRequestData
import com.p97.phillips.ShellTesting.BARTLESVILLE
import com.p97.phillips.ShellTesting.koin
import com.p97.phillips.ShellTesting.waitFor
import com.p97.phillips.data.DataManager
import com.p97.phillips.data.FeaturePreferences
import com.p97.phillips.ui.loyalty.TestKeyStore
import com.p97.phillips.ui.loyalty.businessobjects.KrsCardHolderInfo
import com.p97.phillips.ui.appupdate.AppUpdateFragmentDialog
import com.p97.phillips.ui.bottomnav.BottomNavContainerFragment
import com.p97.phillips.ui.home.HomeFragment
import com.p97.phillips.ui.more.MoreFragment
import com.p97.phillips.ui.widgets.interstitial.InterstitialAdDialogFragment
import com.p97.referral.referfriend.ReferFriendFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import kotlinx.coroutines.runBlocking
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.android.controller.ActivityController
import stubs.routes.HomeRoutes
import stubs.routes.IdentityRoutes
import stubs.routes.LoyaltyRoutes
import stubs.routes.OffersRoutes
import stubs.routes.ProfileRoutes

/** The app as it starts from the launcher: where a new user lands, the tabs, deep links, interstitials, the update prompt, the screens that More and Profile open. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * Looked up on each use from Robolectric's current application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Every controller that launch creates is kept here, so tearDown can take down each activity,
     * including in tests that launch more than once.
     */
    private val controllers = mutableListOf<ActivityController<MainActivity>>()

    @Before
    fun setUp() {
        ShellTesting.start()
        // the device: location allowed, in Bartlesville near the stand-in's stores
        start.Device.startAt(BARTLESVILLE)
    }

    @After
    fun tearDown() {
        // runCatching lets the remaining controllers be torn down when one fails, for example one
        // whose activity is already finishing.
        controllers.forEach { runCatching { it.pause().stop().destroy() } }
    }

    /**
     * setup() takes the activity through create, start and resume and makes it visible.
     */
    private fun launch(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().also { controllers += it }

    private fun MainActivity.mainNav(): NavController =
        (supportFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment).navController

    /**
     * Each step is null-safe, so waitFor can poll before the bottom-nav container or its inner
     * host exists. The result is the nav host inside BottomNavContainerFragment.
     */
    private fun MainActivity.tabsHost(): NavHostFragment? =
        supportFragmentManager.findFragmentById(R.id.nav_host_main)?.childFragmentManager?.fragments
            ?.filterIsInstance<BottomNavContainerFragment>()?.firstOrNull()
            ?.childFragmentManager?.findFragmentById(R.id.nav_host_bottom) as NavHostFragment?

    private fun MainActivity.tabsNav(): NavController? = tabsHost()?.navController

    /**
     * Interstitial dialogs are looked for among the children of the main nav host, not in the
     * activity's own fragment manager.
     */
    private fun MainActivity.interstitials(): List<InterstitialAdDialogFragment> =
        supportFragmentManager.findFragmentById(R.id.nav_host_main)!!.childFragmentManager.fragments
            .filterIsInstance<InterstitialAdDialogFragment>()

    private fun MainActivity.texts(): List<String> {
        val texts = mutableListOf<String>()
        fun walk(v: View) {
            // isShown is true only when the view and all its ancestors are visible, so screens
            // hidden in the back stack add nothing. EditText contents count too, since EditText is
            // a TextView.
            if (v is TextView && v.isShown) texts += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        // The walk is depth-first from the window's decor view, so texts come in layout order.
        walk(window.decorView)
        return texts
    }

    /** A new user: the tutorial, then "Continue as a guest" to the home tab. */
    private fun guestAtHome(): ActivityController<MainActivity> {
        val controller = launch()
        val activity = controller.get()
        // A new user lands on the tutorial first. The skip-login button then goes on as a guest.
        waitFor { activity.mainNav().currentDestination?.id == R.id.tutorialFragment }
        activity.findViewById<View>(R.id.btn_skip_login).performClick()
        waitFor { activity.tabsNav()?.currentDestination?.id == R.id.fragmentHome }
        return controller
    }

    @Test
    fun guestHasTheTabsButInboxAndBackFromATabReturnsHome() {
        val activity = guestAtHome().get()
        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottom_nav_view)
        // The guest's tabs must be exactly these four, in this order.
        assertEquals(
            listOf(R.id.fragmentHome, R.id.fragmentMap, R.id.fragmentReceipts, R.id.fragmentMore),
            (0 until tabs.menu.size()).map { tabs.menu.getItem(it).itemId }
        )

        tabs.selectedItemId = R.id.fragmentMap
        waitFor { activity.tabsNav()?.currentDestination?.id == R.id.fragmentMap }
        // Back from a tab other than home returns to the home tab instead of closing the activity.
        activity.onBackPressed()
        waitFor { activity.tabsNav()?.currentDestination?.id == R.id.fragmentHome }
        assertFalse(activity.isFinishing)

        // back on home leaves the app
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun homeShowsTheNearestStationAndTheOffersAroundIt() {
        val activity = guestAtHome().get()

        // The station name shows that the home data has arrived. texts() is read again afterwards
        // because an earlier read may have been incomplete.
        waitFor { "Bartlesville Frank Phillips" in activity.texts() }
        val texts = activity.texts()
        // The collected texts serve as the failure message, so a failing run shows what was on
        // screen.
        assertTrue(texts.toString(), "Hello Guest" in texts)
        assertTrue(texts.toString(), "Free car wash" in texts)
    }

    @Test
    fun afterRotationHomeDataStillReachesTheActivityAndAnOfferLinkOpens() {
        val controller = guestAtHome()
        // Waits for the first home data before rotating, so the check below concerns the recreated
        // activity.
        waitFor { controller.get().homeInfoResponse != null }

        // recreate() builds a new activity instance, so controller.get() must be read again after
        // it.
        controller.recreate()
        val activity = controller.get()
        // the home tab fetches again on its return; the new activity hears it
        waitFor { activity.homeInfoResponse != null }
        // newIntent delivers the deep link to the running activity, and the id in the link picks
        // the offer whose details must open.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("p97://offer?id=offer-fuel")))
        waitFor { activity.mainNav().currentDestination?.id == R.id.offerDetailsFragment }
        waitFor { "10¢ off a gallon" in activity.texts() }
    }

    @Test
    fun offerLinkOpensTheOfferAndWalletLinkAsksAGuestToSignIn() {
        val controller = guestAtHome()
        val activity = controller.get()
        // the offer link waits for the offers of the home dashboard
        waitFor { activity.homeInfoResponse != null }

        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("p97://offer?id=offer-fuel")))
        waitFor { activity.mainNav().currentDestination?.id == R.id.offerDetailsFragment }
        waitFor { "10¢ off a gallon" in activity.texts() }

        // Back from the offer returns to the bottom-nav container. The wallet link then sends a
        // guest to the tutorial.
        activity.onBackPressed()
        waitFor { activity.mainNav().currentDestination?.id == R.id.bottomNavContainerFragment }
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("p97://wallet")))
        waitFor { activity.mainNav().currentDestination?.id == R.id.tutorialFragment }
    }

    @Test
    fun signedInUserClipsAnOffersCouponAndUnclipsIt() {
        signIn()
        val controller = launch()
        val activity = controller.get()
        // A signed-in user skips the tutorial and lands straight on home.
        waitFor { activity.tabsNav()?.currentDestination?.id == R.id.fragmentHome && activity.homeInfoResponse != null }
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("p97://offer?id=offer-coffee")))
        waitFor { activity.mainNav().currentDestination?.id == R.id.offerDetailsFragment && "Clip coupon" in activity.texts() }

        // The same button clips and unclips the coupon. Each click is checked on screen and in the
        // clipped set the routes keep for the login.
        activity.shown().findViewById<View>(R.id.addButton).performClick()
        waitFor { "Coupon clipped" in activity.texts() }
        assertEquals(setOf("offer-coffee"), OffersRoutes.users.getValue(ShellTesting.LOGIN).clipped)
        activity.shown().findViewById<View>(R.id.addButton).performClick()
        waitFor { "Clip coupon" in activity.texts() }
        assertEquals(emptySet<String>(), OffersRoutes.users.getValue(ShellTesting.LOGIN).clipped)
    }

    @Test
    fun moreShowsTheAppVersionUnderAbout() {
        val activity = guestAtHome().get()
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.fragmentMore
        waitFor { activity.tabsNav()?.currentDestination?.id == R.id.fragmentMore }
        waitFor { "Version 6.2.2 (622)" in activity.texts() }
    }

    @Test
    fun olderAppVersionIsAskedToUpdate() {
        // the portal features fetched after an earlier sign-in turned the version check on
        FeaturePreferences.getInstance().featureAppUpdateNotification = true
        // The flag is set before launch, so the update dialog is awaited straight after start with
        // no navigation.
        val activity = launch().get()

        // The dialog is found by its fragment tag, and its view is awaited before its first button
        // is clicked.
        waitFor { activity.supportFragmentManager.findFragmentByTag("update_dialog") is AppUpdateFragmentDialog }
        val dialog = activity.supportFragmentManager.findFragmentByTag("update_dialog") as AppUpdateFragmentDialog
        waitFor { dialog.view != null }
        dialog.requireView().findViewById<View>(R.id.btnCta1).performClick()
        // the update button opens the app's page
        assertEquals("market", shadowOf(app).nextStartedActivity?.data?.scheme)
    }

    @Test
    fun homeInterstitialIsShownAloneToAGuestAndItsButtonIsRecordedAndOpened() {
        val activity = guestAtHome().get()

        // A guest on home must get exactly one interstitial dialog with a view.
        waitFor { activity.interstitials().singleOrNull()?.view != null }
        val dialog = activity.interstitials().single()
        assertEquals("Fuel up for less", dialog.requireView().findViewById<TextView>(R.id.tvHeadline).text.toString())
        // one interstitial at a time: another zone's (the receipts history's) waits
        app.sendBroadcast(Intent("interstitial").putExtra("interstitial_zone", "HISTORY"))
        // First waits for an action to be recorded, then advances the looper one second so a
        // HISTORY dialog would have time to show. The list must still hold only the home dialog.
        waitFor { HomeRoutes.interstitialActions.isNotEmpty() }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals(listOf(dialog), activity.interstitials())

        dialog.requireView().findViewById<View>(R.id.btnCta1).performClick()

        // the view, then the click, are recorded for this device; the web link opens in the browser
        waitFor { HomeRoutes.interstitialActions.values.singleOrNull() == listOf("int-home" to null, "int-home" to "Button Click") }
        // nextStartedActivity consumes the intent the button started.
        assertEquals("https://api.fuel.example/web/offers", shadowOf(app).nextStartedActivity?.dataString)
    }

    @Test
    fun signedInUsersPayAtPumpAndWalletLinkOpenThePayAndWalletScreens() {
        // The same two steps as signIn(), written inline.
        ShellTesting.signIn()
        IdentityRoutes.accounts.getValue(ShellTesting.LOGIN).pin = "1234"
        val controller = launch()
        val activity = controller.get()
        waitFor { activity.tabsNav()?.currentDestination?.id == R.id.fragmentHome && activity.homeInfoResponse != null }

        activity.findViewById<View>(R.id.cardview_pay_at_pump).performClick()
        waitFor { activity.mainNav().currentDestination?.id == R.id.fragmentPayAtPump }
        // The pay-at-pump card opens the pay screen with stationId 1001 in its back stack
        // arguments.
        assertEquals("1001", activity.mainNav().currentBackStackEntry?.arguments?.getString("stationId"))

        activity.onBackPressed()
        waitFor { activity.mainNav().currentDestination?.id == R.id.bottomNavContainerFragment }
        // For a signed-in user the wallet link opens payments, where a guest is sent to the
        // tutorial.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("p97://wallet")))
        waitFor { activity.mainNav().currentDestination?.id == R.id.paymentsFragment }
    }

    @Test
    fun signedInUserOpensReferAFriendFromMoreSeesTheProgressAndSharesTheCode() {
        signIn()
        val activity = launch().get()
        waitFor { activity.tabsNav()?.currentDestination?.id == R.id.fragmentHome && activity.homeInfoResponse != null }
        // the home tab hands the user's id to refer-a-friend; its banner shows once it has
        val home = { activity.tabsHost()?.childFragmentManager?.primaryNavigationFragment as? HomeFragment }
        // The tabs host's primaryNavigationFragment is the current tab. The as? cast keeps the
        // poll at null until that tab is HomeFragment.
        waitFor { home()?.view != null && home()!!.viewBinding.referralContainer.isShown }

        activity.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.fragmentMore
        val more = { activity.tabsHost()?.childFragmentManager?.primaryNavigationFragment as? MoreFragment }
        waitFor { more()?.view != null && more()!!.viewBinding.refContainer.isShown }
        more()!!.viewBinding.refContainer.performClick()
        waitFor { activity.mainNav().currentDestination?.id == R.id.referFriend }
        // No friend has joined yet, out of five.
        waitFor { "0 of 5 friends joined" in activity.texts() }

        val referFriend = activity.supportFragmentManager.findFragmentById(R.id.nav_host_main)!!
            .childFragmentManager.primaryNavigationFragment as ReferFriendFragment
        referFriend.viewBinding.buttonShare.performClick()
        // peekNextStartedActivity waits without consuming the intent. nextStartedActivity then
        // takes the chooser.
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // getParcelableExtra(String) is deprecated from API 33, hence the suppression.
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The shared text must contain the referral code the routes produce for the login.
        assertTrue(HomeRoutes.referralCodeOf(ShellTesting.LOGIN) in send.getStringExtra(Intent.EXTRA_TEXT)!!)
    }

    /** Signs in with the app PIN 1234. */
    private fun signIn() {
        // The pin is set on the account after sign-in. Tests that ask for the PIN enter 1234.
        ShellTesting.signIn()
        IdentityRoutes.accounts.getValue(ShellTesting.LOGIN).pin = "1234"
    }

    /** The app started on the More tab. */
    private fun atMore(): MainActivity {
        val activity = launch().get()
        // Home is awaited first, because the bottom navigation has to exist before a tab can be
        // selected.
        waitFor { activity.tabsNav()?.currentDestination?.id == R.id.fragmentHome }
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.fragmentMore
        waitFor { activity.tabsNav()?.currentDestination?.id == R.id.fragmentMore }
        return activity
    }

    /** Clicks the shown view that shows [text] (or its clickable parent), if one is shown. */
    private fun MainActivity.tap(text: String) {
        // Returns the first shown TextView whose text is exactly this one, searching depth-first.
        fun find(v: View): View? {
            if (v is TextView && v.isShown && v.text.toString() == text) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        var view = find(window.decorView)
        // Climbs to the nearest clickable ancestor, since a row's label is often not clickable
        // itself. If nothing matches, nothing is clicked.
        while (view != null && !view.isClickable) view = view.parent as? View
        view?.performClick()
    }

    /** Taps [text] until the main graph shows [destination] (a screen acts once its data is loaded). */
    private fun MainActivity.open(text: String, destination: Int) =
        waitFor { mainNav().currentDestination?.id == destination || false.also { tap(text) } }

    /** The view of the main graph's shown screen. */
    private fun MainActivity.shown(): View =
        supportFragmentManager.findFragmentById(R.id.nav_host_main)!!.childFragmentManager.primaryNavigationFragment!!.requireView()

    @Test
    fun moreOpensPaymentMethodsHelpAndAbout() {
        signIn()
        val activity = atMore()
        for ((row, destination) in listOf(
            "Payment methods" to R.id.paymentsFragment, "Help" to R.id.settingsHelpFragment, "About" to R.id.aboutFragment,
        )) {
            // open taps the row again on each poll until the destination shows, because a row may
            // not act before its data has loaded.
            activity.open(row, destination)
            activity.onBackPressed()
            // The loop waits to be back on the container before opening the next row from More.
            waitFor { activity.mainNav().currentDestination?.id == R.id.bottomNavContainerFragment }
        }
    }

    @Test
    fun kickbackRewardsOpensTheExistenceCheckWithoutACardAndTheCardWithOne() {
        TestKeyStore.install()
        LoyaltyRoutes.reset()
        signIn()
        // Without a card, the row opens the check for an existing card.
        atMore().open("Kickback Rewards", R.id.checkRewardsCardExistFragment)

        // the card on the account, its holder's PIN kept: More and Home open it
        runBlocking { koin<LoyaltyRepository>().verifyPinCode(VerifyPinCodeRequestData("7000123456789012", "2468", "Rivera")) }
        // Registers the card holder locally with the PIN encrypted by EncryptionUtils, after the
        // routes have verified the same card and PIN.
        DataManager().setKrsRegistered(KrsCardHolderInfo("Rivera", "7000123456789012", EncryptionUtils(app).encryptWithoutException("2468")))
        // A fresh launch, opened on More, now goes to the card's details.
        atMore().open("Kickback Rewards", R.id.loyaltyCardDetailsFragment)
        val home = launch().get()
        waitFor { home.tabsNav()?.currentDestination?.id == R.id.fragmentHome }
        // A third launch: on home, the balance container is clicked on each poll until the card
        // details open.
        waitFor { home.mainNav().currentDestination?.id == R.id.loyaltyCardDetailsFragment || false.also { home.findViewById<View>(R.id.krs_balance_info_container)?.performClick() } }
    }

    @Test
    fun privacyAndTermsRequestsACopyOfTheDataAfterThePin() {
        ProfileRoutes.reset()
        signIn()
        val activity = atMore()
        activity.open("Privacy and terms", R.id.privacyAndTermsFragment)
        activity.tap("Request my data")
        // Request my data first asks for confirmation in an AlertDialog, and its positive button
        // goes on.
        waitFor { ShadowDialog.getShownDialogs().any { it is AlertDialog } }
        ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().single().getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        waitFor { activity.mainNav().currentDestination?.id == R.id.passcodeFragment }
        val pin = activity.supportFragmentManager.findFragmentById(R.id.nav_host_main)!!.childFragmentManager.fragments
            .filterIsInstance<PasscodeFragment>().single()
        waitFor { pin.dialog?.findViewById<EditText>(R.id.et_input) != null }
        // 1234 is the PIN that signIn set on the account.
        pin.dialog!!.findViewById<EditText>(R.id.et_input).setText("1234")

        waitFor { activity.mainNav().currentDestination?.id == R.id.GDPRCompleteFragment && "Your data request was sent" in activity.texts() }
        // Exactly one data request, made for the signed-in login.
        assertEquals(listOf(ShellTesting.LOGIN), ProfileRoutes.dataRequests)
    }

    @Test
    fun guestOpensPrivacyAndTermsWithTheDocumentsOnly() {
        val activity = guestAtHome().get()
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.fragmentMore
        waitFor { activity.tabsNav()?.currentDestination?.id == R.id.fragmentMore }
        activity.open("Privacy and terms", R.id.privacyAndTermsFragment)
        waitFor { "Terms and conditions" in activity.texts() }
        // A guest sees the documents but no account management.
        assertFalse("Account management" in activity.texts())
    }

    @Test
    fun profileChangesTheFirstNameAndVerifiesANewPhone() {
        signIn()
        val activity = atMore()
        activity.open("Settings", R.id.settingsFragment)
        activity.open("Profile", R.id.profileFragment)

        // The profile row that shows the first name Dana opens personal info.
        activity.open("Dana", R.id.personalInfoFragment)
        activity.shown().findViewById<EditText>(R.id.firstNameEditText).setText("Danielle")
        // The edit menu item saves the name, and the wait checks that the profile now shows
        // Danielle.
        activity.shown().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.menuEdit, 0)
        waitFor { activity.mainNav().currentDestination?.id == R.id.profileFragment && "Danielle" in activity.texts() }

        // The current phone as the profile formats it. The new number is typed in the same form.
        activity.open("+1 202-555-0123", R.id.editPhoneFragment)
        activity.shown().findViewById<EditText>(R.id.inputPhoneNumber).setText("+1 650-253-0000")
        activity.shown().findViewById<View>(R.id.btnNext).performClick()
        waitFor { activity.mainNav().currentDestination?.id == R.id.verifyEditPhoneFragment }
        // sentCodes is keyed by the ten national digits, without country code or punctuation.
        activity.shown().findViewById<EditText>(R.id.inputVerificationCode).setText(IdentityRoutes.sentCodes.getValue("6502530000"))
        activity.shown().findViewById<View>(R.id.buttonNext).performClick()
        waitFor { activity.mainNav().currentDestination?.id == R.id.profileFragment && "+1 650-253-0000" in activity.texts() }
        // The new phone must be marked verified on the account once the code is accepted.
        assertTrue(IdentityRoutes.accounts.getValue(ShellTesting.LOGIN).phoneVerified)
    }
}
