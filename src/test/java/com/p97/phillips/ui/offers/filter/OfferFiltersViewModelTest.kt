/*
 * Drives the offer filter view model through the Koin-provided filter repository. Category lists
 * pushed into the repository reach the view model's filters LiveData, a click marks one category
 * chosen, and resetFilter clears every choice. Each step waits with waitFor until the LiveData
 * shows the expected map.
 */
package com.p97.phillips.ui.offers.filter

import com.p97.offers.data.repository.OffersFilterRepository
import com.p97.phillips.ShellTesting
import com.p97.phillips.ShellTesting.koin
import com.p97.phillips.ShellTesting.waitFor
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The offer filter sheet: a chip per category of the offers shown; choices kept until reset. */
@RunWith(RobolectricTestRunner::class)
class OfferFiltersViewModelTest {

    @Before
    fun setUp() {
        ShellTesting.start()
    }

    @Test
    fun choicesAreKeptAcrossNewCategoriesUntilReset() {
        val repository = koin<OffersFilterRepository>()
        val viewModel = koin<OfferFiltersViewModel>()
        // Keeps the LiveData active without a lifecycle owner, since a derived LiveData computes
        // only while observed.
        viewModel.filters.observeForever { }

        repository.setCategories(listOf("Fuel", "Food & Drinks"))
        waitFor { viewModel.filters.value?.filterCategories?.size == 2 }
        viewModel.onOfferFilterClick("Fuel", true)
        waitFor { viewModel.filters.value?.filterCategories?.get("Fuel") == true }

        repository.setCategories(listOf("Fuel", "Car Wash"))
        waitFor { viewModel.filters.value?.filterCategories?.keys == setOf("Fuel", "Car Wash") }
        // Fuel keeps its choice across the new list, the dropped category disappears and the new
        // one starts unchosen.
        assertEquals(mapOf("Fuel" to true, "Car Wash" to false), viewModel.filters.value?.filterCategories)

        viewModel.resetFilter()
        waitFor { viewModel.filters.value?.filterCategories?.values?.none { it } == true }
    }
}
