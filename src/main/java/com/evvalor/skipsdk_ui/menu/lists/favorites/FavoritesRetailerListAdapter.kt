/*
 * Builds the rows of a retailer list in which each retailer appears once. Each row shows the
 * retailer's logo, loaded through Glide, and its display name. Rows alternate between two
 * background colours by position. A row's state depends on whether favoritesList has an entry with
 * the same retailerId: a matched row shows the edit text, and an unmatched row shows the create
 * button. The row count comes only from retailerList, so favoritesList only decorates rows.
 * Assigning a new list to either var does not redraw rows by itself.
 */
package com.evvalor.skipsdk_ui.menu.lists.favorites

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.helpers.getColorCompat
import com.evvalor.skipsdk_ui.helpers.hide
import com.evvalor.skipsdk_ui.helpers.show

import model.QuickySkip
import model.SkipRetailer

internal class FavoritesRetailerListAdapter(
    internal var listener: FavoritesRetailerListListener,
    internal var retailerList: List<SkipRetailer> = emptyList(),
    internal var favoritesList: List<QuickySkip> = emptyList(),
) : RecyclerView.Adapter<FavoritesRetailerListAdapter.FavoritesStoreListViewHolder>() {

    interface FavoritesRetailerListListener {
        /**
         * A null favorite means the retailer has no saved entry, so the receiver can tell creating
         * apart from editing.
         */
        fun retailerSelected(retailer: SkipRetailer, favorite: QuickySkip? = null)
    }

    /**
     * The four child views are looked up once, when the holder is created, and are reused on every
     * rebind.
     */
    class FavoritesStoreListViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val retailerLogo: ImageView = view.findViewById(R.id.retailerLogo)
        val retailerName: TextView = view.findViewById(R.id.retailerNameText)
        val createButton: Button = view.findViewById(R.id.createButton)
        val editText: TextView = view.findViewById(R.id.editText)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoritesStoreListViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.object_store_favorites_list_item, parent, false)
        return FavoritesStoreListViewHolder(view)
    }

    override fun onBindViewHolder(holder: FavoritesStoreListViewHolder, position: Int) {
        // Even positions take the alternate colour and odd positions the primary one, so positions
        // 0 and 2 match and position 1 differs. Both branches set a colour so that a recycled row
        // never keeps its old stripe.
        if (position % 2 == 0) {
            holder.itemView.setBackgroundColor(holder.itemView.context.getColorCompat(R.color.skip_mco_list_alternate_color))
        } else {
            holder.itemView.setBackgroundColor(holder.itemView.context.getColorCompat(R.color.skip_mco_primary_color))
        }

        val retailer = retailerList[position]
        // Each bind scans the whole favorites list. If several favorites share a retailerId, the
        // first one wins. If none match, the result is null.
        val favorite = favoritesList.firstOrNull { it.retailerId == retailer.id }
        Glide.with(holder.itemView.context).load(retailer.logoUrl).into(holder.retailerLogo)
        holder.retailerName.text = retailer.displayName

        // Both branches set visibility and both click listeners, so a recycled holder never keeps
        // the previous retailer's state or closures.
        if (favorite != null) {
            holder.createButton.hide()
            holder.editText.show()
            holder.itemView.setOnClickListener {
                listener.retailerSelected(retailer, favorite)
            }
            holder.createButton.setOnClickListener {
                listener.retailerSelected(retailer, favorite)
            }
        } else {
            holder.createButton.show()
            holder.editText.hide()
            holder.itemView.setOnClickListener {
                listener.retailerSelected(retailer)
            }
            holder.createButton.setOnClickListener {
                listener.retailerSelected(retailer)
            }
        }
    }

    override fun getItemCount(): Int {
        return retailerList.size
    }
}
