/*
 * Tests the store lookups of SkipSDK under Robolectric: nearby stores with their retailers, one
 * store with its retailer, an unknown store id, a shopper's PLU list and aisle locations, and
 * category images. Each test starts the SDK in setUp, and SdkTestSupport settles it in tearDown.
 * Only the PLU test signs a shopper up first.
 */
package com.evvalor.skipshopper.SkipSDK.SDKFunctions

import com.evvalor.skipshopper.SkipSDK.SdkTestSupport
import com.evvalor.skipshopper.SkipSDK.SdkTestSupport.successOf
import com.evvalor.skipshopper.SkipSDK.SkipSDK
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceStatus
import com.evvalor.skipshopper.SkipSDK.location.LatLngSkip
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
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
        // The nearby lookup gets the same point through lastKnownLocation and as its argument, so
        // the expected order holds whichever of the two it reads.
        SkipSDK.lastKnownLocation.value = here
        val response = successOf { SkipSDK.getNearbyStores(latLngSkip = here) }
        // The store list is compared as it comes, so ids 101, 102 and 201 must arrive nearest
        // first. Retailers are compared as a set, which ignores their order and any duplicates.
        assertEquals(listOf(101, 102, 201), response.stores.map { it.id })
        assertEquals(setOf(14, 22), response.retailers.map { it.id }.toSet())
    }

    @Test
    fun aStoreComesWithItsRetailer() {
        val details = successOf { SkipSDK.getStoreAndRetailerFromStoreId(storeId = 201) }
        assertEquals("Fuel Stop Route 9", details.store.name)
        assertEquals("fuel_stop", details.retailer.retailer)
    }

    @Test
    fun anUnknownStoreEndsInAnError() {
        assertEquals(ResourceStatus.ERROR, SdkTestSupport.lastOf { SkipSDK.getStore(9999) }.status)
    }

    @Test
    fun aShopperGetsTheStoresPluListWithPricesAndItsAisles() {
        SdkTestSupport.signUp()
        val plus = successOf { SkipSDK.getPLUListForStore(101) }
        assertEquals("6.49", plus.single { it.completeItemCode == "012000001-1" }.price)
        // The fetched list must also be stored in the SDK's database under store 101, equal item
        // for item.
        assertEquals(plus, SkipSDK.database.getPLUListForStore(101))

        val aisles = successOf { SkipSDK.getAisleLocationsForStore(101) }
        assertEquals("Aisle 1", aisles.single { it.item == "BAKERY_SOURDOUGH LOAF" }.aisle)
    }

    @Test
    fun categoryImagesComeFromTheCdnOnceAndThenFromTheCache() {
        val fetched = runBlocking { SkipSDK.loadCategoryImages(true, "corner_market").toList() }.last()
        assertEquals("https://cdn.example/frontend-docs/corner_market_bakery.png", fetched.single { it.type == "BAKERY" }.imageUrl)

        // The first call, with true, fetches. The second, with false, must emit exactly one list,
        // equal to the last list the fetch emitted.
        val cached = runBlocking { SkipSDK.loadCategoryImages(false, "corner_market").toList() }
        assertEquals(listOf(fetched), cached)
    }
}
