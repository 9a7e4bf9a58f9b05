package com.evvalor.skipshopper.SkipSDK.SDKFunctions

import com.evvalor.skipshopper.SkipSDK.SdkTestSupport
import com.evvalor.skipshopper.SkipSDK.SdkTestSupport.successOf
import com.evvalor.skipshopper.SkipSDK.SkipSDK
import com.evvalor.skipshopper.SkipSDK.location.LatLngSkip
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StoresTest {
    @Before
    fun setUp() = SdkTestSupport.startSdk()

    @After
    fun tearDown() = SdkTestSupport.settle()

    @Test
    fun nearbyStoresComeNearestFirstWithTheirRetailers() {
        val here = LatLngSkip(39.7817, -89.6501)
        SkipSDK.lastKnownLocation.value = here
        val response = successOf { SkipSDK.getNearbyStores(latLngSkip = here) }
        assertEquals(listOf(101, 102, 201), response.stores.map { it.id })
        assertEquals(setOf(14, 22), response.retailers.map { it.id }.toSet())
    }
}
