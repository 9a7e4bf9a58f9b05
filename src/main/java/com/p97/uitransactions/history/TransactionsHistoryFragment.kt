/*
 * Connects the history list to paging. The view model's flow of PagingData feeds a
 * TransactionHistoryAdapter that is wrapped with a load-state footer. Each change in load state
 * updates the swipe spinner, the view model's state and the error snackbar. onViewCreated creates
 * the adapter before the footer, the refresh listener, the load-state listener and the collector,
 * all of which use it. The fragment also acts as the adapter's item listener and turns a tap into
 * a deep-link navigation.
 */
package com.p97.uitransactions.history

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadState
import com.google.android.material.snackbar.Snackbar
import com.p97.base.ui.fragment.MvvmFragment
import com.p97.i18n.utils.localized
import com.p97.uitransactions.BR
import com.p97.uitransactions.R
import com.p97.uitransactions.databinding.FragmentTransactionsHistoryBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The receipts history: the user's transactions by month, newest first, loaded page by page as
 * the list scrolls; pull to refresh; a tap opens the receipt (`p97://transaction/{id}`).
 */
@OptIn(ExperimentalPagingApi::class)
class TransactionsHistoryFragment :
    MvvmFragment<TransactionHistoryViewModel, FragmentTransactionsHistoryBinding>(),
    TransactionHistoryAdapter.OnItemSelectedListener {

    override val viewBR = BR.view
    override val viewModelBR = BR.viewModel
    override val layoutRes = R.layout.fragment_transactions_history
    override val viewModel: TransactionHistoryViewModel by viewModel()

    private lateinit var adapter: TransactionHistoryAdapter
    /**
     * Kept so that the next error dismisses the current snackbar instead of stacking another one
     * on top of it.
     */
    private var snackbar: Snackbar? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = TransactionHistoryAdapter(this)
        // The footer's retry reloads the failed page through the same paging adapter.
        viewBinding.historyList.adapter =
            adapter.withLoadStateFooter(TransactionHistoryLoadStateAdapter { adapter.retry() })
        viewBinding.swipeRefresh.setOnRefreshListener { adapter.refresh() }
        adapter.addLoadStateListener(::onLoadStates)

        viewModel.interstitialEvent.observe(viewLifecycleOwner) { showHistoryInterstitial() }
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels a pending submitData when a newer PagingData arrives, and the
            // job ends with the view's lifecycle.
            viewModel.getAllTransactions.collectLatest { adapter.submitData(it) }
        }
    }

    private fun onLoadStates(states: CombinedLoadStates) {
        // While unauthorised, load states are ignored, so the spinner and the state are left as
        // they are.
        if (viewModel.state.value == TransactionHistoryViewModel.State.NO_AUTH) return
        val refresh = states.refresh
        viewBinding.swipeRefresh.isRefreshing = refresh is LoadState.Loading
        // The branch order matters: an error is checked before emptiness, so a failed first load
        // with no rows shows ERROR rather than EMPTY. EMPTY needs both zero rows and no further
        // page; zero rows with more pages still to come counts as READY.
        when {
            refresh is LoadState.Loading -> Unit
            refresh is LoadState.Error -> {
                viewModel.updateState(TransactionHistoryViewModel.State.ERROR)
                showRefreshError(refresh.error.message)
            }
            adapter.itemCount == 0 && states.append.endOfPaginationReached ->
                viewModel.updateState(TransactionHistoryViewModel.State.EMPTY)
            else -> viewModel.updateState(TransactionHistoryViewModel.State.READY)
        }
        // A new page's first row gets its month header against the last row of the page before.
        if (states.append is LoadState.NotLoading) adapter.updateLastItemFromPrevPage()
    }

    private fun showRefreshError(message: String?) {
        snackbar?.dismiss()
        snackbar = Snackbar.make(
            viewBinding.snackbarContainer,
            message?.takeIf { it.isNotBlank() } ?: localized(R.string.pzv5_network_trouble_label),
            Snackbar.LENGTH_INDEFINITE
        ).setAction(localized(R.string.pzv5_retry)) { adapter.retry() }.also { it.show() }
    }

    override fun onItemSelected(transactionId: String?, position: Int, view: View) {
        // Rows without an id are ignored and nothing is recorded on the view model.
        transactionId ?: return
        viewModel.isNavigatedToDetails = true
        navController.navigate(Uri.parse("p97://transaction/$transactionId"))
    }

    // Asks the host activity to show an interstitial for the history screen
    private fun showHistoryInterstitial() {
        val intent = Intent("interstitial").apply {
            putExtra("interstitial_zone", "HISTORY")
        }
        requireActivity().sendBroadcast(intent)
    }
}
