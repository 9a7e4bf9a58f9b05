/*
 * Shows categories in a RecyclerView, one row each with a name, an optional image and a circle
 * styled for the retailer, and reports taps to a listener. The list, image map and retailer are
 * plain properties read on every bind. After replacing them, the caller must notify the adapter
 * before rows refresh.
 */
package com.evvalor.skipsdk_ui.shopping.categories

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.helpers.useRetailerPrimaryColor
import com.scottymack.circleview.CircleView
import java.util.Locale
import model.PLUObjectGroupSkip
import model.SkipRetailer

class CategoriesRootAdapter(
        internal var categoryList: List<PLUObjectGroupSkip> = listOf(),
        var imageMap: HashMap<String, String> = HashMap(),
        internal var retailer: SkipRetailer? = null
) : RecyclerView.Adapter<CategoriesRootAdapter.CategoriesListViewHolder>() {
    /**
     * Read at click time rather than bind time, so a listener set after rows are bound still
     * receives taps; with no listener, taps do nothing.
     */
    var categoryListListener: CategoryListListener? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoriesListViewHolder =
            CategoriesListViewHolder(LayoutInflater.from(parent.context).inflate(
                    R.layout.object_category_list_root, parent, false))

    override fun getItemCount(): Int = categoryList.size

    override fun onBindViewHolder(holder: CategoriesListViewHolder, position: Int) {
        val skipCategory = categoryList[position]
        holder.categoryText.text = skipCategory.displayName

        // The lookup key is the description lowercased with Locale.ROOT, so it does not vary with
        // the device language; map keys must already be lowercase to match.
        imageMap[skipCategory.description.lowercase(Locale.ROOT)]?.let {
            Glide.with(holder.itemView.context).load(it).into(holder.categoryImage)
        } ?: run {
            holder.categoryImage.setImageDrawable(null)
        }

        retailer?.let { holder.backgroundColor.useRetailerPrimaryColor(it) }

        holder.itemView.setOnClickListener {
            categoryListListener?.selectCategory(skipCategory)
        }
    }

    interface CategoryListListener {
        fun selectCategory(category: PLUObjectGroupSkip)
    }

    class CategoriesListViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val categoryText: TextView = view.findViewById(R.id.categoryNameText)
        val categoryImage: ImageView = view.findViewById(R.id.categoryImage)
        val backgroundColor: CircleView = view.findViewById(R.id.backgroundColor)
    }
}
