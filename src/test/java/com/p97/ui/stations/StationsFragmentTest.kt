/*
 * Checks the stations tab's map and store list. Each test opens StationsHost at a fixed location.
 * The list is read by forcing a layout of its RecyclerView, and the map by asking its
 * SupportMapFragment for the GoogleMap. A search suggestion, the filter sheet's service and fuel
 * chips, and favourites sent to the back end each change the list, and the tests wait for the
 * titles that should result. The identity and station routes are reset before every test.
 */
package com.p97.ui.stations

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.libraries.maps.GoogleMap
import com.google.android.libraries.maps.OnMapReadyCallback
import com.google.android.libraries.maps.SupportMapFragment
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.snackbar.Snackbar
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.stations.databinding.ListitemSearchSuggestionBinding
import com.p97.ui.stations.filter.BottomSheetDialogFragmentFilter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.routes.IdentityRoutes
import stubs.routes.StationsRoutes
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class StationsFragmentTest {

    @Before
    fun setUp() {
        StubServer.start()
        IdentityRoutes.reset()
        StationsRoutes.reset()
    }

    /** The titles of the stores list's rows, top to bottom. */
    private fun titles(host: StationsHost): List<String> {
        val list: RecyclerView = host.stations.viewBinding.storesList
        // RecyclerView creates its children only during layout, so the test forces one at 1080 by
        // 6000 pixels before counting rows.
        list.measure(0, 0); list.layout(0, 0, 1080, 6000)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.textview_storetitle).text.toString() }
    }

    private fun map(host: StationsHost): GoogleMap {
        var map: GoogleMap? = null
        (host.stations.childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment)
            .getMapAsync(object : OnMapReadyCallback { override fun onMapReady(googleMap: GoogleMap) { map = googleMap } })
        // getMapAsync answers through its callback on the main thread, which waitFor keeps running
        // until the map is set.
        waitFor { map != null }
        return map!!
    }

    /** Opens the stations tab where the driver stands and waits for its first list. */
    private fun openAtBartlesville(): StationsHost {
        StationsHost.standAt(36.7480, -95.9800)
        val host = StationsHost.start()
        // A non-empty list means the first search around the location has answered.
        waitFor { titles(host).isNotEmpty() }
        return host
    }

    @Test
    fun theMapOpensWhereTheDriverStandsAndListsTheStationsAroundNearestFirst() {
        val host = openAtBartlesville()

        assertEquals(listOf("Bartlesville Frank Phillips", "Bartlesville Washington", "Bartlesville Nowata Road"), titles(host))
        val map = map(host)
        // The camera's latitude matches the one given to standAt within 1e-9.
        assertEquals(36.7480, map.cameraPosition.target.latitude, 1e-9)
        // As many markers as the list's three rows.
        assertEquals(3, map.markers.size)
    }

    @Test
    fun aPlaceFoundBySearchMovesTheMapAndListsTheStationsThere() {
        val host = openAtBartlesville()
        val search = host.stations.viewBinding.searchView
        search.setQuery("Tulsa", false)
        // Suggestions arrive later in the adapter's cursor; a null cursor or a count of zero means
        // not yet.
        waitFor { (search.suggestionsAdapter.cursor?.count ?: 0) > 0 }

        // the first suggestion, drawn as in the search's drop-down, and tapped
        val row = search.suggestionsAdapter.getView(0, null, search)
        (row.tag as ListitemSearchSuggestionBinding).executePendingBindings()
        ((row as android.view.ViewGroup).getChildAt(0)).performClick()
        waitFor { titles(host) == listOf("Tulsa Riverside") }
        // The camera has moved to the chosen place's latitude.
        assertEquals(36.1540, map(host).cameraPosition.target.latitude, 1e-9)
    }

    @Test
    fun filtersChosenOnTheFilterSheetNarrowTheStationsAndPriceTheChosenFuel() {
        val host = openAtBartlesville()
        host.stations.viewBinding.more.performClick()
        // The more button opens the filter sheet in the nav host's child fragment manager, which
        // is where it is looked for.
        waitFor { host.navHost.childFragmentManager.fragments.any { it is BottomSheetDialogFragmentFilter } }
        val sheet = host.navHost.childFragmentManager.fragments.filterIsInstance<BottomSheetDialogFragmentFilter>().single()
        val services = sheet.requireView().findViewById<ChipGroup>(R.id.chipgroup_services)
        // The chips are added only once the services have loaded.
        waitFor { services.childCount == 3 }
        assertEquals(listOf("Car Wash", "Truck Stop", "Kickback Points"), (0 until 3).map { (services.getChildAt(it) as Chip).text.toString() })

        // Chips are found by tag: services by their name, fuels by their product key.
        services.findViewWithTag<Chip>("Car Wash").performClick()
        // Car Wash drops the Washington store.
        waitFor { titles(host) == listOf("Bartlesville Frank Phillips", "Bartlesville Nowata Road") }

        val fuels = sheet.requireView().findViewById<ChipGroup>(R.id.chipgroup_fuels)
        fuels.findViewWithTag<Chip>(com.p97.stations.data.network.response.gasstation.fuelservice.FuelProduct.ProductKey.DIESEL).performClick()
        // Adding the diesel filter leaves only the Nowata Road store.
        waitFor { titles(host) == listOf("Bartlesville Nowata Road") }
        val price = host.stations.viewBinding.storesList.getChildAt(0).findViewById<TextView>(R.id.textview_storeprice).text.toString()
        // startsWith allows text after the price, and the message argument prints the actual text
        // on failure.
        assertTrue(price, price.startsWith("Diesel \$3.79"))
    }

    @Test
    fun aSignedInDriversFavouriteIsKeptByTheBackEndAndFiltersTheMap() {
        StationsHost.signIn()
        val host = openAtBartlesville()
        // The handler is called directly, with true to add store 1002 as a favourite.
        host.stations.onFavoriteClick("1002", true)
        waitFor { StationsRoutes.favoritesOf("driver@example.com") == setOf("1002") }

        // Sorting by favourites narrows the list to the one favourite store.
        host.stations.viewBinding.filterViewModel!!.onSortByFavoriteClick(true)
        waitFor { titles(host) == listOf("Bartlesville Washington") }
    }

    @Test
    fun aFavouriteTheBackEndRefusesIsShownAndNotKept() {
        StationsHost.signIn()
        val host = openAtBartlesville()
        // Store 9999 is not among the loaded stations; the test expects the back end to refuse it
        // and the view model to expose the store_not_found text.
        host.stations.onFavoriteClick("9999", true)
        waitFor { host.stations.viewModel.errorString.value == getLocalizedString("store_not_found") }
        // Nothing is kept for the login after the refusal.
        assertTrue(StationsRoutes.favoritesOf("driver@example.com").isEmpty())
    }
}
