/*
 * Feeds a RecyclerView from a mixed list of category entries. Group entries are drawn as
 * expandable rows, and single items are drawn as cart-style rows with a price. getItemViewType
 * picks the row type by checking whether the entry is a PLUObjectGroupSkip, and onBindViewHolder
 * repeats that check to cast the holder, so the two checks must agree. Prices come from
 * itemPricesList, keyed by upc, and are shown only once the item's lowercased type is in
 * categoriesWeAlreadyHavePricesFor. Until then a loader is shown. Taps go to
 * BreadcrumbCategoryListener as either a group or an item selection.
 */
package com.evvalor.skipsdk_ui.shopping.categories

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.common.CartItemSimpleViewHolder
import com.evvalor.skipsdk_ui.helpers.getColorCompat
import com.evvalor.skipsdk_ui.helpers.hide
import com.evvalor.skipsdk_ui.helpers.show
import com.evvalor.skipshopper.SkipSDK.helper.makeValidCurrency
import model.PLUObjectGroupSkip
import model.PLUObjectParentSkip
import model.PLUObjectSkip
import java.util.HashMap

/**
 * The list, price map and set are public vars, and nothing in this class calls a notify method, so
 * callers who replace them must refresh the adapter themselves.
 */
class BreadcrumbCategoryAdapter(
    var breadcrumbCategoryListener: BreadcrumbCategoryListener,
    var categoryList: List<PLUObjectParentSkip>,
    var itemPricesList: HashMap<String, Double> = hashMapOf(),
    var categoriesWeAlreadyHavePricesFor: Set<String> = setOf(),
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type 0 marks group rows, and every other entry uses type 1.
     */
    @Suppress("PrivatePropertyName")
    private val EXPANDABLE = 0

    override fun getItemViewType(position: Int): Int {
        return if (categoryList[position] is PLUObjectGroupSkip) {
            EXPANDABLE
        } else {
            1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == EXPANDABLE) {
            val expandableCategoryRowView: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.object_category_expandable_row, parent, false)
            ExpandableCategoryRowViewHolder(expandableCategoryRowView)
        } else {
            val cartItemSimpleRowView: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.object_cart_item_simple, parent, false)
            CartItemSimpleViewHolder(cartItemSimpleRowView)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // set alternating colors to the background of rows
        if (position % 2 == 0) {
            holder.itemView.setBackgroundColor(
                holder.itemView.context.getColorCompat(
                    R.color.skip_mco_list_alternate_color
                )
            )
        } else {
            holder.itemView.setBackgroundColor(
                holder.itemView.context.getColorCompat(
                    R.color.skip_mco_primary_color
                )
            )
        }

        val item = categoryList[position]
        if (item is PLUObjectGroupSkip) {
            (holder as ExpandableCategoryRowViewHolder).descriptionText.text = item.displayName
            holder.itemView.setOnClickListener {
                breadcrumbCategoryListener.groupSelected(item)
            }
        } else {
            holder as CartItemSimpleViewHolder
            // Any entry that is not a group is cast to PLUObjectSkip, so another subclass of
            // PLUObjectParentSkip would throw a ClassCastException here.
            item as PLUObjectSkip
            holder.itemDescriptionText.text = item.displayName
            // The type is lowercased before lookup, so the set must hold lowercase names. When the
            // type is known but the map has no price for the upc, the row shows the "price not
            // available" text instead of the loader.
            if (categoriesWeAlreadyHavePricesFor.contains(item.type.lowercase())) {
                itemPricesList[item.upc]?.let { price ->
                    holder.itemPriceText.text = price.toDouble().makeValidCurrency()
                    holder.itemPriceLoader.hide()
                    holder.itemPriceText.show()
                } ?: run {
                    holder.itemPriceText.text = holder.itemView.context.getString(
                        R.string.skip_mco_price_not_available
                    )
                    holder.itemPriceText.show()
                    holder.itemPriceLoader.hide()
                }
            } else {
                // The text is cleared as well as hidden, so a recycled row cannot later show an
                // old price.
                holder.itemPriceLoader.show()
                holder.itemPriceText.hide()
                holder.itemPriceText.text = ""
            }

            holder.itemView.setOnClickListener {
                breadcrumbCategoryListener.itemSelected(item)
            }
        }
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }

    class ExpandableCategoryRowViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val descriptionText: TextView = view.findViewById(R.id.descriptionText)
    }

    /**
     * Callback for row taps: group rows call groupSelected and item rows call itemSelected with
     * the entry they were bound to.
     */
    interface BreadcrumbCategoryListener {
        fun groupSelected(group: PLUObjectGroupSkip)

        fun itemSelected(item: PLUObjectSkip)
    }
}
