/*
 * Adapter that shows a list of SkipCartItem modifier options as rows, each with the item's
 * modifierDescription and the text that makeValidCurrency produces from its price. Row backgrounds
 * alternate by position. A tap on any row hands that row's item to the ModifierListListener. The
 * owner assigns modifierProductList before it attaches the adapter to a RecyclerView.
 */
package com.evvalor.skipsdk_ui.shopping.productCard.modifiers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.helpers.getColorCompat
import com.evvalor.skipshopper.SkipSDK.helper.makeValidCurrency
import model.SkipCartItem

class ModifiersListAdapter(
    internal var listener: ModifierListListener,
    internal var modifierProductList: List<SkipCartItem> = listOf()
) :
    RecyclerView.Adapter<ModifiersListAdapter.ModifierItemViewHolder>() {

    /**
     * Looks up the two text views once per inflated row, so binding does not search the view tree
     * again when a row is recycled.
     */
    class ModifierItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val modifierDescription: TextView = view.findViewById(R.id.modifierDescription)
        val modifierPrice: TextView = view.findViewById(R.id.modifierPrice)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModifierItemViewHolder {

        // Passing parent with attachToRoot false applies the row layout's params while letting
        // RecyclerView add the view itself.
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.object_modifier_list_product_row,
            parent,
            false
        )

        return ModifierItemViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ModifierItemViewHolder, position: Int) {

        val modifierProduct = modifierProductList[position]

        // Even positions (0, 2, 4) get the alternate color and odd positions get the primary
        // color. Both branches set a color, because a recycled row would otherwise keep the
        // previous row's background.
        if (position % 2 == 0)
            holder.itemView.setBackgroundColor(holder.itemView.context.getColorCompat(R.color.skip_mco_list_alternate_color))
        else
            holder.itemView.setBackgroundColor(holder.itemView.context.getColorCompat(R.color.skip_mco_primary_color))

        holder.modifierDescription.text = modifierProduct.modifierDescription

        holder.modifierPrice.text = makeValidCurrency(modifierProduct.price)

        // Re-registered on every bind, so a recycled row reports the item it currently shows
        // rather than the one it showed before.
        holder.itemView.setOnClickListener {
            listener.productSelected(modifierProduct)
        }
    }

    /**
     * An empty list gives zero rows.
     */
    override fun getItemCount(): Int = modifierProductList.size

    interface ModifierListListener {
        fun productSelected(product: SkipCartItem)
    }
}
