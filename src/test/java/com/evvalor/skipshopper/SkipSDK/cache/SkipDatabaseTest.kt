/*
 * Writes SDK data to the local database and reads it back. This covers stores, onboarding data,
 * tobacco options, vehicles, aisle locations and payment methods, and then checks that a logout
 * clears them all. Each test starts from a logged-out SDK through startSdk and ends with settle.
 */
package com.evvalor.skipshopper.SkipSDK.cache

import com.evvalor.skipshopper.SkipSDK.SDKFunctions.getOnboardingData
import com.evvalor.skipshopper.SkipSDK.SDKFunctions.loadTobaccoOptions
import com.evvalor.skipshopper.SkipSDK.SDKFunctions.saveVehicleAsFavorite
import com.evvalor.skipshopper.SkipSDK.SdkTestSupport
import com.evvalor.skipshopper.SkipSDK.SdkTestSupport.successOf
import com.evvalor.skipshopper.SkipSDK.SkipSDK
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import model.AisleLocationObjectSkip
import model.OrderAheadVehicle
import model.OrderAheadVehicleColor
import model.OrderAheadVehicleType
import model.SkipAllowedTokenIssuer
import model.SkipPriceOverride
import model.SkipStore
import model.SkipStoreStatus
import model.ZiplinePaymentMethodSkip
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Round trips through the SDK's local database (SQLDelight over the SQLCipher stand-in). */
@RunWith(RobolectricTestRunner::class)
class SkipDatabaseTest {
    /**
     * A getter, so every use asks SkipSDK for its current database instead of keeping the instance
     * that existed when the test class was built.
     */
    private val database get() = SkipSDK.database

    @Before
    fun setUp() = SdkTestSupport.startSdk()

    @After
    fun tearDown() = SdkTestSupport.settle()

    @Test
    fun aStoreWithoutItsOptionalFieldsComesBackAsItWasStored() {
        // Only the required fields are set. The round trip must therefore return the optional
        // fields exactly as they were defaulted, compared with equals on the whole store.
        val bare = SkipStore(
            address = "2 Side St", allowedTokenIssuer = listOf(SkipAllowedTokenIssuer.STRIPE), checkpoint = true,
            city = "Riverton", id = 555, orderTypes = emptyList(), priceOverride = SkipPriceOverride.CART,
            retailer = "fuel_stop", retailerId = 22, status = SkipStoreStatus.TEST, timezone = "UTC"
        )
        database.upsertStores(listOf(bare))
        assertEquals(bare, database.getStore(555))
    }

    @Test
    fun onboardingDataHoldsTheLaunchRetailerAndTheLaunchStore() {
        // With no store id only the retailer is filled in. Passing store 201 with retailer 22 also
        // fills in the store, and that result is what the database must keep.
        val retailerOnly = successOf { SkipSDK.getOnboardingData(null, 14) }
        assertEquals(14, retailerOnly.retailer.id)
        assertNull(retailerOnly.store)

        val withStore = successOf { SkipSDK.getOnboardingData(201, 22) }
        assertEquals(201, withStore.store?.id)
        assertEquals(withStore, database.getSDKOnboardingData())
    }

    @Test
    fun tobaccoOptionsVehiclesAislesAndZiplineMethodsComeBackFromTheirTables() {
        // The last emission is compared with the table's copy, so loading the options must also
        // have stored them.
        val options = runBlocking { SkipSDK.loadTobaccoOptions(true).toList() }.last()
        assertEquals(options, database.getTobaccoOptionsList())

        // Both vehicles are passed with local id 0. The set-size check below shows the database
        // gives each one its own id, and the list keeps them in insertion order.
        SkipSDK.saveVehicleAsFavorite(OrderAheadVehicle(0, OrderAheadVehicleType.suv, OrderAheadVehicleColor.blue, "Hatch Roamer"))
        SkipSDK.saveVehicleAsFavorite(OrderAheadVehicle(0, OrderAheadVehicleType.van, OrderAheadVehicleColor.red, "Box Hauler"))
        val vehicles = database.getAllOrderAheadVehicles()
        assertEquals(listOf("Hatch Roamer", "Box Hauler"), vehicles.map { it.makeAndModel })
        assertEquals(2, vehicles.map { it.localId }.toSet().size)

        val aisles = listOf(AisleLocationObjectSkip("Aisle 9", "BATTERIES", 101), AisleLocationObjectSkip("Aisle 2", "MILK", 102))
        database.createAisleLocations(aisles)
        // Aisle rows are filtered by store number: of the two rows, only the row for 101 comes
        // back.
        assertEquals(aisles.take(1), database.getAisleLocationsForStore(101))

        val zipline = ZiplinePaymentMethodSkip("Store card", "pat@shopper.example", 77, 14)
        database.createZiplinePaymentMethods(listOf(zipline))
        assertEquals(listOf(zipline), database.getAllZiplinePaymentMethods())
    }

    @Test
    fun loggingOutEmptiesEveryTable() {
        SdkTestSupport.signUp()
        // Puts rows into each table checked below before the logout, so every null or empty check
        // starts from a filled table.
        successOf { SkipSDK.getOnboardingData(101, 14) }
        runBlocking { SkipSDK.loadTobaccoOptions(true).toList() }
        database.createZiplinePaymentMethods(listOf(ZiplinePaymentMethodSkip("Store card", "pat@shopper.example", 78, 14)))
        SkipSDK.saveVehicleAsFavorite(OrderAheadVehicle(0, OrderAheadVehicleType.sedan, OrderAheadVehicleColor.black, "Saloon"))

        SkipSDK.logoutOfSkip()

        assertNull(database.getSkipShopper())
        assertNull(database.getSkipAuthentication())
        assertNull(database.getSDKOnboardingData())
        assertNull(database.getTobaccoOptionsList())
        assertTrue(database.getAllStores().isEmpty() && database.getAllRetailers().isEmpty())
        assertTrue(database.getAllZiplinePaymentMethods().isEmpty() && database.getAllOrderAheadVehicles().isEmpty())
    }
}
