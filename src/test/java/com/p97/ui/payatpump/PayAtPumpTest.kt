/*
 * Drives the pay-at-pump flow end to end through PayHost, with the stub wallet, payment and
 * transaction routes supplying and recording what the back end sees. Each test starts a host, adds
 * wallets for LOGIN, then uses the helpers in order: pumpScreen opens the deep link and waits for
 * station and wallet, authorize fills the form and waits for the PIN screen, and
 * authorizationError chains both with the PIN and waits for an error. Assertions then read the
 * screens, the nav back stack, the recorded payment P-5001 and the stored receipts. The host is
 * stopped after every test.
 */
package com.p97.ui.payatpump

import android.content.DialogInterface
import android.text.Spanned
import android.text.style.URLSpan
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.p97.authui.passcode.enterpasscode.PasscodeFragment
import com.p97.i18n.utils.getLocalizedString
import com.p97.payments.waitFor
import com.p97.common.data.Status
import com.p97.payments.PayHost
import com.p97.payments.PaymentsRepository
import org.koin.core.context.GlobalContext
import com.p97.payments.PayHost.Companion.LOGIN
import com.p97.payments.PayHost.Companion.PIN
import com.p97.phillips.R
import com.p97.ui.payatpump.authorize.AuthorizePayAtPumpPaymentFragment
import com.p97.ui.payatpump.databinding.FragmentAuthorizePayAtPumpPaymentBinding
import com.p97.walletui.walletselection.WalletSelectionFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.routes.PaymentsRoutes
import stubs.routes.TransactionsStore
import stubs.routes.WalletsRoutes

/** Paying at the pump (p97://stations/{id}/payatpump), as the home and station screens open it. */
@RunWith(RobolectricTestRunner::class)
class PayAtPumpTest {

    @After
    fun tearDown() = PayHost.stop()

    /** The pump screen of store [storeId], once its station and a wallet are there. */
    private fun PayHost.pumpScreen(storeId: String = "1001"): PayAtPumpFragment {
        // The default store 1001 is also the store a test marks as occupied in PaymentsRoutes.
        val screen = open<PayAtPumpFragment>("p97://stations/$storeId/payatpump?shouldReset=true")
        // The form needs both the station (its pumps are checked against the typed number) and a
        // selected wallet before input is meaningful.
        waitFor { screen.viewModel.station.value != null && screen.viewModel.selectedWallet.value != null }
        return screen
    }

    /**
     * Unlike the function of the same name, this opens nothing: it returns the pump screen already
     * shown and throws if none is.
     */
    private val PayHost.pumpScreen: PayAtPumpFragment get() = shown<PayAtPumpFragment>()!!

    /** Enters [pump] and [amount] (a fill-up without one) and authorizes: the wallet PIN screen opens. */
    private fun PayHost.authorize(pump: String, amount: String?) {
        val view = pumpScreen.viewBinding
        view.editTextPumpNumber.setText(pump)
        // A null amount means a fill-up, so the switch is turned on instead of typing an amount.
        if (amount != null) view.editTextAmount.setText(amount) else view.switchFillUp.isChecked = true
        val typed = amount?.toDouble()
        // The view model's private amount is read by reflection; renaming that field makes
        // getDeclaredField throw.
        val amountField = PayAtPumpViewModel::class.java.getDeclaredField("amount").apply { isAccessible = true }
        // the amount reaches the view model off the main thread
        waitFor { view.buttonContinue.isEnabled && amountField.get(pumpScreen.viewModel) == typed }
        view.buttonContinue.performClick()
        waitFor("for the PIN screen") { shown<PasscodeFragment>() != null }
    }

    /**
     * Authorizes [pump] and [amount] with the wallet PIN and returns the authorization screen
     * once it shows an error ([what] the test waits for).
     */
    private fun PayHost.authorizationError(what: String, pump: String, amount: String?): FragmentAuthorizePayAtPumpPaymentBinding {
        // Opens the screen for the default store, so seeded wallets and occupied pumps must refer
        // to store 1001.
        pumpScreen()
        authorize(pump, amount)
        enterPin(PIN)
        waitFor("for the authorization screen") { shown<AuthorizePayAtPumpPaymentFragment>() != null }
        val view = shown<AuthorizePayAtPumpPaymentFragment>()!!.viewBinding
        // The error title turning visible is the signal that authorization has failed, whatever
        // the cause.
        waitFor("for $what") { view.textviewErrorTitle.visibility == View.VISIBLE }
        return view
    }

    @Test
    fun paysWithThePickedWalletAndCarWashAfterThePinAndShowsTheReceipt() {
        val host = PayHost.start()
        WalletsRoutes.addWallet(LOGIN, "tns_cof", "Visa", "1111")
        WalletsRoutes.addWallet(LOGIN, "tns_cof", "MasterCard", "4444")
        // the reward the user checked for payments at the pump
        WalletsRoutes.user(LOGIN).chosenRewards += "points-10"
        host.pumpScreen()

        // the wallet row opens wallet selection; the picked card comes back to the pump screen
        host.pumpScreen.viewBinding.constraintlayoutWallet.performClick()
        waitFor { host.shown<WalletSelectionFragment>() != null }
        val list = host.shown<WalletSelectionFragment>()!!.viewBinding.recyclerviewWallets
        waitFor { list.adapter?.itemCount == 2 }
        // The list is never attached to a real window, so it is measured and laid out by hand;
        // without a layout findViewHolderForAdapterPosition returns null.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // Position 1 is the second wallet added, the MasterCard ending 4444.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Both checks are needed: the pump screen is back and wallet selection has left the
        // screen.
        waitFor { host.shown<PayAtPumpFragment>() != null && host.shown<WalletSelectionFragment>() == null }
        waitFor { host.pumpScreen.viewBinding.textviewTitle.text.toString() == "MasterCard" }

        // the car wash row offers the store's car washes and no car wash
        host.pumpScreen.viewBinding.constraintlayoutCarwash.performClick()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val choices = dialog.listView
        // Each row's title is read from a freshly bound view; the store's two washes come first
        // and None last.
        assertEquals(listOf("Basic wash", "Deluxe wash", "None"), (0 until choices.adapter.count).map {
            (choices.adapter.getView(it, null, choices).findViewById<android.widget.TextView>(R.id.textviewTitle)).text.toString()
        })
        // Picking the first item only selects it; the positive button confirms the choice.
        choices.performItemClick(choices.adapter.getView(0, null, choices), 0, 0)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { host.pumpScreen.viewBinding.textviewCarwashTitle.text.toString() == "Basic wash" }

        host.authorize(pump = "3", amount = "20")
        host.enterPin(PIN)
        waitFor("for the receipt") { host.navController.currentDestination?.id == R.id.transactionDetailsFragment }

        // the pump flow left the back stack: back from the receipt goes home
        assertEquals(PayHost.HOME_ID, host.navController.previousBackStackEntry?.destination?.id)
        val receipt = TransactionsStore.of(LOGIN).single()
        assertEquals(receipt.id, host.navController.currentBackStackEntry?.arguments?.getString("transactionId"))
        assertEquals(3, receipt.pumpNumber)
        assertEquals("4444", receipt.lastFour)
        // One fuel line and one wash line, in that order; 6.454 is the fuel quantity the stub
        // charged for $20.
        assertEquals(listOf("Unleaded" to 6.454, "Basic wash" to 1.0), receipt.lines.map { it.description to it.quantity })
        // the chosen reward: 10 cents off each gallon
        assertEquals(0.65, receipt.krsDiscount, 0.001)
    }

    @Test
    fun takesOnlyAPumpOfTheStationAndAnAmountWithinTheWalletsLimit() {
        val host = PayHost.start()
        WalletsRoutes.addWallet(LOGIN, "tns_cof", "Visa", "1111")
        val view = host.pumpScreen().viewBinding

        view.editTextPumpNumber.setText("12")
        // Pump validation is checked right after setText, so it runs on the main thread, while the
        // button state below is polled.
        assertEquals(View.VISIBLE, view.textPumpError.visibility)
        assertEquals("This station has no pump 12", view.textPumpError.text.toString())
        view.editTextPumpNumber.setText("2")
        assertEquals(View.GONE, view.textPumpError.visibility)

        view.editTextAmount.setText("500")
        // The dollar signs are escaped, so the message shows the AUTH_LIMIT stub limit as a whole
        // number; 500 lies above it.
        assertEquals("Enter an amount from \$1 up to \$${PaymentsRoutes.AUTH_LIMIT.toInt()}", view.textAmountError.text.toString())
        waitFor { !view.buttonContinue.isEnabled }
        // 0.50 is below the $1 minimum, so the error stays visible.
        view.editTextAmount.setText("0.50")
        assertEquals(View.VISIBLE, view.textAmountError.visibility)
        view.editTextAmount.setText("40")
        assertEquals(View.GONE, view.textAmountError.visibility)
        waitFor { view.buttonContinue.isEnabled }

        // a fill-up needs no amount
        view.editTextAmount.setText("")
        waitFor { !view.buttonContinue.isEnabled }
        view.switchFillUp.isChecked = true
        waitFor { view.buttonContinue.isEnabled }
        // Turning on fill-up also disables the amount input.
        assertFalse(view.inputLayoutAmount.isEnabled)
    }

    @Test
    fun aWrongPinAuthorizesNothingAndTheBackEndTakesOnlyAVerifiedPinsToken() {
        val host = PayHost.start()
        WalletsRoutes.addWallet(LOGIN, "tns_cof", "Visa", "1111")
        host.pumpScreen()
        host.authorize(pump = "3", amount = "20")

        host.enterPin("9999")
        waitFor("for the wrong PIN alert") { ShadowDialog.getShownDialogs().any { it is AlertDialog && it.isShowing } }
        // Letting a second pass shows that nothing advances later: the PIN screen stays and no
        // payment is recorded.
        host.runFor(1000)
        assertEquals(R.id.passcodeFragment, host.navController.currentDestination?.id)
        assertTrue(host.fragments.none { it is AuthorizePayAtPumpPaymentFragment })
        assertEquals(null, PaymentsRoutes.payment("P-5001"))

        // without the token of a PIN verified now, the back end authorizes no pump
        val payments = GlobalContext.get().get<PaymentsRepository>()
        // The repository is called directly and off the main thread, without a PIN verified in
        // this flow.
        val refused = host.offMain { payments.executePayAtPump() }
        assertEquals(Status.ERROR, refused.status)
        // The error key tells the refusal apart from any other failure.
        assertEquals("payment_pin_token_invalid", refused.errorKey)
        assertEquals(null, PaymentsRoutes.payment("P-5001"))
    }

    @Test
    fun aDeclinedGiftCardShowsThePaymentFailedAndStopsAsking() {
        val host = PayHost.start()
        // The 20.0 balance is below what the stub charges for a 10-gallon fill-up.
        WalletsRoutes.addWallet(LOGIN, "prepaid_closed_loop", "Gift card", "7890", balance = 20.0)
        // a fill-up (10 gallons) costs more than the card holds
        val view = host.authorizationError("the decline", pump = "5", amount = null)
        assertEquals("Payment failed", view.textviewErrorTitle.text.toString())
        // The title is hidden but keeps its space, unlike GONE.
        assertEquals(View.INVISIBLE, view.textviewTitle.visibility)
        val payment = PaymentsRoutes.payment("P-5001")!!
        assertEquals("AuthFailed", payment.status)
        // Status calls are counted before waiting; an equal count a second later shows status
        // polling stopped after the decline.
        val calls = payment.statusCalls
        host.runFor(1000)
        assertEquals(calls, payment.statusCalls)
        assertTrue(TransactionsStore.of(LOGIN).isEmpty())
    }

    @Test
    fun aPumpInUseIsRefusedAndRetryFollowsOnlyTheNewAuthorization() {
        val host = PayHost.start()
        WalletsRoutes.addWallet(LOGIN, "tns_cof", "Visa", "1111")
        // The pair marks pump 3 of store 1001 as in use, matching the default store of pumpScreen.
        PaymentsRoutes.occupied += "1001" to 3
        val view = host.authorizationError("the refusal", pump = "3", amount = "20")
        assertEquals("We couldn't authorize the pump", view.textviewErrorTitle.text.toString())
        assertEquals(getLocalizedString("buy_gas_pump_in_use"), view.textviewErrorSubtitle.text.toString())

        // the other customer is done: retry authorizes the pump and follows its fueling once
        PaymentsRoutes.occupied.clear()
        view.buttonRetry.performClick()
        waitFor("for the receipt") { host.navController.currentDestination?.id == R.id.transactionDetailsFragment }
        // The extra wait lets any late status poll arrive before counting.
        host.runFor(1000)
        assertEquals(PayHost.HOME_ID, host.navController.previousBackStackEntry?.destination?.id)
        assertEquals("P-5001", TransactionsStore.of(LOGIN).single().id)
        // Exactly two status calls for the one payment: the first attempt leaves no polling
        // behind.
        assertEquals(2, PaymentsRoutes.payment("P-5001")!!.statusCalls)
    }

    @Test
    fun aGooglePayWalletWithoutTheSheetsTokenAuthorizesNoPump() {
        val host = PayHost.start()
        // no activity in front hosts the Google Pay sheet (the app's main activity does): cancelled
        WalletsRoutes.addWallet(LOGIN, "google_pay", "Google Pay", "1111")
        val view = host.authorizationError("the cancel", pump = "3", amount = "20")
        assertEquals("The payment was cancelled", view.textviewErrorSubtitle.text.toString())
        host.runFor(500)
        // No payment is recorded, so the cancelled sheet stopped the flow before the back end was
        // asked.
        assertEquals(null, PaymentsRoutes.payment("P-5001"))
        assertTrue(TransactionsStore.of(LOGIN).isEmpty())
    }

    @Test
    fun aBankAccountShowsTheWarningWithItsLearnMoreLink() {
        val host = PayHost.start()
        WalletsRoutes.addWallet(LOGIN, "bim", "Bank account", "6789")
        val screen = host.pumpScreen()
        val warning = screen.viewBinding.tvBimWarning
        waitFor { warning.visibility == View.VISIBLE }
        // the wallets load again: the warning is written anew over the linked text
        screen.viewModel.initWallets()
        host.runFor(500)
        // The cast throws if the warning holds plain text without spans.
        val text = warning.text as Spanned
        val links = text.getSpans(0, text.length, URLSpan::class.java)
        // Exactly one link is expected, and its visible text must be Learn more.
        assertEquals(listOf("Learn more" to "https://bank.fuel.example/payments"),
            links.map { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) to it.url })
    }
}
