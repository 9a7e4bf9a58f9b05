/*
 * Exercises the app's non-identity sign-in managers against a server started for each test, with
 * IdentityRoutes reset first. backEnd loads the Koin module that authModule builds for one method
 * and returns the AuthSessionManager it registers. Tests then drive a login, a code exchange or a
 * sign-in page and wait on the manager's LiveData events or its authorization state.
 * IdentityRoutes.accountOf tells which account a token belongs to, and a preferences load shows
 * the token works on the app's own calls.
 */
package com.p97.auth

import android.app.Application
import androidx.fragment.app.FragmentActivity
import com.okta.oidc.OIDCConfig
import com.p97.auth.b2c.B2CSessionManager
import com.p97.auth.cipm.CIPMIdentityManager
import com.p97.auth.cipm.data.network.request.V6OAuthRequest
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.mapco.data.MapcoIdentityManager
import com.p97.auth.okta.OktaCredential
import com.p97.auth.okta.OktaSessionManager
import com.p97.authui.awaitCall
import com.p97.authui.settle
import com.p97.authui.waitFor
import com.p97.i18n.utils.getLocalizedString
import com.p97.network.interceptor.Config
import com.p97.phillips.R
import com.p97.smsmessagespromotion.repository.UserPreferencesRepository
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.routes.IdentityRoutes
import stubs.server.StubServer
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread

/**
 * The sign-in back ends other than the identity flow, each through its own session manager when
 * `authModule` is given its method: Mapco (password), CIPM (code from its sign-in page), B2C and
 * Okta (their sign-in pages, which the stand-ins end as cancelled).
 */
@RunWith(RobolectricTestRunner::class)
class SignInBackEndsTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        StubServer.start()
        IdentityRoutes.reset()
    }

    @After
    fun tearDown() = settle()

    /** The app's session manager when the app is built with [method] (the app's own settings otherwise). */
    private inline fun <reified T : AuthSessionManager> backEnd(method: AuthModuleManager.AvailableAuthMethod, oidc: OIDCConfig? = null): T {
        // The base URL and tenant id come from the app's resources, so the module's calls go where
        // the app's do.
        val config = Config(app.getString(R.string.fuel_api_base_url), app.getString(R.string.fuel_api_tenant_id), "1.0")
        // The OIDC config is only passed, together with the extra true argument, when a test gives
        // one; otherwise the shorter overload is used.
        loadKoinModules(if (oidc == null) authModule(config, method, app) else authModule(config, method, app, true, oidc))
        // With reified T this is a checked cast, so pairing a method with the wrong manager type
        // fails here with ClassCastException.
        return GlobalContext.get().get<AuthSessionManager>() as T
    }

    /** A call of the app that needs the signed-in user: the user's preferences. */
    private fun preferencesLoad() = awaitCall { GlobalContext.get().get<UserPreferencesRepository>().getUserPreferences() }

    @Test
    fun mapcoSignsInWithThePasswordAndItsTokenGoesWithTheAppsCalls() {
        val mapco = backEnd<MapcoIdentityManager>(AuthModuleManager.AvailableAuthMethod.Mapco)
        val errors = mutableListOf<String>()
        // The observer is never removed; every error event of this manager lands in errors for the
        // rest of the test.
        mapco.errorEvent.observeForever { errors += it }

        mapco.login("driver@example.com", "Wrong1234")
        waitFor { errors.isNotEmpty() }
        // A wrong password must raise exactly one error, the localized invalid_credentials text,
        // and leave the user signed out.
        assertEquals(getLocalizedString("invalid_credentials"), errors.single())
        assertFalse(mapco.isAuthorized())

        mapco.login("driver@example.com", "Fuel1234")
        waitFor { mapco.isAuthorized() }
        // The token is accepted only if the server maps it back to the account that signed in.
        assertEquals("driver@example.com", IdentityRoutes.accountOf(mapco.getTokenInfo().accessToken))
        assertNotNull(preferencesLoad().data)
    }

    @Test
    fun cipmExchangesTheSignInPagesCodeForTokensAndSignsOut() {
        val cipm = backEnd<CIPMIdentityManager>(AuthModuleManager.AvailableAuthMethod.CIPM)
        // An unknown code yields no data and no authorization.
        assertNull(awaitCall { cipm.fetchTokensInfo(V6OAuthRequest("code-not-given")) }.data)
        assertFalse(cipm.isAuthorized())

        // The server issues a code for the account, and exchanging it is what fills
        // getCredentials.
        awaitCall { cipm.fetchTokensInfo(V6OAuthRequest(IdentityRoutes.issueAuthorizationCode("driver@example.com"))) }
        val token = cipm.getCredentials()!!.accessToken
        assertEquals("driver@example.com", IdentityRoutes.accountOf(token))
        assertNotNull(preferencesLoad().data)

        cipm.logout()
        waitFor { !cipm.isAuthorized() }
        // Signing out must also make the server stop resolving the old token, not only clear the
        // local state.
        waitFor { IdentityRoutes.accountOf(token) == null }
    }

    @Test
    fun b2cAndOktaSignInPagesEndCancelled() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val b2c = backEnd<B2CSessionManager>(AuthModuleManager.AvailableAuthMethod.B2C)
        // One counter is shared by both managers, so B2C's cancel brings it to 1 and Okta's to 2.
        var cancelled = 0
        b2c.operationCancelledEvent.observeForever { cancelled++ }
        var states = 0
        b2c.authStateChangeEvent.observeForever { states++ }
        b2c.loadCredentials() // the tenant's policies, then the kept credential (none)
        // Waiting for a first state event lets loading finish before the sign-in page opens.
        waitFor { states > 0 }
        b2c.showSignInDialog(activity)
        waitFor { cancelled == 1 }
        assertFalse(b2c.isAuthorized())

        // The cast in backEnd fails unless, after this second module is loaded, the registered
        // manager is the Okta one.
        val okta = backEnd<OktaSessionManager>(
            AuthModuleManager.AvailableAuthMethod.OKTA,
            OIDCConfig.Builder().clientId("fuel-app").discoveryUri("https://login.fuel.example").create()
        )
        okta.operationCancelledEvent.observeForever { cancelled++ }
        okta.showSignInDialog(activity)
        waitFor { cancelled == 2 }
        assertFalse(okta.isAuthorized())
    }

    @Test
    fun oktaCallsWithATokenNearItsExpiryGoOnOnceTheRefreshEnds() {
        val okta = backEnd<OktaSessionManager>(
            AuthModuleManager.AvailableAuthMethod.OKTA,
            OIDCConfig.Builder().clientId("fuel-app").discoveryUri("https://login.fuel.example").create()
        )
        // Expiry is in epoch seconds: now plus 60, so the access token is close to expiring when
        // the calls start.
        okta.oktaTokens = OktaCredential(accessToken = "okta-token", accessTokenExpiresOn = System.currentTimeMillis() / 1000 + 60)
        val client = GlobalContext.get().get<OkHttpClient>()
        val url = app.getString(R.string.fuel_api_base_url) + "eptoken"
        val done = AtomicInteger()
        // Two threads call the same endpoint at once, and each counts itself done only after its
        // response is closed.
        repeat(2) { thread { client.newCall(Request.Builder().url(url).build()).execute().close(); done.incrementAndGet() } }
        // Both calls must return within 15 seconds; a call stuck behind the refresh keeps the
        // count at 1.
        waitFor("both calls", timeoutMs = 15_000) { done.get() == 2 }
    }
}
