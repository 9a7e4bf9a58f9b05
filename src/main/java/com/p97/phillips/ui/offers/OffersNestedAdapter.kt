/*
 * Displays the offers of one category in a nested list, each row filled through a data-binding
 * layout. DiffUtil matches offers by offerId and redraws a row when the whole Offer differs. Each
 * bound row gets a shared-element transition name and passes clicks to the caller's listener. A
 * category holding exactly one offer gets its own view type, whose container spans the parent's
 * width.
 */
package com.p97.phillips.ui.offers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.p97.offers.data.response.Offer
import com.p97.phillips.R
import com.p97.phillips.databinding.ListitemOfferBinding

class OffersNestedAdapter(
    private val offerListener: ItemClickListener<Offer>,
    private val category: String
) : ListAdapter<Offer, OffersNestedAdapter.HomeDealsViewHolder>(diffCallback) {
    /**
     * Receives the clicked item, its row view, its adapter position and the transition name set on
     * the row's container.
     */
    interface ItemClickListener<I> {
        fun onClickListener(
            item: I,
            view: View,
            position: Int,
            transitionName: String
        )
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Offer>() {
            override fun areItemsTheSame(oldItem: Offer, newItem: Offer): Boolean =
                oldItem.offerId == newItem.offerId

            override fun areContentsTheSame(oldItem: Offer, newItem: Offer): Boolean =
                oldItem == newItem
        }
    }

    /**
     * Every row takes the same type, chosen by list size: one offer gives type 1 (full width),
     * while three offers give type 0 for all three.
     */
    override fun getItemViewType(position: Int): Int = if (itemCount == 1) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeDealsViewHolder {
        val binding =
            ListitemOfferBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // A single offer stretches over the full width
        if (viewType == 1) {
            // Single-offer rows use their own view type, so these views are only reused for
            // rows that hold exactly one offer.
            val params = binding.container.layoutParams as ViewGroup.MarginLayoutParams
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.marginEnd =
                parent.context.resources.getDimension(R.dimen.padding_medium).toInt()
        }

        return HomeDealsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HomeDealsViewHolder, position: Int) {
        val binding = holder.binding
        val item = getItem(position)

        // Appending the category keeps names distinct when one offer is listed under several
        // categories, e.g. offerId "A1" in category "fuel" gives "A1fuel".
        val transitionName = item.offerId + category
        ViewCompat.setTransitionName(binding.container, transitionName)
        holder.bind(item)
        holder.binding.root.setOnClickListener {
            offerListener.onClickListener(item, holder.itemView, position, transitionName)
        }

        // Only the final row gets the end margin, so the list ends with padding after its last
        // offer.
        if (position == itemCount - 1) {
            val params = binding.container.layoutParams as ViewGroup.MarginLayoutParams
            params.marginEnd =
                holder.itemView.context.resources.getDimension(R.dimen.padding_medium).toInt()
        }
    }

    class HomeDealsViewHolder(val binding: ListitemOfferBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(offerItem: Offer) {
            binding.offer = offerItem
            // Applies the new offer at once, so the row is measured with its data rather than on
            // the next frame.
            binding.executePendingBindings()
        }
    }
}
