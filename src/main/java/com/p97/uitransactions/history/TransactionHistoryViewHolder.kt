/*
 * Holds one history row's binding. build inflates the row into the parent without attaching it.
 * bindTo sets the click listener, the transaction and the header flag, then runs the bindings at
 * once.
 */
package com.p97.uitransactions.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.p97.transactions.data.response.Transaction
import com.p97.uitransactions.databinding.ListitemTransactionsHistoryBinding

class TransactionHistoryViewHolder(
    private val binding: ListitemTransactionsHistoryBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bindTo(
        onItemSelectedListener: View.OnClickListener,
        transaction: Transaction,
        isHeaderVisible: Boolean
    ) {
        binding.clickListener = onItemSelectedListener
        binding.transaction = transaction
        binding.isShowGroupHeader = isHeaderVisible
        // The values are applied now rather than on the next frame, so a recycled row is redrawn
        // with the new transaction's data.
        binding.executePendingBindings()
    }

    companion object {
        fun build(parent: ViewGroup): TransactionHistoryViewHolder = TransactionHistoryViewHolder(
            ListitemTransactionsHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
