/*
 * Feeds a RecyclerView with a fixed "add new list" row at position 0, followed by one overview row
 * per shopping list, so each list's index is one less than its adapter position. getItemViewType
 * picks the row kind, onCreateViewHolder inflates the matching binding and holder, and
 * onBindViewHolder fills it. Both holder kinds report taps through one MenuShoppingListListener: a
 * list row passes its list, the add row passes null.
 */
package com.evvalor.skipsdk_ui.menu.lists.shopping

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evvalor.skipsdk_ui.databinding.ObjectAddNewShoppingListRowBinding
import com.evvalor.skipsdk_ui.databinding.ObjectShoppingListOverviewBinding
import com.evvalor.skipsdk_ui.helpers.hide
import com.evvalor.skipsdk_ui.helpers.remove
import com.evvalor.skipsdk_ui.helpers.show
import model.ShoppingListSkip

class ShoppingListsAdapter(listener: MenuShoppingListListener,
                           shoppingLists: List<ShoppingListSkip>
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder; they must
     * stay distinct.
     */
    private var ADD_SHOPPING_LIST_ROW = 0
    private val SHOPPING_LIST_ROW = 1

    /**
     * Reassigning this does not refresh the rows by itself; it is read again on each count and
     * bind call.
     */
    internal var shoppingLists: List<ShoppingListSkip> = shoppingLists
    internal var listener = listener

    interface MenuShoppingListListener{
        /**
         * A null argument means the add-new-list row was tapped rather than an existing list.
         */
        fun shoppingListSelected(shoppingList:ShoppingListSkip? = null)
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView: RecyclerView.ViewHolder
        if (viewType == ADD_SHOPPING_LIST_ROW){
            val view = ObjectAddNewShoppingListRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            itemView = AddNewShoppingListViewHolder(view)
        } else {
            val view = ObjectShoppingListOverviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            itemView = ShoppingListViewHolder(view)
        }
        return itemView
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            ADD_SHOPPING_LIST_ROW
        } else SHOPPING_LIST_ROW
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ShoppingListViewHolder){
            // Subtracting one skips the add row: with two lists, itemCount is 3 and position 2
            // binds shoppingLists[1].
            val shoppingList = shoppingLists[position - 1]
            (holder as ShoppingListViewHolder).bind(shoppingList, position == itemCount - 1, listener)
        } else if (holder is AddNewShoppingListViewHolder){
            (holder as AddNewShoppingListViewHolder).bind(listener)
        }
    }

    // The first row is the "add new list" row, followed by one row per shopping list
    override fun getItemCount(): Int {
        return shoppingLists.size + 1
    }

    class ShoppingListViewHolder(private val itemBinding: ObjectShoppingListOverviewBinding)
        :RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(shoppingList: ShoppingListSkip, lastItem:Boolean, listener: MenuShoppingListListener) {
            itemBinding.shoppingListName.text = shoppingList.name
            val views =listOf(itemBinding.item1, itemBinding.item2, itemBinding.item3, itemBinding.item4, itemBinding.item5, itemBinding.item6, itemBinding.item7, itemBinding.item8)
            // Hiding all slots first clears names left over when a recycled holder previously
            // showed a longer list.
            views.forEach { it.hide() }

            for ((index, item) in shoppingList.items.withIndex()) {
                // Only the first eight items get a slot; with ten items, items at indexes 8 and 9
                // are not shown.
                if (index <= 7){
                    views[index].text = item.name
                    views[index].show()
                }
            }

            // The bottom space is shown only under the last row and removed elsewhere, since
            // holders are reused at any position.
            if (lastItem){
                itemBinding.bottomSpace.show()
            } else {
                itemBinding.bottomSpace.remove()
            }
            itemBinding.root.setOnClickListener {
                listener.shoppingListSelected(shoppingList)
            }
        }

    }

    class AddNewShoppingListViewHolder(private val itemBinding: ObjectAddNewShoppingListRowBinding)
        :RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(listener:MenuShoppingListListener) {
            itemBinding.root.setOnClickListener {
                listener.shoppingListSelected(null)
            }
        }
    }
}
