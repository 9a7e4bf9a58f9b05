/*
 * Shows favorite items as list rows with a name, alternating row colors and an optional price, and
 * sends taps on a row to a listener. The item list and the price map are public vars that the
 * owner replaces whole. The adapter never calls notify on itself, so whoever swaps either one must
 * call notifyDataSetChanged afterwards.
 */
package com.evvalor.skipsdk_ui.shopping.favorites

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.common.CartItemSimpleViewHolder
import com.evvalor.skipsdk_ui.helpers.getColorCompat
import com.evvalor.skipsdk_ui.helpers.remove
import com.evvalor.skipshopper.SkipSDK.helper.makeValidCurrency

import model.QuickyItemSkip

internal class FavoritesListAdapter(
    internal var favoriteItemListener: FavoriteItemListener,
    internal var favoritesList: MutableList<QuickyItemSkip> = mutableListOf(),
    internal var itemPricesMap: HashMap<String, Double> = hashMapOf()
) : RecyclerView.Adapter<CartItemSimpleViewHolder>() {

    interface FavoriteItemListener {
        fun favoriteSelected(favorite: QuickyItemSkip)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartItemSimpleViewHolder {
        return CartItemSimpleViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.object_cart_item_simple, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: CartItemSimpleViewHolder, position: Int) {
        val item = favoritesList[position]
        // The shared row layout has a checkbox that favorites don't use, so it is removed from
        // every row.
        holder.itemCheckbox.remove()
        // When the name is null, the UPC is shown instead.
        holder.itemDescriptionText.text = item.name ?: item.upc
        // Even positions (0, 2, 4…) get the alternate color and odd ones the primary color. Both
        // branches set a color because recycled rows keep their last background.
        if (position % 2 == 0) {
            holder.itemView.setBackgroundColor(
                holder.itemView.context.getColorCompat(R.color.skip_mco_list_alternate_color)
            )
        } else {
            holder.itemView.setBackgroundColor(
                holder.itemView.context.getColorCompat(R.color.skip_mco_primary_color)
            )
        }

        // Prices are looked up by completeItemCode, not by UPC. When there is no entry, the text
        // is cleared on purpose so that a recycled row doesn't keep a stale price.
        val itemPrice = itemPricesMap[item.completeItemCode]
        if (itemPrice == null) {
            holder.itemPriceText.text = ""
        } else {
            holder.itemPriceText.text = itemPrice.makeValidCurrency()
        }
        // The click handler captures the item bound at this moment and is replaced on every
        // rebind.
        holder.itemView.setOnClickListener {
            favoriteItemListener.favoriteSelected(item)
        }
    }

    override fun getItemCount(): Int = favoritesList.size
}
