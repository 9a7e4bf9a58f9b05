/*
 * Defines the integer row-type codes the adapter switches on per item.
 */
package com.p97.walletui.addpayment.adapter

abstract class ListItem {
    abstract val type: Int

    companion object {
        const val TYPE_GROUP = 0
        const val TYPE_WALLET = 1
    }

}
