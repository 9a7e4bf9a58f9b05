/*
 * Shows a mixed list of group headers and wallet rows in a RecyclerView, choosing the row layout
 * from each item's type value. onCreateViewHolder inflates a binding for that type, and
 * onBindViewHolder casts the item at the position to the matching class to fill the holder. Wallet
 * rows also receive the adapter's selectedWallet so each row can be compared with it. A click on a
 * wallet row looks up the wallet at the holder's current position and passes it, with the row's
 * container view, to onItemClick if one is set. Type values other than wallet and group throw
 * IllegalStateException.
 */
package com.p97.walletui.walletselection.groupadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.p97.wallets.data.response.Wallet
import com.p97.walletui.addpayment.adapter.GroupItem
import com.p97.walletui.addpayment.adapter.ListItem
import com.p97.walletui.databinding.ListitemGroupBinding
import com.p97.walletui.databinding.ListitemGroupedWalletSelectionBinding

/**
 * items is read on every bind and every click, so a replaced list is used for any later bind or
 * click. selectedWallet is fixed when the adapter is built.
 */
class WalletSelectionGroupAdapter(
    var items: List<ListItem>,
    private val selectedWallet: Wallet?,
    var onItemClick: ((wallet: Wallet, view: View) -> Unit)? = null
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val holder: RecyclerView.ViewHolder
        when (viewType) {
            ListItem.TYPE_WALLET -> {
                val binding =
                    ListitemGroupedWalletSelectionBinding.inflate(inflater, parent, false)
                holder = WalletViewHolder(binding)
            }
            ListItem.TYPE_GROUP -> {
                val binding = ListitemGroupBinding.inflate(inflater, parent, false)
                holder = GroupViewHolder(binding)
            }
            else -> throw IllegalStateException("unsupported item type")
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItemViewType(position)
        when (item) {
            ListItem.TYPE_WALLET -> {
                // The cast relies on every item whose type is TYPE_WALLET being a
                // WalletSelectionItem; any other ListItem reporting that type throws
                // ClassCastException here.
                val payment = items[position] as WalletSelectionItem
                (holder as WalletViewHolder).bind(payment, selectedWallet)
            }
            ListItem.TYPE_GROUP -> {
                val payment = items[position] as GroupItem
                (holder as GroupViewHolder).bind(payment)
            }
            else -> throw IllegalStateException("unsupported item type")
        }
    }

    override fun getItemCount() = items.size

    /**
     * The item's own type drives both the holder created and the cast in onBindViewHolder, so the
     * two always agree for a given item.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    inner class GroupViewHolder(val binding: ListitemGroupBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: GroupItem) {
            binding.tvTitle.text = item.groupName
            // A blank name such as "" or "  " hides the header completely (GONE rather than
            // showing an empty title).
            binding.root.visibility = if (item.groupName.isBlank()) View.GONE else View.VISIBLE
            // Applies the new values at once instead of on the next frame, so a recycled row does
            // not briefly show its previous content.
            binding.executePendingBindings()
        }
    }

    inner class WalletViewHolder(val binding: ListitemGroupedWalletSelectionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(walletSelectionItem: WalletSelectionItem, selectedWallet: Wallet?) {
            binding.wallet = walletSelectionItem.wallet
            binding.walletView.selectedWallet = selectedWallet
            binding.executePendingBindings()
        }

        /**
         * The listener is set once per holder. The position is read at click time, so a recycled
         * holder reports the wallet it currently shows.
         */
        init {
            itemView.setOnClickListener {
                onItemClick?.let {
                    val wallet = (items[adapterPosition] as WalletSelectionItem).wallet
                    it.invoke(wallet, binding.container)
                }
            }
        }
    }
}
