/*
 * Shows wallets in a RecyclerView, passing each row's holder the wallet given as selected, and
 * reports row taps to a listener. Diffing treats two wallets as the same row when their main and
 * secondary texts joined together match, and as unchanged when they are equal.
 */
package com.p97.walletui.walletselection

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.p97.wallets.data.response.Wallet

/**
 * selectedWallet is fixed for the adapter's lifetime, so showing a different selection needs a new
 * adapter.
 */
class WalletSelectionAdapter(
    private val selectedWallet: Wallet?,
    private val walletListener: WalletListener
) : ListAdapter<Wallet, WalletViewHolder>(object : DiffUtil.ItemCallback<Wallet>() {
    override fun areItemsTheSame(oldItem: Wallet, newItem: Wallet) =
        oldItem.mainDisplayText + oldItem.secondaryDisplayText ==
                newItem.mainDisplayText + newItem.secondaryDisplayText

    override fun areContentsTheSame(oldItem: Wallet, newItem: Wallet) =
        oldItem == newItem
}) {

    interface WalletListener {
        fun onWalletClick(wallet: Wallet)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalletViewHolder =
        WalletViewHolder.get(parent)

    override fun onBindViewHolder(holder: WalletViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, selectedWallet)

        // The listener is set again on every bind, so a recycled view always reports the wallet it
        // now shows.
        holder.binding.root.setOnClickListener {
            walletListener.onWalletClick(item)
        }
    }
}
