/*
 * Launches the SDK under Robolectric through SkipUi's helpers and checks where a launch leads:
 * through the intro to a cart, out of the intro, across a device turn, into onboarding or onto the
 * force update screen. It also checks how a stored sandbox endpoint overrides a production config.
 * Each test starts from a reset, ends with finish, and waits with await rather than assuming
 * timing.
 */
package com.evvalor.skipsdk_ui

import com.evvalor.skipshopper.SkipSDK.SkipSDK
import com.evvalor.skipshopper.SkipSDK.SkipSDKSettings
import model.SkipSDKEnvironment
import model.SkipSDKLaunchType
import model.SkipSDKShopperType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Launch and routing: the host's launchSkip, the intro and its terms, the SDK loader, force update. */
@RunWith(RobolectricTestRunner::class)
class SkipUISDKTest {
    /**
     * The tests read host.closed, which stays empty while the SDK is open.
     */
    private val host = SkipUi.Host()

    @Before
    fun setUp() = SkipUi.reset()

    @After
    fun tearDown() = SkipUi.finish()

    @Test
    fun acceptingTheIntroStartsACartAtTheLaunchedStore() {
        val activity = SkipUi.launch(
            SkipUi.config(host, SkipSDKLaunchType.store(101, 14), SkipSDKShopperType.anonymous)
        ).get()
        SkipUi.await("the intro") { SkipUi.shows("continueButton") }
        assertTrue(SkipUi.showsText("Scan as you shop"))

        SkipUi.tap("continueButton")

        // currentCart may throw before a cart exists, so a failure counts as not yet.
        SkipUi.await("a cart at store 101") { runCatching { SkipSDK.currentCart.storeId }.getOrNull() == 101 }
        assertTrue(host.closed.isEmpty())
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun leavingTheIntroWithoutContinuingClosesTheSdk() {
        val activity = SkipUi.launch(SkipUi.config(host, SkipSDKLaunchType.store(101, 14), SkipSDKShopperType.anonymous)).get()
        SkipUi.await("the intro") { SkipUi.shows("exitProgramText") }

        SkipUi.tap("exitProgramText")

        SkipUi.await("the SDK to close") { activity.isFinishing }
        // Exactly one close, reported with false.
        assertEquals(listOf(false), host.closed)
    }

    @Test
    fun turningTheDeviceKeepsTheSdkOpen() {
        val controller = SkipUi.launch(SkipUi.config(host, SkipSDKLaunchType.store(101, 14), SkipSDKShopperType.anonymous))
        SkipUi.await("the intro") { SkipUi.shows("continueButton") }

        // Recreating the activity plays the part of the turn; idle lets it settle before the
        // checks.
        controller.recreate()
        SkipUi.idle()

        assertTrue(host.closed.isEmpty())
        assertTrue(!controller.get().isFinishing)
        SkipUi.await("the intro again") { SkipUi.shows("continueButton") }
    }

    @Test
    fun aSkipShopperWithoutAccountIsOnboardedBeforeTheStores() {
        val activity = SkipUi.launch(SkipUi.config(host)).get()
        SkipUi.await("the intro") { SkipUi.shows("continueButton") }

        SkipUi.tap("continueButton")

        SkipUi.await("onboarding") { SkipUi.destination(activity) == SkipUi.id("sdkCollectInfoExplanationFragment") }
        // Waiting and then checking again shows that the shopper stays in onboarding instead of
        // passing through it.
        SkipUi.idle(500)
        assertEquals(SkipUi.id("sdkCollectInfoExplanationFragment"), SkipUi.destination(activity))
    }

    @Test
    fun anAppOlderThanTheMinimumVersionMustUpdate() {
        // The app under test reports version 0.9.1, which this test expects to be below the
        // minimum.
        val activity = SkipUi.launch(SkipUi.config(host), SkipUi.skipApp(versionName = "0.9.1")).get()

        SkipUi.await("the force update screen") { SkipUi.destination(activity) == SkipUi.id("forceUpdateFragment") }
        assertTrue(SkipUi.shows("updateButton"))
    }

    @Test
    fun aLegacySandboxEndpointKeepsTheSdkOnTheSandbox() {
        val prefs = SkipUi.app.getSharedPreferences(SkipUi.app.getString(R.string.skip_mco_sdk_preference_string), 0)
        // The old key holds a sandbox URL; after launch the SDK runs on sandbox despite the
        // production config, and the old key is replaced by the environment key.
        prefs.edit().putString("endpoint", "https://sandbox.shopapi.example").commit()
        val production = SkipUi.config(host, SkipSDKLaunchType.store(101, 14), SkipSDKShopperType.anonymous)
            .apply { environment = SkipSDKEnvironment.production }

        SkipUi.launch(production)

        assertEquals(SkipSDKEnvironment.sandbox, SkipSDKSettings.config.environment)
        assertTrue(!prefs.contains("endpoint"))
        assertTrue(prefs.contains(SkipUi.app.getString(R.string.skip_mco_environment_preference_string)))
    }
}
