/*
 * Checks the add card screen under Robolectric against WalletsRoutes. A card number must fit a
 * supported brand's pattern and length and pass the Luhn check before anything is sent, and the
 * security code is cut to the brand's length. openAddCard launches the wallet graph at the add
 * card screen and waits for the supported card types, which the number check needs; fill then
 * types every field and taps add. A last test builds AddCardViewModel directly to show that,
 * without a wallet PIN, adding a card first asks for the passcode and adds nothing.
 */
package com.p97.walletui.addcard

import android.os.Bundle
import com.p97.walletui.LOGIN
import com.p97.walletui.R
import com.p97.walletui.awaitUntil
import com.p97.walletui.launchWalletGraph
import com.p97.walletui.shownFragment
import com.p97.walletui.startWalletPart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import stubs.routes.WalletsRoutes

/**
 * Adding a card on the add card screen: the number is checked against the supported brands
 * (pattern, length, Luhn) before anything is sent; the back end opens the sealed card data.
 */
@RunWith(RobolectricTestRunner::class)
class AddCardFragmentTest {

    /**
     * The error text the number field shows for any refused number, read from the app's resources.
     */
    private val invalidNumber get() = RuntimeEnvironment.getApplication().getString(R.string.p66_custom_synchrony_invalid_card_number)

    private fun openAddCard(): AddCardFragment {
        // cardType is passed as the literal text null.
        val (activity, _) = launchWalletGraph(R.id.addCardFragment, Bundle().apply { putString("cardType", "null") })
        val fragment = activity.shownFragment as AddCardFragment
        // Waits for the supported card types, since the number can only be checked against them.
        awaitUntil { fragment.viewModel.supportedCardTypes.value != null }
        return fragment
    }

    /**
     * The default expiry is typed as four digits, with a three-digit code and a five-digit ZIP;
     * each test overrides only what it probes.
     */
    private fun AddCardFragment.fill(number: String, expiry: String = "1299", cvv: String = "123", zip: String = "73301") {
        // the number is checked while its field has the focus
        viewBinding.edittextZip.requestFocus()
        // Focusing the ZIP field first makes the number field gain focus afresh, even when it
        // already held it.
        viewBinding.edittextCardnumber.requestFocus()
        viewBinding.edittextCardnumber.setText(number)
        viewBinding.edittextEpxdate.requestFocus()
        viewBinding.edittextEpxdate.setText(expiry)
        viewBinding.edittextCvv.setText(cvv)
        viewBinding.edittextZip.setText(zip)
        viewBinding.buttonAdd.performClick()
    }

    @Test
    fun addsAVisaCardAndOpensItsDetails() {
        startWalletPart()
        val fragment = openAddCard()
        fragment.fill("4111111111111111")
        // The typed number is shown in groups of four.
        assertEquals("4111 1111 1111 1111", fragment.viewBinding.edittextCardnumber.text.toString())

        // Waits for both the new wallet on the routes and the confirmation dialog.
        awaitUntil { WalletsRoutes.user(LOGIN).wallets.isNotEmpty() && ShadowDialog.getLatestDialog()?.isShowing == true }
        val card = WalletsRoutes.user(LOGIN).wallets.single()
        assertEquals("Visa" to "1111", card.brand to card.lastFour)
        ShadowDialog.getLatestDialog().dismiss()
        // Dismissing the dialog leads on to the new card's details screen.
        awaitUntil { fragment.activity?.let { (it as androidx.fragment.app.FragmentActivity).shownFragment } is com.p97.walletui.carddetails.CardDetailsFragment }
    }

    @Test
    fun aVisaSecurityCodeKeepsThreeDigits() {
        startWalletPart()
        val fragment = openAddCard()
        fragment.fill("4111111111111111", cvv = "1234")
        // A Visa code keeps its first three digits, and the extra fourth is dropped.
        assertEquals("123", fragment.viewBinding.edittextCvv.text.toString())

        awaitUntil { WalletsRoutes.user(LOGIN).wallets.isNotEmpty() }
        assertEquals("1111", WalletsRoutes.user(LOGIN).wallets.single().lastFour)
    }

    @Test
    fun refusesANumberThatFailsTheLuhnCheckOrMatchesNoBrand() {
        startWalletPart()
        val fragment = openAddCard()

        // a Visa number with a wrong check digit
        fragment.fill("4111111111111112")
        // For 4111111111111111 the Luhn sum is 30: the doubled leading 4 gives 8, seven doubled 1s
        // give 14 and eight undoubled 1s give 8. A last digit of 2 makes the sum 31, which is not
        // a multiple of 10.
        assertEquals(invalidNumber, fragment.viewBinding.textinputlayoutCardnumber.error)

        // no supported brand starts with 9
        fragment.fill("9111111111111111")
        assertEquals(invalidNumber, fragment.viewBinding.textinputlayoutCardnumber.error)

        // an American Express number too short for its brand
        fragment.fill("37828224631000", cvv = "1234")
        // The 14-digit number has an American Express prefix, but that brand needs 15 digits; the
        // four-digit code matches the brand.
        assertEquals(invalidNumber, fragment.viewBinding.textinputlayoutCardnumber.error)

        // Waits for loading to end, so a send still in flight cannot be missed before checking
        // that no wallet was added.
        awaitUntil { fragment.viewModel.loading.value != true }
        assertTrue(WalletsRoutes.user(LOGIN).wallets.isEmpty())
    }

    @Test
    fun withoutAWalletPinThePasscodeIsSetFirst() {
        startWalletPart(pinSet = false)
        // Built directly, with its repositories taken from koin, so the test observes its events
        // itself.
        val viewModel = AddCardViewModel(
            RuntimeEnvironment.getApplication(),
            org.koin.java.KoinJavaComponent.get(com.p97.passcode.data.repository.PasscodeRepository::class.java),
            org.koin.java.KoinJavaComponent.get(com.p97.wallets.data.WalletsRepository::class.java)
        )
        viewModel.init(Bundle())
        val passcodeFlow = mutableListOf<Unit?>()
        // observeForever records every emission without a lifecycle owner.
        viewModel.startPasscodeFlowEvent.observeForever { passcodeFlow += it }
        // Valid card data still adds nothing: with no wallet PIN, the passcode flow is started
        // instead.
        viewModel.addCard("4111111111111111", "1299", "123", "73301")
        awaitUntil { passcodeFlow.isNotEmpty() }
        assertTrue(WalletsRoutes.user(LOGIN).wallets.isEmpty())
    }
}
