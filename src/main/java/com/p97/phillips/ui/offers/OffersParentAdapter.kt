/*
 * Builds the outer list of offer categories, each row hosting its own nested list of offers. The
 * full offer list must be set through submitNestedList before any row is bound, because each bind
 * filters it by the row's category and attaches a fresh nested adapter. All nested lists share one
 * recycled view pool. An offer id and position set through setLastClickedOffer scroll the matching
 * category's nested list to that position once.
 */
package com.p97.phillips.ui.offers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.p97.offers.data.response.Offer
import com.p97.phillips.databinding.ItemOfferCategoryBinding

class OffersParentAdapter(
    private val listener: OffersNestedAdapter.ItemClickListener<Offer>
) : ListAdapter<OffersParentAdapter.OffersParentItem, OffersParentAdapter.OffersParentViewHolder>(
    Companion
) {

    /**
     * Read on every bind, so submitNestedList must run first; otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var items: List<Offer>
    /**
     * Holds an offerId and the nested position to scroll back to.
     */
    private var lastClickedOffer: Pair<String, Int>? = null
    /**
     * Shared by every nested list, so offer row views can be reused across categories instead of
     * each list inflating its own.
     */
    private val viewPool = RecyclerView.RecycledViewPool()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OffersParentViewHolder {
        val binding =
            ItemOfferCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OffersParentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OffersParentViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item.category)
        val categoryOffersList = getCategoryOffersList(items, item.category)
        holder.binding.nestedRecyclerView.apply {
            val adapter = OffersNestedAdapter(listener, item.category)
            adapter.submitList(categoryOffersList)
            this.adapter = adapter
        }
        // Restore the scroll position if the last clicked offer belongs to this category
        val offerItem = categoryOffersList.firstOrNull() {it.offerId == lastClickedOffer?.first}
        if (offerItem != null && lastClickedOffer != null) {
            holder.binding.nestedRecyclerView.scrollToPosition(lastClickedOffer!!.second)
            lastClickedOffer = null
        }
    }

    fun submitNestedList(list: List<Offer>) {
        this.items = list
    }

    fun setLastClickedOffer(lastClickedOffer: Pair<String, Int>?) {
        this.lastClickedOffer = lastClickedOffer
    }

    /**
     * An offer whose filterCategories contains "fuel" is kept for filter "fuel". An offer listed
     * under several categories appears in each of them.
     */
    fun getCategoryOffersList(offers: List<Offer>, filter: String): List<Offer> {
        return offers.filter { it.filterCategories.contains(filter) }
    }

    inner class OffersParentViewHolder(val binding: ItemOfferCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(offerItem: String) {
            binding.offer = offerItem
            binding.nestedRecyclerView.setRecycledViewPool(viewPool)
            binding.executePendingBindings()
        }
    }

    data class OffersParentItem(val offers: List<Offer>, val category: String)

    /**
     * Category rows are matched by category name, and a matched row redraws only when its offers
     * or category differ.
     */
    companion object : DiffUtil.ItemCallback<OffersParentItem>() {

        override fun areItemsTheSame(
            oldItem: OffersParentItem,
            newItem: OffersParentItem
        ): Boolean {
            return oldItem.category == newItem.category
        }

        override fun areContentsTheSame(
            oldItem: OffersParentItem,
            newItem: OffersParentItem
        ): Boolean {
            return oldItem == newItem
        }
    }
}
