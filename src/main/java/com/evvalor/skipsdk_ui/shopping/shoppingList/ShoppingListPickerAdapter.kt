/*
 * Shows shopping lists as tappable RecyclerView rows with alternating background colors, and
 * passes the tapped list to the ShoppingListListener given at construction. The owner swaps in a
 * new list by assigning shoppingLists and must then call a notify method itself, because assigning
 * the property does not refresh the rows.
 */
package com.evvalor.skipsdk_ui.shopping.shoppingList

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.helpers.getColorCompat
import model.ShoppingListSkip

/**
 * shoppingLists starts empty, so getItemCount returns 0 and no rows are bound until the owner
 * assigns data.
 */
internal class ShoppingListPickerAdapter(
    val shoppingListListener: ShoppingListListener,
    internal var shoppingLists: List<ShoppingListSkip> = listOf()
) : RecyclerView.Adapter<ShoppingListPickerAdapter.ShoppingListPickViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ShoppingListPickViewHolder {
        val inflatedView = LayoutInflater.from(parent.context)
            .inflate(R.layout.object_shopping_list_picker_list, parent, false)
        return ShoppingListPickViewHolder(inflatedView)
    }

    override fun onBindViewHolder(holder: ShoppingListPickViewHolder, position: Int) {
        // if the item must have a different color (every 2 items)
        if (position % 2 == 0) {
            holder.itemView.setBackgroundColor(
                holder.itemView.context.getColorCompat(R.color.skip_mco_list_alternate_color)
            )
        } else {
            holder.itemView.setBackgroundColor(
                holder.itemView.context.getColorCompat(R.color.skip_mco_primary_color)
            )
        }
        val currentShoppingList = shoppingLists[position]
        holder.shoppingListName.text = currentShoppingList.name
        // The click lambda captures the item for this position, so rebinding a recycled row
        // replaces the listener and stops it reporting the old item.
        holder.itemView.setOnClickListener {
            shoppingListListener.shoppingListSelected(currentShoppingList)
        }
    }

    override fun getItemCount(): Int {
        return shoppingLists.size
    }

    class ShoppingListPickViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val shoppingListName: TextView = view.findViewById(R.id.shoppingListName)
    }

    interface ShoppingListListener {
        fun shoppingListSelected(shoppingList: ShoppingListSkip)
    }
}
