/*
 * Lists candidate items as rows with a checkbox and a price. A row is checked when the favorite
 * already holds an item with the same completeItemCode. The three mutable fields are set from
 * outside, and the caller must notify the adapter after changing them. Ticking or unticking a row
 * is reported to the listener, and the adapter itself never changes the favorite.
 */
package com.evvalor.skipsdk_ui.shopping.favorites

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.common.CartItemSimpleViewHolder
import com.evvalor.skipsdk_ui.helpers.getColorCompat
import com.evvalor.skipsdk_ui.helpers.show
import com.evvalor.skipshopper.SkipSDK.helper.makeValidCurrency
import model.QuickySkip
import model.SkipCartItem

class FavoriteItemListAdapter(
    internal var favoriteItemListener: FavoriteItemListListener? = null,
    internal var favorite: QuickySkip? = null,
    internal var potentialItems: List<SkipCartItem> = listOf()
) :
    RecyclerView.Adapter<CartItemSimpleViewHolder>() {

    interface FavoriteItemListListener {
        fun removeFavoriteItem(item: SkipCartItem)

        fun addFavoriteItem(item: SkipCartItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartItemSimpleViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.object_cart_item_simple, parent, false)

        return CartItemSimpleViewHolder(v)
    }

    override fun onBindViewHolder(holder: CartItemSimpleViewHolder, position: Int) {
        // Rows alternate colors by position: 0, 2, 4 get the alternate color and 1, 3, 5 the
        // primary color.
        if (position % 2 == 0) {
            holder.rowBackground.setBackgroundColor(
                getColorCompat(
                    holder.itemView.context,
                    R.color.skip_mco_list_alternate_color
                )
            )
        } else {
            holder.rowBackground.setBackgroundColor(
                getColorCompat(
                    holder.itemView.context,
                    R.color.skip_mco_primary_color
                )
            )
        }

        val item = potentialItems[position]

        // Matching is by completeItemCode, not by object identity. A null favorite or null items
        // leaves the row unchecked.
        val foundItem =
            favorite?.items?.find { f -> f.completeItemCode == item.completeItemCode }

        // Detach the listener of a recycled row so restoring the state does not report the previous item
        holder.itemCheckbox.setOnCheckedChangeListener(null)

        // The checked state is restored while no listener is attached, so binding never reports an
        // add or remove.
        if (foundItem != null) {
            holder.itemCheckbox.isChecked = true
        } else {
            holder.itemCheckbox.isChecked = false
        }

        holder.itemPriceText.text = item.price.makeValidCurrency()

        show(holder.itemCheckbox)
        show(holder.startSpace)

        // A row tap only flips the checkbox. The listener attached below then reports it, so
        // tapping the row and tapping the box take the same path.
        holder.itemView.setOnClickListener {
            holder.itemCheckbox.isChecked = !holder.itemCheckbox.isChecked
        }

        // The lambda captures this binding's item, so each rebind replaces it with the current
        // position's item.
        holder.itemCheckbox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                favoriteItemListener?.addFavoriteItem(item)
            } else {
                favoriteItemListener?.removeFavoriteItem(item)
            }
        }
        holder.itemDescriptionText.text = item.description
    }

    /**
     * Counts only the candidate items, never the favorite's own items.
     */
    override fun getItemCount(): Int =
        potentialItems.size
}
