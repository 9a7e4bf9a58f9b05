/*
 * Binds a product list into simple cart-item rows with the checkbox removed and the price hidden,
 * and reports row taps to a listener. The searchByCode flag picks whether the row label includes
 * the UPC. The owner replaces searchResultsItems directly and must then notify the adapter itself.
 */
package com.evvalor.skipsdk_ui.shopping.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.common.CartItemSimpleViewHolder
import com.evvalor.skipsdk_ui.helpers.getColorCompat
import com.evvalor.skipsdk_ui.helpers.hide
import com.evvalor.skipsdk_ui.helpers.remove
import model.PLUObjectSkip

class SearchResultsAdapter(val searchResultsAdapterListener: SearchResultsAdapterListener,
                           internal var searchResultsItems: List<PLUObjectSkip> = ArrayList(),
                           val searchByCode: Boolean = false): RecyclerView.Adapter<CartItemSimpleViewHolder>() {
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartItemSimpleViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.object_cart_item_simple, parent, false)
        return CartItemSimpleViewHolder(view)
    }

    override fun onBindViewHolder(holder: CartItemSimpleViewHolder, position: Int) {
        val item = searchResultsItems[position]
        // The cart row layout is reused here, so its checkbox is removed and its price hidden for
        // search rows.
        holder.itemCheckbox.remove()

        if (searchByCode) {
            holder.itemDescriptionText.text = item.displayNameWithUpc
        } else {
            holder.itemDescriptionText.text = item.displayName
        }

        // Alternate row background colors
        if (position % 2 == 0) holder.itemView.setBackgroundColor((getColorCompat(holder.itemView.context, R.color.skip_mco_list_alternate_color)))
        else holder.itemView.setBackgroundColor((getColorCompat(holder.itemView.context, R.color.skip_mco_primary_color)))

        // The click listener is set on every bind and captures that bind's item, so a recycled row
        // reports the item it now shows; for example, row 0 gets the alternate color and row 1 the
        // primary one.
        holder.itemView.setOnClickListener {
            searchResultsAdapterListener.itemSelected(item)
        }

        holder.itemPriceText.hide()
    }

    override fun getItemCount(): Int {
        return searchResultsItems.size
    }

    interface SearchResultsAdapterListener {
        fun itemSelected(item: PLUObjectSkip)
    }
}
