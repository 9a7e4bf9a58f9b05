/*
 * Shows the receipts tab in ReceiptsTesting's navigation host and checks both of its states.
 * Before each test the server routes and the local history are emptied and freshIdentityFlow is
 * called. After each test, tearDown ends the shown activities so their history lists stop loading.
 * Signed in, the embedded history list is found through the tab's child fragment manager, and a
 * tap on a row navigates to the details screen with that row's transaction id. Signed out, the
 * same list stays empty and the authorise button opens the identity graph.
 */
@file:OptIn(androidx.paging.ExperimentalPagingApi::class)

package com.p97.phillips.ui.receipts

import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import com.p97.auth.p97identity.data.network.AuthOperationType
import com.p97.authui.freshIdentityFlow
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.transactions.ReceiptsTesting
import com.p97.transactions.ReceiptsTesting.fuelPurchase
import com.p97.transactions.ReceiptsTesting.waitFor
import com.p97.uitransactiondetails.details.TransactionDetailsFragment
import com.p97.uitransactions.history.TransactionHistoryViewModel
import com.p97.uitransactions.history.TransactionsHistoryFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDateTime

/** The receipts tab: the history of a signed-in user, or the way to sign in. */
@RunWith(RobolectricTestRunner::class)
class ReceiptsFragmentTest {

    @Before
    fun setUp() {
        ReceiptsTesting.start()
        freshIdentityFlow()
    }

    @After
    fun tearDown() {
        ReceiptsTesting.finish()
    }

    /**
     * The history list is a child fragment of the tab, found by its container id; the cast fails
     * if another fragment sits there.
     */
    private fun history(tab: ReceiptsFragment) =
        tab.childFragmentManager.findFragmentById(com.p97.phillips.R.id.transactionsHistoryFragment) as TransactionsHistoryFragment

    @Test
    fun signedInTheTabListsTheReceiptsAndATapOpensOne() {
        ReceiptsTesting.signIn()
        fuelPurchase(LocalDateTime.of(2024, 3, 20, 9, 30), id = "T-1")
        fuelPurchase(LocalDateTime.of(2024, 3, 18, 9, 30), id = "T-2")
        val host = ReceiptsTesting.show(ReceiptsFragment::class.java)
        val tab = host.shown as ReceiptsFragment
        // Signed in, neither sign-in button shows.
        assertEquals(listOf(View.GONE, View.GONE), listOf(tab.viewBinding.loginButton, tab.viewBinding.authoriseButton).map { it.visibility })

        val list = history(tab).viewBinding.historyList
        // Position 1 holds T-2, the purchase two days older than T-1; the wait lasts until the
        // paged list has bound that row.
        waitFor { list.findViewHolderForAdapterPosition(1) != null }
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(com.p97.uitransactions.R.id.container).performClick()
        waitFor { host.shown is TransactionDetailsFragment }
        assertEquals("T-2", host.shown!!.requireArguments().getString("transactionId"))
    }

    @Test
    fun signedOutTheTabOffersSignInInsteadOfTheHistory() {
        val host = ReceiptsTesting.show(ReceiptsFragment::class.java)
        val tab = host.shown as ReceiptsFragment
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(tab.viewBinding.loginButton, tab.viewBinding.authoriseButton).map { it.visibility })
        val history = history(tab)
        // Signed out, the history view model reports NO_AUTH and its concatenated adapter holds no
        // items at all.
        assertEquals(TransactionHistoryViewModel.State.NO_AUTH, history.viewModel.state.value)
        assertEquals(0, (history.viewBinding.historyList.adapter as ConcatAdapter).itemCount)

        tab.viewBinding.authoriseButton.performClick()
        // The authorise button starts the identity graph at its loading screen, with the flow set
        // to sign up rather than sign in.
        waitFor { host.navController.currentDestination?.id == com.p97.authui.R.id.loadingFragment }
        assertEquals(AuthOperationType.SIGN_UP, P97IdentityFlow.operation)
    }
}
