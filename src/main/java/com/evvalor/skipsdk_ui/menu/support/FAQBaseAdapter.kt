/*
 * Shows one RecyclerView row per FAQ category, with the category name's words capitalized. A tap
 * on any part of a row hands that row's FAQWithCategory entry to the optional listener. Callers
 * may replace faqs, but the adapter does not refresh itself when that happens.
 */
package com.evvalor.skipsdk_ui.menu.support

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evvalor.skipsdk_ui.R
import com.evvalor.skipshopper.SkipSDK.helper.capitalizeWords

import model.FAQWithCategory

class FAQBaseAdapter(internal var faqCategoryListener: FAQCategoryListener?, internal var faqs: List<FAQWithCategory> = emptyList()):
    RecyclerView.Adapter<FAQBaseAdapter.FAQCategoryViewHolder>() {

    class FAQCategoryViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val faqCategoryText: TextView = view.findViewById(R.id.faqCategoryText)
    }

    interface FAQCategoryListener {
        fun categorySelected(category: FAQWithCategory)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            FAQCategoryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.object_faq_category_row, parent, false)
        return FAQCategoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: FAQCategoryViewHolder, position: Int) {
        val faqCategory = faqs[position]
        holder.faqCategoryText.text = faqCategory.category.capitalizeWords()

        // The listener is read when the tap happens, not when the row is bound, so replacing it
        // affects rows already on screen; while it is null, taps do nothing.
        holder.itemView.setOnClickListener {
            faqCategoryListener?.categorySelected(faqCategory)
        }
    }

    override fun getItemCount() = faqs.size
}
