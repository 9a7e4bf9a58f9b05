package com.p97.uitransactions.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import com.p97.uitransactions.databinding.ItemTransactionHistoryLoadingBinding

/**
 * The footer of the history list: shows that the next page loads, or why it didn't with a retry.
 */
class TransactionHistoryLoadStateAdapter(
    private val retry: () -> Unit
) : LoadStateAdapter<TransactionHistoryLoadingViewHolder>() {

    /**
     * Every footer holder gets the same retry callback, so a tap repeats the page load that
     * failed.
     */
    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState) =
        TransactionHistoryLoadingViewHolder(
            ItemTransactionHistoryLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            retry
        )

    /**
     * With the default LoadStateAdapter rules the footer exists only while the state is Loading or
     * Error.
     */
    override fun onBindViewHolder(holder: TransactionHistoryLoadingViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }
}
