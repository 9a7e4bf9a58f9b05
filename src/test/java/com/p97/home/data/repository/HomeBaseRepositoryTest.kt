package com.p97.home.data.repository

import com.p97.common.data.Status
import com.p97.phillips.ShellTesting
import com.p97.phillips.ShellTesting.BARTLESVILLE
import com.p97.phillips.ShellTesting.NOWHERE
import com.p97.phillips.ShellTesting.koin
import com.p97.stations.data.StationsDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.routes.IdentityRoutes

/** The home dashboard as the home screen loads it: the station, the offers, the user, the cache. */
@RunWith(RobolectricTestRunner::class)
class HomeBaseRepositoryTest {

    private lateinit var repository: HomeBaseRepository

    @Before
    fun setUp() {
        ShellTesting.start()
        // Resolved only after ShellTesting.start(), so the repository gets that setup's
        // dependencies.
        repository = koin()
    }

    @Test
    fun guestGetsTheNearestStationAndTheOffersAround() = runBlocking {
        val home = repository.refreshHomeInfo(null, BARTLESVILLE)

        assertEquals(Status.SUCCESS, home.status)
        val data = home.data!!
        assertEquals("1001", data.stationDetails?.storeId)
        assertEquals(listOf("offer-coffee", "offer-fuel", "offer-wash", "offer-snack"), data.offers.map { it.offerId })
        assertNull(data.userProfile)
        // the point it was asked for is kept with the answer, and the station is stored locally
        assertEquals(BARTLESVILLE.latitude, data.latitude!!, 0.0)
        // The station row is written in the background; the DAO is queried on Dispatchers.IO, off
        // the main thread, and polled until 1001 appears.
        ShellTesting.waitFor { runBlocking(Dispatchers.IO) { koin<StationsDatabase>().stationsDAO().find("1001") } != null }

        // Far from every store there is no station, and only the first two offers remain.
        val far = repository.refreshHomeInfo(null, NOWHERE).data!!
        assertNull(far.stationDetails)
        assertEquals(listOf("offer-coffee", "offer-fuel"), far.offers.map { it.offerId })
    }

    @Test
    fun signedInUserGetsTheirNameAndTheStationTheyChose() = runBlocking {
        ShellTesting.signIn()

        // A store id given by the caller wins over the nearest store (1001 for BARTLESVILLE).
        val data = repository.refreshHomeInfo("1003", BARTLESVILLE).data!!

        assertEquals("Dana", data.userProfile?.firstName)
        assertEquals("1003", data.stationDetails?.storeId)
    }

    @Test
    fun answerIsKeptUntilDirtyAndAFailureIsNotKept() = runBlocking {
        val first = repository.getHomeInfo("1002", BARTLESVILLE)
        // kept: the store asked for the second time is not looked up
        assertEquals("1002", repository.getHomeInfo("1004", BARTLESVILLE).data?.stationDetails?.storeId)
        assertEquals(first, repository.getCachedResponse())
        // cacheDirty = true forces a fresh lookup, which then returns 1004.
        assertEquals("1004", repository.getHomeInfo("1004", BARTLESVILLE, cacheDirty = true).data?.stationDetails?.storeId)

        // a session the back end no longer knows: refused, and the refusal is not kept
        ShellTesting.signIn()
        // Resetting the identity routes drops the session just created, so the signed-in call is
        // refused.
        IdentityRoutes.reset()
        val refused = repository.getHomeInfo("1002", BARTLESVILLE, cacheDirty = true)
        assertEquals(Status.ERROR, refused.status)
        // The error also removes the earlier kept answer, so nothing is cached.
        assertNull(repository.getCachedResponse())
        assertNotNull(refused.message)
    }
}
