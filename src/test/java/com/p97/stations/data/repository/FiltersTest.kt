/*
 * Exercises Filters directly, with no server; stations built by station() carry only a brand,
 * services and fuel keys. The service filters are rebuilt from each back-end service list, and an
 * empty list falls back to the names passed to the constructor. Fuel and brand filters pass a
 * station only when it has a chosen fuel, or a brand still switched on. clean switches every
 * filter off again.
 */
package com.p97.stations.data.repository

import com.p97.stations.data.network.response.gasstation.FuelService
import com.p97.stations.data.network.response.gasstation.GeoLocation
import com.p97.stations.data.network.response.gasstation.MobilePaymentStatus
import com.p97.stations.data.network.response.gasstation.OtherService
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.network.response.gasstation.fuelservice.FuelProduct
import com.p97.stations.data.network.response.gasstation.fuelservice.FuelProduct.ProductKey
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules of the map's filters (the app's settings offer the brands Phillips 66, 76, Conoco). */
@RunWith(RobolectricTestRunner::class)
class FiltersTest {

    /**
     * Builds a station at 0,0 whose storeId equals its brand; each fuel key becomes a FuelProduct
     * with only its key set.
     */
    private fun station(brand: String, services: List<String>, vararg fuels: ProductKey) = Station(
        fuelService = FuelService(fuels.map { FuelProduct(key = it) }.toTypedArray()),
        storeId = brand, geoLocation = GeoLocation(0.0, 0.0), fuelBrand = brand, services = services,
        mobilePaymentStatus = MobilePaymentStatus(), filterProduct = null, partnerStoreInfo = null
    )

    @Test
    fun serviceFiltersFollowTheBackEndsListKeepingChoicesAndFallBackToTheDefaults() {
        val filters = Filters(arrayOf("Mobile Payment", "Truck Stop"))
        // A null list loads the constructor's names, so Truck Stop can be chosen on the next line.
        filters.updateOtherFilters(null, true)
        filters.updateOtherFilter("Truck Stop", true)

        // Only entries flagged true are kept, so ATM drops out; Truck Stop keeps its earlier
        // choice and Car Wash comes in unchosen.
        filters.updateOtherFilters(listOf(OtherService("1", "Truck Stop", true), OtherService("2", "ATM", false), OtherService("3", "Car Wash", true)), true)
        assertEquals(listOf("Truck Stop" to true, "Car Wash" to false), filters.getOtherFilters().map { it.key to it.value })
        assertTrue(filters.isOthersFilterPassed(station("76", listOf("Truck Stop"))))
        // With only Truck Stop chosen, a station that offers just Car Wash fails.
        assertFalse(filters.isOthersFilterPassed(station("76", listOf("Car Wash"))))

        filters.updateOtherFilters(emptyList(), true)
        // An empty list falls back to the constructor's names; Truck Stop is still chosen, so a
        // filter counts as on.
        assertEquals(listOf("Mobile Payment" to false, "Truck Stop" to true), filters.getOtherFilters().map { it.key to it.value })
        assertTrue(filters.isFilterOn())

        filters.clean()
        assertFalse(filters.isFilterOn())
    }

    @Test
    fun fuelAndBrandFiltersLetThroughOnlyTheChosenOnes() {
        // No default service names; with no fuel chosen, any station's fuels pass.
        val filters = Filters(null)
        val diesel76 = station("76", emptyList(), ProductKey.REGULAR, ProductKey.DIESEL)
        val regularConoco = station("Conoco", emptyList(), ProductKey.REGULAR)
        assertTrue(filters.isFuelsFilterPassed(regularConoco.fuelService.fuelProducts!!))

        filters.updateFuelFilter(ProductKey.DIESEL, true)
        assertTrue(filters.isFuelsFilterPassed(diesel76.fuelService.fuelProducts!!))
        assertFalse(filters.isFuelsFilterPassed(regularConoco.fuelService.fuelProducts!!))

        // all brands on: no brand restriction is asked of the back end
        assertNull(filters.getSelectedFuelBrands())
        // A brand outside the three settings brands fails even while all three are on.
        assertFalse(filters.isSortByFilterPassed(station("CFN", emptyList())))
        filters.updateSortByFilter("Conoco", false)
        // Switching one brand off turns the null into an array of the other two, kept in the
        // settings order.
        assertArrayEquals(arrayOf("Phillips 66", "76"), filters.getSelectedFuelBrands())
        assertTrue(filters.isSortByFilterPassed(diesel76))
        assertFalse(filters.isSortByFilterPassed(regularConoco))
    }
}
