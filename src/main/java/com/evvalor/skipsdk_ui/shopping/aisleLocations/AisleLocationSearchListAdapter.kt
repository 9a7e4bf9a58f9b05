/*
 * Shows aisle-location search results in a RecyclerView, one row per entry with its item and aisle
 * text, and alternates row backgrounds by position. The list lives in a replaceable field, and
 * whoever replaces it must then notify the adapter, as the bottom sheet does.
 */
package com.evvalor.skipsdk_ui.shopping.aisleLocations

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.helpers.getColorCompat

import model.AisleLocationObjectSkip

class AisleLocationSearchListAdapter(
        internal var aisleLocations: List<AisleLocationObjectSkip> = ArrayList()
) : RecyclerView.Adapter<AisleLocationSearchListAdapter.ShoppingListPickViewHolder>() {

    class ShoppingListPickViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val productName: TextView = view.findViewById(R.id.productNameText)
        val aisle: TextView = view.findViewById(R.id.productAisleText)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AisleLocationSearchListAdapter.ShoppingListPickViewHolder {
        val adapterLayout = LayoutInflater.from(parent.context).inflate(R.layout.object_aisle_location_search_result, parent, false)
        return ShoppingListPickViewHolder(adapterLayout)
    }

    override fun onBindViewHolder(holder: AisleLocationSearchListAdapter.ShoppingListPickViewHolder, position: Int) {
        // Even positions (0, 2, 4) get the alternate color and odd ones the primary color. Both
        // branches set a color so that a recycled row never keeps the background of its earlier
        // position.
        if (position % 2 == 0) {
            holder.itemView.setBackgroundColor(holder.itemView.context.getColorCompat(R.color.skip_mco_list_alternate_color))
        } else {
            holder.itemView.setBackgroundColor(holder.itemView.context.getColorCompat(R.color.skip_mco_primary_color))
        }

        val item = aisleLocations[position]
        holder.productName.text = item.item
        holder.aisle.text = item.aisle
    }

    override fun getItemCount(): Int {
        return aisleLocations.size
    }
}
