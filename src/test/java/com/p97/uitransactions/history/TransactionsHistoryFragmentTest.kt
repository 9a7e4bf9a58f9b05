@file:OptIn(androidx.paging.ExperimentalPagingApi::class)

package com.p97.uitransactions.history

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ConcatAdapter
import com.p97.i18n.utils.getLocalizedString
import com.p97.transactions.ReceiptsTesting
import com.p97.transactions.ReceiptsTesting.fuelPurchase
import com.p97.transactions.ReceiptsTesting.waitFor
import com.p97.uitransactions.databinding.ListitemTransactionsHistoryBinding
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.routes.TransactionsStore
import java.time.LocalDateTime

@RunWith(RobolectricTestRunner::class)
class TransactionsHistoryFragmentTest {

    @Before
    fun setUp() {
        // Unlike the details tests, setup does not sign in: tests that need a user call signIn
        // themselves, and the signed-out test relies on none being there.
        ReceiptsTesting.start()
    }

    @After
    fun tearDown() {
        ReceiptsTesting.finish()
    }

    private fun history(host: com.p97.transactions.ReceiptsHost) = host.shown as TransactionsHistoryFragment

    private fun rows(fragment: TransactionsHistoryFragment): TransactionHistoryAdapter =
        (fragment.viewBinding.historyList.adapter as ConcatAdapter).adapters.first() as TransactionHistoryAdapter

    @Test
    fun listsTheUsersTransactionsByMonthPageByPage() {
        ReceiptsTesting.signIn()
        // 35 purchases: March 20 (newest) back to February 14, one a day; another user's purchase too
        val newest = LocalDateTime.of(2024, 3, 20, 9, 30)
        repeat(35) { fuelPurchase(newest.minusDays(it.toLong())) }
        // Same time, other user: the id comparison below shows this purchase is left out of the
        // list.
        fuelPurchase(newest, login = "someone@example.com", id = "T-other")

        val fragment = history(ReceiptsTesting.show(TransactionsHistoryFragment::class.java))
        val adapter = rows(fragment)
        // the first page has 30; the rest comes when the list reaches its end
        waitFor { adapter.itemCount >= 30 }
        val list = fragment.viewBinding.historyList
        // Scrolling to the last loaded row is what triggers the next page.
        list.scrollToPosition(adapter.itemCount - 1)
        waitFor { adapter.itemCount == 35 }
        assertEquals(TransactionHistoryViewModel.State.READY, fragment.viewModel.state.value)
        // Compares the ids in order with the store's list for USER, so both filtering and ordering
        // are checked.
        assertEquals(TransactionsStore.of(ReceiptsTesting.USER).map { it.id }, adapter.snapshot().items.map { it.transactionId })

        // the first row of each month carries the month's header
        fun row(position: Int): ListitemTransactionsHistoryBinding {
            // Scrolling first lets the row be laid out and bound, since a holder exists only for
            // visible rows.
            list.scrollToPosition(position)
            waitFor { list.findViewHolderForAdapterPosition(position) != null }
            return DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(position)!!.itemView)!!
        }
        // March 20 back to March 1 is 20 rows (positions 0 to 19), so position 20 is the first
        // February row and carries a header, while 19 and 21 do not.
        assertEquals(
            listOf(true, false, true, false),
            listOf(0, 19, 20, 21).map { row(it).layoutGroupHeader.visibility == View.VISIBLE }
        )
        val march = row(0)
        assertEquals("Station 20", march.textviewStoreName.text.toString())
        assertEquals("12 Main St", march.textviewStoreAddressLine1.text.toString())
        assertEquals("03/20/2024", march.textviewDate.text.toString())
        assertEquals("\$35.75", march.textviewAmount.text.toString())
    }

    @Test
    fun anEmptyHistoryShowsTheEmptyState() {
        ReceiptsTesting.signIn()
        val fragment = history(ReceiptsTesting.show(TransactionsHistoryFragment::class.java))
        // An empty signed-in history must end in EMPTY, not READY with no rows.
        waitFor { fragment.viewModel.state.value == TransactionHistoryViewModel.State.EMPTY }
        assertEquals(View.VISIBLE, fragment.viewBinding.emptyTitle.visibility)
    }

    @Test
    fun signedOutTheHistoryAsksNothingAndShowsTheEmptyState() {
        fuelPurchase(LocalDateTime.of(2024, 3, 20, 9, 30))
        val fragment = history(ReceiptsTesting.show(TransactionsHistoryFragment::class.java))
        waitFor { true }
        // No user is signed in, so the purchase seeded above must not reach the list.
        assertEquals(TransactionHistoryViewModel.State.NO_AUTH, fragment.viewModel.state.value)
        assertEquals(0, rows(fragment).itemCount)
        assertEquals(View.VISIBLE, fragment.viewBinding.emptyTitle.visibility)
    }

    @Test
    fun aFailedLoadIsShownWithARetryThatLoadsAgain() {
        ReceiptsTesting.signIn()
        fuelPurchase(LocalDateTime.of(2024, 3, 20, 9, 30))
        // Makes the store refuse requests, so the first load ends in ERROR.
        TransactionsStore.unavailable = true
        val fragment = history(ReceiptsTesting.show(TransactionsHistoryFragment::class.java))
        waitFor { fragment.viewModel.state.value == TransactionHistoryViewModel.State.ERROR }
        val snackbar = fragment.requireView()
        // The snackbar is shown after the state changes, so its text view is awaited before
        // reading it.
        waitFor { snackbar.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) != null }
        assertEquals(
            getLocalizedString("error_transactions_unavailable"),
            snackbar.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString()
        )

        // The store is restored before the retry is tapped, so the retry loads the one seeded row.
        TransactionsStore.unavailable = false
        snackbar.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
        waitFor { rows(fragment).itemCount == 1 }
        assertEquals(TransactionHistoryViewModel.State.READY, fragment.viewModel.state.value)
    }
}
