/*
 * Binds one wallet into a selection row and checks its box against the selected wallet; get()
 * inflates a row unattached to its parent.
 */
package com.p97.walletui.walletselection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.databinding.ListitemWalletSelectionBinding

/** A wallet row of the selection list, checked when it is the selected wallet. */
class WalletViewHolder(val binding: ListitemWalletSelectionBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(wallet: Wallet, selectedWallet: Wallet?) {
        binding.wallet = wallet
        // Matching is by userPaymentSourceId, not identity, so a reloaded copy of the selected
        // wallet still shows checked; a null selection leaves every box clear.
        binding.checkboxWalletSelected.isChecked =
            selectedWallet != null && selectedWallet.userPaymentSourceId == wallet.userPaymentSourceId
        binding.executePendingBindings()
    }

    companion object {
        fun get(parent: ViewGroup): WalletViewHolder =
            WalletViewHolder(ListitemWalletSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
