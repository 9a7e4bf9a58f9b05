/*
 * Shows category groups as a horizontal row of items, each with a display name, an image loaded by
 * URL through Glide and a circle tinted with the retailer's primary color. The owner assigns the
 * plain fields (list, image map, selected name, retailer, listener) and has to call
 * notifyDataSetChanged itself before changes show. A tap hands the item to the listener and
 * rebinds every row. The highlighted row is the one whose display name equals selectedCategory.
 */
package com.evvalor.skipsdk_ui.shopping.categories.header

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.helpers.useRetailerPrimaryColor
import com.scottymack.circleview.CircleView
import model.PLUObjectGroupSkip
import model.SkipRetailer
import java.util.HashMap
import java.util.Locale

class CategoriesHorizontalHeaderAdapter(
    internal var categoryListListener: CategoryListListener? = null,

    internal var categoryList: List<PLUObjectGroupSkip> = emptyList(),
    internal var imageMap: HashMap<String, String> = HashMap(),

    internal var selectedCategory: String? = null,

    internal var retailer: SkipRetailer? = null
) : RecyclerView.Adapter<CategoriesHorizontalHeaderAdapter.CategoriesHorizontalItemViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CategoriesHorizontalItemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.object_category_horizontal_header_item, parent, false)
        return CategoriesHorizontalItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return this.categoryList.size
    }

    override fun onBindViewHolder(holder: CategoriesHorizontalItemViewHolder, position: Int) {
        // Items are dimmed unless they match the selected category
        holder.itemView.alpha = 0.2f

        // The right spacer shows only after the last item, giving the row extra space at its end;
        // it is set back to GONE for other positions because holders are recycled.
        if (position == this.itemCount - 1) {
            holder.rightSpacing.visibility = View.VISIBLE
        } else {
            holder.rightSpacing.visibility = View.GONE
        }

        val item = categoryList[position]
        holder.categoryText.text = item.displayName

        // Image keys are looked up by lowercased description, so the map keys must be lowercase
        // too; with no match the holder's previous image is cleared.
        this.imageMap[item.description.lowercase(Locale.ROOT)]?.let { imageURL ->
            Glide.with(holder.itemView.context)
                .load(imageURL)
                .into(holder.categoryImage)
        } ?: Glide.with(holder.itemView.context).clear(holder.categoryImage)

        // With no retailer the circle keeps whatever color the layout or an earlier bind left on
        // it.
        this.retailer?.let { (holder.backgroundColor).useRetailerPrimaryColor(it) }

        // The adapter never updates selectedCategory itself, so the highlight moves only if the
        // listener has changed it by the time the rows rebind.
        holder.itemView.setOnClickListener {
            this.categoryListListener?.rootCategorySelected(item)
            this.notifyDataSetChanged()
        }

        // Matching uses the shown display name, not the description, and ignores case, so "Dairy"
        // matches a selectedCategory of "DAIRY"; a null selectedCategory matches nothing and every
        // row stays dimmed.
        if (holder.categoryText.text.toString().equals(this.selectedCategory, ignoreCase = true)) {
            holder.itemView.alpha = 1.0f
        }
    }

    class CategoriesHorizontalItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val categoryText: TextView = view.findViewById(R.id.categoryText)
        val categoryImage: ImageView = view.findViewById(R.id.categoryImage)
        val backgroundColor: CircleView = view.findViewById(R.id.backgroundColor)
        val leftSpacing: Space = view.findViewById(R.id.leftSpacing)
        val rightSpacing: Space = view.findViewById(R.id.rightSpacing)
    }

    /**
     * Receives the tapped category; it is called before the full rebind is requested.
     */
    interface CategoryListListener {
        fun rootCategorySelected(category: PLUObjectGroupSkip)
    }
}
