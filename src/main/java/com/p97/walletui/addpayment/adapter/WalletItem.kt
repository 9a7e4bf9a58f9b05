/*
 * Wraps one SupportedFunding as a tappable wallet row for the adapter.
 */
package com.p97.walletui.addpayment.adapter

import com.p97.wallets.data.response.SupportedFunding

internal class WalletItem(val funding: SupportedFunding) : ListItem() {
    override val type = ListItem.TYPE_WALLET
}
