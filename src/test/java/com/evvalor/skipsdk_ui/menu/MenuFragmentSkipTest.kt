/*
 * Drives the menu screens of a launched SDK from start to end for a shopper signed up in setUp.
 * openProfile walks from the stores map through the menu drawer to the profile, and it waits at
 * each step for the expected destination or text. Each test then acts on the profile screen and
 * checks the result on screen and also in ShopState or SkipSDKSettings.
 */
package com.evvalor.skipsdk_ui.menu

import android.app.Activity
import com.evvalor.skipsdk_ui.SkipOrders
import com.evvalor.skipsdk_ui.SkipOrders.isAt
import com.evvalor.skipsdk_ui.SkipUi
import com.evvalor.skipshopper.SkipSDK.SdkTestSupport
import com.evvalor.skipshopper.SkipSDK.SkipSDK
import com.evvalor.skipshopper.SkipSDK.SkipSDKSettings
import model.SkipSDKEnvironment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.routes.ShopState

/** The menu drawer, the profile (edit, sign out) and the environment switch for testers. */
@RunWith(RobolectricTestRunner::class)
class MenuFragmentSkipTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own Host.
     */
    private val host = SkipUi.Host()
    private lateinit var email: String

    @Before
    fun setUp() {
        email = SkipOrders.signedUpShopper("menu")
    }

    /**
     * finish puts back the settings that reset saved, so the environment chosen in the tester test
     * does not carry into later tests.
     */
    @After
    fun tearDown() = SkipUi.finish()

    private fun openProfile(): Activity {
        val activity = SkipUi.launch(SkipUi.config(host)).get()
        SkipUi.await("the stores") { isAt(activity, "storesMapFragmentSkip") }
        SkipUi.tap("menuButtonInvisible")
        // The drawer counts as open once it shows the signed-up shopper's name.
        SkipUi.await("the menu") { SkipUi.showsText("Pat Lee") }
        SkipUi.tap("profileButton")
        SkipUi.await("the profile") { isAt(activity, "profileFragment") }
        return activity
    }

    @Test
    fun aShopperEditsTheirNameAndSignsOut() {
        val activity = openProfile()
        assertTrue(SkipUi.showsText(email))

        SkipUi.tap("headerEditText")
        SkipUi.type("firstNameTextField", "Sam")
        SkipUi.tap("headerSaveText")
        // The save reaches ShopState from another thread, so the test waits on the stored record
        // and not on the screen; the last name must stay as it was at sign-up.
        SkipUi.await("the saved name") { ShopState.shoppers[email]?.firstName == "Sam" }
        assertEquals("Lee", ShopState.shoppers[email]?.lastName)

        SkipUi.tap("signOutText")
        SkipUi.await("the sign out alert") { isAt(activity, "signOutAlert") }
        SkipUi.tap("signOutButton")
        SkipUi.await("the shopper signed out") { SkipSDK.getShopper() == null }
        SkipUi.await("onboarding") { isAt(activity, "sdkCollectInfoExplanationFragment") }
    }

    @Test
    fun sevenTapsOnTheProfileHeaderLetATesterSwitchEnvironment() {
        // Only a shopper marked as a tester may switch environment, and the login comes after the
        // mark so that it runs against the marked record.
        ShopState.shoppers[email]!!.tester = true
        SdkTestSupport.login(email, "Secret123!")
        val activity = openProfile()

        repeat(7) { SkipUi.tap("profileHeaderLayout") }
        SkipUi.await("the environment switch") { isAt(activity, "skipEnvironmentSwitchFragment") }
        SkipUi.tap("goButton")

        assertEquals(SkipSDKEnvironment.production, SkipSDKSettings.config.environment)
        SkipUi.await("the shopper signed out") { SkipSDK.getShopper() == null }
    }

    @Test
    fun aShopperWhoIsNoTesterCannotSwitchEnvironment() {
        val activity = openProfile()

        repeat(7) { SkipUi.tap("profileHeaderLayout") }
        // No condition is awaited here because nothing should change; the half second gives any
        // navigation the taps might start time to appear.
        SkipUi.idle(500)

        assertEquals(SkipUi.id("profileFragment"), SkipUi.destination(activity))
        assertEquals(SkipSDKEnvironment.sandbox, SkipSDKSettings.config.environment)
    }
}
