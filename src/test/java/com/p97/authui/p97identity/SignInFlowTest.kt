/*
 * Checks e-mail sign-in end to end on a SignInHost against StubServer, covering the success,
 * biometric, refused and sign-out paths. In setUp, each test gets a running stub server, a reset
 * IdentityRoutes and fresh P97IdentityFlow look-ups; settle() in tearDown waits for the OkHttp
 * dispatcher to go quiet. submitLogin and submitCode drive the two sign-in screens and return
 * their fragments, so a test can inspect a screen after the server answers. Results are checked on
 * both sides: the tokens that P97IdCredentialPrefsManager saved, and the account IdentityRoutes
 * maps those tokens to.
 */
package com.p97.authui.p97identity

import android.hardware.biometrics.BiometricManager
import android.widget.TextView
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.AuthState
import com.p97.auth.p97identity.P97IdCredentialPrefsManager
import com.p97.auth.p97identity.data.network.AuthOperationType
import com.p97.authui.SignInHost
import com.p97.authui.p97identity.login.LoginFragment
import com.p97.authui.p97identity.phone.VerifyCodeFragment
import com.p97.authui.freshIdentityFlow
import com.p97.authui.logInWithBiometricsOn
import com.p97.authui.signedInAs
import com.p97.authui.settle
import com.p97.authui.waitFor
import com.p97.i18n.utils.getLocalizedString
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
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowDialog
import stubs.routes.IdentityRoutes
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class SignInFlowTest {

    /**
     * Fetched from the current Koin each time; a value kept across tests would belong to an
     * earlier app.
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

    /** Opens the e-mail sign-in screen and submits the account's e-mail and [password]. */
    private fun submitLogin(host: SignInHost, password: String): LoginFragment {
        // startFlow navigates the host's controller into the identity graph, and the wait covers
        // the time before the login screen becomes the primary fragment.
        P97IdentityFlow.startFlow(AuthOperationType.LOGIN, host.navController)
        waitFor { host.shown is LoginFragment }
        val login = host.shown as LoginFragment
        login.viewBinding.edittextEmail.setText("driver@example.com")
        login.viewBinding.edittextPassword.setText(password)
        // The click only starts the back-end call, and the function returns before the server
        // answers; callers must wait for the next screen or the error themselves.
        login.viewBinding.buttonNext.performClick()
        return login
    }

    /** Enters the code (by default the one the stand-in server sent to the account's phone). */
    private fun submitCode(host: SignInHost, code: String? = null): VerifyCodeFragment {
        waitFor { host.shown is VerifyCodeFragment }
        val verify = host.shown as VerifyCodeFragment
        // A null code means the right one, recorded under the driver's phone number in
        // IdentityRoutes.sentCodes; getValue throws if no code was sent.
        verify.viewBinding.inputVerificationCode.setText(code ?: IdentityRoutes.sentCodes.getValue("2025550123"))
        verify.viewBinding.buttonNext.performClick()
        return verify
    }

    @Test
    fun signInWithPasswordAndSmsCode() {
        val host = SignInHost.start().get()
        submitLogin(host, "Fuel1234")
        submitCode(host)
        waitFor { host.currentId == SignInHost.HOME_ID }

        // The !! fails the test at this point if sign-in saved no credentials.
        val saved = credentials.savedCredentials!!
        assertEquals("driver@example.com", IdentityRoutes.accountOf(saved.accessToken))
        assertTrue(GlobalContext.get().get<AuthSessionManager>().isAuthorized())
    }

    @Test
    fun biometricsTurnedOnAtSignInLetTheFingerprintSignInAfterSignOut() {
        val host = SignInHost.start().get()
        host.logInWithBiometricsOn()
        val session = GlobalContext.get().get<AuthSessionManager>()
        // The test then expects the fingerprint icon on the next login screen, so whatever
        // biometric sign-in needs must outlive logout.
        session.logout()
        waitFor { !session.isAuthorized() }

        P97IdentityFlow.startFlow(AuthOperationType.LOGIN, host.navController)
        waitFor { host.shown is LoginFragment }
        val fingerprint = (host.shown as LoginFragment).viewBinding.imageviewFingerprint
        assertTrue(fingerprint.isShown)
        // The fingerprint tap takes the place of typing the e-mail and password, and no biometric
        // prompt is answered here; the SMS code step still follows.
        fingerprint.performClick()
        submitCode(host)
        waitFor { host.currentId == SignInHost.HOME_ID }
        assertEquals("driver@example.com", IdentityRoutes.accountOf(credentials.savedCredentials!!.accessToken))
    }

    @Test
    fun withoutBiometricHardwareTheLoginShowsNoBiometricsRow() {
        // Makes the device report no biometrics before the activity starts, so the login screen
        // sees that state when it builds its view.
        Shadow.extract<ShadowBiometricManager>(RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        val host = SignInHost.start().get()
        P97IdentityFlow.startFlow(AuthOperationType.LOGIN, host.navController)
        waitFor { host.shown is LoginFragment }

        val login = (host.shown as LoginFragment).viewBinding
        // isShown is false when the view or any ancestor is not visible, so the check holds
        // whether the whole row or each view is hidden.
        assertFalse(login.textviewEnableBiometricsTitle.isShown || login.textviewBiometricsDescription.isShown || login.switchEnableBiometrics.isShown)
    }

    @Test
    fun aWrongPasswordIsRefusedAndShown() {
        val host = SignInHost.start().get()
        val login = submitLogin(host, "Wrong1234")
        // The refusal appears as a dialog; the test waits until the latest dialog is showing.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }

        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text
        assertEquals(getLocalizedString("error_v6idp_invalid_credentials"), message.toString())
        // Checks identity, not equality: the same fragment instance is still shown, so no
        // navigation happened.
        assertTrue(host.shown === login)
        assertEquals(null, credentials.savedCredentials)
    }

    @Test
    fun aWrongSmsCodeIsRefusedAndShownOnTheCodeField() {
        val host = SignInHost.start().get()
        submitLogin(host, "Fuel1234")
        // The server refuses this code, and the refusal shows as the input layout's error rather
        // than as a dialog.
        val verify = submitCode(host, "000000")
        waitFor { verify.viewBinding.inputLayoutVerificationCode.error != null }

        assertEquals(getLocalizedString("error_v6idp_invalid_verification_code"), verify.viewBinding.inputLayoutVerificationCode.error.toString())
        assertEquals(null, credentials.savedCredentials)

        // the right code still goes through after the refused one
        submitCode(host)
        waitFor { host.currentId == SignInHost.HOME_ID }
    }

    @Test
    fun signOutEndsTheSessionAndClearsTheTokens() {
        // No screens are used here: tokens are saved directly, so the session starts authorised.
        signedInAs()
        val token = credentials.savedCredentials!!.accessToken
        val session = GlobalContext.get().get<AuthSessionManager>()
        val states = mutableListOf<AuthState?>()
        // observeForever needs no lifecycle owner; only the data of each event is kept, in order.
        session.authStateChangeEvent.observeForever { states += it.data }
        assertTrue(session.isAuthorized())

        session.logout()
        waitFor { !session.isAuthorized() }

        assertEquals(null, credentials.savedCredentials)
        // The server no longer maps the old access token to an account, so logout also ended the
        // session on the back end.
        assertEquals(null, IdentityRoutes.accountOf(token))
        // The list must hold only NONE: a value delivered when the observer registered, or any
        // second change, would fail this check.
        assertEquals(listOf(AuthState.NONE), states)
    }
}
