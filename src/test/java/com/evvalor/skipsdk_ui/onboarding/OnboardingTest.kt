/*
 * Runs the onboarding flows for a user handed over by the host app, from SDK launch to the stores
 * map. Each test builds the host user with user(), launches with SkipUi.config, and steps screen
 * by screen, waiting on the navigation destination through isAt. It then checks both the SDK's
 * signed-in shopper and the stub server's ShopState.shoppers record. setUp resets the UI helper
 * and accepts terms, and only the welcome-back test signs a shopper up beforehand, so the other
 * tests meet an unknown email.
 */
package com.evvalor.skipsdk_ui.onboarding

import com.evvalor.skipsdk_ui.SkipUi
import com.evvalor.skipshopper.SkipSDK.SdkTestSupport
import com.evvalor.skipshopper.SkipSDK.SkipSDK
import model.SkipSDKUser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.routes.ShopState

/**
 * Onboarding of the host app's user (SDK users): the user-exists check, sign-up with the phone
 * verified by code, welcome back and password login, and the details the host did not give.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    /**
     * The host app object handed to SkipUi.config on each launch.
     */
    private val host = SkipUi.Host()

    @Before
    fun setUp() {
        SkipUi.reset()
        SkipUi.acceptTerms()
    }

    @After
    fun tearDown() = SkipUi.finish()

    /**
     * The defaults give a complete user, and callers override only the field a test is about, for
     * example empty first and last names.
     */
    private fun user(email: String, first: String = "Pat", last: String = "Lee", phone: String = "+15550142857") =
        SkipSDKUser(firstName = first, lastName = last, email = email, phone = phone)

    /**
     * Compares the current navigation destination's id with the id resolved from the destination's
     * name.
     */
    private fun isAt(activity: android.app.Activity, destination: String) = SkipUi.destination(activity) == SkipUi.id(destination)

    @Test
    fun aNewUserSignsUpWithTheCodeSentToTheirPhone() {
        // A fresh email per test keeps one test's stub shopper from making another test's user
        // look like an existing one.
        val email = SdkTestSupport.uniqueEmail("new")
        val activity = SkipUi.launch(SkipUi.config(host, user = user(email))).get()
        SkipUi.await("the phone explanation") { isAt(activity, "sdkVerifyPhoneExplanationFragment") }
        // The explanation screen shows no "Step " label, while the code screen shows "Step 4".
        assertEquals(false, SkipUi.showsText("Step "))

        SkipUi.tap("nextButton")
        SkipUi.await("the code screen") { isAt(activity, "newAccountCodeVerificationFragment") }
        assertEquals(true, SkipUi.showsText("Step 4"))
        SkipUi.type("codeTextField", "142857")
        SkipUi.tap("nextButton")

        SkipUi.await("the stores") { isAt(activity, "storesMapFragmentSkip") }
        // Sign-up passes only when the SDK holds the new shopper and the stub server stored the
        // first name handed over by the host.
        assertEquals(email, SkipSDK.getShopper()?.email)
        assertEquals("Pat", ShopState.shoppers[email]?.firstName)
    }

    @Test
    fun aUserGivesADifferentNumberAndTheCodeIsSentThere() {
        val activity = SkipUi.launch(SkipUi.config(host, user = user(SdkTestSupport.uniqueEmail("othernumber")))).get()
        SkipUi.await("the phone explanation") { isAt(activity, "sdkVerifyPhoneExplanationFragment") }
        SkipUi.tap("useDifferentNumberText")
        SkipUi.await("the phone number screen") { isAt(activity, "newAccountPhoneVerificationFragment") }

        // Ten digits are typed here, and the next screen names the number with a +1 prefix:
        // +15550142000.
        SkipUi.type("phoneTextField", "5550142000")
        SkipUi.tap("nextButton")

        SkipUi.await("the code screen") { isAt(activity, "newAccountCodeVerificationFragment") }
        assertEquals(true, SkipUi.showsText("A code was sent to +15550142000."))
    }

    @Test
    fun aWrongCodeLeavesTheUserSignedOut() {
        val email = SdkTestSupport.uniqueEmail("wrongcode")
        val activity = SkipUi.launch(SkipUi.config(host, user = user(email))).get()
        SkipUi.await("the phone explanation") { isAt(activity, "sdkVerifyPhoneExplanationFragment") }
        SkipUi.tap("nextButton")
        SkipUi.await("the code screen") { isAt(activity, "newAccountCodeVerificationFragment") }

        // A code other than the "142857" accepted in the sign-up test.
        SkipUi.type("codeTextField", "000000")
        SkipUi.tap("nextButton")

        // A fixed 1500 ms idle replaces an await, since the test checks the end state directly.
        SkipUi.idle(1500)
        val navController = (activity as com.evvalor.skipsdk_ui.SkipSDKActivity).navController
        assertEquals(SkipUi.id("errorAlertSkip"), SkipUi.destination(activity))
        // The error alert sits on top of the code screen, so the code screen is the previous back
        // stack entry and dismissing the alert returns there.
        assertEquals(SkipUi.id("newAccountCodeVerificationFragment"), navController.previousBackStackEntry?.destination?.id)
        // A rejected code leaves nobody signed in and creates no shopper on the stub server.
        assertNull(SkipSDK.getShopper())
        assertNull(ShopState.shoppers[email])
    }

    @Test
    fun aCodeCanBeResentAndAMissingCodeLeadsToHelp() {
        val activity = SkipUi.launch(SkipUi.config(host, user = user(SdkTestSupport.uniqueEmail("nocode")))).get()
        SkipUi.await("the phone explanation") { isAt(activity, "sdkVerifyPhoneExplanationFragment") }
        SkipUi.tap("nextButton")
        SkipUi.await("the code screen") { isAt(activity, "newAccountCodeVerificationFragment") }

        // The resent-code screen's okay button leads back to the code screen.
        SkipUi.tap("iHaveMyCodeButton")
        SkipUi.await("the code resent screen") { isAt(activity, "codeResentFragment") }
        SkipUi.tap("okayButton")
        SkipUi.await("the code screen again") { isAt(activity, "newAccountCodeVerificationFragment") }
        // didntReceiveCode is tapped twice before the test expects the still-no-code screen.
        SkipUi.tap("didntReceiveCode")
        SkipUi.tap("didntReceiveCode")

        SkipUi.await("the still no code screen") { isAt(activity, "stillNoCodeFragment") }
    }

    @Test
    fun anExistingUserIsWelcomedBackAndLogsInWithTheirPassword() {
        val email = SdkTestSupport.uniqueEmail("back")
        // The account exists on the stub server before launch, with the same phone the host user
        // carries.
        SdkTestSupport.signUp(email = email, password = "Secret123!", phone = "+15550199999")
        // The SDK is started before the launch as well, which only this onboarding test does.
        SdkTestSupport.startSdk()
        val activity = SkipUi.launch(SkipUi.config(host, user = user(email, phone = "+15550199999"))).get()
        SkipUi.await("welcome back") { isAt(activity, "welcomeBackSDKOnboardingFragment") }
        // The welcome-back screen shows the known email.
        assertEquals(true, SkipUi.showsText(email))

        SkipUi.tap("enterSkipPasswordButton")
        SkipUi.await("the password login") { isAt(activity, "sdkLoginWithPassword") }
        SkipUi.type("passwordTextField", "Secret123!")
        SkipUi.tap("submitButton")

        SkipUi.await("the stores") { isAt(activity, "storesMapFragmentSkip") }
        assertEquals(email, SkipSDK.getShopper()?.email)
    }

    @Test
    fun aUserWithoutNameIsAskedForItAfterTheExplanation() {
        // Empty names make the flow ask for the details the host did not give, after its
        // explanation screen.
        val activity = SkipUi.launch(SkipUi.config(host, user = user(SdkTestSupport.uniqueEmail("noname"), first = "", last = ""))).get()
        SkipUi.await("the explanation") { isAt(activity, "sdkCollectInfoExplanationFragment") }

        SkipUi.tap("continueButton")

        SkipUi.await("the name screen") { isAt(activity, "newAccountDetailsStep2FragmentSkip") }
    }
}
