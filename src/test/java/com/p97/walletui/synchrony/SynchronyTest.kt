/*
 * Drives the Synchrony add-card steps against the stub wallet routes, mostly through the view
 * models without a screen. The phone-number view model registers the card and publishes masked
 * contacts and a session id, which the security-code view model receives through the "contact" and
 * "sessionId" Bundle keys in init, so that step must come first. Each event collector is started
 * before the call that emits, and awaitUntil polls for the result.
 */
package com.p97.walletui.synchrony

import android.os.Bundle
import com.p97.wallets.data.WalletsRepository
import com.p97.walletui.LOGIN
import com.p97.walletui.R
import com.p97.walletui.awaitUntil
import com.p97.walletui.collect
import com.p97.walletui.launchWalletGraph
import com.p97.walletui.shownFragment
import com.p97.walletui.startWalletPart
import com.p97.walletui.synchrony.add.SynchronyPhoneNumberViewModel
import com.p97.walletui.synchrony.add.SynchronySecurityCodeFragment
import com.p97.walletui.synchrony.add.SynchronySecurityCodeViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.routes.WalletsRoutes

/** Adding a Synchrony card: its encrypted registration, the security code, the card in the wallet. */
@RunWith(RobolectricTestRunner::class)
class SynchronyTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val repository get() = KoinJavaComponent.get<WalletsRepository>(WalletsRepository::class.java)

    @Test
    fun registersTheCardAndAddsItWithTheSecurityCode() {
        startWalletPart()
        val phone = SynchronyPhoneNumberViewModel(app, repository)
        val phones = phone.onNextStepEvent.collect()
        // A card number the stub routes accept as Synchrony, unlike the one in the next test.
        phone.registerSynchrony("6019123456789012", "123", "1230", "73301")
        awaitUntil { phones.isNotEmpty() }
        assertEquals("(***) ***-0123", phones.last()!!.first().contact)
        val session = phone.sessionId!!

        val code = SynchronySecurityCodeViewModel(app, repository)
        code.init(Bundle().apply { putString("contact", phones.last()!!.first().contact); putString("sessionId", session) })
        val sent = code.codeSentEvent.collect()
        code.requestOTP(1)
        awaitUntil { sent.isNotEmpty() }

        // a wrong code shows on the field and adds nothing
        code.submitSecurityCode("000000")
        // A wrong code surfaces as securityCodeInputError, and no wallet is added for the login.
        awaitUntil { code.securityCodeInputError.value != null }
        assertTrue(WalletsRoutes.user(LOGIN).wallets.isEmpty())

        val next = code.openNextStepEvent.collect()
        // The code WalletsRoutes holds for this login and session; it must belong to the same
        // session the registration returned.
        code.submitSecurityCode(WalletsRoutes.synchronyCode(LOGIN, session)!!)
        awaitUntil { next.isNotEmpty() }
        // One wallet is expected, with the provider synchrony and the last four digits of the
        // registered number, 6019123456789012 giving "9012".
        assertEquals(listOf("synchrony" to "9012"), WalletsRoutes.user(LOGIN).wallets.map { it.provider to it.lastFour })
    }

    @Test
    fun aCardThatIsNotSynchronysEndsTheStep() {
        startWalletPart()
        val phone = SynchronyPhoneNumberViewModel(app, repository)
        val failed = phone.onErrorEvent.collect()
        // A number the routes do not take as Synchrony ends with onErrorEvent and a non-empty
        // error text.
        phone.registerSynchrony("4111111111111111", "123", "1230", "73301")
        awaitUntil { failed.isNotEmpty() }
        assertTrue(phone.error.value!!.isNotEmpty())
    }

    @Test
    fun nextWithoutACodeShowsTheErrorOnTheFieldUntilTyping() {
        startWalletPart()
        val (activity, _) = launchWalletGraph(R.id.walletModuleSynchronySecurityCodeFragment)
        val fragment = activity.shownFragment as SynchronySecurityCodeFragment
        val field = fragment.viewBinding.inputLayoutSecurityCode
        fragment.viewBinding.buttonNext.performClick()
        // The view model's error is awaited first, then the field must show that same text.
        awaitUntil { fragment.viewModel.securityCodeInputError.value != null }
        awaitUntil { field.error != null }
        assertEquals(fragment.viewModel.securityCodeInputError.value, field.error.toString())

        fragment.viewBinding.inputSecurityCode.setText("1")
        // Typing any single character removes the error from the field.
        awaitUntil { field.error == null }
    }
}
