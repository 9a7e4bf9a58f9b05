/*
 * Wraps a Wallet as a list entry that always reports TYPE_WALLET.
 */
package com.p97.walletui.walletselection.groupadapter

import com.p97.wallets.data.response.Wallet
import com.p97.walletui.addpayment.adapter.ListItem

class WalletSelectionItem(val wallet: Wallet) : ListItem() {
    override val type: Int
        get() = TYPE_WALLET
}
