/*
 * Feeds a RecyclerView one row per SupportedFunding. Clicks report the item and its container view
 * so the next screen can run a shared-element transition. The enabled flag is held by the adapter,
 * applied to every row on bind and checked again on click.
 */
package com.p97.walletui.addpayment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.p97.wallets.data.response.SupportedFunding
import com.p97.walletui.databinding.ItemSupportedFundingBinding

/** The flat list of funding providers to add; rows are disabled while the screen loads. */
internal class AddPaymentAdapter(
    private var items: List<SupportedFunding>,
    private val onItemClick: (SupportedFunding, View) -> Unit
) : RecyclerView.Adapter<AddPaymentAdapter.ViewHolder>() {

    /**
     * Read by both onBindViewHolder and the click listener. It starts true, so rows are clickable
     * until setEnabled(false).
     */
    private var enabled = true

    /**
     * Only swaps the list. Rows change on screen only after a later notify call, for example
     * setEnabled.
     */
    fun setItems(items: List<SupportedFunding>) {
        this.items = items
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
        // Rebinds every row so that isEnabled is reapplied to the rows already shown.
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ItemSupportedFundingBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setOnClickListener {
                // NO_POSITION comes back while a row is being removed or rebound. Indexing items
                // with it would throw.
                val position = adapterPosition
                if (enabled && position != RecyclerView.NO_POSITION) onItemClick(items[position], binding.container)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemSupportedFundingBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.funding = item
        // The provider name becomes the transition name of the container passed to onItemClick. It
        // must differ between rows for the transition to find its view.
        ViewCompat.setTransitionName(holder.binding.container, item.fundingProviderName)
        // Applies the new item to the row's views now instead of on the next frame, so a recycled
        // row never shows the old provider.
        holder.binding.executePendingBindings()
        holder.itemView.isEnabled = enabled
    }

    override fun getItemCount(): Int = items.size
}
