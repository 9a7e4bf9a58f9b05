/*
 * Walks the sign-in UI's steps after sign-in under Robolectric, against the StubServer identity
 * routes: a new phone number and its SMS code, the marketing opt-ins, then a PIN with the
 * biometrics offer. Each UI test opens a screen in a SignInHost by deep link and waits for it with
 * await. It then checks both what the screens show and what IdentityRoutes recorded for the
 * signed-in account. setUp starts the server, resets the routes, signs in and waits for the
 * passcode status call, so that call is done before any screen is tested.
 */
package com.p97.authui.updatephone

import android.content.Context
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.p97.auth.common.biometric.BiometricManager
import com.p97.authui.SignInHost
import com.p97.authui.updatephone.createpasscode.CreatePasscodeFragment
import com.p97.authui.updatephone.smsmessagespromotion.SMSMessagesPromotionFragment
import com.p97.authui.updatephone.smsmessagespromotion.SMSMessagesPromotionViewModel
import com.p97.authui.updatephone.verifyphone.VerifyPhoneFragment
import com.p97.authui.signedInAs
import com.p97.authui.awaitCall
import com.p97.authui.settle
import com.p97.authui.waitFor
import com.p97.authui.databinding.FragmentCreatePasscodeBinding
import com.p97.passcode.data.repository.PasscodeRepository
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import stubs.routes.IdentityRoutes
import stubs.server.StubServer

/** After sign-in: a new phone number and its SMS code, the SMS offers opt-in, then a passcode. */
@RunWith(RobolectricTestRunner::class)
class UpdatePhoneFlowTest {

    /**
     * A getter, so every read looks the account up again in IdentityRoutes. getValue throws if the
     * account is missing.
     */
    private val driver get() = IdentityRoutes.accounts.getValue("driver@example.com")

    @Before
    fun setUp() {
        StubServer.start()
        IdentityRoutes.reset()
        signedInAs()
        // the app's start screen loads the passcode's state once signed in
        awaitCall { GlobalContext.get().get<PasscodeRepository>().updatePassStatus() }
    }

    @After
    fun tearDown() = settle()

    /**
     * Waits until the host's shown fragment is a T with its view created, then returns it cast.
     * The reified type supplies the class name for the wait message.
     */
    private inline fun <reified T : Fragment> SignInHost.await(): T {
        waitFor("for ${T::class.simpleName}") { shown is T && shown!!.view != null }
        return shown as T
    }

    /**
     * Reads the private binding field by reflection, so renaming that field breaks every test that
     * uses this helper.
     */
    private fun CreatePasscodeFragment.binding() = CreatePasscodeFragment::class.java.getDeclaredField("binding")
        .apply { isAccessible = true }.get(this) as FragmentCreatePasscodeBinding

    @Test
    fun theCreatePinStepShowsItsTextsAndAMismatchedSecondPin() {
        val host = SignInHost.start().get()
        host.navController.navigate(Uri.parse("p97://CreatePasscodeFragment"))
        val binding = host.await<CreatePasscodeFragment>().binding()
        val field = binding.inputLayoutPasscode
        waitFor { binding.toolbar.title == "PIN" }
        // The hint and the helper text are joined with a space and compared as one string.
        assertEquals("4-digit PIN Choose a 4-digit PIN", "${field.hint} ${field.helperText}")

        binding.inputPasscode.setText("1234")
        // The first four-digit PIN is taken and the field is cleared for the repeat, after which
        // the helper text asks for the PIN again.
        waitFor { binding.inputPasscode.text.isNullOrEmpty() }
        assertEquals("Enter the PIN again", field.helperText)
        binding.inputPasscode.setText("1235")
        waitFor { field.error != null }
        // A different second PIN shows the mismatch error and sends nothing, so the account's pin
        // stays null.
        assertEquals("The PINs don't match", field.error.toString())
        assertEquals(null, driver.pin)
    }

    @Test
    fun updateAndVerifyThePhoneThenOptInAndCreateAPasscode() {
        val host = SignInHost.start().get()
        host.navController.navigate(Uri.parse("p97://UpdatePhoneFragment"))

        host.await<UpdatePhoneFragment>().binding.apply {
            // The number is typed with its country code and spaces. The routes keep it as country
            // code 1 and phone 2025550177, and sentCodes is keyed by those ten digits.
            inputPhoneNumber.setText("+1 202 555 0177")
            btnNext.performClick()
        }
        val verify = host.await<VerifyPhoneFragment>().binding
        assertFalse(driver.phoneVerified)
        // A wrong code must show the validation error before the right one, read back from what
        // the routes sent, is accepted.
        verify.inputVerificationCode.setText("000000")
        verify.buttonNext.performClick()
        waitFor { verify.inputLayoutVerificationCode.error != null }
        assertEquals("Phone validation fail", verify.inputLayoutVerificationCode.error.toString())
        verify.inputVerificationCode.setText(IdentityRoutes.sentCodes.getValue("2025550177"))
        verify.buttonNext.performClick()

        host.await<SMSMessagesPromotionFragment>().viewBinding.apply {
            // the screen opts in to both and shows what the server keeps
            waitFor("for both opt-ins") { emailPromotionsNotificationsSwitch.isChecked && smsPromotionsNotificationsSwitch.isChecked }
            assertEquals(JsonPrimitive(true), driver.preferences["optInMarketingEmail"])
            assertEquals(JsonPrimitive(true), driver.preferences["optInMarketingSms"])
            // The wait checks that the server now holds false for the SMS opt-in.
            smsPromotionsNotifications.performClick() // SMS offers off again
            waitFor("for the SMS opt-out") { driver.preferences["optInMarketingSms"] == JsonPrimitive(false) }
            buttonNext.performClick()
        }
        val binding = host.await<CreatePasscodeFragment>().binding()
        binding.inputPasscode.setText("8642")
        waitFor { binding.inputPasscode.text.isNullOrEmpty() }
        // The same PIN entered twice is accepted.
        binding.inputPasscode.setText("8642")
        // a device with biometrics is asked whether to use them: not now
        fun offer() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull { it.isShowing }
        waitFor("for the biometrics offer") { offer() != null }
        // The negative button declines biometrics, which the checks below expect to leave them
        // disabled.
        offer()!!.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        waitFor { host.currentId == SignInHost.HOME_ID }

        // The country code and the phone are stored apart: 1 and 2025550177.
        assertEquals("1 2025550177", "${driver.countryCode} ${driver.phone}")
        assertTrue(driver.phoneVerified)
        // The e-mail opt-in stays on, because only the SMS one was turned off.
        assertEquals(JsonPrimitive(true), driver.preferences["optInMarketingEmail"])
        assertEquals("8642", driver.pin)
        assertFalse(GlobalContext.get().get<BiometricManager>().isBiometricsEnabled)
        // the accepted PIN is not kept on the device
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("passcodePrefs", Context.MODE_PRIVATE).all.containsValue("8642"))
    }

    @Test
    fun aRefusedOptInKeepsTheLoadedPreferenceForTheNextUpdate() {
        // The account starts with the e-mail opt-in on before the view model loads its
        // preferences.
        driver.preferences["optInMarketingEmail"] = JsonPrimitive(true)
        val viewModel = GlobalContext.get().get<SMSMessagesPromotionViewModel>()
        // The view model must have loaded the preferences before either update runs.
        waitFor { viewModel.userPreferences.value != null }

        // the server refuses the e-mail opt-in (the account is gone for it), then takes the SMS one
        val account = IdentityRoutes.accounts.remove("driver@example.com")!!
        awaitCall { viewModel.updateEmailPromotionsPreference(true).join() }
        // The same account object is put back, and the user is signed in again, before the SMS
        // update.
        IdentityRoutes.accounts["driver@example.com"] = account
        signedInAs()
        awaitCall { viewModel.updateSmsPromotionsPreference(true).join() }

        assertEquals(JsonPrimitive(true), driver.preferences["optInMarketingSms"])
        // The e-mail opt-in the account had when loaded is still true after both updates, although
        // the e-mail update was refused.
        assertEquals(JsonPrimitive(true), driver.preferences["optInMarketingEmail"])
    }
}
