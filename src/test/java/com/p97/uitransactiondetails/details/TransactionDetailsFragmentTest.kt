package com.p97.uitransactiondetails.details

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import com.p97.common.data.Status
import com.p97.transactions.ReceiptsHost
import com.p97.transactions.ReceiptsTesting
import com.p97.transactions.ReceiptsTesting.fuelPurchase
import com.p97.transactions.ReceiptsTesting.waitFor
import com.p97.uitransactiondetails.R
import com.p97.uitransactiondetails.ReceiptLineItemAdapter
import com.p97.uitransactiondetails.SuccessFragment
import com.p97.uitransactiondetails.databinding.FragmentSuccessBinding
import com.p97.uitransactiondetails.raw.TransactionRawFragment
import androidx.databinding.DataBindingUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.routes.TransactionsStore
import java.time.LocalDateTime

@RunWith(RobolectricTestRunner::class)
class TransactionDetailsFragmentTest {

    @Before
    fun setUp() {
        ReceiptsTesting.start()
        // Sign-in comes after start, so every test here reads receipts as the signed-in
        // ReceiptsTesting.USER.
        ReceiptsTesting.signIn()
    }

    @After
    fun tearDown() {
        // JUnit runs this even when a test fails, so what start set up is undone before the next
        // test.
        ReceiptsTesting.finish()
    }

    /** Opens the receipt [id] by its link, as the history and the purchase-complete push do. */
    private fun open(id: String): Pair<ReceiptsHost, TransactionDetailsFragment> {
        // Starts from a plain Fragment so the details screen is reached only through its deep
        // link, the way the history or a push reaches it.
        val host = ReceiptsTesting.show(Fragment::class.java)
        host.navController.navigate(Uri.parse("p97://transaction/$id"))
        // Navigation completes on the looper, so the destination is awaited before the cast below.
        waitFor { host.shown is TransactionDetailsFragment }
        val fragment = host.shown as TransactionDetailsFragment
        // Returns as soon as loading ends either way, so the test with an unknown id gets a
        // fragment in ERROR instead of timing out.
        waitFor { fragment.viewModel.status.value.let { it == Status.SUCCESS || it == Status.ERROR } }
        return host to fragment
    }

    @Test
    fun opensAReceiptByItsLinkWithItsDetails() {
        // The id seeded here must match the one passed to open, or the screen ends in ERROR.
        fuelPurchase(LocalDateTime.of(2024, 3, 20, 14, 5), id = "T-100")
        val (_, fragment) = open("T-100")
        val view = fragment.viewBinding
        assertEquals(Status.SUCCESS, fragment.viewModel.status.value)
        assertEquals(View.VISIBLE, view.scrollviewContent.visibility)
        assertEquals("\$35.75", view.textviewTotal.text.toString())
        assertEquals("\$1.25", view.textviewTax.text.toString())
        assertEquals("VISA...1111", view.textviewPaymentType.text.toString())
        assertEquals("03/20/2024", view.textviewPaymentDateTitle.text.toString())
        assertEquals("2:05 PM", view.textviewPaymentDateValue.text.toString())
        assertEquals("12 Main St\nAustin, TX, 78701", view.tvNearestStoreAddress.text.toString())
        // The logo is checked by the resource it was created from, read through the Robolectric
        // shadow of the drawable.
        assertEquals(R.drawable.brand_cfn, shadowOf(view.iVLogo.drawable).createdFromResId)
        // only the discounts that were given are shown: the app's, not the rewards' or the station's
        assertEquals(
            listOf(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE),
            listOf(view.discountContainer, view.offerContainer, view.tvKickbackValue.parent as View, view.stationDiscount.parent as View)
                .map { it.visibility }
        )
        assertEquals("-\$0.50", view.p97Discount.text.toString())

        val lines = view.rvLineItems.adapter as ReceiptLineItemAdapter
        assertEquals(1, lines.itemCount)
        // findViewHolderForAdapterPosition gives null when the row is not laid out, and the cast
        // would then throw.
        val line = view.rvLineItems.findViewHolderForAdapterPosition(0) as ReceiptLineItemAdapter.ViewHolder
        assertEquals(
            listOf("Regular", "10.000 gal", "\$3.50", "\$35.00", "-\$0.05"),
            with(line.binding) { listOf(tvDescription, tvQuantity, tvUnitPrice, tvAmount, tvDiscount).map { it.text.toString() } }
        )
    }

    @Test
    fun showsThePaperReceipt() {
        fuelPurchase(LocalDateTime.of(2024, 3, 20, 14, 5), id = "T-100")
        val (host, fragment) = open("T-100")
        fragment.viewBinding.paperReceiptContainer.performClick()
        waitFor { host.navController.currentDestination?.id == R.id.transactionRawFragment }
        // single() fails if the raw screen is missing or present twice in the nav host's child
        // fragments.
        val raw = host.navHost.childFragmentManager.fragments.filterIsInstance<TransactionRawFragment>().single()
        val text = raw.requireView()
            .findViewById<android.widget.TextView>(R.id.text_view_content).text.toString()
        // The expected text is each stored receipt line followed by a newline: lines A and B give
        // "A\nB\n".
        assertEquals(TransactionsStore.find(ReceiptsTesting.USER, "T-100")!!.receiptLines.joinToString("") { "$it\n" }, text)
    }

    @Test
    fun emailsTheReceiptAndTellsSo() {
        fuelPurchase(LocalDateTime.of(2024, 3, 20, 14, 5), id = "T-100")
        val (host, fragment) = open("T-100")
        // Fires the Send item as a tap would, without the toolbar needing to be drawn.
        fragment.viewBinding.materialtoolbar.menu.performIdentifierAction(R.id.menuSend, 0)
        waitFor { host.shown is SuccessFragment }
        val success = DataBindingUtil.getBinding<FragmentSuccessBinding>(host.shown!!.requireView())!!
        assertEquals("Receipt sent", success.materialtoolbar.title.toString())
        assertEquals("We sent the receipt to your e-mail address.", success.tvMsg.text.toString())
        // The store records each e-mail as an id-and-user pair, so exactly one send for T-100 by
        // the signed-in user is expected.
        assertEquals(listOf("T-100" to ReceiptsTesting.USER), TransactionsStore.emailed)

        success.btnNext.performClick()
        // Next must return to the details screen, not open a new one elsewhere.
        waitFor { host.shown is TransactionDetailsFragment }
    }

    @Test
    fun sharesTheReceiptAsAPdf() {
        fuelPurchase(LocalDateTime.of(2024, 3, 20, 14, 5), id = "T-100")
        val (host, fragment) = open("T-100")
        fragment.viewBinding.materialtoolbar.menu.performIdentifierAction(R.id.menuShare, 0)
        // Robolectric records the started chooser instead of launching it, so the test waits for
        // it to be recorded.
        waitFor { shadowOf(host).peekNextStartedActivity() != null }
        val chooser = shadowOf(host).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("application/pdf", share.type)
        @Suppress("DEPRECATION")
        val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content://com.p97.phillips.provider/cache/receipts/receipt_T-100.pdf", uri.toString())
        // ISO-8859-1 maps each byte to one char, so the binary PDF can be searched as text without
        // decoding errors.
        val pdf = java.io.File(host.cacheDir, "receipts/receipt_T-100.pdf").readBytes().toString(Charsets.ISO_8859_1)
        assertTrue(pdf.startsWith("%PDF-1.4"))
        assertTrue(pdf.contains("(TOTAL 35.75) Tj"))
    }

    @Test
    fun aReceiptNotThereYetShowsReloadWhichLoadsItOnceItIs() {
        // No purchase with this id exists yet, so the load ends in ERROR.
        val (_, fragment) = open("T-200")
        val view = fragment.viewBinding
        assertEquals(Status.ERROR, fragment.viewModel.status.value)
        assertEquals(View.VISIBLE, view.llReload.visibility)
        assertEquals(View.GONE, view.scrollviewContent.visibility)

        // The receipt is seeded only after the failure, so the success below shows that Reload
        // loads again.
        fuelPurchase(LocalDateTime.of(2024, 3, 20, 14, 5), id = "T-200")
        view.btnReload.performClick()
        waitFor { fragment.viewModel.status.value == Status.SUCCESS }
        assertEquals(View.GONE, view.llReload.visibility)
        assertEquals("\$35.75", view.textviewTotal.text.toString())
    }
}
