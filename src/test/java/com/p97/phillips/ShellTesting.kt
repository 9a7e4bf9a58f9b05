package com.p97.phillips

import android.location.Location
import android.os.Looper
import androidx.lifecycle.LiveData
import com.p97.auth.p97identity.P97IdCredential
import com.p97.auth.p97identity.P97IdCredentialPrefsManager
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import stubs.routes.HomeRoutes
import stubs.routes.IdentityRoutes
import stubs.routes.OffersRoutes
import stubs.routes.StationsRoutes
import stubs.server.StubServer

/** What the app shell's tests share: the stand-in back ends, signing in, the app's Koin objects, waiting. */
object ShellTesting {

    const val LOGIN = "driver@example.com"

    /** A point in Bartlesville, near the stand-in's stores 1001 and 1002. */
    val BARTLESVILLE: Location get() = location(36.7480, -95.9790)

    /** A point far from every store of the stand-in. */
    val NOWHERE: Location get() = location(40.7128, -74.0060)

    /**
     * Call before each test: every route goes back to its initial data, so tokens or cards from an
     * earlier test are not seen.
     */
    fun start() {
        StubServer.start()
        IdentityRoutes.reset()
        StationsRoutes.reset()
        HomeRoutes.reset()
        OffersRoutes.reset()
        // Picasso takes its context from its content provider, which this host does not install
        runCatching {
            com.squareup.picasso.Picasso.setSingletonInstance(
                com.squareup.picasso.Picasso.Builder(org.robolectric.RuntimeEnvironment.getApplication()).build()
            )
        }
    }

    /** Signs [login] in the way a finished sign-in leaves the app: its tokens stored. Returns the access token. */
    fun signIn(login: String = LOGIN): String {
        val token = IdentityRoutes.issueAccessToken(login)
        // The credentials are written straight to the prefs manager, skipping the sign-in screens;
        // the refresh token is a fixed value.
        koin<P97IdCredentialPrefsManager>().saveCredentials(P97IdCredential(token, "rt-test"))
        return token
    }

    fun location(latitude: Double, longitude: Double) = Location("test").apply {
        this.latitude = latitude
        this.longitude = longitude
    }

    /**
     * GlobalContext.get() throws while no Koin context is started.
     */
    inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    /** Runs the main looper until [done] holds (the answers of the stand-in server come back on other threads). */
    fun waitFor(timeoutMs: Long = 10_000, done: () -> Boolean) {
        // The looper is idled before each check, so results posted back to it are delivered. The
        // loop polls every 10 ms and fails with IllegalStateException after timeoutMs.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    /** Every value the live data takes from now on. */
    fun <T> LiveData<T>.values(): MutableList<T?> {
        val values = mutableListOf<T?>()
        // The observer is never removed, so the returned list keeps filling for the rest of the
        // test. observeForever must be called on the main thread.
        observeForever { values += it }
        return values
    }
}
