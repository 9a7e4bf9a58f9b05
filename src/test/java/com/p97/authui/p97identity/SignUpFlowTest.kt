/*
 * Walks a new account through every sign-up screen on a SignInHost, then checks what
 * IdentityRoutes stored for it. In setUp, the stub server starts, the routes are reset and
 * P97IdentityFlow is refreshed; settle() in tearDown lets late back-end calls end. The test moves
 * screen by screen with await, filling each view binding and clicking next, so a step that goes
 * elsewhere times out naming the screen it waited for. At the end, every stored field is compared
 * with the values typed, and the saved access token is checked against the new account.
 */
package com.p97.authui.p97identity

import android.widget.EditText
import com.p97.auth.p97identity.P97IdCredentialPrefsManager
import com.p97.auth.p97identity.data.network.AuthOperationType
import com.p97.authui.R
import com.p97.authui.SignInHost
import com.p97.authui.freshIdentityFlow
import com.p97.authui.p97identity.bio.BiometricsFragment
import com.p97.authui.p97identity.enteremail.EnterEmailFragment
import com.p97.authui.p97identity.laststep.CreateAccountFragment
import com.p97.authui.p97identity.laststep.PasswordFragment
import com.p97.authui.p97identity.passcode.CreatePasscodeFragment
import com.p97.authui.p97identity.phone.PhoneNumberFragment
import com.p97.authui.p97identity.phone.VerifyCodeFragment
import com.p97.authui.p97identity.promotion.SMSMessagesPromotionFragment
import com.p97.authui.p97identity.referfriend.ReferFriendFragment
import com.p97.authui.p97identity.terms.ConfirmTermsFragment
import com.p97.authui.settle
import com.p97.authui.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import stubs.routes.IdentityRoutes
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class SignUpFlowTest {

    @Before
    fun setUp() {
        StubServer.start()
        IdentityRoutes.reset()
        freshIdentityFlow()
    }

    @After
    fun tearDown() = settle()

    /**
     * Runs waitFor until the primary navigation fragment is a T, then returns it cast to T.
     */
    private inline fun <reified T> SignInHost.await(): T {
        waitFor("for ${T::class.simpleName}") { shown is T }
        return shown as T
    }

    /** Terms, password and the biometrics offer, name, phone and its code, PIN, offers, referral code. */
    @Test
    fun signUpThroughEveryStep() {
        val host = SignInHost.start().get()
        P97IdentityFlow.startFlow(AuthOperationType.SIGN_UP, host.navController)

        // The address typed here becomes the key under which IdentityRoutes.accounts holds the new
        // account, read back at the end.
        host.await<EnterEmailFragment>().viewBinding.apply {
            edittextEmail.setText("new.driver@example.com")
            edittextEmailConfirm.setText("new.driver@example.com")
            buttonNext.performClick()
        }
        host.await<ConfirmTermsFragment>().viewBinding.apply {
            // Agreeing here is what the final termsAccepted check relies on.
            buttonAgree.performClick()
        }
        host.await<PasswordFragment>().viewBinding.apply {
            edittextPassword.setText("Secret123")
            edittextPasswordConfirm.setText("Secret123")
            buttonNext.performClick()
        }
        host.await<BiometricsFragment>().viewBinding.apply {
            // The biometrics offer is passed with its switch as it stands, and no biometric prompt
            // is answered in this test.
            buttonNext.performClick()
        }
        host.await<CreateAccountFragment>().viewBinding.apply {
            (linearlayoutFields.getChildAt(0).findViewById<EditText>(R.id.input_field)).setText("Nia")
            (linearlayoutFields.getChildAt(1).findViewById<EditText>(R.id.input_field)).setText("Newman")
            buttonNext.performClick()
        }
        host.await<PhoneNumberFragment>().viewBinding.apply {
            // The number is typed with its country code and spacing. Its code is then looked up by
            // the national digits "2025550199", and the account stores the "1" and the digits
            // apart, as the final check shows.
            inputPhoneNumber.setText("+1 202 555 0199")
            btnNext.performClick()
        }
        host.await<VerifyCodeFragment>().viewBinding.apply {
            inputVerificationCode.setText(IdentityRoutes.sentCodes.getValue("2025550199"))
            buttonNext.performClick()
        }
        // The PIN goes in twice; the second entry waits until the screen has cleared the field
        // after the first.
        host.await<CreatePasscodeFragment>().viewBinding.apply {
            inputPasscode.setText("4321")
            waitFor { inputPasscode.text.isNullOrEmpty() }
            inputPasscode.setText("4321")
        }
        host.await<SMSMessagesPromotionFragment>().viewBinding.apply {
            // The final check expects optInMarketingSms false while optInMarketingEmail stays
            // true.
            smsPromotionsNotifications.performClick() // no SMS offers
            buttonNext.performClick()
        }
        host.await<ReferFriendFragment>().viewBinding.apply {
            inputCode.setText("FRIEND1")
            buttonNext.performClick()
        }
        // The referral screen is the last step, so reaching the home destination means the flow
        // has ended.
        waitFor { host.currentId == SignInHost.HOME_ID }

        val account = IdentityRoutes.accounts.getValue("new.driver@example.com")
        assertEquals("Secret123", account.password)
        assertEquals("Nia Newman", "${account.firstName} ${account.lastName}")
        assertEquals("1 2025550199", "${account.countryCode} ${account.phone}")
        assertEquals("4321", account.pin)
        assertEquals("FRIEND1", account.referralCode)
        assertTrue(account.termsAccepted)
        // Both preferences are joined into one string so a single assertion shows them together:
        // "true false" means e-mail on and SMS off.
        assertEquals("true false", "${account.preferences["optInMarketingEmail"]} ${account.preferences["optInMarketingSms"]}")
        val saved = GlobalContext.get().get<P97IdCredentialPrefsManager>().savedCredentials!!
        // The saved token resolves to the new account, so sign-up ends signed in.
        assertEquals("new.driver@example.com", IdentityRoutes.accountOf(saved.accessToken))
    }
}
