package start

import android.Manifest
import android.location.Location
import android.location.LocationManager
import com.p97.phillips.ui.loyalty.TestKeyStore
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The device the app starts on, shared by the start command and the app's launch tests. */
object Device {
    /**
     * Location allowed (the user's answer to the start screen's location request), [location] as
     * the last known position of both providers, the manifest's providers started with the app's
     * process and the key store (AndroidKeyStore, which Robolectric lacks), as on a device.
     */
    fun startAt(location: Location) {
        val app = RuntimeEnvironment.getApplication()
        // Both are granted, so a check for either permission passes.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = app.getSystemService(LocationManager::class.java)
        listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER).forEach {
            // The Location passed in is changed in place: its time is set to now, so it does not
            // count as stale, and the same object serves both providers.
            shadowOf(locations).setLastKnownLocation(it, location.apply { time = System.currentTimeMillis() })
        }
        ManifestProviders.install()
        TestKeyStore.install()
    }
}
