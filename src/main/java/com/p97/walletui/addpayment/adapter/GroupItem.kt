/*
 * Wraps a heading string as a group row for the adapter.
 */
package com.p97.walletui.addpayment.adapter

class GroupItem(val groupName: String) : ListItem() {
    override val type = ListItem.TYPE_GROUP
}
