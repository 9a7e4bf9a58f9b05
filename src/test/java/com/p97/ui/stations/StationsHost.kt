package com.p97.ui.stations

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import java.time.Duration
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.p97.auth.p97identity.P97IdCredential
import com.p97.auth.p97identity.P97IdCredentialPrefsManager
import com.p97.location.data.LocationRepository
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.routes.IdentityRoutes

/**
 * Test host for the stations screens: an activity whose content is one navigation host holding
 * the stations graph (its details destination, a part not in the build yet, and the pay-inside and
 * order-ahead menu deep links of other parts are blank pages here).
 */
class StationsHost : AppCompatActivity() {

    val navHost: NavHostFragment
        get() = supportFragmentManager.findFragmentById(CONTAINER_ID) as NavHostFragment

    val navController: NavController get() = navHost.navController

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that inflated Material views find their
        // attributes.
        setTheme(com.p97.phillips.R.style.Theme_MaterialComponents_DayNight_NoActionBar)
        super.onCreate(savedInstanceState)
        setContentView(FragmentContainerView(this).apply { id = CONTAINER_ID })
        val host = NavHostFragment()
        // commitNow makes navController usable on the next line. The primary navigation fragment
        // gets back presses.
        supportFragmentManager.beginTransaction().replace(CONTAINER_ID, host).setPrimaryNavigationFragment(host).commitNow()
        val controller = host.navController
        val graph = controller.navInflater.inflate(R.navigation.nav_stations)
        (graph.findNode(R.id.stationDetails) as FragmentNavigator.Destination).setClassName(BlankFragment::class.java.name)
        // The pay-inside and qsrMenu deep links resolve to this one blank destination, so tests
        // can check the id and arguments.
        graph.addDestination(
            FragmentNavigator.Destination(controller.navigatorProvider.getNavigator(FragmentNavigator::class.java)).apply {
                id = OTHER_PART_ID
                setClassName(BlankFragment::class.java.name)
                addDeepLink(NavDeepLink("p97://stations/{storeId}/payinside?shouldReset={shouldReset}"))
                addDeepLink(NavDeepLink("p97://stations/{storeId}/qsrMenu"))
            }
        )
        // The graph is set only after the edits, because setting it navigates to the start
        // destination.
        controller.graph = graph
    }

    /** A screen of a part not in the build yet. */
    class BlankFragment : Fragment()

    val currentId: Int? get() = navController.currentDestination?.id

    /** The fragment now shown by the navigation host. */
    val shown: Fragment? get() = navHost.childFragmentManager.primaryNavigationFragment

    /**
     * single throws unless exactly one stations screen exists.
     */
    val stations: StationsFragment get() = navHost.childFragmentManager.fragments.filterIsInstance<StationsFragment>().single()

    companion object {
        const val CONTAINER_ID = 0x7f0f0002
        // A generated id avoids clashing with ids in the stations graph.
        val OTHER_PART_ID = View.generateViewId()

        // setup drives the activity through create, start and resume.
        fun start(): StationsHost = Robolectric.buildActivity(StationsHost::class.java).setup().get()

        /** The device: location permission granted, GPS on, standing at [latitude], [longitude]. */
        fun standAt(latitude: Double, longitude: Double) {
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            // The location gets the current time so it is not stale.
            shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                this.latitude = latitude
                this.longitude = longitude
                time = System.currentTimeMillis()
            })
            // Updates start after the location is set, so the first update is this location.
            GlobalContext.get().get<LocationRepository>().startLocationUpdates()
        }

        /** Signs the identity back end's driver in, as a finished sign-in leaves the app. */
        fun signIn(): String {
            val token = IdentityRoutes.issueAccessToken("driver@example.com")
            GlobalContext.get().get<P97IdCredentialPrefsManager>().saveCredentials(P97IdCredential(token, "rt-unused"))
            return token
        }

        val application: Application get() = RuntimeEnvironment.getApplication()
    }
}

/**
 * Runs the main looper (its clock too, so animations end) and waits (up to [timeoutMs]) until
 * [done] holds: the screens talk to the stand-in server on background threads and answer on the
 * main thread.
 */
fun waitFor(timeoutMs: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        // Idling for 50 ms also advances the main looper's clock, so delayed posts and animations
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // done is checked before the deadline, so a condition that already holds passes even at
        // the timeout.
        if (done()) return
        if (System.currentTimeMillis() > end) throw AssertionError("timed out")
        Thread.sleep(20)
    }
}
