/*
 * Shows recent cart items as simple rows in a RecyclerView. For each row, a price found in
 * itemPricesMap under the item's completeItemCode is preferred over the item's own price text, and
 * rows alternate between two background colors. A tap reports the bound item to the listener. The
 * list and map are internal vars that other code may replace, and nothing here calls notify, so a
 * caller that swaps them must refresh the adapter itself.
 */
package com.evvalor.skipsdk_ui.shopping.recents

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.common.CartItemSimpleViewHolder
import com.evvalor.skipsdk_ui.helpers.getColorCompat
import com.evvalor.skipsdk_ui.helpers.remove
import com.evvalor.skipshopper.SkipSDK.helper.makeValidCurrency
import model.SkipCartItem

class RecentsAdapter(
    internal var recentsItemListener: RecentItemListener,
    internal var recentsList: List<SkipCartItem> = emptyList(),
    internal var itemPricesMap: HashMap<String, Double> = HashMap()
) : RecyclerView.Adapter<CartItemSimpleViewHolder>() {
    /**
     * Callback that receives the SkipCartItem of a tapped row.
     */
    interface RecentItemListener {
        fun recentSelected(recent: SkipCartItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartItemSimpleViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        val cartItemView = inflater.inflate(R.layout.object_cart_item_simple, parent, false)

        return CartItemSimpleViewHolder(
            cartItemView
        )
    }

    override fun onBindViewHolder(holder: CartItemSimpleViewHolder, position: Int) {
        val item = recentsList[position]
        // The checkbox is taken off on every bind through the remove helper.
        holder.itemCheckbox.remove()

        holder.itemDescriptionText.text = item.description
        // For example, if the map holds 2.5 for this item's code, the row shows 2.5 formatted by
        // makeValidCurrency. With no entry, item.price is shown unformatted.
        val price = itemPricesMap[item.completeItemCode]
        if (price == null) {
            holder.itemPriceText.text = item.price
        } else {
            holder.itemPriceText.text = price.makeValidCurrency()
        }

        // Positions 0, 2, 4 get the alternate color and odd positions the primary color. Both
        // branches set a color so a recycled view never keeps its previous row's background.
        if (position % 2 == 0) {
            holder.itemView.setBackgroundColor(holder.itemView.context.getColorCompat(R.color.skip_mco_list_alternate_color))
        } else {
            holder.itemView.setBackgroundColor(holder.itemView.context.getColorCompat(R.color.skip_mco_primary_color))
        }

        // The lambda captures the item bound here, so the listener gets the item shown at bind
        // time.
        holder.itemView.setOnClickListener {
            recentsItemListener.recentSelected(item)
        }
    }

    override fun getItemCount(): Int {
        return recentsList.size
    }
}
