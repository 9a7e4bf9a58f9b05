/*
 * Shows wallets in a RecyclerView and reports each tap with the tapped Wallet and its row view.
 * Rows are diffed by userPaymentSourceId for identity and by == for content. submitList also
 * records the latest list in items. Setting enabled rebinds every row so each container's enabled
 * state follows it. Each row's transition name is its payment source id, which gives
 * shared-element transitions a distinct name per wallet.
 */
package com.p97.walletui.wallets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.databinding.ListitemWalletBinding

class WalletAdapter(
    var items: List<Wallet>,
    var onItemClick: ((Wallet, View) -> Unit)? = null
) : ListAdapter<Wallet, WalletAdapter.ViewHolder>(diffCallback) {

    /**
     * The diff only compares Wallets, so a change to this flag would go unseen without a full
     * rebind through notifyDataSetChanged.
     */
    var enabled: Boolean = true
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    inner class ViewHolder(val binding: ListitemWalletBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.setOnClickListener {
                // adapterPosition is -1 while a row is being removed or before its position is
                // known; such a tap opens nothing.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) onItemClick?.invoke(getItem(position), itemView)
            }
        }

        fun bind(item: Wallet, enabled: Boolean) {
            binding.wallet = item
            // The transition name is the id as text; for example, id 42 becomes "42".
            ViewCompat.setTransitionName(binding.container, item.userPaymentSourceId.toString())
            // Applies the binding right away, so the row's views hold this wallet's data before
            // layout rather than on the next frame.
            binding.executePendingBindings()
            binding.container.isEnabled = enabled
        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Wallet>() {
            override fun areItemsTheSame(oldItem: Wallet, newItem: Wallet): Boolean =
                oldItem.userPaymentSourceId == newItem.userPaymentSourceId

            override fun areContentsTheSame(oldItem: Wallet, newItem: Wallet) = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewBinding =
            ListitemWalletBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, enabled)
    }

    /**
     * items mirrors whatever was submitted, and a null list is recorded as an empty one.
     */
    override fun submitList(list: List<Wallet>?) {
        items = list ?: emptyList()
        super.submitList(list)
    }
}
