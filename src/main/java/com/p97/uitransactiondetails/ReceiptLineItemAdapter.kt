/*
 * Shows a receipt's line items in a RecyclerView, writing each item's fields straight into a
 * ListitemLineItemBinding row and formatting money with the shared currencyCode. DiffUtil compares
 * the old and new lists through DIFF_CALLBACK when a list is submitted.
 */
package com.p97.uitransactiondetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.p97.common.utils.formatDiscountPrice
import com.p97.common.utils.formatPrice
import com.p97.transactions.data.response.LineItem
import com.p97.uitransactiondetails.bindingadapters.TransactionBindingAdapter
import com.p97.uitransactiondetails.databinding.ListitemLineItemBinding

/**
 * The lines of a receipt: each with its volume, unit price and amount in the receipt's
 * [currencyCode], and its per-unit discount when there is one.
 */
class ReceiptLineItemAdapter : ListAdapter<LineItem, ReceiptLineItemAdapter.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Read only at bind time, so set it before submitting the list; rows already bound keep their
     * old formatting until rebound. A null value is passed to the formatters as it is.
     */
    var currencyCode: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ListitemLineItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            tvDescription.text = item.description
            TransactionBindingAdapter.transactionDetailsVolume(tvQuantity, item.quantity)
            tvUnitPrice.text = formatPrice(item.unitPrice, currencyCode)
            tvAmount.text = formatPrice(item.amount, currencyCode)
            // Only a discount above 0.0 shows the row, so zero or negative values hide it; its
            // text is set either way.
            tvDiscount.isVisible = item.discountPerGallon > 0.0
            tvDiscount.text = formatDiscountPrice(item.discountPerGallon, currencyCode)
        }
    }

    class ViewHolder(val binding: ListitemLineItemBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<LineItem>() {
            // Items are matched by equals, so an item whose fields change counts as a removal plus
            // an insertion rather than an update. The extra discountPerGallon check in
            // areContentsTheSame runs only on items already found the same.
            override fun areItemsTheSame(oldItem: LineItem, newItem: LineItem) = oldItem == newItem
            override fun areContentsTheSame(oldItem: LineItem, newItem: LineItem) =
                oldItem == newItem && oldItem.discountPerGallon == newItem.discountPerGallon
        }
    }
}
