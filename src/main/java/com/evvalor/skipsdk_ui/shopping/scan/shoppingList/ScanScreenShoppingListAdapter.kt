/*
 * Shows the items of a shopping list as rows the shopper taps to check off. Each bind draws the
 * item at that position struck through at half opacity when it is completed, and plain at full
 * opacity when it is not. A tap flips the completed flag on the item itself, so the change lands
 * in the ShoppingListSkip the adapter was given, and every row is then redrawn.
 */
package com.evvalor.skipsdk_ui.shopping.scan.shoppingList

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvalor.skipsdk_ui.R
import model.ShoppingListSkip

class ScanScreenShoppingListAdapter(internal val shoppingList: ShoppingListSkip) : RecyclerView.Adapter<ScanScreenShoppingListAdapter.ShoppingListCheckoffItem>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShoppingListCheckoffItem {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.object_shopping_list_checkoff_item, parent, false)

        return ShoppingListCheckoffItem(itemView)
    }

    override fun onBindViewHolder(holder: ShoppingListCheckoffItem, position: Int) {

        val shoppingListItem = shoppingList.items[position]
        holder.shoppingListItem.text = shoppingListItem.name

        // Both branches set the flags and the alpha because a recycled holder keeps the styling of
        // the item it last showed.
        if (shoppingListItem.completed) {
            holder.shoppingListItem.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            holder.shoppingListItem.alpha = .5f
        }
        else {
            holder.shoppingListItem.paintFlags = 0
            holder.shoppingListItem.alpha = 1f
        }

        // The listener is replaced on each bind, so it always toggles the item the row currently
        // shows.
        holder.itemView.setOnClickListener {
            shoppingListItem.completed = !shoppingListItem.completed

            // Every row is rebound, which applies the new strike-through and alpha.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = shoppingList.items.count()

    class ShoppingListCheckoffItem(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val shoppingListItem: TextView = itemView.findViewById(R.id.shoppingListItem)

    }
}
