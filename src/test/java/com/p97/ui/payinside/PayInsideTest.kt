/*
 * Drives the pay-inside flow inside a PayHost activity. qrCodeScreen() opens the deep link, waits
 * for a station and a wallet, continues, enters the wallet PIN, and waits until the authorize
 * screen holds a code. The tests then act as the register by calling PaymentsRoutes.ringUp with
 * that code. They check where navigation ends, which receipts TransactionsStore keeps, and whether
 * the payment's status polling stops. PayHost.stop() runs after every test, pass or fail.
 */
package com.p97.ui.payinside

import android.graphics.drawable.BitmapDrawable
import android.view.View
import com.p97.payments.waitFor
import com.p97.payments.PayHost
import com.p97.payments.PayHost.Companion.LOGIN
import com.p97.payments.PayHost.Companion.PIN
import com.p97.phillips.R
import com.p97.ui.payinside.authorize.AuthorizePayInsideFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.routes.PaymentsRoutes
import stubs.routes.TransactionsStore
import stubs.routes.WalletsRoutes

/** Paying inside the store (p97://stations/{id}/payinside): a QR code that the register scans. */
@RunWith(RobolectricTestRunner::class)
class PayInsideTest {

    @After
    fun tearDown() = PayHost.stop()

    /** Opens pay inside at store 1001, authorizes with the wallet PIN and returns the QR code screen once it has its code. */
    private fun PayHost.qrCodeScreen(): AuthorizePayInsideFragment {
        val screen = open<PayInsideFragment>("p97://stations/1001/payinside?shouldReset=true")
        // Both the station and the selected wallet must be loaded before the continue button is
        // awaited and clicked.
        waitFor { screen.viewModel.station.value != null && screen.viewModel.selectedWallet.value != null }
        val button = screen.requireView().findViewById<View>(R.id.buttonContinue)
        waitFor { button.isEnabled }
        button.performClick()
        enterPin(PIN)
        waitFor("for the QR code screen") { shown<AuthorizePayInsideFragment>() != null }
        val qr = shown<AuthorizePayInsideFragment>()!!
        // The fragment appears before its code arrives; isNullOrEmpty treats both an unset and a
        // blank code as not ready.
        waitFor("for the code") { !qr.qrCodeStac.value.isNullOrEmpty() }
        return qr
    }

    @Test
    fun theRegisterScansTheQrCodeAndThePaymentEndsOnItsReceipt() {
        val host = PayHost.start()
        WalletsRoutes.addWallet(LOGIN, "tns_cof", "Visa", "1111")
        val qr = host.qrCodeScreen()

        // the code is drawn as a QR code
        val image = qr.requireView().findViewById<android.widget.ImageView>(R.id.qrCodeView)
        // The bitmap is drawn after the code is set, so it gets its own wait before its size is
        // checked.
        waitFor { (image.drawable as? BitmapDrawable)?.bitmap != null }
        assertTrue((image.drawable as BitmapDrawable).bitmap.width >= 21)

        // the transaction waits for the cashier; the register rings up the basket
        host.runFor(500)
        // takeIf turns any destination other than transaction details into null. So this asserts
        // only that the receipt has not opened after the 500 ms run.
        assertEquals(null, host.navController.currentDestination?.id?.takeIf { it == R.id.transactionDetailsFragment })
        // ringUp must report success. The basket comes to 2 × 1.50 + 1 × 4.25 = 7.25, the subtotal
        // asserted below.
        assertTrue(PaymentsRoutes.ringUp(qr.qrCodeStac.value!!, listOf(
            TransactionsStore.Line("Coffee", 2.0, 1.50), TransactionsStore.Line("Sandwich", 1.0, 4.25)
        )))
        waitFor("for the receipt") { host.navController.currentDestination?.id == R.id.transactionDetailsFragment }

        // single() also asserts that exactly one receipt was stored for the login.
        val receipt = TransactionsStore.of(LOGIN).single()
        // The details screen receives the receipt's id as its transactionId argument.
        assertEquals(receipt.id, host.navController.currentBackStackEntry?.arguments?.getString("transactionId"))
        assertEquals("1111", receipt.lastFour)
        assertEquals(7.25, receipt.subtotal, 0.001)
        assertEquals(0.51, receipt.taxAmount, 0.001)
        // the pay-inside screens left the back stack
        assertEquals(PayHost.HOME_ID, host.navController.previousBackStackEntry?.destination?.id)
    }

    @Test
    fun backFromTheQrCodeScreenReturnsToPayInside() {
        val host = PayHost.start()
        WalletsRoutes.addWallet(LOGIN, "tns_cof", "Visa", "1111")
        host.qrCodeScreen()

        // The first back press leaves the QR screen for pay inside; the second leaves pay inside
        // for home.
        host.onBackPressedDispatcher.onBackPressed()
        waitFor { host.navController.currentDestination?.id == R.id.payInsideFragment }
        host.onBackPressedDispatcher.onBackPressed()
        waitFor { host.navController.currentDestination?.id == PayHost.HOME_ID }
    }

    @Test
    fun aDeclinedGiftCardEndsTheWaitWithTheDoneButtonAndNoReceipt() {
        val host = PayHost.start()
        WalletsRoutes.addWallet(LOGIN, "prepaid_closed_loop", "Gift card", "7890", balance = 5.0)
        val qr = host.qrCodeScreen()
        // Two sandwiches at 4.25 come to 8.50 before tax, above the gift card's 5.0 balance.
        PaymentsRoutes.ringUp(qr.qrCodeStac.value!!, listOf(TransactionsStore.Line("Sandwich", 2.0, 4.25)))

        // On the QR screen, buttonContinue is the done button, which becomes visible once the
        // payment ends.
        val done = qr.requireView().findViewById<View>(R.id.buttonContinue)
        waitFor("for the decline") { done.visibility == View.VISIBLE }
        val payment = PaymentsRoutes.payment("P-5001")!!
        assertEquals("AuthFailed", payment.status)
        // The status-call count is captured once the decline shows. It must not change over the
        // next 800 ms, which shows the polling has stopped.
        val calls = payment.statusCalls
        host.runFor(800)
        assertEquals(calls, payment.statusCalls)
        // A declined payment leaves no receipt.
        assertTrue(TransactionsStore.of(LOGIN).isEmpty())

        // done closes the QR code screen
        done.performClick()
        // Done returns to pay inside, not to home.
        waitFor { host.navController.currentDestination?.id == R.id.payInsideFragment }
    }
}
