/*
 * Opens the SDK as its own shopping app, whose first screen is the login, and checks three ways
 * through it. A password login reaches the stores. Google and Facebook sign-ins are cancelled
 * without signing anyone in. In a two-step sign-up, going back keeps the first step. openLogin
 * waits for the login screen before returning.
 */
package com.evvalor.skipsdk_ui.onboarding.login

import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.evvalor.skipsdk_ui.SkipUi
import com.evvalor.skipshopper.SkipSDK.SdkTestSupport
import com.evvalor.skipshopper.SkipSDK.SkipSDK
import com.facebook.FacebookSdk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The SDK's own shopping app signs in on its login screen: password, Google, Facebook. */
@RunWith(RobolectricTestRunner::class)
class OnboardingLoginFragmentTest {
    private val host = SkipUi.Host()

    @Before
    fun setUp() = SkipUi.reset()

    @After
    fun tearDown() = SkipUi.finish()

    private fun openLogin(): Activity {
        val activity = SkipUi.launch(SkipUi.config(host), SkipUi.skipApp()).get()
        SkipUi.await("the login screen") { SkipUi.destination(activity) == SkipUi.id("onboardingStartUpFragmentSkip") }
        return activity
    }

    @Test
    fun aShopperLogsInWithEmailAndPassword() {
        val email = SdkTestSupport.uniqueEmail("login")
        // The account exists before the SDK starts, so the login screen signs into it rather than
        // creating one.
        SdkTestSupport.signUp(email = email, password = "Secret123!")
        SdkTestSupport.startSdk()
        val activity = openLogin()

        SkipUi.type("emailTextField", email)
        SkipUi.type("passwordTextField", "Secret123!")
        SkipUi.tap("loginButton")

        SkipUi.await("the stores") { SkipUi.destination(activity) == SkipUi.id("storesMapFragmentSkip") }
        // The signed-in shopper is the one just created.
        assertEquals(email, SkipSDK.getShopper()?.email)
    }

    @Test
    fun cancelledGoogleAndFacebookSignInsLeaveTheShopperOnTheLoginScreen() {
        // Facebook's SDK is given an application id and client token before it is initialised, so
        // its login can start.
        FacebookSdk.setApplicationId("1234567890")
        FacebookSdk.setClientToken("stand-in")
        @Suppress("DEPRECATION")
        FacebookSdk.sdkInitialize(SkipUi.app)
        val activity = openLogin()

        SkipUi.tap("googleButton")
        // The button should have started an activity for a result; that same intent is answered
        // with RESULT_CANCELED, as a user backing out would answer it.
        val google = shadowOf(activity).nextStartedActivityForResult
        assertNotNull("the Google sign-in was started", google)
        shadowOf(activity).receiveResult(google.intent, Activity.RESULT_CANCELED, null)
        // idle lets the cancelled result be handled before the next tap.
        SkipUi.idle()

        SkipUi.tap("facebookButton")
        val facebook = shadowOf(activity).nextStartedActivityForResult
        assertNotNull("the Facebook login was started", facebook)
        shadowOf(activity).receiveResult(facebook.intent, Activity.RESULT_CANCELED, null)
        SkipUi.idle()

        assertEquals(SkipUi.id("onboardingStartUpFragmentSkip"), SkipUi.destination(activity))
        assertNull(SkipSDK.getShopper())
    }

    @Test
    fun aNewShopperWhoGoesBackFromTheSecondStepCanEditTheirEmail() {
        val activity = openLogin()
        // The sign-up link is a clickable span in this text, not a button, so its span is clicked
        // directly; single fails if the text holds any other clickable span.
        val signUp = SkipUi.view("dontHaveAnAccountSignUpHere") as TextView
        (signUp.text as Spanned).getSpans(0, signUp.text.length, ClickableSpan::class.java).single().onClick(signUp)
        SkipUi.await("the sign up screen") { SkipUi.destination(activity) == SkipUi.id("createAccountStartFragment") }
        SkipUi.tap("passwordButton")
        SkipUi.await("the first step") { SkipUi.destination(activity) == SkipUi.id("newAccountDetailsStep1FragmentSkip") }

        val email = SdkTestSupport.uniqueEmail("steps")
        SkipUi.type("emailField", email)
        SkipUi.type("verifyEmailField", email)
        SkipUi.type("passwordTextField", "Secret123!")
        SkipUi.type("verifyPasswordField", "Secret123!")
        SkipUi.tap("nextButton")
        SkipUi.await("the second step") { SkipUi.destination(activity) == SkipUi.id("newAccountDetailsStep2FragmentSkip") }

        (activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        // Waits so that a late navigation would show up before the check.
        SkipUi.idle(500)

        assertEquals(SkipUi.id("newAccountDetailsStep1FragmentSkip"), SkipUi.destination(activity))
    }
}
