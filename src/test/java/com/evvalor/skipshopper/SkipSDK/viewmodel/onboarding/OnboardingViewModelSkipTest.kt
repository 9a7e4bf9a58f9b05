/*
 * Drives the onboarding view models under Robolectric: field validation behind a debounce, the
 * enabled state of the email-and-password and login buttons, and a full sign-up from a pending
 * shopper through the texted code. Text changes only show their errors after the main looper's
 * clock passes the debounce, so each check follows pastDebounce. Result flows are collected on the
 * main thread into lists in the test's own scope. idleMainUntil then runs the looper until a
 * wanted status appears in them. tearDown cancels that scope before the SDK settles.
 */
package com.evvalor.skipshopper.SkipSDK.viewmodel.onboarding

import android.os.Looper
import com.evvalor.skipshopper.SkipSDK.SdkTestSupport
import com.evvalor.skipshopper.SkipSDK.SdkTestSupport.collectOnMain
import com.evvalor.skipshopper.SkipSDK.SdkTestSupport.idleMainUntil
import com.evvalor.skipshopper.SkipSDK.SdkTestSupport.uniqueEmail
import com.evvalor.skipshopper.SkipSDK.SkipSDK
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OnboardingViewModelSkipTest {
    /**
     * Its own Job, so tearDown can cancel every collector this class starts with collectOnMain.
     */
    private val scope = CoroutineScope(Job())

    @Before
    fun setUp() = SdkTestSupport.startSdk()

    @After
    fun tearDown() {
        scope.cancel()
        SdkTestSupport.settle()
    }

    /** Lets the fields' 300 ms debounce run out. */
    private fun pastDebounce() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))

    @Test
    fun theEmailAndPasswordStepIsEnabledOnlyOnceEveryFieldIsValid() {
        val viewModel = OnboardingViewModelSkip()
        viewModel.emailFieldTextChanged("pat@")
        viewModel.passwordFieldTextChanged("short")
        pastDebounce()
        assertNotNull(viewModel._emailFieldError.value)
        assertNotNull(viewModel._passwordFieldError.value)
        // Both the email and the password are invalid here, so the submit state is off.
        assertFalse(SdkTestSupport.firstOf(viewModel.emailPasswordSubmitEnabled))

        viewModel.emailFieldTextChanged("pat@shopper.example")
        // The confirmation differs from the email only in letter case, and no verify error is
        // expected, so the match must ignore case.
        viewModel.emailVerifyFieldTextChanged("PAT@shopper.example")
        viewModel.passwordFieldTextChanged("long-enough-1")
        viewModel.passwordVerifyTextChanged("long-enough-1")
        pastDebounce()
        assertNull(viewModel._emailFieldError.value)
        assertNull(viewModel._emailVerifyFieldError.value)
        assertTrue(SdkTestSupport.firstOf(viewModel.emailPasswordSubmitEnabled))

        // A ten-digit number without a leading + and country code is expected to be rejected,
        // while the sign-up test below accepts +15550987654.
        viewModel.phoneNumberTextChanged("5550123456")
        pastDebounce()
        assertEquals("Invalid Phone Number", viewModel._phoneNumberFieldError.value)
    }

    @Test
    fun theEmailAndPasswordStepStaysDisabledUntilThePasswordIsEntered() {
        val viewModel = OnboardingViewModelSkip()
        viewModel.emailFieldTextChanged("pat@shopper.example")
        viewModel.emailVerifyFieldTextChanged("pat@shopper.example")
        pastDebounce()
        // The email and its confirmation are valid, but with no password typed the button stays
        // off.
        assertFalse(SdkTestSupport.firstOf(viewModel.emailPasswordSubmitEnabled))
    }

    @Test
    fun theLoginButtonStaysDisabledWithoutAPassword() {
        val viewModel = LoginViewModel()
        viewModel.setEmailText("pat@shopper.example")
        // An empty password keeps the button off even with a valid email. The state is read right
        // after each setter, with no debounce to wait out.
        viewModel.setPasswordText("")
        assertFalse(SdkTestSupport.firstOf(viewModel.loginButtonEnabled))
        viewModel.setPasswordText("Secret123!")
        assertTrue(SdkTestSupport.firstOf(viewModel.loginButtonEnabled))
    }

    @Test
    fun aShopperSignsUpThroughTheStepsWithTheTextedCode() {
        val viewModel = OnboardingViewModelSkip()
        // The collectors are attached before any action, so no emission of the four steps is
        // missed.
        val created = collectOnMain(scope, viewModel.pendingShopperCreate)
        val codeSent = collectOnMain(scope, viewModel.phoneNumberCodeRequest)
        val verified = collectOnMain(scope, viewModel.phoneNumberVerificationRequest)
        val finished = collectOnMain(scope, viewModel.pendingShopperFinish)
        // A unique email per test keeps this sign-up from clashing with accounts other tests
        // create.
        val email = uniqueEmail("steps")

        viewModel.emailFieldTextChanged(email)
        viewModel.passwordFieldTextChanged("long-enough-1")
        viewModel.firstNameTextChanged("Sam")
        viewModel.lastNameTextChanged("Reyes")
        viewModel.phoneNumberTextChanged("+15550987654")
        pastDebounce()

        // Each step waits for its SUCCESS before the next one starts, so the code request follows
        // the created pending shopper and finishing follows a verified code.
        viewModel.createPendingShopper()
        idleMainUntil { created.any { it.status == ResourceStatus.SUCCESS } }
        viewModel.requestVerificationCode()
        idleMainUntil { codeSent.any { it.status == ResourceStatus.SUCCESS } }

        // A wrong code must first produce an ERROR, and the same view model must still accept the
        // right code afterwards.
        viewModel.verifyCode("000000")
        idleMainUntil { verified.any { it.status == ResourceStatus.ERROR } }
        viewModel.verifyCode("987654")
        idleMainUntil { verified.any { it.status == ResourceStatus.SUCCESS } }

        viewModel.finishSDKShopperSignup()
        idleMainUntil { finished.any { it.status == ResourceStatus.SUCCESS } }
        // The finished shopper must carry the email, first name and phone number typed above.
        assertEquals(listOf(email, "Sam", "+15550987654"), SkipSDK.getShopper()!!.let { listOf(it.email, it.firstName, it.phoneNumber) })
    }

    @Test
    fun theCreateAccountStepKeepsTheCreatedShopperForTheCodeRequest() {
        val viewModel = CreateAccountViewModel()
        val created = collectOnMain(scope, viewModel.pendingShopperCreate)
        viewModel.setEmail(uniqueEmail("create"))
        viewModel.setName("Sam", "Reyes")
        viewModel.setPhoneNumber("+15550987654")

        viewModel.createPendingShopper()
        idleMainUntil { created.any { it.status == ResourceStatus.SUCCESS } }
        // The last SUCCESS carries the created pending shopper, and the view model's
        // pendingShopper must hold the same id.
        val shopper = created.last { it.status == ResourceStatus.SUCCESS }.data!!.pendingShopper
        assertEquals(shopper.id, SdkTestSupport.firstOf(viewModel.pendingShopper).id)
    }
}
