/*
 * Covers password reset for an existing shopper who reaches the welcome-back screen. setUp signs a
 * fresh email up on the stub server with an old password and a fixed phone, and starts the SDK.
 * welcomeBack() launches with a host user carrying that email and phone and waits for the
 * welcome-back screen. One test resets the password with the emailed code. The other follows a
 * code that never arrives to the host's support chat, then checks where back leads.
 */
package com.evvalor.skipsdk_ui.onboarding.resetPassword

import android.app.Activity
import com.evvalor.skipsdk_ui.SkipUi
import com.evvalor.skipshopper.SkipSDK.SdkTestSupport
import com.evvalor.skipshopper.SkipSDK.SkipSDK
import model.SkipSDKUser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.routes.ShopState

/** Reset password: the code emailed to the shopper, the new password, and a code that never came. */
@RunWith(RobolectricTestRunner::class)
class ResetPasswordTest {
    private val host = SkipUi.Host()
    /**
     * Used both for the sign-up and for the host user, so the launch matches the existing account.
     */
    private val phone = "+15550177777"
    private lateinit var email: String

    @Before
    fun setUp() {
        SkipUi.reset()
        SkipUi.acceptTerms()
        // setUp runs before every test, so each test gets a new email and a new account.
        email = SdkTestSupport.uniqueEmail("reset")
        SdkTestSupport.signUp(email = email, password = "Old-password1", phone = phone)
        SdkTestSupport.startSdk()
    }

    @After
    fun tearDown() = SkipUi.finish()

    private fun isAt(activity: Activity, destination: String) = SkipUi.destination(activity) == SkipUi.id(destination)

    /**
     * Every test begins here, so the account already exists and the flow starts at welcome back
     * rather than at sign-up.
     */
    private fun welcomeBack(): Activity {
        val activity = SkipUi.launch(SkipUi.config(host, user = SkipSDKUser("Pat", "Lee", email, phone))).get()
        SkipUi.await("welcome back") { isAt(activity, "welcomeBackSDKOnboardingFragment") }
        return activity
    }

    @Test
    fun theEmailedCodeSetsANewPasswordAndSignsTheShopperIn() {
        val activity = welcomeBack()
        // The code screen names the email the code was sent to, which the test checks next.
        SkipUi.tap("emailMeACodeButton")
        SkipUi.await("the code screen") { isAt(activity, "resetPasswordEnterCodeSkip") }
        assertTrue(SkipUi.showsText(email))

        SkipUi.type("codeTextField", "177777")
        SkipUi.tap("nextButton")

        SkipUi.await("the stores") { isAt(activity, "storesMapFragmentSkip") }
        // The stored password has changed, and the shopper is signed in with the same email.
        assertNotEquals("Old-password1", ShopState.shoppers[email]?.password)
        assertEquals(email, SkipSDK.getShopper()?.email)
    }

    @Test
    fun aCodeThatNeverCameLeadsToTheHostsSupportChat() {
        val activity = welcomeBack()
        SkipUi.tap("enterSkipPasswordButton")
        SkipUi.await("the password login") { isAt(activity, "sdkLoginWithPassword") }
        // "Forgot password?" with the email known: the code is requested at once
        SkipUi.tap("forgotPassword")
        SkipUi.await("the code screen") { isAt(activity, "resetPasswordEnterCodeSkip") }

        // Two taps are made before the test expects the still-no-code screen.
        SkipUi.tap("didntReceiveCode")
        SkipUi.tap("didntReceiveCode")
        SkipUi.await("the still no code screen") { isAt(activity, "resetPasswordStillNoCodeFragment") }
        SkipUi.tap("chatSupportButton")
        // The chat is opened in the host app, which records it in host.chats.
        assertEquals(1, host.chats.size)

        // back on the code screen, back skips the email screen that sent the code by itself
        SkipUi.tap("iHaveMyCodeButton")
        // The back press that follows goes straight to the password login, not to an email screen.
        SkipUi.await("the code screen again") { isAt(activity, "resetPasswordEnterCodeSkip") }
        (activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        SkipUi.await("the password login again") { isAt(activity, "sdkLoginWithPassword") }
    }
}
