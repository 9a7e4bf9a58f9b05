/*
 * Robolectric tests of the store picker, run through SkipUi helpers against an app whose terms are
 * accepted and shopper signed up before each test. The first test grants fine location with a
 * fresh GPS fix, waits for the store map and the nearby store addresses, clicks the first row and
 * checks the details sheet. The second test makes the platform ask for a rationale and checks that
 * the allow button leads to the rationale alert. isAt compares the activity's current navigation
 * destination with the id of a named destination.
 */
package com.evvalor.skipsdk_ui.map

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.recyclerview.widget.RecyclerView
import com.evvalor.skipsdk_ui.SkipUi
import com.evvalor.skipshopper.SkipSDK.SdkTestSupport
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Picking a store: nearby stores on the map and in the list, the store's details, the location rationale. */
@RunWith(RobolectricTestRunner::class)
class StoresMapFragmentSkipTest {
    private val host = SkipUi.Host()

    @Before
    fun setUp() {
        // Reset comes first, so terms and sign-up apply to a fresh state in every test.
        SkipUi.reset()
        SkipUi.acceptTerms()
        SdkTestSupport.signUp()
    }

    @After
    fun tearDown() = SkipUi.finish()

    private fun isAt(activity: Activity, destination: String) = SkipUi.destination(activity) == SkipUi.id(destination)

    @Test
    fun nearbyStoresAreListedAndAPickedStoreShowsItsDetails() {
        // Permission, an enabled provider and a last known fix are all set before launch, so the
        // map screen finds the location when it first opens.
        shadowOf(SkipUi.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locationManager = SkipUi.app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            // The time is the current time, so the fix is not seen as old.
            latitude = 39.7817; longitude = -89.6501; time = System.currentTimeMillis()
        })
        val activity = SkipUi.launch(SkipUi.config(host)).get()
        SkipUi.await("the stores") { isAt(activity, "storesMapFragmentSkip") }

        SkipUi.await("the nearby stores") { SkipUi.showsText("1 Main St") }
        assertTrue(SkipUi.showsText("80 West Ave") && SkipUi.showsText("900 Route 9"))
        val list = SkipUi.view("storesListRV") as RecyclerView
        // Row 0 is clicked directly on its view holder; the details sheet checked below is that of
        // the first listed store.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        SkipUi.await("the store's details") { isAt(activity, "selectedStoreDetailsBottomSheet") }
        // the sheet of the nearest store: its address, where the shopper is, what it offers
        assertTrue(SkipUi.showsText("You are here") && SkipUi.showsText("Scan & Go"))
        // the stand-in's stores have no storefront photo: its view takes no room in the sheet
        assertFalse(SkipUi.shows("storeFrontImage"))
    }

    @Test
    fun askingForLocationAgainExplainsWhyFirst() {
        // No permission is granted here; with the rationale flag true, tapping the allow button
        // must go to the rationale alert rather than to the permission request.
        shadowOf(SkipUi.app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true)
        val activity = SkipUi.launch(SkipUi.config(host)).get()
        SkipUi.await("the stores") { isAt(activity, "storesMapFragmentSkip") }

        SkipUi.tap("allowLocationAccessButton")

        SkipUi.await("the location rationale") { isAt(activity, "locationPermissionRationaleAlertSkip") }
    }
}
