package com.p97.phillips.ui.offers

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.LocationManager
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.i18n.utils.getLocalizedString
import com.p97.offers.data.clickevents.data.ClickEventDatabase
import com.p97.offers.data.clickevents.data.ClickEventManager
import com.p97.offers.data.repository.OffersListRepository
import com.p97.offers.data.response.Offer
import com.p97.phillips.R
import com.p97.phillips.ShellTesting
import com.p97.phillips.ShellTesting.BARTLESVILLE
import com.p97.phillips.ShellTesting.koin
import com.p97.phillips.ShellTesting.values
import com.p97.phillips.ShellTesting.waitFor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.routes.OffersRoutes

/** The offer details' actions (save, clip, use, reload) and the link clicks, against the stand-in back end. */
@RunWith(RobolectricTestRunner::class)
class OffersViewModelTest {

    private lateinit var viewModel: OffersViewModel
    private lateinit var offers: Map<String, Offer>

    @Before
    fun setUp() {
        ShellTesting.start()
        viewModel = koin()
        // The offers are fetched once per test as a guest; signing in later does not reload them.
        offers = runBlocking { koin<OffersListRepository>().refreshOffers(BARTLESVILLE, isAuthorized = false) }
            .data!!.associateBy { it.offerId }
    }

    /**
     * The text that a refused action carries, looked up through the app's localisation.
     */
    private val networkTrouble get() = getLocalizedString(R.string.p66_custom_network_trouble_label)

    @Test
    fun savingClippingAndUsingChangeTheOfferForTheSignedInUser() {
        ShellTesting.signIn()
        // Each event stream is collected before its call, so no value is missed.
        val saved = viewModel.liveEventMarkFavoriteTask.values()
        val redeemed = viewModel.liveEventMarkRedeemTask.values()
        val activated = viewModel.liveEventMarkActivatedTask.values()
        val coffee = offers.getValue("offer-coffee")
        val wash = offers.getValue("offer-wash")

        viewModel.markFavorite(coffee, true)
        waitFor { saved.lastOrNull()?.status == Status.SUCCESS }
        viewModel.markRedeem(coffee, true)
        // The clip is only waited on for any event; the offer's own flag is checked below.
        waitFor { redeemed.isNotEmpty() }
        viewModel.markActivated(wash, true)
        waitFor { activated.lastOrNull()?.status == Status.SUCCESS }

        // The view model changes the Offer objects it was given in place, and the back end records
        // the same actions under the signed-in login.
        assertTrue(coffee.favorite && coffee.couponRedeemed && wash.rewardUsed)
        val state = OffersRoutes.users.getValue(ShellTesting.LOGIN)
        assertEquals(setOf("offer-coffee"), state.saved)
        assertEquals(setOf("offer-coffee"), state.clipped)
        assertEquals(setOf("offer-wash"), state.used)
    }

    @Test
    fun refusedActionsLeaveTheOfferAsItWas() {
        val saved = viewModel.liveEventMarkFavoriteTask.values()
        val coffee = offers.getValue("offer-coffee")
        // a guest can't save
        viewModel.markFavorite(coffee, true)
        waitFor { saved.lastOrNull()?.status == Status.ERROR }
        // The error carries the localised network-trouble text together with the unchanged offer.
        assertEquals(Resource.error(networkTrouble, coffee), saved.last())
        assertFalse(coffee.favorite)

        ShellTesting.signIn()
        val activated = viewModel.liveEventMarkActivatedTask.values()
        val redeemed = viewModel.liveEventMarkRedeemTask.values()
        val loading = viewModel.loading.values()
        val fuel = offers.getValue("offer-fuel")
        // only a reward can be used, only a coupon clipped; a refused clip sends no result
        viewModel.markActivated(fuel, true)
        waitFor { activated.lastOrNull()?.status == Status.ERROR }
        viewModel.markRedeem(fuel, true)
        // A refused clip raises no redeem event, so loading turning false is what shows that the
        // call has ended.
        waitFor { loading.lastOrNull() == false }
        assertTrue(redeemed.isEmpty())
        assertFalse(fuel.rewardUsed || fuel.couponRedeemed)
    }

    @Test
    fun reloadNeedsAKnownLocation() {
        ShellTesting.signIn()
        val reloaded = viewModel.onReloadOfferEvent.values()
        // Without a location permission or a last known location the reload raises no event; the
        // sleep and a single looper run give any late answer time to appear.
        viewModel.refreshOffer("offer-coffee")
        Thread.sleep(300)
        waitFor { true }
        assertTrue(reloaded.isEmpty())

        val app = RuntimeEnvironment.getApplication() as Application
        // Grants the fine-location permission and sets a GPS fix, both of which the reload depends
        // on.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, BARTLESVILLE)
        OffersRoutes.users.getOrPut(ShellTesting.LOGIN) { OffersRoutes.UserState() }.clipped += "offer-coffee"
        viewModel.refreshOffer("offer-coffee")
        waitFor { reloaded.isNotEmpty() }
        assertTrue(reloaded.single()!!.couponRedeemed)
    }

    @Test
    fun linkClicksAreKeptOnceAndSentUntilTheBackEndTakesThem() {
        val manager = koin<ClickEventManager>()
        val dao = koin<ClickEventDatabase>().clickEventsDAO()
        // Reads the stored link ids on the IO dispatcher rather than on the main thread.
        val stored = { runBlocking(Dispatchers.IO) { dao.getAll() }.map { it.linkId } }
        viewModel.onCTAClick(101, isWebClick = false)
        waitFor { stored() == listOf(101L) }
        // A second click on link 101 adds no row, while a click on a new link does, so there are
        // two rows.
        viewModel.onCTAClick(101, isWebClick = false)
        viewModel.onCTAClick(999, isWebClick = true)
        waitFor { stored().size == 2 }
        assertEquals(listOf(101L, 999L), stored())

        // Sends the stored clicks; those the back end accepts are removed from storage.
        runBlocking(Dispatchers.IO) { manager.handleExistingEvents() }

        // Link 101 was clicked twice but reaches the back end once.
        assertEquals(mapOf(101L to 1), OffersRoutes.clicks)
        // the back end knows no link 999: its click stays for the next try
        assertEquals(listOf(999L), stored())
    }
}
