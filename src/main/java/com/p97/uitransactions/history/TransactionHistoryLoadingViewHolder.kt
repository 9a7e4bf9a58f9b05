/*
 * Drives the footer row for paging loads: a spinner while loading, and a retry button with error
 * text after a failure.
 */
package com.p97.uitransactions.history

import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.p97.i18n.utils.localized
import com.p97.uitransactions.R
import com.p97.uitransactions.databinding.ItemTransactionHistoryLoadingBinding

class TransactionHistoryLoadingViewHolder(
    val binding: ItemTransactionHistoryLoadingBinding,
    retry: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.btnRetry.setOnClickListener { retry() }
    }

    fun bind(loadState: LoadState) {
        binding.pbLoader.isVisible = loadState is LoadState.Loading
        binding.btnRetry.text = localized(R.string.pzv5_retry)
        binding.btnRetry.isVisible = loadState is LoadState.Error
        // The error text shows only when the failure has a non-blank message, so the fallback
        // label set next is assigned but hidden whenever the message is null.
        binding.tvError.isVisible = (loadState as? LoadState.Error)?.error?.message.isNullOrBlank().not()
        binding.tvError.text = (loadState as? LoadState.Error)?.error?.message ?: localized(R.string.pzv5_network_trouble_label)
    }
}
