/*
 * Covers what the stations screen does when the driver acts on a selected station, using
 * StationsHost against the server's station routes. openAtBartlesville places the device and waits
 * for three stations, and select() makes one of them current in the view model. Each test checks a
 * different outcome: live-data events recorded by observers, a dialog, navigation to the
 * other-part destination with its deep link or argument, or a snackbar found by walking the
 * window's views. The last test denies location permission and answers the request as refused.
 */
package com.p97.ui.stations

import android.Manifest
import android.widget.TextView
import androidx.lifecycle.Observer
import com.p97.stations.data.network.response.gasstation.Station
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.routes.StationsRoutes
import stubs.server.StubServer

/** The station's buttons (pay at pump, pay inside, order ahead) and the map's error paths. */
@RunWith(RobolectricTestRunner::class)
class StationsButtonsTest {

    @Before
    fun setUp() {
        StubServer.start()
        StationsRoutes.reset()
    }

    private fun openAtBartlesville(): StationsHost {
        StationsHost.standAt(36.7480, -95.9800)
        val host = StationsHost.start()
        // The ?: 0 keeps the wait going while the list is still null; the three stores are the
        // ones the tests select by id.
        waitFor { (host.stations.viewModel.stations.value?.size ?: 0) == 3 }
        return host
    }

    private fun StationsHost.select(storeId: String): Station {
        // single() throws unless exactly one loaded station has that store id.
        val station = stations.viewModel.stations.value!!.single { it.storeId == storeId }
        stations.viewModel.selectStore(station)
        // Holds until currentStation reflects the choice, so later presses act on this station.
        waitFor { stations.viewModel.currentStation.value?.storeId == storeId }
        return station
    }

    /** The shown snackbars' texts and actions, oldest first. */
    private fun snackbars(host: StationsHost): List<Pair<String, String>> {
        val found = mutableListOf<Pair<String, String>>()
        // Depth-first, parents before children, collecting each SnackbarContentLayout's message
        // text paired with its action text.
        fun walk(view: android.view.View) {
            if (view is com.google.android.material.snackbar.SnackbarContentLayout) {
                found += view.messageView.text.toString() to view.actionView.text.toString()
            }
            if (view is android.view.ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        // Starts at the window's decor view, so snackbars attached outside the fragment's own
        // views are found too.
        walk(host.window.decorView)
        return found
    }

    @Test
    fun payAtPumpOpensNearTheStationAndOtherwiseWarnsAsTheStationsGeofenceSays() {
        val host = openAtBartlesville()
        val viewModel = host.stations.viewModel
        val opened = mutableListOf<String>()
        // observeForever needs no lifecycle owner. Each event appends a label, so the list records
        // which screen each press asked for, in order.
        viewModel.openPayAtPump.observeForever(Observer { opened += "pay" })
        viewModel.openHardGeoRest.observeForever(Observer { opened += "hard" })
        viewModel.openSoftGeoRest.observeForever(Observer { opened += "soft" })

        host.select("1001")          // about 100 m away, inside its 200 m fence
        viewModel.payAtPumpPress()
        host.select("1003")          // kilometres away, hard fence
        viewModel.payAtPumpPress()
        host.select("1002")          // kilometres away, soft fence: the driver may go on
        viewModel.payAtPumpPress()
        // Going on past the soft warning yields the fourth event, pay.
        viewModel.continuePayAtPump()

        assertEquals(listOf("pay", "hard", "soft", "pay"), opened)
    }

    @Test
    fun payInsideAndOrderAheadOpenTheirScreensOnlyWhereTheStationAllowsIt() {
        val host = openAtBartlesville()
        host.select("1003")          // no payment inside
        host.stations.openPayInside()
        // The refusal is a dialog rather than a navigation, so the host stays on the stations
        // fragment.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
        assertEquals("This station doesn't accept payment inside the store from the app", message)
        assertEquals(R.id.fragmentStations, host.currentId)

        host.select("1001")
        host.stations.openPayInside()
        // Pay inside navigates by deep link to OTHER_PART_ID. The navigation library stores the
        // matched intent in the back stack entry's arguments under the key read below.
        waitFor { host.currentId == StationsHost.OTHER_PART_ID }
        assertEquals("p97://stations/1001/payinside?shouldReset=true", host.navController.currentBackStackEntry!!.arguments!!
            .getParcelable<android.content.Intent>("android-support-nav:controller:deepLinkIntent")!!.data.toString())

        host.navController.popBackStack()
        // After popping back, the stations fragment must be resumed again before the next
        // selection and press.
        waitFor { host.navHost.childFragmentManager.fragments.any { it is StationsFragment && it.isResumed } }
        host.select("1002")
        host.stations.viewModel.orderAheadPress()
        waitFor { host.currentId == StationsHost.OTHER_PART_ID }
        // The order-ahead link carries the store id as its storeId argument.
        assertEquals("1002", host.navController.currentBackStackEntry!!.arguments!!.getString("storeId"))
    }

    @Test
    fun aPlaceTheSearchCannotLocateIsReportedOnTheMap() {
        val host = openAtBartlesville()
        // The test expects this place id to fail to resolve; the failure must surface as a
        // snackbar with the generic error text.
        host.stations.viewModel.onSuggestionClicked("place-gone")
        waitFor { host.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) != null }
        val text = host.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        assertEquals("Something went wrong. Please try again.", text.text.toString())
    }

    @Test
    fun aLocationPermissionRefusedForGoodLeadsToTheAppSettings() {
        val app = StationsHost.application
        // Permissions are denied but GPS is on, and the test expects the screen to request
        // location permission on start.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = app.getSystemService(android.content.Context.LOCATION_SERVICE) as android.location.LocationManager
        shadowOf(manager).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true)
        val host = StationsHost.start()
        // The recorded request supplies the code and permissions that are passed back in the
        // refusal below.
        waitFor { shadowOf(host).lastRequestedPermission != null }
        assertTrue(shadowOf(host).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))

        // the driver refuses, and asks not to be asked again
        host.onRequestPermissionsResult(
            shadowOf(host).lastRequestedPermission.requestCode,
            shadowOf(host).lastRequestedPermission.requestedPermissions,
            intArrayOf(-1, -1)
        )
        // the snackbar now offers the app's settings (before the answer it offered to ask again)
        waitFor { snackbars(host).lastOrNull()?.second == "Settings" }
        // last() is the newest snackbar, whose message must be the location request text.
        assertEquals("Allow location access to find stations near you", snackbars(host).last().first)
    }
}
