/*
 * Shows a paged list of transactions in a RecyclerView. Each row is bound to a
 * TransactionHistoryViewHolder with a click listener and a flag for a month header.
 * onBindViewHolder reads the previous item, so a header shows only at the top of the list or where
 * the month changes.
 */
package com.p97.uitransactions.history

import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.p97.common.utils.isSameMonth
import com.p97.transactions.data.response.Transaction

open class TransactionHistoryAdapter(private val listener: OnItemSelectedListener) :
    PagingDataAdapter<Transaction, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    interface OnItemSelectedListener {
        fun onItemSelected(transactionId: String?, position: Int, view: View)
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Transaction>() {
            override fun areItemsTheSame(
                oldItem: Transaction,
                newItem: Transaction
            ): Boolean = oldItem.transactionId == newItem.transactionId
            override fun areContentsTheSame(
                oldItem: Transaction,
                newItem: Transaction
            ): Boolean = oldItem.transactionId == newItem.transactionId
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = TransactionHistoryViewHolder.build(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem returns null for a position that is not loaded yet, and then nothing is bound.
        getItem(position)?.let { item: Transaction ->
            val prevTran: Transaction? = when (position) {
                0 -> null
                else -> getItem(position.minus(1))
            }

            (holder as TransactionHistoryViewHolder).bindTo(
                onItemSelectedListener = createOnClickListener(
                    item.transactionId,
                    position
                ),
                transaction = item,
                isHeaderVisible = if (position == 0) true else isNeedShowHeader(
                    item, prevTran
                )
            )
        }
    }

    /**
     * This is open so a subclass can supply its own click handling; the ID and position are
     * captured when the row is bound.
     */
    open fun createOnClickListener(
        transactionId: String,
        position: Int
    ): View.OnClickListener =
        View.OnClickListener { v -> listener.onItemSelected(transactionId, position, v) }

    @Suppress("MagicNumber")
    fun updateLastItemFromPrevPage() {
        // With 45 items this refreshes position 14, the item 31st from the end; with 30 or fewer
        // items nothing is notified.
        if (itemCount > 30) {
            notifyItemChanged(itemCount.minus(30).minus(1))
        }
    }

    private fun isNeedShowHeader(currentTran: Transaction?, prevTran: Transaction?): Boolean {
        return try {
            // If either transaction or either date is null, this throws and the exception is
            // caught, so the header stays hidden; otherwise the header shows when the two dates
            // fall in different months.
            !isSameMonth(currentTran!!.date!!, prevTran!!.date!!)
        } catch (ex: Exception) {
            false
        }
    }
}
