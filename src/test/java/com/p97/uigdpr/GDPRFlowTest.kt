/*
 * Drives the account data screens of the settings flow in Robolectric against the stub server,
 * whose ProfileRoutes keep the data requests and ep tokens and act on IdentityRoutes' accounts.
 * Each test signs the same login in, then opens the complete screen in one mode or the SMS code
 * screen through SettingsHost, and waits with settle until the UI or the routes' state shows the
 * outcome. The delete tests depend on order: the first call must fail and only a later one, made
 * with a matching pin token or a freshly issued ep token, removes the account.
 */
package com.p97.uigdpr

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.p97.i18n.utils.getLocalizedString
import com.p97.passcode.data.repository.PasscodeRepository
import com.p97.phillips.R
import com.p97.uigdpr.inputcode.InputCodeFragment
import com.p97.common.data.Status
import com.p97.uiuserprofile.SettingsHost
import com.p97.uiuserprofile.settle
import java.lang.reflect.Modifier
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.routes.IdentityRoutes
import stubs.routes.ProfileRoutes
import stubs.server.StubServer

/** Request my data, delete my account, withdraw consent; the SMS code screen's ep token. */
@RunWith(RobolectricTestRunner::class)
class GDPRFlowTest {

    /**
     * The key of the account in IdentityRoutes.accounts and the value ProfileRoutes records in
     * dataRequests.
     */
    private val login = "driver@example.com"

    @Before
    fun setUp() {
        // Route state is kept in objects, so it is cleared before every test; ProfileRoutes.reset
        // drops ep tokens and data requests under the IdentityRoutes lock.
        StubServer.start()
        IdentityRoutes.reset()
        ProfileRoutes.reset()
        // the app shell binds the repositories' cache; it is not in the build yet
        loadKoinModules(module { single { com.p97.base.Cache() } })
        // Every ProfileRoutes route answers 401 unless the bearer maps to an account, so the login
        // must be signed in before any screen opens.
        SettingsHost.signIn(login)
    }

    /**
     * Opens the complete screen with its navigation args (login and mode) packed into a Bundle.
     */
    private fun open(mode: GDPRCompleteFragment.Mode): SettingsHost =
        SettingsHost.open(R.id.gdprCompleteFragment, GDPRCompleteFragmentArgs(login, mode).toBundle())

    /**
     * Reads the result text from the fragment shown now; it throws if no fragment or view is
     * shown.
     */
    private val SettingsHost.completed: TextView
        get() = shown!!.requireView().findViewById(R.id.textViewCompleted)

    @Test
    fun requestingMyDataSendsTheRequestThenContinueCloses() {
        val host = open(GDPRCompleteFragment.Mode.REQUEST)
        settle { host.completed.visibility == View.VISIBLE }

        // GET /user/data appends the login once per call, so exactly one entry means the request
        // was sent once.
        assertEquals(listOf(login), ProfileRoutes.dataRequests)
        assertEquals("Your data request was sent", host.completed.text.toString())
        host.shown!!.requireView().findViewById<View>(R.id.continueBttn).performClick()
        settle { host.currentId == SettingsHost.HOME_ID }
        // A data request leaves the account in place, unlike deletion.
        assertTrue(IdentityRoutes.accounts.containsKey(login))
    }

    @Test
    fun deletingTheAccountNeedsTheTokenOfAVerifiedPin() {
        // Sets the PIN that verifyPass("1234") is checked against further down.
        IdentityRoutes.accounts.getValue(login).pin = "1234"

        // without a verified PIN the back end refuses: the screen closes with the error
        val refused = open(GDPRCompleteFragment.Mode.DELETE)
        // Both conditions must hold: the screen goes home and the error dialog is showing.
        settle { refused.currentId == SettingsHost.HOME_ID && ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(getLocalizedString("delete_user_data_invalid_token"),
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        // The refused call returned before deleteAccount removed anything.
        assertTrue(IdentityRoutes.accounts.containsKey(login))

        // Verifying the PIN through the repository is what the second deletion relies on to carry
        // a pin token matching the account's.
        val passcode = GlobalContext.get().get<PasscodeRepository>()
        assertEquals(Status.SUCCESS, runBlocking { passcode.verifyPass("1234") }.status)
        val host = open(GDPRCompleteFragment.Mode.DELETE)
        settle { host.completed.visibility == View.VISIBLE }
        assertEquals("Your account was deleted", host.completed.text.toString())
        // deleteAccount removes the account only after the token check passes.
        assertFalse(IdentityRoutes.accounts.containsKey(login))

        // continue signs out: the app's sign-out deep link
        host.shown!!.requireView().findViewById<View>(R.id.continueBttn).performClick()
        settle { host.currentId == SettingsHost.HOME_ID }
    }

    @Test
    fun withdrawingConsentWithdrawsTheAcceptedTerms() {
        // Starts from accepted terms so the later false can only come from the withdrawal.
        IdentityRoutes.accounts.getValue(login).termsAccepted = true
        val host = open(GDPRCompleteFragment.Mode.WITHDRAW_CONSENT)
        settle { host.completed.visibility == View.VISIBLE }

        assertEquals("Your consent was withdrawn", host.completed.text.toString())
        // The consent DELETE clears termsAccepted only when its id equals TERMS_PROVIDER, which is
        // 1.
        assertFalse(IdentityRoutes.accounts.getValue(login).termsAccepted)
    }

    @Test
    fun theSmsCodeScreenGivesAnEpTokenForTheTextedCodeOnly() {
        val host = SettingsHost.open(R.id.inputCodeFragment)
        var token: String? = null
        // The screen hands its token back as a fragment result; token stays null until that result
        // arrives.
        host.supportFragmentManager.setFragmentResultListener("EpToken", host) { _, result -> token = result.getString("EpToken") }
        val phone = IdentityRoutes.accounts.getValue(login).phone
        // the screen asks for a code as it opens
        settle { IdentityRoutes.sentCodes[phone] != null }
        val screen = host.shown as InputCodeFragment

        // With an empty field, next must set the field error rather than send a code.
        screen.viewBinding.buttonNext.performClick()
        settle { screen.viewBinding.inputLayoutVerificationCode.error != null }
        assertEquals("Enter the verification code", screen.viewBinding.inputLayoutVerificationCode.error.toString())

        screen.viewBinding.inputVerificationCode.setText("000000")
        // Typing clears the error before the wrong code is sent.
        settle { screen.viewBinding.inputLayoutVerificationCode.error == null }
        screen.viewBinding.buttonNext.performClick()
        settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        // the only dialog: the code's request went through
        assertEquals(listOf(getLocalizedString("invalid_verification_code")),
            ShadowDialog.getShownDialogs().map { it.findViewById<TextView>(android.R.id.message).text.toString() })
        // POST /eptoken/{code} refuses a code unequal to sentCodes[phone] with
        // invalid_verification_code, so no token is issued.
        assertEquals(null, token)
        ShadowDialog.getLatestDialog().dismiss()

        // The code the routes texted; on a match the routes remove it and map a new "ep-" plus
        // UUID token to the login.
        screen.viewBinding.inputVerificationCode.setText(IdentityRoutes.sentCodes.getValue(phone))
        screen.viewBinding.buttonNext.performClick()
        settle { token != null && host.currentId == SettingsHost.HOME_ID }

        // the token authorises the deletion
        val deleted = GlobalContext.get().get<GDPRCompleteViewModel>().deleteUserAuth(token!!)
        settle { deleted.value != null }
        assertEquals(Status.SUCCESS, deleted.value!!.status)
        assertFalse(IdentityRoutes.accounts.containsKey(login))
    }

    @Test
    fun everyBindingVariableIdIsNamedAsInBR() {
        // For each static int field of BR, mapping its value back to a name must give the field's
        // own name, for example a field x holding n must give "x" for n.
        for (field in BR::class.java.fields.filter { Modifier.isStatic(it.modifiers) && it.type == Int::class.javaPrimitiveType }) {
            assertEquals(field.name, DataBindingUtil.convertBrIdToString(field.getInt(null)))
        }
    }
}
