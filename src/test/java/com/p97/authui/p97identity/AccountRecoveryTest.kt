/*
 * Drives the reset-password and forgot-passcode flows end to end against StubServer, then checks
 * the account record that IdentityRoutes holds. Before each test, setUp starts the server, resets
 * IdentityRoutes and gives P97IdentityFlow fresh look-ups into this test's Koin; settle()
 * afterwards waits out back-end calls still running. Each screen is reached with await, which runs
 * the main looper until that fragment is the one shown; the test then fills its view binding and
 * clicks. The forgot-passcode test finishes one host, refreshes the flow's static state and builds
 * a second host to sign in again.
 */
package com.p97.authui.p97identity

import android.net.Uri
import com.p97.auth.p97identity.P97IdCredentialPrefsManager
import com.p97.auth.p97identity.data.network.AuthOperationType
import com.p97.authui.SignInHost
import com.p97.authui.databinding.FragmentForgotPasscodeBinding
import com.p97.authui.databinding.FragmentPasscodeBinding
import com.p97.authui.freshIdentityFlow
import com.p97.authui.p97identity.bio.BiometricsFragment
import com.p97.authui.p97identity.enteremail.EnterEmailFragment
import com.p97.authui.p97identity.laststep.PasswordFragment
import com.p97.authui.p97identity.login.LoginFragment
import com.p97.authui.p97identity.passcode.CreatePasscodeFragment
import com.p97.authui.p97identity.passcode.forgotpasscode.ForgotPasscodeFragment
import com.p97.authui.p97identity.phone.VerifyCodeFragment
import com.p97.authui.passcode.enterpasscode.PasscodeFragment
import com.p97.authui.signedInAs
import com.p97.authui.settle
import com.p97.authui.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import stubs.routes.IdentityRoutes
import stubs.server.StubServer

/** Reset password (identity session with an e-mailed code) and forgot passcode (lock, sign out, new PIN at the next sign-in). */
@RunWith(RobolectricTestRunner::class)
class AccountRecoveryTest {

    /**
     * Read from IdentityRoutes.accounts on each access, so it sees the account as reset in setUp
     * and as changed by the server during the test; getValue throws if the account is missing.
     */
    private val driver get() = IdentityRoutes.accounts.getValue("driver@example.com")
    /**
     * Looked up in the current Koin each time, since every test has its own application and Koin.
     */
    private val credentials: P97IdCredentialPrefsManager get() = GlobalContext.get().get()

    @Before
    fun setUp() {
        StubServer.start()
        IdentityRoutes.reset()
        freshIdentityFlow()
    }

    @After
    fun tearDown() = settle()

    /**
     * Runs waitFor until the host's primary navigation fragment is a T, then returns it cast; the
     * reified type names the screen in the timeout message, e.g. "timed out waiting for
     * PasswordFragment".
     */
    private inline fun <reified T> SignInHost.await(): T {
        waitFor("for ${T::class.simpleName}") { shown is T }
        return shown as T
    }

    @Test
    fun resetPasswordWithTheEmailedCode() {
        val host = SignInHost.start().get()
        // Starts the reset-password operation on this host's controller; the first screen it must
        // show is EnterEmailFragment.
        P97IdentityFlow.startFlow(AuthOperationType.RESET_PASSWORD, host.navController)

        host.await<EnterEmailFragment>().viewBinding.apply {
            edittextEmail.setText("driver@example.com")
            buttonNext.performClick()
        }
        host.await<VerifyCodeFragment>().viewBinding.apply {
            // For a reset, the code is recorded under the e-mail address; sign-in codes are
            // recorded under the phone number.
            inputVerificationCode.setText(IdentityRoutes.sentCodes.getValue("driver@example.com"))
            buttonNext.performClick()
        }
        host.await<PasswordFragment>().viewBinding.apply {
            edittextPassword.setText("NewFuel987")
            edittextPasswordConfirm.setText("NewFuel987")
            buttonNext.performClick()
        }
        host.await<BiometricsFragment>().viewBinding.apply {
            // Switched off, so this test answers no biometric prompt before it waits for home.
            switchEnableBiometrics.isChecked = false
            buttonNext.performClick()
        }
        waitFor { host.currentId == SignInHost.HOME_ID }

        // The new password reached the server's account, and the saved access token maps back to
        // the driver, so the reset also left the user signed in.
        assertEquals("NewFuel987", driver.password)
        assertEquals("driver@example.com", IdentityRoutes.accountOf(credentials.savedCredentials!!.accessToken))
    }

    @Test
    fun aForgottenPasscodeIsLockedAndSetAgainAtTheNextSignIn() {
        // Gives the account a PIN for the VERIFY screen to check; signedInAs then saves tokens
        // before the activity starts, so the host opens signed in.
        driver.pin = "1234"
        signedInAs()
        val host = SignInHost.start().get()
        // The passcode graph is nested in the host's graph, so navigating by its deep link reaches
        // the screen.
        host.navController.navigate(Uri.parse("p97://passcode/VERIFY"))
        // Waits on the child fragment list and on a created view, because the binding read next
        // exists only once the fragment's view has been made.
        waitFor { host.navHost.childFragmentManager.fragments.any { it is PasscodeFragment && it.view != null } }
        // The binding comes from the fragment's private field named binding, read by reflection.
        host.bindingOf<FragmentPasscodeBinding>(host.navHost.childFragmentManager.fragments.first { it is PasscodeFragment })
            .buttonForgot.performClick()
        waitFor { host.navHost.childFragmentManager.fragments.any { it is ForgotPasscodeFragment && it.view != null } }
        host.bindingOf<FragmentForgotPasscodeBinding>(host.navHost.childFragmentManager.fragments.first { it is ForgotPasscodeFragment })
            .buttonContinue.performClick()

        // Forgot passcode must both finish the activity and clear the saved tokens before the
        // server's lock is checked.
        waitFor { host.isFinishing && credentials.savedCredentials == null }
        assertTrue(driver.pinLocked)

        // signing in again asks for a new PIN
        freshIdentityFlow()
        // A finished host cannot be reused, so a second activity is built; freshIdentityFlow above
        // clears the step and session the first run left.
        val again = SignInHost.start().get()
        P97IdentityFlow.startFlow(AuthOperationType.LOGIN, again.navController)
        again.await<LoginFragment>().viewBinding.apply {
            edittextEmail.setText("driver@example.com")
            edittextPassword.setText("Fuel1234")
            buttonNext.performClick()
        }
        again.await<VerifyCodeFragment>().viewBinding.apply {
            inputVerificationCode.setText(IdentityRoutes.sentCodes.getValue("2025550123"))
            buttonNext.performClick()
        }
        // Sign-in asks for a new PIN here because the old one is locked. The PIN goes in twice:
        // the screen clears the field after the first entry, and the wait for the empty field
        // keeps the second entry from landing before that.
        again.await<CreatePasscodeFragment>().viewBinding.apply {
            inputPasscode.setText("9753")
            waitFor { inputPasscode.text.isNullOrEmpty() }
            inputPasscode.setText("9753")
        }
        waitFor { again.currentId == SignInHost.HOME_ID }

        // Setting the new PIN both stores it on the server and lifts the lock.
        assertEquals("9753", driver.pin)
        assertFalse(driver.pinLocked)
    }

    /**
     * The cast to T is unchecked, so a wrong T fails with ClassCastException only at the call
     * site, where the binding is used as that type.
     */
    private fun <T> SignInHost.bindingOf(screen: Any): T {
        @Suppress("UNCHECKED_CAST")
        return screen.javaClass.getDeclaredField("binding").apply { isAccessible = true }.get(screen) as T
    }
}
