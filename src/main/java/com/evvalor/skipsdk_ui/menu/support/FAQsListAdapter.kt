/*
 * Shows one row per FAQ with its question text word-capitalized, and reports a tap on a row to the
 * listener. The faqs list is assigned from outside. FAQsListFragment sets it before attaching the
 * adapter, so the first layout reads the full list.
 */
package com.evvalor.skipsdk_ui.menu.support

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipshopper.SkipSDK.helper.capitalizeWords
import model.FAQSkip

class FAQsListAdapter(internal var faqCategoryListener: FAQCategoryListener?, internal var faqs: List<FAQSkip> = listOf()) :
        RecyclerView.Adapter<FAQsListAdapter.FAQCategoryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FAQCategoryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.object_faq_category_row, parent, false)
        return FAQCategoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: FAQCategoryViewHolder, position: Int) {
        val faq = faqs[position]
        holder.faqCategoryText.text = faq.question.capitalizeWords()
        // The listener is read at click time through a safe call, so a null listener makes taps do
        // nothing. The lambda captures this row's faq.
        holder.itemView.setOnClickListener { faqCategoryListener?.faqSelected(faq) }
    }

    override fun getItemCount(): Int {
        return faqs.size
    }

    class FAQCategoryViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {
        /**
         * The view is looked up once per holder and reused on every rebind.
         */
        val faqCategoryText: TextView = mView.findViewById(R.id.faqCategoryText)
    }

    interface FAQCategoryListener {
        fun faqSelected(faq: FAQSkip)
    }
}
