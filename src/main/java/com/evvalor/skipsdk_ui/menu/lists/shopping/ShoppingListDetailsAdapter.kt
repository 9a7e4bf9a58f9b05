/*
 * Shows the items of one ShoppingListSkip, one row per entry in its items list. The editing flag
 * switches every row between read-only and editable. In editable mode the checkbox and name field
 * accept input and the delete control appears. Ticking the checkbox writes completed straight into
 * the shared item object, so the list changes without any callback. Deleting only reports a
 * position to the listener, which owns the actual removal and the refresh. Changing editing or
 * shoppingList takes effect only when rows are bound again.
 */
package com.evvalor.skipsdk_ui.menu.lists.shopping

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.databinding.ObjectShoppingListDetailsItemRowBinding
import com.evvalor.skipsdk_ui.helpers.remove
import com.evvalor.skipsdk_ui.helpers.show

import model.ShoppingListItemSkip
import model.ShoppingListSkip

internal class ShoppingListDetailsAdapter(
    internal val listener: ShoppingListDetailsListener,
    internal var shoppingList: ShoppingListSkip,
    internal var editing: Boolean = false,
) : RecyclerView.Adapter<ShoppingListDetailsAdapter.ShoppingListItemViewHolder>() {

    interface ShoppingListDetailsListener {
        /**
         * Nothing in this adapter calls this method.
         */
        fun addItemToShoppingList(item: ShoppingListItemSkip)
        fun removeItemFromShoppingList(position: Int)
    }

    class ShoppingListItemViewHolder(private val itemBinding: ObjectShoppingListDetailsItemRowBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * The position the listener receives is the one passed in at bind time, not one looked up
         * when the click happens.
         */
        fun bind(item: ShoppingListItemSkip, listener: ShoppingListDetailsListener, editing: Boolean, position: Int) {
            // Every flag is set in both branches, so a recycled row never carries over its
            // previous mode.
            if (editing) {
                itemBinding.itemCheckbox.isClickable = true
                itemBinding.itemCheckbox.isFocusable = true
                itemBinding.itemNameEditText.isClickable = true
                itemBinding.itemNameEditText.isEnabled = true
                itemBinding.deleteItem.show()
            } else {
                itemBinding.itemCheckbox.isClickable = false
                itemBinding.itemCheckbox.isFocusable = false
                itemBinding.itemNameEditText.isClickable = false
                itemBinding.itemNameEditText.isEnabled = false
                // The read-only branch uses remove rather than hide for the delete control.
                itemBinding.deleteItem.remove()
            }

            // The old listener is cleared before the checked state is set, so a recycled row does
            // not write this value into the previous row's item.
            itemBinding.itemCheckbox.setOnCheckedChangeListener(null)
            itemBinding.itemCheckbox.isChecked = item.completed
            itemBinding.itemNameEditText.setText(item.name)
            itemBinding.itemCheckbox.buttonTintList = ContextCompat.getColorStateList(itemBinding.root.context, R.color.skip_mco_color_on_primary)
            // The listener captures this bind's item, so a toggle changes the same object held in
            // shoppingList.items.
            itemBinding.itemCheckbox.setOnCheckedChangeListener { _, isChecked ->
                item.completed = isChecked
            }
            itemBinding.deleteItem.setOnClickListener {
                listener.removeItemFromShoppingList(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShoppingListItemViewHolder {
        val itemBinding = ObjectShoppingListDetailsItemRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ShoppingListItemViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ShoppingListItemViewHolder, position: Int) {
        // Rows map one to one onto items by index, so shoppingList.items must not shrink before
        // the adapter is told about it.
        val item = shoppingList.items[position]
        holder.bind(item, listener, editing, position)
    }

    override fun getItemCount(): Int {
        return shoppingList.items.size
    }
}
