/*
 * Tests the Koin-provided StationRepository against StubServer, with identity and station routes
 * reset before each test. Store details are fetched before and after sign-in, and the favorite
 * flag set while signed in shows in the next fetch. An unknown store id yields ERROR with the
 * localized store_not_found message. The map test starts the stations screen at a fixed point and
 * waits for three stations. It then polls the repository's local copy of one station from a
 * background thread and compares each part with the listed station.
 */
package com.p97.stations.data.repository

import com.p97.common.data.Status
import com.p97.i18n.utils.getLocalizedString
import com.p97.stations.data.network.response.gasstation.fuelservice.FuelProduct
import com.p97.ui.stations.StationsHost
import com.p97.ui.stations.waitFor
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import stubs.routes.IdentityRoutes
import stubs.routes.StationsRoutes
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class StationRepositoryTest {

    /**
     * A getter, so each use asks the global Koin context afresh.
     */
    private val repository: StationRepository get() = GlobalContext.get().get()

    @Before
    fun setUp() {
        StubServer.start()
        IdentityRoutes.reset()
        StationsRoutes.reset()
    }

    @Test
    fun storeDetailsComeFromThePublicOrTheSignedInDriversEndpoint() = runBlocking {
        val public = repository.getStoresDetailsRequest("1003")
        assertEquals(Status.SUCCESS, public.status)
        assertEquals("Bartlesville Nowata Road", public.data!!.storeName)
        assertEquals(listOf("REGULAR", "DIESEL"), public.data!!.fuelService.fuelProducts!!.map { it.key!!.name })
        assertFalse(public.data!!.isFavorite)

        StationsHost.signIn()
        // The favorite is marked as the signed-in user, and the next details fetch reports it.
        assertEquals(Status.SUCCESS, repository.markFavorite("1003", true).status)
        assertTrue(repository.getStoresDetailsRequest("1003").data!!.isFavorite)

        val unknown = repository.getStoresDetailsRequest("9999")
        assertEquals(Status.ERROR, unknown.status)
        assertEquals(getLocalizedString("store_not_found"), unknown.message)
    }

    @Test
    fun stationsOfTheMapAreKeptLocallyWithAllTheirParts() {
        StationsHost.standAt(36.7480, -95.9800)
        val host = StationsHost.start()
        // Waits until the view model lists all three stations served near that point.
        waitFor { (host.stations.viewModel.stations.value?.size ?: 0) == 3 }
        val listed = host.stations.viewModel.stations.value!!.single { it.storeId == "1001" }

        // the cache is read off the main thread, as the app's other screens do
        val kept = Executors.newSingleThreadExecutor().submit<com.p97.stations.data.network.response.gasstation.Station?> {
            var found = repository.getStationById("1001")
            val end = System.currentTimeMillis() + 5_000
            // Polls every 20 ms for up to 5 s, because the local copy may be written after the
            // list shows; a null after that fails at the !! below.
            while (found == null && System.currentTimeMillis() < end) { Thread.sleep(20); found = repository.getStationById("1001") }
            found
        }.get()!!
        assertEquals(listed.address, kept.address)
        assertEquals(listed.geoLocation, kept.geoLocation)
        assertEquals(listed.mobilePaymentStatus, kept.mobilePaymentStatus)
        assertEquals(listed.fuelService, kept.fuelService)
        assertEquals(listed.services, kept.services)
        assertEquals("00:00:00", kept.hoursOfOperation!!.mondayClose)
        assertEquals(101, kept.partnerStoreInfo!!.skip!!.partnerStoreId)
        assertEquals(listOf("Basic wash", "Deluxe wash"), kept.carWashService!!.carWashItems!!.map { it.description })
        // the list prices each station at its cheapest fuel of the chosen ones (Regular when none is chosen)
        assertEquals(FuelProduct.ProductKey.REGULAR, listed.filterProduct!!.key)
    }
}
