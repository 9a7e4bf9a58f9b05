/*
 * Checks the passcode screen in its VERIFY, SET and CHANGE modes, reached by deep link on a
 * signed-in SignInHost, against the PIN state IdentityRoutes keeps for the driver account. Before
 * any activity starts, setUp starts the stub server, resets the routes and saves tokens with
 * signedInAs. open navigates to the screen, waits for its view and for PasscodeRepository's PIN
 * state, and returns the private binding. enter types only once the field is empty and no request
 * is running, so PINs entered in a row land one per step. Results are read from the server's
 * account and from the pass token the repository holds.
 */
package com.p97.authui.passcode

import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.p97.auth.p97identity.P97IdCredentialPrefsManager
import com.p97.authui.SignInHost
import com.p97.authui.finger
import com.p97.authui.freshIdentityFlow
import com.p97.authui.logInWithBiometricsOn
import com.p97.authui.passcode.enterpasscode.PasscodeFragment
import com.p97.authui.signedInAs
import com.p97.authui.settle
import com.p97.authui.waitFor
import com.p97.authui.databinding.FragmentPasscodeBinding
import com.p97.i18n.utils.getLocalizedString
import com.p97.passcode.data.repository.PasscodeRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.routes.IdentityRoutes
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class PasscodeScreenTest {

    /**
     * Both getters look up afresh on every access: the account from the reset routes and the
     * repository from this test's Koin.
     */
    private val driver get() = IdentityRoutes.accounts.getValue("driver@example.com")
    private val repository: PasscodeRepository get() = GlobalContext.get().get()

    @Before
    fun setUp() {
        StubServer.start()
        IdentityRoutes.reset()
        // Runs before any host exists, so every test's activity opens signed in.
        signedInAs()
    }

    @After
    fun tearDown() = settle()

    /** Opens the passcode screen as the app does (deep link p97://passcode/{mode}). */
    private fun open(host: SignInHost, mode: String): FragmentPasscodeBinding {
        host.navController.navigate(Uri.parse("p97://passcode/$mode"))
        // Waits for a created view, since the binding read below exists only once the fragment has
        // made its view.
        waitFor { host.navHost.childFragmentManager.fragments.any { it is PasscodeFragment && it.view != null } }
        val screen = host.navHost.childFragmentManager.fragments.first { it is PasscodeFragment }
        // the screen first loads the PIN's state
        waitFor("for the PIN state") { repository.passStatus.value != null }
        // binding is a private field of PasscodeFragment and is read by reflection; the result
        // belongs to this fragment instance, so each later open returns a new binding.
        val field = PasscodeFragment::class.java.getDeclaredField("binding").apply { isAccessible = true }
        return field.get(screen) as FragmentPasscodeBinding
    }

    /**
     * True while any PasscodeFragment is still among the host's child fragments; tests wait for
     * false as the sign that the screen closed.
     */
    private fun SignInHost.passcodeShown() = navHost.childFragmentManager.fragments.any { it is PasscodeFragment }

    /** Types [pin] once the screen is ready for it (its field cleared, no request running). */
    private fun FragmentPasscodeBinding.enter(pin: String) {
        // Makes consecutive enter calls act as separate steps: the next PIN is typed only after
        // the screen has taken the previous one and its request has ended.
        waitFor { etInput.text.isNullOrEmpty() && progressBar.visibility != View.VISIBLE }
        etInput.setText(pin)
    }

    /** The message of the alert now shown over the passcode screen; closes it. */
    private fun shownMessage(): String {
        // Picks the newest AlertDialog still showing, so alerts that were already dismissed are
        // skipped.
        fun alert() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull { it.isShowing }
        waitFor { alert() != null }
        val alert = alert()!!
        // Dismissing the alert before returning lets the next entry reach the pad and the next
        // call find only a new alert.
        return alert.findViewById<TextView>(android.R.id.message)!!.text.toString().also { alert.dismiss() }
    }

    @Test
    fun aVerifiedPinLeavesItsTokenForPayments() {
        driver.pin = "1234"
        val host = SignInHost.start().get()
        open(host, "VERIFY").enter("1234")
        waitFor { !host.passcodeShown() }

        // A correct verify gives the account a pin token, and the repository holds that same token
        // afterwards.
        assertNotNull(driver.pinToken)
        assertEquals(driver.pinToken, repository.getPassToken())
    }

    @Test
    fun setAPin() {
        val host = SignInHost.start().get()
        // SET takes the new PIN twice, the second entry as confirmation.
        val screen = open(host, "SET")
        screen.enter("5678")
        screen.enter("5678")
        waitFor { !host.passcodeShown() }

        assertEquals("5678", driver.pin)
    }

    @Test
    fun changeThePinAfterVerifyingTheOldOne() {
        driver.pin = "1234"
        val host = SignInHost.start().get()
        // CHANGE takes three entries: the old PIN first, then the new one twice, here 1234, 2468,
        // 2468.
        val screen = open(host, "CHANGE")
        screen.enter("1234")
        screen.enter("2468")
        screen.enter("2468")
        waitFor { !host.passcodeShown() }

        assertEquals("2468", driver.pin)
    }

    @Test
    fun aWrongPinIsShownAndTheThirdLocksThePinAndSignsOut() {
        driver.pin = "1234"
        val host = SignInHost.start().get()
        val screen = open(host, "VERIFY")
        // A wrong PIN raises an alert and yields no token; shownMessage also dismisses the alert
        // so the next entry can be typed.
        screen.enter("1111")
        assertEquals(getLocalizedString("verify_pin_api_wrong_pin"), shownMessage())
        assertNull(repository.getPassToken())
        screen.enter("2222")
        assertEquals(getLocalizedString("verify_pin_api_wrong_pin"), shownMessage())
        // The third wrong entry locks the PIN on the server and clears the saved tokens; no
        // wrong-PIN alert is read for it.
        screen.enter("3333")

        waitFor { GlobalContext.get().get<P97IdCredentialPrefsManager>().savedCredentials == null }
        assertTrue(driver.pinLocked)
        // the screen says why and leaves for the signed-out start
        fun signOutAlert() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
            .lastOrNull { it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text.toString() == "To reset your PIN, sign in again." }
        waitFor { signOutAlert() != null }
        // Confirming the sign-out alert must bring the host back to TUTORIAL_ID, its signed-out
        // start.
        signOutAlert()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { host.currentId == SignInHost.TUTORIAL_ID }
    }

    @Test
    fun withBiometricsOnTheFingerGivesThePinAndACancelledPromptLeavesThePadForTyping() {
        // This test signs in through the identity flow, so it needs the fresh flow look-ups that
        // the other tests here skip.
        freshIdentityFlow()
        val host = SignInHost.start().get()
        host.logInWithBiometricsOn()
        // A PIN has to exist before a VERIFY can be answered by the finger.
        open(host, "SET").run { enter("2580"); enter("2580") }
        waitFor { !host.passcodeShown() }

        // the finger gives the PIN, nothing typed
        open(host, "VERIFY")
        finger()
        waitFor("for the PIN verified") { !host.passcodeShown() }
        val byFinger = repository.getPassToken()
        // The token given for the finger matches the server's current token for the account.
        assertEquals(driver.pinToken!!, byFinger)

        // cancelled, the pad stays and takes the typed PIN
        val pad = open(host, "VERIFY")
        // After a cancelled prompt, the screen must end its request and keep the pad up for
        // typing.
        finger(pass = false)
        waitFor { pad.progressBar.visibility != View.VISIBLE }
        assertTrue(host.passcodeShown())
        pad.enter("2580")
        waitFor { !host.passcodeShown() }
        // Each verify yields a new token, so the typed verify must differ from the finger's and
        // match the server's latest.
        assertNotEquals(byFinger, repository.getPassToken())
        assertEquals(driver.pinToken, repository.getPassToken())
    }
}
